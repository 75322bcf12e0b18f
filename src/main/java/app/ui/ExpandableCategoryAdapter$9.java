/*
 * Checkbox listener that, on each change, passes the captured view, the menu item's name, a
 * "checkbox selected" or "checkbox unselected" label, and false to a static IconCompatParcelizer
 * method on a class returned by ClassResolver. The only difference between the two branches is the
 * label, chosen by the new checked state.
 */
package app.ui;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

final class ExpandableCategoryAdapter$9 implements CompoundButton.OnCheckedChangeListener {
    private MenuItem menuItem;
    private View view;

    ExpandableCategoryAdapter$9(View view, MenuItem menuItem) {
        this.view = view;
        this.menuItem = menuItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            // The flag is boxed as a Boolean in the argument array, and Method.invoke unboxes it
            // to match the primitive boolean parameter in the lookup.
            Boolean flag = false;
            // The helper class is resolved at runtime and its static method is invoked reflectively
            if (isChecked) {
                try {
                    // The argument order has to match the (View, String, String, boolean)
                    // signature passed to getMethod below.
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = flag;
                    args[2] = "checkbox selected";
                    args[1] = this.menuItem.itemName;
                    args[0] = this.view;
                    int i = 5 - Color.red(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) ClassResolver.resolve(i,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 47,
                            (char) KeyEvent.normalizeMetaState(0)))
                            .getMethod("IconCompatParcelizer", View.class, java.lang.String.class,
                            java.lang.String.class, boolean.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    // Method.invoke wraps errors from the target method, so the cause is rethrown
                    // when there is one; reflective lookup errors without a cause are rethrown
                    // unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = flag;
                    args[2] = "checkbox unselected";
                    args[1] = this.menuItem.itemName;
                    args[0] = this.view;
                    int i = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                    int i1 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class) ClassResolver.resolve(i, i1,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                            .getMethod("IconCompatParcelizer", View.class, java.lang.String.class,
                            java.lang.String.class, boolean.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            // The listener method cannot declare checked exceptions, so sneakyThrow rethrows them
            // unchecked; it never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause; the
     * RuntimeException return type exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
