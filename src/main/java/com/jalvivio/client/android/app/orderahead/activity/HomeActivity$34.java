/*
 * Runs the same one-second check-in countdown as HomeActivity$20. Each tick keeps the timer marked
 * running, shows the code and stores the remaining time and unit in codeMinutes and codeUnit. For
 * a "checkin" tag, each tick also re-enables PBMCheckinEnable and hands the store, code and
 * minutes to reflective helpers. Expiry first clears the timer state and resets the view. It then
 * does the store check-out and check-in cleanup only when pendingAction is set, so a timer with no
 * pending store ends without reading storeId.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.concurrent.TimeUnit;

import app.ui.ApiService;
import app.ui.ReflectionLoader;
import app.ui.Store;

final class HomeActivity$34 extends CountDownTimer {
    private HomeActivity activity;

    HomeActivity$34(HomeActivity activity, long millisInFuture) {
        // The countdown lasts millisInFuture, with a tick requested every 1000 ms.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        try {
            activity.timerRunning = true;
            // Both the field and the preference are set on every tick; commit makes the preference
            // write synchronous.
            activity.preferenceStore.preferences.edit().putBoolean("IsTimerRunning", true).commit();
            // Only a shortcode_in_header value of "0", in any case, lets the code appear in the
            // built text below.
            boolean shortcodeSettingZero = activity.getString(R.string.shortcode_in_header).equalsIgnoreCase("0");
            String code = activity.codeInfo.code;
            activity.showCheckInCode(code);
            // Minutes are truncated, so 90000 ms shows 1, not 2.
            long remaining = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
            String validLabel = activity.getString(R.string.home_code_valid);
            String unitLabel = activity.getString(R.string.home_code_minutes);
            activity.codeUnit = activity.getString(R.string.home_code_minutes);
            // When less than a minute is left, the display changes to seconds. For example, 30500
            // ms gives 0 minutes, then toSeconds gives 30, and codeUnit takes the seconds label.
            if (remaining < 1L) {
                remaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                validLabel = activity.getString(R.string.home_code_valid);
                unitLabel = activity.getString(R.string.home_code_seconds);
                activity.codeUnit = activity.getString(R.string.home_code_seconds);
            }
            // A null or empty code becomes "" before the SpannableString is built.
            String codeText = TextUtils.isEmpty(code) ? "" : code;
            TextView view = new TextView(activity);
            SpannableString spannableCode = new SpannableString(codeText);
            Resources resources = activity.getResources();
            // The relative-size span runs over the entire code text, zero length when the code is
            // empty.
            spannableCode.setSpan(new RelativeSizeSpan(resources.getDimension(R.dimen.checkincode_fontsize)), 0,
                    spannableCode.length(), 0);
            view.append(activity.getString(R.string.check_in_header));
            view.append("\n");
            view.append("\n");
            // The empty-string branch drops the code entirely when the header setting is anything
            // other than "0".
            view.append(!shortcodeSettingZero ? "" : spannableCode);
            view.append("\n");
            view.append("\n");
            // The padded number is trimmed only for this text: 7 formats as " 7" and appears as 7
            // between the valid and unit labels.
            view.append(new StringBuilder().append(validLabel).append(String.format("%2d", Long.valueOf(remaining)).trim())
                    .append(unitLabel).toString());
            Long.valueOf(remaining);
            // Stored untrimmed, for example " 7", and trimmed later by HomeActivity$5 when it
            // builds the tile text.
            activity.codeMinutes = String.format("%2d", Long.valueOf(remaining));
            HomeActivity.access$3900(activity);
            // A null checkinTag makes this call throw NullPointerException, which propagates
            // through sneakyThrow.
            if (activity.checkinTag.equalsIgnoreCase("checkin")) {
                Boolean enabled = Boolean.TRUE;
                try {
                    // Slot order follows write(Context, String, Boolean): the activity, the key
                    // PBMCheckinEnable, then Boolean.TRUE.
                    Object[] args = new Object[3];
                    args[2] = enabled;
                    args[1] = "PBMCheckinEnable";
                    args[0] = activity;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class) ReflectionLoader.load((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4, Color.alpha(0) + 47,
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Exceptions from inside the invoked method come wrapped; rethrowing the cause
                    // reports the original one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The store may be null here, since only onFinish checks pendingAction; it is
                // passed to the reflective call as it is.
                Store store = activity.pendingAction;
                String currentCode = activity.codeInfo.code;
                String minutes = activity.codeMinutes;
                try {
                    Object[] args = new Object[4];
                    args[3] = minutes;
                    args[2] = currentCode;
                    args[1] = store;
                    args[0] = activity;
                    ((Class) ReflectionLoader.load(View.MeasureSpec.getMode(0) + 5, TextUtils.indexOf("", "", 0, 0) + 42,
                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 38684)))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class, Store.class, String.class,
                            String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Lets any throwable, checked or not, leave onTick without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On expiry, clears timer state and resets the view, then handles the store check-out and check-in
     * cleanup only if there is a pending action.
     */
    @Override
    public final void onFinish() {
        try {
            // The running flag and storeCode are cleared before any other step, so they are reset
            // even if a later step throws.
            activity.timerRunning = false;
            activity.storeCode = "";
            try {
                ((Class) ReflectionLoader.load(5 - (ViewConfiguration.getEdgeSlop() >> 16), 42 - View.resolveSizeAndState(0, 0, 0),
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38684)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The preference is set back to false with a synchronous commit, matching the true
            // written on each tick.
            activity.preferenceStore.preferences.edit().putBoolean("IsTimerRunning", false).commit();
            activity.resetContentView();
            HomeActivity.access$3900(activity);
            // With no pending action, nothing below runs: no check-out and no check-in
            // cleanup.
            if (activity.pendingAction != null) {
                // The service is the value of the static setMenu field, fetched by reflection and
                // cast to ApiService.
                ApiService apiService = (ApiService) ((Class) ReflectionLoader.load(Color.red(0) + 5,
                        46 - android.os.Process.getGidForName(""),
                        (char) View.MeasureSpec.getMode(0))).getField("setMenu").get(null);
                // Runs even for an empty store id. Only the lookup and check-out need a
                // non-empty one.
                apiService.getCheckInMessage(activity, activity.pendingAction.storeId);
                if (!TextUtils.isEmpty(activity.pendingAction.storeId)) {
                    int i = 53 - AndroidCharacter.getMirror('0');
                    long uptimeMillis = SystemClock.uptimeMillis();
                    float length = PointF.length(0.0F, 0.0F);
                    ApiService lookupService = (ApiService) ((Class) ReflectionLoader.load(i,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getField("setMenu").get(null);
                    // Checked out only if getStatus still finds the check-in.
                    if (lookupService.getStatus(activity, activity.pendingAction.storeId) != null) {
                        ApiService releaseService = (ApiService) ((Class) ReflectionLoader.load(TextUtils.getTrimmedLength("") + 5,
                                TextUtils.getOffsetAfter("", 0) + 47, (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getField("setMenu").get(null);
                        releaseService.checkOut(activity, activity.pendingAction.storeId);
                    }
                }
                // Runs whether or not a check-out happened above, but still only while
                // pendingAction is non-null.
                if (activity.checkinTag.equalsIgnoreCase("checkin")) {
                    Object otherStoreCheckedIn;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "IsOtherStoreCheckedIn";
                        args[0] = activity;
                        int i = TextUtils.indexOf("", "", 0, 0) + 5;
                        int j = 46 - TextUtils.indexOf("", '0');
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // A null result here means no IsOtherStoreCheckedIn value, which leads
                        // straight to disabling PBMCheckinEnable.
                        otherStoreCheckedIn = ((Class) ReflectionLoader.load(i, j,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Falls through to the write when the value is null or equals "false" in any
                    // case; any other value breaks out, so PBMCheckinEnable stays as it was.
                    checkOtherStore: {
                        if (otherStoreCheckedIn != null) {
                            String otherStoreValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = "IsOtherStoreCheckedIn";
                                args[0] = activity;
                                int i = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                                int j = ExpandableListView.getPackedPositionType(0L) + 47;
                                float maxVolume = AudioTrack.getMaxVolume();
                                // Fetched again with the same key, this time cast to String so it
                                // can be compared.
                                otherStoreValue = (String) ((Class) ReflectionLoader.load(i, j,
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (!otherStoreValue.equalsIgnoreCase("false")) {
                                break checkOtherStore;
                            }
                        }
                        Boolean enabled = Boolean.FALSE;
                        try {
                            Object[] args = new Object[3];
                            args[2] = enabled;
                            args[1] = "PBMCheckinEnable";
                            args[0] = activity;
                            ((Class) ReflectionLoader.load(53 - AndroidCharacter.getMirror('0'),
                                    47 - View.resolveSizeAndState(0, 0, 0), (char) Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The pending store goes to read(Activity, Store) whichever way the block
                    // above ended.
                    Store store = activity.pendingAction;
                    try {
                        Object[] args = new Object[2];
                        args[1] = store;
                        args[0] = activity;
                        int i = android.os.Process.getGidForName("") + 6;
                        int j = View.getDefaultSize(0, 0) + 42;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ReflectionLoader.load(i, j,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 38685))).getMethod("read", Activity.class, Store.class).invoke(null, args);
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
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the throwable propagates with its own type.
        throw (T) thrown;
    }
}
