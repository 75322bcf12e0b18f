/*
 * Reacts to a choice in the recipient bottom sheet of ReferralActivity, dismissing the sheet first
 * and then branching on the item position. Position 0 clears the referral code and opens the
 * add-recipients flow when saved emails exist. Position 1 sends the referral if a reflectively
 * called check passes and otherwise shows a not-connected message. Positions 2 to 5 edit a custom
 * message, call checkPermissionFor, collect new addresses, and list saved ones. Saved data comes
 * from ReferralActivity's static prefs under the "emails" and "Custom_msg" keys, and bindText
 * colours the first item apart from the rest.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Collections;

final class MailActionListener implements ListBottomSheet.ItemListener {
    /**
     * Also passed to the helper listeners built below, which receive this listener instance.
     */
    final ReferralActivity activity;

    MailActionListener(ReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        try {
            // The sheet is dismissed before any branch runs, including positions that do nothing
            // else.
            activity.recipientSheet.dismiss();
            String prefKeyStr;
            // Position 0 with no saved emails does nothing beyond dismissing the sheet.
            if (position == 0) {
                prefKeyStr = "emails";
                if (ReferralActivity.prefs.contains(prefKeyStr)) {
                    activity.clearReferralCode();
                    ReferralActivity.openAddRecipients(activity);
                    return;
                }

            } else if (position == 1) {
                Context appContext = ReferralActivity.getSharedContext();
                boolean connected;
                // Resolved reflectively; a false result shows the not-connected message
                try {
                    Object[] args = {appContext};
                    int classIndex = TextUtils.indexOf("", '0', 0, 0) + 6;
                    int classOffset = 95 - android.text.AndroidCharacter.getMirror('0');
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // The check is a static method on a reflectively loaded class. It takes a
                    // Context, and its result is unboxed as Boolean.
                    connected = (Boolean) ((Class) ReflectionLoader.loadClass(classIndex, classOffset,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException so the method's own error is thrown. A
                    // failure with no cause is thrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connected) {
                    ReferralActivity.sendReferral(activity);
                } else {
                    String message = activity.getResources().getString(R.string.not_connected);
                    try {
                        // The static read helper is called with the activity, the message and
                        // true, in that order of parameters.
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class) ReflectionLoader.loadClass((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 5,
                                47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) TextUtils.getOffsetBefore("", 0)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Whether or not the referral was sent, saved emails cause the referral code to be
                // cleared afterwards, with no reopening of the add-recipients flow.
                prefKeyStr = "emails";
                if (ReferralActivity.prefs.contains(prefKeyStr)) {
                    activity.clearReferralCode();
                    return;
                }

            } else {
                LayoutInflater inflater;
                View mailDialogView;
                AlertDialog.Builder builder;
                // Positions above 5, or negative ones, reach none of these branches and only
                // dismiss the sheet.
                if (position == 2) {
                    inflater = LayoutInflater.from(activity);
                    mailDialogView = inflater.inflate(R.layout.mail_cutomize_message, null);
                    builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, android.R.style.Theme_DeviceDefault));
                    builder.setView(mailDialogView);
                    // Not cancelable, so the dialog only closes through its own yes and no
                    // buttons.
                    builder.setCancelable(false);
                    EditText customMsgEditText = mailDialogView.findViewById(R.id.edit_custommsg);
                    prefKeyStr = "Custom_msg";
                    // The edit box is prefilled only when a custom message was saved earlier.
                    if (ReferralActivity.prefs.contains(prefKeyStr)) {
                        customMsgEditText.setText(ReferralActivity.prefs.getString(prefKeyStr, null));
                    }
                    AlertDialog customMsgDialog = builder.create();
                    customMsgDialog.show();
                    Button yesButton = mailDialogView.findViewById(R.id.btn_yes);
                    // Both button handlers receive this listener and the dialog, and the yes
                    // handler also gets the edit box.
                    yesButton.setOnClickListener(new SaveMessageListener(this, customMsgEditText, customMsgDialog));
                    Button noButton = mailDialogView.findViewById(R.id.btn_no);
                    noButton.setOnClickListener(new CancelResetListener(this, customMsgDialog));

                } else if (position == 3) {
                    ReferralActivity.checkPermissionFor(activity, activity);

                } else if (position == 4) {
                    inflater = LayoutInflater.from(activity);
                    mailDialogView = inflater.inflate(R.layout.mail_add_recipients, null);
                    builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, android.R.style.Theme_DeviceDefault));
                    builder.setView(mailDialogView);
                    builder.setCancelable(false);
                    AlertDialog recipientsDialog = builder.create();
                    recipientsDialog.show();
                    // Kept on the activity rather than in a local, so the input outlives this
                    // call.
                    activity.emailInput = mailDialogView.findViewById(R.id.add_emails);
                    Button yesButton = mailDialogView.findViewById(R.id.btn_yes);
                    // Yes starts disabled, and EmailTextWatcher, which is handed the button, is
                    // the only code here that can change that.
                    yesButton.setEnabled(false);
                    activity.emailInput.addTextChangedListener(new EmailTextWatcher(yesButton));
                    yesButton.setOnClickListener(new ConfirmRecipientListener(this, recipientsDialog));
                    Button noButton = mailDialogView.findViewById(R.id.btn_no);
                    noButton.setOnClickListener(new ClearRecipientsListener(this, recipientsDialog));

                } else if (position == 5) {
                    try {
                        // Exceptions while building the list dialog are swallowed, so a failure
                        // leaves no dialog and reports no error.
                        showEmailListDialog();
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the original Throwable without wrapping it, checked exceptions included.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Shows the saved addresses in a non-cancelable dialog, rebuilding activity.recipients and
     * recipientAdapter from the "emails" set on every call. Its no button cancels the dialog and
     * calls showRecipientMenu on the activity.
     */
    private void showEmailListDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View emailListView = layoutInflater.inflate(R.layout.mail_list_dialog, null);
        AlertDialog.Builder emailBuilder = new AlertDialog.Builder(new ContextThemeWrapper(activity, android.R.style.Theme_DeviceDefault));
        emailBuilder.setView(emailListView);
        emailBuilder.setCancelable(false);
        final AlertDialog emailListDialog = emailBuilder.create();
        emailListDialog.show();
        activity.recipientList = emailListView.findViewById(R.id.listview);
        activity.recipients = new ArrayList<>();
        // No "emails" set yet lists no address.
        for (String email : ReferralActivity.prefs.getStringSet("emails", Collections.<String>emptySet())) {
            activity.recipients.add(new EmailItem(email));
        }
        // The adapter uses the application context and shares the same recipients list object.
        activity.recipientAdapter = new EmailListAdapter(activity.getApplicationContext(), activity.recipients);
        ReferralActivity.getRecipientList(activity).setAdapter(activity.recipientAdapter);
        Button noButton = emailListView.findViewById(R.id.btn_no);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                emailListDialog.cancel();
                activity.showRecipientMenu();
            }
        });
    }

    @Override
    public void bindText(TextView item, int position, SpannableString spanString) {
        // Position 0, the clear-recipients item, gets clear_recipients_color, and every other item
        // gets poptextcolor. The span always covers the whole text.
        int itemColorRes;
        if (position == 0) {
            itemColorRes = R.color.clear_recipients_color;
            spanString.setSpan(new ForegroundColorSpan(this.activity.getResources().getColor(itemColorRes)), 0, spanString.length(), 0);
        } else {
            itemColorRes = R.color.poptextcolor;
            spanString.setSpan(new ForegroundColorSpan(this.activity.getResources().getColor(itemColorRes)), 0, spanString.length(), 0);
        }
        item.setText(spanString);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
