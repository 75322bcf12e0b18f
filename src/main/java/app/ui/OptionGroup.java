package app.ui;

import java.util.List;

/**
 * A group of options of a menu entry as the option parsers read it (name, category, "tz",
 * "multiselect", "can_order"), with the ids the user picked joined by commas and the option
 * dependencies that enable it.
 */
public class OptionGroup {
    public String id;
    public String name;
    public String category;
    public String timeZone;
    public boolean multiselect;
    public boolean canOrder;
    public boolean enabled = true;
    public String selectedOptionIds;
    public List<Option> options;
    public List<List<OptionDependency>> dependencies;
}
