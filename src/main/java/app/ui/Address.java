/*
 * Mutable postal address whose getZip returns the zip field as stored, null until set.
 */
package app.ui;

public final class Address {
  public String street;
  public String city;
  public String state;
  public String zip;

  public final String getZip() { return zip; }
}
