/*
 * Serializable line item: text fields, a BigDecimal price, a boxed Long quantity that may be null,
 * and AmountRecord entries.
 */
package app.ui;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderItem implements Serializable
{
	private static final long serialVersionUID = 4123361244791830042L;
	public String sku;
	public String name;
	public String description;
	public BigDecimal price;
	public Long quantity;
	public List<AmountRecord> amounts;
}
