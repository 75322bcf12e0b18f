package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableCategoryAdapter extends BaseExpandableListAdapter {
    public interface OnSelectionListener {
        void onSelectAll();
        void onClearAll();
    }

    // group name -> its option labels
    public HashMap<String, List<String>> optionsByGroup = null;

    // Fetching left/right value

    private String leftToken = "left";
    private String rightToken = "right";
    private boolean trackSelectedKeys = false;
    String selectedValue = "";
    /**
     * Resets to "left"/"right" on every call, so a group with no name, no entry or no matching
     * option keeps the defaults. optionsByGroup must be set before a named group is passed.
     */
    private void resolveTokens(ProductOption grp) {
        leftToken = "left";
        rightToken = "right";
        String catName = grp.name;
        if (TextUtils.isEmpty(catName) || !optionsByGroup.containsKey(catName)) {
            return;
        }
        List<String> opts = optionsByGroup.get(grp.name);
        if (opts == null) {
            return;
        }
        for (String o : opts) {
            // Lowercasing lets labels such as "Left Side" match the lowercase default tokens.
            String s = o.toLowerCase();

            if (s.contains(leftToken)) {
                leftToken = o;
            } else if (s.contains(rightToken)) {
                rightToken = o;
            }
        }
    }



    public List<ProductOption> groups;
    public HashMap<Integer, boolean[]> checkStates;
    private int expandedPosition;
    private boolean syncItemSelection;

    public List<String> selectedKeys = new ArrayList<>();


    Context context;

    public OnSelectionListener listener;
    /**
     * Handles a tap. With isChecked false the group acts as single-choice: every other child is
     * unchecked and only the tapped one is decided. With isChecked true the tapped child alone
     * changes. checkStates must already hold an array for groupPos.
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
                            // In sync mode, an item carrying sub-options is always left unchecked
                            // by this path.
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
                            // Keys have the form "groupName:itemName", so the same item name in
                            // two groups gives distinct keys.
                            if (!selectedKeys.contains(groups.get(groupPos).name + ":" + groups.get(groupPos).items.get(i).name)) {
                                selectedKeys.add(groups.get(groupPos).name + ":" + groups.get(groupPos).items.get(i).name);
                            }
                        }
                    } else {
                        // Remembers a previously checked sibling so its sub-options can be handed
                        // on after the loop. If several were checked, the last one wins.
                        if(states[i] && syncItemSelection)
                        {
                            exGroup= groups.get(groupPos).items.get(i);
                        }
                        states[i] = false;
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
                        // Unwraps the exception thrown inside the invoked method so callers see
                        // the real failure instead of the reflection wrapper.
                        throw rethrow(e.getCause() != null ? e.getCause() : e);
                    }
                }
                checkStates.put(groupPos, states);
            }
        }
        else
        {
            boolean[] states = checkStates.get(groupPos);
            if (states != null) {
                if(syncItemSelection)
                {
                    if(groups.get(groupPos).multiSelect)
                    {
                        // An untouched default item is treated as selected, so the first tap on it
                        // deselects it.
                        if(groups.get(groupPos).items.get(childPosition).isDefault && TextUtils.isEmpty(groups.get(groupPos).items.get(childPosition).selected)) groups.get(groupPos).items.get(childPosition).selected="true";
                        if(groups.get(groupPos).items.get(childPosition).selected.equalsIgnoreCase("false")) {
                            // maxSelections must parse as an int. A child is added only while
                            // selectedCount is below it; for example, max "2" with 2 selected
                            // shows the message instead.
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
                        states[childPosition] = !states[childPosition];
                        groups.get(groupPos).items.get(childPosition).selected = !states[childPosition]+"";
                    }
                }
                else{
                    states[childPosition] = !states[childPosition];
                }
            }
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

        // For a group named "Size", the tapped child's name is recorded whether it was checked or
        // unchecked.
        if(context.getResources().getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.is_open_dining_enabled) && (groups.get(groupPos).name.equalsIgnoreCase("Size")))
        {
            selectedValue = groups.get(groupPos).items.get(childPosition).name;
        }
        notifyDataSetChanged();
    }
    // Unchecks the first other checked child of the group and hands its sub-options on
    final void selectSingle(int groupPos, int childPos) {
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
        boolean[] states = checkStates.get(groupPos);
        if (states != null) {
            for (int i = 0; i < states.length; i++) states[i] = false;
        }
    }

    // How many children are checked in this group
    public final int countSelected(int groupPos) {
        ProductOption group = groups.get(groupPos);
        if(group!=null) {
            // In sync multi-select groups the item strings are the source of truth. Counting also
            // marks untouched default items as "true" as a side effect.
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

        // A null group or a group with no state array counts as zero.
        return 0;
    }

    // True if at least one selected
    public final boolean hasSelection(int groupPos) {
        ProductOption group = groups.get(groupPos);
        if(group!=null) {
            if (syncItemSelection && group.multiSelect) {
                for (MenuItem item : group.items) {
                    if (item != null) {

                        // Same default-marking side effect as countSelected, so calling either one
                        // can change item state.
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
     * Copies each group's flags into its items' selected strings and forces the given child to
     * "true". checkStates itself is not changed. Groups without a state array are skipped, and
     * each array must be at least as long as its group's items.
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
        // Returns the same list it mutated, not a copy.
        return groups;
    }
    public final List<ProductOption> normalizeStates() {
        for (int g = 0; g < groups.size(); g++) {
            ProductOption group = groups.get(g);
            // Skips sync multi-select groups, whose item strings are already authoritative.
            if(!(group!=null  && (!group.multiSelect || !syncItemSelection))) continue;
            boolean[] states = checkStates.get(g);

            if (states != null) {
                for (int c = 0; c < group.items.size(); c++) {
                    group.items.get(c).selected = states[c] + "";
                }

            } else {
                // Groups never tapped get their starting state from this resource flag. When it is
                // on, default items are marked "true" and other items keep whatever they had.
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

        return groups;
    }
}
