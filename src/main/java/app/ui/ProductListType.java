/*
 * Captures List<Product> in a subclass so the generic type survives erasure.
 */
package app.ui;

import java.util.List;

public final class ProductListType extends TypeToken<List<Product>> {
}
