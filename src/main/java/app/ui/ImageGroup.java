/*
 * Serializable named, coded group of ImageInfo entries.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class ImageGroup implements Serializable{

    // Fields that the generated JSON adapters read and write.
    public java.lang.String description;
    public java.lang.String label;

	@ApiField(value = "images")
    public List<ImageInfo> images;

	@ApiField(value = "code")
    public String code;

	@ApiField(value = "name")
    public String name;

	/**
	 * Uses the fixed header ClassPojo and omits description and label, so two groups differing
	 * only in those print alike.
	 */
	@Override
	public String toString(){
		return
			"ClassPojo [" +
			"name = "+ name +
            ", images = "+ images +
            ", code = "+ code +"]";
	}
}
