package app.ui;

/**
 * A report entry: its page, time, detail and disabled text, and whether it is on.
 */
public class TextRecord {
    public String reportPageUrl;
    public String reportTime;
    public String reportDetail;
    public String reportDisabled;
    public Boolean enabled;
}
