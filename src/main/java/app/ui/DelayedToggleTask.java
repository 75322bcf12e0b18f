package app.ui;

import org.json.JSONObject;

public final class DelayedToggleTask
    implements Runnable
{

    public DelayedToggleTask()
    {
    }

    public DelayedToggleTask(ChargingWatcher.Toggle toggle, boolean isCharging)
    {
        owner = toggle;
        charging = isCharging;
    }

    @Override
    public final void run()
    {
        ChargingWatcher.Toggle toggle = owner;
        boolean isCharging = charging;
        // The charging state is recorded even when the watcher is disabled.
        toggle.watcher.charging = isCharging;
        if (toggle.watcher.enabled)
        {
            // This clears every pending callback and message on the handler, so at most one
            // pendingTask is queued. It fires after 0x493e0 ms, which is 300000 ms or five
            // minutes.
            toggle.watcher.handler.removeCallbacksAndMessages(null);
            if (toggle.watcher.charging)
                toggle.watcher.handler.postDelayed(toggle.watcher.pendingTask, 0x493e0L);
        }
    }

    private boolean charging;
    private ChargingWatcher.Toggle owner;

    /**
     * Fields read before a failing one keep their values, and the failure is swallowed.
     */
    public static RewardsData parse(JSONObject jsonobject)
    {
        RewardsData rewardsdata = new RewardsData();
        try
        {
            rewardsdata.walletCode = JsonFieldReader2.getLong(jsonobject, "walletCode");
            rewardsdata.accrued = JsonFieldReader2.getString(jsonobject, "accrued");
            rewardsdata.redeemed = JsonFieldReader2.getString(jsonobject, "redeemed");
        }
        catch (Exception exception) { }
        return rewardsdata;
    }
}
