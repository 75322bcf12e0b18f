/*
 * Subclass keeps List<GiftOrder> as its generic superclass argument, readable through reflection.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class OrderItemGroupList2 extends TypeToken<List<GiftOrder>> {
}
