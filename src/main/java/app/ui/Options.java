/*
 * Option record whose text fields start empty rather than null; id starts at 0.
 */
package app.ui;

public final class Options {
  public java.lang.String name = "";
  public java.lang.String label = "";
  public java.lang.String value = "";
  public int id;
  public java.lang.String code = "";
}
