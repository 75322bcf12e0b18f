package app.ui;

import java.io.Serializable;

/**
 * Only settings and transferId are public; the others are package-visible.
 */
public class TransferRecord implements Serializable {
    Catalog catalog;
    String from;
    public MenuSettings settings;
    String to;
    int count;
    public String transferId;
    boolean completed;
}
