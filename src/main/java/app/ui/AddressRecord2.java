/*
 * Serializable postal address holder with public, mutable string fields and a fixed serial
 * version.
 */
package app.ui;

import java.io.Serializable;

public final class AddressRecord2 implements Serializable {
    private static final long serialVersionUID = 2337881100165935693L;
    public String city;
    public String street;
    public String suite;
    public String state;
    public String zip;
}
