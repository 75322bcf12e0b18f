/*
 * Handles a tap on a basket row by opening the activity's edit header for one item. In edit mode
 * it stores the row's item and count in BasketActivity and attaches done and cancel listeners.
 * Otherwise, when BasketItemAdapter.canEdit allows it, it first runs two EnvironmentChecks against
 * the application context and throws CheckFailure$2 if either result code differs from its
 * expected code. Only after that does it store the selected name and item and attach other
 * listeners. Both paths show the tinted header bar and move screen-reader focus to the input view.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class BasketItemAdapter$1 implements View.OnClickListener {
    /**
     * Adapter read on every click for its context, items and editMode; nothing happens unless its
     * context is a BasketActivity.
     */
    private BasketItemAdapter adapter;
    /**
     * Row index fixed at construction and used to pick the item from adapter.items, separate from
     * the view tag read in onClick.
     */
    private int position;

    BasketItemAdapter$1(BasketItemAdapter bia, int p) {
        this.adapter = bia;
        this.position = p;
    }

    @Override
    public final void onClick(View v) {
        // The tag must be an Integer: a missing tag throws NullPointerException and another type
        // throws ClassCastException. In edit mode the value is read but not used.
        int groupPosition = ((Integer) v.getTag()).intValue();
        // Any other context makes the click a no-op.
        if (this.adapter.context instanceof BasketActivity) {
            if (this.adapter.editMode) {
                BasketActivity activity = (BasketActivity) this.adapter.context;
                BasketItem basketItem = (BasketItem) this.adapter.items.get(this.position);
                // Earlier edit state is cleared before the new item's fields are assigned.
                activity.clearEditState();
                activity.selectedItem = basketItem;
                // The edited quantity starts at the item's current count.
                activity.quantity = basketItem.count;
                activity.headerBar.setVisibility(View.VISIBLE);
                // The tint is the background colour resource combined with the integer opacity
                // resource by ColorHelper.withOpacity. The result must be a string
                // Color.parseColor accepts, or it throws IllegalArgumentException.
                activity.headerBar.setBackgroundColor(Color.parseColor(ColorHelper.withOpacity(activity.getResources().getColor(R.color.background_color), activity.getResources().getInteger(R.integer.background_color_opacity))));
                activity.inputView.requestFocus();
                activity.inputView.announceForAccessibility(activity.getResources().getString(R.string.basket_edit_item_title_text));
                activity.inputView.setFocusable(true);
                activity.inputView.setFocusableInTouchMode(true);
                // These move screen-reader focus onto the input.
                activity.inputView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                activity.inputView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                // setOnClickListener replaces any earlier listener, so only the handlers for the
                // most recently tapped item stay attached.
                activity.doneButton.setOnClickListener(new BasketActivity$9(activity));
                activity.cancelButton.setOnClickListener(new BasketActivity$7(activity));
                // Returning here keeps edit-mode clicks out of the canEdit branch below.
                return;
            }
            // Reached only outside edit mode; canEdit decides from the adapter alone.
            if (BasketItemAdapter.canEdit(this.adapter)) {
                BasketActivity activity = (BasketActivity) this.adapter.context;
                // The name comes from the tag's group position, but the item comes from the
                // listener's fixed position, so the two indexes can differ.
                String selectedName = ((BasketItem) this.adapter.items.get(groupPosition)).name;
                int pos = this.position;
                BasketItem editingItem = (BasketItem) this.adapter.items.get(this.position);
                // A null base context skips the check instead of failing it.
                Context baseContext = activity.getBaseContext();
                Context applicationContext;
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = null;
                }
                // Runtime check; fails when the result code differs from the expected one
                if (applicationContext != null) {
                    // The row position is passed to the check. A mismatch aborts the click by
                    // throwing before any activity state is changed.
                    CheckResult result = EnvironmentChecks.runCheck(new CheckContext(applicationContext), pos);
                    int expectedCode = result.getExpectedCode();
                    if (result.getResultCode() != expectedCode) {
                        new ArrayList<>().add(result.getDetail());
                        throw new CheckFailure$2("-998938137");
                    }
                }
                // The second check repeats the context lookup and is skipped in the same way when
                // no application context is available.
                Context baseContext1 = activity.getBaseContext();
                Context applicationContext1;
                if (baseContext1 != null) {
                    applicationContext1 = baseContext1.getApplicationContext();
                } else {
                    applicationContext1 = null;
                }
                if (applicationContext1 != null) {
                    // Same rule as the first check, but the result also carries lists of expected
                    // and found values.
                    DetailedCheckResult detailedResult = EnvironmentChecks.runDetailedCheck(applicationContext1, pos);
                    int expectedCode = detailedResult.getExpectedCode();
                    if (detailedResult.getResultCode() != expectedCode) {
                        List<String> details = new ArrayList<>();
                        List<String> expectedValues = detailedResult.getExpectedValues();
                        String found = "";
                        String expected;
                        // Expected values are joined with ", " and wrapped in parentheses, so
                        // ["a", "b"] gives "(a, b)" and a null list gives "()". Found values are
                        // formatted the same way below.
                        if (expectedValues != null) {
                            Iterator<String> iterator = detailedResult.getExpectedValues().iterator();
                            expected = "";
                            while (iterator.hasNext()) {
                                expected = new StringBuilder().append(expected).append(iterator.next()).toString();
                                if (iterator.hasNext()) {
                                    expected = new StringBuilder().append(expected).append(", ").toString();
                                }
                            }
                        } else {
                            expected = "";
                        }
                        details.add(new StringBuilder("(").append(expected).append(")").toString());
                        if (detailedResult.getFoundValues() != null) {
                            Iterator<String> iterator = detailedResult.getFoundValues().iterator();
                            while (iterator.hasNext()) {
                                found = new StringBuilder().append(found).append(iterator.next()).toString();
                                if (iterator.hasNext()) {
                                    found = new StringBuilder().append(found).append(", ").toString();
                                }
                            }
                        }
                        details.add(new StringBuilder("(").append(found).append(")").toString());
                        // Either mismatch throws before clearEditState runs, so a failed check
                        // leaves the activity's edit state untouched.
                        throw new CheckFailure$2("-998938137");
                    }
                }
                // Reached only when both checks pass or were skipped for lack of a context.
                activity.clearEditState();
                activity.selectedName = selectedName;
                activity.editingItem = editingItem;
                activity.headerBar.setVisibility(View.VISIBLE);
                activity.headerBar.setBackgroundColor(Color.parseColor(ColorHelper.withOpacity(activity.getResources().getColor(R.color.background_color), activity.getResources().getInteger(R.integer.background_color_opacity))));
                activity.inputView.requestFocus();
                activity.inputView.announceForAccessibility(activity.getResources().getString(R.string.basket_edit_item_title_text));
                activity.inputView.setFocusable(true);
                activity.inputView.setFocusableInTouchMode(true);
                activity.inputView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                activity.inputView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                // Unlike the edit-mode path, the cancel listener here also receives the row
                // position.
                activity.doneButton.setOnClickListener(new BasketActivity$8(activity));
                activity.cancelButton.setOnClickListener(new BasketActivity$6(activity, pos));
            }
        }
    }
}
