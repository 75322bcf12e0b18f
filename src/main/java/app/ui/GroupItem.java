package app.ui;

import java.io.Serializable;
import java.util.List;

/** One entry of a "groups" array: the items listed in that group. */
public class GroupItem implements Serializable {
    public List<Item> group;
}
