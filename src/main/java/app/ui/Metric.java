package app.ui;

import java.io.Serializable;

/**
 * Primitive fields default to 0 and false, while label and unit default to null.
 */
public final class Metric implements Serializable
{
	private static final long serialVersionUID = 8976853410368538244L;
	public String label;
	public double value;
	public String unit;
	public boolean active;
	public long timestamp;
	/** Wallet code; 0 marks the "None" row of the rewards list. */
	public long walletCode;
	public String name;
	public double balance;
	/** Whether this row is the chosen one in the rewards list. */
	public boolean selected;
}
