package app.ui;

import java.util.List;

import app.ui.TypeToken;

// Type token for List<Object>.
public final class ObjectListTypeToken extends TypeToken<List<Object>> {}
