/*
 * Holds a value, count and tag list, all package-private and null by default.
 */
package app.ui;

import java.util.List;

public class FieldHolder {
	Object value;
	Integer count;
	List<String> tags = null;
}
