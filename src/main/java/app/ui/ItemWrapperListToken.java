/*
 * Also fixes List<Item2> as its type argument, the same as ItemListToken.
 */
package app.ui;

import java.util.List;

public final class ItemWrapperListToken extends TypeToken<List<Item2>> {
}
