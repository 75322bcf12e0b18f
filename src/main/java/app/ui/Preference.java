/*
 * Serializable key/value setting with an enabled flag, made only of public fields.
 */
package app.ui;

import java.io.Serializable;

public final class Preference implements Serializable
{
	private static final long serialVersionUID = -7460741106092779794L;

	public String key;
	public String value;
	public boolean enabled;
}
