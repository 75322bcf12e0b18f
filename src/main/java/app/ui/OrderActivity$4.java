/*
 * Accepts a group that has at least one child and whose excluded collection is null or empty.
 */
package app.ui;

final class OrderActivity$4
implements Predicate {
    OrderActivity$4() {
    }

    @Override
    public final boolean test(Object object) {
        ExpandableGroup group = (ExpandableGroup)object;
        return group.children != null && !group.children.isEmpty() && (group.excluded == null || group.excluded.isEmpty());
    }
}
