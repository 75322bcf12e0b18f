package app.ui;

import java.util.List;

import app.ui.bc;

// Type token for List<String>.
public final class StringListTypeToken extends bc<List<String>> {}
