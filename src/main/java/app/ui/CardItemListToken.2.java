package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass keeps List<CardItem> at runtime so Gson knows the element type.
 */
final class CardItemListToken extends TypeToken<List<CardItem>> {
}
