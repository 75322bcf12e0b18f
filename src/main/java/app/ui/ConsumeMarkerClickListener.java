package app.ui;

import com.google.android.gms.maps.internal.IOnMarkerClickListener;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Accepts every marker click as handled, so the map adds no behaviour of its own to any marker.
 */
final class ConsumeMarkerClickListener implements IOnMarkerClickListener {
    @Override
    public final boolean onMarkerClick(MarkerOptions marker) {
        return true;
    }
}
