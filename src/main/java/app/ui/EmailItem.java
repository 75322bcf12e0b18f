/*
 * Holds one public, mutable email string, left null by the no-argument constructor.
 */
package app.ui;

public final class EmailItem {
    public String email;

    public EmailItem() {
    }

    public EmailItem(String email) {
        this.email = email;
    }
}
