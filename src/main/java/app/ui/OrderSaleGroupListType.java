/*
 * Type capture for List<CountedList>, the element type of the saleGroups field in OrderSummary2.
 */
package app.ui;

import java.util.List;

public final class OrderSaleGroupListType
  extends TypeToken<List<CountedList>>
{}
