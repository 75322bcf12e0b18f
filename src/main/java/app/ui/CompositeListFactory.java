/*
 * Binds TypeToken to List<DiscountRules>, a type argument kept in this class's generic superclass.
 */
package app.ui;

import java.util.List;

public final class CompositeListFactory extends TypeToken<List<DiscountRules>> {}
