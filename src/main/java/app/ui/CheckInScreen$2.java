/*
 * Handles a tap on the check-in button, which is disabled before any branch runs. In barcode mode,
 * it may first require a verified and stored mobile number, and it then either opens
 * MobileNumberActivity or shows an alert. Otherwise it makes sure a card is loaded, stores the
 * printed card number and starts a CheckInTask. Stored values are read and written through static
 * methods that are looked up by name on classes returned from ClassRegistry.lookup. Any failure
 * escapes unchecked through rethrow.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class CheckInScreen$2 implements View.OnClickListener {
    private CheckInScreen screen;

    CheckInScreen$2(CheckInScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Later return paths re-enable the button only where they call setEnabled(true). The
            // unverified, MobileNumberActivity and CheckInTask paths leave it disabled.
            screen.checkInButton.setEnabled(false);
            if (screen.barcodeMode) {
                if (screen.getHostResources().getBoolean(R.bool.is_mobile_number_enabled)) {
                    if (!screen.mobileNumberVerified) {
                        // The dialog is kept in a screen field and cannot be cancelled by the
                        // user. The method returns with the button still disabled.
                        screen.progressDialog = new ProgressDialog(screen.getActivity());
                        CheckInScreen.getProgressDialog(screen).setMessage(screen.getHostResources().getString(R.string.loading_title_label));
                        CheckInScreen.getProgressDialog(screen).setCancelable(false);
                        CheckInScreen.getProgressDialog(screen).setCanceledOnTouchOutside(false);
                        CheckInScreen.getProgressDialog(screen).show();
                        return;
                    }
                    FragmentActivity activity = screen.getActivity();
                    Object mobileNumber;
                    try {
                        // The array order matches the (Context, String) parameters. invoke is
                        // passed a null receiver, so the target must be a static method.
                        Object[] args = new Object[2];
                        args[1] = "mobile_number";
                        args[0] = activity;
                        // Color.green(0) is 0, so first is 5. The packed position for group 0 is
                        // 0, so its sign plus 47 gives 47.
                        int first = Color.green(0) + 5;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        mobileNumber = ((Class<?>) ClassRegistry.lookup(first,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 47,
                                (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // invoke wraps any exception thrown by the target in an
                        // InvocationTargetException. Unwrapping it here passes the original
                        // exception on, while lookup or access failures are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A null result means no mobile number is stored. The alert is shown through a
                    // static read(Activity, String, boolean) call, and the button is enabled again
                    // so the user can retry.
                    if (mobileNumber == null) {
                        FragmentActivity alertActivity = screen.getActivity();
                        String alertText = screen.getHostResources().getString(R.string.mobile_number_alert_text);
                        try {
                            Object[] args = new Object[3];
                            args[2] = false;
                            args[1] = alertText;
                            args[0] = alertActivity;
                            // TextUtils.lastIndexOf on an empty string returns -1, so first is 4 -
                            // (-1) = 5.
                            int first = 4 - TextUtils.lastIndexOf("", '0');
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class<?>) ClassRegistry.lookup(first,
                                    (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 46,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("read", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        screen.checkInButton.setEnabled(true);
                        return;
                    }
                }
                // Reached when the mobile-number check is off or a number was found. On API 11 and
                // above, the screen launches MobileNumberActivity; older versions get the barcode
                // alert instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    screen.launchIntent(new Intent(screen.getActivity(), MobileNumberActivity.class));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setMessage(screen.getHostResources().getString(R.string.barcode_alert_label));
                builder.setPositiveButton("OK", new CheckInScreen$2$1());
                builder.show();
                screen.checkInButton.setEnabled(true);
                return;
            }
            // The card is loaded if the card is not active or no card is held.
            if (!CheckInScreen.isCardActive(screen) || CheckInScreen.getCheckInCard(screen) == null) {
                CheckInScreen.ensureCardLoaded(this.screen);
            }
            CheckInScreen.setLoading(true);
            Context context = view.getContext();
            String printedCardNumber = screen.printedCardNumber;
            try {
                Object[] args = new Object[3];
                args[2] = printedCardNumber;
                args[1] = "printed_card_number";
                args[0] = context;
                // complexToFraction(0, ...) is 0, Color.argb(0, 0, 0, 0) is 0 and lastIndexOf("",
                // '0') + 1 is 0. This gives lookup arguments 5, 47 and char 0.
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ClassRegistry.lookup((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5,
                        Color.argb(0, 0, 0, 0) + 47, (char) (TextUtils.lastIndexOf("", '0') + 1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The task starts only after the printed card number is stored.
            screen.new CheckInTask(view, true).execute(new Void[0]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is,
        // even if it is a checked one. The method never returns normally.
        throw (T) thrown;
    }
}
