package app.ui;

import app.ui.x;

/**
 * Each field carries an x annotation whose write value equals the field's own name.
 */
public class AnnotatedFields
{

    // Fields that the generated JSON adapters read and write.
    public String email;
    public String phone;
    public String title;
	@x(write = "key")
	String key;

	@x(write = "attribute")
	String attribute;

	@x(write = "message")
	public String message;
}
