/*
 * Subclasses TypeToken with List<ProductOption>, keeping that generic type past erasure.
 */
package app.ui;

import java.util.List;

public final
class ProductOptionListTypeToken extends TypeToken<List<ProductOption>> {
}
