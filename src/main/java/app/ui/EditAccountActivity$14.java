/*
 * Click handler for the state field that prepares the field and then shows the state dropdown over
 * the supplied values. First it installs the shared dropdown touch listener and closes any
 * dropdown popup already showing. Then it calls a static method named read, taking a View and a
 * Context, on a class looked up through ClassResolver. The dropdown is shown only if that call
 * returns normally; otherwise its exception is unwrapped and rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;

import java.util.List;

final class EditAccountActivity$14 implements View.OnClickListener {
    private EditAccountActivity activity;
    private List values;

    EditAccountActivity$14(EditAccountActivity editAccountActivity, List list) {
        this.activity = editAccountActivity;
        this.values = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            this.activity.stateField.setOnTouchListener(this.activity.dropdownTouchListener);
            // Dismissing first keeps at most one dropdownPopup showing; the null check covers the
            // case where no dropdown has been built yet.
            if (this.activity.dropdownPopup != null && this.activity.dropdownPopup.isShowing()) {
                this.activity.dropdownPopup.dismiss();
            }
            EditText editText = this.activity.stateField;
            EditAccountActivity editAccountActivity = this.activity;
            // the target class is resolved at runtime and its method is called reflectively
            try {
                Object[] args = new Object[2];
                args[1] = editAccountActivity;
                args[0] = editText;
                // The three resolver arguments are computed from platform query calls. The result
                // is cast to Class, and read is invoked statically with a null receiver and the
                // field and activity in parameter order.
                int first = ExpandableListView.getPackedPositionChild(0L) + 6;
                int second = 47 - (ViewConfiguration.getEdgeSlop() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve(first, second,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getMethod("read", View.class, Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception. Failures with no cause,
                // such as a missing method, are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            EditAccountActivity.showDropdown(this.activity, this.activity.stateField, this.activity.stateField, "State", this.values);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any Throwable, checked or not, leaves
     * onClick unwrapped and without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
