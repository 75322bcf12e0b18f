package app.ui;

import java.util.List;

import app.ui.bc;

/**
 * As a subclass, it keeps List<SaleGroup> in its generic superclass at runtime.
 */
public final class SaleGroupListType extends bc<List<SaleGroup>> {
}
