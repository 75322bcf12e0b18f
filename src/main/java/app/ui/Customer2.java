/*
 * Customer name and contact strings with annotated keys; customerId carries no annotation, and
 * toString serializes through a fresh Gson using the runtime class.
 */
package app.ui;

import app.ui.Gson;
import app.ui.SerializedName;

@SuppressWarnings("unused")
public class Customer2
{
	@SerializedName("firstName")
	public String firstName;

	@SerializedName("lastName")
	public String lastName;

	@SerializedName("email")
	public String email;

	@SerializedName("phone")
	public String phone;

	/** The member the order is billed to. */
	public String customerId;

	@Override
	public String toString()
	{
		return new Gson().toJson(this, getClass());
	}
}
