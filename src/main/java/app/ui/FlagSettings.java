package app.ui;

/**
 * Strings start empty rather than null, and booleans default to false.
 */
public class FlagSettings {

    // Fields that the generated JSON adapters read and write.
    public java.lang.String name;
    public java.lang.String description;
    public java.lang.String title;
    public java.lang.String code;
    public java.lang.String note;
    public java.lang.String label;
    public boolean enabled;
    public boolean visible;
    public boolean selected;
    public boolean checkInEnabled;
    public boolean notifications;

    public java.lang.String theme = "";

    public java.lang.String language = "";

    public java.lang.String region = "";

    public java.lang.String timezone = "";

    public java.lang.String format = "";

    public boolean showAds;

    public boolean autoPlay;

    // The "elvetro" (curbside check-in) settings of a store; null when the store sends none.
    public java.lang.String callButton;
    public java.lang.String checkInPhoneNumber;
    public java.lang.String helpText;
    public java.lang.String labelOfElvetroField;
    public java.lang.String pickUpInstructions;
    public Boolean elvetro_enabled;
    public Boolean show_call_button;
}
