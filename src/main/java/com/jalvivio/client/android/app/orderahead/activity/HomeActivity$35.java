/*
 * Counts down like HomeActivity$20 but shows a short card number instead of the check-in code.
 * Each tick fetches loc_short_card_number through a reflective lookup, falls back to
 * short_card_number when that lookup returns null, and builds the display from the result;
 * codeInfo and showCheckInCode are not used. For a "checkin" tag, each tick sets PBMCheckinEnable
 * to true and passes the pending store to read(Activity, Store) rather than to a four-argument
 * helper. onFinish follows the same steps as HomeActivity$20, including its need for a non-null
 * pendingAction.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.concurrent.TimeUnit;

import app.ui.ApiService;
import app.ui.ReflectionLoader;
import app.ui.Store;

final class HomeActivity$35 extends CountDownTimer {
    private HomeActivity activity;

    HomeActivity$35(HomeActivity activity, long millisInFuture) {
        // millisInFuture sets the total length; onTick is requested every 1000 ms.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        try {
            activity.timerRunning = true;
            // Marks the timer running in the preferences on every tick, with a synchronous commit.
            activity.preferenceStore.preferences.edit().putBoolean("IsTimerRunning", true).commit();
            // The card number appears in the built text only when shortcode_in_header equals "0",
            // ignoring case.
            boolean shortcodeSettingZero = activity.getString(R.string.shortcode_in_header).equalsIgnoreCase("0");
            Object locationCardNumber;
            try {
                Object[] args = new Object[2];
                args[1] = "loc_short_card_number";
                args[0] = activity;
                // This first lookup only decides which key to read; its value is not displayed.
                locationCardNumber = ((Class) ReflectionLoader.load(5 - (ViewConfiguration.getEdgeSlop() >> 16),
                        47 - (KeyEvent.getMaxKeyCode() >> 16), (char) (android.os.Process.getGidForName("") + 1)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            CharSequence cardNumber;
            // A non-null location number is fetched a second time and cast to CharSequence.
            // Otherwise the plain short_card_number is read instead, and if that is also null the
            // text below shows no number.
            if (locationCardNumber != null) {
                try {
                    Object[] args = new Object[2];
                    args[1] = "loc_short_card_number";
                    args[0] = activity;
                    cardNumber = (CharSequence) ((Class) ReflectionLoader.load((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                            + 5, (ViewConfiguration.getFadingEdgeLength() >> 16) + 47, (char) Color.argb(0, 0, 0, 0)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    Object[] args = new Object[2];
                    args[1] = "short_card_number";
                    args[0] = activity;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The result is cast to CharSequence, so a non-text value would throw
                    // ClassCastException, which the outer catch rethrows.
                    cardNumber = (CharSequence) ((Class) ReflectionLoader.load((convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                            (char) TextUtils.indexOf("", "", 0, 0)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Truncating conversion: 179999 ms gives 2 minutes.
            long remaining = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
            String validLabel = activity.getString(R.string.home_code_valid);
            String unitLabel = activity.getString(R.string.home_code_minutes);
            activity.codeUnit = activity.getString(R.string.home_code_minutes);
            // Below one minute the count switches to seconds. For example, 12000 ms gives 0
            // minutes, so remaining becomes 12 and codeUnit the seconds label.
            if (remaining < 1L) {
                remaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                validLabel = activity.getString(R.string.home_code_valid);
                unitLabel = activity.getString(R.string.home_code_seconds);
                activity.codeUnit = activity.getString(R.string.home_code_seconds);
            }
            // TextUtils.isEmpty treats null as empty, so a missing card number becomes "".
            CharSequence cardNumberText = TextUtils.isEmpty(cardNumber) ? "" : cardNumber;
            TextView view = new TextView(activity);
            SpannableString spannableCode = new SpannableString(cardNumberText);
            Resources resources = activity.getResources();
            // The span stretches over the whole card number; it is zero length when the number is
            // empty.
            spannableCode.setSpan(new RelativeSizeSpan(resources.getDimension(R.dimen.checkincode_fontsize)), 0,
                    spannableCode.length(), 0);
            view.append(activity.getString(R.string.check_in_header));
            view.append("\n");
            view.append("\n");
            // Anything other than a "0" header setting leaves the card number out of the text.
            view.append(!shortcodeSettingZero ? "" : spannableCode);
            view.append("\n");
            view.append("\n");
            // For example, 9 becomes " 9" under "%2d" and is trimmed to 9 between the labels here.
            view.append(new StringBuilder().append(validLabel).append(String.format("%2d", Long.valueOf(remaining)).trim())
                    .append(unitLabel).toString());
            Long.valueOf(remaining);
            // Kept padded, for example " 9"; the tile refresh in HomeActivity$5 trims it.
            activity.codeMinutes = String.format("%2d", Long.valueOf(remaining));
            HomeActivity.access$3900(activity);
            // A null checkinTag throws NullPointerException here, rethrown by the outer catch.
            if (activity.checkinTag.equalsIgnoreCase("checkin")) {
                Boolean enabled = Boolean.TRUE;
                try {
                    // Argument order must match write(Context, String, Boolean).
                    Object[] args = new Object[3];
                    args[2] = enabled;
                    args[1] = "PBMCheckinEnable";
                    args[0] = activity;
                    ((Class) ReflectionLoader.load(View.combineMeasuredStates(0, 0) + 5, 46 - MotionEvent.axisFromString(""),
                            (char) (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps an exception raised inside the invoked method so the original type
                    // propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unlike HomeActivity$20 and HomeActivity$34, each tick passes only the activity
                // and the pending store, here to read(Activity, Store).
                Store store = activity.pendingAction;
                try {
                    Object[] args = new Object[2];
                    args[1] = store;
                    args[0] = activity;
                    int i = TextUtils.lastIndexOf("", '0', 0) + 6;
                    float maxVolume = AudioTrack.getMaxVolume();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class) ReflectionLoader.load(i, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 38683)))
                            .getMethod("read", Activity.class, Store.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, unchanged, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On expiry, clears the timer state and view, then checks out and cleans up through
     * pendingAction. pendingAction must be non-null: its storeId is read without a check, so a
     * null one throws NullPointerException after the reset has already happened.
     */
    @Override
    public final void onFinish() {
        try {
            // Cleared first, so these two fields are reset even if a later step throws.
            activity.timerRunning = false;
            activity.storeCode = "";
            try {
                int i = Color.rgb(0, 0, 0) + 16777221;
                int j = 42 - Gravity.getAbsoluteGravity(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ReflectionLoader.load(i, j,
                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 38684)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Synchronous write of false, undoing the true that each tick stored.
            activity.preferenceStore.preferences.edit().putBoolean("IsTimerRunning", false).commit();
            activity.resetContentView();
            HomeActivity.access$3900(activity);
            // ApiService comes from the static setMenu field, read by reflection with get(null).
            ApiService apiService = (ApiService) ((Class) ReflectionLoader.load(5 - TextUtils.indexOf("", ""),
                    KeyEvent.normalizeMetaState(0) + 47,
                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16))).getField("setMenu").get(null);
            // Runs even for an empty store id. Only the lookup and check-out below need a
            // non-empty one.
            apiService.getCheckInMessage(activity, activity.pendingAction.storeId);
            if (!TextUtils.isEmpty(activity.pendingAction.storeId)) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ApiService lookupService = (ApiService) ((Class) ReflectionLoader.load((currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1) + 4,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 46,
                        (char) TextUtils.indexOf("", ""))).getField("setMenu").get(null);
                // Check-out happens only while getStatus still finds the check-in.
                if (lookupService.getStatus(activity, activity.pendingAction.storeId) != null) {
                    int i = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int j = 47 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ApiService releaseService = (ApiService) ((Class) ReflectionLoader.load(i, j,
                            (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getField("setMenu").get(null);
                    releaseService.checkOut(activity, activity.pendingAction.storeId);
                }
            }
            // The "checkin" cleanup runs after the check-out steps, whether or not a check-out
            // happened.
            if (activity.checkinTag.equalsIgnoreCase("checkin")) {
                Object otherStoreCheckedIn;
                try {
                    Object[] args = new Object[2];
                    args[1] = "IsOtherStoreCheckedIn";
                    args[0] = activity;
                    // Only a null or non-null answer matters here; the value itself is read again
                    // below.
                    otherStoreCheckedIn = ((Class) ReflectionLoader.load(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47,
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A missing value, or "false" in any case, falls through to setting
                // PBMCheckinEnable to false. Any other string skips the write.
                checkOtherStore: {
                    if (otherStoreCheckedIn != null) {
                        String otherStoreValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "IsOtherStoreCheckedIn";
                            args[0] = activity;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The second fetch of the same key is cast to String for the
                            // case-insensitive comparison.
                            otherStoreValue = (String) ((Class) ReflectionLoader.load((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                                    47 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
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
                        int i = TextUtils.indexOf("", "") + 5;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) ReflectionLoader.load(i, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                                (char) View.getDefaultSize(0, 0)))
                                .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Reached whichever way the labelled block ended; the pending store goes to
                // read(Activity, Store).
                Store store = activity.pendingAction;
                try {
                    Object[] args = new Object[2];
                    args[1] = store;
                    args[0] = activity;
                    int i = Color.alpha(0) + 5;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ReflectionLoader.load(i, 42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) (38683 - ExpandableListView.getPackedPositionChild(0L))))
                            .getMethod("read", Activity.class, Store.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast has no runtime effect, so the throwable propagates unchanged.
        throw (T) thrown;
    }
}
