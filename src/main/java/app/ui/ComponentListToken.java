package app.ui;

import java.util.List;

import app.ui.bc;

/**
 * Records List<Contact2> as the superclass type argument despite erasure.
 */
public final class ComponentListToken extends bc<List<Contact2>> { }
