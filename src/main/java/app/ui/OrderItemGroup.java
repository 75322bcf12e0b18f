/*
 * Serializable group identified by groupId and name, carrying lists of AddressRecord2 and
 * StatusRecord2 entries.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class OrderItemGroup implements Serializable
{
	private static final long serialVersionUID = 1233904216028034331L;
	public String groupId;
	public String name;
	public List<AddressRecord2> addresses;
	public List<StatusRecord2> statuses;
}
