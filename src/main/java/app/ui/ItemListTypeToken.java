package app.ui;

import java.util.List;

import app.ui.TypeToken;

// Type token for List<Item>.
public final class ItemListTypeToken extends TypeToken<List<Item>> {}
