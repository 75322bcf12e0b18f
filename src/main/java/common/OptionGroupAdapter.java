package common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.MenuItem;
import app.ui.OptionChoice;
import app.ui.ProductOption;

/**
 * The option groups of the cross-sell popup as an expandable list: a group row per option group
 * (its description), a check box per choice under it. Ticking a choice sets its checkedText to
 * "true" or "false" and tells the listener; ticking a choice of the "Size" group tells the popup's
 * handler which size is picked (260 with 261), so that the popup shows the groups of that size.
 * A group has a selection once one of its choices is checked; a default choice never touched
 * counts as checked. A group given in the option conditions is enabled only while all the
 * conditions of one of its lists hold: the named group has a checked choice of the named value.
 */
public class OptionGroupAdapter extends BaseExpandableListAdapter {

    /** Told each time the user ticks or clears a choice. */
    public interface OnItemSelectedListener {
        void onItemSelected();
    }

    private static final int MSG_SIZE_CHANGED = 260;
    private static final int ARG_SIZE_SELECTED = 261;

    private final Context context;
    private final List<ProductOption> groups;
    private OnItemSelectedListener onItemSelectedListener;
    private Handler uiHandler;
    private List<ProductOption> optionConditions = new ArrayList<>();

    public OptionGroupAdapter(Context context, ArrayList<ProductOption> groups, boolean isCaloriesEnabled,
                              boolean isItemNameEnabled, boolean isSpecialInsEnabled, int screenWidth, int screenHeight) {
        this.context = context;
        this.groups = groups;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setUiHandler(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }

    /** Takes the whole pizza groups' halves; the list draws no halves, so they are not kept. */
    public void setPizzaGroups(HashMap<String, List<String>> pizzaGroups) {
    }

    public void setOptionConditions(List<ProductOption> optionConditions) {
        this.optionConditions = optionConditions == null ? new ArrayList<>() : optionConditions;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /** Number of checked choices of the group at this position. */
    public int getSelectedCount(int groupPosition) {
        int count = 0;
        List<MenuItem> options = groups.get(groupPosition).getOptions();
        if (options != null) {
            for (MenuItem option : options) {
                if (option != null && isChecked(option)) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Whether the group at this position has a checked choice. */
    public boolean isGroupActive(int groupPosition) {
        return getSelectedCount(groupPosition) > 0;
    }

    private static boolean isChecked(MenuItem option) {
        if (option.isDefault() && TextUtils.isEmpty(option.checkedText)) {
            return true;
        }
        return option.checkedText != null && option.checkedText.contains("true");
    }

    private boolean isEnabled(ProductOption group) {
        if (!optionConditions.contains(group) || group.sections == null || group.sections.isEmpty()) {
            return true;
        }
        for (List<OptionChoice> conditions : group.sections) {
            boolean allHold = true;
            for (OptionChoice condition : conditions) {
                if (!hasCheckedChoice(condition.group, condition.value)) {
                    allHold = false;
                    break;
                }
            }
            if (allHold) {
                return true;
            }
        }
        return false;
    }

    private boolean hasCheckedChoice(String groupDescription, String choiceName) {
        for (ProductOption group : groups) {
            if (group.getDescription() != null && group.getDescription().equals(groupDescription)
                    && group.getOptions() != null) {
                for (MenuItem option : group.getOptions()) {
                    if (option != null && option.getName() != null && option.getName().equals(choiceName)
                            && isChecked(option)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<MenuItem> options = groups.get(groupPosition).getOptions();
        return options == null ? 0 : options.size();
    }

    @Override
    public ProductOption getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public MenuItem getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        ProductOption group = getGroup(groupPosition);
        view.setText(group.getDescription());
        view.setEnabled(isEnabled(group));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CheckBox view = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(context);
        ProductOption group = getGroup(groupPosition);
        MenuItem option = getChild(groupPosition, childPosition);
        view.setOnCheckedChangeListener(null);
        view.setText(option.getName());
        view.setChecked(isChecked(option));
        view.setEnabled(isEnabled(group));
        view.setOnCheckedChangeListener((button, isChecked) -> {
            option.checkedText = String.valueOf(isChecked);
            if ("Size".equals(group.getDescription()) && uiHandler != null) {
                Message.obtain(uiHandler, MSG_SIZE_CHANGED, isChecked ? ARG_SIZE_SELECTED : 0, 0, option.getName())
                        .sendToTarget();
            }
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected();
            }
            notifyDataSetChanged();
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
