package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CheckableGroupAdapter extends BaseExpandableListAdapter {
    Context context;
    double ratio;

    /**
     * Keyed by group position; each array holds one flag per child position.
     */
    public HashMap<Integer, boolean[]> checkStates;
    public List<ProductOption> groups;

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
    private boolean multiSelect;
    boolean defaultChecked;

    boolean hasPending;
    private int minSelect, checkedCount;

    /**
     * Stops at the first checked child other than childIndex, so one call clears at most one
     * check. The cleared item's sub-groups are then passed on before the list refreshes.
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
                    // Method.invoke wraps anything the target throws in another exception, so the
                    // cause is rethrown to keep the original exception visible to callers.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            this.notifyDataSetChanged();
        } catch (Throwable thrown) {
            // Any throwable leaves unchanged, checked ones included. The throw keyword is only
            // there because sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only clears flags and does not refresh the list. A group with no entry is left as is.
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
     * Counts selected children of one group. For checkable groups in multi-select mode the count
     * comes from each item's checkedValue: any value containing "true" counts. Items with hasState
     * and an empty value are first set to "true". Otherwise it counts true flags in checkStates. A
     * null group or a missing entry gives 0.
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
     * Follows the same rules as countChecked but returns at the first hit. Items after that hit
     * are not defaulted to "true".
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
     * Copies checkStates into each item's checkedValue and returns the same list. Groups with no
     * entry keep their values. Each flag array must be at least as long as its item list.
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
     * Only non-checkable groups, or every group when multi-select is off, are touched. Stored
     * flags are copied as "true"/"false". With no stored flags, the is_default_modifier_enable
     * resource decides. When false, every item becomes "false". When true, items with hasState
     * become "true" and the rest keep their value.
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
     * Applies only when the group's config has at least one choice. Exactly the item at childPos
     * becomes "true". If childPos is out of range, every item is "false".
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
     * Runs once for every selected item in every group, and each run steps the same given item.
     * With two selected items it moves two places. The direction match is case-sensitive: only
     * "Right" steps forward.
     */
    static void stepOption(CheckableGroupAdapter adapter, TextView view, String direction, MenuItem item) {
        for (int i = 0; i < adapter.groups.size(); i++) {
            for (int j = 0; j < adapter.groups.get(i).items.size(); j++) {
                if (adapter.groups.get(i).items.get(j).selected.equals("true")) {
                    boolean forward = direction.equals("Right");
                    int size = -1;
                    // Forward stops at the last option. With 3 options and optionIndex 2, nothing
                    // changes. A null option list leaves size at -1, so it never moves forward.
                    if (forward) {
                        List<ParcelableValue> options = adapter.options;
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
                        // Backward stops at index 0. From optionIndex 2, it moves to 1.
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
     * A child with sub-groups whose view tag is false opens the sub-options screen instead of
     * toggling. Any other child toggles directly. The view tag must hold a Boolean, or the cast
     * fails.
     */
    static void onChildClicked(CheckableGroupAdapter adapter, View view, CheckBox box, int groupPos, int childPos,
            boolean multiSelection) {
        try {
            String action = adapter.context.getResources().getString(R.string.item_select_action);
            String label = box.getText().toString();
            Activity activity = (Activity) adapter.context;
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
                if (!(Boolean) view.getTag()) {
                    Context current = adapter.context;
                    if (current instanceof ProductDetailActivity) {
                        ProductDetailActivity screen = (ProductDetailActivity) current;
                        // Throws NumberFormatException if the quantity field is empty or not an
                        // integer.
                        int quantity = Integer.valueOf(screen.quantityInput.getText().toString()).intValue();
                        String labelText = screen.labelInput.getText().toString().trim();
                        String instructions = screen.instructionsInput.getText().toString().trim();
                        screen.setQuantity(String.valueOf(quantity));
                        screen.setLabelText(labelText);
                        screen.session.prefs.edit().putString("SpecialInstruction", instructions).commit();
                    }
                    if (!multiSelection) {
                        // In single-select mode the other child in the group is unchecked before
                        // leaving, so only the clicked child can be selected on return.
                        adapter.clearOtherChecks(groupPos, childPos);
                    }
                    Intent intent = new Intent(adapter.context, ModifierOptionsActivity.class);
                    // Lists are handed to the next screen through the shared holder, keyed by a running counter.
                    DataHolder holder = DataHolder.getInstance();
                    List<ProductOption> subGroups = adapter.groups.get(groupPos).items.get(childPos).subGroups;
                    // The counter is bumped before each put, so every list gets a fresh key. One
                    // click uses two keys: one for the sub-groups and one for the full list.
                    holder.counter++;
                    DataHolder.values.put(holder.counter, subGroups);
                    intent.putExtra("OptionsGroup", holder.counter);
                    intent.putExtra("OptionsGroupPosition", groupPos);
                    intent.putExtra("OptionsGroupChildPosition", childPos);
                    DataHolder fullHolder = DataHolder.getInstance();
                    // The full list carries the stored check flags, with the clicked child forced
                    // to "true" even if its flag is still false.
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
                        if (appContext != null) {
                            // If the actual value differs from the expected one, the violation is
                            // thrown and the sub-options screen is never started.
                            CheckResult result = Verifier.check(new ContextSource(appContext), 0);
                            int expected = result.expected();
                            if (result.actual() != expected) {
                                new ArrayList<>().add(result.details());
                                throw new SignatureCheck.Violation("-1062491948");
                            }
                        }
                        intent.putExtra("Store", screen.store);
                        screen.startActivityForResult(intent, 1);
                    }
                    // Opening the sub-options screen does not check the box itself.
                    box.setChecked(false);
                    return;
                }
                view.getTag();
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
     * Position advances once per item. For that item, the first linked group drops the checkStates
     * entry at position and later ones drop position + 1. Starting at 4 with one item linking two
     * groups, keys 5 and 6 are removed. Removing groups shifts later group indices, but the keys
     * left in checkStates are not renumbered.
     */
    static void removeLinkedGroups(CheckableGroupAdapter adapter, int position, List<MenuItem> items,
            ProductOption group) {
        for (MenuItem item : items) {
            int first = 1;
            position++;
            List<ProductOption> linked = adapter.findLinkedGroups(item.name, group.groupName);
            if (!linked.isEmpty()) {
                int j = 0;
                while (j < linked.size()) {
                    ProductOption candidate = linked.get(j);
                    int index = first != 0 ? position : position + 1;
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

    @Override
    public final boolean isChildSelectable(int groupPos, int childPos) {
        return true;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    /**
     * Ids are plain positions, so they change when groups or children are removed.
     */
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
        // The cast to T is erased at runtime, so the throwable passes through unchanged. The
        // return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
