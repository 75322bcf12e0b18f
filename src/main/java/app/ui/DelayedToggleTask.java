package app.ui;

import org.json.JSONObject;

public final class DelayedToggleTask
    implements Runnable
{

    public DelayedToggleTask()
    {
    }

    public DelayedToggleTask(ChargingWatcher.BatteryReceiver toggle, boolean isCharging)
    {
        owner = toggle;
        charging = isCharging;
    }

    @Override
    public final void run()
    {
        ChargingWatcher.BatteryReceiver toggle = owner;
        boolean isCharging = charging;
        // The state is recorded even while the receiver is not registered.
        toggle.watcher.repeating = isCharging;
        if (toggle.watcher.registered)
        {
            // This clears every pending callback and message on the handler, so at most one
            // task is queued. It fires after 0x493e0 ms, which is 300000 ms or five
            // minutes.
            toggle.watcher.handler.removeCallbacksAndMessages(null);
            if (toggle.watcher.repeating)
                toggle.watcher.handler.postDelayed(toggle.watcher.task, 0x493e0L);
        }
    }

    private boolean charging;
    private ChargingWatcher.BatteryReceiver owner;

    /**
     * Fields read before a failing one keep their values, and the failure is swallowed.
     */
    public static RewardsData parse(JSONObject jsonobject)
    {
        RewardsData rewardsdata = new RewardsData();
        try
        {
            rewardsdata.walletCode = JsonUtils.getLong(jsonobject, "walletCode");
            rewardsdata.accrued = JsonUtils.getString(jsonobject, "accrued");
            rewardsdata.redeemed = JsonUtils.getString(jsonobject, "redeemed");
        }
        catch (Exception exception) { }
        return rewardsdata;
    }
}
