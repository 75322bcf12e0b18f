/*
 * Title and description start empty, while options stays null until assigned.
 */
package app.ui;

import java.util.List;

public final class OptionsBundle {
  public java.lang.String title = "";
  public java.lang.String description = "";
  public List<Options> options;
}
