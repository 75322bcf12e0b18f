package app.ui;

public class NortheastPoint{

    // Fields that the generated JSON adapters read and write.
    public java.lang.Double latitude;
    public java.lang.Double longitude;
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
