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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.util.Iterator;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import java.util.IllegalFormatConversionException;
import android.widget.SeekBar;
import android.view.MotionEvent;
import android.app.Activity;
import android.content.Intent;

/**
 * As a BaseExpandableListAdapter, the framework calls getGroupCount, getChildrenCount, the id
 * methods and the two view methods again after every notifyDataSetChanged, and each of them
 * indexes groups by position, so any change to the size or order of groups should be followed by a
 * notify before the list binds again.
 */
public class ExpandableCategoryAdapter extends BaseExpandableListAdapter {
    private static final String TAG = ExpandableCategoryAdapter.class.getSimpleName();

    Context context;
    /**
     * The list every adapter method indexes by group position; applyChildState and removeSubGroups
     * insert and remove entries in it, which renumbers every later position and therefore every
     * later key in the position-keyed maps.
     */
    public List<OptionGroup> groups;
    private List<Modifier> modifiers;
    /**
     * Pool searched by findGroupsFor for groups whose dependencies name a chosen option; the
     * constructor leaves it empty, so no dependent group can appear until a caller fills it.
     */
    public List<OptionGroup> availableGroups;

    private List<String> pendingKeys = new ArrayList<>();

    /**
     * Created empty in the constructor, replacing the null set by its field initializer.
     */
    public HashMap<String, List<String>> childKeysByGroup = null;
    private TextView titleView;
    private int textSize;
    private int largeTextSize;
    private String LEFT = "left";
    private String RIGHT = "right";

    /**
     * Read once in the constructor from a boolean resource; it decides which of the two strategies
     * applyChildState uses, toggling existing groups in place or inserting and removing them.
     */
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

    /**
     * Read through getListener by the slider handler, which checks it for null and then calls
     * onChange after each accepted slider release.
     */
    public ChangeListener listener;

    /**
     * Keys of selected options, written as "groupId:optionId".
     */
    public List<String> selectedKeys = new ArrayList<>();
    /**
     * Starts false and is only read, through isGroupSelectable.
     */
    private boolean groupSelectable = false;

    /**
     * Callback for the adapter's owner; of its two methods, the slider handler calls onChange
     * after a child's quantity changes.
     */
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

    /**
     * These package-level static getters let helper code and anonymous listeners read private
     * state through an explicit adapter reference instead of the enclosing instance.
     */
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

