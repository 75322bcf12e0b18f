// Stand-in for Google Play services Maps' remote interface com.google.android.gms.maps.internal.IUiSettingsDelegate (host library).
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

public interface IUiSettingsDelegate {
    void setZoomControlsEnabled(boolean enabled) throws RemoteException;

    void setCompassEnabled(boolean enabled) throws RemoteException;

    void setMapToolbarEnabled(boolean enabled) throws RemoteException;
}
