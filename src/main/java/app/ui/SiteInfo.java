/*
 * Holds one site's data mapped from JSON, with two fields renamed through JsonName, and lazily
 * builds an Android Location from its coordinates.
 */
package app.ui;

import android.location.Location;

import java.util.List;

public class SiteInfo {
	public List<SiteItem> items = null;
	public List<Object> tags;
	@JsonName(value = "site_csin")
	public String siteCsin;
	@JsonName(value = "i_am_here_permitted")
	public boolean iAmHerePermitted;
	public boolean enabled = true;
	public double distance;

	Coordinates coordinates;
	String name;
	boolean visited;

	/**
	 * Marked transient, so Java serialization skips this cached object.
	 */
	private transient Location location;

	// Built once; takes the coordinates only when they are known at that time.
	public final Location getLocation() {
		if (location == null) {
			Location l = location = new Location("elvetro");
			// Without coordinates the cached Location keeps its default latitude and longitude.
			if (coordinates != null) {
				l.setLatitude(coordinates.latitude);
				l.setLongitude(coordinates.longitude);
			}
		}
		return location;
	}
}
