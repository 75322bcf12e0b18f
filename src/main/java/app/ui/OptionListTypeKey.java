package app.ui;

import java.util.List;

/**
 * The type of a Destination's options, for InlineLabelAdapter's adapter lookup.
 */
final class OptionListTypeKey extends TypeToken<List<NavigationOption>> {
}
