/*
 * Empty Serializable class with no fields, only its fixed serialVersionUID.
 */
package app.ui;

import java.io.Serializable;

public final class SerialMarker implements Serializable
{
	private static final long serialVersionUID = -4110541078788153291L;
}
