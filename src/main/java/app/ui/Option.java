package app.ui;

/**
 * One option of an OptionGroup: its id, whether it starts selected and the selection state as
 * text ("true"/"false"), which is filled with "true" the first time a default option is shown.
 */
public class Option {
    public String id;
    public boolean defaultSelected;
    public String selectedValue;
}
