/*
 * Geocoding reply: a list of PlaceResult entries plus a status string.
 */
package app.ui;

import java.util.List;

public class GeocodeResponse{
	@ApiField(value = "results")
	public List<PlaceResult> results;

	@ApiField(value = "status")
	String status;

	/**
	 * Quotes each value; a null list prints as the text null.
	 */
	@Override
	public String toString(){
		return
			"GeocodeResponse{" +
			"results = '" + results + '\'' +
			",status = '" + status + '\'' +
			"}";
	}
}
