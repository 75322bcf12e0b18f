package app.ui;

import app.ui.Gson;
import app.ui.x;

/**
 * address1, address2 and phone are package-private, unlike the other annotated fields.
 */
@SuppressWarnings("unused")
public class Address2
{

    // Fields that the generated JSON adapters read and write.
    public String district;
    public String line1;
    public String line2;
    public String region;
    public String state;
	@x(write = "address1")
	String address1;

	@x(write = "address2")
	String address2;

	@x(write = "street")
	public String street;

	@x(write = "city")
	public String city;

	@x(write = "stateProvince")
	public String stateProvince;

	@x(write = "country")
	public String country;

	@x(write = "postalCode")
	public String postalCode;

	@x(write = "phone")
	String phone;

	@Override
	public String toString()
	{
		// Passes the runtime class, so subclasses are handled as themselves.
		return new Gson().toJson(this, getClass());
	}
}
