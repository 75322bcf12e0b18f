package app.ui;

public class LatLng {

    // Fields that the generated JSON adapters read and write.
    public double latitude;
    public double longitude;
  @JsonKey(value = "lng")
  double lng;

  @JsonKey(value = "lat")
  double lat;

  @Override
 	public java.lang.String toString(){
		// Values print inside single quotes, for example lng = '1.5'.
		return 
			"Southwest{" + 
			"lng = '" + lng + '\'' + 
			",lat = '" + lat + '\'' + 
			"}";
		}
}
