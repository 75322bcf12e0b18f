package app.ui;

public class NortheastPoint{
	@ApiField(value = "lng")
    double lng;

	@ApiField(value = "lat")
    double lat;

	/**
	 * The output is labelled "Northeast". Unset coordinates print as 0.0.
	 */
	@Override
	public String toString(){
		return
			"Northeast{" +
			"lng = '" + lng + '\'' +
			",lat = '" + lat + '\'' +
			"}";
	}
}
