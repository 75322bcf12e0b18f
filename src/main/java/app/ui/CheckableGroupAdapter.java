package app.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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

    boolean diningEnabled = false;

    String emptyText = "";

    public List<String> removedKeys = new ArrayList<>();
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
    public List<ProductOption> groups;

    private boolean allowExpand;
    private int count;
    TextView titleView;
    private List<ParcelableValue> values;
    private boolean drawerEnabled;

    HashMap<String, Boolean> checkedStates;

    public List<ProductOption> filteredGroups;

    public CheckableGroupAdapter(Context context, ArrayList<ProductOption> groupedItems,
                                 boolean allowsGlobalExpand, int width, int height, double ratioA, double ratioB, boolean isSubSelection, boolean singleChoice) {
        this.context = context;

        this.groups = groupedItems;

        // Sizes scale with the screen. For example, width 1080 gives (int) 93.312 = 93, and height
        // 1920 gives size3 = (int) 23.04 = 23.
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

    public final void read() {
        // State is rebuilt from scratch on each read.
        this.expandedStates.clear();

        // The loop runs over a copy of the group list because the nested call can insert groups
        // while it runs.
        List selectedData = new ArrayList(groups);

        for (int x = 0; x < selectedData.size(); ++x) {
            ProductOption groupValue = (ProductOption) selectedData.get(x);
            List optionsList = groupValue.options;

            for (int y = 0; y < optionsList.size(); ++y) {

                // Saved checked state is keyed by group name and option name joined with no
                // separator; whatever fills checkedStates must build the same string.
                if (checkedStates.containsKey(groupValue.name + ((MenuItem) optionsList.get(y)).name)
                        && checkedStates.get(groupValue.name + ((MenuItem) optionsList.get(y)).name)) {
                    // This first pass reveals or inserts the groups that depend on options already
                    // checked, so the rebuild below runs over the final group list.
                    List result7 = read(((MenuItem) optionsList.get(y)).name, groupValue.name);

                    if (!result7.isEmpty()) {

                        read(x, ((MenuItem) optionsList.get(y)).name, true, groupValue.name);
                    }

                }
            }
        }

        for (int x = 0; x < groups.size(); ++x) {
            ProductOption optionsHolder = this.groups.get(x);
            List selectionsList = optionsHolder.options;
            // Groups without options get no state entry, and their selectedNames is left
            // unchanged.
            if (selectionsList == null || selectionsList.isEmpty()) {
                continue;
            }

            boolean[] statesArray = new boolean[selectionsList.size()];
            Arrays.fill(statesArray, false);
            this.expandedStates.put(x, statesArray);

            List names = new ArrayList<String>();

            for (int y = 0; y < selectionsList.size(); ++y) {
                if (checkedStates.containsKey(optionsHolder.name + ((MenuItem) selectionsList.get(y)).name)) {

                    // The assignment inside the condition stores the saved flag in the array and
                    // then tests it, so only options saved as checked are listed and can reveal
                    // dependent groups.
                    if (statesArray[y] = checkedStates.get(optionsHolder.name + ((MenuItem) selectionsList.get(y)).name)) {

                        names.add(((MenuItem) selectionsList.get(y)).name);

                        MenuItem option = (MenuItem) selectionsList.get(y);
                        // An option that is selected by default and has an empty selected value is
                        // marked "true" first, so defaults count as checked. An explicit "false"
                        // is kept.
                        if ((option).defaultSelected
                                && TextUtils.isEmpty((option).selected)) {
                            ((MenuItem) selectionsList.get(y)).selected = "true";
                        }
                        boolean checked = Boolean.parseBoolean(((MenuItem) selectionsList.get(y)).selected);

                        read(x, ((MenuItem) selectionsList.get(y)).name,
                                checked, optionsHolder.name);
                    }
                } else {
                    MenuItem option = (MenuItem) selectionsList.get(y);
                    if ((option).defaultSelected
                            && TextUtils.isEmpty((option).selected)) {
                        ((MenuItem) selectionsList.get(y)).selected = "true";
                    }

                    // With no saved state, the option's own selected string decides. parseBoolean
                    // gives false for null or for anything but "true" in any case.
                    statesArray[y] = Boolean.parseBoolean(((MenuItem) selectionsList.get(y)).selected);
                    option = (MenuItem) selectionsList.get(y);
                    if ((option).defaultSelected
                            && TextUtils.isEmpty((option).selected)) {
                        ((MenuItem) selectionsList.get(y)).selected = "true";
                    }
                    if (Boolean.parseBoolean(((MenuItem) selectionsList.get(y)).selected)) {
                        read(x, ((MenuItem) selectionsList.get(y)).name,
                                Boolean.parseBoolean(((MenuItem) selectionsList.get(y)).selected),
                                optionsHolder.name);
                    }
                }
            }

            // Only options with a saved checked state are joined. For example, A saved as checked
            // and B checked only by default gives "A".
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
     * Returns every filtered group whose conditions name this group and option. Conditions are
     * lists of choices, and one match anywhere is enough. The break only leaves the inner list,
     * but the flag stays set.
     */
    private List<ProductOption> read(String id, String groupTitle) {
        List<ProductOption> fileOptions = new ArrayList<ProductOption>();

        for (int x = 0; x < this.filteredGroups.size(); x++) {
            boolean conditionMet = false;
            ProductOption option = this.filteredGroups.get(x);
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
        int step = 0;
        boolean shouldShift = false;
        // Iterating a copy lets old entries be read while the live map is rewritten. The step
        // counter counts entries in the copy's iteration order, not keys. The caller overwrites
        // the slot at the given index afterwards.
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
        int step = 0;
        boolean shouldShift = false;
        // Same as the shift up, but each key from the given step on moves one lower. The caller
        // has already removed the entry at that index.
        HashMap<Integer, boolean[]> expandedStatesCopy = new HashMap(this.expandedStates);
        for (Iterator iterator = expandedStatesCopy.entrySet().iterator(); iterator.hasNext(); ++step) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (step == oldIndex || shouldShift) {
                shouldShift = true;
                this.expandedStates.put(((Integer) entry.getKey()) - 1, (boolean[]) entry.getValue());
            }
        }
    }

    final void read(int groupPosition, String groupTitle, boolean inclusion, String groupSubtitle) {

        List<ProductOption> optionsList = read(groupTitle, groupSubtitle);
        // With no dependent groups, nothing changes and no refresh is sent.
        if (optionsList.isEmpty()) {

            return;
        }

        // In this mode existing groups are shown or hidden. In the other branch, dependent groups
        // are inserted into or removed from the list.
        if (diningEnabled) {

            for (int x = 0; x < groups.size(); x++) {
                ProductOption groupRecord = this.groups.get(x);

                for (int y = 0; y < optionsList.size(); y++) {
                    ProductOption optionData = optionsList.get(y);

                    if ((groupRecord.name).equals(optionData.name)) {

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
                            groups.get(x).visible = false;

                            for (int z = 0; z < optionData.options.size(); z++) {

                                // Hiding resets each option to its default as the string "true" or
                                // "false". The group at x must have at least as many options as
                                // the dependent entry.
                                groups.get(x).options
                                        .get(z).selected
                                        = optionData.options.get(z).defaultSelected + "";
                                // Entries in removedKeys have the form "group:option".
                                if (removedKeys.contains(optionData.name + ":"
                                        + optionData.options.get(z).name)) {
                                    removedKeys.remove(optionData.name + ":"
                                            + optionData.options.get(z).name);
                                }
                            }
                            expandedStates.remove(x);

                        }

                        // A group is matched against at most one dependent entry.
                        break;
                    } else {
                        // A group that isn't listed in ComboOptionsActivity.groupNames, and none
                        // of whose conditions appear in removedKeys, is hidden here.
                        if (ComboOptionsActivity.groupNames != null
                                && !ComboOptionsActivity.groupNames.contains((groupRecord).name)) {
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
                            if (!inCache) {
                                groups.get(x).visible = false;
                                expandedStates.remove(x);

                            }

                        }
                    }

                }
            }
        } else {

            int firstIndex = groupPosition + 1;

            for (int x = 0; x < optionsList.size(); x++) {
                ProductOption optionData = optionsList.get(x);
                // The first group goes right after the given one, every later one a slot further.
                int newIndex = firstIndex;
                if (x != 0) {
                    newIndex = firstIndex + 1;
                }
                if (inclusion) {
                    // An index equal to the size is still a valid insert position. Anything past
                    // it falls back to appending.
                    if (groups.size() >= newIndex) {
                        groups.add(newIndex, optionData);
                    } else {
                        groups.add(optionData);
                    }
                    // Null or empty options give a zero-length state array.
                    boolean[] statesArray = new boolean[(optionData).options != null && !(optionData).options.isEmpty() ? (optionData).options.size() : 0];
                    Arrays.fill(statesArray, false);

                    // Later states are shifted before the new one is stored, so the new entry is
                    // not moved itself.
                    read(newIndex);
                    expandedStates.put(newIndex, statesArray);

                } else {
                    expandedStates.remove(newIndex);

                    write(newIndex);
                    // Removes the first group equal to this dependent entry, wherever it sits.
                    groups.remove(optionData);
                }
            }
        }
        notifyDataSetChanged();

    }

}
