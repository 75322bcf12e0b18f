/*
 * Subclasses TypeToken with ArrayList<PriceEntry>, the declared type of OrderRecord.prices.
 */
package app.ui;

import java.util.ArrayList;

public final
class ItemQueueType extends TypeToken<ArrayList<PriceEntry>> {
}
