/*
 * Serializable named group whose routes list stays null until assigned.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class CategoryGroup implements Serializable {
  public String name;
  public List<Route> routes;
}
