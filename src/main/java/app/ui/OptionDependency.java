package app.ui;

/** Names the option (by group id and option id) that must be selected for a group to be enabled. */
public class OptionDependency {
    public String groupId;
    public String optionId;
}
