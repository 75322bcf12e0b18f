package app.ui;

import java.util.List;

import app.ui.TypeToken;

/**
 * Fixes TypeToken's type argument to List<GiftOrder> in a named class, where it is kept as this class's
 * generic superclass.
 */
public final class OrderItemGroupList extends TypeToken<List<GiftOrder>>
{
}
