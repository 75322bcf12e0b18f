/*
 * Confirms the date picker. It hides the picker container and writes the chosen date into the
 * activity's date field as MM-dd-yyyy. It then passes an accessibility description to a static
 * method named IconCompatParcelizer, taking a View, two Strings and a boolean, on a class looked
 * up through ClassResolver. The description joins the field's hint and new text, and the second
 * String states whether the field can be edited. onPickerHidden runs last, and only if the
 * reflective call returned; any exception is unwrapped to its cause and rethrown unchecked.
 */
package app.ui;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class EditAccountActivity$20 implements View.OnClickListener {
    private EditAccountActivity activity;

    EditAccountActivity$20(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            EditAccountActivity.getDatePickerContainer(this.activity).setVisibility(View.GONE);
            int dayOfMonth = this.activity.datePicker.getDayOfMonth();
            int month = this.activity.datePicker.getMonth();
            int year = this.activity.datePicker.getYear();
            // Calendar field 5 is DAY_OF_MONTH, 2 is MONTH and 1 is YEAR. The picker's zero-based
            // month maps directly, so 15 December 2024 gives month 11 and the text 12-15-2024.
            Calendar instance = Calendar.getInstance();
            instance.set(5, dayOfMonth);
            instance.set(2, month);
            instance.set(1, year);
            EditAccountActivity.getDateField(this.activity).setText(new StringBuilder().append(new SimpleDateFormat("MM-dd-yyyy").format(instance.getTime())).toString());
            boolean textEmpty = EditAccountActivity.getDateField(this.activity).getText().equals("");
            // Never reassigned, so both branches pass false as the final boolean argument.
            Boolean selected = false;
            // the target class is resolved at runtime and its method is called reflectively
            if (!textEmpty && EditAccountActivity.getDateField(this.activity).isEnabled()) {
                RelativeLayout layout = EditAccountActivity.getDateFieldLayout(this.activity);
                // Hint and text are joined with no separator; a hint Date and text 12-15-2024 give
                // Date12-15-2024.
                String description = new StringBuilder()
                        .append(EditAccountActivity.getDateField(this.activity).getHint().toString())
                        .append(EditAccountActivity.getDateField(this.activity).getText().toString()).toString();
                try {
                    // Slots are filled to match the getMethod signature (View, String, String,
                    // boolean); a type mismatch would make invoke throw IllegalArgumentException.
                    Object[] args = new Object[4];
                    args[3] = selected;
                    args[2] = " Editbox double tap to edittext";
                    args[1] = description;
                    args[0] = layout;
                    // The resolver arguments come from platform query calls. The resolved class's
                    // method is invoked statically with a null receiver.
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                            + 6, (ViewConfiguration.getTouchSlop() >> 8) + 47,
                            (char) (48 - android.text.AndroidCharacter.getMirror('0'))))
                            .getMethod("IconCompatParcelizer", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Surfaces the target's own exception instead of the InvocationTargetException
                    // wrapper; anything without a cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Layout and description are built the same way in both branches. Only the message
                // and the resolver arguments differ.
                RelativeLayout layout = EditAccountActivity.getDateFieldLayout(this.activity);
                String description = new StringBuilder()
                        .append(EditAccountActivity.getDateField(this.activity).getHint().toString())
                        .append(EditAccountActivity.getDateField(this.activity).getText().toString()).toString();
                try {
                    Object[] args = new Object[4];
                    args[3] = selected;
                    args[2] = " Editbox is disabled";
                    args[1] = description;
                    args[0] = layout;
                    int first = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ClassResolver.resolve(first,
                            47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("IconCompatParcelizer", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // If a reflective call throws, this step is skipped, although the container is already
            // hidden and the text already written.
            EditAccountActivity.onPickerHidden(this.activity);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets the caught Throwable escape onClick unchanged; the erased cast to T cannot fail.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
