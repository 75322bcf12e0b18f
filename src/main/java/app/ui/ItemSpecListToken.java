/*
 * Names the List<ItemSpec> type argument in a subclass declaration of TypeToken.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class ItemSpecListToken extends TypeToken<List<ItemSpec>> { }
