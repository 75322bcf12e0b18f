/*
 * Holds address strings, some annotated with serialized key names, as plain public or package
 * fields. toString builds a fresh Gson on each call and serializes this object against its runtime
 * class.
 */
package app.ui;

import app.ui.Gson;
import app.ui.SerializedName;

@SuppressWarnings("unused")
public class Address2
{

    // Fields that the generated JSON adapters read and write.
    public String district;
    public String line1;
    public String line2;
    public String region;
    public String state;
	@SerializedName("address1")
	String address1;

	@SerializedName("address2")
	String address2;

	@SerializedName("street")
	public String street;

	@SerializedName("city")
	public String city;

	@SerializedName("stateProvince")
	public String stateProvince;

	@SerializedName("country")
	public String country;

	@SerializedName("postalCode")
	public String postalCode;

	@SerializedName("phone")
	String phone;

	@Override
	public String toString()
	{
		// Passing getClass() rather than a declared type makes the object's actual class drive
		// which fields are written.
		return new Gson().toJson(this, getClass());
	}
}
