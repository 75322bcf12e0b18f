package app.ui;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableCategoryAdapter extends BaseExpandableListAdapter {

    private static final String TAG = ExpandableCategoryAdapter.class.getSimpleName();
    public List<ExpandableGroup> allGroups;
    public List<ExpandableGroup> groups;
    public HashMap<String, List<String>> selectionMap = null;
    public List<String> selectedValues = new ArrayList<>();
    public SelectionListener listener;
    public HashMap<Integer, boolean[]> flagMap;
    Context context;
    private TextView headerView;
    private String alignment = "right";
    private boolean showOptions = false;
    private ValueTracker tracker;
    private boolean changed;
    private int selectedPosition;
    private int pendingCount;


    private boolean tracking = false;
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
        if (showOptions) {
            // The options row is shown only for a checked item whose group has at least one option
            // entry. When showOptions is false the row's visibility is left as it was.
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
        // The first selected modifier wins. selectedPosition keeps its old value when none is
        // selected.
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

        // A missing or non-numeric maximum gives 0, which also sets the slider maximum to 0.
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
        // A missing or non-numeric increment falls back to a step of 1.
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
        // Missing or non-numeric selection limits count as 0.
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
        // Only one child may have a quantity when the group is default and allows at most one
        // selection (0 or 1), or when exactly one is required (min and max both 1).
        if ((isDefault && (maxSelected == 1 || maxSelected == 0)) || (maxSelected == 1 && minSelected == 1)) {
            multiplePeers = true;
        }
        header.setText(String.valueOf(max));
        slider.setMax(max);

        // Starting step. With a quantity it becomes quantity / increment, e.g. quantity 6 with
        // increment 2 gives 3; otherwise it is the increment itself.
        int master = incremental;
        if (child.quantity > 0) {
            master = child.quantity / incremental;
        }
        slider.incrementProgressBy(master);
        // Only before the user has touched the group do default children get the starting step,
        // and only if the resource flag enables it. After that the stored quantity is restored.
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
                // Records whether the latest change came from the user's touch.
                tracking = touch;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Progress at touch start, used to roll the slider back if the release pushes the
                // group past its maximum.
                lastProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    int progress = seekBar.getProgress();
                    // While the adapter is not enabled, only the one-choice check and the child's
                    // quantity are updated. The group's running total is left alone.
                    if (!ExpandableCategoryAdapter.isEnabled(ExpandableCategoryAdapter.this)) {
                        boolean showMessage = false;
                        // When only one child may be chosen and another child already has a
                        // quantity, this slider is forced back to 0 and a message is shown after
                        // the listener runs.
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
                        // A quantity of 0 marks the child unselected, and any positive quantity
                        // marks it selected.
                        child.quantity = progress;
                        if (progress > 0) {
                            child.selected = "true";
                        } else {
                            child.selected = "false";
                        }
                        group.userModified = true;
                        if (ExpandableCategoryAdapter.getListener(ExpandableCategoryAdapter.this) != null) {
                            ExpandableCategoryAdapter.getListener(ExpandableCategoryAdapter.this).onSelected();
                        }
                        if (showMessage) {
                            String error = ("Please select between 1 and " + 1 + " options for " + group.name);
                            Context messageContext = context;
                            try {
                                Object[] args = new Object[2];
                                args[1] = error;
                                args[0] = messageContext;
                                ((Class<?>) ClassResolver.resolve(4 - ImageFormat.getBitsPerPixel(0),
                                        41 - TextUtils.indexOf("", '0', 0),
                                        (char) ((android.os.Process.myPid() >> 22) + 38684)))
                                        .getMethod("MediaMetadataCompat", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                // The reflective call wraps any exception from the message method.
                                // The cause is rethrown so the original exception surfaces.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        return;
                    }
                    // A release on a hidden slider, or while the adapter is not interactive,
                    // changes nothing.
                    if (!seekBar.isShown() || !ExpandableCategoryAdapter.isInteractive(ExpandableCategoryAdapter.this)) {
                        return;
                    }
                    // Snapshot of the child's counted value and the group total, restored if the
                    // new total exceeds the maximum.
                    int existingValue = 0, selectedCount = 0;
                    existingValue = child.countedQuantity;
                    selectedCount = group.selectedTotal;
                    // Both branches swap the child's old counted value for the new progress in the
                    // total. For example, total 5 with old value 2 and new value 3 gives 6.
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
                        child.countedQuantity = seekBar.getProgress();
                        group.selectedTotal += child.countedQuantity;
                    }
                    // Without a maximum, no limit or one-choice check is applied. A non-numeric
                    // maximum makes parseInt throw here, and that exception leaves the listener.
                    if (group.maxQuantity != null) {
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
                                // With resetOnZero, dropping to 0 also subtracts one increment
                                // from the total and clears the counted value. For example, total
                                // 4 with increment 1 becomes 3.
                                if (group.resetOnZero) {
                                    child.quantity = 0;
                                    group.selectedTotal = group.selectedTotal - Integer.parseInt(group.increment);
                                    child.countedQuantity = 0;
                                }
                            }
                            group.userModified = true;
                            if (ExpandableCategoryAdapter.getListener(ExpandableCategoryAdapter.this) != null) {
                                ExpandableCategoryAdapter.getListener(ExpandableCategoryAdapter.this).onSelected();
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
                    // A reset to zero redraws the whole list so dependent rows update.
                    if (group.resetOnZero && progress == 0) {
                        child.selected = "false";
                        notifyDataSetChanged();
                    }
                } catch (Throwable t) {
                    // Rethrows checked throwables from the reflective calls, since this listener
                    // method declares none.
                    throw sneakyThrow(t);
                }
            }

            /**
             * Rethrows any throwable without declaring it
             */
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast is unchecked, so the throwable leaves unchanged. The declared return
                // value is never produced.
                throw (T) thrown;
            }
        });
    }
}
