/*
 * Holds the southwest and northeast corners. toString quotes each corner's own text, or null when
 * the corner is unset.
 */
package app.ui;

public class Viewport {
  @JsonKey(value = "southwest")
  LatLng southwest;

  @JsonKey(value = "northeast")
  NortheastPoint northeast;

  @Override
 	public java.lang.String toString(){
		return 
			"Viewport{" + 
			"southwest = '" + southwest + '\'' + 
			",northeast = '" + northeast + '\'' + 
			"}";
		}
}
