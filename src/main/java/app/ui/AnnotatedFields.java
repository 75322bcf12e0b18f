package app.ui;

import app.ui.SerializedName;

/**
 * Each field carries a SerializedName annotation whose value equals the field's own name.
 */
public class AnnotatedFields
{

    // Fields that the generated JSON adapters read and write.
    public String email;
    public String phone;
    public String title;
	@SerializedName("key")
	String key;

	@SerializedName("attribute")
	String attribute;

	@SerializedName("message")
	public String message;
}
