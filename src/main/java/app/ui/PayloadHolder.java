/*
 * Serializable holder for a region event access token and a list of GeoRegion entries.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class PayloadHolder implements Serializable {

    private static final long serialVersionUID = -3589411375675206992L;

    public String regionEventAccessToken;

    public List<GeoRegion> geoRegions;

}
