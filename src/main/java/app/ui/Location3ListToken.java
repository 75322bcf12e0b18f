package app.ui;

import java.util.List;

import app.ui.bc;

/**
 * Records List<Location3> as the superclass type argument, readable through reflection.
 */
public final class Location3ListToken extends bc<List<Location3>> { }
