/*
 * Point given by lng and lat doubles, both 0.0 until set.
 */
package app.ui;

public class LatLngLocation{
	@ApiField(value = "lng")
    double lng;

	@ApiField(value = "lat")
    double lat;

	/**
	 * Labels the output Location, not the class name.
	 */
	@Override
	public String toString(){
		return
			"Location{" +
			"lng = '" + lng + '\'' +
			",lat = '" + lat + '\'' +
			"}";
	}
}
