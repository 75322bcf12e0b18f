/*
 * Serializable holder for a person's name parts, phone and email, with a fixed serialVersionUID.
 */
package app.ui;

import java.io.Serializable;

public final class ContactInfo implements Serializable
{
	private static final long serialVersionUID = -9031002332602164133L;
	public String firstName;
	public String lastName;
	public String phone;
	public String email;
	public String middleName;
}
