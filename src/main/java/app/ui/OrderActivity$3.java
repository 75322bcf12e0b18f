/*
 * Accepts a group only if its child list exists and holds at least one child.
 */
package app.ui;

final class OrderActivity$3
implements Predicate {
    OrderActivity$3() {
    }

    @Override
    public final boolean test(Object object) {
        ExpandableGroup group = (ExpandableGroup)object;
        return group.children != null && !group.children.isEmpty();
    }
}
