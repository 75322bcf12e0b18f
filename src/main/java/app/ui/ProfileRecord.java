/*
 * Serializable, non-final record of public String profile fields; the explicit serialVersionUID
 * keeps Java serialization from deriving a version from the field layout.
 */
package app.ui;

import java.io.Serializable;

public class ProfileRecord implements Serializable
{

    // Fields that the generated JSON adapters read and write.
    public String bio;
    public String company;
    public String firstName;
    public String lastName;
    public String website;
	private static final long serialVersionUID = -4537180709865812402L;
	public String id;
	public String name;
	public String title;
	public String address;
	public String phone;
	public String email;
	public String description;
}
