/*
 * Names the List<ExpandableGroup> type argument in a subclass declaration of TypeToken.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class OptionGroupListToken extends TypeToken<List<ExpandableGroup>> { }
