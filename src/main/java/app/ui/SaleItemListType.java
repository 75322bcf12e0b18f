/*
 * Subclasses TypeToken so that List<SaleItem> stays readable from the generic superclass at run
 * time.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class SaleItemListType extends TypeToken<List<SaleItem>> {
}
