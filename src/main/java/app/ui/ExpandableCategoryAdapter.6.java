package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Expandable list of menu groups and their entries. Group and child ids are their positions, and
 * checkedStates is keyed by group position.
 */
public class ExpandableCategoryAdapter extends BaseExpandableListAdapter {
    private static final String TAG = ExpandableCategoryAdapter.class.getSimpleName();
    public List<MenuGroup> allGroups;
    private boolean editable;
    Context context;
    public List<MenuGroup> groups;
    public HashMap<Integer, boolean[]> checkedStates;
    private HashMap<String, Boolean> checkedMap;
    private ThumbTintMode thumbTintMode;
    private int pendingCount;
    private boolean multiSelect;
    private List<EntryChoice> options;
    private int selectedGroup, lastGroupPosition;
    public ActionListener actionListener;
    private boolean hasDecor = false;
    public List<String> selectedNames = new ArrayList<>();

    private String side = "left";

    // Marks only the entry at childPosition as selected when the group has choices.
    static List markSelectedEntry(ExpandableCategoryAdapter adapter, int groupPosition, int childPosition) {
        // Groups without a choice set, or with an empty one, are left untouched. The flag is
        // stored as the string "true" or "false", and the adapter's own list is returned.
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
     * Entries that have option groups and a false view tag open ItemOptionsActivity. Any other
     * click toggles the entry. Every throwable is rethrown unchecked.
     */
    static void onEntryCheckClicked(ExpandableCategoryAdapter adapter, View view, CheckBox box, int groupPosition,
            int childPosition, boolean multiSelection) {
        try {
            String action = adapter.context.getResources()
                    .getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.item_select_action);
            String label = box.getText().toString();
            Activity activity = (Activity) adapter.context;
            String reportedAction = action == null ? "clicked" : action;
            Context appContext;
            try {
                String reportedLabel = label == null ? "label" : label;
                Object[] args = new Object[4];
                args[3] = reportedLabel;
                args[2] = reportedAction;
                args[1] = 3;
                args[0] = activity;
                // The target class is resolved at runtime and its method invoked reflectively.
                java.lang.reflect.Method method = ((Class) ClassResolver.resolve(Color.blue(0) + 5,
                        47 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class,
                        String.class);
                appContext = null;
                // Static method, so the receiver is null. The argument order must match the
                // Activity, int, String, String signature.
                method.invoke(null, args);
            } catch (Throwable e) {
                // An exception thrown inside the invoked method arrives wrapped, so the cause is
                // rethrown to surface the original.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (adapter.groups.get(groupPosition).entries.get(childPosition).optionGroups != null
                    && !adapter.groups.get(groupPosition).entries.get(childPosition).optionGroups.isEmpty()) {
                // The tag must be a non-null Boolean, or unboxing throws.
                if (!(Boolean) view.getTag()) {
                    Context current = adapter.context;
                    if (current instanceof ItemDetailActivity) {
                        ItemDetailActivity detail = (ItemDetailActivity) current;
                        // The quantity text must parse as an integer. Writing it back normalises
                        // it, so "007" becomes "7".
                        int quantity = Integer.valueOf(detail.quantityView.getText().toString()).intValue();
                        String recipient = detail.recipientView.getText().toString().trim();
                        String instruction = detail.getSpecialInstruction();
                        detail.setQuantity(new StringBuilder().append(quantity)
                                .toString());
                        // Recipient and instruction are saved synchronously before leaving the
                        // screen, so they are there on return.
                        detail.settings.preferences.edit().putString("recipient", recipient)
                                .commit();
                        detail.settings.preferences.edit()
                                .putString("SpecialInstruction", instruction).commit();
                    }
                    if (!multiSelection) {
                        adapter.applySingleSelection(groupPosition, childPosition);
                    }
                    Intent intent = new Intent(adapter.context, ItemOptionsActivity.class);
                    DataHolder holder = DataHolder.getInstance();
                    List<MenuGroup> optionGroups = adapter.groups.get(groupPosition).entries.get(childPosition).optionGroups;
                    // The lists go into DataHolder.store rather than the intent, and only their
                    // keys are passed. Each launch takes two keys: if lastKey is 4, the options go
                    // under 5 and the full list under 6.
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
                    intent.putExtra("is_edit_item", ItemDetailActivity.isEditing || ItemDetailActivity.isUpdating);
                    intent.putExtra("is_buy_now_enabled", true);
                    Context launcher = adapter.context;
                    if (launcher instanceof ItemDetailActivity) {
                        ItemDetailActivity detail = (ItemDetailActivity) launcher;
                        Context baseContext = detail.getBaseContext();
                        if (baseContext != null) {
                            appContext = baseContext.getApplicationContext();
                        }
                        if (appContext != null) {
                            // The check is skipped when no application context is found. A
                            // mismatch here or in the slot check throws, and the screen is not
                            // launched.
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
                        // Request code 1. The result comes back to ItemDetailActivity.
                        detail.startActivityForResult(intent, 1);
                    }
                    // The box stays unchecked because the choice is made on the options screen.
                    box.setChecked(false);
                    return;
                }
                view.getTag();
                adapter.toggleEntry(groupPosition, childPosition, multiSelection);
                ((ItemDetailActivity) adapter.context).onEntrySelectionChanged(groupPosition, childPosition);
                return;
            }
            view.getTag();
            adapter.toggleEntry(groupPosition, childPosition, multiSelection);
            ActionListener listener = adapter.actionListener;
            if (listener != null) {
                listener.onRefresh();
            }
        } catch (Throwable thrown) {
            // Rethrows checked throwables without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Removes the sub-groups that belong to the given entries from the visible groups.
    static void removeSubGroups(ExpandableCategoryAdapter adapter, int position, List entries, MenuGroup parent) {
        // The position is advanced before each entry is handled. The first sub-group of an entry
        // uses that position as its checked-state key, and later ones use position + 1. For
        // example, position 2 with one entry holding three sub-groups gives keys 3, 4, 4. Only
        // sub-groups that are currently visible are removed.
        for (MenuEntry entry : (List<MenuEntry>) entries) {
            int first = 1;
            position++;
            List<MenuGroup> subGroups = adapter.findSubGroups(entry.menuName, parent.groupKey);
            if (!subGroups.isEmpty()) {
                int j = 0;
                while (j < subGroups.size()) {
                    MenuGroup subGroup = subGroups.get(j);
                    int key = first != 0 ? position : position + 1;
                    if (adapter.groups.contains(subGroup)) {
                        adapter.checkedStates.remove(Integer.valueOf(key));
                        adapter.groups.remove(subGroup);
                    }
                    j++;
                    first = 0;
                }
            }
        }
        // Notifies once, after all removals.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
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
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Erasure makes the cast unchecked, so any throwable passes through. It never returns, and the
     * return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface ActionListener{
        void onRefresh();
        void onAction();
    }

    public static void moveSelection(ExpandableCategoryAdapter mAdapter, TextView tv, String leftRight, MenuEntry child){
        for (int i = 0; i < mAdapter.groups.size(); i++) {
            for (int j = 0; j < mAdapter.groups.get(i).entries.size(); j++) {
                if (mAdapter.groups.get(i).entries.get(j).hasDecor.equals("true")) {
                    // Case-sensitive, and any value other than "Right" moves left.
                    if (leftRight.equals("Right")) {
                        // Without options the bound stays -1, so a non-negative index never moves
                        // right.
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
