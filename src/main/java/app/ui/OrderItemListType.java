/*
 * Type capture for List<OrderItem2>, so the element type stays available at runtime.
 */
package app.ui;

import java.util.List;

public final class OrderItemListType
  extends TypeToken<List<OrderItem2>>
{}
