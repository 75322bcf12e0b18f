package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * All fields are public with no initial values, so items and lists are null until assigned. rush
 * defaults to false.
 */
public final class OrderRequest implements Serializable
{
	private static final long serialVersionUID = -8469211385147811239L;
	public String orderId;
	public String customerId;
	public OrderItem primaryItem;
	public OrderItem shippingItem;
	public List<OrderItem> extraItems;
	public List<OrderItem> orderItems;
	public OrderItemGroup itemGroup;
	public boolean rush;
	/** Set when the server accepted the session's token; userData then holds the user. */
	public boolean authenticated;
	public String userData;
	/** Set when the server accepted the account request; accountData then holds the account. */
	public boolean success;
	public String accountData;
	/** Token of the signed-in session. */
	public String token;
	/** False while the account still lacks details the sign-up form asks for. */
	public boolean complete;
	/** Address of the page the web ordering screen opens as home (WebViewActivity). */
	public String homeUrl;
}
