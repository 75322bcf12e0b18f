/*
 * Subclasses TypeToken with List<CardItem>, fixing that list type in one named class.
 */
package app.ui;

import java.util.List;

public final class CardItemListToken extends TypeToken<List<CardItem>> {
}
