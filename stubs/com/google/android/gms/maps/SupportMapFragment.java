// Stand-in for Google Play services Maps' com.google.android.gms.maps.SupportMapFragment (host library).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;

public class SupportMapFragment extends Fragment {

    public interface OnMapReadyCallback {
        void onMapReady(IGoogleMapDelegate map);
    }

    /** The map's place on the screen; with no map service it stays empty. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /**
     * The map is drawn by Google Play services, which this host does not have: no map delegate is
     * ever made, so the callback is never called.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
    }
}
