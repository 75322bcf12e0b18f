/*
 * Serializable contact with name, email and a package-private phone.
 */
package app.ui;

public class Contact2 implements java.io.Serializable {
    public java.lang.String name;
    public java.lang.String email;
    java.lang.String phone;
}
