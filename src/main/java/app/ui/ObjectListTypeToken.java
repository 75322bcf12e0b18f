package app.ui;

import java.util.List;

import app.ui.bc;

// Type token for List<Object>.
public final class ObjectListTypeToken extends bc<List<Object>> {}
