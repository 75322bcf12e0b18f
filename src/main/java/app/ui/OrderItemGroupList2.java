package app.ui;

import java.util.List;

import app.ui.bc;

/**
 * Subclassing records List<GiftOrder> in class metadata, where generic erasure would drop it.
 */
public final class OrderItemGroupList2 extends bc<List<GiftOrder>> {
}
