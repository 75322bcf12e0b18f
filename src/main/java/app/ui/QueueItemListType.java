/*
 * Subclasses TypeToken with List<ImageInfo>, the declared type of OrderRecord.images.
 */
package app.ui;

import java.util.List;

public final
class QueueItemListType extends TypeToken<List<ImageInfo>> {
}
