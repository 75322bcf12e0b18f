/*
 * Plain mutable holder for one postal address, with every field public and null until set.
 */
package app.ui;

public final class AddressRecord {

    public String unit;
    public String street;
    public String city;
    public String state;
    public String zip;
    public String country;

}
