/*
 * Binds TypeToken to List<StoredRecord>, a type argument kept in this class's generic superclass.
 */
package app.ui;

import java.util.List;

public final class RewardListFactory extends TypeToken<List<StoredRecord>> {}
