package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.ui.Gson;
import app.ui.x;

@SuppressWarnings("unused")
public class CardRequest
{
	@x(write = "merchantId")
	public String merchantId;

	@x(write = "programType")
	public String programType;

	@x(write = "cardTemplateCode")
	public Integer cardTemplateCode;

	@x(write = "tierCode")
	Integer tierCode;

	/**
	 * Starts as an empty list, so it is never null after construction, unlike the other fields.
	 */
	@x(write = "orderItemGroups")
	public List<GiftOrder> orderItemGroups = new ArrayList<>();

	@Override
	public String toString()
	{
		// Passes the instance and its runtime class, so a subclass is handled as itself.
		return new Gson().toJson(this, getClass());
	}
}
