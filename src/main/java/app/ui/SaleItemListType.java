package app.ui;

import java.util.List;

import app.ui.bc;

/**
 * As a subclass, it keeps List<SaleItem> in its generic superclass at runtime.
 */
public final class SaleItemListType extends bc<List<SaleItem>> {
}
