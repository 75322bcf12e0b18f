/*
 * Binds TypeToken to List<ProfileSettings>, a type argument kept in this class's generic
 * superclass.
 */
package app.ui;

import java.util.List;

public final class ProfileSettingsListConfig extends TypeToken<List<ProfileSettings>> {}
