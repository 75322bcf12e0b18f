/*
 * Names the type List<List<OptionChoice>> as a member-less TypeToken subclass.
 */
package app.ui;

import java.util.List;

public final class NestedListTypeToken extends TypeToken<List<List<OptionChoice>>> {}
