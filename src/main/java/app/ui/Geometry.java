/*
 * Geometry of a geocoded place: viewport, point location, location type and bounds.
 */
package app.ui;

public class Geometry{

    // Fields that the generated JSON adapters read and write.
    public String type;
	@ApiField(value = "viewport")
    Viewport viewport;

	@ApiField(value = "location")
    LatLngLocation location;

	@ApiField(value = "location_type")
    String locationType;

	@ApiField(value = "bounds")
    Bounds bounds;

	/**
	 * Prints four fields in an order that differs from their declaration order; the public type
	 * field is left out.
	 */
	@Override
	public String toString(){
		return
			"Geometry{" +
			"viewport = '" + viewport + '\'' +
			",bounds = '" + bounds + '\'' +
			",location = '" + location + '\'' +
			",location_type = '" + locationType + '\'' +
			"}";
		}
}
