package app.ui;

import java.io.Serializable;

/**
 * Only settings and transferId are public; the others are package-visible.
 */
public class TransferRecord implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public Boolean flag;
    public String label;
    public MenuSettings menuSettings;
    public String name;
    public int number;
    public String text;
    Catalog catalog;
    String from;
    public MenuSettings settings;
    String to;
    int count;
    public String transferId;
    boolean completed;
}
