package app.ui;

import java.util.List;

import app.ui.TypeToken;

// Type token for List<ItemRecord2>, the items of a CountedList.
public final class PeListType extends TypeToken<List<ItemRecord2>> {}
