/*
 * Subclass that fixes List<Catalog.Section> as its superclass's type argument.
 */
package app.ui;

import java.util.List;

public final class CategoryListToken extends TypeToken<List<Catalog.Section>> {
}
