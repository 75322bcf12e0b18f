package app.ui;

import app.DatePickerDialog2;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Opens the date picker, then sets its title from the stored order type.
 */
final class DateClickListener implements View.OnClickListener{

    DateClickListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            DatePickerDialog2 cal = new DatePickerDialog2();
            cal.callback = new DateSelectionListener();
            // The dialog is shown before the reflective call below. If that call throws, the
            // dialog is already up and its title is never set.
            cal.show(activity.getFragmentManagerCompat(), "DateBottomSheet");

            Context context = activity.getApplicationContext();
            CharSequence orderType;
            try {
                // Resolves the target class at runtime and invokes its static method by name
                Object[] args = new Object[2];
                // The argument order matches getMethod(name, Context, String).
                args[1] = "Pick Up";
                args[0] = context;
                orderType = (CharSequence) ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16)
                        + 5, (android.os.Process.myTid() >> 22) + 47, (char) View.MeasureSpec.getSize(0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // invoke wraps the method's own exception, so the cause is rethrown instead. A
                // throwable without a cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            cal.dateSelection = activity.dateSelection;

            // Anything other than exactly "Pick Up", including null or empty, gets the delivery
            // title.
            if (!TextUtils.isEmpty(orderType) && orderType.equals("Pick Up")) {
                cal.title = "PICK UP DATE";
            }else{
                cal.title = "DELIVERY DATE";
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable unchecked. The return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private CateringDetailsActivity activity;

}
