package app.ui;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's dialog fragments, shown as Material bottom sheets (the CVV sheet sizes
 * design_bottom_sheet and drives its BottomSheetBehavior).
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
}
