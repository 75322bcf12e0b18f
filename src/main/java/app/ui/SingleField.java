/*
 * Holds one public String, null until assigned.
 */
package app.ui;

public final class SingleField {
  public String value;
}
