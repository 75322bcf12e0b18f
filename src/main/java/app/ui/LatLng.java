package app.ui;

public class LatLng {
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
