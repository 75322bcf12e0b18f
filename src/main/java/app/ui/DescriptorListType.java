/*
 * Subclasses TypeToken with List<Record>, the declared type of OrderRecord.discounts.
 */
package app.ui;

import java.util.List;

public final
class DescriptorListType extends TypeToken<List<Record>> {
}
