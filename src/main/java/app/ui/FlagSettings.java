package app.ui;

/**
 * Strings start empty rather than null, and booleans default to false.
 */
public class FlagSettings {

    // Fields that the generated JSON adapters read and write.
    public boolean checkInEnabled;
    public boolean notifications;

    public java.lang.String theme = "";

    public java.lang.String language = "";

    public java.lang.String region = "";

    public java.lang.String timezone = "";

    public java.lang.String format = "";

    public boolean showAds;

    public boolean autoPlay;
}
