/*
 * Serializable image description: default flag, description, filename, group name and URL.
 */
package app.ui;

import java.io.Serializable;

public class ImageInfo implements Serializable{

	@ApiField(value = "isdefault")
    public boolean isDefault;

	@ApiField(value = "description")
    public String description;

	@ApiField(value = "filename")
    public String filename;

	@ApiField(value = "groupName")
    public String groupName;

	@ApiField(value = "url")
    public String url;

	/**
	 * Prints every declared field under the fixed header ClassPojo; null strings appear as null.
	 */
	@Override
	public String toString(){
		return
			"ClassPojo [" +
			"isDefault = "+isDefault+
            ", description = "+description+
            ", filename = "+filename+
            ", groupName = "+groupName+
            ", url = "+url+"]";
	}
}
