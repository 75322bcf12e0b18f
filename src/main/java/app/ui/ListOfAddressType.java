package app.ui;

import java.util.List;

/**
 * Type token for {@code List<TimeWindow>}, keeping the generic type
 * information that erasure would otherwise remove.
 */
public final class ListOfAddressType extends TypeToken<List<TimeWindow>> {
}