    /**
     * groups is kept by reference, not copied, so this adapter and the caller share one list and
     * every insert or removal made here shows in the caller's list as well.
     */
    public ExpandableCategoryAdapter(Context context, ArrayList<OptionGroup> groups, boolean allowMulti, int width, int iconHeight) {
        this.context = context;
        this.groups = groups;

        // Sizes scale from the passed width and iconHeight and are truncated by the int casts: for
        // width 500 and iconHeight 100, largeTextSize is (int) 43.2 = 43, smallPadding (int) 1.2 =
        // 1, padding 25, marginStart (int) 18.5 = 18 and marginTop (int) 1.49 = 1.
        largeTextSize = (int) (0.0864 * width);
        textSize = largeTextSize;
        smallPadding = (int) (0.012 * iconHeight);
        padding = (int) (0.05 * width);
        marginStart = (int) (0.037 * width);
        marginTop = (int) (0.0149 * iconHeight);

        // Arrow and icon sizes copy the text size, so with width 500 both are 43 as well.
        arrowSize = textSize;
        iconSize = arrowSize ;
        expandedStates = new HashMap<>();
        childKeysByGroup = new HashMap<>();
        this.allowMulti = allowMulti;
        // Both feature flags are read once here from resources, so they stay fixed for the life of
        // this adapter instance.
        takeoutDrawerEnabled = context.getResources()
                .getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.order_takeout_navigation_drawer_enable);
        openDiningEnabled = context.getResources()
                .getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.is_open_dining_enabled);


        // The state maps and lists start empty; checkedStates must be filled by the owner before
        // refresh finds any stored choices.
        checkedStates = new HashMap<>();
        availableGroups = new ArrayList<>();
        modifiers = new ArrayList<>();
        selectedKeys = new ArrayList<>();
    }

    /**
     * Rebuilds the child states from the checked states and the options' default selections.
     */
    public final void refresh() {
        // expandedStates is cleared first, so the states written by earlier applyChildState calls
        // are dropped and rebuilt by the two passes below.
        expandedStates.clear();
        // The first pass walks a copy because applyChildState may insert into or remove from
        // groups while it runs; walking the live list would shift positions under the running
        // index.
        List<OptionGroup> _groups = new ArrayList<>(groups);
        for (int index = 0; index < _groups.size(); index++) {
            OptionGroup group = _groups.get(index);
            List<Option> children= group.options;

            for (int chindex=0;chindex<children.size();chindex++){
                // An option counts in this pass only when checkedStates holds true under the
                // concatenated key group.id plus option id and at least one available group
                // depends on it; for group "g1" and option "o2" the key is "g1o2", with no
                // separator.
                if(checkedStates.containsKey(group.id +children.get(chindex).id) &&  checkedStates.get(group.id +children.get(chindex).id)
                        && !findGroupsFor(children.get(chindex).id,group.id).isEmpty()){
                    applyChildState(index,children.get(chindex).id,true,group.id);
                }
            }
        }


        // The second pass walks the live list, so it also covers groups the first pass inserted; a
        // group with null or no options gets no expandedStates entry at all.
        for (int index = 0; index < groups.size(); index++) {
            OptionGroup group = groups.get(index);
            List<Option> children = group.options;
            if (children == null || children.isEmpty())
                continue;
            boolean[] expStates = new boolean[children.size()];
            Arrays.fill(expStates, false);

            expandedStates.put(index, expStates);
            List<String> keys = new ArrayList<>();
            for (int childIndex = 0; childIndex < children.size(); childIndex++) {
                // A default-selected option without a value counts as selected
                if (checkedStates.containsKey(group.id + children.get(childIndex).id)) {
                    // A stored checked state wins over the option's defaults; when it is true, the
                    // option id joins keys and the option's dependent groups are switched from the
                    // resolved selectedValue.
                    expStates[childIndex] = checkedStates.get(group.id+children.get(childIndex).id);
                    if (expStates[childIndex]) {
                        keys.add(children.get(childIndex).id);
                        // The nested conditional resolves the option's value: when defaultSelected
                        // is set and selectedValue is empty, selectedValue is assigned "true" as a
                        // side effect and used; otherwise selectedValue is used as it is.
                        // Boolean.parseBoolean then yields true only for "true" in any case, so
                        // null, "" or "yes" give false.
                        applyChildState(index, children.get(childIndex).id, Boolean.parseBoolean(children.get(childIndex).defaultSelected ? TextUtils.isEmpty(children.get(childIndex).selectedValue) ? children.get(childIndex).selectedValue = "true" : children.get(childIndex).selectedValue : children.get(childIndex).selectedValue), group.id);
                    }
                } else {
                    // Without a stored state the same resolution decides the child state. The
                    // expression runs three times here, but once the first run has written "true"
                    // the later runs read that same value, so all three agree.
                    expStates[childIndex] = Boolean.parseBoolean(children.get(childIndex).defaultSelected ? TextUtils.isEmpty(children.get(childIndex).selectedValue) ? children.get(childIndex).selectedValue = "true" : children.get(childIndex).selectedValue : children.get(childIndex).selectedValue);
                    if (Boolean.parseBoolean(children.get(childIndex).defaultSelected ? TextUtils.isEmpty(children.get(childIndex).selectedValue) ? children.get(childIndex).selectedValue = "true" : children.get(childIndex).selectedValue : children.get(childIndex).selectedValue)) {
                        applyChildState(index, children.get(childIndex).id, Boolean.parseBoolean(children.get(childIndex).defaultSelected ? TextUtils.isEmpty(children.get(childIndex).selectedValue) ? children.get(childIndex).selectedValue = "true" : children.get(childIndex).selectedValue : children.get(childIndex).selectedValue), group.id);
                    }
                }
            }
            // selectedOptionIds becomes the comma-joined ids of the stored checked options, for
            // example "o1,o3"; keys is filled only in the stored-state branch, so a group checked
            // only by defaults gets an empty string.
            group.selectedOptionIds = TextUtils.join(",", keys);
        }

        // One notify after both passes rebinds the list against the final groups and states; each
        // applyChildState call has also notified along the way.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // Counts the current groups, including dependent groups that applyChildState has inserted.
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group needs a non-null options list here, since the size is read from it directly.
        return groups.get(groupPosition).options.size();
    }

    private OptionGroup getGroupAt(int groupPosition) {
        // Position lookup with no bounds check; an out-of-range position throws
        // IndexOutOfBoundsException.
        return groups.get(groupPosition);
    }

    private Option getChildAt(int groupPosition, int childPosition) {
        return groups.get(groupPosition).options.get(childPosition);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Delegates unchanged; observers registered here receive every notifyDataSetChanged made
        // by this adapter.
        super.registerDataSetObserver(observer);
    }

    /**
     * Collects, in availableGroups order, each available group whose dependency lists contain an
     * entry matching both parentId and the option key; an empty result means the option controls
     * no group.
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
                        // The break ends only the inner list; the outer loop still scans the
                        // remaining dependency lists after a match, which leaves the flag true and
                        // the result unchanged.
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


    /**
     * Walks a snapshot of expandedStates and, from the entry at iteration count index onward,
     * writes each value under its key plus one. Reading from the snapshot keeps a value just
     * written from being moved again. If the map iterates keys 0, 1, 2 in ascending order and
     * index is 1, the values of 1 and 2 land under 2 and 3, and key 1 keeps its value until the
     * caller stores the new group's array there.
     */
    private void shiftKeysUp(int index) {
        HashMap<Integer, boolean[]> tmpMap = new HashMap<>(expandedStates);
        int pos = 0;
        boolean inserted = false;
        // pos counts entries in iteration order, not key values, so the start point depends on the
        // order in which the HashMap returns its entries.
        for (Map.Entry<Integer, boolean[]> entry : tmpMap.entrySet()) {
            if (pos == index || inserted) {
                expandedStates.put((entry.getKey() + 1), entry.getValue());
                inserted = true;
            }
            pos++;

        }
    }

    /**
     * Mirror of shiftKeysUp: from iteration count index onward each snapshot value is written
     * under its key minus one. After the caller removed key 1 from keys 0, 1, 2, 3, a run with
     * index 1 over ascending keys 0, 2, 3 writes the value of 2 under 1 and the value of 3 under
     * 2, and key 3 keeps its value too.
     */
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
     * Shows or hides the groups that depend on option key of the group parentId. With
     * openDiningEnabled the dependent groups already sit in groups and are switched through their
     * enabled flag and expandedStates; otherwise they are inserted right after position index or
     * removed, with expandedStates keys shifted to match. Each path that changes anything ends
     * with notifyDataSetChanged.
     */
    private void applyChildState(int index, String key, boolean isEnable, String parentId) {
        List<OptionGroup> foundGroups = findGroupsFor(key, parentId);
        // Returning here also skips the notify, so an option that controls no group leaves the
        // list untouched.
        if (foundGroups.isEmpty()) {
            return;
        }
        // In this mode dependent groups are never added to or removed from groups; only their
        // enabled flag, option values and expandedStates entries change.
        if (openDiningEnabled) {


            // For each group in groups the found list is scanned in order: every found group with
            // a different id runs the hiding check below, and the first found group with the same
            // id is handled and ends the scan.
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
                                    // Dependencies are matched against selectedKeys in the colon
                                    // form, for example "g1:o2", unlike the concatenated keys of
                                    // checkedStates.
                                    if (selectedKeys.contains(option.groupId + ":" + option.optionId)) {
                                        hasSelection = true;
                                        break;
                                    }
                                }
                            }
                            // Hiding clears enabled and removes the group's expandedStates entry,
                            // keyed by its position i in groups.
                            if(!hasSelection){
                                groups.get(i).enabled = false;
                                expandedStates.remove(i);
                            }
                        }
                        continue;
                    }

                    // Enabling rebuilds the child states from each option's defaultSelected flag,
                    // first giving default options with an empty selectedValue the text "true" so
                    // later readers see them as selected.
                    if (isEnable) {
                        groups.get(i).enabled = true;
                        boolean[] expStates = new boolean[foundGroup.options.size()];
                        for (int childIndex = 0; childIndex < foundGroup.options.size(); childIndex++) {
                            Option optionField = foundGroup.options.get(childIndex);
                            if (optionField.defaultSelected && TextUtils.isEmpty(optionField.selectedValue)) {
                                optionField.selectedValue = "true";
                            }

                            // The state copies defaultSelected rather than the value just written,
                            // so an option whose selectedValue is "true" but whose defaultSelected
                            // is false starts unchecked here.
                            expStates[childIndex] = foundGroup.options.get(childIndex).defaultSelected;
                        }
                        expandedStates.put(i, expStates);
                    } else {
                        // Disabling resets each option of the group at i to its default, written
                        // as text, and drops each option's colon key from selectedKeys; its
                        // expandedStates entry goes as well.
                        groups.get(i).enabled = false;

                        for (int childIndex = 0; childIndex < foundGroup.options.size(); childIndex++) {
                            // Concatenating with the empty string turns the boolean default into
                            // the text "true" or "false".
                            groups.get(i).options.get(childIndex).selectedValue = foundGroup.options.get(childIndex).defaultSelected+"";

                            if(selectedKeys.contains(foundGroup.id+":"+foundGroup.options.get(childIndex).id)){
                                selectedKeys.remove(foundGroup.id+":"+foundGroup.options.get(childIndex).id);
                            }
                        }
                        expandedStates.remove(i);
                    }
                    // Only the first found group with a matching id is handled for each group in
                    // groups.
                    break;
                }

            }
        }else {
            // The first dependent group goes to index + 1 and every later one to pos + 1, that is
            // index + 2, because pos never advances. With index 3 and three found groups the
            // inserts go to 4, 5 and 5, so the third ends up ahead of the second.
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
                    // A position up to and including the list size is inserted there; List.add at
                    // exactly size appends, so the else branch is reached only past the end.
                    if (groups.size() >= foundPos) {
                        groups.add(foundPos, foundGroup);
                    } else {
                        groups.add(foundGroup);
                    }

                    // A group with null or no options gets an empty state array, so it still has
                    // an entry in expandedStates.
                    boolean[] expStates = new boolean[(foundGroup.options != null && !foundGroup.options.isEmpty()) ? foundGroup.options.size() : 0];
                    Arrays.fill(expStates, false);
                    // Keys are shifted up before the new array is stored, so the new group's
                    // states do not overwrite those of the group that was at foundPos before the
                    // insert.
                    shiftKeysUp(foundPos);
                    expandedStates.put(foundPos, expStates);
                } else {
                    // Removal reverses insertion: the states at foundPos are dropped, later keys
                    // are shifted down, and the group is removed as an object rather than by
                    // position.
                    expandedStates.remove(foundPos);
                    shiftKeysDown(foundPos);
                    groups.remove(foundGroup);
                }

                firstDone = false;
            }
        }

        // One notify after all dependent groups are handled, in either mode.
        notifyDataSetChanged();
    }
    public HashMap<Integer, boolean[]> expandedMap;
    /**
     * Scratch list reused by getGroupView to build each header's summary; it is filled and cleared
     * within the same branch of a single header bind.
     */
    private List<String> selectedNames = new ArrayList<>();
    /**
     * While false, every header bind in the enabled branch of getGroupView calls loadGroups.
     */
    private boolean decorated = false;
    /**
     * Margins applied to headers and rows; getGroupView halves verticalMargin for the space around
     * the summary text.
     */
    private int horizontalMargin;
    private int verticalMargin;

    public interface Callback {
        void onChanged();

        void onReset();
    }

    /**
     * Currently selected size text.
     */
    String sizeSelection = "";

    /**
     * List of checked choice keys in the format "categoryName:itemName".
     */
    public List<String> checkedKeys = new ArrayList<>();

    /**
     * Gets the header view for an option group in the expandable list.
     * The header displays the group name, the expand/collapse arrow
     * and a summary of the selected items.
     *
     * @param groupPosition the position of the group in the groups list
     * @param isExpanded whether the group is currently expanded
     * @param convertView reusable view for recycling
     * @param parent parent view group
     * @return the group header view
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The whole body sits inside one try so that the checked Throwables rethrown from the
        // reflective calls can leave through rethrow$, since getGroupView declares no exceptions.
        try {
            ProductOption headerTitle = this.groups.get(groupPosition);
            // A recycled convertView is reused as it is, so visibility and text that a previous
            // group set on this row remain unless this bind sets them again.
            View rowView = convertView;
            if (rowView == null) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // attachToRoot is false so the list itself attaches the inflated row.
                rowView = layoutInflater.inflate(R.layout.add_item_header_list, parent, false);
            }

            View itemDividerView = rowView.findViewById(R.id.itemDividerView);
            TextView addItemBelowHeaderTextView = rowView.findViewById(R.id.addItemBelowHeaderTextView);
            TextView addItemHeaderTextView = rowView.findViewById(R.id.addItemHeaderTextView);
            ImageView odModifierUpArrow = rowView.findViewById(R.id.odModifierUpArrow);
            RelativeLayout layout = rowView.findViewById(R.id.contentLayout);

            // The content layout's margins are overwritten on every bind from horizontalMargin and
            // verticalMargin.
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();

            relativeLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            layout.setLayoutParams(relativeLayoutParams);

            Context context = this.context;
            // Header styling and accessibility helpers live in classes resolved at runtime.
            Object styleValue = ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The static field named "MediaBrowserCompat$CustomActionResultReceiver" of the
            // resolved class supplies a value that is passed, with the context and the header text
            // view, to the static method of the same name; both steps use a null receiver, so both
            // members have to be static.
            try {
                ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, context, styleValue, new View[]{addItemHeaderTextView});
            } catch (Throwable e) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException, so
                // its cause is rethrown to surface the target's own failure; failures of the
                // lookup itself have no cause and are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            addItemHeaderTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
            addItemHeaderTextView.setText(headerTitle.name);
            // The method named "IconCompatParcelizer" receives the header view, the group name,
            // "heading" and true; later calls pass a built description with an empty third
            // argument instead.
            try {
                ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, addItemHeaderTextView, headerTitle.name, "heading", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Header text margins are zeroed so that only the content layout margins space the
            // header.
            RelativeLayout.LayoutParams bottomSpacingParams = (RelativeLayout.LayoutParams) addItemHeaderTextView.getLayoutParams();
            bottomSpacingParams.setMargins(0, 0, 0, 0);
            addItemHeaderTextView.setLayoutParams(bottomSpacingParams);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) addItemBelowHeaderTextView.getLayoutParams();
            // The summary gets half of verticalMargin above and below; with verticalMargin 20 that
            // is 10 on each side.
            layoutParams.setMargins(0, verticalMargin / 2, 0, verticalMargin / 2);
            addItemBelowHeaderTextView.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) odModifierUpArrow.getLayoutParams();

            // The arrow gets fixed pixel values, 60 by 60 with an 8 pixel top margin, not values
            // scaled from the width like the constructor's sizes.
            arrowLayoutParams.setMargins(0, 8, 0, 0);
            arrowLayoutParams.width = 60;
            arrowLayoutParams.height = 60;

            odModifierUpArrow.setLayoutParams(arrowLayoutParams);

            // The resource flag is read again on each bind rather than taken from
            // openDiningEnabled; without it the header keeps only the styling and title above.
            boolean isOpenDiningEnabled = context.getResources().getBoolean(R.bool.is_open_dining_enabled);
            if (isOpenDiningEnabled) {
                // With no groups the styled row is returned before any summary is built.
                if (groups.isEmpty()) {
                    return rowView;
                }
                String subHeaderText = "";
                if (this.groups.size() > 0) {
                    // A group typed "pizzaCustomisation", compared ignoring case, lists children
                    // with a non-empty pizzaSelection; other groups list children whose selected
                    // text is "true".
                    if (this.groups.get(groupPosition).type.equalsIgnoreCase("pizzaCustomisation")) {
                        for (int x = 0; x < this.groups.get(groupPosition).items.size(); x++) {
                            // equalsIgnoreCase is called on pizzaSelection itself, so every child
                            // of such a group needs a non-null pizzaSelection.
                            if (!this.groups.get(groupPosition).items.get(x).pizzaSelection.equalsIgnoreCase("")) {
                                selectedNames.add(this.groups.get(groupPosition).items.get(x).name);
                            }
                        }
                        subHeaderText = TextUtils.join(", ", selectedNames);
                    } else {
                        for (int x = 0; x < this.groups.get(groupPosition).items.size(); x++) {
                            // As in refresh, a default child with empty selected text is marked
                            // "true" before being read, so defaults appear in the summary and stay
                            // marked afterwards.
                            if (this.groups.get(groupPosition).items.get(x).selectedByDefault && TextUtils.isEmpty(this.groups.get(groupPosition).items.get(x).selected)) {
                                this.groups.get(groupPosition).items.get(x).selected = "true";
                            }
                            if (this.groups.get(groupPosition).items.get(x).selected.equalsIgnoreCase("true")) {
                                String sBackSizeId = this.groups.get(groupPosition).items.get(x).sizeId;
                                // A child tied to a size is listed only when its sizeId equals
                                // sizeSelection ignoring case; children without a sizeId are
                                // listed whatever the size.
                                if (TextUtils.isEmpty(sBackSizeId) || sBackSizeId.equalsIgnoreCase(sizeSelection)) {
                                    selectedNames.add(this.groups.get(groupPosition).items.get(x).name);
                                }
                            }
                        }
                        // Selected names "A" and "B" give the summary "A, B".
                        subHeaderText = TextUtils.join(", ", selectedNames);
                    }
                }
                // An empty summary hides the summary text and divider, though the collapsed path
                // below makes both visible again.
                if (subHeaderText.length() == 0) {
                    addItemBelowHeaderTextView.setVisibility(View.GONE);
                    itemDividerView.setVisibility(View.GONE);
                }

                // loadGroups runs on each such bind for as long as decorated is false.
                if (!decorated) {
                    loadGroups();
                }

                // Collapsed headers show the summary, falling back to the group's stored summary,
                // with the down arrow; expanded headers hide the summary, clear the stored summary
                // and show the other arrow.
                if (!isExpanded) {
                    addItemBelowHeaderTextView.setVisibility(View.VISIBLE);
                    itemDividerView.setVisibility(View.VISIBLE);
                    odModifierUpArrow.setImageResource(R.drawable.open_dining_item_modifier_down_arrow);
                    if (TextUtils.isEmpty(subHeaderText)) {
                        // The stored summary may itself be null; TextView shows null as empty
                        // text, and the empty check below then builds a description instead.
                        subHeaderText = headerTitle.summary;
                    }
                    addItemBelowHeaderTextView.setText(subHeaderText);
                    // With no summary to show, the accessibility description says whether several
                    // or one choice is allowed, built from resource strings around the group name.
                    if (TextUtils.isEmpty(addItemBelowHeaderTextView.getText().toString())) {
                        if (headerTitle.multipleSelection) {
                            String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + headerTitle.name + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_multipleselection_text);
                            try {
                                ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, addItemHeaderTextView, description, "", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + headerTitle.name + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_singleselection_text);
                            try {
                                ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, addItemHeaderTextView, description, "", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else if (addItemBelowHeaderTextView.getText().toString() != null && addItemBelowHeaderTextView.getText().toString().length() > 0) {
                        String description = headerTitle.name + " ," + context.getResources().getString(R.string.ada_comboitem_sideselection_customizedwith_text) + " " + subHeaderText;
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                                    .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, addItemHeaderTextView, description, "", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // Expanded headers always get the several-choices description, and this call
                    // passes true as the last argument where the collapsed calls pass false.
                    String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + headerTitle.name + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_multipleselection_text);
                    try {
                        ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                                .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                .invoke(null, addItemHeaderTextView, description, "", true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    addItemBelowHeaderTextView.setVisibility(View.GONE);
                    itemDividerView.setVisibility(View.GONE);
                    headerTitle.summary = null;
                    odModifierUpArrow.setImageResource(R.drawable.open_dining_item_modifier_down_up_arrow);
                }
                // isEligibleForRemoving starts true and stays true unless the size check below
                // finds that the group's sizes do not include the current size.
                boolean isEligibleForRemoving = true;
                // For the group named exactly "Size", sizeSelection takes this bind's summary
                // while it is empty; once set, it is replaced by the group's stored summary only
                // when this bind produced no summary.
                if (headerTitle.name.equals("Size")) {
                    if (TextUtils.isEmpty(sizeSelection)) {
                        sizeSelection = subHeaderText;
                    } else if (TextUtils.isEmpty(subHeaderText)) {
                        sizeSelection = headerTitle.summary;
                    }
                }

                // A collapsed group listing sizes stays eligible only if one of them equals
                // sizeSelection ignoring case; for sizes ["Small", "Large"] and sizeSelection
                // "large" the loop matches on the second entry. Groups without sizes stay
                // eligible.
                if (!isExpanded && !TextUtils.isEmpty(sizeSelection)) {
                    if (headerTitle.sizes != null && headerTitle.sizes.size() > 0) {
                        isEligibleForRemoving = false;
                        for (int x = 0; x < headerTitle.sizes.size(); x++) {
                            if (sizeSelection.equalsIgnoreCase(headerTitle.sizes.get(x))) {
                                isEligibleForRemoving = true;
                                break;
                            }
                            layout.setVisibility(View.GONE);
                        }
                        if (isEligibleForRemoving) {
                            layout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        layout.setVisibility(View.VISIBLE);
                    }
                }
                // The content layout is set to GONE after the size check on every pass through
                // this branch, so the visibility the header ends with depends only on the checks
                // below.
                layout.setVisibility(View.GONE);

                // A conditional, eligible group is shown when any of its required choices, written
                // "categoryName:itemName", is in checkedKeys; if none is, its conditional flag is
                // cleared.
                if (headerTitle.conditional && isEligibleForRemoving) {
                    if (headerTitle.requiredChoices != null && !headerTitle.requiredChoices.isEmpty()) {
                        boolean isEligibleForRemoval = false;
                        Iterator<List<OptionChoice>> itr = headerTitle.requiredChoices.iterator();
                        List<OptionChoice> selectedChoices;
                        while (itr.hasNext()) {
                            selectedChoices = itr.next();
                            for (OptionChoice optionChoice : selectedChoices) {
                                String key = optionChoice.categoryName + ":" + optionChoice.itemName;
                                if (checkedKeys.contains(key)) {
                                    isEligibleForRemoval = true;
                                    layout.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                        // Once cleared, the next bind of this group takes the final else path, and
                        // its visibility then follows isEligibleForRemoving alone.
                        if (!isEligibleForRemoval) {
                            this.groups.get(groupPosition).conditional = false;
                        }
                    } else {
                        // isEligibleForRemoving is already true inside this block, so a
                        // conditional group without required choices is shown.
                        if (isEligibleForRemoving) {
                            layout.setVisibility(View.VISIBLE);
                        } else {
                            layout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    layout.setVisibility(isEligibleForRemoving ? View.VISIBLE : View.GONE);
                }
                // Clearing the shared name list keeps this header's names out of the next header's
                // summary.
                selectedNames.clear();
            }
            return rowView;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrow$ as an unchecked throw.
            throw rethrow$(undeclared);
        }
    }
    /**
     * Overwritten on every bind of a standard row, so it refers to the option-level text of the
     * row bound last.
     */
    private TextView optionLevelText;
    private int selectedCount;
    /**
     * Overwritten at the start of every child bind; the accessibility calls and the container
     * listener of that bind use the value set by it.
     */
    private ConstraintContainer childLayout;
    /**
     * resolveTokens looks group names up in this map, so it has to be assigned before
     * resolveTokens runs.
     */
    public HashMap<String, List<String>> optionsByGroup = null;
    private String leftSide = "left";
    private String rightSide = "right";
    /**
     * When true, the handler classes write checkedValue and checkedByName after a click and rebind
     * the option-level layout.
     */
    private boolean syncSelections = false;
    public List<String> selectedOptionNames = new ArrayList<>();
    /**
     * Pizza and quantity handlers write into categories.get(groupPosition).showOptionsList at the
     * bound row's positions.
     */
    public List<ProductOption> categories;
    private int buttonWidth;
    private int buttonHeight;
    private int quantityMargin;
    private int buttonMargin;
    private int sideMargin;
    private int checkBoxWidth;
    private int checkBoxHeight;
    /**
     * Indicates whether or not the adapter should display calories information for menu items
     */
    private boolean showCalories;
    /**
     * Gates updateVisibility; while false that method leaves the option layout's visibility as it
     * is.
     */
    private boolean showOptions;

    //Map to hold persisted checked states per unique option
    private HashMap<String, Boolean> checkedByName = new HashMap<>();
    public List<ProductOption> filteredCategories;
    /**
     * Refilled on each bind of a standard row with that category's option levels, and read by
     * moveSelection, so it holds the levels of the last bound row's category.
     */
    private List<ParcelableValue> options = new ArrayList<>();

    public interface Listener {
        void onSelectionChanged();

        void onSelectionCleared();
    }

    @Override
    public View getChildView(
            final int groupPosition, final int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent){
        // Binds one child row in one of three shapes: with isODEnable set, a pizza side picker or
        // a standard row with check box, stepper or option level; without it, a slider or
        // check-box row. The one recycled view serves every shape, so each branch sets the
        // visibility of the parts it uses.
        try {
            final ProductOption category = getCategory(groupPosition);
            final MenuItem item = getItem(groupPosition, childPosition);
            // announce is false and is passed as the last argument of every accessibility call
            // made in this bind.
            final Boolean announce = false;
            final View view;
            // A recycled row is reused whichever branch last bound it.
            if (convertView == null) {
                view = LayoutInflater.from(parent.getContext()).inflate
                        (R.layout.add_item_child_list, parent, false);
            } else {
                view = convertView;
            }

            final ConstraintContainer mainLayout = (ConstraintContainer) view.findViewById(R.id.contentLayout);
            final ConstraintContainer mNameLayout = (ConstraintContainer) view.findViewById(R.id.mainLayout);
            final LinearLayout nameLayout = (LinearLayout) view.findViewById(R.id.nameLayout);
            // mNameLayout is made visible with wrap-content height first, because the swap-item
            // check further down may collapse it to height 0 and the view can be recycled.
            mNameLayout.setVisibility(View.VISIBLE);
            final ConstraintContainer.LayoutParams mNamelayoutParams = (ConstraintContainer.LayoutParams) mNameLayout.getLayoutParams();
            mNamelayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mNameLayout.setLayoutParams(mNamelayoutParams);
            childLayout = (ConstraintContainer) view.findViewById(R.id.clexpandablechild);
            final RelativeLayout pizzaLayout = (RelativeLayout) view.findViewById(R.id.pizzaLayout);
            final View itemDividerView = view.findViewById(R.id.itemDividerView);
            final View itemDividerViewPizza = view.findViewById(R.id.itemDividerViewPizza);
            final LinearLayout quantityLayout = (LinearLayout) view.findViewById(R.id.quantityLayout);
            boolean isODEnable = context.getResources().getBoolean(R.bool.is_open_dining_enabled);
            View rowView;
            //side Selection
            if (isODEnable){
                // A category typed "pizzaCustomisation", compared ignoring case, shows the pizza
                // layout and hides the standard content and divider.
                if (category.getCustomisationType().equalsIgnoreCase("pizzaCustomisation")){
                    mainLayout.setVisibility(View.GONE);
                    pizzaLayout.setVisibility(View.VISIBLE);
                    itemDividerView.setVisibility(View.GONE);
                    itemDividerViewPizza.setVisibility(View.VISIBLE);
                    TextView pizzaSubCategoryNameTextView=(TextView)view.findViewById(R.id.pizzaSubCategoryNameTextView);
                    TextView pizzaSubCategoryPriceTextView=(TextView)view.findViewById(R.id.pizzaSubCategoryPriceTextView);
                    TextView pizzaCalTextView=(TextView)view.findViewById(R.id.pizzaCalTextView);
                    TextView pizzaOutOfStockTextView=(TextView)view.findViewById(R.id.pizzaOutOfStockTextView);
                    final TextView pizzaNormalTextView=(TextView)view.findViewById(R.id.normalTextView);
                    final TextView pizzaDoubleTextView=(TextView)view.findViewById(R.id.doubleTextView);
                    ImageView pizzaLeftImageview=(ImageView)view.findViewById(R.id.leftImageview);
                    ImageView pizzaWholeImageView=(ImageView)view.findViewById(R.id.fullImageView);
                    ImageView pizzaRightImageView=(ImageView)view.findViewById(R.id.rightImageView);
                    LinearLayout doublingCharges=(LinearLayout)view.findViewById(R.id.doublingLayout);
                    // The pizza container, its whole-pizza image, the doubling row and the pizza
                    // divider all take their margins from sideMargin and verticalMargin on every
                    // bind.
                    ViewGroup.MarginLayoutParams pizzaParams = (ConstraintContainer.LayoutParams) pizzaLayout.getLayoutParams();
                    pizzaParams.setMargins(sideMargin,verticalMargin,sideMargin,verticalMargin);
                    pizzaLayout.setLayoutParams(pizzaParams);
                    ViewGroup.MarginLayoutParams normalLayout = (LinearLayout.LayoutParams) pizzaNormalTextView.getLayoutParams();
                    normalLayout.setMargins(0,0,sideMargin,0);
                    pizzaNormalTextView.setLayoutParams(normalLayout);
                    // The normal and double buttons get twice sideMargin as side padding and half
                    // verticalMargin above and below; with sideMargin 10 and verticalMargin 20
                    // that is 20 and 10.
                    pizzaNormalTextView.setPadding(sideMargin*2,verticalMargin/2,sideMargin*2,verticalMargin/2);
                    pizzaDoubleTextView.setPadding(sideMargin*2,verticalMargin/2,sideMargin*2,verticalMargin/2);

                    ViewGroup.MarginLayoutParams pizzaWholeParams = (LinearLayout.LayoutParams) pizzaWholeImageView.getLayoutParams();
                    pizzaWholeParams.setMargins(sideMargin,0,sideMargin,0);
                    pizzaWholeImageView.setLayoutParams(pizzaWholeParams);

                    ViewGroup.MarginLayoutParams dividerParams = (RelativeLayout.LayoutParams)doublingCharges.getLayoutParams();
                    dividerParams.setMargins(0,verticalMargin,0,0);
                    doublingCharges.setLayoutParams(dividerParams);

                    ViewGroup.MarginLayoutParams viewParams = (ConstraintContainer.LayoutParams)itemDividerViewPizza.getLayoutParams();
                    viewParams.setMargins(sideMargin,0,sideMargin,0);
                    itemDividerViewPizza.setLayoutParams(viewParams);

                    // Styles the text views through a reflectively resolved helper
                    Object fontName = ((Class<?>) ClassTable.lookup(Drawable.resolveOpacity(0, 0) + 5,
                            42 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (38684 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                            .getField("IconCompatParcelizer").get(null);
                    // The four pizza text views are passed as one array, so the resolved method
                    // styles them in a single call.
                    View[] fontViews = {pizzaSubCategoryNameTextView, pizzaSubCategoryPriceTextView, pizzaOutOfStockTextView, pizzaCalTextView};
                    try {
                        Object[] args = {context, fontName, fontViews};
                        ((Class<?>) ClassTable.lookup(TextUtils.getCapsMode("", 0, 0) + 5,
                                ExpandableListView.getPackedPositionGroup(0L) + 42,
                                (char) (-16738532 - Color.rgb(0, 0, 0))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    pizzaSubCategoryNameTextView.setText(item.getName());
                    // A price of exactly 0.0 hides the price view; any other value, negative
                    // included, is formatted by the resolved method and shown as "+$", the
                    // formatted text and two spaces.
                    if(item.getPrice() != 0.0){
                        pizzaSubCategoryPriceTextView.setVisibility(View.VISIBLE);
                        String formattedPrice;
                        try {
                            Object[] args = {item.getPrice()};
                            int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            formattedPrice = (String) ((Class<?>) ClassTable.lookup(classIndex,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42,
                                    (char) (38683 - TextUtils.indexOf("", '0', 0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pizzaSubCategoryPriceTextView.setText("+$" + formattedPrice + "  ");
                    }
                    else{
                        pizzaSubCategoryPriceTextView.setVisibility(View.GONE);
                    }

                    // Calories show when showCalories is set and calories or unit is non-empty;
                    // the resource string is then formatted with calories, sign and unit joined,
                    // or with whichever of calories and unit is present.
                    if(showCalories){
                        if(!(TextUtils.isEmpty(item.getCalories())&&TextUtils.isEmpty(item.getCalorieUnit()))){
                            pizzaCalTextView.setVisibility(View.VISIBLE);
                            String calories = item.getCalories();
                            String calorieUnit = item.getCalorieUnit();
                            String calSign = item.getCalorieSign();
                            // For calories "250", sign "+" and unit "Cal", calText is "250+Cal".
                            String calText = calories + calSign + calorieUnit;
                            String menuCalDesc="";
                            if(calories != null && calories.length() > 0 && calorieUnit != null && calorieUnit.length() > 0) {
                                try {
                                    // If the resource's format does not accept a string argument,
                                    // IllegalFormatConversionException is caught and the string is
                                    // read without formatting.
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text,calText);
                                }
                                catch(IllegalFormatConversionException e) {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                                }
                            }
                            else if(calories != null && calories.length() > 0) {
                                try {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text, calories);
                                }
                                catch(IllegalFormatConversionException e) {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                                }
                            }
                            else if(calorieUnit != null && calorieUnit.length() > 0) {
                                try {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text, calorieUnit);
                                }
                                catch(IllegalFormatConversionException e) {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                                }
                            }
                            pizzaCalTextView.setText(menuCalDesc);
                        }
                        else{
                            pizzaCalTextView.setVisibility(View.GONE);
                        }

                    }
                    else{
                        pizzaCalTextView.setVisibility(View.GONE);
                    }
                    // The out-of-stock label follows availability, while the side and order-type
                    // listeners below are set whether or not the item is available.
                    if(item.getInventory().isAvailable()){
                        pizzaOutOfStockTextView.setVisibility(View.GONE);
                    }else{
                        pizzaOutOfStockTextView.setVisibility(View.VISIBLE);
                    }
                    updateAppearance(category);
                    // The item's side, compared ignoring case with leftSide, "whole" and
                    // rightSide, picks which image looks selected; a chosen side sets the doubling
                    // row visible when the category enables doubling, and only when no side
                    // matches is the row set to GONE.
                    if (getItem(groupPosition,childPosition).getSide().equalsIgnoreCase(leftSide)){
                        pizzaLeftImageview.setBackgroundResource(R.drawable.pizza_left_selected);
                        pizzaWholeImageView.setBackgroundResource(R.drawable.pizza_whole_default);
                        pizzaRightImageView.setBackgroundResource(R.drawable.pizza_right_default);
                        if (category.isDoublingEnabled()){
                            doublingCharges.setVisibility(View.VISIBLE);
                        }
                    } else if (getItem(groupPosition,childPosition).getSide().equalsIgnoreCase("whole")){
                        pizzaLeftImageview.setBackgroundResource(R.drawable.pizza_left_default);
                        pizzaWholeImageView.setBackgroundResource(R.drawable.pizza_whole_selected);
                        pizzaRightImageView.setBackgroundResource(R.drawable.pizza_right_default);
                        if (category.isDoublingEnabled()){
                            doublingCharges.setVisibility(View.VISIBLE);
                        }
                    } else if (getItem(groupPosition,childPosition).getSide().equalsIgnoreCase(rightSide)){
                        pizzaLeftImageview.setBackgroundResource(R.drawable.pizza_left_default);
                        pizzaWholeImageView.setBackgroundResource(R.drawable.pizza_whole_default);
                        pizzaRightImageView.setBackgroundResource(R.drawable.pizza_right_selected);
                        if (category.isDoublingEnabled()){
                            doublingCharges.setVisibility(View.VISIBLE);
                        }
                    }else {
                        pizzaLeftImageview.setBackgroundResource(R.drawable.pizza_left_default);
                        pizzaWholeImageView.setBackgroundResource(R.drawable.pizza_whole_default);
                        pizzaRightImageView.setBackgroundResource(R.drawable.pizza_right_default);
                        doublingCharges.setVisibility(View.GONE);
                    }
                    // An order type of "double", ignoring case, highlights the double button; any
                    // other value highlights normal.
                    if (getItem(groupPosition,childPosition).getOrderType().equalsIgnoreCase("double")){
                        pizzaDoubleTextView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                        pizzaDoubleTextView.setBackgroundResource(R.drawable.od_order_type_enabled);
                        pizzaNormalTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
                        pizzaNormalTextView.setBackgroundResource(R.drawable.od_order_type_disable);
                    }else{
                        pizzaNormalTextView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                        pizzaNormalTextView.setBackgroundResource(R.drawable.od_order_type_enabled);
                        pizzaDoubleTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
                        pizzaDoubleTextView.setBackgroundResource(R.drawable.od_order_type_disable);
                    }
                    // Tapping a side that is already chosen clears it and resets orderType to
                    // "normal"; tapping another side selects it. All three images write
                    // leftSideValue and then notify so the list rebinds.
                    pizzaLeftImageview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue.equalsIgnoreCase(leftSide)){
                                categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue="";
                                categories.get(groupPosition).showOptionsList.get(childPosition).orderType="normal";
                            }else{
                                categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue=leftSide;
                            }
                            notifyDataSetChanged();
                        }
                    });

                    pizzaWholeImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue.equalsIgnoreCase("whole")){
                                categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue="";
                                categories.get(groupPosition).showOptionsList.get(childPosition).orderType="normal";
                            }else {
                                categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue = "whole";
                            }
                            notifyDataSetChanged();
                        }
                    });

                    pizzaRightImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue.equalsIgnoreCase(rightSide)){
                                categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue="";
                                categories.get(groupPosition).showOptionsList.get(childPosition).orderType="normal";
                            }else {
                                categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue=rightSide;
                            }

                            notifyDataSetChanged();
                        }
                    });
                    // The normal and double buttons write orderType and restyle both buttons
                    // directly, without a notify, so the rest of the list is not rebound.
                    pizzaNormalTextView.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v) {
                            categories.get(groupPosition).showOptionsList.get(childPosition).orderType="normal";
                            pizzaNormalTextView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                            pizzaNormalTextView.setBackgroundResource(R.drawable.od_order_type_enabled);
                            pizzaDoubleTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
                            pizzaDoubleTextView.setBackgroundResource(R.drawable.od_order_type_disable);
                        }
                    });

                    pizzaDoubleTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            categories.get(groupPosition).showOptionsList.get(childPosition).orderType="double";
                            pizzaDoubleTextView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                            pizzaDoubleTextView.setBackgroundResource(R.drawable.od_order_type_enabled);
                            pizzaNormalTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
                            pizzaNormalTextView.setBackgroundResource(R.drawable.od_order_type_disable);
                        }
                    });
                    rowView = view;
                } else{
                    // Standard rows show the content layout and its divider and hide the pizza
                    // parts.
                    mainLayout.setVisibility(View.VISIBLE);
                    pizzaLayout.setVisibility(View.GONE);
                    itemDividerViewPizza.setVisibility(View.GONE);
                    itemDividerView.setVisibility(View.VISIBLE);
                    final TextView sizeOptionCategory = (TextView) view.findViewById(R.id.subCategoryNameTextView);
                    final TextView categoryprice = (TextView) view.findViewById(R.id.subCategoryPriceTextView);
                    TextView calories = (TextView) view.findViewById(R.id.calTextView);
                    TextView outOfStock = (TextView) view.findViewById(R.id.outOfStockTextView);

                    final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
                    // This first description reads the check box state left from the view's
                    // previous bind; available items set the state and describe it again further
                    // down.
                    if(checkBox.isChecked()){
                        String description = item.getName()+" "+
                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                        try {
                            // Arguments for the resolved method: target view, spoken description,
                            // a single space, then announce. The price in the description is the
                            // raw double, so 1.5 is spoken from "1.5".
                            Object[] args = {childLayout, description, " ", announce};
                            int classIndex = TextUtils.indexOf("", '0', 0) + 6;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class<?>) ClassTable.lookup(classIndex,
                                    48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    else{
                        String description = item.getName()+" "+
                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                        try {
                            Object[] args = {childLayout, description, " ", announce};
                            ((Class<?>) ClassTable.lookup((ViewConfiguration.getTouchSlop() >> 8) + 5,
                                    (android.os.Process.myTid() >> 22) + 47,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // optionLevelText is assigned from this row before anything uses it, so the
                    // field and the arrow handlers refer to the row being bound.
                    final RelativeLayout optionLevelLayout = (RelativeLayout) view.findViewById(R.id.optionLevelLayout);
                    ImageView optionLevelLeftArrowImage = (ImageView) view.findViewById(R.id.optionLevelLeftArrowImage);
                    ImageView optionLevelRightArrowImage = (ImageView) view.findViewById(R.id.optionLevelRightArrowImage);
                    optionLevelText = (TextView) view.findViewById(R.id.optionLevelTextView);
                    final LinearLayout.LayoutParams checkBoxParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                    checkBoxParams.width = checkBoxWidth;
                    checkBoxParams.height = checkBoxHeight;
                    checkBox.setLayoutParams(checkBoxParams);
                    ViewGroup.MarginLayoutParams categoryParams = (ConstraintContainer.LayoutParams) mainLayout.getLayoutParams();
                    categoryParams.setMargins(sideMargin,verticalMargin,sideMargin,verticalMargin);
                    mainLayout.setLayoutParams(categoryParams);
                    ViewGroup.MarginLayoutParams viewParams = (ConstraintContainer.LayoutParams)itemDividerView.getLayoutParams();
                    viewParams.setMargins(sideMargin,0,sideMargin,0);
                    itemDividerView.setLayoutParams(viewParams);

                    Object fontName = ((Class<?>) ClassTable.lookup(Drawable.resolveOpacity(0, 0) + 5,
                            KeyEvent.keyCodeFromString("") + 42, (char) (38684 - (KeyEvent.getMaxKeyCode() >> 16))))
                            .getField("IconCompatParcelizer").get(null);
                    // Five text views, optionLevelText among them, are styled by one reflective
                    // call.
                    View[] fontViews = {sizeOptionCategory, categoryprice, outOfStock, calories, optionLevelText};
                    try {
                        Object[] args = {context, fontName, fontViews};
                        ((Class<?>) ClassTable.lookup(TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 42,
                                (char) (38684 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sizeOptionCategory.setText(item.getName());

                    final ImageView decrementQuantityButton = (ImageView) view.findViewById(R.id.minusButtonImageView);
                    final TextView quantityValueTextView = (TextView) view.findViewById(R.id.quantityValueTextView);
                    final ImageView incrementQuantityButton = (ImageView) view.findViewById(R.id.plusButtonImageView);

                    // Minus, value and plus take margins from buttonMargin and quantityMargin; the
                    // value text has no left margin and the plus button has no side margins.
                    final LinearLayout.LayoutParams decrementButtonParams = (LinearLayout.LayoutParams) decrementQuantityButton.getLayoutParams();
                    decrementButtonParams.setMargins(buttonMargin, quantityMargin, buttonMargin, quantityMargin);
                    decrementButtonParams.width = buttonWidth;
                    decrementButtonParams.height = buttonHeight;
                    decrementQuantityButton.setLayoutParams(decrementButtonParams);

                    ViewGroup.MarginLayoutParams quantityValueParams = (LinearLayout.LayoutParams) quantityValueTextView.getLayoutParams();
                    quantityValueParams.setMargins(0,quantityMargin,buttonMargin,quantityMargin);
                    quantityValueTextView.setLayoutParams(quantityValueParams);

                    final LinearLayout.LayoutParams incrementButtonParams = (LinearLayout.LayoutParams) incrementQuantityButton.getLayoutParams();
                    incrementButtonParams.setMargins(0,quantityMargin,0,quantityMargin);
                    incrementButtonParams.width = buttonWidth;
                    incrementButtonParams.height = buttonHeight;
                    incrementQuantityButton.setLayoutParams(incrementButtonParams);

                    final ConstraintContainer.LayoutParams optionLevelParams = (ConstraintContainer.LayoutParams) optionLevelLayout.getLayoutParams();
                    optionLevelParams.height = buttonHeight;
                    optionLevelParams.setMargins(0,verticalMargin,0,verticalMargin);
                    optionLevelLayout.setLayoutParams(optionLevelParams);

                    // Both arrows are half the button size; 48 by 48 buttons give 24 by 24 arrows.
                    final RelativeLayout.LayoutParams optionLevelLeftArrowImageParams = (RelativeLayout.LayoutParams) optionLevelLeftArrowImage.getLayoutParams();
                    optionLevelLeftArrowImageParams.width=buttonWidth/2;
                    optionLevelLeftArrowImageParams.height=buttonHeight/2;
                    optionLevelLeftArrowImageParams.setMargins(sideMargin,verticalMargin,sideMargin,verticalMargin);
                    optionLevelLeftArrowImage.setLayoutParams(optionLevelLeftArrowImageParams);

                    final RelativeLayout.LayoutParams optionLevelRightArrowImageParams = (RelativeLayout.LayoutParams) optionLevelRightArrowImage.getLayoutParams();
                    optionLevelRightArrowImageParams.width=buttonWidth/2;
                    optionLevelRightArrowImageParams.height=buttonHeight/2;
                    optionLevelRightArrowImageParams.setMargins(sideMargin,verticalMargin,sideMargin,verticalMargin);
                    optionLevelRightArrowImage.setLayoutParams(optionLevelRightArrowImageParams);

                    // The category's option levels are copied into options after clearing it, so
                    // the list holds only this category's levels.
                    if (category.getOptionGroup() != null && category.getOptionGroup().getOptions() != null) {
                        options.clear();
                        options.addAll(category.getOptionGroup().getOptions());
                        if (options != null && !options.isEmpty()) {

                            int sizeOptionSelectedPosition;
                            // A stored non-negative index wins; otherwise getSelectedIndex picks
                            // one, and a result of -1 is stored as 0 and shown as the first
                            // level's title.
                            if (item.getSelected() >= 0) {
                                sizeOptionSelectedPosition = item.getSelected();
                            } else {
                                sizeOptionSelectedPosition = getSelectedIndex(options);
                                item.setSelected(sizeOptionSelectedPosition >= 0 ? sizeOptionSelectedPosition : 0);
                            }

                            optionLevelText.setText(options.get(sizeOptionSelectedPosition < 0 ? 0 : sizeOptionSelectedPosition).getTitle());
                        }

                    }

                    // Both arrows call adjustOptionLevel and then applyArrowChange with "Left" or
                    // "Right" for the item captured at this bind, and then notify so the list
                    // rebinds from the changed item.
                    optionLevelLeftArrowImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            adjustOptionLevel(ExpandableCategoryAdapter.this,groupPosition, childPosition);
                            applyArrowChange(ExpandableCategoryAdapter.this, getSelectedCategory(ExpandableCategoryAdapter.this), "Left", item);
                            notifyDataSetChanged();
                        }
                    });

                    optionLevelRightArrowImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            adjustOptionLevel(ExpandableCategoryAdapter.this,groupPosition, childPosition);
                            applyArrowChange(ExpandableCategoryAdapter.this, getSelectedCategory(ExpandableCategoryAdapter.this), "Right", item);
                            notifyDataSetChanged();
                        }
                    });

                    // Same price rule as the pizza row: exactly 0.0 hides the price, any other
                    // value is shown after "+$".
                    if(item.getPrice() != 0.0){
                        categoryprice.setVisibility(View.VISIBLE);
                        String formattedPrice;
                        try {
                            Object[] args = {item.getPrice()};
                            int classIndex = Color.red(0) + 5;
                            int fieldIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 42;
                            int measureMode = View.MeasureSpec.getMode(0);
                            formattedPrice = (String) ((Class<?>) ClassTable.lookup(classIndex, fieldIndex, (char) (measureMode + 38684)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        categoryprice.setText("+$" + formattedPrice + "  ");
                    }
                    else{
                        categoryprice.setVisibility(View.GONE);
                    }

                    // Same calorie rule as the pizza row, applied to the standard row's calorie
                    // text.
                    if(showCalories){
                        if(!(TextUtils.isEmpty(item.getCalories())&&TextUtils.isEmpty(item.getCalorieUnit()))){
                            calories.setVisibility(View.VISIBLE);
                            String calory = item.getCalories();
                            String calorieUnit =item.getCalorieUnit();
                            String calSign =item.getCalorieSign();
                            String calText = calory + calSign + calorieUnit;
                            String menuCalDesc="";
                            if(calory != null && calory.length() > 0 && calorieUnit != null && calorieUnit.length() > 0) {
                                try {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text,calText);
                                }
                                catch(IllegalFormatConversionException e) {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                                }
                            }
                            else if(calory != null && calory.length() > 0) {
                                try {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text, calory);
                                }
                                catch(IllegalFormatConversionException e) {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                                }
                            }
                            else if(calorieUnit != null && calorieUnit.length() > 0) {
                                try {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text, calorieUnit);
                                }
                                catch(IllegalFormatConversionException e) {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                                }
                            }
                            calories.setText(menuCalDesc);
                        }
                        else
                        {
                            calories.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        calories.setVisibility(View.GONE);
                    }

                    // Quantity-based categories show the stepper and hide the check box and option
                    // level; the name row is made unclickable so only the buttons change the
                    // count.
                    if (category.isQuantityBased()) {
                        quantityLayout.setVisibility(View.VISIBLE);
                        optionLevelLayout.setVisibility(View.GONE);
                        nameLayout.setClickable(false);
                        checkBox.setVisibility(View.GONE);
                        // Non-positive quantities show "0" here, and the value is written again at
                        // the end of this branch from getQuantity alone.
                        if (getItem(groupPosition, childPosition).getQuantity() > 0) {
                            quantityValueTextView.setText(String.valueOf(getItem(groupPosition, childPosition).getQuantity()));
                        } else {
                            quantityValueTextView.setText("0");
                        }

                        decrementQuantityButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The count starts from item.quantity of the item captured at bind
                                // and is written into categories at the same positions; a result
                                // below zero is ignored, so the stepper stops at 0.
                                int count = item.quantity;
                                count--;
                                if (count > 0) {
                                    quantityValueTextView.setText(String.valueOf(count));
                                    categories.get(groupPosition).showOptionsList.get(childPosition).quantity = count;
                                } else if (count == 0) {
                                    quantityValueTextView.setText("0");
                                    categories.get(groupPosition).showOptionsList.get(childPosition).quantity = count;
                                }
                            }
                        });

                        incrementQuantityButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int count = item.quantity;
                                count++;

                                // The cap is maxQuantity parsed as an int, or the integer resource
                                // when maxQuantity is null, so maxQuantity has to hold a decimal
                                // number. With a cap of "3", a quantity of 2 goes to 3 and a
                                // quantity of 3 stays.
                                if (category.maxQuantity != null) {
                                    if (count > 0 && item.quantity < Integer.parseInt(category.maxQuantity)) {
                                        quantityValueTextView.setText(String.valueOf(count));
                                        categories.get(groupPosition).showOptionsList.get(childPosition).quantity = count;
                                    }
                                }
                                else
                                {
                                    if (count > 0 && item.quantity < context.getResources().getInteger(R.integer.od_option_quantity_max_selection_count)) {
                                        quantityValueTextView.setText(String.valueOf(count));
                                        categories.get(groupPosition).showOptionsList.get(childPosition).quantity = count;
                                    }
                                }
                            }
                        });
                        quantityValueTextView.setText(String.valueOf(item.getQuantity()));
                        rowView = view;
                    }
                    else
                    {
                        quantityLayout.setVisibility(View.GONE);
                        checkBox.setVisibility(View.VISIBLE);
                        // Availability drives both the out-of-stock label and the check box. An
                        // unavailable item has no check box and takes the final branch, which
                        // creates the group's array if none exists.
                        boolean selection = item.getInventory().isAvailable();

                        outOfStock.setVisibility(selection ? View.GONE : View.VISIBLE);
                        checkBox.setVisibility(selection ? View.VISIBLE : View.GONE);
                        if(selection){
                            // checkStates holds one boolean array per group. It is created at
                            // the first bind of a child of that group, with one slot per child
                            // counted at that moment.
                            if(checkStates.containsKey(groupPosition)){

                                boolean[] childSelection = checkStates.get(groupPosition);
                                getItem(groupPosition, childPosition).isDefault();
                                checkBox.getTag();
                                if (checkBox.getTag() != null) {
                                    checkBox.getTag();
                                }
                                // A default item is forced checked whenever default modifiers are
                                // enabled by resource and the category was not deselected
                                // explicitly, whatever its stored slot says; the slot is set true
                                // to match.
                                if(context.getResources().getBoolean(R.bool.is_default_modifier_enable) &&
                                        getItem(groupPosition, childPosition).isDefault() && !category.isDeselectedExplicitly()){
                                    childSelection[childPosition] = true;
                                    checkBox.setChecked(true);
                                    checkBox.setTag(Boolean.TRUE);
                                    item.setSelectedState("true");
                                    if(checkBox.isChecked()){
                                        String description = item.getName()+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                        try {
                                            Object[] args = {childLayout, description, " ", announce};
                                            int classIndex = 5 - TextUtils.getOffsetBefore("", 0);
                                            float length = PointF.length(0.0F, 0.0F);
                                            ((Class<?>) ClassTable.lookup(classIndex,
                                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47,
                                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                                    .getMethod("IconCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    else {
                                        String description = item.getName()+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                        try {
                                            Object[] args = {childLayout, description, " ", announce};
                                            ((Class<?>) ClassTable.lookup(5 - KeyEvent.keyCodeFromString(""),
                                                    46 - TextUtils.indexOf("", '0', 0),
                                                    (char) (TextUtils.indexOf("", '0') + 1)))
                                                    .getMethod("IconCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }

                                }else {
                                    // Otherwise the check box and the item's selected state follow
                                    // the stored slot, so an unset slot gives "false".
                                    checkBox.setChecked(childSelection[childPosition]);
                                    item.setSelectedState(String.valueOf(childSelection[childPosition]));
                                    // uniqueID joins applyTo and the item name with no separator,
                                    // and checkedByName is updated only for keys it already holds.
                                    final String uniqueID = new StringBuilder().append(category.getApplyTo())
                                            .append(item.getName()).toString();
                                    if (checkedByName.containsKey(uniqueID)){
                                        checkedByName.put(uniqueID, childSelection[childPosition]);
                                    }
                                    if(checkBox.isChecked()){
                                        String description = item.getName()+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                        try {
                                            Object[] args = {childLayout, description, " ", announce};
                                            ((Class<?>) ClassTable.lookup(5 - KeyEvent.getDeadChar(0, 0),
                                                    TextUtils.indexOf("", "", 0) + 47, (char) View.resolveSize(0, 0)))
                                                    .getMethod("IconCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    else {
                                        String description = item.getName()+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                        try {
                                            Object[] args = {childLayout, description, " ", announce};
                                            ((Class<?>) ClassTable.lookup(5 - Color.argb(0, 0, 0, 0),
                                                    TextUtils.getCapsMode("", 0, 0) + 47,
                                                    (char) (-16777216 - Color.rgb(0, 0, 0))))
                                                    .getMethod("IconCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                }

                            } else {
                                // First bind for this group: a zeroed array with one slot per
                                // current child is stored before the default check, so the group's
                                // later rows find it.
                                final boolean[] childSelection = new boolean[getChildrenCount(groupPosition)];
                                checkStates.put(groupPosition,childSelection);

                                if(context.getResources().getBoolean(R.bool.is_default_modifier_enable) &&
                                        getItem(groupPosition, childPosition).isDefault() && !category.isDeselectedExplicitly()){
                                    childSelection[childPosition] = true;
                                    checkBox.setChecked(true);
                                    checkBox.setTag(Boolean.TRUE);
                                    item.setSelectedState("true");
                                    if(checkBox.isChecked()){
                                        String description = item.getName()+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                        try {
                                            Object[] args = {childLayout, description, " ", announce};
                                            int classIndex = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            ((Class<?>) ClassTable.lookup(classIndex,
                                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                                                    (char) KeyEvent.normalizeMetaState(0)))
                                                    .getMethod("IconCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    else{
                                        String description = item.getName()+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                        try {
                                            Object[] args = {childLayout, description, " ", announce};
                                            int classIndex = android.os.Process.getGidForName("") + 6;
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                            ((Class<?>) ClassTable.lookup(classIndex,
                                                    46 - (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1),
                                                    (char) View.combineMeasuredStates(0, 0)))
                                                    .getMethod("IconCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                }
                                else{
                                    // A new array is all false, so a non-default row here starts
                                    // unchecked.
                                    checkBox.setChecked(childSelection[childPosition]);
                                    item.setSelectedState(String.valueOf(childSelection[childPosition]));
                                    if(checkBox.isChecked()){
                                        String description = item.getName()+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                        try {
                                            Object[] args = {childLayout, description, " ", announce};
                                            ((Class<?>) ClassTable.lookup((ViewConfiguration.getMaximumDrawingCacheSize()
                                                    >> 24) + 5, (ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
                                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                                    .getMethod("IconCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    else{
                                        String description = item.getName()+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                        try {
                                            Object[] args = {childLayout, description, " ", announce};
                                            int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                                            int fieldIndex = 47 - KeyEvent.keyCodeFromString("");
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            ((Class<?>) ClassTable.lookup(classIndex, fieldIndex,
                                                    (char) (1
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                                    .getMethod("IconCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                }
                            }

                            // bindOptionLayout runs after the check state has been set, so it sees
                            // this bind's state.
                            bindOptionLayout(groupPosition, checkBox,optionLevelLayout);
                            String displayType=getCategory(groupPosition).getDisplayType();
                            getCategory(groupPosition).getApplyTo();
                            getCategory(groupPosition).isShowItemQuantity();
                            boolean uniqueModifierOption;
                            //Proceed only if displayType is propagated or showQuantity is false
                            if (!getCategory(groupPosition).isShowItemQuantity()){
                                // A displayType that is empty or the text "null" makes the option
                                // unique; otherwise the resolved method maps it to an int and only
                                // the value 1 makes it non-unique. Categories that show item
                                // quantity are never unique, and non-unique options get
                                // ensureCheckedState after a click.
                                if(!TextUtils.isEmpty(displayType) && !displayType.equalsIgnoreCase("null")){
                                    int identifierType;
                                    try {
                                        Object[] args = {displayType};
                                        int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                                        int fieldIndex = 42 - Gravity.getAbsoluteGravity(0, 0);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        identifierType = (Integer) ((Class<?>) ClassTable.lookup(classIndex, fieldIndex,
                                                (char) (38685 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1))))
                                                .getMethod("RemoteActionCompatParcelizer", String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    uniqueModifierOption = identifierType != 1;
                                }else {
                                    uniqueModifierOption = true;
                                }
                            } else{
                                uniqueModifierOption=false;
                            }
                            // The row container gets its own handler only when the
                            // AccessibilityManager reports itself enabled at the moment of
                            // binding.
                            if(((AccessibilityManager)(context.getSystemService(Context.ACCESSIBILITY_SERVICE))).isEnabled())
                            {
                                // Click handler for the accessible child layout
                                final class AccessibilityOptionHandler implements View.OnClickListener, Runnable {
                                    /**
                                     * The handler keeps the bind-time adapter, category, views,
                                     * positions and item, so a click acts on the row it was
                                     * created for.
                                     */
                                    private ExpandableCategoryAdapter adapter;
                                    private ProductOption category;
                                    private View rowView;
                                    private CheckBox checkBox;
                                    private int groupPosition;
                                    private int childPosition;
                                    private boolean uniqueOption;
                                    private MenuItem item;
                                    private RelativeLayout optionLevelLayout;

                                    AccessibilityOptionHandler(ExpandableCategoryAdapter adapter, ProductOption category, View rowView,
                                            CheckBox checkBox, int groupPosition, int childPosition, boolean uniqueOption,
                                            MenuItem item, RelativeLayout optionLevelLayout) {
                                        this.adapter = adapter;
                                        this.category = category;
                                        this.rowView = rowView;
                                        this.checkBox = checkBox;
                                        this.groupPosition = groupPosition;
                                        this.childPosition = childPosition;
                                        this.uniqueOption = uniqueOption;
                                        this.item = item;
                                        this.optionLevelLayout = optionLevelLayout;
                                    }

                                    @Override
                                    public final void onClick(View v) {
                                        // A tap on any option of a category typed exactly "Size"
                                        // clears sizeSelection, so the next header bind takes a
                                        // new size from its summary.
                                        if (category.type.equals("Size")) {
                                            adapter.sizeSelection = "";
                                        }
                                        category.modified = true;
                                        onCheckboxClicked(adapter, rowView, checkBox, groupPosition, childPosition, uniqueOption);
                                        // The follow-up in run is posted to the check box, so it
                                        // runs after this click has been handled and reads the
                                        // state onCheckboxClicked left.
                                        checkBox.post(this);
                                    }

                                    @Override
                                    public final void run() {
                                        // Non-unique options pass the category's option list to
                                        // ensureCheckedState.
                                        if (!uniqueOption) {
                                            ensureCheckedState(adapter, groupPosition, category.showOptionsList, category);
                                        }
                                        adapter.updateQuantity(groupPosition, item.itemId, checkBox.isChecked(), category.type);
                                        // With syncSelections the item's checkedValue follows the
                                        // check box, and items with an empty parentId also record
                                        // the state in checkedByName under category type plus
                                        // itemId.
                                        if (adapter.syncSelections) {
                                            item.checkedValue = String.valueOf(checkBox.isChecked());
                                            if (TextUtils.isEmpty(item.parentId)) {
                                                adapter.checkedByName.put(new StringBuilder().append(category.type)
                                                        .append(item.itemId).toString(), checkBox.isChecked());
                                                boolean[] childSelection = new boolean[adapter.getChildrenCount(groupPosition)];
                                                childSelection[childPosition] = true;
                                            }
                                        }
                                        if (adapter.syncSelections) {
                                            adapter.bindOptionLayout(groupPosition, checkBox, optionLevelLayout);
                                        }
                                    }
                                }
                                childLayout.setOnClickListener(new AccessibilityOptionHandler(ExpandableCategoryAdapter.this, category, view,
                                        checkBox, groupPosition, childPosition, uniqueModifierOption, item, optionLevelLayout));
                            }

                            // Click handler for the check box
                            final class OptionHandler implements View.OnClickListener, Runnable {
                                private ExpandableCategoryAdapter adapter;
                                private ProductOption category;
                                private View rowView;
                                private CheckBox checkBox;
                                private int groupPosition;
                                private int childPosition;
                                private boolean uniqueOption;
                                private MenuItem item;
                                private RelativeLayout optionLevelLayout;

                                OptionHandler(ExpandableCategoryAdapter adapter, ProductOption category, View rowView, CheckBox checkBox,
                                        int groupPosition, int childPosition, boolean uniqueOption, MenuItem item,
                                        RelativeLayout optionLevelLayout) {
                                    this.adapter = adapter;
                                    this.category = category;
                                    this.rowView = rowView;
                                    this.checkBox = checkBox;
                                    this.groupPosition = groupPosition;
                                    this.childPosition = childPosition;
                                    this.uniqueOption = uniqueOption;
                                    this.item = item;
                                    this.optionLevelLayout = optionLevelLayout;
                                }

                                @Override
                                public final void onClick(View v) {
                                    if (category.type.equals("Size")) {
                                        adapter.sizeSelection = "";
                                    }
                                    category.modified = true;
                                    onCheckboxClicked(adapter, rowView, checkBox, groupPosition, childPosition, uniqueOption);
                                    checkBox.post(this);
                                }

                                @Override
                                public final void run() {
                                    if (!uniqueOption) {
                                        ensureCheckedState(adapter, groupPosition, category.showOptionsList, category);
                                    }
                                    adapter.updateQuantity(groupPosition, item.itemId, checkBox.isChecked(), category.type);
                                    if (adapter.syncSelections) {
                                        item.checkedValue = String.valueOf(checkBox.isChecked());
                                        if (TextUtils.isEmpty(item.parentId)) {
                                            adapter.checkedByName.put(new StringBuilder().append(category.type)
                                                    .append(item.itemId).toString(), checkBox.isChecked());
                                            boolean[] childSelection = new boolean[adapter.getChildrenCount(groupPosition)];
                                            childSelection[childPosition] = true;
                                        }
                                    }
                                    if (adapter.syncSelections) {
                                        adapter.bindOptionLayout(groupPosition, checkBox, optionLevelLayout);
                                    }
                                }
                            }
                            // The check box, the name row and, with accessibility on, the
                            // container each get their own handler built from the same bind-time
                            // values, so all three run the same click sequence.
                            checkBox.setOnClickListener(new OptionHandler(ExpandableCategoryAdapter.this, category, view, checkBox,
                                    groupPosition, childPosition, uniqueModifierOption, item, optionLevelLayout));
                            // Taps on the option-level layout are forwarded as a click on
                            // mNameLayout.
                            optionLevelLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mNameLayout.performClick();
                                }
                            });

                            // Click handler for the name row
                            final class RowOptionHandler implements View.OnClickListener, Runnable {
                                private ExpandableCategoryAdapter adapter;
                                private ProductOption category;
                                private View rowView;
                                private CheckBox checkBox;
                                private int groupPosition;
                                private int childPosition;
                                private boolean uniqueOption;
                                private MenuItem item;
                                private RelativeLayout optionLevelLayout;

                                RowOptionHandler(ExpandableCategoryAdapter adapter, ProductOption category, View rowView, CheckBox checkBox,
                                        int groupPosition, int childPosition, boolean uniqueOption, MenuItem item,
                                        RelativeLayout optionLevelLayout) {
                                    this.adapter = adapter;
                                    this.category = category;
                                    this.rowView = rowView;
                                    this.checkBox = checkBox;
                                    this.groupPosition = groupPosition;
                                    this.childPosition = childPosition;
                                    this.uniqueOption = uniqueOption;
                                    this.item = item;
                                    this.optionLevelLayout = optionLevelLayout;
                                }

                                @Override
                                public final void onClick(View v) {
                                    if (category.type.equals("Size")) {
                                        adapter.sizeSelection = "";
                                    }
                                    category.modified = true;
                                    onCheckboxClicked(adapter, rowView, checkBox, groupPosition, childPosition, uniqueOption);
                                    checkBox.post(this);
                                }

                                @Override
                                public final void run() {
                                    if (!uniqueOption) {
                                        ensureCheckedState(adapter, groupPosition, category.showOptionsList, category);
                                    }
                                    adapter.updateQuantity(groupPosition, item.itemId, checkBox.isChecked(), category.type);
                                    if (adapter.syncSelections) {
                                        item.checkedValue = String.valueOf(checkBox.isChecked());
                                        if (TextUtils.isEmpty(item.parentId)) {
                                            adapter.checkedByName.put(new StringBuilder().append(category.type)
                                                    .append(item.itemId).toString(), checkBox.isChecked());
                                            boolean[] childSelection = new boolean[adapter.getChildrenCount(groupPosition)];
                                            childSelection[childPosition] = true;
                                        }
                                    }
                                    if (adapter.syncSelections) {
                                        adapter.bindOptionLayout(groupPosition, checkBox, optionLevelLayout);
                                    }
                                }
                            }
                            nameLayout.setOnClickListener(new RowOptionHandler(ExpandableCategoryAdapter.this, category, view, checkBox,
                                    groupPosition, childPosition, uniqueModifierOption, item, optionLevelLayout));

                            // Only the selected swap item stays visible when a swap item is set
                            if(!TextUtils.isEmpty(item.getSwapItemName()))
                            {
                                // The swap source is always group 0; each of its items whose
                                // default selection contains "true" sets this row's visibility in
                                // turn, VISIBLE when its name equals the swap item name and GONE
                                // with height 0 otherwise.
                                ProductOption swapGroup=getCategory(0);

                                if(swapGroup!=null)
                                {
                                    for (MenuItem swapItem:swapGroup.getItems())
                                    {
                                        if(swapItem.getDefaultSelection() != null) {
                                            if (swapItem.getDefaultSelection().contains("true")) {
                                                if (swapItem.getName().equals(item.getSwapItemName())) {
                                                    mNameLayout.setVisibility(View.VISIBLE);
                                                } else {
                                                    mNameLayout.setVisibility(View.GONE);
                                                    mNamelayoutParams.height = 0;
                                                    mNameLayout.setLayoutParams(mNamelayoutParams);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else{
                            // Binding an unavailable child creates the group's array only if none
                            // exists, so stored selections survive.
                            if (!checkStates.containsKey(groupPosition)) {
                                boolean[] childSelection = new boolean[getChildrenCount(groupPosition)];
                                checkStates.put(groupPosition, childSelection);
                            }
                        }
                        // The row's tag records the check box state at the end of this bind;
                        // onEntryCheckClicked unboxes a row tag as a Boolean.
                        view.setTag(checkBox.isChecked());
                        rowView = view;
                    }
                }
            }else{
                // Without the resource flag, rows use the slider or plain check-box layout, and
                // the stepper and pizza parts are hidden.
                mainLayout.setVisibility(View.VISIBLE);
                quantityLayout.setVisibility(View.GONE);
                pizzaLayout.setVisibility(View.GONE);
                final TextView categoryName = (TextView) view.findViewById(R.id.subCategoryNameTextView);
                final TextView categoryprice = (TextView) view.findViewById(R.id.subCategoryPriceTextView);
                TextView calories = (TextView) view.findViewById(R.id.calTextView);
                TextView outOfStock = (TextView) view.findViewById(R.id.outOfStockTextView);

                final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);

                final LinearLayout.LayoutParams checkBoxParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                checkBoxParams.width = checkBoxWidth;
                checkBoxParams.height = checkBoxHeight;
                checkBox.setLayoutParams(checkBoxParams);

                ViewGroup.MarginLayoutParams categoryParams = (ConstraintContainer.LayoutParams) mainLayout.getLayoutParams();
                categoryParams.setMargins(sideMargin,verticalMargin,sideMargin,verticalMargin);
                mainLayout.setLayoutParams(categoryParams);

                ViewGroup.MarginLayoutParams viewParams = (ConstraintContainer.LayoutParams)itemDividerView.getLayoutParams();
                viewParams.setMargins(sideMargin,0,sideMargin,0);
                itemDividerView.setLayoutParams(viewParams);

                // The min, max and choice texts belong to the slider's choice layout and get their
                // own style below.
                final TextView minValue = (OptionTextView) view.findViewById(R.id.minValue);
                final OptionTextView maxValue = (OptionTextView) view.findViewById(R.id.maxValue);
                final OptionTextView quantityChoiceText = (OptionTextView) view.findViewById(R.id.choiceQuantityText);

                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int fontClassIndex = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                int fontFieldIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42;
                int fontKeyOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                Object fontName = ((Class<?>) ClassTable.lookup(fontClassIndex, fontFieldIndex, (char) (38684 - fontKeyOffset)))
                        .getField("IconCompatParcelizer").get(null);
                View[] fontViews = {categoryName, categoryprice, outOfStock, calories};
                try {
                    Object[] args = {context, fontName, fontViews};
                    int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class<?>) ClassTable.lookup(classIndex,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41,
                            (char) (38683 - TextUtils.lastIndexOf("", '0', 0, 0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A second style, taken from the static field named "read" of another resolved
                // class, is applied to the min, max and choice texts.
                long uptimeMillis = SystemClock.uptimeMillis();
                int choiceFontClassIndex = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int choiceFontFieldIndex = (ViewConfiguration.getTouchSlop() >> 8) + 42;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object choiceFontName = ((Class<?>) ClassTable.lookup(choiceFontClassIndex, choiceFontFieldIndex,
                        (char) (38685 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                        .getField("read").get(null);
                View[] choiceViews = {minValue, maxValue, quantityChoiceText};
                try {
                    Object[] args = {context, choiceFontName, choiceViews};
                    ((Class<?>) ClassTable.lookup(KeyEvent.keyCodeFromString("") + 5,
                            42 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) (TextUtils.indexOf("", '0') + 38685)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Colours are set on every bind so a recycled row always shows the same colours.
                categoryName.setTextColor(context.getResources().getColor(R.color.secondary_color));
                final OptionSeekBar seekbar = (OptionSeekBar) view.findViewById(R.id.seekbar);
                calories.setTextColor(context.getResources().getColor(R.color.low_contrast_color));
                categoryprice.setTextColor(context.getResources().getColor(R.color.low_contrast_color));
                final View choiceLayout = (ConstraintContainer) view.findViewById(R.id.choiceLayout);
                // This branch prices from getAdditionalPrice and shows it as "(+ $", the formatted
                // text and ")  "; exactly 0.0 hides it.
                if (item.getAdditionalPrice() != 0.0) {
                    categoryprice.setVisibility(View.VISIBLE);
                    String formattedPrice;
                    try {
                        Object[] args = {item.getAdditionalPrice()};
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long uptimeMillis1 = SystemClock.uptimeMillis();
                        Class<?> formatter = (Class<?>) ClassTable.lookup(6
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 41,
                                (char) (38684 - Color.red(0)));
                        formattedPrice = (String) formatter.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    categoryprice.setText("(+ $" + formattedPrice + ")  ");
                } else {
                    categoryprice.setVisibility(View.GONE);
                }
                if (showCalories) {
                    if (!(TextUtils.isEmpty(item.getCalories()) && TextUtils.isEmpty(item.getCalorieUnit()))) {
                        calories.setVisibility(View.VISIBLE);
                        String calory = item.getCalories();
                        String calorieUnit = item.getCalorieUnit();
                        String calSign = item.getCalorieSign();
                        String calText = calory + calSign + calorieUnit;
                        String menuCalDesc = "";
                        if (calory != null && calory.length() > 0 && calorieUnit != null && calorieUnit.length() > 0) {
                            try {
                                menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text, calText);
                            } catch (IllegalFormatConversionException e) {
                                menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                            }
                        } else if (calory != null && calory.length() > 0) {
                            try {
                                menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text, calory);
                            } catch (IllegalFormatConversionException e) {
                                menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                            }
                        } else if (calorieUnit != null && calorieUnit.length() > 0) {
                            try {
                                menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text, calorieUnit);
                            } catch (IllegalFormatConversionException e) {
                                menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                            }
                        }
                        calories.setText(menuCalDesc);
                    } else {
                        calories.setVisibility(View.GONE);
                    }
                } else {
                    calories.setVisibility(View.GONE);
                }

                // Unavailable items hide the check box, choice layout and choice text and get the
                // out-of-stock text appended to their name; the separate out-of-stock label is
                // hidden either way.
                boolean selection = item.getInventory().isAvailable();

                outOfStock.setVisibility(View.GONE);

                checkBox.setVisibility(selection ? View.VISIBLE:View.GONE);
                choiceLayout.setVisibility(selection ? View.VISIBLE:View.GONE);
                quantityChoiceText.setVisibility(selection ? View.VISIBLE:View.GONE);
                if(selection){
                    categoryName.setText(item.getName());
                    // Slider categories start with the choice layout hidden and the minimum text
                    // "0"; setupSlider configures the bar before the check state decides whether
                    // the choice layout shows.
                    if (category.isSliderEnabled()){
                        checkBox.setVisibility(View.VISIBLE);
                        choiceLayout.setVisibility(View.GONE);
                        quantityChoiceText.setVisibility(View.GONE);
                        minValue.setText("0");
                        setupSlider(seekbar, category, item, maxValue, quantityChoiceText);
                        if(checkStates.containsKey(groupPosition)){

                            boolean[] childSelection = checkStates.get(groupPosition);
                            getItem(groupPosition, childPosition).isDefault();
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }
                            if(context.getResources().getBoolean(R.bool.is_default_modifier_enable) &&
                                    getItem(groupPosition, childPosition).isDefault() && !category.isDeselectedExplicitly()){
                                childSelection[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.TRUE);
                                if(checkBox.isChecked()){
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        float length = PointF.length(0.0F, 0.0F);
                                        ((Class<?>) ClassTable.lookup(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                47 - KeyEvent.getDeadChar(0, 0), (char) Color.argb(0, 0, 0, 0)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else {
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        int classIndex = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                        int fieldIndex = 47 - View.MeasureSpec.getSize(0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        ((Class<?>) ClassTable.lookup(classIndex, fieldIndex,
                                                (char) (1
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }

                            }else {
                                // isSliderEnabled is already true inside this branch, so the check
                                // box follows getDefaultSelection compared with "true" ignoring
                                // case.
                                if (category.isSliderEnabled()){
                                    if (item.getDefaultSelection().equalsIgnoreCase("true")){
                                        checkBox.setChecked(true);
                                    }else {
                                        checkBox.setChecked(false);
                                    }
                                } else {
                                    checkBox.setChecked(childSelection[childPosition]);
                                }
                                if (checkBox.isChecked()) {
                                    choiceLayout.setVisibility(View.VISIBLE);
                                    quantityChoiceText.setVisibility(View.VISIBLE);
                                    // A checked row whose bar is at 0 takes the category's default
                                    // quantity: with default "2" and selectedCount 1, progress and
                                    // choice quantity become 2, free quantity 2 and selectedCount
                                    // 3.
                                    if (category.getDefaultQuantity() != null && seekbar.getProgress() == 0){
                                        seekbar.setProgress(Integer.parseInt(category.getDefaultQuantity()));
                                        int selected = Integer.parseInt(category.getDefaultQuantity());
                                        item.setChoiceQuantity(selected);
                                        quantityChoiceText.setText(category.getDefaultQuantity());
                                        int freeChoices = category.getSelectedCount() + Integer.parseInt(category.getDefaultQuantity());
                                        category.setSelectedCount(freeChoices);
                                        item.setFreeQuantity(Integer.parseInt(category.getDefaultQuantity()));
                                    }
                                } else {
                                    // An unchecked row resets bar, choice quantity and selected
                                    // text and gives back its free quantity: with free quantity 2
                                    // and selectedCount 3, selectedCount becomes 1.
                                    seekbar.setProgress(0);
                                    item.setChoiceQuantity(0);
                                    item.setSelectedState("false");
                                    int quantity = item.getFreeQuantity();
                                    item.setFreeQuantity(0);
                                    category.setSelectedCount(category.getSelectedCount() - quantity);
                                }
                                if(checkBox.isChecked()){
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                                        int fieldIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 47;
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        ((Class<?>) ClassTable.lookup(classIndex, fieldIndex,
                                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else {
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        ((Class<?>) ClassTable.lookup((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                                + 5, 47 - Color.argb(0, 0, 0, 0),
                                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }

                        } else {
                            // First bind for this group in the slider branch: as in the standard
                            // branch, a zeroed array sized to the current children is stored
                            // before the default check.
                            final boolean[] childSelection = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition,childSelection);

                            if(context.getResources().getBoolean(R.bool.is_default_modifier_enable) &&
                                    getItem(groupPosition, childPosition).isDefault() && !category.isDeselectedExplicitly()){
                                childSelection[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.TRUE);
                                if(checkBox.isChecked()){
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        ((Class<?>) ClassTable.lookup(Color.rgb(0, 0, 0) + 16777221,
                                                View.resolveSize(0, 0) + 47,
                                                (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else{
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        ((Class<?>) ClassTable.lookup(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                46 - TextUtils.lastIndexOf("", '0'),
                                                (char) KeyEvent.keyCodeFromString("")))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                            else{
                                if (category.isSliderEnabled()){
                                    if (item.getDefaultSelection().equalsIgnoreCase("true")){
                                        checkBox.setChecked(true);
                                    }else {
                                        checkBox.setChecked(false);
                                    }
                                } else {
                                    checkBox.setChecked(childSelection[childPosition]);
                                }
                                if(checkBox.isChecked()){
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        ((Class<?>) ClassTable.lookup(TextUtils.indexOf("", '0', 0, 0) + 6,
                                                47 - (KeyEvent.getMaxKeyCode() >> 16),
                                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else{
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                                        int fieldIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        ((Class<?>) ClassTable.lookup(classIndex, fieldIndex,
                                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // On first binds the reset of an unchecked row comes after its
                                    // accessibility call, with the same arithmetic as in the
                                    // stored-state path.
                                    seekbar.setProgress(0);
                                    item.setChoiceQuantity(0);
                                    item.setSelectedState("false");
                                    int quantity = item.getFreeQuantity();
                                    item.setFreeQuantity(0);
                                    category.setSelectedCount(category.getSelectedCount() - quantity);
                                }
                            }
                        }

                        String displayType = getCategory(groupPosition).getDisplayType();
                        boolean uniqueModifierOption;
                        //Proceed only if displayType is propagated or showQuantity is false
                        if (!getCategory(groupPosition).isShowItemQuantity()) {
                            if (!TextUtils.isEmpty(displayType) && !displayType.equalsIgnoreCase("null")) {
                                int identifierType;
                                try {
                                    Object[] args = {displayType};
                                    identifierType = (Integer) ((Class<?>) ClassTable.lookup((ViewConfiguration.getPressedStateDuration()
                                            >> 16) + 5, Color.rgb(0, 0, 0) + 16777258,
                                            (char) (38683 - ImageFormat.getBitsPerPixel(0))))
                                            .getMethod("RemoteActionCompatParcelizer", String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                uniqueModifierOption = identifierType != 1;
                            } else {
                                uniqueModifierOption = true;
                            }
                        } else {
                            uniqueModifierOption = false;
                        }
                        // The result is copied to a final local so the anonymous listeners below
                        // can capture it.
                        final boolean isUniqueOption = uniqueModifierOption;

                        // The check box and the whole row both call onCheckboxClicked with the
                        // same arguments; this branch posts no follow-up and leaves the other
                        // state to onCheckboxClicked.
                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                category.modified = true;
                                onCheckboxClicked(ExpandableCategoryAdapter.this, view, checkBox, groupPosition,
                                        childPosition, isUniqueOption);
                            }
                        });
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                category.modified = true;
                                onCheckboxClicked(ExpandableCategoryAdapter.this, view, checkBox, groupPosition,
                                        childPosition, isUniqueOption);
                            }
                        });
                        rowView = view;
                    }else {
                        // Non-slider categories show only the check box and hide the choice layout
                        // and its text.
                        checkBox.setVisibility(View.VISIBLE);
                        choiceLayout.setVisibility(View.GONE);
                        quantityChoiceText.setVisibility(View.GONE);
                        if(checkStates.containsKey(groupPosition)){
                            boolean[] childSelection = checkStates.get(groupPosition);
                            getItem(groupPosition, childPosition).isDefault();
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }
                            if(context.getResources().getBoolean(R.bool.is_default_modifier_enable) &&
                                    getItem(groupPosition, childPosition).isDefault() && !category.isDeselectedExplicitly()){
                                childSelection[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.TRUE);
                                if(checkBox.isChecked()){
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        int classIndex = 53 - AndroidCharacter.getMirror('0');
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        ((Class<?>) ClassTable.lookup(classIndex,
                                                48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else{
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        int classIndex = View.MeasureSpec.getMode(0) + 5;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        ((Class<?>) ClassTable.lookup(classIndex,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46,
                                                (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                            else{
                                checkBox.setChecked(childSelection[childPosition]);
                                if(checkBox.isChecked()){
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        int classIndex = TextUtils.indexOf("", '0', 0) + 6;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        ((Class<?>) ClassTable.lookup(classIndex,
                                                (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
                                                (char) Drawable.resolveOpacity(0, 0)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else{
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        ((Class<?>) ClassTable.lookup(6
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                47 - ExpandableListView.getPackedPositionGroup(0L),
                                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        } else {
                            final boolean[] childSelection = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition,childSelection);
                            if(context.getResources().getBoolean(R.bool.is_default_modifier_enable) &&
                                    getItem(groupPosition, childPosition).isDefault() && !category.isDeselectedExplicitly()){
                                childSelection[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.TRUE);
                                if(checkBox.isChecked()){
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        int classIndex = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        float scrollFriction1 = ViewConfiguration.getScrollFriction();
                                        ((Class<?>) ClassTable.lookup(classIndex,
                                                (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 46,
                                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else{
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        ((Class<?>) ClassTable.lookup(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 47,
                                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                            else{
                                checkBox.setChecked(childSelection[childPosition]);
                                if(checkBox.isChecked()){
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        ((Class<?>) ClassTable.lookup(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                AndroidCharacter.getMirror('0') - 1, (char) Color.red(0)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else{
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        ((Class<?>) ClassTable.lookup(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                TextUtils.indexOf("", "") + 47,
                                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        }

                        String displayType=getCategory(groupPosition).getDisplayType();
                        getCategory(groupPosition).getApplyTo();
                        getCategory(groupPosition).isShowItemQuantity();
                        boolean uniqueModifierOption;
                        //Proceed only if displayType is propagated or showQuantity is false
                        if (!getCategory(groupPosition).isShowItemQuantity()) {
                            if (!TextUtils.isEmpty(displayType) && !displayType.equalsIgnoreCase("null")) {
                                int identifierType;
                                try {
                                    Object[] args = {displayType};
                                    int classIndex = 4 - TextUtils.indexOf("", '0');
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    identifierType = (Integer) ((Class<?>) ClassTable.lookup(classIndex,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41,
                                            (char) (ImageFormat.getBitsPerPixel(0) + 38685)))
                                            .getMethod("RemoteActionCompatParcelizer", String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                uniqueModifierOption = identifierType != 1;
                            } else {
                                uniqueModifierOption = true;
                            }
                        }else{
                            uniqueModifierOption=false;
                        }
                        final boolean isUniqueOption = uniqueModifierOption;
                        rowView = view;
                        // The check box listener is set before the row's accessibility label,
                        // which passes the row view, the item name and "checkbox"; a second call
                        // then adds "checkbox selected" or "checkbox unselected" from the state.
                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                category.modified = true;
                                onCheckboxClicked(ExpandableCategoryAdapter.this, view, checkBox, groupPosition,
                                        childPosition, isUniqueOption);
                            }
                        });
                        try {
                            Object[] args = {view, item.getName(), "checkbox", announce};
                            ((Class<?>) ClassTable.lookup(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                    47 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                category.modified = true;
                                onCheckboxClicked(ExpandableCategoryAdapter.this, view, checkBox, groupPosition,
                                        childPosition, isUniqueOption);
                            }
                        });
                        if (checkBox.isChecked()) {
                            try {
                                Object[] args = {view, item.getName(), "checkbox selected", announce};
                                ((Class<?>) ClassTable.lookup(TextUtils.indexOf("", '0', 0) + 6, Color.red(0) + 47,
                                        (char) TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            try {
                                Object[] args = {view, item.getName(), "checkbox unselected", announce};
                                int classIndex = View.MeasureSpec.getMode(0) + 5;
                                int fieldIndex = 47 - View.resolveSizeAndState(0, 0, 0);
                                long uptimeMillis1 = SystemClock.uptimeMillis();
                                ((Class<?>) ClassTable.lookup(classIndex, fieldIndex,
                                        (char) (1 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1))))
                                        .getMethod("IconCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // The row's tag follows every later check change, keeping it in step with
                        // the check box for onEntryCheckClicked.
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                view.setTag(isChecked);
                            }
                        });
                    }
                }
                else{
                    rowView = view;
                    // An unavailable item's name is shown with the out-of-stock string appended,
                    // and this bind attaches no click listener to it.
                    categoryName.setText(item.getName() + context.getResources().getString(R.string.out_of_stock_label));
                    // As in the open dining branch, an unavailable child here creates the group's
                    // array only if none exists, so stored selections survive.
                    if (checkStates != null && !checkStates.containsKey(groupPosition)) {
                        final boolean[] childSelection = new boolean[getChildrenCount(groupPosition)];
                        checkStates.put(groupPosition, childSelection);
                    }
                }
                // Every path of this branch ends by tagging the row with the check box state as a
                // Boolean.
                rowView.setTag(Boolean.valueOf(checkBox.isChecked()));
            }
            return rowView;
        } catch (Throwable undeclared) {
            // Checked throwables from the reflective calls leave through rethrow as unchecked
            // throws.
            throw rethrow(undeclared);
        }
    }
    public List<ExpandableGroup> allGroups;
    public HashMap<String, List<String>> selectionMap = null;
    public List<String> selectedValues = new ArrayList<>();
    public HashMap<Integer, boolean[]> flagMap;
    private TextView headerView;
    private String alignment = "right";
    private ValueTracker tracker;
    private boolean changed;
    /**
     * Written by findSelectedIndex with the found index; a search that finds nothing leaves it as
     * it was.
     */
    private int selectedPosition;
    private int pendingCount;


    /**
     * Set from the fromUser flag of the last progress change on a bound slider; the release
     * handler ignores a release after a change that did not come from the user.
     */
    private boolean tracking = false;
    /**
     * Progress at touch start, put back when a release would push the group total over its
     * maximum.
     */
    private int lastProgress;
    private int pendingOffset;

    public interface SelectionListener {
        void onSelected();

        void onRefresh();
    }

    /**
     * When showOptions is true, show options for the item selected
     *
     * @param i the item
     */
    private void updateVisibility(int i, CheckBox checkBox, RelativeLayout value) {
        ExpandableGroup modifier = groups.get(i);
        // The option layout shows only for a checked row whose group has a non-empty option group;
        // with showOptions false its visibility stays as it was.
        if (showOptions) {
            if (modifier.optionGroup != null && modifier.optionGroup.entries.size() > 0 && checkBox.isChecked()) {
                value.setVisibility(View.VISIBLE);
            } else {
                value.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Finds the selected option in the list of modifiers from the list of options
     * and remembers its position
     *
     * @param op the list of options
     * @return the index of the selected option, or -1 if none is selected
     */
    private int findSelectedIndex(List<Modifier> op) {
        // Returns the first selected index; for modifiers selected [false, true, true] it returns
        // 1 and stores 1 in selectedPosition, and with none selected it returns -1 and leaves
        // selectedPosition alone.
        int index = 0;
        for (Modifier m : op) {
            if (m.selected) {
                selectedPosition = index;
                return index;
            }
            index += 1;
        }
        return -1;
    }


    /**
     * Handles the min max selection of a child option
     * Binds a change callback to the slider view
     * And handles transition of one selection to another if required
     */
    private void bindSlider(SliderView slider, ExpandableGroup group, ExpandableChild child, LabelView header, LabelView valueText) {
        int max = 0, incremental = 1;
        boolean isDefault;
        boolean multiplePeers = false;

        int maxSelected = 0, minSelected = 0;
        String maxValue = group.maxQuantity;
        String valueValue = group.quantityValue;
        String incrementValue = group.increment;

        // Unparsable numbers fall back: max to 0, increment to 1 and the selection bounds to 0. A
        // null maxQuantity also leaves max at 0, which gives the slider no range.
        if (maxValue != null) {
            try {
                max = Integer.parseInt(group.maxQuantity);
            } catch (Exception e) {
                max = 0;
            }
        }
        if (valueValue != null) {
            try {
                Integer.parseInt(group.quantityValue);
            } catch (Exception e) {
            }
        }
        if (incrementValue != null) {
            try {
                incremental = Integer.parseInt(group.increment);
            } catch (Exception e) {
                incremental = 1;
            }
        }
        isDefault = group.isDefault;
        String si = group.maxSelection;
        String smi = group.minSelection;
        if (si != null) {
            try {
                maxSelected = Integer.parseInt(si);
            } catch (NumberFormatException e) {
                maxSelected = 0;
            }
        }
        if (smi != null) {
            try {
                minSelected = Integer.parseInt(smi);
            } catch (NumberFormatException e) {
                minSelected = 0;
            }
        }
        // Only one child may hold a quantity when a default group allows at most one selection,
        // max 0 or 1, or when min and max selection are both 1; max "1" with min "1" sets
        // multiplePeers.
        if ((isDefault && (maxSelected == 1 || maxSelected == 0)) || (maxSelected == 1 && minSelected == 1)) {
            multiplePeers = true;
        }
        // The max label and the slider's range both come from maxQuantity.
        header.setText(String.valueOf(max));
        slider.setMax(max);

        // master is the quantity in steps: the increment when the child has no quantity, otherwise
        // quantity divided by increment. Quantity 6 with increment 2 gives 3, and integer division
        // makes quantity 5 give 2.
        int master = incremental;
        if (child.quantity > 0) {
            master = child.quantity / incremental;
        }
        // incrementProgressBy moves the current progress by master before setProgress below sets
        // it outright.
        slider.incrementProgressBy(master);
        // An untouched group's default child starts at master and is marked selected when default
        // modifiers are enabled by resource; otherwise, and after the user has changed the group,
        // the bar shows the stored quantity.
        if (!group.userModified && child.isDefault) {
            boolean def = this.context.getResources().getBoolean(R.bool.is_default_modifier_enable);
            if (def) {
                slider.setProgress(master);
                child.quantity = master;
                child.selected = "true";
            } else {
                slider.setProgress(child.quantity);
            }
        } else {
            slider.setProgress(child.quantity);
        }
        valueText.setText(String.valueOf(child.quantity));

        // multiplePeers is true if only one selection can be done among children
        final boolean finalMultiplePeers = multiplePeers;
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean touch) {
                // fromUser from each progress change is kept, so the release handler can tell a
                // drag from a programmatic change.
                tracking = touch;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Progress at touch start is saved for the rollback used when the group total
                // would exceed its maximum.
                lastProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    // progress is read once; the resets below update both the bar and this local,
                    // so the rest of the handler uses the corrected value.
                    int progress = seekBar.getProgress();
                    // While the takeout navigation drawer is not enabled, only the one-choice check
                    // and the child's quantity are updated. The group's running total is left alone.
                    if (!ExpandableCategoryAdapter.isTakeoutDrawerEnabled(ExpandableCategoryAdapter.this)) {
                        boolean showMessage = false;
                        // In a one-choice group a release on one child is undone when any other
                        // child already has a quantity: with siblings at 0 and 2, releasing the
                        // first at 3 sets it back to 0 and shows the message.
                        if (finalMultiplePeers && group.children != null) {
                            for (ExpandableChild bro : group.children) {
                                if (bro != child) {
                                    if (bro.quantity > 0) {
                                        seekBar.setProgress(0);
                                        progress = 0;
                                        showMessage = true;
                                        break;
                                    }
                                }
                            }
                        }
                        child.quantity = progress;
                        if (progress > 0) {
                            child.selected = "true";
                        } else {
                            child.selected = "false";
                        }
                        // The group is marked user-modified, so later binds show stored quantities
                        // instead of defaults.
                        group.userModified = true;
                        if (ExpandableCategoryAdapter.getListener(ExpandableCategoryAdapter.this) != null) {
                            ExpandableCategoryAdapter.getListener(ExpandableCategoryAdapter.this).onChange();
                        }
                        if (showMessage) {
                            // The message has a literal 1 as its upper bound, so for a group named
                            // "Toppings" it reads "Please select between 1 and 1 options for
                            // Toppings".
                            String error = ("Please select between 1 and " + 1 + " options for " + group.name);
                            Context messageContext = context;
                            try {
                                // Arguments are placed as context then message to match the
                                // (Context, String) signature looked up below.
                                Object[] args = new Object[2];
                                args[1] = error;
                                args[0] = messageContext;
                                ((Class<?>) ClassResolver.resolve(4 - ImageFormat.getBitsPerPixel(0),
                                        41 - TextUtils.indexOf("", '0', 0),
                                        (char) ((android.os.Process.myPid() >> 22) + 38684)))
                                        .getMethod("MediaMetadataCompat", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        return;
                    }
                    // A release on a hidden slider, or after a change that did not come from the
                    // user's touch, changes nothing.
                    if (!seekBar.isShown() || !tracking) {
                        return;
                    }
                    // existingValue and selectedCount hold the values from before this release, so
                    // an over-limit change can be put back exactly.
                    int existingValue = 0, selectedCount = 0;
                    existingValue = child.countedQuantity;
                    selectedCount = group.selectedTotal;
                    // Both branches replace the child's share of the group total: the old
                    // countedQuantity is taken off and the new progress added. With total 5,
                    // counted 2 and progress 4 the total becomes 7.
                    if (child.countedQuantity > 0) {
                        if (progress <= child.countedQuantity) {
                            int previous = child.countedQuantity;
                            child.countedQuantity = seekBar.getProgress();
                            group.selectedTotal -= previous;
                            group.selectedTotal += child.countedQuantity;
                        } else {
                            group.selectedTotal -= child.countedQuantity;
                            child.countedQuantity = seekBar.getProgress();
                            group.selectedTotal += child.countedQuantity;
                        }
                    } else {
                        // A child with no counted share just adds its progress: total 5 and
                        // progress 3 give 8.
                        child.countedQuantity = seekBar.getProgress();
                        group.selectedTotal += child.countedQuantity;
                    }
                    // With no maxQuantity the total is updated but the value text, the child's
                    // quantity and the listener are left as they were.
                    if (group.maxQuantity != null) {
                        // maxQuantity has to parse as an int; a total equal to the maximum is
                        // still accepted.
                        if (group.selectedTotal <= Integer.parseInt(group.maxQuantity)) {
                            valueText.setText(String.valueOf(progress));
                            boolean showMessage = false;
                            if (finalMultiplePeers && group.children != null) {
                                for (ExpandableChild bro : group.children) {
                                    if (bro != child) {
                                        if (bro.quantity > 0) {
                                            seekBar.setProgress(0);
                                            progress = 0;
                                            showMessage = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            child.quantity = progress;
                            if (progress > 0) {
                                child.selected = "true";
                            } else {
                                child.selected = "false";
                                // With resetOnZero a release at 0 also clears the child and takes
                                // one increment off the total: total 4 and increment "2" give 2.
                                // increment then has to parse as an int.
                                if (group.resetOnZero) {
                                    child.quantity = 0;
                                    group.selectedTotal = group.selectedTotal - Integer.parseInt(group.increment);
                                    child.countedQuantity = 0;
                                }
                            }
                            group.userModified = true;
                            if (ExpandableCategoryAdapter.getListener(ExpandableCategoryAdapter.this) != null) {
                                ExpandableCategoryAdapter.getListener(ExpandableCategoryAdapter.this).onChange();
                            }
                            if (showMessage) {
                                String error = ("Please select between 1 and " + 1 + " options for " + group.name);
                                Context messageContext = context;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = error;
                                    args[0] = messageContext;
                                    ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            Color.blue(0) + 42,
                                            (char) (38684 - Color.blue(0))))
                                            .getMethod("MediaMetadataCompat", Context.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }

                        } else {
                            // Over the group's maximum: roll back to the state before tracking started
                            group.selectedTotal = selectedCount;
                            child.countedQuantity = existingValue;
                            seekBar.setProgress(lastProgress);
                            valueText.setText(String.valueOf(lastProgress));
                        }
                    }
                    // A release at 0 in a resetOnZero group clears selected and rebinds the list,
                    // also after a rollback, since progress still holds the released value.
                    if (group.resetOnZero && progress == 0) {
                        child.selected = "false";
                        notifyDataSetChanged();
                    }
                } catch (Throwable t) {
                    // The helper lets the checked Throwable of the reflective call leave
                    // onStopTrackingTouch, which declares none.
                    throw sneakyThrow(t);
                }
            }

            /**
             * Rethrows any throwable without declaring it
             */
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased at runtime, so the original throwable is thrown
                // unchanged; the RuntimeException return type only lets callers write throw before
                // the call.
                throw (T) thrown;
            }
        });
    }
    public interface OnSelectionListener {
        void onSelectAll();
        void onClearAll();
    }

    // Fetching left/right value

    private String leftToken = "left";
    private String rightToken = "right";
    private boolean trackSelectedKeys = false;
    String selectedValue = "";
    /**
     * Resets the tokens to "left" and "right", then checks each option name listed for the group,
     * lower-cased, for the left token before the right one and replaces the matching token with
     * that name; for ["Left Half", "Right Half"] the tokens become those two names.
     */
    private void resolveTokens(ProductOption grp) {
        leftToken = "left";
        rightToken = "right";
        String catName = grp.name;
        // An empty group name, or one absent from optionsByGroup, keeps the default tokens.
        if (TextUtils.isEmpty(catName) || !optionsByGroup.containsKey(catName)) {
            return;
        }
        List<String> opts = optionsByGroup.get(grp.name);
        if (opts == null) {
            return;
        }
        for (String o : opts) {
            String s = o.toLowerCase();

            if (s.contains(leftToken)) {
                leftToken = o;
            } else if (s.contains(rightToken)) {
                rightToken = o;
            }
        }
    }
    /**
     * One boolean array per group position, written by getChildView and the selection methods
     * below and read by countSelected, hasSelection, selectOnly and normalizeStates.
     */
    public HashMap<Integer, boolean[]> checkStates = new HashMap<>();
    private int expandedPosition;
    private boolean syncItemSelection;
    /**
     * Applies a tap on child childPosition of group groupPos to its array. With isChecked false
     * the tapped child is toggled, cleared or kept on by the group's rules and every other child
     * is cleared; with isChecked true only the tapped child changes, capped by maxSelections in
     * sync multi-select groups.
     */
    private void updateSelection(int groupPos, int childPosition, boolean isChecked) {
        if (!isChecked) {

            boolean[] states = checkStates.get(groupPos);
            if (states != null) {
                MenuItem exGroup = null;
                for (int i = 0; i < states.length; i++) {
                    if (i == childPosition) {
                        if(syncItemSelection)
                        {
                            // In sync mode a child with sub-options is cleared on tap; an optional
                            // group, not required and with minSelections null, "null" or "0",
                            // toggles the child; any other group keeps it on.
                            if(groups.get(groupPos).items.get(childPosition).subOptions!=null && !groups.get(groupPos).items.get(childPosition).subOptions.isEmpty())
                            {
                                states[i]=false;
                            }
                            else if(!groups.get(groupPos).required && (groups.get(groupPos).minSelections == null || groups.get(groupPos).minSelections.equalsIgnoreCase("null") || groups.get(groupPos).minSelections.equals("0")))
                            {
                                states[i]=!states[i];
                            }
                            else {
                                states[i]=true;
                            }
                        }
                        else {

                            if(!groups.get(groupPos).required && (groups.get(groupPos).minSelections == null || groups.get(groupPos).minSelections.equalsIgnoreCase("null") || groups.get(groupPos).minSelections.equals("0")))
                            {
                                states[i]=!states[i];
                            }
                            else {
                                states[i]=true;
                            }
                            // Outside sync mode selectedKeys follows the tapped child under
                            // "groupName:itemName".
                            if (states[i] && !selectedKeys.contains(groups.get(groupPos).name + ":" + groups.get(groupPos).items.get(i).name)) {
                                selectedKeys.add(groups.get(groupPos).name + ":" + groups.get(groupPos).items.get(i).name);
                            } else if (!states[i]) {
                                selectedKeys.remove(groups.get(groupPos).name + ":" + groups.get(groupPos).items.get(i).name);
                            }
                        }
                    } else {
                        // In sync mode the last other child that was checked is remembered so its
                        // sub-options can be handed to the resolved method afterwards.
                        if(states[i] && syncItemSelection)
                        {
                            exGroup= groups.get(groupPos).items.get(i);
                        }
                        states[i] = false;
                        // Keys of the cleared children are dropped only while trackSelectedKeys is
                        // set.
                        if (trackSelectedKeys&&selectedKeys.contains(groups.get(groupPos).name + ":" + groups.get(groupPos).items.get(i).name)) {
                            selectedKeys.remove(groups.get(groupPos).name + ":" + groups.get(groupPos).items.get(i).name);
                        }
                    }

                }
                if(exGroup!=null&& syncItemSelection)
                {
                    // Hand the deselected item's sub-options to the reflectively loaded handler
                    List<ProductOption> subOptions = exGroup.subOptions;
                    try {
                        ((Class<?>) ReflectionLoader.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5, Color.rgb(0, 0, 0) + 16777258, ((char) (38684 - KeyEvent.keyCodeFromString(""))))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class).invoke(null, subOptions);
                    } catch (Throwable e) {
                        // The cause of a wrapped failure, or the failure itself, leaves through
                        // rethrow as an unchecked throw.
                        throw rethrow(e.getCause() != null ? e.getCause() : e);
                    }
                }
                // The array was changed in place, so putting it back leaves the map as it was.
                checkStates.put(groupPos, states);
            }
        }
        else
        {
            boolean[] states = checkStates.get(groupPos);
            if (states != null) {
                if(syncItemSelection)
                {
                    // In sync multi-select groups a default child with empty selected text first
                    // becomes "true"; a child reading "false" is turned on only while
                    // selectedCount is below maxSelections, and any other text turns it off. With
                    // maxSelections "2" and selectedCount 2 the limit message is shown instead.
                    if(groups.get(groupPos).multiSelect)
                    {
                        if(groups.get(groupPos).items.get(childPosition).isDefault && TextUtils.isEmpty(groups.get(groupPos).items.get(childPosition).selected)) groups.get(groupPos).items.get(childPosition).selected="true";
                        if(groups.get(groupPos).items.get(childPosition).selected.equalsIgnoreCase("false")) {
                            if (Integer.parseInt(groups.get(groupPos).maxSelections) > groups.get(groupPos).selectedCount) {
                                states[childPosition] = true;
                                groups.get(groupPos).items.get(childPosition).selected = "true";
                            } else {
                                // Tell the user the group's selection limit is reached
                                String message = "Please select a max selections of " + groups.get(groupPos).maxSelections + " for " + groups.get(groupPos).name;
                                try {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    ((Class<?>) ReflectionLoader.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5, KeyEvent.keyCodeFromString("") + 42, ((char) (38684 - View.MeasureSpec.getMode(0))))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null , context, message);
                                } catch (Throwable e) {
                                    throw rethrow(e.getCause() != null ? e.getCause() : e);
                                }
                            }
                        }
                        else {
                            states[childPosition] = false;
                            groups.get(groupPos).items.get(childPosition).selected = "false";
                        }
                    }
                    else
                    {
                        // Sync single-select groups toggle the child and mirror the new state into
                        // its selected text.
                        states[childPosition] = !states[childPosition];
                        groups.get(groupPos).items.get(childPosition).selected = states[childPosition]+"";
                    }
                }
                else{
                    states[childPosition] = !states[childPosition];
                }
            }
            // With trackSelectedKeys set the group must already have an array, since
            // states[childPosition] is read here before the key update.
            checkStates.put(groupPos, states);
            if (trackSelectedKeys&&states[childPosition]) {
                if(!selectedKeys.contains(groups.get(groupPos).name+":"+groups.get(groupPos).items.get(childPosition).name))
                {
                    selectedKeys.add(groups.get(groupPos).name+":"+groups.get(groupPos).items.get(childPosition).name);
                }
            }
            else
            {
                if (trackSelectedKeys&&selectedKeys.contains(groups.get(groupPos).name+":"+groups.get(groupPos).items.get(childPosition).name))
                {
                    selectedKeys.remove(groups.get(groupPos).name+":"+groups.get(groupPos).items.get(childPosition).name);
                }
            }
        }

        // For a group named "Size", ignoring case, with the resource flag on, selectedValue
        // records the tapped item's name whatever state it ended in.
        if(context.getResources().getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.is_open_dining_enabled) && (groups.get(groupPos).name.equalsIgnoreCase("Size")))
        {
            selectedValue = groups.get(groupPos).items.get(childPosition).name;
        }
        notifyDataSetChanged();
    }
    // Unchecks the first other checked child of the group and hands its sub-options on
    final void selectSingle(int groupPos, int childPos) {
        // Only the first other checked child is cleared because the loop breaks; with states
        // [true, false, true] and childPos 1 only index 0 is cleared.
        boolean[] states = checkStates.get(groupPos);
        MenuItem exGroup = null;
        if (states != null) {
            for (int i = 0; i < states.length; i++) {
                if (i == childPos) continue;
                if (states[i]) {
                    exGroup = groups.get(groupPos).items.get(i);
                    states[i] = false;
                    break;
                }
            }
            checkStates.put(groupPos, states);
        }
        // A group without an array clears nothing and hands nothing on, but the list is still
        // notified.
        if(exGroup!=null)
        {
            List<ProductOption> subOptions = exGroup.subOptions;
            try {
                ((Class<?>) ReflectionLoader.loadClass(4 - MotionEvent.axisFromString(""), (KeyEvent.getMaxKeyCode() >> 16) + 42, ((char) (android.os.Process.getGidForName("") + 38685)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class).invoke(null, subOptions);
            } catch (Throwable e) {
                throw rethrow(e.getCause() != null ? e.getCause() : e);
            }
        }
        notifyDataSetChanged();
    }

    // Clear all selections in a group
    public final void clearChecks(int groupPos) {
        // The array is cleared in place with no notify, so the list shows the change only at its
        // next rebind.
        boolean[] states = checkStates.get(groupPos);
        if (states != null) {
            for (int i = 0; i < states.length; i++) states[i] = false;
        }
    }

    // How many children are checked in this group
    public final int countSelected(int groupPos) {
        // In sync multi-select groups the count comes from items whose selected text contains
        // "true", after empty defaults are set to "true"; otherwise it counts true slots in the
        // group's array, with [true, false, true] giving 2, and 0 when there is no array.
        ProductOption group = groups.get(groupPos);
        if(group!=null) {
            if (syncItemSelection && group.multiSelect) {
                int exg = 0;
                for (MenuItem item : group.items) {
                    if (item != null) {
                        if (item.isDefault && TextUtils.isEmpty(item.selected))
                            item.selected = "true";
                        if (item.selected != null && item.selected.contains("true")) {
                            exg++;
                        }
                    }
                }
                return exg;
            } else {
                boolean[] states = checkStates.get(groupPos);
                if (states != null) {
                    int count = 0;
                    for (boolean b : states) if (b) count++;
                    return count;
                }
            }
        }

        return 0;
    }

    // True if at least one selected
    public final boolean hasSelection(int groupPos) {
        // Same two sources as countSelected, stopping at the first hit; it also writes "true" into
        // the default items it passes on the way.
        ProductOption group = groups.get(groupPos);
        if(group!=null) {
            if (syncItemSelection && group.multiSelect) {
                for (MenuItem item : group.items) {
                    if (item != null) {

                        if (item.isDefault && TextUtils.isEmpty(item.selected))
                            item.selected = "true";
                        if (item.selected != null && item.selected.contains("true")) {
                            return true;
                        }
                    }
                }
            } else {
                boolean[] states = checkStates.get(groupPos);
                if (states != null) {
                    for (boolean b : states) if (b) return true;
                }
            }
        }
        return false;
    }
    /**
     * Writes each item's selected text from its group's array and forces the item at groupPos,
     * childPos to "true"; groups without an array keep their text. The arrays are not changed, and
     * the returned list is groups itself.
     */
    final List<ProductOption> selectOnly(int groupPos, int childPos) {

        for (int g = 0; g < groups.size(); g++) {
            ProductOption group = groups.get(g);
            boolean[] states = checkStates.get(g);
            for (int c = 0; c < group.items.size(); c++) {
                MenuItem child = group.items.get(c);
                if (states != null) {
                    if(groupPos == g && c == childPos)
                    {
                        child.selected = "true";
                    }
                    else {

                        child.selected = states[c] + "";
                    }

                }
            }
        }
        return (List) groups;
    }
    /**
     * Writes each group's selected text from its array, skipping null groups and sync multi-select
     * groups, which keep their own text. Groups without an array get "true" on default items when
     * default modifiers are enabled by resource, and "false" on every item otherwise.
     */
    public final List<ProductOption> normalizeStates() {
        for (int g = 0; g < groups.size(); g++) {
            ProductOption group = groups.get(g);
            if(!(group!=null  && (!group.multiSelect || !syncItemSelection))) continue;
            boolean[] states = checkStates.get(g);

            if (states != null) {
                // The array needs at least one slot per item, or the loop throws
                // ArrayIndexOutOfBoundsException.
                for (int c = 0; c < group.items.size(); c++) {
                    group.items.get(c).selected = states[c] + "";
                }

            } else {
                // With default modifiers enabled only default items are changed; the other items
                // keep their selected text.
                if (context.getResources().getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.is_default_modifier_enable)) {
                    if (group.items != null) {
                        for (MenuItem item : group.items) {
                            if (item != null && item.isDefault)
                                item.selected = "true";
                        }
                    }

                } else {
                    if (group.items != null) {
                        for (MenuItem item : group.items) {
                            if (item != null)
                                item.selected = "false";
                        }
                    }
                }
            }
        }

        return (List) groups;
    }
    private boolean editable;
    private HashMap<String, Boolean> checkedMap;
    private ThumbTintMode thumbTintMode;
    private boolean multiSelect;
    private int selectedGroup, lastGroupPosition;
    /**
     * Told to refresh after onEntryCheckClicked toggles an entry, when it is set.
     */
    public ActionListener actionListener;
    private boolean hasDecor = false;

    private String side = "left";

    // Marks only the entry at childPosition as selected when the group has choices.
    static List markSelectedEntry(ExpandableCategoryAdapter adapter, int groupPosition, int childPosition) {
        // Groups without a choice set, or with an empty one, are left alone; the flag is stored as
        // the text "true" or "false", which moveSelection compares with "true".
        MenuGroup group = adapter.groups.get(groupPosition);
        if (group.choiceSet != null
                && group.choiceSet.choices.size() > 0) {
            for (int i = 0; i < adapter.groups.get(groupPosition).entries.size(); i++) {
                if (i == childPosition) {
                    adapter.groups.get(groupPosition).entries.get(i).hasDecor = "true";
                } else {
                    adapter.groups.get(groupPosition).entries.get(i).hasDecor = "false";
                }
            }
        }
        return adapter.groups;
    }

    /**
     * Handles a tap on a child check box. It first reports the action through a resolved method;
     * then an entry with option groups on an unchecked row saves the detail screen's fields and
     * opens ItemOptionsActivity, while a checked row, or an entry without option groups, is
     * toggled in place.
     */
    static void onEntryCheckClicked(ExpandableCategoryAdapter adapter, View view, CheckBox box, int groupPosition,
            int childPosition, boolean multiSelection) {
        try {
            String action = adapter.context.getResources()
                    .getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.item_select_action);
            String label = box.getText().toString();
            // The context has to be an Activity, since it is cast here for the report.
            Activity activity = (Activity) adapter.context;
            // A null action or label is replaced by "clicked" or "label" before the report.
            String reportedAction = action == null ? "clicked" : action;
            Context appContext;
            try {
                String reportedLabel = label == null ? "label" : label;
                Object[] args = new Object[4];
                args[3] = reportedLabel;
                args[2] = reportedAction;
                // Arguments are placed to match the (Activity, int, String, String) signature
                // looked up below, with 3 as the int.
                args[1] = 3;
                args[0] = activity;
                // The target class is resolved at runtime and its method invoked reflectively.
                java.lang.reflect.Method method = ((Class) ClassResolver.resolve(Color.blue(0) + 5,
                        47 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class,
                        String.class);
                appContext = null;
                method.invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (adapter.groups.get(groupPosition).entries.get(childPosition).optionGroups != null
                    && !adapter.groups.get(groupPosition).entries.get(childPosition).optionGroups.isEmpty()) {
                // The row's tag has to be a non-null Boolean; false opens the options screen, true
                // toggles the entry directly.
                if (!(Boolean) view.getTag()) {
                    Context current = adapter.context;
                    if (current instanceof ItemDetailActivity) {
                        ItemDetailActivity detail = (ItemDetailActivity) current;
                        // The quantity text has to parse as an integer; it is written back, and
                        // the trimmed recipient and the special instruction are saved to
                        // preferences with commit, which writes before the intent is built.
                        int quantity = Integer.valueOf(detail.quantityView.getText().toString()).intValue();
                        String recipient = detail.recipientView.getText().toString().trim();
                        String instruction = detail.getSpecialInstruction();
                        detail.setQuantity(new StringBuilder().append(quantity)
                                .toString());
                        detail.settings.preferences.edit().putString("recipient", recipient)
                                .commit();
                        detail.settings.preferences.edit()
                                .putString("SpecialInstruction", instruction).commit();
                    }
                    // In a single-choice group the other selections are cleared before the options
                    // screen opens.
                    if (!multiSelection) {
                        adapter.applySingleSelection(groupPosition, childPosition);
                    }
                    Intent intent = new Intent(adapter.context, ItemOptionsActivity.class);
                    DataHolder holder = DataHolder.getInstance();
                    List<MenuGroup> optionGroups = adapter.groups.get(groupPosition).entries.get(childPosition).optionGroups;
                    // The option lists travel through DataHolder.store under integer keys raised
                    // by one before each store, and the intent carries only the keys: one for the
                    // entry's option groups and one for the full list from getFullOptionGroups.
                    holder.lastKey++;
                    DataHolder.store.put(holder.lastKey, optionGroups);
                    intent.putExtra("OptionsGroup", holder.lastKey);
                    intent.putExtra("OptionsGroupPosition", groupPosition);
                    intent.putExtra("OptionsGroupChildPosition", childPosition);
                    DataHolder fullListHolder = DataHolder.getInstance();
                    List<MenuGroup> fullList = adapter.getFullOptionGroups(groupPosition, childPosition);
                    fullListHolder.lastKey++;
                    DataHolder.store.put(fullListHolder.lastKey, fullList);
                    intent.putExtra("OptionsGroupFullList", fullListHolder.lastKey);
                    intent.putExtra("MenuName", adapter.groups.get(groupPosition).entries.get(childPosition).menuName);
                    intent.putExtra("isMultiSelectionEnable", multiSelection);
                    intent.putExtra("SelectedGroupID", adapter.groups.get(groupPosition).groupId);
                    intent.putExtra("SelectedChildID", adapter.groups.get(groupPosition).entries.get(childPosition).entryId);
                    // is_edit_item is true while either static flag of ItemDetailActivity is set,
                    // and is_buy_now_enabled is always true.
                    intent.putExtra("is_edit_item", ItemDetailActivity.isEditing || ItemDetailActivity.isUpdating);
                    intent.putExtra("is_buy_now_enabled", true);
                    Context launcher = adapter.context;
                    // The options screen is started only from an ItemDetailActivity; with any
                    // other context the intent is built but not started, and the check box is
                    // still cleared below.
                    if (launcher instanceof ItemDetailActivity) {
                        ItemDetailActivity detail = (ItemDetailActivity) launcher;
                        Context baseContext = detail.getBaseContext();
                        if (baseContext != null) {
                            appContext = baseContext.getApplicationContext();
                        }
                        // When an application context is available, the two values IntegrityCheck
                        // gives for it must match, and the slot check must match in every case; a
                        // mismatch throws IntegrityException and the options screen is not
                        // started.
                        if (appContext != null) {
                            ContextCheckResult contextCheck = IntegrityCheck.forContext(appContext, 1964503636);
                            int expected = contextCheck.expected();
                            int actual = contextCheck.actual();
                            if (actual != expected) {
                                new CheckMismatch(actual, expected, 512);
                                throw new IntegrityException("1964503636");
                            }
                        }
                        SlotCheckResult slotCheck = IntegrityCheck.forSlot(0);
                        int expected = slotCheck.expected();
                        if (slotCheck.actual() != expected) {
                            new ArrayList<>().add(slotCheck.details());
                            throw new IntegrityException("1964503636");
                        }
                        intent.putExtra("Store", detail.store);
                        // Request code 1 marks this launch when its result comes back to the
                        // detail activity.
                        detail.startActivityForResult(intent, 1);
                    }
                    // The check box is left unchecked once the options screen has been started or
                    // skipped.
                    box.setChecked(false);
                    return;
                }
                view.getTag();
                // On a checked row the entry is toggled and the detail activity is told which
                // entry changed, so the context has to be an ItemDetailActivity here.
                adapter.toggleEntry(groupPosition, childPosition, multiSelection);
                ((ItemDetailActivity) adapter.context).onEntrySelectionChanged(groupPosition, childPosition);
                return;
            }
            view.getTag();
            // Entries without option groups are toggled, and the action listener, if set, is asked
            // to refresh.
            adapter.toggleEntry(groupPosition, childPosition, multiSelection);
            ActionListener listener = adapter.actionListener;
            if (listener != null) {
                listener.onRefresh();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Removes the sub-groups that belong to the given entries from the visible groups.
    static void removeSubGroups(ExpandableCategoryAdapter adapter, int position, List entries, MenuGroup parent) {
        // position advances once per entry; the first sub-group of an entry uses position as key
        // and the rest position + 1. Starting from position 4, the first entry's three sub-groups
        // use 5, 6, 6 and the next entry starts at 6.
        for (MenuEntry entry : (List<MenuEntry>) entries) {
            int first = 1;
            position++;
            List<MenuGroup> subGroups = adapter.findSubGroups(entry.menuName, parent.groupKey);
            if (!subGroups.isEmpty()) {
                int j = 0;
                while (j < subGroups.size()) {
                    MenuGroup subGroup = subGroups.get(j);
                    int key = first != 0 ? position : position + 1;
                    // Sub-groups are removed from groups as objects and only when present, and a
                    // single notify follows the whole walk.
                    if (adapter.groups.contains(subGroup)) {
                        adapter.checkedStates.remove(Integer.valueOf(key));
                        adapter.groups.remove(subGroup);
                    }
                    j++;
                    first = 0;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so the list delivers clicks on any child row.
        return true;
    }

    @Override
    public boolean hasStableIds() {
        // Group ids come from identityHashCode of the group object, so a group keeps its id while
        // inserts and removals move its position; child ids are positions only.
        return true;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).entries.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return System.identityHashCode(groups.get(groupPosition));
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids equal positions, so a child's id changes whenever children are reordered.
        return childPosition;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same erased-cast rethrow as the slider listener's helper; onEntryCheckClicked uses it to
        // pass on checked throwables.
        throw (T) thrown;
    }

    public interface ActionListener{
        void onRefresh();
        void onAction();
    }

    /**
     * For every entry flagged hasDecor "true" anywhere in groups, steps child's option index
     * through mAdapter.options: "Right" moves up while a next level exists, anything else moves
     * down to at least 0, and tv shows the new level's label. With three options and index 1, two
     * flagged entries and "Right" give 2, then stop, since 3 is not below 3.
     */
    public static void moveSelection(ExpandableCategoryAdapter mAdapter, TextView tv, String leftRight, MenuEntry child){
        for (int i = 0; i < mAdapter.groups.size(); i++) {
            for (int j = 0; j < mAdapter.groups.get(i).entries.size(); j++) {
                if (mAdapter.groups.get(i).entries.get(j).hasDecor.equals("true")) {
                    if (leftRight.equals("Right")) {
                        // NUM_OF_ITEMS stays -1 when options is null, and no index is below that,
                        // so no move right happens then.
                        int NUM_OF_ITEMS = -1;
                        if (mAdapter.options != null) {
                            NUM_OF_ITEMS = mAdapter.options.size();
                        }
                        if ((child.optionIndex+1) < NUM_OF_ITEMS) {
                            child.optionIndex += 1;
                            tv.setText(mAdapter.options.get(child.optionIndex).label);
                        }
                    } else {
                        if ((child.optionIndex-1) >= 0) {
                            child.optionIndex -= 1;
                            tv.setText(mAdapter.options.get(child.optionIndex).label);
                        }
                    }
                }
            }
        }
    }
}
