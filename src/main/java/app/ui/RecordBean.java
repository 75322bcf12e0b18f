package app.ui;

/**
 * A named record with texts, a type, an amount, a flag and a map of attributes.
 */
public class RecordBean {
    public String name;
    public String title;
    public String label;
    public String text;
    public long amount;
    public Boolean enabled;
    public String type;
    public java.util.Map attributes;
}
