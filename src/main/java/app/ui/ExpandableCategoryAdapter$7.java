package app.ui;

import android.view.View;
import android.widget.CheckBox;

/**
 * Marks the option as selected, then lets the adapter refresh the checkbox state for this row.
 */
final class ExpandableCategoryAdapter$7 implements View.OnClickListener {
    private ExpandableCategoryAdapter adapter;
    private CheckBox val$checkBox;
    private int val$childIndex;
    private boolean val$editMode;
    private int val$groupIndex;
    private ProductOption val$productOption;
    private View val$view;

    ExpandableCategoryAdapter$7(ExpandableCategoryAdapter adapter, ProductOption productOption, View view, CheckBox checkBox, int i, int i2, boolean z) {
        this.adapter = adapter;
        this.val$productOption = productOption;
        this.val$view = view;
        this.val$checkBox = checkBox;
        this.val$groupIndex = i;
        this.val$childIndex = i2;
        this.val$editMode = z;
    }

    @Override
    public final void onClick(View v) {
        // This must run before updateCheckBox so that the refresh sees the option as selected.
        // Nothing here ever sets it back to false.
        this.val$productOption.selected = true;
        ExpandableCategoryAdapter.updateCheckBox(this.adapter, this.val$view, this.val$checkBox, this.val$groupIndex, this.val$childIndex, this.val$editMode);
    }
}
