/*
 * Request holding merchant, program and template codes plus a list of GiftOrder groups, each field
 * annotated with its serialized key.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.ui.Gson;
import app.ui.SerializedName;

@SuppressWarnings("unused")
public class CardRequest
{
	@SerializedName("merchantId")
	public String merchantId;

	@SerializedName("programType")
	public String programType;

	@SerializedName("cardTemplateCode")
	public Integer cardTemplateCode;

	@SerializedName("tierCode")
	Integer tierCode;

	/**
	 * Starts as an empty ArrayList rather than null, so groups can be added right after
	 * construction.
	 */
	@SerializedName("orderItemGroups")
	public List<GiftOrder> orderItemGroups = new ArrayList<>();

	@Override
	public String toString()
	{
		return new Gson().toJson(this, getClass());
	}
}
