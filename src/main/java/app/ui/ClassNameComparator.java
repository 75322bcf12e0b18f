/*
 * Orders Component objects alphabetically by the canonical name of their runtime class. The
 * ComponentList constructor argument is not used.
 */
package app.ui;

import java.util.Comparator;

final class ClassNameComparator implements Comparator {
  ClassNameComparator(ComponentList list) {
  }

  @Override
  public final int compare(Object lhs, Object rhs) {
    Component lhsComponent = (Component) lhs;
    Component rhsComponent = (Component) rhs;
    // getCanonicalName returns null for anonymous and local classes, and compareTo then throws
    // NullPointerException. Non-Component arguments fail the casts above.
    String lhsName = lhsComponent.getClass().getCanonicalName();
    String rhsName = rhsComponent.getClass().getCanonicalName();
    return lhsName.compareTo(rhsName);
  }
}
