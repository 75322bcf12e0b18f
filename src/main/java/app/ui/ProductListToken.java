/*
 * Subclass that fixes List<Catalog.Item> as its superclass's type argument.
 */
package app.ui;

import java.util.List;

public final class ProductListToken extends TypeToken<List<Catalog.Item>> {
}
