/*
 * Handles the confirm button of the receipt e-mail dialog. It checks the typed address and, if the
 * check passes, starts the activity's SendEmailTask and closes the dialog. An empty address, or
 * one the runtime helper rejects, leaves the dialog open with errorView showing the matching
 * alert. HideOnTouchListener hides that alert again when the field is touched.
 */
package app.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.lang.reflect.Method;

final class EmailConfirmListener implements View.OnClickListener {
    private TransactionDetailActivity activity;
    private EditText emailText;
    private TextView errorView;
    private Dialog dialog;

    EmailConfirmListener(TransactionDetailActivity activity, EditText emailText,
                         TextView errorView, Dialog dialog) {
        this.activity = activity;
        this.emailText = emailText;
        this.errorView = errorView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        java.lang.String emailInput = emailText.getText().toString();
        // TextUtils.isEmpty treats both null and "" as empty, so the helper only sees non-empty
        // input; whitespace-only text still reaches it.
        if (TextUtils.isEmpty(emailInput)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(activity.getResources().getString(R.string.email_empty_alert));
        } else {
            boolean validEmail = true;
            // Validate the address through a helper loaded at runtime
            try {
                java.lang.Object[] args = new java.lang.Object[]{emailInput};
                java.lang.Class<?> shCls = (java.lang.Class<?>) ReflectionLoader.load(
                        5 - TextUtils.getOffsetAfter("", 0),
                        47 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) (1 - java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout())));
                Method shMethod = shCls.getMethod("read", new java.lang.Class[]{java.lang.String.class});
                // The loaded class's static read(String) decides validity, and its boolean
                // replaces the default true. The dialog is dismissed only after the task has been
                // started.
                validEmail = (boolean) shMethod.invoke(null, args);
            } catch (Throwable t) {
                // Reflection wraps the helper's own exceptions in InvocationTargetException, so
                // the cause is rethrown when present and the original error surfaces.
                if (t.getCause() != null) throw sneakyThrow(t.getCause());
                throw sneakyThrow(t);
            }
            if (validEmail) {
                activity.new SendEmailTask(emailInput).execute();
                dialog.dismiss();
            } else {
                errorView.setVisibility(View.VISIBLE);
                errorView.setText(activity.getResources().getString(R.string.email_format_alert));
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
