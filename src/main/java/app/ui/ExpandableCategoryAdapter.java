package app.ui;
import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableCategoryAdapter extends BaseExpandableListAdapter {
    private static final String TAG = ExpandableCategoryAdapter.class.getSimpleName();

    Context context;
    public List<OptionGroup> groups;
    private List<Modifier> modifiers;
    public List<OptionGroup> availableGroups;

    private List<String> pendingKeys = new ArrayList<>();

    public HashMap<String, List<String>> childKeysByGroup = null;
    private TextView titleView;
    private int textSize;
    private int largeTextSize;
    private String LEFT = "left";
    private String RIGHT = "right";

    private boolean openDiningEnabled = false;

    private TintMode tintMode;
    private boolean allowMulti;
    private boolean takeoutDrawerEnabled;
    private int arrowSize;
    private int iconSize;
    private int smallPadding;
    private int padding;
    private int marginStart;
    private int marginTop;
    private int indentWidth;

    public ChangeListener listener;

    /**
     * Keys of selected options, written as "groupId:optionId".
     */
    public List<String> selectedKeys = new ArrayList<>();
    private boolean groupSelectable = false;

    public interface ChangeListener {
        void refresh();

        void onChange();
    }

    /**
     * Checked state per option, keyed by group id followed by option id.
     */
    private HashMap<String, Boolean> checkedStates;

    /**
     * Child states per group position.
     */
    public HashMap<Integer, boolean[]> expandedStates;

    private int maxSelections;
    String summaryText = "";

    static boolean isGroupSelectable(ExpandableCategoryAdapter adapter) {
        return adapter.groupSelectable;
    }

    static boolean isTakeoutDrawerEnabled(ExpandableCategoryAdapter adapter) {
        return adapter.takeoutDrawerEnabled;
    }

    static TextView getTitleView(ExpandableCategoryAdapter adapter) {
        return adapter.titleView;
    }

    static ChangeListener getListener(ExpandableCategoryAdapter adapter) {
        return adapter.listener;
    }

    public ExpandableCategoryAdapter(Context context, ArrayList<OptionGroup> groups, boolean allowMulti, int width, int iconHeight) {
        this.context = context;
        this.groups = groups;

        // Sizes scale with the given dimensions and are truncated by the int cast. For example, a
        // width of 1000 gives a text size of 86, padding of 50 and a start margin of 37, and an
        // iconHeight of 1000 gives a small padding of 12 and a top margin of 14.
        largeTextSize = (int) (0.0864 * width);
        textSize = largeTextSize;
        smallPadding = (int) (0.012 * iconHeight);
        padding = (int) (0.05 * width);
        marginStart = (int) (0.037 * width);
        marginTop = (int) (0.0149 * iconHeight);

        arrowSize = textSize;
        iconSize = arrowSize ;
        expandedStates = new HashMap<>();
        childKeysByGroup = new HashMap<>();
        this.allowMulti = allowMulti;
        takeoutDrawerEnabled = context.getResources()
                .getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.order_takeout_navigation_drawer_enable);
        openDiningEnabled = context.getResources()
                .getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.is_open_dining_enabled);


        checkedStates = new HashMap<>();
        availableGroups = new ArrayList<>();
        modifiers = new ArrayList<>();
        selectedKeys = new ArrayList<>();
    }

    /**
     * Rebuilds the child states from the checked states and the options' default selections.
     */
    public final void refresh() {
        expandedStates.clear();
        // Iterates over a copy because applyChildState may insert into or remove from groups while
        // this pass runs.
        List<OptionGroup> _groups = new ArrayList<>(groups);
        for (int index = 0; index < _groups.size(); index++) {
            OptionGroup group = _groups.get(index);
            List<Option> children= group.options;

            for (int chindex=0;chindex<children.size();chindex++){
                // containsKey is checked first so that get never unboxes a missing entry.
                // checkedStates keys are group id and option id joined with no separator, unlike
                // the "groupId:optionId" form used in selectedKeys.
                if(checkedStates.containsKey(group.id +children.get(chindex).id) &&  checkedStates.get(group.id +children.get(chindex).id)
                        && !findGroupsFor(children.get(chindex).id,group.id).isEmpty()){
                    applyChildState(index,children.get(chindex).id,true,group.id);
                }
            }
        }


        // This pass walks the live list, so it also covers groups that the first pass inserted.
        for (int index = 0; index < groups.size(); index++) {
            OptionGroup group = groups.get(index);
            List<Option> children = group.options;
            // Groups with null or no options get no entry in expandedStates.
            if (children == null || children.isEmpty())
                continue;
            boolean[] expStates = new boolean[children.size()];
            Arrays.fill(expStates, false);

            expandedStates.put(index, expStates);
            List<String> keys = new ArrayList<>();
            for (int childIndex = 0; childIndex < children.size(); childIndex++) {
                // A default-selected option without a value counts as selected
                if (checkedStates.containsKey(group.id + children.get(childIndex).id)) {
                    expStates[childIndex] = checkedStates.get(group.id+children.get(childIndex).id);
                    if (expStates[childIndex]) {
                        keys.add(children.get(childIndex).id);
                        // The nested ternary writes "true" into selectedValue when the option is
                        // default-selected and has no value, then parses the result. parseBoolean
                        // is true only for "true" in any case, so a null or other value counts as
                        // unselected.
                        applyChildState(index, children.get(childIndex).id, Boolean.parseBoolean(children.get(childIndex).defaultSelected ? TextUtils.isEmpty(children.get(childIndex).selectedValue) ? children.get(childIndex).selectedValue = "true" : children.get(childIndex).selectedValue : children.get(childIndex).selectedValue), group.id);
                    }
                } else {
                    // This expression runs up to three times here. After the first run has written
                    // "true", the later runs read the stored value.
                    expStates[childIndex] = Boolean.parseBoolean(children.get(childIndex).defaultSelected ? TextUtils.isEmpty(children.get(childIndex).selectedValue) ? children.get(childIndex).selectedValue = "true" : children.get(childIndex).selectedValue : children.get(childIndex).selectedValue);
                    if (Boolean.parseBoolean(children.get(childIndex).defaultSelected ? TextUtils.isEmpty(children.get(childIndex).selectedValue) ? children.get(childIndex).selectedValue = "true" : children.get(childIndex).selectedValue : children.get(childIndex).selectedValue)) {
                        applyChildState(index, children.get(childIndex).id, Boolean.parseBoolean(children.get(childIndex).defaultSelected ? TextUtils.isEmpty(children.get(childIndex).selectedValue) ? children.get(childIndex).selectedValue = "true" : children.get(childIndex).selectedValue : children.get(childIndex).selectedValue), group.id);
                    }
                }
            }
            // Only options found checked in checkedStates are listed. For example, checked options
            // a and b give "a,b", and none give an empty string.
            group.selectedOptionIds = TextUtils.join(",", keys);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).options.size();
    }

    private OptionGroup getGroupAt(int groupPosition) {
        return groups.get(groupPosition);
    }

    private Option getChildAt(int groupPosition, int childPosition) {
        return groups.get(groupPosition).options.get(childPosition);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * Returns every available group that has a dependency on the option key within the group
     * parentId. Returns an empty list when none match or availableGroups is empty.
     */
    private List<OptionGroup> findGroupsFor(String key, String parentId) {
        List<OptionGroup> foundGroups = new ArrayList<>();

        for (OptionGroup expGroup : availableGroups) {
            boolean foundExpectedGroup = false;
            for (List<OptionDependency> optionField : expGroup.dependencies) {
                for (OptionDependency option : optionField) {
                    if (option.groupId.equals(parentId) &&
                            option.optionId.equals(key)) {
                        foundExpectedGroup = true;
                        // This leaves only the inner list. The flag stays set, so the group is
                        // still added once.
                        break;
                    }
                }
            }
            if (foundExpectedGroup) {
                foundGroups.add(expGroup);
            }
        }
        return foundGroups;
    }


    private void shiftKeysUp(int index) {
        // Reads from a copy so that the puts below do not disturb the iteration. pos counts
        // entries in the copy's iteration order, not key values.
        HashMap<Integer, boolean[]> tmpMap = new HashMap<>(expandedStates);
        int pos = 0;
        boolean inserted = false;
        for (Map.Entry<Integer, boolean[]> entry : tmpMap.entrySet()) {
            if (pos == index || inserted) {
                expandedStates.put((entry.getKey() + 1), entry.getValue());
                inserted = true;
            }
            pos++;

        }
    }

    private void shiftKeysDown(int index) {
        HashMap<Integer, boolean[]> tmpMap = new HashMap<>(expandedStates);
        int pos = 0;
        boolean inserted = false;

        for (Map.Entry<Integer, boolean[]> entry : tmpMap.entrySet()) {
            if (pos == index || inserted) {
                expandedStates.put((entry.getKey() - 1), entry.getValue());
                inserted = true;
            }
            pos++;

        }
    }

    /**
     * isEnable true shows the groups that depend on key within parentId, and false hides them.
     * Returns without notifying when no group depends on the option.
     */
    private void applyChildState(int index, String key, boolean isEnable, String parentId) {
        List<OptionGroup> foundGroups = findGroupsFor(key, parentId);
        if (foundGroups.isEmpty()) {
            return;
        }
        if (openDiningEnabled) {


            for (int i = 0; i < groups.size(); i++) {
                OptionGroup expGroup = groups.get(i);
                for (int found = 0; found < foundGroups.size(); found++) {
                    OptionGroup foundGroup = foundGroups.get(found);
                    if (!expGroup.id.equals(foundGroup.id)) {
                        // Hide groups that no longer have any selected dependency
                        if(!ChildKeyRegistry.pinnedGroupIds.contains(expGroup.id)) {
                            boolean hasSelection = false;
                            for (List<OptionDependency> optionField : expGroup.dependencies) {
                                for (OptionDependency option : optionField) {
                                    if (selectedKeys.contains(option.groupId + ":" + option.optionId)) {
                                        hasSelection = true;
                                        break;
                                    }
                                }
                            }
                            if(!hasSelection){
                                groups.get(i).enabled = false;
                                expandedStates.remove(i);
                            }
                        }
                        // Moves on to the next found group, so a group that matches none of them
                        // is checked once per found group.
                        continue;
                    }

                    if (isEnable) {
                        groups.get(i).enabled = true;
                        boolean[] expStates = new boolean[foundGroup.options.size()];
                        for (int childIndex = 0; childIndex < foundGroup.options.size(); childIndex++) {
                            Option optionField = foundGroup.options.get(childIndex);
                            // A default-selected option with no value is given "true", so a later
                            // refresh parses it as selected.
                            if (optionField.defaultSelected && TextUtils.isEmpty(optionField.selectedValue)) {
                                optionField.selectedValue = "true";
                            }

                            expStates[childIndex] = foundGroup.options.get(childIndex).defaultSelected;
                        }
                        expandedStates.put(i, expStates);
                    } else {
                        groups.get(i).enabled = false;

                        for (int childIndex = 0; childIndex < foundGroup.options.size(); childIndex++) {
                            // Resets each option's value to its default as the text "true" or
                            // "false", and drops its selected key.
                            groups.get(i).options.get(childIndex).selectedValue = foundGroup.options.get(childIndex).defaultSelected+"";

                            if(selectedKeys.contains(foundGroup.id+":"+foundGroup.options.get(childIndex).id)){
                                selectedKeys.remove(foundGroup.id+":"+foundGroup.options.get(childIndex).id);
                            }
                        }
                        expandedStates.remove(i);
                    }
                    // A group id can match only one found group, so the search for this row stops
                    // here.
                    break;
                }

            }
        }else {
            // Dependent groups are placed right after the triggering row. pos never advances, so
            // with index 2 the first goes to 3 and every later one goes to 4.
            int pos = index + 1;
            boolean firstDone = true;
            for (int i = 0; (i < foundGroups.size()); i++) {
                OptionGroup foundGroup = foundGroups.get(i);
                int foundPos;
                if (firstDone) {
                    foundPos = pos;
                } else {
                    foundPos = pos + 1;
                }
                if (isEnable) {
                    // List.add accepts a position equal to size, which appends. Beyond that the
                    // group is appended at the end.
                    if (groups.size() >= foundPos) {
                        groups.add(foundPos, foundGroup);
                    } else {
                        groups.add(foundGroup);
                    }

                    boolean[] expStates = new boolean[(foundGroup.options != null && !foundGroup.options.isEmpty()) ? foundGroup.options.size() : 0];
                    Arrays.fill(expStates, false);
                    // Existing state entries are moved up before the new entry is stored at
                    // foundPos.
                    shiftKeysUp(foundPos);
                    expandedStates.put(foundPos, expStates);
                } else {
                    expandedStates.remove(foundPos);
                    shiftKeysDown(foundPos);
                    // The group is removed by equality, not by foundPos.
                    groups.remove(foundGroup);
                }

                firstDone = false;
            }
        }

        notifyDataSetChanged();
    }

}
