package app.ui;

import app.ui.Gson;
import app.ui.x;

/**
 * Fields are annotated with x, each using write equal to its own name.
 */
@SuppressWarnings("unused")
public class Customer2
{
	@x(write = "firstName")
	public String firstName;

	@x(write = "lastName")
	public String lastName;

	@x(write = "email")
	public String email;

	@x(write = "phone")
	public String phone;

	/** The member the order is billed to. */
	public String customerId;

	@Override
	public String toString()
	{
		return new Gson().toJson(this, getClass());
	}
}
