package app.ui;

import java.util.List;

/** Type token for {@code List<Product>}. */
public final class NamedItemListType extends TypeToken<List<Product>> {
}
