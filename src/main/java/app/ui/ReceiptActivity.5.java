package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.jalvivio.client.android.app.andysfrozencustard.R;

public class ReceiptActivity extends BaseActivity {
    //region [ Enum ] .........................................................................

    enum Source {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    //endregion

    //region [ Constants ] ....................................................................

    private static final int PICK_CONTACT = 1;

    //endregion

    //region [ Private Properties ] ...........................................................

    private String selectedEmail;

    ProgressDialog progressDialog;
    BottomSheetDialog dialog;
    RelativeLayout container;
    boolean busy;
    private ResultCallbackHandler resultDelegate;
    private String resultExtraKey = null;
    private String currentEmail = "";
    /**
     * Static fields are shared by every instance of this activity and must be set before the
     * methods that use them run.
     */
    static SharedPreferences preferences;
    private static ContactReader contactReader;
    private static CipherKey cipherKey;
    private List<String> emailList = new ArrayList<>();

    //endregion

    //region [ Activity Overrides ] ...........................................................

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // Integrity check; throws when the two values disagree.
            ConfigStatus status = IntegrityChecker.checkStatus(0);
            int expected = status.expected();
            if (status.actual() != expected) {
                new ArrayList<>().add(status.details());
                throw new IntegrityException("291393025");
            }
            // The value to save is read from a class resolved at run time.
            Class<?> loaded = (Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    Color.alpha(0) + 47, (char) View.MeasureSpec.getMode(0));
            // get(null) reads a static field. If its value is not Serializable, the cast throws,
            // and the outer catch rethrows that.
            outState.putSerializable(ApiConstants.savedStateKey, (Serializable) loaded.getField("setMenu").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable thrown) {
            // The generic rethrow lets any Throwable, checked ones included, leave this override
            // unchanged and unwrapped, although the method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    //endregion

    //region [ Private Methods ] ..............................................................

    /**
     * Clear all sharedprefrence "emails".
     */

    private void clearEmails() {
        // preferences is static and must be initialised before this runs. Otherwise edit() throws.
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("emails");
        // commit writes synchronously. The stored set is removed before the in-memory list is
        // cleared.
        editor.commit();
        emailList.clear();
    }

    //endregion

    //region [ Activity Overrides ] ...........................................................

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            Context context = getBaseContext();
            Context applicationContext = null;
            if (context != null)
                applicationContext = context.getApplicationContext();

            // Without an application context the integrity check is skipped and the result is
            // still processed.
            if (applicationContext != null) {
                // Integrity check; throws when the two values disagree.
                IntegrityResult integrityResult = IntegrityChecker.checkContext(applicationContext, requestCode, 0);
                int expected = integrityResult.expected();
                int actual = integrityResult.actual();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 2);
                    throw new IntegrityException("-644358151");
                }
            }
            if (data != null) {

                if (requestCode == 100) {

                    // requireNonNull throws when the returned intent carries no extras. The outer
                    // catch rethrows it, so nothing below runs for that result.
                    String contactId = Objects.requireNonNull(data.getExtras()).getString(resultExtraKey);
                    try {
                        // A failed lookup is only logged. Then neither the contact import nor the
                        // view refresh happens.
                        ContactRecord2 cr = contactReader.lookup(cipherKey, contactId);
                        importContact(cr);
                        refreshView();
                    } catch (ContactLookupException e) {
                        e.printStackTrace();
                    }
                } else if (requestCode == PICK_CONTACT) {
                    if (resultCode == Activity.RESULT_OK) {
                        Uri contactData = data.getData();
                        // This first cursor is only used to check that the picked URI has at least
                        // one row. The rows are read from the second query on the same URI.
                        Cursor c = getContentResolver().query(contactData, null, null, null, null);
                        if (c != null) {
                            if (c.moveToFirst()) {
                                Uri result = data.getData();
                                Cursor cursor = getContentResolver().query(result, null, null, null, null);
                                // A fresh cursor starts before its first row, so moveToNext visits
                                // every row, including the first.
                                while (cursor.moveToNext()) {
                                    // The column must exist in the result. Otherwise
                                    // getColumnIndex gives -1 and getString fails.
                                    currentEmail = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                                    // A missing "emails" set means nothing is stored yet, so the
                                    // address is stored without a duplicate check. An address
                                    // already in the set is not stored twice. The uniqueness
                                    // message is shown instead.
                                    if (preferences.getStringSet("emails", null) == null) {
                                        storeEmail(currentEmail);
                                    } else {
                                        if (!preferences.getStringSet("emails", null).contains(currentEmail)) {
                                            storeEmail(currentEmail);
                                        } else {
                                            String message = getResources().getString(R.string.uniqueness_email_from_contact);
                                            // The message is shown through a class resolved at run time.
                                            try {
                                                Object[] args = new Object[3];
                                                // The slots must follow the looked-up parameter
                                                // order (Activity, String, boolean). Invoke unboxes
                                                // the Boolean for the primitive parameter.
                                                args[2] = true;
                                                args[1] = message;
                                                args[0] = this;
                                                ((Class<?>) ReflectionLoader.loadClass(5 - TextUtils.indexOf("", "", 0, 0),
                                                        47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                        (char) (-1 - TextUtils.indexOf("", '0', 0))))
                                                        .getMethod("read", Activity.class, String.class, Boolean.TYPE)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                // Reflective invoke wraps an exception thrown by the
                                                // target in InvocationTargetException. Rethrowing
                                                // the cause surfaces the original. A throwable with
                                                // no cause, such as a failed lookup, is rethrown
                                                // itself.
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
            // Runs for every result, handled or not, after the superclass. resultDelegate must be
            // set by then.
            resultDelegate.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Show a dialog offering to pick the recipient from the contacts or to enter the address directly.
     */
    private void showRecipientChooser() {
        // Integrity check; throws when the two values disagree.
        ConfigStatus status = IntegrityChecker.checkStatus(0);
        int expected = status.expected();
        if (status.actual() != expected) {
            new ArrayList<>().add(status.details());
            throw new IntegrityException("-1629384429");
        }
        final ArrayList<String> arrayList = new ArrayList<>();

        arrayList.add(resourceString(R.string.select_recipient_from_contacts_label_theme1));
        arrayList.add(resourceString(R.string.add_recipient_address_directly_label_theme1));
        BottomSheetPresenter presenter = new BottomSheetPresenter(this, arrayList);
        this.dialog = presenter.createDialog("short");
        ReceiptActivity activity = this;
        // The listener is assigned before show(), so no selection can be missed. Indices 0 and 1
        // follow the order in which the two labels were added.
        presenter.optionListener = new BottomSheetPresenter.OptionListener() {
            @Override
            public final void onOptionSelected(int i) {
                try {
                    if (i == 0) {
                        Context applicationContext = activity.getApplicationContext();
                        // Writing false here sends the later permission result down the email
                        // lookup path, not the SMS share.
                        Boolean pressed = Boolean.FALSE;
                        // Stores the "pressed" flag through a class resolved at run time.
                        try {
                            Object[] args = new Object[3];
                            args[2] = pressed;
                            args[1] = "pressed";
                            args[0] = applicationContext;
                            ((Class<?>) ReflectionLoader.loadClass(5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    View.MeasureSpec.getMode(0) + 47, (char) (android.os.Process.getGidForName("") + 1)))
                                    .getMethod("write", Context.class, String.class, Boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ReceiptActivity.selectFromContacts(activity, activity);
                    } else if (i == 1) {
                        activity.openManualEntry();
                    }
                    // Runs for every index, so any other value only closes the sheet.
                    activity.dialog.dismiss();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public final void styleOption(TextView textView, SpannableString spannableString) {
                // The colour span covers the whole text, from 0 to its length.
                spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.background_color)), 0, spannableString.length(), 0);
                textView.setText(spannableString);
            }

            // The cast to T is unchecked and erased at run time, so the original throwable is
            // thrown as is. The RuntimeException return type only lets callers write "throw
            // rethrow(...)".
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        this.dialog.show();
    }


    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        try {
            Context context = getBaseContext();
            Context iLog = null;
            if (context != null)
                iLog = context.getApplicationContext();
            if (iLog != null) {
                // Integrity check; throws when the two values disagree.
                IntegrityResult result = IntegrityChecker.checkContext(iLog, i, 0);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 2);
                    throw new IntegrityException("-138139784");
                }
            }
            super.onRequestPermissionsResult(i, strArr, iArr);
            // Only request code 10 is handled here, and only after the superclass has seen the
            // result.
            if (i != 10) {
                return;
            }
            // An empty array means the request was cancelled. 0 is
            // PackageManager.PERMISSION_GRANTED.
            if (iArr.length > 0 && iArr[0] == 0) {
                Context applicationContext = getApplicationContext();
                boolean pressed;
                // Reads the "pressed" flag through a class resolved at run time.
                try {
                    Object[] args = new Object[2];
                    args[1] = "pressed";
                    args[0] = applicationContext;
                    int first = TextUtils.indexOf("", '0', 0) + 6;
                    int second = TextUtils.indexOf("", '0', 0, 0) + 48;
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // This looks up the two-argument "write" overload and casts its result to
                    // Boolean. A null result would fail when unboxed at the check below.
                    pressed = (Boolean) ((Class<?>) ReflectionLoader.loadClass(first, second,
                            (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                            .getMethod("write", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A true flag shares by SMS and skips the email lookup entirely.
                if (pressed) {
                    new ShareTask("sms").execute(new Void[0]);
                    return;
                }
                Cursor c2 = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID, null, null);
                // The loop leaves the last row's address in selectedEmail. Below, it only decides
                // whether any email exists.
                while (c2.moveToNext()) {
                    selectedEmail = c2.getString(c2.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                }

                if (selectedEmail != null) {
                    try {
                        // The picked contact comes back in onActivityResult under PICK_CONTACT.
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI), PICK_CONTACT);

                    } catch (Exception e) {
                        // A failure to start the picker, for example when no activity handles
                        // ACTION_PICK, is only logged.
                        e.printStackTrace();
                    }
                } else {

                    String message = getResources().getString(R.string.no_contact_email);
                    // The message is shown through a class resolved at run time.
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class<?>) ReflectionLoader.loadClass((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 5,
                                48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (TextUtils.indexOf("", '0', 0) + 1)))
                                .getMethod("read", Activity.class, String.class, Boolean.TYPE).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //endregion
}
