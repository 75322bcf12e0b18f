/*
 * Names the List<Contact2> type argument in a subclass declaration of TypeToken.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class ComponentListToken extends TypeToken<List<Contact2>> { }
