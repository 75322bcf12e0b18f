/*
 * Listens to proximity sensor readings and posts a ProximityChangeTask to a Handler when a reading
 * is clearly near or clearly far, so the callback runs on the handler's thread rather than inside
 * the sensor callback. It also parses a wallet and transaction response into TransactionData2.
 */
package app.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProximitySensorListener
    implements SensorEventListener
{

    public ProximitySensorListener()
    {
    }

    public ProximitySensorListener(Context context1, ProximityListener proximitylistener)
    {
        context = context1;
        callback = proximitylistener;
        // The no-argument Handler binds to the looper of the constructing thread, so this
        // constructor must run on a thread that has a looper.
        handler = new Handler();
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorevent)
    {
        float f = sensorevent.values[0];
        if (callback != null)
        {
            // Readings at or below 45 count as near and readings at or above 450 as far; a reading
            // in between, such as 100, posts nothing, so small changes do not toggle the state.
            if (f <= 45F)
            {
                handler.post(new ProximityChangeTask(this, true));
                return;
            }
            if (f >= 450F)
                handler.post(new ProximityChangeTask(this, false));
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i)
    {
    }

    public static TransactionData2 parse(JSONObject jsonobject)
    {
        TransactionData2 transactiondata2 = new TransactionData2();
        try
        {
            // getJSONArray throws when "walletInfo" is missing, and the catch then returns the
            // record with neither wallets nor transactions set.
            JSONArray jsonarray = jsonobject.getJSONArray("walletInfo");
            ArrayList arraylist = new ArrayList();
            for (int i = 0; i < jsonarray.length(); i++)
                arraylist.add(Homography.fromJson(jsonarray.getJSONObject(i)));

            transactiondata2.wallets = arraylist;
            JSONArray jsonarray1 = jsonobject.getJSONArray("transactions");
            jsonobject.getJSONArray("transactions");
            ArrayList arraylist1 = new ArrayList();
            for (int j = 0; j < jsonarray1.length(); j++)
                arraylist1.add(BitStreamReader.parseTransaction(jsonarray1.getJSONObject(j)));

            // transactions is assigned only after wallets, so a bad transaction entry leaves
            // wallets filled and transactions unset.
            transactiondata2.transactions = arraylist1;
        }
        catch (Exception exception)
        {
            // malformed input leaves whatever was parsed so far
        }
        return transactiondata2;
    }

    /**
     * Package-visible so that ProximityChangeTask can call it; a null callback makes
     * onSensorChanged drop every reading.
     */
    ProximityListener callback;
    private Handler handler;
    public Context context;
    public Sensor sensor;
}
