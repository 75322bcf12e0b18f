// Stand-in for Play services' com.google.android.gms.location.GeofencingClient: the client through
// which geofences are added.
package app.ui;

import android.content.Context;

public class GeofencingClient {
    private final LocationClient apiClient;

    public GeofencingClient(Context context) {
        this.apiClient = new LocationClient.Builder(context).addApi(LocationApi.API).build();
    }

    public LocationClient getApiClient() {
        return apiClient;
    }
}
