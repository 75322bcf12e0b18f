package app.ui;

import java.util.List;

import app.ui.bc;

/**
 * Records List<ItemSpec> as the superclass type argument, readable at runtime.
 */
public final class ItemSpecListToken extends bc<List<ItemSpec>> { }
