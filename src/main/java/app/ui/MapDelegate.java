package app.ui;

import android.os.RemoteException;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;

/** A ready map: the map service's delegate, with its markers and location layer. */
public final class MapDelegate {
    public final IGoogleMapDelegate delegate;

    public MapDelegate(IGoogleMapDelegate delegate) {
        if (delegate == null) {
            throw new NullPointerException("null reference");
        }
        this.delegate = delegate;
    }

    public final void addMarker(MapFocusRequest request) {
        try {
            this.delegate.addMarker(new MarkerOptions().position(request.location).title(request.title));
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    public final boolean isMyLocationEnabled() {
        try {
            return this.delegate.isMyLocationEnabled();
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    public final MapUiSettings getUiSettings() {
        try {
            return new MapUiSettings(this.delegate.getUiSettings());
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    public final void setMarkerClickListener(com.google.android.gms.maps.internal.IOnMarkerClickListener listener) {
        try {
            this.delegate.setOnMarkerClickListener(listener);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }
}
