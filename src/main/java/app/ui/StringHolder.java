/*
 * Mutable box around one public string field, null until assigned.
 */
package app.ui;

public final class StringHolder {
  public String value;
}
