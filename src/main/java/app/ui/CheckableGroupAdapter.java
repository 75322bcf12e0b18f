/*
 * Presents product option groups and their child items in an ExpandableListView and keeps the
 * selection state that goes with them. Per-group boolean arrays sit in expandedStates and
 * checkStates under the group's current position, while checkedStates, removedKeys, selectedKeys
 * and queueChecked hold flags under string keys built from group and option names. read() rebuilds
 * the arrays from stored flags and item defaults, and shows, hides, inserts or removes groups
 * linked to an option through filteredGroups conditions. getGroupView and getChildView bind header
 * and row views; their click handlers change item fields, recompute credit through static methods
 * looked up by name on classes from ReflectionLoader or ClassResolver, and send "custom-message"
 * local broadcasts. toggleChild, clearOtherChecks and onChildClicked are the selection paths, and
 * onChildClicked opens ModifierOptionsActivity for items that carry sub-groups.
 */
package app.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.accessibility.AccessibilityManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import java.util.IllegalFormatConversionException;
import lombok.SneakyThrows;
import app.ui.ConstraintContainer;
import android.app.Activity;
import android.text.AndroidCharacter;
import java.lang.reflect.Method;


// An expandable list adapter that tracks checked child options per group,
// builds the initial checked state from the data, and inserts or removes groups while keeping the
// per-group state map in step with their positions.
public final class CheckableGroupAdapter extends BaseExpandableListAdapter {

    public interface Callback {
        void onChanged();
    }

    private List<String> selectedIds = new ArrayList<>();

    public HashMap<String, List<String>> childrenByGroup = null;

    String leftLabel = "left";
    String rightLabel = "right";

    /**
     * Read once from the is_open_dining_enabled resource in the constructor. In read(int, String,
     * boolean, String) it decides whether linked groups already present in groups are shown and
     * hidden in place (true) or inserted into and removed from groups (false). getGroupView and
     * toggleChild read the resource again themselves instead of this field.
     */
    boolean diningEnabled = false;

    String emptyText = "";

    /**
     * Holds "group:option" keys. When read(int, String, boolean, String) hides a linked group it
     * drops that group's option keys from here, and a group missing from OrderActivity.groupNames
     * is left visible only while one of its condition keys is listed here. The constructor
     * replaces the list created by this initializer with a new empty one.
     */
    public List<String> removedKeys = new ArrayList<>();
    /**
     * One boolean per option for each group, stored under the group's current index in groups;
     * groups whose option list is null or empty get no entry. Because the key is a position,
     * inserting or removing a group means renumbering the keys of the groups after it, which
     * read(int) and write(int) do on the non-dining path.
     */
    public HashMap<Integer, boolean[]> expandedStates;

    double ratioA;
    double ratioB;
    boolean checkable;
    boolean singleChoice;
    private int size1;
    private int size2;
    private int size3;
    private int size4;
    private int size5;
    private int size6;
    private int size7;
    private int size8;
    private int size9;

    Context context;
    /**
     * Holds the list passed to the constructor, not a copy, so groups inserted or removed by
     * read(int, String, boolean, String) or removeLinkedGroups also change the caller's list.
     * getGroupCount, getChildrenCount, getGroup and getChild all read this list.
     */
    public List<ProductOption> groups;

    private boolean allowExpand;
    private int count;
    TextView titleView;
    private List<ParcelableValue> values;
    private boolean drawerEnabled;

    /**
     * Flags keyed by the group name followed directly by the option name, with no separator: group
     * "Sauce" and option "Mild" give "SauceMild". A true value marks the option as checked; read()
     * prefers a stored flag over the option's own selected text, and a missing key sends the
     * option to the default handling.
     */
    HashMap<String, Boolean> checkedStates;

    /**
     * Candidate groups that carry conditions; read(String, String) searches only this list for
     * groups linked to an option. It starts empty in the constructor, and while it is empty every
     * lookup returns an empty list, so no group gets linked.
     */
    public List<ProductOption> filteredGroups;

    /**
     * Stores the context and the caller's group list, derives pixel sizes from width and height,
     * reads two resource flags and sets up empty state maps. allowsGlobalExpand is kept in
     * allowExpand and isSubSelection in checkable; ratioA, ratioB and singleChoice are stored as
     * given.
     */
    public CheckableGroupAdapter(Context context, ArrayList<ProductOption> groupedItems,
                                 boolean allowsGlobalExpand, int width, int height, double ratioA, double ratioB, boolean isSubSelection, boolean singleChoice) {
        this.context = context;

        this.groups = groupedItems;

        // Each size is a fixed fraction of width or height, truncated toward zero by the int cast.
        // For a 1080 by 1920 area: size1 = 0.0864 × 1080 = 93.312 → 93, size3 = 0.012 × 1920 =
        // 23.04 → 23, size4 = 54, size5 = 39.96 → 39, size6 = 28.608 → 28, size8 = 1.512 → 1.
        // size2, size7 and size9 all copy size1.
        this.size1 = (int) (0.0864 * width);
        this.size2 = size1;

        this.size3 = (int) (0.012 * height);

        this.size4 = (int) (0.05 * width);
        this.size5 = (int) (0.037 * width);
        this.size7 = size2;

        this.size6 = (int) (0.0149 * height);

        this.size8 = (int) (0.0014 * width);
        this.size9 = size7;

        this.expandedStates = new HashMap<>();
        this.childrenByGroup = new HashMap<>();
        this.allowExpand = allowsGlobalExpand;
        // The resource booleans are read once here. The dining flag kept in diningEnabled then
        // steers read(int, String, boolean, String) for the adapter's whole lifetime, even if the
        // resource would resolve differently later.
        this.drawerEnabled = context.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        diningEnabled = context.getResources()
                .getBoolean(R.bool.is_open_dining_enabled);
        checkedStates = new HashMap<>();
        filteredGroups = new ArrayList<>();
        values = new ArrayList<>();
        removedKeys = new ArrayList<>();
        this.ratioA = ratioA;

        this.ratioB = ratioB;
        checkable = isSubSelection;
        this.singleChoice = singleChoice;

    }

    /**
     * Rebuilds per-group state in two passes and ends with notifyDataSetChanged. The first pass
     * adds the groups linked to options already flagged true in checkedStates; the second walks
     * the resulting groups, fills expandedStates from stored flags or from each option's selected
     * text after applying defaults, records the flagged names in selectedNames, and calls the
     * linking method again for options it finds checked.
     */
    public final void read() {
        // Cleared first because keys are positions: arrays left over from an earlier run would sit
        // under the wrong index once the first pass inserts groups. Every group with options gets
        // a fresh array in the second pass.
        this.expandedStates.clear();

        // The first pass walks a snapshot because the call below can insert into groups. Walking
        // the live list by index, an insertion at x + 1 would make the loop visit the new group
        // next instead of the group that was originally there.
        List selectedData = new ArrayList(groups);

        for (int x = 0; x < selectedData.size(); ++x) {
            ProductOption groupValue = (ProductOption) selectedData.get(x);
            List optionsList = groupValue.options;

            for (int y = 0; y < optionsList.size(); ++y) {

                // containsKey is tested before get because get returns null for a missing key, and
                // unboxing that null inside the condition would throw a NullPointerException.
                if (checkedStates.containsKey(groupValue.name + ((MenuItem) optionsList.get(y)).name)
                        && checkedStates.get(groupValue.name + ((MenuItem) optionsList.get(y)).name)) {
                    // The linked-group lookup runs first so that read(x, ...) is only reached when
                    // at least one group in filteredGroups names this option in its conditions.
                    List result7 = read(((MenuItem) optionsList.get(y)).name, groupValue.name);

                    if (!result7.isEmpty()) {

                        read(x, ((MenuItem) optionsList.get(y)).name, true, groupValue.name);
                    }

                }
            }
        }

        // This pass uses the live list, so groups inserted by the first pass are included and x is
        // their real position, which is the key expandedStates stores the array under.
        for (int x = 0; x < groups.size(); ++x) {
            ProductOption optionsHolder = this.groups.get(x);
            List selectionsList = optionsHolder.options;
            // Groups with a null or empty option list are skipped and get no expandedStates entry,
            // so expandedStates.get for such a position returns null.
            if (selectionsList == null || selectionsList.isEmpty()) {
                continue;
            }

            boolean[] statesArray = new boolean[selectionsList.size()];
            Arrays.fill(statesArray, false);
            this.expandedStates.put(x, statesArray);

            // Collects only the names of options whose checkedStates flag is true. Options checked
            // through their default or selected text in the else branch are not added: with flags
            // {"SauceMild": true} and an unflagged default option "Hot", selectedNames becomes
            // "Mild".
            List names = new ArrayList<String>();

            for (int y = 0; y < selectionsList.size(); ++y) {
                if (checkedStates.containsKey(optionsHolder.name + ((MenuItem) selectionsList.get(y)).name)) {

                    // The assignment inside the condition copies the stored flag into the array
                    // slot and tests it in one step; a stored false leaves the slot false and
                    // skips the block.
                    if (statesArray[y] = checkedStates.get(optionsHolder.name + ((MenuItem) selectionsList.get(y)).name)) {

                        names.add(((MenuItem) selectionsList.get(y)).name);

                        MenuItem option = (MenuItem) selectionsList.get(y);
                        // A defaultSelected option with empty selected text is set to "true"
                        // before parsing. For a flagged option whose selected text is "false",
                        // checked is false and the call below takes the hide or remove path for
                        // its linked groups rather than the show or insert path.
                        if ((option).defaultSelected
                                && TextUtils.isEmpty((option).selected)) {
                            ((MenuItem) selectionsList.get(y)).selected = "true";
                        }
                        boolean checked = Boolean.parseBoolean(((MenuItem) selectionsList.get(y)).selected);

                        read(x, ((MenuItem) selectionsList.get(y)).name,
                                checked, optionsHolder.name);
                    }
                } else {
                    // No stored flag, so the option's own text decides. Example: defaultSelected
                    // true with selected "" becomes "true", the slot is true and linked groups are
                    // shown or inserted; selected "no" parses to false. Boolean.parseBoolean
                    // returns true only for "true" in any letter case, and false for null. The
                    // repeated default check finds the text already set and changes nothing.
                    MenuItem option = (MenuItem) selectionsList.get(y);
                    if ((option).defaultSelected
                            && TextUtils.isEmpty((option).selected)) {
                        ((MenuItem) selectionsList.get(y)).selected = "true";
                    }

                    statesArray[y] = Boolean.parseBoolean(((MenuItem) selectionsList.get(y)).selected);
                    option = (MenuItem) selectionsList.get(y);
                    if ((option).defaultSelected
                            && TextUtils.isEmpty((option).selected)) {
                        ((MenuItem) selectionsList.get(y)).selected = "true";
                    }
                    // Here only a true option triggers the linking call; an unflagged option that
                    // is false does not hide or remove its linked groups, unlike a flagged one in
                    // the branch above.
                    if (Boolean.parseBoolean(((MenuItem) selectionsList.get(y)).selected)) {
                        read(x, ((MenuItem) selectionsList.get(y)).name,
                                Boolean.parseBoolean(((MenuItem) selectionsList.get(y)).selected),
                                optionsHolder.name);
                    }
                }
            }

            // Joined with commas and no spaces, e.g. ["Mild", "Extra"] gives "Mild,Extra"; an
            // empty list gives "".
            optionsHolder.selectedNames = TextUtils.join(",", names);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return (this.groups.get(groupPosition)).options.size();
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * Returns the filteredGroups entries, in list order, holding at least one condition whose
     * groupName equals groupTitle and whose optionName equals id, compared case-sensitively; an
     * empty list when none match. The break leaves only the inner loop, but conditionMet stays
     * true, so a group is added once at most. Example: a group with a condition row containing a
     * choice with groupName "Crust" and optionName "Thin" is returned by read("Thin", "Crust").
     */
    private List<ProductOption> read(String id, String groupTitle) {
        List<ProductOption> fileOptions = new ArrayList<ProductOption>();

        for (int x = 0; x < this.filteredGroups.size(); x++) {
            boolean conditionMet = false;
            ProductOption option = this.filteredGroups.get(x);
            // conditions is a list of rows, each a list of OptionChoice; a match in any one row is
            // enough to return the group.
            Iterator iterator1 = (option.conditions).iterator();
            while (iterator1.hasNext()) {
                List row = (List) iterator1.next();
                Iterator iterator2 = row.iterator();
                while (iterator2.hasNext()) {
                    OptionChoice xt = (OptionChoice) iterator2.next();

                    if ((xt.groupName).equals(groupTitle)) {
                        if ((xt.optionName).equals(id)) {
                            conditionMet = true;
                            break;
                        }
                    }
                }

            }

            if (conditionMet) {
                fileOptions.add(option);
            }
        }

        return fileOptions;
    }

    // Moves the states from the given position onwards one slot up.
    private void read(int oldIndex) {
        // Works on a copy, because putting new keys into a HashMap while iterating its own entry
        // set fails with ConcurrentModificationException. step counts entries in the copy's
        // iteration order; from the entry visited at step oldIndex on, each array is re-put one
        // key higher. The old key is left for the caller to overwrite. Example with entries
        // visited as keys 0, 1, 2 and oldIndex 1: key 1's array is copied to 2, key 2's to 3, and
        // the caller then puts the new array at 1.
        int step = 0;
        boolean shouldShift = false;
        HashMap<Integer, boolean[]> expandedStatesCopy = new HashMap(this.expandedStates);
        for (Iterator iterator = expandedStatesCopy.entrySet().iterator(); iterator.hasNext(); ++step) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (step == oldIndex || shouldShift) {
                shouldShift = true;
                this.expandedStates.put(((Integer) entry.getKey()) + 1, (boolean[]) entry.getValue());
            }
        }
    }

    // Moves the states from the given position onwards one slot down.
    private void write(int oldIndex) {
        // Mirror of read(int), called after the caller has already removed the entry at oldIndex.
        // From the entry visited at step oldIndex on, each array is re-put one key lower, then the
        // copy's largest key is removed because its array now also sits one below. Example with
        // keys visited 0, 2, 3 and oldIndex 1: key 2 moves to 1, key 3 to 2, and key 3 is deleted,
        // leaving 0, 1, 2. When no step reaches oldIndex nothing moves and nothing is removed.
        int step = 0;
        boolean shouldShift = false;
        HashMap<Integer, boolean[]> expandedStatesCopy = new HashMap(this.expandedStates);
        for (Iterator iterator = expandedStatesCopy.entrySet().iterator(); iterator.hasNext(); ++step) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (step == oldIndex || shouldShift) {
                shouldShift = true;
                this.expandedStates.put(((Integer) entry.getKey()) - 1, (boolean[]) entry.getValue());
            }
        }
        // shouldShift also guards Collections.max, which throws NoSuchElementException on an empty
        // key set; when it is false the map is left as it was.
        if (shouldShift) {
            this.expandedStates.remove(Collections.max(expandedStatesCopy.keySet()));
        }
    }

