// Stand-in for Google Play services Maps' remote map interface com.google.android.gms.maps.internal.IGoogleMapDelegate (host library).
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.MarkerOptions;

public interface IGoogleMapDelegate {
    void moveCamera(CameraUpdate update) throws RemoteException;

    void animateCamera(CameraUpdate update) throws RemoteException;

    void setMapType(int type) throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    void addMarker(MarkerOptions options) throws RemoteException;

    IUiSettingsDelegate getUiSettings() throws RemoteException;

    void setOnMarkerClickListener(IOnMarkerClickListener listener) throws RemoteException;

    void setOnPoiClickListener(IOnPoiClickListener listener) throws RemoteException;
}
