package app.ui;

import app.ui.Gson;
import app.ui.x;

public class ContactRecord3 {
    // Fields that the generated JSON adapters read and write.
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    @x(write = "email")
    public String email;
    @x(write = "firstName")
    public String firstName;
    @x(write = "lastName")
    public String lastName;
    @x(write = "phone")
    public String phone;
    /** Id of the gift card the recipient gets. */
    public Integer id;

    @Override
    public String toString() {
        // Passes getClass(), not ContactRecord3.class, so a subclass instance is rendered with its
        // own class.
        return new Gson().toJson(this, getClass());
    }
}
