package app.ui;

import android.os.RemoteException;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;

/** A ready map: the map service's delegate, with its markers and location layer. */
public final class MapDelegate {
    /** Told the place of a point of interest tapped on the map. */
    public interface PlaceCallback {
        void onPlaceResult(PlaceResult placeResult);
    }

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

    /** Taps on the map's points of interest go to the callback as the place they stand for. */
    public final void addListener(final PlaceCallback callback) {
        try {
            this.delegate.setOnPoiClickListener(new com.google.android.gms.maps.internal.IOnPoiClickListener() {
                @Override
                public void onPoiClick(com.google.android.gms.maps.model.PointOfInterest poi) {
                    PlaceResult place = new PlaceResult();
                    place.name = poi.name;
                    place.placeId = poi.placeId;
                    callback.onPlaceResult(place);
                }
            });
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
