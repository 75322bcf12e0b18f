package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ReceiptActivity extends BaseActivity {

    enum ShareType {

        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    /**
     * Non-static inner class, so each item needs an enclosing ReceiptActivity.
     */
    public final class MediaItem {

        MediaItem(int type, java.lang.String label, java.lang.String value) {
            this.type = type;
            this.label = label;
            this.value = value;
        }

        int type;
        java.lang.String label;
        java.lang.String value;
    }

    static SharedPreferences prefs;
    /**
     * Starts at 1, not 0.
     */
    private static int attempts = 1;
    private static ContactReader contactReader;
    private static CipherKey encKey;
    private static SharedPreferences appPrefs;
    private static int retryCount;
    private static byte flags;
    private static java.lang.String[] permissions;
    RelativeLayout container;
    Dialog infoDialog;
    Button sendButton;
    LinearLayout footerLayout;
    RelativeLayout headerLayout;
    TextView counterView;
    SheetDialog photoPicker;
    Button cancelButton;
    ImageView photoView;
    LinearLayout buttonRow;
    TextView nameView;
    EditText bodyEdit;
    EditText subjectEdit;
    private Typeface boldFont;
    ProgressDialog progressDialog;
    private ViewHelper viewHelper;
    RelativeLayout dialogLayout;
    SheetDialog emailPicker;
    private ConfigHelper configHelper;
    private java.lang.String selectedEmail;
    boolean fromPhoto;
    private Button emailButton;
    private TextView emailLabel;
    private List<MediaItem> menuItems;
    int requestType;
    boolean allowSharing;
    private TextView statusView;
    TextView labelView;
    ArrayList<java.lang.String> pendingPaths;
    private TextView phoneView;
    java.lang.String subject;
    EditText messageEdit;
    TextView titleView;
    java.lang.String imagePath;
    SheetDialog picker;
    private boolean keepOpen;
    private TextView emailView;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog alertDialog;
    TextView headerView;
    private Button smsButton;
    private ShareHelper shareHelper;
    int selectedType;
    private InputStream photoStream;
    private Button shareButton;
    private ProgressDialog loadingDialog;
    java.lang.String message;
    private TextView smsLabel;
    private InputStream imageStream;
    private int orientation;
    private Typeface normalFont;
    TextView footerView;
    /**
     * Starts as NONE until a share is chosen.
     */
    private ShareType shareType = ShareType.NONE;
    private java.lang.String photoPath = null;
    private java.lang.String selectedName = null;
    private java.lang.String selectedPhone = null;
    private java.lang.String selectedPath = null;
    /**
     * Empty rather than null, so it can be used as text directly.
     */
    private java.lang.String bodyText = "";
    private List<java.lang.String> attachments = new ArrayList<>();
    private Callback<Outcome.Data> resultCallback;

    static {
        // initPrefs runs before permissions is assigned.
        initPrefs();
        permissions = new java.lang.String[]{"android.permission.READ_CONTACTS"};
    }

    public ReceiptActivity() {
        // The anonymous callback reaches the outer activity through this local.
        ReceiptActivity self = this;
        resultCallback = new Callback() {
            @Override
            public final void onResult(java.lang.Object result) {
                try {
                    Outcome.Data data = (Outcome.Data) result;
                    if (data.message != null) {
                        try {
                            // getApplicationInfo throws NameNotFoundException when the package is
                            // absent. Both outcomes end in the same "read" call with the
                            // share_post text.
                            self.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                            java.lang.String string = self.getResources()
                                    .getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.share_post);
                            ReceiptActivity activity = self;
                            try {
                                // The target class is resolved at runtime and its method is invoked by name
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = false;
                                args[1] = string;
                                args[0] = activity;
                                int i = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                ((java.lang.Class) ClassTable.resolveClass(i,
                                        48
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                // Method.invoke wraps anything the target throws in an
                                // InvocationTargetException, so the cause is rethrown to surface
                                // the target's own exception; only reflective failures without a
                                // cause propagate as they are.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            // Always true here, since the outer test already required a non-null
                            // message.
                            if (data.message != null) {
                                java.lang.String string = self.getResources()
                                        .getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.share_post);
                                ReceiptActivity activity = self;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = false;
                                    args[1] = string;
                                    args[0] = activity;
                                    ((java.lang.Class) ClassTable.resolveClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                                            46 - android.os.Process.getGidForName(""),
                                            (char) (android.text.AndroidCharacter.getMirror('0') - 48)))
                                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                            .invoke(null, args);
                                    return;
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                            }
                            return;
                        }
                    }
                } catch (Throwable undeclared) {
                    // Checked exceptions from the reflective call escape here although onResult
                    // declares none.
                    throw rethrow(undeclared);
                }
            }

            @Override
            public final void onError(ErrorInfo error) {
                try {
                    java.lang.String text = error.getMessage();
                    ReceiptActivity activity = self;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = false;
                        args[1] = text;
                        args[0] = activity;
                        // The error's message is what gets passed on to "read".
                        int i = 5 - Color.argb(0, 0, 0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((java.lang.Class) ClassTable.resolveClass(i,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 47,
                                (char) Drawable.resolveOpacity(0, 0)))
                                .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Cancellation is ignored: no message and no state change.
            @Override
            public final void onCancel() {}

            // The cast is unchecked and erased, so any Throwable, checked ones included, leaves
            // the method unchanged. The RuntimeException return type only lets callers write
            // "throw rethrow(...)"; the method never returns.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    /**
     * Static accessors take the instance explicitly and expose its private state unchanged.
     */
    static List getMenuItems(ReceiptActivity a) {
        return a.menuItems;
    }

    /**
     * Returns its argument so the call can be used in an expression. The key is static and shared
     * by every instance.
     */
    static CipherKey setCipherKey(CipherKey cipherKey) {
        ReceiptActivity.encKey = cipherKey;
        return cipherKey;
    }

    static void setStatus(ReceiptActivity a, java.lang.String text) {
        a.setStatus(text);
    }

    static ContactReader getContactReader() {
        return contactReader;
    }

    static void refreshBackground(ReceiptActivity receiptActivity) {
        receiptActivity.updateBackground();
    }

    static CipherKey getCipherKey() {
        return encKey;
    }

    static SharedPreferences getPrefs() {
        return prefs;
    }

    static java.lang.String getSelectedName(ReceiptActivity a) {
        return a.selectedName;
    }

    static java.lang.String getSelectedPhone(ReceiptActivity a) {
        return a.selectedPhone;
    }

    // Checks the contacts permission, then either starts the SMS task or opens the e-mail picker;
    // permissions not yet granted are requested at the end.
    static void requestContactPermissions(ReceiptActivity target, Activity activity) {
        try {
            Context baseContext = target.getBaseContext();
            Context applicationContext;
            // The base context can be null, and then the integrity check is skipped rather than
            // failing.
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // This runs before any permission work. A mismatch between actual and expected
                // aborts the whole method with IntegrityException.
                CheckResult checkResult = IntegrityChecker.check(new ContextSource(applicationContext), 0);
                int expected = checkResult.expected();
                if (checkResult.actual() != expected) {
                    new ArrayList<>().add(checkResult.details());
                    throw new IntegrityException("-1693977234");
                }
            }
            List list = new ArrayList<>();
            // Denied permissions are only collected, while a granted one triggers the send or pick
            // step at once. The array holds only READ_CONTACTS, so that step runs at most once per
            // call.
            for (java.lang.String permission : permissions) {
                // Any nonzero result counts as not granted.
                if (PermissionChecks.checkPermission(activity, permission) != 0) {
                    list.add(permission);
                } else {
                    Context appContext = target.getApplicationContext();
                    boolean booleanValue;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = "pressed";
                        args[0] = appContext;
                        int i = 5 - Drawable.resolveOpacity(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The reflective result is unboxed, so a null return would throw
                        // NullPointerException.
                        booleanValue = (Boolean) ((java.lang.Class) ClassTable.resolveClass(i,
                                48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) Drawable.resolveOpacity(0, 0)))
                                .getMethod("write", Context.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (booleanValue) {
                        // A true flag sends by SMS, and the contact lookup below is skipped.
                        target.new SendTask("sms").execute(new Void[0]);
                    } else {
                        Cursor cursor = target.getContentResolver()
                                .query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id", null,
                                null);
                        // Each row overwrites the field, so the last row's address is the one
                        // kept.
                        while (cursor.moveToNext()) {
                            target.selectedEmail = cursor.getString(cursor.getColumnIndex("data1"));
                        }
                        // The field is not cleared first, so a value from an earlier call also
                        // passes this test.
                        if (target.selectedEmail != null) {
                            try {
                                // The picked address comes back through the activity result with
                                // request code 1.
                                target.startActivityForResult(new Intent("android.intent.action.PICK",
                                        ContactsContract.CommonDataKinds.Email.CONTENT_URI), 1);
                            } catch (Exception e) {
                                // A failure to launch the picker is only logged, and the method
                                // goes on to the permission request.
                                e.printStackTrace();
                            }
                        } else {
                            java.lang.String string = target.getResources()
                                    .getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.no_contact_email);
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                // The flag is true on this path and false in the callback paths.
                                args[2] = true;
                                args[1] = string;
                                args[0] = target;
                                int i = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                                int i1 = View.resolveSize(0, 0) + 47;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                ((java.lang.Class) ClassTable.resolveClass(i, i1,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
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
            // Nothing is requested when every permission is granted. Code 10 identifies the answer
            // in the permission result callback.
            if (!list.isEmpty()) {
                PermissionRequests.requestPermissions(activity,
                        (java.lang.String[]) list.toArray(new java.lang.String[0]), 10);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
