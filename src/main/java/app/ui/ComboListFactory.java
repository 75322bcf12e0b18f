/*
 * Binds TypeToken to List<NamedPair>, a type argument kept in this class's generic superclass.
 */
package app.ui;

import java.util.List;

public final class ComboListFactory extends TypeToken<List<NamedPair>> {}
