/*
 * Click listener for a product option row: it marks the captured option as selected, then asks the
 * adapter to update the checkbox for the stored group and child position in the given edit mode.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

final class ExpandableCategoryAdapter$7 implements View.OnClickListener {
    private ExpandableCategoryAdapter adapter;
    private CheckBox checkBox;
    private int childIndex;
    private boolean editMode;
    private int groupIndex;
    private ProductOption productOption;
    private View view;

    ExpandableCategoryAdapter$7(ExpandableCategoryAdapter adapter, ProductOption productOption, View view, CheckBox checkBox, int groupIndex, int childIndex, boolean editMode) {
        this.adapter = adapter;
        this.productOption = productOption;
        this.view = view;
        this.checkBox = checkBox;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.editMode = editMode;
    }

    @Override
    public final void onClick(View v) {
        // A click here only ever sets the flag to true, and it does so before the update call
        // runs.
        this.productOption.selected = true;
        ExpandableCategoryAdapter.updateCheckBox(this.adapter, this.view, this.checkBox, this.groupIndex, this.childIndex, this.editMode);
    }
}
