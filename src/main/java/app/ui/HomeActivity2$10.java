package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class HomeActivity2$10 implements DialogInterface.OnClickListener {

    /**
     * The activity for this listener
     */
    private HomeActivity2 activity;

    /**
     * @param activity the activity to listen to
     */
    HomeActivity2$10(HomeActivity2 activity) {

        this.activity = activity;
    }

    /**
     * Shows the unverified-email message through read, with false as the third argument, and then
     * dismisses the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            String message = activity.getResources().getString(R.string.recharge_unverified_email_cannot_continue);

            // Calls a method on a dynamically loaded class, unwrapping the reflection exception
            try {
                Object[] args = {activity, message, false};
                // The three load arguments select the class. They are built from platform calls,
                // so changing any of those calls changes which class is resolved.
                int classIndex = 5 - Drawable.resolveOpacity(0, 0);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) HiddenClasses.load(classIndex,
                        46 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (char) View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // The invoked method's own exception arrives as the cause. Errors raised by the
                // lookup itself, which have no cause, are thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // This is reached only if read returned normally.
            dialog.dismiss();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
