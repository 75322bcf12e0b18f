/*
 * Carries one near/far reading from the proximity listener to its callback as a posted Runnable,
 * and separately parses a transaction totals object into TransactionDetails.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProximityChangeTask
    implements Runnable
{

    public ProximityChangeTask()
    {
    }

    public ProximityChangeTask(ProximitySensorListener proximitysensorlistener, boolean isNear)
    {
        sensorListener = proximitysensorlistener;
        near = isNear;
    }

    @Override
    public final void run()
    {
        // Runs on the thread of the listener's handler and passes near on unchanged; callback must
        // be non-null, which onSensorChanged checks before posting.
        sensorListener.callback.onProximityChanged(near);
    }

    private boolean near;
    private ProximitySensorListener sensorListener;

    public static TransactionDetails parse(JSONObject jsonobject)
        throws JSONException
    {
        // A null object gives null; how a missing key is handled is left to JsonUtils.getString.
        if (jsonobject == null)
            return null;
        TransactionDetails transactiondetails = new TransactionDetails();
        transactiondetails.checkTotal = JsonUtils.getString(jsonobject, "checkTotal");
        JsonUtils.getString(jsonobject, "discountTotal");
        JsonUtils.getString(jsonobject, "serviceChargeTotal");
        transactiondetails.subTotal = JsonUtils.getString(jsonobject, "subTotal");
        transactiondetails.taxTotal = JsonUtils.getString(jsonobject, "taxTotal");
        transactiondetails.tenderTotal = JsonUtils.getString(jsonobject, "tenderTotal");
        transactiondetails.tipTotal = JsonUtils.getString(jsonobject, "tipTotal");
        JSONArray jsonarray = jsonobject.optJSONArray("itemizedTotals");
        if (jsonarray != null && jsonarray.length() != 0)
        {
            // itemized totals are read but not kept
            List list = new ArrayList();
            for (int i = 0; i < jsonarray.length(); i++)
            {
                // org.json's getJSONObject throws JSONException when an element is not an object,
                // and parse lets that exception escape as declared.
                JSONObject jsonobject1 = jsonarray.getJSONObject(i);
                if (jsonobject1 != null)
                {
                    JsonUtils.getString(jsonobject1, "id");
                    JsonUtils.getString(jsonobject1, "itemizerType");
                    JsonUtils.getString(jsonobject1, "total");
                }
                list.add(null);
            }
        }
        return transactiondetails;
    }
}
