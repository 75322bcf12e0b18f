/*
 * Serializable pairing of a name with a list of tag strings.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class TagList implements Serializable
{
	private static final long serialVersionUID = 1692448051887601527L;
	public String name;
	public List<String> tags;
}
