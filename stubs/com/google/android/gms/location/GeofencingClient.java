// Stand-in for Play services' com.google.android.gms.location.GeofencingClient: the client through
// which geofences are added.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

public class GeofencingClient {
    private final GoogleApiClient apiClient;

    public GeofencingClient(Context context) {
        this.apiClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API).build();
    }

    public GoogleApiClient asGoogleApiClient() {
        return apiClient;
    }
}
