package app.ui;

import com.google.android.gms.maps.internal.IUiSettingsDelegate;

/** The user-interface settings of a ready map: the map service's settings delegate. */
public final class MapUiSettings {
    public final IUiSettingsDelegate delegate;

    public MapUiSettings(IUiSettingsDelegate delegate) {
        if (delegate == null) {
            throw new NullPointerException("null reference");
        }
        this.delegate = delegate;
    }
}
