package app.ui;

import java.io.Serializable;
import java.util.Date;

public final class StoredRecord2 implements Serializable {

	/**
	 * Keep this value fixed so that instances serialized earlier can still be read back.
	 */
	private static final long serialVersionUID = -8903300188187009297L;
	
	public int text;
	public java.lang.String hint;
	
	public java.lang.String label;
	public java.lang.String unit;

	public Date prefix;
	public Boolean suffix;
	/** A stored check-in of a card at a location, as CardDatabase reads it. */
	public java.lang.String locationCode;
	public java.lang.String shortCardNumber;
	public java.lang.String storeName;
	public Date closingTime;
	public int isPaybymobileActive;
	
}
