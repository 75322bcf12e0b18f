/*
 * Subclasses TypeToken with ArrayList<ProfileSettings>, matching MenuSettings.profiles' concrete
 * ArrayList type.
 */
package app.ui;

import java.util.ArrayList;

public final class EntryArrayListType extends TypeToken<ArrayList<ProfileSettings>> {
}
