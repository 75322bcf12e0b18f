/*
 * Wraps an IBinder as a RemoteMessenger whose send pushes a Message across it as a one-way
 * transaction. It also offers a static parser that turns a JSON object into a PayloadHolder of geo
 * regions. The parser and the messenger share no state. Only the IBinder constructor sets the
 * binder, so send needs an instance built that way.
 */
package app.ui;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MessengerProxy implements RemoteMessenger {
  private IBinder binder;

  public MessengerProxy() {
  }

  /**
   * Returns null for a null object. geoRegions stays unset unless "geoRegions" holds an array, and
   * then the list gets one entry per element, with null where an element is not an object.
   */
  public static PayloadHolder parse(JSONObject jSONObject) {
    if (jSONObject == null) {
      return null;
    }
    PayloadHolder payloadHolder = new PayloadHolder();
    payloadHolder.regionEventAccessToken = JsonUtils.getString(jSONObject, "regionEventAccessToken");
    JSONArray optJSONArray = jSONObject.optJSONArray("geoRegions");
    if (optJSONArray != null) {
      List arrayList = new ArrayList();
      payloadHolder.geoRegions = arrayList;
      for (int i = 0; i < optJSONArray.length(); i++) {
        GeoRegion geoRegion;
        JSONObject optJSONObject = optJSONArray.optJSONObject(i);
        GeoRegion geoRegion2 = optJSONObject == null ? null : new GeoRegion();
        if (geoRegion2 == null) {
          geoRegion = null;
        } else {
          // regionType is read but never stored on the region.
          JsonUtils.getString(optJSONObject, "regionType");
          geoRegion2.radius = JsonUtils.getLong(optJSONObject, "radius");
          geoRegion2.storeCode = JsonUtils.getString(optJSONObject, "storeCode");
          JSONObject optJSONObject2 = optJSONObject.optJSONObject("coordinates");
          // Missing coordinates leave the region in the list with null coordinates rather than
          // dropping it.
          Coordinates coordinates = optJSONObject2 == null ? null : new Coordinates();
          if (coordinates == null) {
            geoRegion = geoRegion2;
            geoRegion2.coordinates = null;
          } else {
            coordinates.latitude = JsonUtils.getDouble(optJSONObject2, "latitude");
            coordinates.longitude = JsonUtils.getDouble(optJSONObject2, "longitude");
            geoRegion = geoRegion2;
            geoRegion2.coordinates = coordinates;
          }
        }
        arrayList.add(geoRegion);
      }
    }
    return payloadHolder;
  }

  public MessengerProxy(IBinder iBinder) {
    this.binder = iBinder;
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }

  @Override
  public final void send(Message message) throws RemoteException {
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken("com.google.android.gms.iid.IMessengerCompat");
    // The 1 is written ahead of the flattened message, in the order the receiving side reads them.
    obtain.writeInt(1);
    message.writeToParcel(obtain, 0);
    try {
      // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) returns without waiting for the
      // receiver, so no reply parcel is passed.
      this.binder.transact(1, obtain, null, 1);
    } finally {
      // Recycled in finally so the pooled parcel is returned even when transact throws
      // RemoteException.
      obtain.recycle();
    }
  }
}
