package app.ui;

import java.util.List;

/**
 * Type token for {@code List<ProductOption>}, keeping the generic type
 * information at runtime.
 */
public final class ProductOptionListType extends TypeToken<List<ProductOption>> {
}
