package app.ui;

import java.util.List;

import app.ui.bc;

// Type token for List<Item>.
public final class ItemListTypeToken extends bc<List<Item>> {}
