package app.ui;

import app.ui.Gson;
import app.ui.SerializedName;

public class ContactRecord3 {
    // Fields that the generated JSON adapters read and write.
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    @SerializedName("email")
    public String email;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("phone")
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
