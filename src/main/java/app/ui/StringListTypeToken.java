package app.ui;

import java.util.List;

import app.ui.TypeToken;

// Type token for List<String>.
public final class StringListTypeToken extends TypeToken<List<String>> {}
