/*
 * Subclass that fixes List<Item2> as its superclass's type argument.
 */
package app.ui;

import java.util.List;

public final class ItemListToken extends TypeToken<List<Item2>> {
}
