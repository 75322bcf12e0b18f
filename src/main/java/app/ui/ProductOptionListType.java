/*
 * Captures List<ParcelableValue> in a subclass so the generic type survives erasure.
 */
package app.ui;

import java.util.List;

public final
class ProductOptionListType extends TypeToken<List<ParcelableValue>> {
}
