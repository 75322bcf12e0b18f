/*
 * Subclasses TypeToken so that List<SaleGroup> stays readable from the generic superclass at run
 * time.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class SaleGroupListType extends TypeToken<List<SaleGroup>> {
}