    /**
     * Shows or inserts (inclusion true), or hides or removes (inclusion false), the groups linked
     * to one option. groupTitle is passed to the lookup as the option name and groupSubtitle as
     * the group name; groupPosition is the index of the clicked option's group and is used only on
     * the insert path. Returns without notifying when nothing is linked.
     */
    final void read(int groupPosition, String groupTitle, boolean inclusion, String groupSubtitle) {

        List<ProductOption> optionsList = read(groupTitle, groupSubtitle);
        if (optionsList.isEmpty()) {

            return;
        }

        // Dining mode keeps linked groups in groups and flips their visible flag, so positions
        // never change in this branch and expandedStates keys need no renumbering; entries are put
        // or removed at the group's own index x.
        if (diningEnabled) {

            for (int x = 0; x < groups.size(); x++) {
                ProductOption groupRecord = this.groups.get(x);

                for (int y = 0; y < optionsList.size(); y++) {
                    ProductOption optionData = optionsList.get(y);

                    if ((groupRecord.name).equals(optionData.name)) {

                        // Showing a group rebuilds its array from defaultSelected, and sets
                        // selected to "true" on defaults whose text is empty so text and array
                        // agree. Example: options with defaultSelected [true, false] give the
                        // array [true, false].
                        if (inclusion) {
                            groups.get(x).visible = true;
                            boolean[] statesArray = new boolean[(optionData).options.size()];
                            for (int z = 0; z < (optionData).options.size(); z++) {
                                MenuItem option = optionData.options.get(z);
                                if (option.defaultSelected
                                        && TextUtils.isEmpty(option.selected)) {
                                    option.selected = "true";
                                }
                                statesArray[z] = optionData.options.get(z).defaultSelected;
                            }
                            expandedStates.put(x, statesArray);

                        } else {
                            // Hiding a group resets each option's selected text to its default as
                            // "true" or "false" through string concatenation, drops its
                            // "group:option" keys from removedKeys so they no longer keep other
                            // groups visible, and removes the group's array.
                            groups.get(x).visible = false;

                            for (int z = 0; z < optionData.options.size(); z++) {

                                groups.get(x).options
                                        .get(z).selected
                                        = optionData.options.get(z).defaultSelected + "";
                                if (removedKeys.contains(optionData.name + ":"
                                        + optionData.options.get(z).name)) {
                                    removedKeys.remove(optionData.name + ":"
                                            + optionData.options.get(z).name);
                                }
                            }
                            expandedStates.remove(x);

                        }

                        // The break leaves the loop over linked groups once this group has matched
                        // one; before that, the else block below has run for each linked group
                        // this group did not match.
                        break;
                    } else {
                        // A group that isn't listed in OrderActivity.groupNames, and none
                        // of whose conditions appear in removedKeys, is hidden here.
                        if (OrderActivity.groupNames != null
                                && !OrderActivity.groupNames.contains((groupRecord).name)) {
                            boolean inCache = false;
                            List arrayList = groupRecord.conditions;
                            Iterator iterator = arrayList.iterator();
                            while (iterator.hasNext()) {
                                for (OptionChoice optionChoice : (List<OptionChoice>) iterator.next()) {

                                    if (removedKeys.contains(optionChoice.groupName + ":" + optionChoice.optionName)) {
                                        inCache = true;
                                        break;
                                    }
                                }
                            }
                            // None of this group's condition keys is in removedKeys, so it is
                            // hidden and its array dropped; unlike the matched branch, its
                            // options' selected text is left as it was.
                            if (!inCache) {
                                groups.get(x).visible = false;
                                expandedStates.remove(x);

                            }

                        }
                    }

                }
            }
        } else {

            // Linked groups go directly after the clicked group, in lookup order: with
            // groupPosition 2 and linked groups [A, B], A is inserted at 3 and B at 4.
            int firstIndex = groupPosition + 1;

            for (int x = 0; x < optionsList.size(); x++) {
                ProductOption optionData = optionsList.get(x);
                // The first group goes right after the given one, every later one a slot further.
                int newIndex = firstIndex;
                if (x != 0) {
                    newIndex = firstIndex + x;
                }
                if (inclusion) {
                    // List.add at an index equal to the size appends, and a larger index would
                    // throw IndexOutOfBoundsException, so in that case the group is appended
                    // instead while its array is still stored under newIndex. Example: size 3 and
                    // newIndex 4 put the group at index 3.
                    if (groups.size() >= newIndex) {
                        groups.add(newIndex, optionData);
                    } else {
                        groups.add(optionData);
                    }
                    // A group with no options gets a zero-length array, so there is still an entry
                    // to shift and remove later.
                    boolean[] statesArray = new boolean[(optionData).options != null && !(optionData).options.isEmpty() ? (optionData).options.size() : 0];
                    Arrays.fill(statesArray, false);

                    // Shifting before the put moves the array already at newIndex, and those after
                    // it, up one key instead of letting the new array overwrite it.
                    read(newIndex);
                    expandedStates.put(newIndex, statesArray);

                } else {
                    // The entry is removed before write(newIndex) so later entries slide down into
                    // the freed key. groups.remove(Object) deletes the first group equal to
                    // optionData, wherever it sits.
                    expandedStates.remove(newIndex);

                    write(newIndex);
                    groups.remove(optionData);
                }
            }
        }
        notifyDataSetChanged();

    }
    double ratio;
    /**
     * Scratch list for the summary line in getGroupView. Names accumulate while one group's
     * options are scanned, and the list is cleared at the end of the dining branch so the next
     * header starts empty.
     */
    private List<java.lang.String> selectedValues = new ArrayList<>();
    private int verticalMargin;
    private int horizontalMargin;
    boolean loaded = false;
    /**
     * Size chosen in the group titled "Size", remembered across header binds. Options with a size
     * text and groups with a sizes list are treated as available only when it matches, ignoring
     * case.
     */
    java.lang.String sizeSelection = "";
    /**
     * "group:option" keys of selected children, maintained by toggleChild. getGroupView shows a
     * group with dependencies only while one of those dependency keys is in this list.
     */
    public List<java.lang.String> selectedKeys = new ArrayList<>();

