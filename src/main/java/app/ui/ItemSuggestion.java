package app.ui;

import java.io.Serializable;

/** A menu item suggested alongside another: its id and name. */
public class ItemSuggestion implements Serializable {
    public String id;
    public String name;
}
