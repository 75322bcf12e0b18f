/*
 * Subclass that fixes List<String> as its superclass's type argument.
 */
package app.ui;

import java.util.List;

public final class TagListToken extends TypeToken<List<java.lang.String>> {
}