    /**
     * Binds one group header: reuses convertView or inflates the header layout, applies margins,
     * and passes the header view and title to helper methods. When is_open_dining_enabled is set
     * it also builds a summary of the group's selections, chooses the arrow and texts for the
     * expanded or collapsed state, remembers the chosen size and decides whether the group's
     * content is shown. Any Throwable, checked or not, is rethrown through sneakyThrow.
     */
    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            ExpandableGroup group = this.groups.get(groupPosition);
            View belowDivider;
            View bDivider;
            TextView belowHeaderTextView;
            TextView headerTextView;
            RelativeLayout contentLayout;
            if (convertView == null) {
                belowDivider = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_item_header_list, parent, false);
            } else {
                belowDivider = convertView;
            }

            bDivider = belowDivider.findViewById(R.id.itemDividerView);
            belowHeaderTextView = belowDivider.findViewById(R.id.addItemBelowHeaderTextView);
            headerTextView = belowDivider.findViewById(R.id.addItemHeaderTextView);
            RelativeLayout.LayoutParams layoutParams;

            ImageView imageView = belowDivider.findViewById(R.id.odModifierUpArrow);
            contentLayout = belowDivider.findViewById(R.id.contentLayout);

            layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            contentLayout.setLayoutParams(layoutParams);

            // A class is obtained from ClassLookup.find with arguments computed from platform
            // calls, and one of its static fields is read by name. The value is handed to the
            // static method invoked next, together with the context and an array holding the
            // header view.
            java.lang.Object headingKey = ((java.lang.Class) ClassLookup.find(5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    42 - TextUtils.indexOf("", "", 0), (char) (38684 - TextUtils.getTrimmedLength(""))))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] views = {headerTextView};
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
            // The catch rethrows the wrapped cause when there is one, so the caller sees the
            // target's own exception, and otherwise rethrows the original, as for a missing
            // method, which carries no cause. The same unwrapping is repeated after the other
            // reflective method calls below.
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = headingKey;
                args[0] = this.context;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ClassLookup.find(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        42 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) (38685 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The colour is set before the title; the helper invoked below receives the header
            // view, the title, the heading text from resources and true.
            headerTextView.setTextColor(this.context.getResources().getColor(R.color.primary_color));
            headerTextView.setText((CharSequence) group.title);
            java.lang.String headingText = this.context.getResources().getString(R.string.ada_combo_heading_text);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = headingText;
                args[1] = group.title;
                args[0] = headerTextView;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ClassLookup.find((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                        48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                        .getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            layoutParams = (RelativeLayout.LayoutParams) headerTextView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            headerTextView.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) belowHeaderTextView.getLayoutParams();
            layoutParams.setMargins(0, this.verticalMargin / 2, 0, this.verticalMargin / 2);
            belowHeaderTextView.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // The arrow's margin and size are fixed pixel values, 8 at the top and 60 by 60,
            // unlike the size fields derived from the screen in the constructor.
            layoutParams.setMargins(0, (int) 8, 0, 0);
            int arrowSize = (int) 60;
            layoutParams.width = arrowSize;
            layoutParams.height = arrowSize;
            imageView.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
            if (this.context.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                if (this.groups.isEmpty()) {
                    return belowDivider;
                }

                // Builds the summary by group type. "pizzaCustomisation" lists options with a
                // non-empty portion, "quantityEnabled" lists named options with a quantity above
                // zero, and other groups list options whose selected text is "true". Names are
                // joined with ", ", so ["Ham", "Olives"] gives "Ham, Olives".
                java.lang.String selections = "";
                if (this.groups.size() > 0) {
                    if (((ExpandableGroup) this.groups.get(groupPosition)).type.equalsIgnoreCase("pizzaCustomisation")) {
                        for (int i =0;i<((ExpandableGroup) this.groups.get(groupPosition)).options.size();i++){
                            if (!((ExpandableGroup) this.groups.get(groupPosition)).options.get(i).portion.equalsIgnoreCase("")){
                                selectedValues.add(((ExpandableGroup) this.groups.get(groupPosition)).options.get(i).name);
                            }
                        }
                        selections= TextUtils.join(", ",selectedValues);
                    }else{
                        if (((ExpandableGroup) this.groups.get(groupPosition)).type.equalsIgnoreCase("quantityEnabled")) {
                            for (int i =0;i<((ExpandableGroup) this.groups.get(groupPosition)).options.size();i++){
                                if (((ExpandableGroup) this.groups.get(groupPosition)).options.get(i).name != null && !((ExpandableGroup) this.groups.get(groupPosition)).options.get(i).name.equalsIgnoreCase("") && ((ExpandableGroup) this.groups.get(groupPosition)).options.get(i).quantity>0){
                                    selectedValues.add(((ExpandableGroup) this.groups.get(groupPosition)).options.get(i).name);
                                }
                            }
                            selections=TextUtils.join(", ",selectedValues);
                        }else{
                            for (int i =0;i<groups.get(groupPosition).options.size();i++){
                                java.lang.String pizzaTopping=null;
                                java.lang.String str =null;
                                // A preselected option with empty selected text becomes "true"
                                // here, so the header summary counts it before the user touches
                                // the group.
                                if (groups.get(groupPosition).options.get(i).preselected && TextUtils.isEmpty((CharSequence)groups.get(groupPosition).options.get(i).selected)){
                                    groups.get(groupPosition).options.get(i).selected="true";
                                }

                                if (groups.get(groupPosition).options.get(i).selected.equalsIgnoreCase("true")) {
                                    str =groups.get(groupPosition).options.get(i).size;
                                    // A selected option with a size text is listed only if that
                                    // text equals sizeSelection ignoring case; options without a
                                    // size text are listed. Example: sizeSelection "Large" skips a
                                    // topping sized "Small" and keeps one sized "large".
                                    if (!TextUtils.isEmpty((CharSequence)str) && !((java.lang.String)str).equalsIgnoreCase(sizeSelection)) {
                                        continue;
                                    } else {
                                        pizzaTopping=groups.get(groupPosition).options.get(i).name;
                                        selectedValues.add(pizzaTopping);
                                    }
                                }
                            }
                            selections=TextUtils.join(", ",selectedValues);
                        }
                    }
                }

                int selectionsLength = selections.length();

                if (selectionsLength == 0) {
                    belowHeaderTextView.setVisibility(View.GONE);
                    bDivider.setVisibility(View.GONE);
                }

                if (!this.loaded) {
                    this.loadGroups();
                }

                // Collapsed: down arrow, and the summary goes below the title, or the stored
                // selectionText when the summary is empty.
                if (!isExpanded) {
                    belowHeaderTextView.setVisibility(View.VISIBLE);
                    bDivider.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.open_dining_item_modifier_down_arrow);
                    if (TextUtils.isEmpty((CharSequence)selections)) {
                        selections = group.selectionText;
                    }
                    belowHeaderTextView.setText((CharSequence)selections);
                    // With nothing to show below the title, the helper receives a text built from
                    // resource strings, the title and a multiple- or single-selection phrase
                    // chosen by group.multipleSelection, plus false. Otherwise it receives the
                    // title followed by the summary.
                    if (TextUtils.isEmpty((CharSequence)belowHeaderTextView.getText().toString())) {
                        if (group.multipleSelection) {
                            java.lang.String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + group.title + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_multipleselection_text);
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "";
                                args[1] = description;
                                args[0] = headerTextView;
                                float length = PointF.length(0.0F, 0.0F);
                                ((java.lang.Class) ClassLookup.find((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                                        47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) (android.text.AndroidCharacter.getMirror('0') - 48)))
                                        .getMethod("IconCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            java.lang.String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + group.title + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_singleselection_text);
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "";
                                args[1] = description;
                                args[0] = headerTextView;
                                ((java.lang.Class) ClassLookup.find(5 - TextUtils.indexOf("", ""),
                                        95 - android.text.AndroidCharacter.getMirror('0'),
                                        (char) KeyEvent.keyCodeFromString("")))
                                        .getMethod("IconCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else if (belowHeaderTextView.getText().toString() != null && belowHeaderTextView.getText().toString().length() > 0) {
                        java.lang.String description = group.title + " ," + context.getResources().getString(R.string.ada_comboitem_sideselection_customizedwith_text) + " " + selections;
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "";
                            args[1] = description;
                            args[0] = headerTextView;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((java.lang.Class) ClassLookup.find(ExpandableListView.getPackedPositionType(0L) + 5,
                                    47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                    .getMethod("IconCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // Expanded: the helper receives the multiple-selection text and true, the
                    // summary line and divider are hidden, and selectionText is cleared, so a
                    // later collapsed bind with no selections finds no stored text and takes the
                    // empty-text branch.
                    java.lang.String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + group.title + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_multipleselection_text);
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = true;
                        args[2] = "";
                        args[1] = description;
                        args[0] = headerTextView;
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class) ClassLookup.find(Color.blue(0) + 5, MotionEvent.axisFromString("") + 48,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                .getMethod("IconCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    belowHeaderTextView.setVisibility(View.GONE);
                    bDivider.setVisibility(View.GONE);
                    group.selectionText = null;
                    imageView.setImageResource(R.drawable.open_dining_item_modifier_down_up_arrow);
                }

                // Only a group titled exactly "Size", case-sensitively, sets the remembered size.
                // An empty sizeSelection takes the summary, e.g. "Large"; once it is non-empty a
                // non-empty summary does not replace it, and an empty summary replaces it with
                // selectionText, which the expanded branch has just set to null.
                if (group.title.equals("Size")) {
                    if (TextUtils.isEmpty((CharSequence)this.sizeSelection)) {
                        this.sizeSelection = selections;
                    } else if (TextUtils.isEmpty((CharSequence)selections)) {
                        this.sizeSelection = group.selectionText;
                    }
                }

                // A group that lists sizes is only available when one of them matches the chosen size.
                boolean availableForSize = true;
                // Checked only for a collapsed header while a size is remembered. Example:
                // sizeSelection "Large" with sizes ["Small", "Large"] leaves the group available;
                // sizes ["Small"] mark it unavailable. Expanded headers and groups without a sizes
                // list keep availableForSize true.
                if (!isExpanded && !TextUtils.isEmpty((CharSequence)this.sizeSelection)) {
                    if (group.sizes != null && group.sizes.size() > 0) {
                        availableForSize = false;
                        for (int sizeIndex = 0; sizeIndex < group.sizes.size(); ++sizeIndex) {
                            if (this.sizeSelection.equalsIgnoreCase(group.sizes.get(sizeIndex))) {
                                availableForSize = true;
                                break;
                            }
                            contentLayout.setVisibility(View.GONE);
                        }
                        if (availableForSize) {
                            contentLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        contentLayout.setVisibility(View.VISIBLE);
                    }
                }

                // This reset overrides the visibility chosen above, so the content is shown only
                // where the branch below sets it VISIBLE.
                contentLayout.setVisibility(View.GONE);

                if (group.enabled && availableForSize) {
                    // A dependency key is the ChildOption's groupId and optionId joined by ":",
                    // e.g. "Crust:Thin". When none of them is in selectedKeys the group's enabled
                    // flag is set to false, and since this method does not set it back to true,
                    // later binds take the outer else and keep the content hidden.
                    if (group.dependencies != null && !group.dependencies.isEmpty()) {
                        // The group stays enabled only while one of its dependency options is selected.
                        boolean found = false;
                        Iterator<List<ChildOption>> dependencyIterator = group.dependencies.iterator();

                        while(dependencyIterator.hasNext()) {
                            List<ChildOption> dependencyOptions = dependencyIterator.next();
                            Iterator<ChildOption> optionIterator = dependencyOptions.iterator();

                            while(optionIterator.hasNext()) {
                                ChildOption childOption = optionIterator.next();
                                StringBuilder keyBuilder = (new StringBuilder()).append(childOption.groupId).append(":");
                                java.lang.String optionKey = keyBuilder.append(childOption.optionId).toString();
                                if (this.selectedKeys.contains(optionKey)) {
                                    contentLayout.setVisibility(View.VISIBLE);
                                    found = true;
                                    break;
                                }
                            }
                        }

                        if (!found) {
                            this.groups.get(groupPosition).enabled = false;
                        }
                    } else if (availableForSize) {
                        contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        contentLayout.setVisibility(View.GONE);
                    }
                } else {
                    contentLayout.setVisibility(View.GONE);
                }

                // Cleared here so the names gathered for this group do not leak into the next
                // header's summary.
                this.selectedValues.clear();
            }

            return belowDivider;
        } catch (Throwable undeclared) {
            // Every Throwable, including checked ones from the reflective calls, is routed through
            // sneakyThrow because getGroupView declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The list child rows are built from. getChildView and updateLayoutVisibility index it by the
     * same group position that getChildrenCount uses on groups.
     */
    public List<ProductOption> productOptions;
    /**
     * Children with a parentId are shown only when it equals this value ignoring case. The
     * listeners clear it on a click in the option whose id is "Size", which hides every child with
     * a non-empty parentId until it is set again.
     */
    java.lang.String sizeKey = "";
    public List<ProductOption> visibleOptions;
    public List<java.lang.String> labels = new ArrayList<java.lang.String>();

    /**
     * credit is replaced by the result of each reflective credit call and sent as the "value"
     * extra. allOptionCredit is tested before allCredit, so when both are true only the
     * allOptionCredit methods run; the allCredit branches also send optionCredit as
     * "optionCreditValue". With both false no credit call or broadcast happens.
     */
    double optionCredit;
    double credit;
    boolean allOptionCredit, allCredit;

    private int buttonVerticalMargin, buttonHorizontalMargin, checkHeight, checkWidth, dividerTopMargin, buttonHeight, buttonWidth;

    private int selectedIndex;
    boolean layoutEnabled = false;

    private boolean showCalories, hasDecor;
    /**
     * Reused on each non-pizza bind: cleared and refilled with the bound group's optionGroup
     * options before the starting level is chosen.
     */
    private List<OptionLevel> expandedOptions = new ArrayList<>();
    TextView optionLevelText;

    public interface UpdateListener {
        void onUpdate();
    }

    /**
     * Keyed by option id followed by item name, e.g. "Sauce" and "Mild" give "SauceMild". The
     * listeners' run() writes the checkbox state here for items without a parentId when
     * layoutEnabled is set.
     */
    HashMap<java.lang.String, Boolean> queueChecked = new HashMap<>();
    private List<java.lang.String> names = new ArrayList<java.lang.String>();
    /**
     * Maps an option id to its side labels; resolveSideNames picks the left and right labels from
     * it. It starts null.
     */
    public HashMap<java.lang.String, List<java.lang.String>> sideNames = null;

    /**
     * Side labels shared by all pizza rows. resolveSideNames resets and resolves them for one
     * option, so they have to be resolved again before a row's side is compared.
     */
    java.lang.String leftSide = "left", rightSide = "right";

    @Override
    @SneakyThrows
    public final View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
            final ViewGroup parent) {

        final ProductOption option = productOptions.get(groupPosition);

        final MenuItem item = productOptions.get(groupPosition).items.get(childPosition);

        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(com.jalvivio.client.android.app.andysfrozencustard.R.layout.add_item_child_list, parent, false);
        }
        View contentLayout = (ConstraintContainer) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.contentLayout);
        ConstraintContainer checkableExpandableChild = (ConstraintContainer) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.clexpandablechild);
        ConstraintContainer mainLayout = (ConstraintContainer) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.mainLayout);
        RelativeLayout pizzaLayout = (RelativeLayout) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.pizzaLayout);
        LinearLayout nameLayout = (LinearLayout) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.nameLayout);
        final View itemDividerView = row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.itemDividerView);
        final View itemDividerViewPizza = row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.itemDividerViewPizza);
        LinearLayout quantityLayout = (LinearLayout) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.quantityLayout);
        // Example: with sizeKey "large", a child with parentId "Large" is shown and one with
        // "Small" is hidden; a child without a parentId is shown whatever sizeKey holds.
        if (TextUtils.isEmpty(item.parentId)) {
            contentLayout.setVisibility(View.VISIBLE);
            itemDividerView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(item.parentId) && item.parentId.equalsIgnoreCase(sizeKey)) {
            contentLayout.setVisibility(View.VISIBLE);
            itemDividerView.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.GONE);
            itemDividerView.setVisibility(View.GONE);
            return row;
        }

        // The type is compared ignoring case. Both layouts and both dividers are set explicitly in
        // each branch, so a recycled row from the other kind of group shows the right one.
        if (option.type.equalsIgnoreCase("pizzaCustomisation")) {
            contentLayout.setVisibility(View.GONE);
            pizzaLayout.setVisibility(View.VISIBLE);
            itemDividerView.setVisibility(View.GONE);
            itemDividerViewPizza.setVisibility(View.VISIBLE);
            TextView pizzaSubCategoryName = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.pizzaSubCategoryNameTextView);
            TextView pizzaSubCategoryPrice = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.pizzaSubCategoryPriceTextView);
            TextView pizzaCalories = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.pizzaCalTextView);
            TextView pizzaOutOfStock = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.pizzaOutOfStockTextView);
            TextView normal = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.normalTextView);
            TextView doubles = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.doubleTextView);
            ImageView leftImageview = (ImageView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.leftImageview);
            ImageView fullImageView = (ImageView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.fullImageView);
            ImageView rightImageView = (ImageView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.rightImageView);
            LinearLayout doublingLayout = (LinearLayout) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.doublingLayout);

            ViewGroup.MarginLayoutParams marginParams = (ConstraintContainer.LayoutParams) pizzaLayout.getLayoutParams();
            marginParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            pizzaLayout.setLayoutParams(marginParams);

            LinearLayout.LayoutParams marginParamsButtons = (LinearLayout.LayoutParams) normal.getLayoutParams();
            marginParamsButtons.setMargins(0, 0, horizontalMargin, 0);
            normal.setLayoutParams(marginParamsButtons);

            normal.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);
            doubles.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);

            LinearLayout.LayoutParams fullImageViewMarginParams = (LinearLayout.LayoutParams) fullImageView.getLayoutParams();
            fullImageViewMarginParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            fullImageView.setLayoutParams(fullImageViewMarginParams);

            RelativeLayout.LayoutParams dubblingLayoutMarginParams = (RelativeLayout.LayoutParams) doublingLayout.getLayoutParams();
            dubblingLayoutMarginParams.setMargins(0, verticalMargin, 0, 0);
            doublingLayout.setLayoutParams(dubblingLayoutMarginParams);

            ViewGroup.MarginLayoutParams dividerParams = (ConstraintContainer.LayoutParams) itemDividerViewPizza.getLayoutParams();
            dividerParams.setMargins(horizontalMargin, dividerTopMargin, horizontalMargin, 0);
            itemDividerViewPizza.setLayoutParams(dividerParams);

            Context context = this.context;
            // Helper classes and their members are resolved through reflection
            java.lang.Object fontName = ((java.lang.Class<?>) ReflectionLoader.findClass(5 - View.MeasureSpec.getMode(0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 42, (char) (View.combineMeasuredStates(0, 0) + 38684))).getField("IconCompatParcelizer").get(null);
            // The value read from the helper class's static field is passed with the context and
            // these four text views to the helper invoked below; the catch unwraps
            // InvocationTargetException as in getGroupView.
            View[] textViewArray = new View[] { pizzaSubCategoryName, pizzaSubCategoryPrice, pizzaOutOfStock, pizzaCalories };

            try {
                ((java.lang.Class<?>) ReflectionLoader.findClass(ExpandableListView.getPackedPositionGroup(0L) + 5, 42 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (38684 - TextUtils.getCapsMode("", 0, 0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class, View[].class).invoke(null, context, fontName, textViewArray);
            } catch (Throwable th) {
                Throwable th2 = th.getCause();
                if (th2 == null) {
                    throw th;
                }
                throw th2;
            }

            pizzaSubCategoryName.setText(item.name);

            // A price of exactly 0 hides the label; other values, negative ones included, are
            // formatted by a reflective helper and shown with "+$ " before the text and two spaces
            // after it.
            if (item.price != 0) {
                pizzaSubCategoryPrice.setVisibility(View.VISIBLE);
                java.lang.String formattedPrice;
                try {
                    formattedPrice = (java.lang.String) ((java.lang.Class<?>) ReflectionLoader.findClass(4 - MotionEvent.axisFromString(""), 42 - TextUtils.getOffsetBefore("", 0), (char) (38684 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class).invoke(null, item.price);
                } catch (Throwable th) {
                    Throwable th2 = th.getCause();
                    if (th2 == null) {
                        throw th;
                    }
                    throw th2;
                }
                pizzaSubCategoryPrice.setText("+$ " + formattedPrice + "  ");
            } else {
                pizzaSubCategoryPrice.setVisibility(View.GONE);
            }

            // Shown when showCalories is set and the item has a calorie value or unit. fullCalorie
            // concatenates value, suffix and unit, e.g. "120", " " and "cal" give "120 cal"; a
            // null part is concatenated as the text "null". If the format string cannot take the
            // argument, getString throws IllegalFormatConversionException and the resource text is
            // used unformatted.
            if ((showCalories) && (!TextUtils.isEmpty(item.calories) || !TextUtils.isEmpty(item.caloriesUnit))) {
                pizzaCalories.setVisibility(View.VISIBLE);
                java.lang.String result = "";
                final java.lang.String calories = item.calories;
                final java.lang.String caloriesUnit = item.caloriesUnit;
                final java.lang.String caloriesSuffix = item.caloriesSuffix;
                final java.lang.String fullCalorie = calories + caloriesSuffix + caloriesUnit;

                if ((calories != null) && (calories.length() > 0) && (caloriesUnit != null) && (caloriesUnit.length() > 0)) {
                    try {
                        result = context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text, fullCalorie);
                    } catch (IllegalFormatConversionException e) {
                        result = context.getResources().getString(
                                com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text);
                    }
                } else if ((calories != null) && (calories.length() > 0)) {
                    try {
                        result = context.getResources().getString(
                                com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text,
                                calories);
                    } catch (IllegalFormatConversionException e) {
                        result = context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text);
                    }
                } else if ((caloriesUnit != null) && (caloriesUnit.length() > 0)) {
                    try {
                        result = context.getResources().getString(
                                com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text,
                                caloriesUnit);
                    } catch (IllegalFormatConversionException e) {
                        result = context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text);
                    }
                }

                pizzaCalories.setText(result);
            } else {
                pizzaCalories.setVisibility(View.GONE);
            }
            // item.stock.read() returning true hides the out-of-stock label; false shows it.
            if (item.stock.read()) {
                pizzaOutOfStock.setVisibility(View.GONE);
            } else {
                pizzaOutOfStock.setVisibility(View.VISIBLE);
            }

            // Resolves the side labels for this option first, since another row's bind may have
            // left other labels in the shared fields.
            resolveSideNames(option);

            // The side text is compared ignoring case with the resolved left label, "whole" and
            // the resolved right label. A matched side marks that image selected, sets
            // sideSelected and shows the doubling buttons when option.showDoubling is set; no
            // match shows all three unselected, clears sideSelected, sets doubleState to
            // "doubleUnChecked" and hides the doubling buttons.
            if (productOptions.get(groupPosition).items.get(childPosition).side.equalsIgnoreCase(leftSide)) {
                leftImageview.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_left_selected);
                fullImageView.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_whole_default);
                rightImageView.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_right_default);
                productOptions.get(groupPosition).items.get(childPosition).sideSelected = true;

                if (option.showDoubling) {
                    doublingLayout.setVisibility(View.VISIBLE);
                }
            } else if (productOptions.get(groupPosition).items.get(childPosition).side.equalsIgnoreCase("whole")) {
                leftImageview.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_left_default);
                fullImageView.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_whole_selected);
                rightImageView.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_right_default);
                productOptions.get(groupPosition).items.get(childPosition).sideSelected = true;

                if (option.showDoubling) {
                    doublingLayout.setVisibility(View.VISIBLE);
                }
            } else if (productOptions.get(groupPosition).items.get(childPosition).side.equalsIgnoreCase(rightSide)) {
                leftImageview.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_left_default);
                fullImageView.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_whole_default);
                rightImageView.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_right_selected);
                productOptions.get(groupPosition).items.get(childPosition).sideSelected = true;

                if (option.showDoubling) {
                    doublingLayout.setVisibility(View.VISIBLE);
                }
            } else {
                leftImageview.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_left_default);
                fullImageView.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_whole_default);
                rightImageView.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_right_default);
                productOptions.get(groupPosition).items.get(childPosition).sideSelected = false;
                productOptions.get(groupPosition).items.get(childPosition).doubleState = "doubleUnChecked";
                doublingLayout.setVisibility(View.GONE);
            }
            // The active mode's button is highlighted and disabled, so only the other one can be
            // tapped; doubleState follows pizzaMode, "doubleChecked" for "double" and
            // "doubleUnChecked" otherwise.
            if (productOptions.get(groupPosition).items.get(childPosition).pizzaMode.equalsIgnoreCase("double")) {
                doubles.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.high_contrast_color));
                doubles.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.od_order_type_enabled);
                normal.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.secondary_color));
                normal.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.od_order_type_disable);
                normal.setEnabled(true);
                doubles.setEnabled(false);
                productOptions.get(groupPosition).items.get(childPosition).doubleState = "doubleChecked";
            } else {
                normal.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.high_contrast_color));
                normal.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.od_order_type_enabled);
                doubles.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.secondary_color));
                doubles.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.od_order_type_disable);

                normal.setEnabled(false);
                doubles.setEnabled(true);
                productOptions.get(groupPosition).items.get(childPosition).doubleState = "doubleUnChecked";
            }

            leftImageview.setOnClickListener(new View.OnClickListener() {

                // Tapping left when left is already the side clears the side, sets pizzaMode to
                // "normal" and checkedText to "false", and passes credit with the price, or twice
                // the price when doubleState is "doubleChecked", to CustomActionResultReceiver
                // (RemoteActionCompatParcelizer under allCredit). Otherwise left becomes the side
                // and write (read under allCredit) gets the price only when sideSelected is false,
                // so moving from whole or right to left makes no credit call. sideSelected itself
                // is updated on the rebind that notifyDataSetChanged triggers.
                @Override
                @SneakyThrows
                public final void onClick(View v) {
                    // The side names are fields shared across rows, so they are resolved for this
                    // row's option first.
                    resolveSideNames(option);
                    if (productOptions.get(groupPosition).items.get(childPosition).side.equalsIgnoreCase(leftSide)) {
                        productOptions.get(groupPosition).items.get(childPosition).side = "";
                        productOptions.get(groupPosition).items.get(childPosition).pizzaMode = "normal";
                        productOptions.get(groupPosition).items.get(childPosition).checkedText = "false";
                        if (allOptionCredit) {
                            if (productOptions.get(groupPosition).items.get(childPosition).doubleState != null && productOptions.get(groupPosition).items.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                try {
                                    // Example: price 1.25 with doubleState "doubleChecked" passes
                                    // 2.5 along with the current credit, and the returned Double
                                    // becomes the new credit.
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(5 - Color.red(0), Gravity.getAbsoluteGravity(0, 0) + 42, (char) (Color.rgb(0, 0, 0) + 16815900))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, credit, (productOptions.get(groupPosition).items.get(childPosition).price) + (productOptions.get(groupPosition).items.get(childPosition).price));
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                // The broadcast carries the action "custom-message", the new
                                // credit under "value" and the text "allOptionCreditBoolean" under
                                // "booleanValue"; the allCredit branches also add optionCredit
                                // under "optionCreditValue".
                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);

                                // The doubled path notifies and returns here; the other paths
                                // reach the notifyDataSetChanged at the end, so a tap notifies
                                // once either way.
                                notifyDataSetChanged();
                                return;
                            } else {
                                try {
                                    int bitsOffset = 4 - ImageFormat.getBitsPerPixel(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(bitsOffset, 43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) (Color.green(0) + 38684))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                            }
                        } else if (allCredit) {
                            if (productOptions.get(groupPosition).items.get(childPosition).doubleState != null && productOptions.get(groupPosition).items.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                try {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4, View.MeasureSpec.getMode(0) + 42, (char) (38683 - android.os.Process.getGidForName("")))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, (productOptions.get(groupPosition).items.get(childPosition).price) + (productOptions.get(groupPosition).items.get(childPosition).price));
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);

                                notifyDataSetChanged();
                                return;
                            } else {
                                try {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4, 41 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (TextUtils.getCapsMode("", 0, 0) + 38684))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                            }
                        }
                    } else {
                        // When sideSelected is true, meaning a side was already set at the last
                        // bind, selecting left only changes side and makes no credit call.
                        productOptions.get(groupPosition).items.get(childPosition).side = leftSide;
                        if (allOptionCredit) {
                            if (!productOptions.get(groupPosition).items.get(childPosition).sideSelected) {
                                try {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4, 43 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) (TextUtils.indexOf("", "", 0, 0) + 38684))).getMethod("write", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                            }
                        } else if (allCredit) {
                            if (!productOptions.get(groupPosition).items.get(childPosition).sideSelected) {
                                try {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4, MotionEvent.axisFromString("") + 43, (char) (Color.argb(0, 0, 0, 0) + 38684))).getMethod("read", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });

            // Same rules as the left toggle with the fixed text "whole", which needs no label
            // resolution.
            fullImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                @SneakyThrows
                public final void onClick(View v) {
                    if (productOptions.get(groupPosition).items.get(childPosition).side.equalsIgnoreCase("whole")) {
                        productOptions.get(groupPosition).items.get(childPosition).side = "";
                        productOptions.get(groupPosition).items.get(childPosition).pizzaMode = "normal";
                        productOptions.get(groupPosition).items.get(childPosition).checkedText = "false";
                        if (allOptionCredit) {
                            if (productOptions.get(groupPosition).items.get(childPosition).doubleState != null && productOptions.get(groupPosition).items.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(ExpandableListView.getPackedPositionGroup(0L) + 5, TextUtils.lastIndexOf("", '0', 0) + 43, (char) (View.MeasureSpec.getMode(0) + 38684))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, credit, (productOptions.get(groupPosition).items.get(childPosition).price) + (productOptions.get(groupPosition).items.get(childPosition).price));
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);

                                notifyDataSetChanged();
                                return;
                            } else {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(5 - Color.alpha(0), 42 - Color.blue(0), (char) (38684 - (ViewConfiguration.getTouchSlop() >> 8)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                            }
                        } else if (allCredit) {
                            if (productOptions.get(groupPosition).items.get(childPosition).doubleState != null && productOptions.get(groupPosition).items.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(Color.green(0) + 5, 42 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (TextUtils.indexOf("", "", 0) + 38684))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, (productOptions.get(groupPosition).items.get(childPosition).price) + (productOptions.get(groupPosition).items.get(childPosition).price));
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                                notifyDataSetChanged();
                                return;
                            } else {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(4 - TextUtils.lastIndexOf("", '0', 0), 42 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (38684 - Drawable.resolveOpacity(0, 0)))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                            }
                        }
                    } else {
                        productOptions.get(groupPosition).items.get(childPosition).side = "whole";
                        if (allOptionCredit) {
                            if (!productOptions.get(groupPosition).items.get(childPosition).sideSelected) {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(TextUtils.indexOf("", "", 0) + 5, View.MeasureSpec.makeMeasureSpec(0, 0) + 42, (char) (38684 - Color.alpha(0)))).getMethod("write", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                            }
                        } else if (allCredit) {
                            if (!productOptions.get(groupPosition).items.get(childPosition).sideSelected) {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(5 - Color.blue(0), View.getDefaultSize(0, 0) + 42, (char) (38683 - MotionEvent.axisFromString("")))).getMethod("read", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                            }
                        }
                    }
                    notifyDataSetChanged();

                }
            });

            // Right toggle. Same rules as the left toggle, using rightSide as resolved for this
            // row's option.
            rightImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                @SneakyThrows
                public final void onClick(View v) {
                    // The side names are fields shared across rows, so they are resolved for this
                    // row's option first.
                    resolveSideNames(option);
                    // Right is compared with the label just resolved: when sideNames holds "Right
                    // Half" for this option, a side of "right half" counts as already right.
                    if (productOptions.get(groupPosition).items.get(childPosition).side.equalsIgnoreCase(rightSide)) {
                        productOptions.get(groupPosition).items.get(childPosition).side = "";
                        productOptions.get(groupPosition).items.get(childPosition).pizzaMode = "normal";
                        productOptions.get(groupPosition).items.get(childPosition).checkedText = "false";
                        if (allOptionCredit) {
                            if (productOptions.get(groupPosition).items.get(childPosition).doubleState != null && productOptions.get(groupPosition).items.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                try {
                                    int trimmedOffset = 5 - TextUtils.getTrimmedLength("");
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(trimmedOffset, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41, (char) (38684 - (ViewConfiguration.getWindowTouchSlop() >> 8)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, credit, (productOptions.get(groupPosition).items.get(childPosition).price) + (productOptions.get(groupPosition).items.get(childPosition).price));
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                                notifyDataSetChanged();
                                return;
                            } else {
                                try {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5, KeyEvent.getDeadChar(0, 0) + 42, (char) (38684 - TextUtils.getOffsetBefore("", 0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                            }
                        } else if (allCredit) {
                            if (productOptions.get(groupPosition).items.get(childPosition).doubleState != null && productOptions.get(groupPosition).items.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 42 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (38683 - TextUtils.indexOf("", '0', 0)))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, (productOptions.get(groupPosition).items.get(childPosition).price) + (productOptions.get(groupPosition).items.get(childPosition).price));
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                                notifyDataSetChanged();
                                return;
                            } else {
                                try {
                                    int gidOffset = android.os.Process.getGidForName("") + 6;
                                    int bitsOffset = ImageFormat.getBitsPerPixel(0) + 43;
                                    float length = PointF.length(0.0F, 0.0F);
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(gidOffset, bitsOffset, (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38684))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                            }
                        }
                    } else {
                        productOptions.get(groupPosition).items.get(childPosition).side = rightSide;
                        if (allOptionCredit) {
                            if (!productOptions.get(groupPosition).items.get(childPosition).sideSelected) {
                                try {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 42 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (TextUtils.indexOf("", '0', 0, 0) + 38685))).getMethod("write", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                            }
                        } else if (allCredit) {
                            if (!productOptions.get(groupPosition).items.get(childPosition).sideSelected) {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(5 - View.MeasureSpec.makeMeasureSpec(0, 0), 42 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (38684 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))).getMethod("read", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                            }
                        }

                    }
                    notifyDataSetChanged();

                }
            });

            // pos and pos1 are final copies of the group and child positions, read by the mode
            // listeners below alongside the parameters themselves.
            final int pos = groupPosition;
            final int pos1 = childPosition;

            // Choosing normal sets pizzaMode "normal" and doubleState "doubleUnChecked" and
            // repaints both buttons without a rebind. When the item has a selected side it passes
            // credit and the single price to the method used when a side is cleared. Disabling
            // normal afterwards means a second tap on it is not delivered, so the credit call is
            // not repeated for the same change.
            normal.setOnClickListener(new View.OnClickListener() {

                @Override
                @SneakyThrows
                public final void onClick(View v) {
                    productOptions.get(groupPosition).items.get(childPosition).pizzaMode = "normal";

                    normal.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.high_contrast_color));
                    normal.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.od_order_type_enabled);

                    doubles.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.secondary_color));
                    doubles.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.od_order_type_disable);

                    productOptions.get(groupPosition).items.get(childPosition).doubleState = "doubleUnChecked";
                    if (allOptionCredit) {
                        if (productOptions.get(pos).items.get(pos1).sideSelected) {
                            try {
                                int indexOffset = TextUtils.indexOf("", "", 0) + 5;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(indexOffset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 38684))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, credit, productOptions.get(pos).items.get(pos1).price);
                            } catch (Throwable th) {
                                Throwable th2 = th.getCause();
                                if (th2 == null) {
                                    throw th;
                                }
                                throw th2;
                            }

                            Intent intent2 = new Intent("custom-message");
                            intent2.putExtra("value", credit);
                            intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                            LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                        }
                    } else if (allCredit) {
                        if (productOptions.get(pos).items.get(pos1).sideSelected) {
                            try {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42, (char) (38684 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, productOptions.get(pos).items.get(pos1).price);
                            } catch (Throwable th) {
                                Throwable th2 = th.getCause();
                                if (th2 == null) {
                                    throw th;
                                }
                                throw th2;
                            }

                            Intent intent2 = new Intent("custom-message");
                            intent2.putExtra("value", credit);
                            intent2.putExtra("optionCreditValue", optionCredit);
                            intent2.putExtra("booleanValue", "allCreditBoolean");
                            LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                        }
                    }

                    normal.setEnabled(false);
                    doubles.setEnabled(true);
                }
            });

            // Choosing double mirrors the normal listener: pizzaMode "double", doubleState
            // "doubleChecked", and, when a side is selected, the single price goes to write or
            // read, the methods used when a side is chosen. Disabling doubles afterwards keeps a
            // repeated tap from repeating the credit call.
            doubles.setOnClickListener(new View.OnClickListener() {

                @Override
                @SneakyThrows
                public final void onClick(View v) {

                    productOptions.get(groupPosition).items.get(childPosition).pizzaMode = "double";

                    doubles.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.high_contrast_color));
                    doubles.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.od_order_type_enabled);

                    normal.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.secondary_color));
                    normal.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.od_order_type_disable);

                    productOptions.get(groupPosition).items.get(childPosition).doubleState = "doubleChecked";
                    if (allOptionCredit) {

                        if (productOptions.get(pos).items.get(pos1).sideSelected) {
                            try {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int realtimeOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                                int indexOffset = 41 - TextUtils.lastIndexOf("", '0', 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(realtimeOffset, indexOffset, (char) (38685 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))).getMethod("write", double.class, double.class).invoke(null, credit, productOptions.get(pos).items.get(pos1).price);
                            } catch (Throwable th) {
                                Throwable th2 = th.getCause();
                                if (th2 == null) {
                                    throw th;
                                }
                                throw th2;
                            }

                            Intent intent2 = new Intent("custom-message");
                            intent2.putExtra("value", credit);
                            intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                            LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                        }
                    } else if (allCredit) {
                        if (productOptions.get(pos).items.get(pos1).sideSelected) {
                            try {
                                credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(Color.red(0) + 5, 42 - KeyEvent.keyCodeFromString(""), (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 38684))).getMethod("read", double.class, double.class).invoke(null, credit, productOptions.get(pos).items.get(pos1).price);
                            } catch (Throwable th) {
                                Throwable th2 = th.getCause();
                                if (th2 == null) {
                                    throw th;
                                }
                                throw th2;
                            }

                            Intent intent2 = new Intent("custom-message");
                            intent2.putExtra("value", credit);
                            intent2.putExtra("optionCreditValue", optionCredit);
                            intent2.putExtra("booleanValue", "allCreditBoolean");
                            LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                        }
                    }

                    normal.setEnabled(true);
                    doubles.setEnabled(false);

                }
            });

        } else {

            // Non-pizza rows: the pizza layout and its divider are hidden and the plain content
            // and divider shown, so a recycled pizza row is switched back.
            contentLayout.setVisibility(View.VISIBLE);
            itemDividerView.setVisibility(View.VISIBLE);
            pizzaLayout.setVisibility(View.GONE);
            itemDividerViewPizza.setVisibility(View.GONE);

            final TextView itemText = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.subCategoryNameTextView);
            final TextView itemPrice = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.subCategoryPriceTextView);
            final TextView itemCalories = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.calTextView);
            TextView itemOutOfStock = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.outOfStockTextView);
            final CheckBox checkBox = (CheckBox) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.checkBox);
            final RelativeLayout optionLevelLayout = (RelativeLayout) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.optionLevelLayout);
            ImageView optionLevelLeftArrowImage = (ImageView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.optionLevelLeftArrowImage);
            ImageView optionLevelArrowImage = (ImageView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.optionLevelRightArrowImage);
            optionLevelText = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.optionLevelTextView);

            LinearLayout.LayoutParams checkBoxParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
            checkBoxParams.width = checkWidth;
            checkBoxParams.height = checkHeight;
            checkBox.setLayoutParams(checkBoxParams);

            ViewGroup.MarginLayoutParams marginParams = (ConstraintContainer.LayoutParams) contentLayout.getLayoutParams();
            marginParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            contentLayout.setLayoutParams(marginParams);

            ViewGroup.MarginLayoutParams dividerParams = (ConstraintContainer.LayoutParams) itemDividerView.getLayoutParams();
            dividerParams.setMargins(horizontalMargin, dividerTopMargin, horizontalMargin, 0);
            itemDividerView.setLayoutParams(dividerParams);

            Context context1 = this.context;
            // As in the pizza branch, a static field value from a helper class is passed with the
            // context and five text views, now including the option-level text, to a helper
            // method.
            java.lang.Object fontName = ((java.lang.Class<?>) ReflectionLoader.findClass(TextUtils.indexOf("", '0') + 6, TextUtils.getCapsMode("", 0, 0) + 42, (char) (38683 - ExpandableListView.getPackedPositionChild(0L)))).getField("IconCompatParcelizer").get(null);

            View[] textViewArray = new View[] { itemText, itemPrice, itemOutOfStock, itemCalories, optionLevelText };

            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class<?>) ReflectionLoader.findClass(6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (byte) KeyEvent.getModifierMetaStateMask() + 43, (char) ((android.os.Process.myTid() >> 22) + 38684))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class, View[].class).invoke(null, context1, fontName, textViewArray);
            } catch (Throwable th) {
                Throwable th2 = th.getCause();
                if (th2 == null) {
                    throw th;
                }
                throw th2;
            }
            // Sets item text
            itemText.setText(item.name);
            // The item name and price joined by a space, e.g. "Mild 0.5" for a price of 0.5, is
            // passed with the name view to the helper, followed by "" and false.
            java.lang.String price = item.name + " " + item.price;
            try {
                ((java.lang.Class<?>) ReflectionLoader.findClass(5 - ExpandableListView.getPackedPositionGroup(0L), 46 - TextUtils.lastIndexOf("", '0'), (char) Color.alpha(0))).getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, itemText, price, "", false);
            } catch (Throwable th) {
                Throwable th2 = th.getCause();
                if (th2 == null) {
                    throw th;
                }
                throw th2;
            }

            // The quantity stepper and option-level arrows take their sizes and margins from the
            // button fields; each arrow is half the button's width and height, e.g. 40 by 40 for
            // 80 by 80 buttons.
            ImageView minus = (ImageView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.minusButtonImageView);
            TextView valueText = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.quantityValueTextView);
            ImageView plus = (ImageView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.plusButtonImageView);

            LinearLayout.LayoutParams minuslayout = (LinearLayout.LayoutParams) minus.getLayoutParams();
            minuslayout.setMargins(buttonHorizontalMargin, buttonVerticalMargin, buttonHorizontalMargin, buttonVerticalMargin);
            minuslayout.width = buttonWidth;
            minuslayout.height = buttonHeight;
            minus.setLayoutParams(minuslayout);

            LinearLayout.LayoutParams quantitylayout = (LinearLayout.LayoutParams) valueText.getLayoutParams();
            quantitylayout.setMargins(0, buttonVerticalMargin, buttonHorizontalMargin, buttonVerticalMargin);
            valueText.setLayoutParams(quantitylayout);

            LinearLayout.LayoutParams pluslayout = (LinearLayout.LayoutParams) plus.getLayoutParams();
            pluslayout.setMargins(0, buttonVerticalMargin, 0, buttonVerticalMargin);
            pluslayout.width = buttonWidth;
            pluslayout.height = buttonHeight;

            plus.setLayoutParams(pluslayout);

            ConstraintContainer.LayoutParams optionLevelLayoutMarginParams = (ConstraintContainer.LayoutParams) optionLevelLayout.getLayoutParams();
            optionLevelLayoutMarginParams.height = buttonHeight;
            optionLevelLayoutMarginParams.setMargins(0, verticalMargin, 0, verticalMargin);
            optionLevelLayout.setLayoutParams(optionLevelLayoutMarginParams);

            RelativeLayout.LayoutParams optionLevelLeftArrowImageLayout = (RelativeLayout.LayoutParams) optionLevelLeftArrowImage.getLayoutParams();
            optionLevelLeftArrowImageLayout.width = buttonWidth / 2;
            optionLevelLeftArrowImageLayout.height = buttonHeight / 2;
            optionLevelLeftArrowImageLayout.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            optionLevelLeftArrowImage.setLayoutParams(optionLevelLeftArrowImageLayout);

            RelativeLayout.LayoutParams optionLevelArrowImageLayout = (RelativeLayout.LayoutParams) optionLevelArrowImage.getLayoutParams();
            optionLevelArrowImageLayout.width = buttonWidth / 2;
            optionLevelArrowImageLayout.height = buttonHeight / 2;
            optionLevelArrowImageLayout.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            optionLevelArrowImage.setLayoutParams(optionLevelArrowImageLayout);

            // The starting level comes from item.selectedIndex when it is zero or more. Otherwise
            // findSelectedIndex finds the first level marked selected and the item stores that
            // index, or 0 when none is. Example: levels [a, b, c] with b selected and
            // selectedIndex -1 store 1 and show "b".
            if (option.optionGroup != null && option.optionGroup.options != null) {
                expandedOptions.clear();
                expandedOptions.addAll(option.optionGroup.options);

                if ((expandedOptions != null) && (!expandedOptions.isEmpty())) {
                    int startIndex;
                    if (item.selectedIndex >= 0) {
                        startIndex = item.selectedIndex;
                    } else {
                        startIndex = findSelectedIndex(expandedOptions);
                        item.selectedIndex = ((startIndex >= 0) ? startIndex : 0);
                    }

                    // findSelectedIndex returns -1 when no level is selected; clamping to 0 keeps
                    // the get below in range for the non-empty list.
                    if (startIndex < 0) {
                        startIndex = 0;
                    }

                    optionLevelText.setText(expandedOptions.get(startIndex).name);
                }
            }

            // The arrow handlers load the options for this child before stepOption changes
            // its level. They then rebind so the text is reread.
            optionLevelLeftArrowImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    getOptionsFor(groupPosition, childPosition);
                    stepOption(CheckableGroupAdapter.this, optionLevelText, "Left", item);
                    notifyDataSetChanged();
                }
            });

            optionLevelArrowImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    getOptionsFor(groupPosition, childPosition);
                    stepOption(CheckableGroupAdapter.this, optionLevelText, "Right", item);
                    notifyDataSetChanged();
                }
            });

            // Sets price text
            if (item.price != 0) {
                itemPrice.setVisibility(View.VISIBLE);
                java.lang.String formattedPrice;
                try {
                    int blueOffset = Color.blue(0) + 5;
                    int longPressOffset = 42 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    formattedPrice = (java.lang.String) ((java.lang.Class<?>) ReflectionLoader.findClass(blueOffset, longPressOffset, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38683))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class).invoke(null, item.price);
                } catch (Throwable th) {
                    Throwable th2 = th.getCause();
                    if (th2 == null) {
                        throw th;
                    }
                    throw th2;
                }
                itemPrice.setText("+$ " + formattedPrice + "  ");
            } else {
                itemPrice.setVisibility(View.GONE);
            }

            if ((showCalories) && (!TextUtils.isEmpty(item.calories) || !TextUtils.isEmpty(item.caloriesUnit))) {
                itemCalories.setVisibility(View.VISIBLE);
                java.lang.String result = "";
                final java.lang.String calories = item.calories;
                final java.lang.String caloriesUnit = item.caloriesUnit;
                final java.lang.String caloriesSuffix = item.caloriesSuffix;
                final java.lang.String fullCalorie = calories + caloriesSuffix + caloriesUnit;

                if ((calories != null) && (calories.length() > 0) && (caloriesUnit != null) && (caloriesUnit.length() > 0)) {
                    try {
                        result = context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text, fullCalorie);
                    } catch (IllegalFormatConversionException e) {
                        result = context.getResources().getString(
                                com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text);
                    }
                } else if ((calories != null) && (calories.length() > 0)) {
                    try {
                        result = context.getResources().getString(
                                com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text,
                                calories);
                    } catch (IllegalFormatConversionException e) {
                        result = context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text);
                    }
                } else if ((caloriesUnit != null) && (caloriesUnit.length() > 0)) {
                    try {
                        result = context.getResources().getString(
                                com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text,
                                caloriesUnit);
                    } catch (IllegalFormatConversionException e) {
                        result = context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text);
                    }
                }

                itemCalories.setText(result);
            } else {
                itemCalories.setVisibility(View.GONE);
            }

            // Quantity groups show the stepper instead of the checkbox and the option-level
            // layout, and the name area stops taking clicks.
            if (option.quantityEnabled) {
                quantityLayout.setVisibility(View.VISIBLE);
                optionLevelLayout.setVisibility(View.GONE);
                nameLayout.setClickable(false);

                checkBox.setVisibility(View.GONE);

                // Zero and negative quantities are shown as "0".
                if (productOptions.get(groupPosition).items.get(childPosition).quantity > 0) {
                    valueText.setText(java.lang.String.valueOf(productOptions.get(groupPosition).items.get(childPosition).quantity));
                } else {
                    valueText.setText("0");
                }
                minus.setOnClickListener(new MinusButtonListener(item, valueText, groupPosition, childPosition));

                plus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SneakyThrows
                    public void onClick(View v) {

                        // The new quantity is computed first but the limit is compared with the
                        // old one, so a tap applies only while the stored quantity is below the
                        // limit.
                        int quantity = item.quantity + 1;

                        // maxSelection must be a decimal integer string here, since
                        // Integer.parseInt throws NumberFormatException for anything else. The
                        // literal "null" takes the branch without a per-option limit.
                        if (option.maxSelection != null && !option.maxSelection.equalsIgnoreCase("null")) {

                            // Example with maxSelection "3": quantities go 0, 1, 2, 3 and a tap at
                            // 3 changes nothing. quantity > 0 fails only when the stored quantity
                            // is negative or Integer.MAX_VALUE, whose increment wraps to a
                            // negative number. With a credit mode set, each accepted tap passes
                            // the single price to write (read under allCredit) and broadcasts the
                            // new credit.
                            if ((quantity > 0) && (item.quantity < Integer.parseInt(option.maxSelection))) {

                                valueText.setText(java.lang.String.valueOf(quantity));
                                productOptions.get(groupPosition).items.get(childPosition).quantity = quantity;
                                if (allOptionCredit) {
                                    try {
                                        credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(KeyEvent.normalizeMetaState(0) + 5, 41 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (Color.rgb(0, 0, 0) + 16815900))).getMethod("write", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                    } catch (Throwable th) {
                                        Throwable th2 = th.getCause();
                                        if (th2 == null) {
                                            throw th;
                                        }
                                        throw th2;
                                    }

                                    Intent intent2 = new Intent("custom-message");
                                    intent2.putExtra("value", credit);
                                    intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                    LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                                } else if (allCredit) {
                                    try {
                                        credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(4 - MotionEvent.axisFromString(""), (ViewConfiguration.getTouchSlop() >> 8) + 42, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38684))).getMethod("read", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                    } catch (Throwable th) {
                                        Throwable th2 = th.getCause();
                                        if (th2 == null) {
                                            throw th;
                                        }
                                        throw th2;
                                    }

                                    Intent intent2 = new Intent("custom-message");
                                    intent2.putExtra("value", credit);
                                    intent2.putExtra("optionCreditValue", optionCredit);
                                    intent2.putExtra("booleanValue", "allCreditBoolean");
                                    LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                                }

                            }

                        } else {

                            // Without a per-option limit the
                            // od_option_quantity_max_selection_count integer resource is the
                            // limit, compared the same way against the old quantity.
                            if (quantity > 0 && (item.quantity < context.getResources().getInteger(com.jalvivio.client.android.app.andysfrozencustard.R.integer.od_option_quantity_max_selection_count))) {

                                valueText.setText(java.lang.String.valueOf(quantity));
                                productOptions.get(groupPosition).items.get(childPosition).quantity = quantity;
                                if (allOptionCredit) {
                                    try {
                                        int redOffset = 5 - Color.red(0);
                                        float length = PointF.length(0.0F, 0.0F);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(redOffset, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 42, (char) (38685 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))).getMethod("write", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                    } catch (Throwable th) {
                                        Throwable th2 = th.getCause();
                                        if (th2 == null) {
                                            throw th;
                                        }
                                        throw th2;
                                    }

                                    Intent intent2 = new Intent("custom-message");
                                    intent2.putExtra("value", credit);
                                    intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                    LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                                } else if (allCredit) {
                                    try {
                                        credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 42 - View.MeasureSpec.getSize(0), (char) (38684 - (ViewConfiguration.getLongPressTimeout() >> 16)))).getMethod("read", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                    } catch (Throwable th) {
                                        Throwable th2 = th.getCause();
                                        if (th2 == null) {
                                            throw th;
                                        }
                                        throw th2;
                                    }

                                    Intent intent2 = new Intent("custom-message");
                                    intent2.putExtra("value", credit);
                                    intent2.putExtra("optionCreditValue", optionCredit);
                                    intent2.putExtra("booleanValue", "allCreditBoolean");
                                    LocalBroadcasts.getInstance(context).sendBroadcast(intent2);
                                }

                            }
                        }

                    }
                });
            } else {
                quantityLayout.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);

                // The checkbox is shown only for items whose stock check returns true;
                // out-of-stock items show the label instead and skip the state and listener setup
                // below.
                boolean stockAvail = item.stock.read();
                if (stockAvail) {
                    itemOutOfStock.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    itemOutOfStock.setVisibility(View.VISIBLE);
                    checkBox.setVisibility(View.GONE);
                }

                // A hidden item hides its content and divider, overriding the visibility set when
                // parentId was checked.
                contentLayout.setVisibility(item.hidden ? View.GONE : View.VISIBLE);
                int i = (item.hidden ? View.GONE : View.VISIBLE);
                itemDividerView.setVisibility(i);

                final int lChildPosition = childPosition;

                // Groups that are not singleSelect get the combo_item_radio_selector background
                // and a box 15 pixels smaller each way; singleSelect groups keep the full size
                // with item_checkbox_selector.
                if (!option.singleSelect) {
                    LinearLayout.LayoutParams checkboxParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();

                    checkboxParams.width = checkWidth - 15;
                    checkboxParams.height = checkHeight - 15;
                    checkBox.setLayoutParams(checkboxParams);

                    checkBox.setBackground(context.getDrawable(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.combo_item_radio_selector));

                } else {
                    checkBox.setBackground(context.getDrawable(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.item_checkbox_selector));
                }

                // Checked state lives in checkStates, not in the recycled CheckBox, so it has to
                // be restored from the group array on every bind.
                if (stockAvail) {
                    if (checkStates.containsKey(groupPosition)) {
                        boolean[] pos2 = checkStates.get(groupPosition);
                        productOptions.get(groupPosition).items.get(childPosition);

                        checkBox.getTag();
                        if (checkBox.getTag() != null)
                            checkBox.getTag();

                        // When the is_default_modifier_enable resource is set, a defaultSelected
                        // item in a group the user has not changed is forced checked and written
                        // into the array. Once a listener sets option.userChanged, the stored
                        // array decides instead. Example: a default item in an untouched group
                        // shows checked even if its slot was false.
                        if (context.getResources().getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.is_default_modifier_enable) && productOptions.get(groupPosition).items.get(childPosition).defaultSelected && !option.userChanged) {
                            pos2[lChildPosition] = true;
                            checkBox.setChecked(true);
                            checkBox.setTag(true);
                            item.checkedText = "true";

                        } else {
                            checkBox.setChecked(pos2[lChildPosition]);
                            item.checkedText = java.lang.String.valueOf(pos2[lChildPosition]);

                            java.lang.String key1 = (option.id + item.name);
                            // Only keys already present in queueChecked are refreshed from the
                            // array; new keys are added by the listeners' run().
                            if (queueChecked.containsKey(key1))
                                queueChecked.put(key1, pos2[lChildPosition]);

                            // The helper receives the row container, a text made of the item name,
                            // the price and the selected or unselected phrase from resources, a
                            // single space and false.
                            if (checkBox.isChecked()) {
                                java.lang.String modifierName = item.name + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_withupcharge_text) + " " + (item.price) + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_dollar_text) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                try {
                                    int slopOffset = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    float minVolume = AudioTrack.getMinVolume();
                                    ((java.lang.Class<?>) ReflectionLoader.findClass(slopOffset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47, (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, checkableExpandableChild, modifierName, " ", false);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                            } else {
                                java.lang.String modifierName = item.name + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_withupcharge_text) + " " + (item.price) + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_dollar_text) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                try {
                                    ((java.lang.Class<?>) ReflectionLoader.findClass((android.os.Process.myTid() >> 22) + 5, 47 - Drawable.resolveOpacity(0, 0), (char) KeyEvent.getDeadChar(0, 0))).getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, checkableExpandableChild, modifierName, " ", false);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                            }
                        }
                    } else {

                        // First bind for this group: an all-false array of the group's child count
                        // is created and stored, then the same default rule applies to this child.
                        boolean[] pos2 = new boolean[getChildrenCount(groupPosition)];
                        checkStates.put(groupPosition, pos2);

                        if (context.getResources().getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.is_default_modifier_enable) && productOptions.get(groupPosition).items.get(childPosition).defaultSelected && !option.userChanged) {

                            pos2[lChildPosition] = true;

                            checkBox.setChecked(true);
                            checkBox.setTag(true);
                            item.checkedText = "true";

                        } else {
                            checkBox.setChecked(pos2[lChildPosition]);
                            item.checkedText = java.lang.String.valueOf(pos2[lChildPosition]);
                        }

                    }

                    // Shows the option-level layout for a checked item in a group that has option
                    // levels, when layoutEnabled is set.
                    updateLayoutVisibility(groupPosition, checkBox, optionLevelLayout);

                    final java.lang.String maxSelection = productOptions.get(groupPosition).maxSelection;
                    productOptions.get(groupPosition);
                    productOptions.get(groupPosition);

                    // A limit of exactly one selection turns off the multi-check behaviour
                    boolean maxCheck;
                    // A locked group gets maxCheck false. Otherwise maxSelection is converted to
                    // an int by a reflective helper: "1" gives false and "3" gives true, while
                    // empty text or "null" gives true. When maxCheck is false the listeners' run()
                    // calls updateGroupSelection before updateSelection.
                    if (!productOptions.get(groupPosition).locked) {
                        if (!TextUtils.isEmpty(maxSelection) && !maxSelection.equalsIgnoreCase("null")) {
                            int selectionLimit;
                            try {
                                int repeatDelayOffset = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int repeatTimeoutOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42;
                                float length = PointF.length(0.0F, 0.0F);
                                selectionLimit = (Integer) ((java.lang.Class<?>) ReflectionLoader.findClass(repeatDelayOffset, repeatTimeoutOffset, (char) (38684 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))).getMethod("RemoteActionCompatParcelizer", java.lang.String.class).invoke(null, maxSelection);
                            } catch (Throwable th) {
                                Throwable th2 = th.getCause();
                                if (th2 == null) {
                                    throw th;
                                }
                                throw th2;
                            }
                            maxCheck = selectionLimit == 1 ? false : true;
                        } else {
                            maxCheck = true;
                        }
                    } else {
                        maxCheck = false;
                    }

                    if (checkBox.isChecked()) {
                        java.lang.String modifierName = (item.name) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_withupcharge_text) + " " + (item.price) + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_dollar_text) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_checkbox_selected_text);
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((java.lang.Class<?>) ReflectionLoader.findClass(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 47 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, checkableExpandableChild, modifierName, " ", false);
                        } catch (Throwable th) {
                            Throwable th2 = th.getCause();
                            if (th2 == null) {
                                throw th;
                            }
                            throw th2;
                        }
                    } else {
                        java.lang.String modifierName = (item.name) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_withupcharge_text) + " " + (item.price) + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_dollar_text) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            long elapsedRealtime1 = SystemClock.elapsedRealtime();
                            ((java.lang.Class<?>) ReflectionLoader.findClass(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 46 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (1 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1)))).getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, checkableExpandableChild, modifierName, " ", false);
                        } catch (Throwable th) {
                            Throwable th2 = th.getCause();
                            if (th2 == null) {
                                throw th;
                            }
                            throw th2;
                        }
                    }

                    // TalkBack enabled
                    AccessibilityManager manager = (AccessibilityManager) context.getSystemService(context.ACCESSIBILITY_SERVICE);
                    // When the accessibility manager reports it is enabled, the whole row
                    // container also gets a toggle listener that passes a description of the item
                    // to the helper before toggling.
                    if (manager.isEnabled()) {
                        // Captures the row's views and positions at bind time. onClick clears
                        // sizeKey for the "Size" option, marks the option userChanged so the
                        // default rule above stops forcing defaults, passes a text built from the
                        // checkbox state before updateCheckState to the helper, then calls
                        // updateCheckState and posts itself; run() applies the group and per-item
                        // updates afterwards.
                        final class ItemToggleListener implements View.OnClickListener, Runnable {
                            private ProductOption option;
                            private CheckBox checkBox;
                            private ConstraintContainer announceView;
                            private MenuItem item;
                            private View row;
                            private int groupPosition;
                            private int childPosition;
                            private boolean maxCheck;
                            private RelativeLayout optionLevelLayout;

                            ItemToggleListener(ProductOption option, CheckBox checkBox, ConstraintContainer announceView, MenuItem item, View row,
                                    int groupPosition, int childPosition, boolean maxCheck, RelativeLayout optionLevelLayout) {
                                this.option = option;
                                this.checkBox = checkBox;
                                this.announceView = announceView;
                                this.item = item;
                                this.row = row;
                                this.groupPosition = groupPosition;
                                this.childPosition = childPosition;
                                this.maxCheck = maxCheck;
                                this.optionLevelLayout = optionLevelLayout;
                            }

                            @Override
                            @SneakyThrows
                            public final void onClick(View v) {

                                if (option.id.equals("Size")) {
                                    sizeKey = "";
                                }
                                option.userChanged = true;
                                if (checkBox.isChecked()) {
                                    java.lang.String modifierName = (item.name) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_withupcharge_text) + " " + (item.price) + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_dollar_text) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        ((java.lang.Class<?>) ReflectionLoader.findClass(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 47 - ExpandableListView.getPackedPositionType(0L), (char) (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, announceView, modifierName, " ", false);
                                    } catch (Throwable th) {
                                        Throwable th2 = th.getCause();
                                        if (th2 == null) {
                                            throw th;
                                        }
                                        throw th2;
                                    }
                                } else {
                                    java.lang.String modifierName = (item.name) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_withupcharge_text) + " " + (item.price) + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_dollar_text) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        ((java.lang.Class<?>) ReflectionLoader.findClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 5, 47 - (ViewConfiguration.getEdgeSlop() >> 16), (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, announceView, modifierName, " ", false);
                                    } catch (Throwable th) {
                                        Throwable th2 = th.getCause();
                                        if (th2 == null) {
                                            throw th;
                                        }
                                        throw th2;
                                    }
                                }

                                updateCheckState(row, checkBox, groupPosition, childPosition, maxCheck);
                                // Posting runs run() from the checkbox's message queue after
                                // onClick returns, so it reads the checkbox state as it stands
                                // once onClick and updateCheckState have run.
                                checkBox.post(this);

                            }

                            /**
                             * Order matters: updateGroupSelection runs before updateSelection when
                             * maxCheck is false, and with layoutEnabled the item's checkedText and
                             * queueChecked entry are written from the checkbox before the
                             * option-level layout's visibility is updated. Items with a parentId
                             * get no queueChecked entry.
                             */
                            @Override
                            public final void run() {
                                if (!maxCheck) {
                                    updateGroupSelection(groupPosition, option.items, option);
                                }
                                updateSelection(groupPosition, item.name, checkBox.isChecked(), option.id);
                                if (layoutEnabled) {
                                    item.checkedText = java.lang.String.valueOf(checkBox.isChecked());
                                    if (TextUtils.isEmpty(item.parentId)) {
                                        queueChecked.put(option.id + item.name, checkBox.isChecked());
                                        (new boolean[getChildrenCount(groupPosition)])[childPosition] = true;
                                    }
                                }
                                if (layoutEnabled) {
                                    updateLayoutVisibility(groupPosition, checkBox, optionLevelLayout);
                                }
                            }
                        }
                        checkableExpandableChild.setOnClickListener(new ItemToggleListener(option, checkBox, checkableExpandableChild, item, row, groupPosition, childPosition, maxCheck, optionLevelLayout));
                    }

                    // Same steps as the accessibility listener without the helper call, installed
                    // on the checkbox itself.
                    final class CheckBoxToggleListener implements View.OnClickListener, Runnable {
                        private ProductOption option;
                        private View row;
                        private CheckBox checkBox;
                        private int groupPosition;
                        private int childPosition;
                        private boolean maxCheck;
                        private MenuItem item;
                        private RelativeLayout optionLevelLayout;

                        CheckBoxToggleListener(ProductOption option, View row, CheckBox checkBox, int groupPosition, int childPosition,
                                boolean maxCheck, MenuItem item, RelativeLayout optionLevelLayout) {
                            this.option = option;
                            this.row = row;
                            this.checkBox = checkBox;
                            this.groupPosition = groupPosition;
                            this.childPosition = childPosition;
                            this.maxCheck = maxCheck;
                            this.item = item;
                            this.optionLevelLayout = optionLevelLayout;
                        }

                        @Override
                        public final void onClick(View v) {
                            if (option.id.equals("Size")) {
                                sizeKey = "";
                            }
                            option.userChanged = true;
                            updateCheckState(row, checkBox, groupPosition, childPosition, maxCheck);
                            checkBox.post(this);
                        }

                        @Override
                        public final void run() {
                            if (!maxCheck) {
                                updateGroupSelection(groupPosition, option.items, option);
                            }
                            updateSelection(groupPosition, item.name, checkBox.isChecked(), option.id);
                            if (layoutEnabled) {
                                item.checkedText = java.lang.String.valueOf(checkBox.isChecked());
                                if (TextUtils.isEmpty(item.parentId)) {
                                    queueChecked.put(option.id + item.name, checkBox.isChecked());
                                    (new boolean[getChildrenCount(groupPosition)])[childPosition] = true;
                                }
                            }
                            if (layoutEnabled) {
                                updateLayoutVisibility(groupPosition, checkBox, optionLevelLayout);
                            }
                        }
                    }
                    checkBox.setOnClickListener(new CheckBoxToggleListener(option, row, checkBox, groupPosition, childPosition, maxCheck, item, optionLevelLayout));
                    // The option-level area gets a DisableOnClickListener built from mainLayout
                    // instead of a toggle listener.
                    optionLevelLayout.setOnClickListener(new DisableOnClickListener(mainLayout));

                    // Same steps again, installed on the name area so tapping the name toggles the
                    // item like the checkbox does.
                    final class RowToggleListener implements View.OnClickListener, Runnable {
                        private ProductOption option;
                        private View row;
                        private CheckBox checkBox;
                        private int groupPosition;
                        private int childPosition;
                        private boolean maxCheck;
                        private MenuItem item;
                        private RelativeLayout optionLevelLayout;

                        RowToggleListener(ProductOption option, View row, CheckBox checkBox, int groupPosition, int childPosition,
                                boolean maxCheck, MenuItem item, RelativeLayout optionLevelLayout) {
                            this.option = option;
                            this.row = row;
                            this.checkBox = checkBox;
                            this.groupPosition = groupPosition;
                            this.childPosition = childPosition;
                            this.maxCheck = maxCheck;
                            this.item = item;
                            this.optionLevelLayout = optionLevelLayout;
                        }

                        @Override
                        public final void onClick(View v) {
                            if (option.id.equals("Size")) {
                                sizeKey = "";
                            }
                            option.userChanged = true;
                            updateCheckState(row, checkBox, groupPosition, childPosition, maxCheck);
                            checkBox.post(this);
                        }

                        @Override
                        public final void run() {
                            if (!maxCheck) {
                                updateGroupSelection(groupPosition, option.items, option);
                            }
                            updateSelection(groupPosition, item.name, checkBox.isChecked(), option.id);
                            if (layoutEnabled) {
                                item.checkedText = java.lang.String.valueOf(checkBox.isChecked());
                                if (TextUtils.isEmpty(item.parentId)) {
                                    queueChecked.put(option.id + item.name, checkBox.isChecked());
                                    (new boolean[getChildrenCount(groupPosition)])[childPosition] = true;
                                }
                            }
                            if (layoutEnabled) {
                                updateLayoutVisibility(groupPosition, checkBox, optionLevelLayout);
                            }
                        }
                    }
                    nameLayout.setOnClickListener(new RowToggleListener(option, row, checkBox, groupPosition, childPosition, maxCheck, item, optionLevelLayout));

                } else {
                    // Binding an out-of-stock child creates the group's all-false array of
                    // child-count length only if none exists, so stored selections survive.
                    if (!checkStates.containsKey(groupPosition)) {
                        boolean[] pos2 = new boolean[getChildrenCount(groupPosition)];
                        checkStates.put(groupPosition, pos2);
                    }
                }
                // The row's tag holds the checkbox state as a Boolean; onChildClicked casts its
                // view's tag to Boolean and unboxes it, which needs a non-null tag like this one.
                row.setTag(checkBox.isChecked());
            }

        }
        return row;
    }

    /**
     * Acts only when layoutEnabled is set: the option-level layout is shown for a checked box in a
     * group whose optionGroup has options and hidden otherwise. With layoutEnabled false the
     * layout's visibility is left as it was.
     */
    final void updateLayoutVisibility(int groupPosition, final CheckBox chkbox, RelativeLayout rel) {
        final ProductOption modifiergroup = productOptions.get(groupPosition);
        if (layoutEnabled) {
            if (modifiergroup.optionGroup != null && modifiergroup.optionGroup.options.size() > 0 && chkbox.isChecked()) {
                rel.setVisibility(View.VISIBLE);
                return;
            }
            rel.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the index of the first level marked selected and also stores it in the selectedIndex
     * field; returns -1 when none is, leaving the field unchanged. Example: [false, true, true]
     * gives 1.
     */
    private int findSelectedIndex(List<OptionLevel> options) {
        int i = 0;

        for (OptionLevel level : options) {
            if (level.selected) {
                selectedIndex = i;
                return i;
            }
            i++;
        }

        return -1;
    }

    /**
     * Resets the labels to "left" and "right", then, when sideNames has an entry for the option
     * id, takes an entry whose lowercase text contains the current left or right label. Example:
     * ["Left Half", "Right Half"] sets leftSide "Left Half" and rightSide "Right Half". After a
     * replacement later entries are compared with the new label, so with labels containing
     * capitals the first matching entry for each side is kept.
     */
    private void resolveSideNames(final ProductOption option) {
        leftSide = "left";
        rightSide = "right";
        final java.lang.String optionId = option.id;
        if (!TextUtils.isEmpty(optionId) && sideNames.containsKey(optionId)) {
            final List<java.lang.String> sideNameList = this.sideNames.get(option.id);
            if (sideNameList != null) {
                for (java.lang.String s : sideNameList) {
                    if (s.toLowerCase().contains(leftSide)) {
                        leftSide = s;
                        continue;
                    }
                    if (s.toLowerCase().contains(rightSide)) {
                        rightSide = s;
                    }
                }
            }
        }
    }

    private List<Modifier> modifiers;

    /**
     * Read by toggleChild on its exclusive path: when set, the clicked child is checked unless it
     * has sub-groups, no credit is computed, and a sibling that was checked has its sub-groups
     * passed to a helper.
     */
    private boolean singleSelect;
    private int selectionLimit;
    /**
     * Enables removing unchecked children's keys from selectedKeys in toggleChild, and makes
     * countChecked, hasChecked and applyDefaults use the items' checkedValue text for checkable
     * groups.
     */
    boolean multiSelect = false;
    /**
     * Set by toggleChild to the clicked option's name when it belongs to the "Size" group and the
     * dining resource flag is on.
     */
    String selectedSize = "";

    public interface OnSelectionChangeListener {
        void onSelectionChanged();
    }

    /**
     * Updates checkStates, item prices and keys for a click on one child, then notifies. The third
     * argument is onChildClicked's multiSelection flag: false takes the exclusive path, checking
     * the clicked child and unchecking and zeroing its siblings, while true flips only the clicked
     * child. Outside the "Size" group both paths recompute credit through reflective methods and
     * broadcast it.
     */
    private void toggleChild(int groupPosition, int childPosition, boolean isChecked) {
        // the reflective credit calls rethrow their cause; checked ones leave unchecked
        try {
            if (!isChecked) {
                boolean[] children = checkStates.get(groupPosition);
                ExpandableChild data = groups.get(groupPosition).options.get(childPosition);
                // minValue is the first requiredPrice in the group that is not the text "0.00",
                // and maxValue likewise from optionalPrice; both stay 0 when there is none.
                // Siblings of the clicked child get both prices reset to "0.00" below and the
                // clicked child may store its own price, so the next exclusive click in this group
                // finds that stored price here. Example: requiredPrice [null, "0.00", "1.5"] gives
                // minValue 1.5.
                double minValue = 0;
                for(int i = 0; i < groups.get(groupPosition).options.size(); i++) {
                    if(groups.get(groupPosition).options.get(i).requiredPrice != null) {
                        if(!groups.get(groupPosition).options.get(i).requiredPrice.equalsIgnoreCase("0.00")) {
                            minValue = Double.parseDouble(groups.get(groupPosition).options.get(i).requiredPrice);
                            break;
                        }
                    }
                }
                double maxValue = 0;
                for(int i = 0; i < groups.get(groupPosition).options.size(); i++) {
                    if(groups.get(groupPosition).options.get(i).optionalPrice != null) {
                        if(!groups.get(groupPosition).options.get(i).optionalPrice.equalsIgnoreCase("0.00")) {
                            maxValue = Double.parseDouble(groups.get(groupPosition).options.get(i).optionalPrice);
                            break;
                        }
                    }
                }
                if (children != null) {
                    ExpandableChild selectedChild = null;
                    for (int i = 0; i < children.length; i++) {
                        if (i == childPosition) {
                            // With singleSelect the clicked child is checked unless it has
                            // sub-groups, which leaves its slot false; this path sets no
                            // checkState and computes no credit.
                            if (singleSelect) {
                                if (groups.get(groupPosition).options.get(childPosition).subGroups != null && !groups.get(groupPosition).options.get(childPosition).subGroups.isEmpty()) {
                                    children[i] = false;
                                } else {
                                    children[i] = true;
                                }
                            } else {
                                boolean value =false;
                                // value is true for a required group or one whose minSelection
                                // parses above zero: "2" gives true and "0" false, and text that
                                // is not an integer throws NumberFormatException. A child of such
                                // a group is checked whatever its availability.
                                if (groups.get(groupPosition).required) {
                                    value = true;
                                }
                                String quantityStr = groups.get(groupPosition).minSelection;
                                if (!value && !TextUtils.isEmpty(quantityStr) && Integer.parseInt(quantityStr) > 0) {
                                    value = true;
                                }
                                if(!value) {
                                    ExpandableChild option = groups.get(groupPosition).options.get(childPosition);
                                    // A sold-out option with empty unavailable text is marked
                                    // "true" and stays unchecked; otherwise unavailable "true"
                                    // unchecks and any other text checks, with checkState
                                    // recording the result.
                                    if(option.soldOut == true) {
                                        if(TextUtils.isEmpty(option.unavailable)) {
                                            option.unavailable = "true";
                                        }
                                    }
                                    if(option.unavailable.equalsIgnoreCase("true")) {
                                        children[i] = false;
                                        groups.get(groupPosition).options.get(childPosition).checkState = "unchecked";
                                    } else {
                                        children[i] = true;
                                        groups.get(groupPosition).options.get(childPosition).checkState = "checked";
                                    }
                                } else {
                                    children[i] = true;
                                    groups.get(groupPosition).options.get(childPosition).checkState = "checked";
                                }
                                // For an optional child outside the "Size" group: when it ended up
                                // checked, credit goes first through CustomActionResultReceiver
                                // (RemoteActionCompatParcelizer under allCredit) with maxValue,
                                // then through write (read) with the child's price, and
                                // optionalPrice stores that price. Example: previous choice stored
                                // "2.0", new child priced 1.5: the calls get 2.0 then 1.5, and
                                // optionalPrice becomes "1.5". An unchecked child passes its price
                                // to the first method only and stores "0.00".
                                if(!value) {
                                    if(!groups.get(groupPosition).name.equalsIgnoreCase("Size")) {
                                        if(groups.get(groupPosition).options.get(childPosition).checkState.equalsIgnoreCase("checked")) {
                                            if(allOptionCredit) {
                                                try {
                                                    credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class)
                                                            .invoke(null, credit, maxValue);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                LocalBroadcasts.getInstance(context).sendBroadcast(intent);
                                            } else if(allCredit) {
                                                try {
                                                    credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                            .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                            .invoke(null, credit, maxValue);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcasts.getInstance(context).sendBroadcast(intent);
                                            }
                                            if(allOptionCredit) {
                                                try {
                                                    credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                            .getMethod("write", double.class, double.class)
                                                            .invoke(null, credit, data.price);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                LocalBroadcasts.getInstance(context).sendBroadcast(intent);
                                            } else if(allCredit) {
                                                try {
                                                    credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                            .getMethod("read", double.class, double.class)
                                                            .invoke(null, credit, data.price);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcasts.getInstance(context).sendBroadcast(intent);
                                            }
                                            groups.get(groupPosition).options.get(childPosition).optionalPrice = String.valueOf(data.price);
                                        } else {
                                            if(allOptionCredit) {
                                                try {
                                                    credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class)
                                                            .invoke(null, credit, data.price);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                LocalBroadcasts.getInstance(context).sendBroadcast(intent);
                                            } else if(allCredit) {
                                                try {
                                                    credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                            .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                            .invoke(null, credit, data.price);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", credit);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcasts.getInstance(context).sendBroadcast(intent);
                                            }
                                            data.optionalPrice = "0.00";
                                        }
                                    }
                                } else {
                                    // For a child of a required group the same two calls use
                                    // minValue and then the child's price. requiredPrice stores
                                    // the price afterwards even for the "Size" group, where no
                                    // credit call is made.
                                    if(!groups.get(groupPosition).name.equalsIgnoreCase("Size")) {
                                        if(allOptionCredit) {
                                            try {
                                                credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class)
                                                        .invoke(null, credit, minValue);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", credit);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcasts.getInstance(context).sendBroadcast(intent);
                                        } else if(allCredit) {
                                            try {
                                                credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                        .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                        .invoke(null, credit, minValue);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", credit);
                                            intent.putExtra("optionCreditValue", optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcasts.getInstance(context).sendBroadcast(intent);
                                        }
                                        if(allOptionCredit) {
                                            try {
                                                credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                        .getMethod("write", double.class, double.class)
                                                        .invoke(null, credit, data.price);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", credit);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcasts.getInstance(context).sendBroadcast(intent);
                                        } else if(allCredit) {
                                            try {
                                                credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                                        .getMethod("read", double.class, double.class)
                                                        .invoke(null, credit, data.price);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", credit);
                                            intent.putExtra("optionCreditValue", optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcasts.getInstance(context).sendBroadcast(intent);
                                        }
                                    }
                                    data.requiredPrice = String.valueOf(data.price);
                                }

                                // The key is "group:option", e.g. "Crust:Thin", added once;
                                // getGroupView checks group dependencies against these keys.
                                if(!selectedKeys.contains(groups.get(groupPosition).name + ":" + groups.get(groupPosition).options.get(i).name)) {
                                    selectedKeys.add(groups.get(groupPosition).name + ":" + groups.get(groupPosition).options.get(i).name);
                                }
                            }
                        } else {
                            // Siblings are unchecked and have both prices reset to "0.00"; under
                            // singleSelect the last sibling that was checked is remembered, and
                            // under multiSelect their keys are removed.
                            if (children[i] && singleSelect) {
                                selectedChild = groups.get(groupPosition).options.get(i);
                            }
                            children[i] = false;
                            groups.get(groupPosition).options.get(i).requiredPrice = "0.00";
                            groups.get(groupPosition).options.get(i).optionalPrice = "0.00";
                            if (multiSelect) {
                                if (selectedKeys.contains(groups.get(groupPosition).name + ":" + groups.get(groupPosition).options.get(i).name)) {
                                    selectedKeys.remove(groups.get(groupPosition).name + ":" + groups.get(groupPosition).options.get(i).name);
                                }
                            }
                        }
                    }

                    // Under singleSelect a sibling that was checked before the click has its
                    // sub-groups passed to a reflective helper.
                    if (selectedChild != null) {
                        if (singleSelect) {
                            try {
                                ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class)
                                        .invoke(null, selectedChild.subGroups);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                    // The array was changed in place; putting it back keeps the same reference
                    // under the same key.
                    checkStates.put(groupPosition, children);
                }
            } else {
                // The flip path toggles the clicked slot; with multiSelect the "group:option" key
                // is added when the slot becomes true and removed when it becomes false.
                ExpandableChild data = groups.get(groupPosition).options.get(childPosition);
                boolean[] children = checkStates.get(groupPosition);
                if (children != null) {
                    children[childPosition] = !children[childPosition];
                }

                checkStates.put(groupPosition, children);
                if (multiSelect) {
                    if (children[childPosition]) {

                        if(!selectedKeys.contains(groups.get(groupPosition).name + ":" + groups.get(groupPosition).options.get(childPosition).name)) {
                            selectedKeys.add(groups.get(groupPosition).name + ":" + groups.get(groupPosition).options.get(childPosition).name);
                        }
                    } else {
                        if (multiSelect) {
                            if (selectedKeys.contains(groups.get(groupPosition).name + ":" + groups.get(groupPosition).options.get(childPosition).name)) {
                                selectedKeys.remove(groups.get(groupPosition).name + ":" + groups.get(groupPosition).options.get(childPosition).name);
                            }
                        }
                    }
                }

                // Outside "Size", checkState decides the credit call: a child recorded "checked"
                // passes its price to CustomActionResultReceiver (RemoteActionCompatParcelizer)
                // and becomes "unchecked"; any other, including null, passes it to write (read)
                // and becomes "checked". checkState thus alternates with each flip on its own,
                // apart from the array slot.
                if(!groups.get(groupPosition).name.equalsIgnoreCase("Size")) {
                    if (groups.get(groupPosition).options.get(childPosition).checkState != null && groups.get(groupPosition).options.get(childPosition).checkState.equalsIgnoreCase("checked")) {
                        if(allOptionCredit) {
                            try {
                                credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class)
                                        .invoke(null, credit, data.price);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", credit);
                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                            LocalBroadcasts.getInstance(context).sendBroadcast(intent);
                        } else if(allCredit) {
                            try {
                                credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                        .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                        .invoke(null, credit, data.price);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", credit);
                            intent.putExtra("optionCreditValue", optionCredit);
                            intent.putExtra("booleanValue", "allCreditBoolean");
                            LocalBroadcasts.getInstance(context).sendBroadcast(intent);
                        }
                        groups.get(groupPosition).options.get(childPosition).checkState = "unchecked";
                    } else {
                        if(allOptionCredit) {
                            try {
                                credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                        .getMethod("write", double.class, double.class)
                                        .invoke(null, credit, data.price);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", credit);
                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                            LocalBroadcasts.getInstance(context).sendBroadcast(intent);
                        } else if(allCredit) {
                            try {
                                credit = (Double) ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                                        .getMethod("read", double.class, double.class)
                                        .invoke(null, credit, data.price);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", credit);
                            intent.putExtra("optionCreditValue", optionCredit);
                            intent.putExtra("booleanValue", "allCreditBoolean");
                            LocalBroadcasts.getInstance(context).sendBroadcast(intent);
                        }
                        groups.get(groupPosition).options.get(childPosition).checkState = "checked";
                    }
                }
            }
            // In dining mode a click in the "Size" group records the clicked option's name as
            // selectedSize, on either path.
            if(context.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                if(groups.get(groupPosition).name.equalsIgnoreCase("Size")) {
                    selectedSize = groups.get(groupPosition).options.get(childPosition).name;
                }
            }
            notifyDataSetChanged();
        } catch (Throwable thrown) {
            // Any failure, including a NumberFormatException from the price or minSelection
            // parsing, leaves through sneakyThrow. Changes already made to arrays, prices and keys are
            // not rolled back.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * One boolean per child for each group, stored under the group's position. getChildView
     * creates an all-false array when it binds a checkbox row of a group that has none;
     * toggleChild, clearOtherChecks and clearGroup change arrays in place; removeLinkedGroups
     * removes entries by position.
     */
    public HashMap<Integer, boolean[]> checkStates = new HashMap<>();

    /**
     * The level list stepOption moves through by item.optionIndex; a Right step checks its size
     * first and a Left step reads from it directly.
     */
    private List<ParcelableValue> options;
    HashMap<String, Boolean> stateByKey;

    private int maxSelect;
    private boolean isLocked;

    private int lastPosition;

    private List<String> keys = new ArrayList<String>();
    public interface OnChangeListener {
        void onChanged();
    }

    String direction = "right";
    String blank = "";
    boolean defaultChecked;

    boolean hasPending;
    private int minSelect, checkedCount;

    /**
     * Unchecks the first checked child other than childIndex and stops there, passes that child's
     * sub-groups to a reflective helper, and notifies. Example: [true, false, true] with
     * childIndex 2 becomes [false, false, true]. With no array nothing is unchecked, but the
     * adapter is still notified.
     */
    private void clearOtherChecks(int groupIndex, int childIndex) {
        try {
            MenuItem aItem;
            boolean[] checks = checkStates.get(groupIndex);

            aItem = null;
            if (checks != null) {
                for (int i = 0; i < checks.length; i++) {
                    if (i != childIndex) {
                        if (checks[i]) {
                            MenuItem item = groups.get(groupIndex).items.get(i);
                            checks[i] = false;
                            aItem = item;
                            break;
                        }
                    }
                }
                checkStates.put(groupIndex, checks);
            }

            if (aItem != null) {
                List<ProductOption> subGroups = aItem.subGroups;
                try {
                    Object[] args = {subGroups};
                    // The target class is resolved at runtime and its static method is invoked reflectively.
                    ((Class<?>) ClassResolver.resolve(AndroidCharacter.getMirror('0') - 43,
                            42 - TextUtils.indexOf("", "", 0, 0), (char) (38683 - TextUtils.indexOf("", '0'))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            this.notifyDataSetChanged();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets every slot of the group's array to false in place; a group with no array is left alone.
     * No notifyDataSetChanged call is made here.
     */
    public final void clearGroup(int groupPos) {
        boolean checks[] = checkStates.get(groupPos);
        if (checks != null) {
            for (int i = 0; i < checks.length; i++) {
                checks[i] = false;
            }
        }
    }

    /**
     * For a checkable group under multiSelect, counts items whose checkedValue contains "true",
     * first setting empty checkedValue to "true" on items with hasState, which changes the items.
     * Otherwise counts true slots in the group's checkStates array, returning 0 when there is
     * none. Example: slots [true, false, true] give 2.
     */
    public final int countChecked(int groupPos) {
        ProductOption group = groups.get(groupPos);
        if (group != null) {
            if (multiSelect && group.checkable) {
                int count = 0;
                for (MenuItem item : group.items) {
                    if (item != null) {
                        if (item.hasState && TextUtils.isEmpty(item.checkedValue)) {
                            item.checkedValue = "true";
                        }
                        if (item.checkedValue != null) {
                            if (item.checkedValue.contains("true")) {
                                count++;
                            }
                        }
                    }
                }
                return count;
            }

            boolean[] values = checkStates.get(groupPos);
            if (values != null) {
                int result = 0;
                for (boolean value : values) {
                    if (value) {
                        result++;
                    }
                }
                return result;
            }
        }
        return 0;
    }

    /**
     * Uses the same two sources as countChecked and stops at the first checked item or slot; the
     * multiSelect path does not fall back to checkStates.
     */
    public final boolean hasChecked(int groupPos) {
        ProductOption group = groups.get(groupPos);
        if (group != null) {
            if (multiSelect && group.checkable) {
                for (MenuItem item : group.items) {
                    if (item != null) {
                        if (item.hasState && TextUtils.isEmpty(item.checkedValue)) {
                            item.checkedValue = "true";
                        }
                        if (item.checkedValue != null) {
                            if (item.checkedValue.contains("true")) {
                                return true;
                            }
                        }
                    }
                }
            } else {
                boolean[] values = checkStates.get(groupPos);
                if (values != null) {
                    for (boolean value : values) {
                        if (value) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Writes each group's checkStates slots, where an array exists, into its items' checkedValue
     * as "true" or "false", forcing "true" for the clicked child; groups without an array keep
     * their text. Returns the live groups list, which onChildClicked hands to the next screen.
     */
    private List<ProductOption> updateChildStates(int checkGrop, int childPos) {
        for (int i = 0; i < groups.size(); i++) {
            ProductOption group = groups.get(i);
            boolean[] values = checkStates.get(i);
            for (int j = 0; j < group.items.size(); j++) {
                MenuItem child = group.items.get(j);
                if (values != null) {
                    if (checkGrop == i && j == childPos) {
                        child.checkedValue = "true";
                    } else {
                        boolean checked = values[j];
                        child.checkedValue = String.valueOf(checked);
                    }
                }


            }
        }
        return groups;


    }

    /**
     * For groups that are not both checkable and under multiSelect, copies checkStates slots into
     * checkedValue. A group without an array gets "false" on every item when
     * is_default_modifier_enable is off, or "true" on items with hasState when it is on, other
     * items keeping their text. Returns the live groups list.
     */
    public final List<ProductOption> applyDefaults() {
        for (int i = 0; i < groups.size(); i++) {
            ProductOption group = groups.get(i);
            if (group != null) {
                if (!group.checkable || !multiSelect) {
                    boolean[] values = checkStates.get(i);
                    if (values != null) {
                        for (int j = 0; j < group.items.size(); j++) {
                            boolean checked = values[j];
                            group.items.get(j).checkedValue = String.valueOf(checked);
                        }
                    } else {
                        if (!context.getResources().getBoolean(R.bool.is_default_modifier_enable)) {
                            List<MenuItem> items = group.items;
                            if (items != null) {
                                for (MenuItem item : items) {
                                    if (item != null) {
                                        item.checkedValue = "false";
                                    }
                                }
                            }
                        } else {
                            List<MenuItem> items = group.items;
                            if (items != null) {
                                for (MenuItem item : items) {
                                    if (item != null && item.hasState) {
                                        item.checkedValue = "true";
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return groups;
    }

    /**
     * Only when the group's config has choices, marks the chosen child "true" and every other
     * child "false"; otherwise nothing changes. Returns the live groups list.
     */
    static List<ProductOption> selectSingleChild(CheckableGroupAdapter adapter, int groupPos, int childPos) {
        ProductOption group = adapter.groups.get(groupPos);
        if (group.config != null && group.config.choices.size() > 0) {
            for (int i = 0; i < adapter.groups.get(groupPos).items.size(); i++) {
                if (i == childPos) {
                    adapter.groups.get(groupPos).items.get(i).selected = "true";
                } else {
                    adapter.groups.get(groupPos).items.get(i).selected = "false";
                }
            }
        }
        return adapter.groups;
    }

    /**
     * Moves item.optionIndex one step within adapter.options and shows the new level's name. The
     * step is taken once per item anywhere in groups whose selected text is exactly "true", so
     * with two such items a Right tap advances twice while in range. Example with three levels:
     * index 0 goes to 1; at 2, Right does nothing; at 0, Left does nothing.
     */
    static void stepOption(CheckableGroupAdapter adapter, TextView view, String direction, MenuItem item) {
        for (int i = 0; i < adapter.groups.size(); i++) {
            for (int j = 0; j < adapter.groups.get(i).items.size(); j++) {
                if (adapter.groups.get(i).items.get(j).selected.equals("true")) {
                    boolean forward = direction.equals("Right");
                    int size = -1;
                    if (forward) {
                        List<ParcelableValue> options = adapter.options;
                        // A null option list leaves size at -1, so a Right step is refused.
                        if (options != null) {
                            size = options.size();
                        }
                        int next = item.optionIndex + 1;
                        if (next < size) {
                            item.optionIndex = next;
                            view.setText(adapter.options.get(next).name);
                        }
                    } else {
                        int previous = item.optionIndex - 1;
                        if (previous >= 0) {
                            item.optionIndex = previous;
                            view.setText(adapter.options.get(previous).name);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles a click on a child row. A helper first receives the activity, 3, an action text and
     * the checkbox label. Children with sub-groups whose view tag is false open
     * ModifierOptionsActivity and uncheck the box; other clicks go to toggleChild with
     * multiSelection, and tagged sub-group children also refresh ProductDetailActivity. Any
     * Throwable leaves through sneakyThrow.
     */
    static void onChildClicked(CheckableGroupAdapter adapter, View view, CheckBox box, int groupPos, int childPos,
            boolean multiSelection) {
        try {
            String action = adapter.context.getResources().getString(R.string.item_select_action);
            String label = box.getText().toString();
            Activity activity = (Activity) adapter.context;
            // The action and label fall back to "clicked" and "label" when null.
            String actionName = action == null ? "clicked" : action;
            Context appContext;
            try {
                String labelName = label == null ? "label" : label;
                Object[] args = new Object[4];
                args[3] = labelName;
                args[2] = actionName;
                args[1] = 3;
                args[0] = activity;
                // The target class is resolved at runtime and its static method is invoked reflectively.
                Method method = ((Class<?>) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout()
                        >> 16) + 5, 47 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class);
                appContext = null;
                method.invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (adapter.groups.get(groupPos).items.get(childPos).subGroups != null
                    && !adapter.groups.get(groupPos).items.get(childPos).subGroups.isEmpty()) {
                // The tag has to be a non-null Boolean, as set by getChildView; unboxing a null
                // tag throws NullPointerException.
                if (!(Boolean) view.getTag()) {
                    Context current = adapter.context;
                    if (current instanceof ProductDetailActivity) {
                        ProductDetailActivity screen = (ProductDetailActivity) current;
                        // The current quantity, label and instructions are written back on the
                        // hosting screen before leaving it; a quantity text that is not an integer
                        // throws NumberFormatException, which leaves through sneakyThrow.
                        int quantity = Integer.valueOf(screen.quantityInput.getText().toString()).intValue();
                        String labelText = screen.labelInput.getText().toString().trim();
                        String instructions = screen.instructionsInput.getText().toString().trim();
                        screen.setQuantity(String.valueOf(quantity));
                        screen.setLabelText(labelText);
                        screen.session.prefs.edit().putString("SpecialInstruction", instructions).commit();
                    }
                    // For single selection a checked sibling is unchecked first, and its
                    // sub-groups go to the helper in clearOtherChecks.
                    if (!multiSelection) {
                        adapter.clearOtherChecks(groupPos, childPos);
                    }
                    Intent intent = new Intent(adapter.context, ModifierOptionsActivity.class);
                    // Lists are handed to the next screen through the shared holder, keyed by a running counter.
                    DataHolder holder = DataHolder.getInstance();
                    List<ProductOption> subGroups = adapter.groups.get(groupPos).items.get(childPos).subGroups;
                    // Each list is stored under the holder's counter after incrementing it, and
                    // only the number goes into the intent. Example: when both getInstance calls
                    // return the same holder and its counter is 7, the sub-groups go under 8 and
                    // the full list under 9.
                    holder.counter++;
                    DataHolder.values.put(holder.counter, subGroups);
                    intent.putExtra("OptionsGroup", holder.counter);
                    intent.putExtra("OptionsGroupPosition", groupPos);
                    intent.putExtra("OptionsGroupChildPosition", childPos);
                    DataHolder fullHolder = DataHolder.getInstance();
                    // updateChildStates writes checkStates into checkedValue first, with the
                    // clicked child forced "true", so the full list sent reflects the current
                    // selection.
                    List<ProductOption> fullList = adapter.updateChildStates(groupPos, childPos);
                    fullHolder.counter++;
                    DataHolder.values.put(fullHolder.counter, fullList);
                    intent.putExtra("OptionsGroupFullList", fullHolder.counter);
                    intent.putExtra("MenuName", adapter.groups.get(groupPos).items.get(childPos).name);
                    intent.putExtra("isMultiSelectionEnable", multiSelection);
                    intent.putExtra("SelectedGroupID", adapter.groups.get(groupPos).id);
                    intent.putExtra("SelectedChildID", adapter.groups.get(groupPos).items.get(childPos).id);
                    intent.putExtra("is_edit_item", OrderFlags.editMode || OrderFlags.updateMode);
                    intent.putExtra("is_buy_now_enabled", true);
                    Context host = adapter.context;
                    if (host instanceof ProductDetailActivity) {
                        ProductDetailActivity screen = (ProductDetailActivity) host;
                        Context baseContext = screen.getBaseContext();
                        if (baseContext != null) {
                            appContext = baseContext.getApplicationContext();
                        }
                        // With an application context available, Verifier.check is run; when its
                        // actual value differs from its expected value a SignatureCheck.Violation
                        // is thrown and the screen is not started. Without a base context the
                        // check is skipped.
                        if (appContext != null) {
                            CheckResult result = Verifier.check(new ContextSource(appContext), 0);
                            int expected = result.expected();
                            if (result.actual() != expected) {
                                new ArrayList<>().add(result.details());
                                throw new SignatureCheck.Violation("-1062491948");
                            }
                        }
                        // The screen is started for result with request code 1 only when the
                        // context is a ProductDetailActivity; the box is unchecked either way and
                        // no toggle happens on this path.
                        intent.putExtra("Store", screen.store);
                        screen.startActivityForResult(intent, 1);
                    }
                    box.setChecked(false);
                    return;
                }
                view.getTag();
                // Tagged children with sub-groups toggle normally and then ask the hosting screen
                // to refresh this position; the cast requires the context to be a
                // ProductDetailActivity.
                adapter.toggleChild(groupPos, childPos, multiSelection);
                ((ProductDetailActivity) adapter.context).refreshSelection(groupPos, childPos);
                return;
            }
            view.getTag();
            adapter.toggleChild(groupPos, childPos, multiSelection);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For each item, advances position by one and removes the groups linked to it, using
     * group.groupName as the group name. The first linked group's checkStates entry is removed at
     * position and later ones at position + 1; keys of the remaining groups are not renumbered.
     * Example: position 2 and one item with two linked groups remove keys 3 and 4. Notifies once
     * at the end.
     */
    static void removeLinkedGroups(CheckableGroupAdapter adapter, int position, List<MenuItem> items,
            ProductOption group) {
        for (MenuItem item : items) {
            int first = 1;
            position++;
            List<ProductOption> linked = adapter.read(item.name, group.groupName);
            if (!linked.isEmpty()) {
                int j = 0;
                while (j < linked.size()) {
                    ProductOption candidate = linked.get(j);
                    int index = first != 0 ? position : position + 1;
                    // A linked group not currently in groups is skipped, and so is its checkStates
                    // entry.
                    if (adapter.groups.contains(candidate)) {
                        adapter.checkStates.remove(Integer.valueOf(index));
                        adapter.groups.remove(candidate);
                    }
                    j++;
                    first = 0;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final Object getChild(int groupPos, int childPos) {
        return groups.get(groupPos).items.get(childPos);
    }

    @Override
    public final Object getGroup(int groupPos) {
        return groups.get(groupPos);
    }

    /**
     * Every child reports itself selectable, so ExpandableListView delivers child clicks for each
     * row.
     */
    @Override
    public final boolean isChildSelectable(int groupPos, int childPos) {
        return true;
    }

    /**
     * Ids are positions, from getGroupId and getChildId, and positions change when groups are
     * inserted or removed, so the ids are declared unstable.
     */
    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final long getChildId(int groupPos, int childPos) {
        return childPos;
    }

    @Override
    public final long getGroupId(int groupPos) {
        return groupPos;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is cast at runtime and the original
        // Throwable is thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(x), which the compiler treats as ending the branch; the method never returns
        // normally.
        throw (T) thrown;
    }
}
