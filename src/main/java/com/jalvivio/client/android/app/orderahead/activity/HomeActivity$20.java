/*
 * Counts down a check-in code's validity in one-second ticks and, on expiry, tears the check-in
 * down. Each onTick marks the timer as running in both the activity field and the IsTimerRunning
 * preference, and shows the current code. It then works out whether to state the time left in
 * minutes or seconds and stores the result in codeMinutes and codeUnit, which the Runnable in
 * HomeActivity$5 reads to fill a tile. When checkinTag is "checkin", each tick also re-enables
 * PBMCheckinEnable and passes the pending store, code and minutes to reflective helpers. onFinish
 * reverses the running state, resets the view, checks the store out through ApiService and clears
 * the check-in flag when no other store is checked in.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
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

final class HomeActivity$20 extends CountDownTimer {
    private HomeActivity activity;

    HomeActivity$20(HomeActivity activity, long millisInFuture) {
        // millisInFuture is the total lifetime. The fixed 1000 ms interval makes onTick run
        // roughly once a second until onFinish.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        try {
            activity.timerRunning = true;
            // Written on every tick, not only the first. commit stores synchronously on the thread
            // running the timer, so each tick does a blocking preference write.
            activity.preferenceStore.preferences.edit().putBoolean("IsTimerRunning", true).commit();
            // True only when the shortcode_in_header resource equals "0", ignoring case; the code
            // is placed in the text below only in that case.
            boolean shortcodeSettingZero = activity.getString(R.string.shortcode_in_header).equalsIgnoreCase("0");
            String code = activity.codeInfo.code;
            activity.showCheckInCode(code);
            // toMinutes truncates: 125000 ms gives 2 and 119999 ms gives 1, so the minute display
            // rounds down.
            long remaining = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
            String validLabel = activity.getString(R.string.home_code_valid);
            String unitLabel = activity.getString(R.string.home_code_minutes);
            activity.codeUnit = activity.getString(R.string.home_code_minutes);
            // Under a full minute the unit switches to seconds. For example, 45000 ms gives
            // toMinutes 0, so remaining becomes toSeconds, which is 45, and codeUnit becomes the
            // seconds label.
            if (remaining < 1L) {
                remaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                validLabel = activity.getString(R.string.home_code_valid);
                unitLabel = activity.getString(R.string.home_code_seconds);
                activity.codeUnit = activity.getString(R.string.home_code_seconds);
            }
            // TextUtils.isEmpty is true for both null and "", so SpannableString always receives a
            // non-null source.
            String codeText = TextUtils.isEmpty(code) ? "" : code;
            TextView view = new TextView(activity);
            SpannableString spannableCode = new SpannableString(codeText);
            Resources resources = activity.getResources();
            // The span covers the whole code, from 0 to its length; an empty code gets a
            // zero-length span.
            spannableCode.setSpan(new RelativeSizeSpan(resources.getDimension(R.dimen.checkincode_fontsize)), 0,
                    spannableCode.length(), 0);
            view.append(activity.getString(R.string.check_in_header));
            view.append("\n");
            view.append("\n");
            // Both branches are CharSequence, so when the code is chosen it is appended with its
            // span intact.
            view.append(!shortcodeSettingZero ? "" : spannableCode);
            view.append("\n");
            view.append("\n");
            // "%2d" pads to width two, so 5 becomes " 5". trim removes the pad here, giving the
            // valid label, then 5, then the unit label, with no space inserted between them.
            view.append(new StringBuilder().append(validLabel).append(String.format("%2d", Long.valueOf(remaining)).trim())
                    .append(unitLabel).toString());
            Long.valueOf(remaining);
            // codeMinutes keeps the padded form, for example " 5"; HomeActivity$5 trims it before
            // display.
            activity.codeMinutes = String.format("%2d", Long.valueOf(remaining));
            HomeActivity.access$3900(activity);
            // equalsIgnoreCase also accepts "CheckIn". A null checkinTag throws
            // NullPointerException, which the outer catch rethrows.
            if (activity.checkinTag.equalsIgnoreCase("checkin")) {
                Boolean enabled = Boolean.TRUE;
                try {
                    // Filled from the last slot down, but the positions must still match the
                    // parameter order passed to getMethod: Context, String, Boolean.
                    Object[] args = new Object[3];
                    args[2] = enabled;
                    args[1] = "PBMCheckinEnable";
                    args[0] = activity;
                    int i = 5 - View.resolveSizeAndState(0, 0, 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) ReflectionLoader.load(i, 48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // A failure thrown inside the reflected method arrives wrapped; its cause is
                    // rethrown so callers see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // After the activity, the pending store, the current code and the padded minutes
                // go to the four-argument RemoteActionCompatParcelizer, in that order.
                Store store = activity.pendingAction;
                String currentCode = activity.codeInfo.code;
                String minutes = activity.codeMinutes;
                try {
                    Object[] args = new Object[4];
                    args[3] = minutes;
                    args[2] = currentCode;
                    args[1] = store;
                    args[0] = activity;
                    ((Class) ReflectionLoader.load((ViewConfiguration.getTapTimeout() >> 16) + 5, TextUtils.indexOf("", '0', 0) + 43,
                            (char) (Color.rgb(0, 0, 0) + 16815900)))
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
            // sneakyThrow never returns normally. The throw in front marks the end of this path
            // for the compiler, and the original exception type reaches the timer's caller
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On expiry, clears timer state, resets the view, then handles the pending action's store:
     * its check-out. pendingAction must be non-null here, since storeId is read from it unguarded.
     */
    @Override
    public final void onFinish() {
        try {
            // Cleared before the reflective call and the view reset, so anything reading
            // timerRunning during those steps already sees the timer as stopped.
            activity.timerRunning = false;
            activity.storeCode = "";
            try {
                // The target takes no arguments, so invoke receives null for both the receiver and
                // the argument array.
                int i = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ReflectionLoader.load(i, 41 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (char) (TextUtils.indexOf("", "", 0, 0) + 38684)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // commit stores IsTimerRunning as false synchronously, undoing the true written on
            // each tick.
            activity.preferenceStore.preferences.edit().putBoolean("IsTimerRunning", false).commit();
            activity.resetContentView();
            HomeActivity.access$3900(activity);
            // ApiService instances come from a static field named setMenu, read by reflection;
            // get(null) works only because that field is static.
            ApiService apiService = (ApiService) ((Class) ReflectionLoader.load(5 - Drawable.resolveOpacity(0, 0),
                    46 - MotionEvent.axisFromString(""),
                    (char) TextUtils.getOffsetAfter("", 0))).getField("setMenu").get(null);
            // getCheckInMessage runs even for an empty store id. Only the lookup and check-out below
            // require a non-empty one.
            apiService.getCheckInMessage(activity, activity.pendingAction.storeId);
            if (!TextUtils.isEmpty(activity.pendingAction.storeId)) {
                ApiService lookupService = (ApiService) ((Class) ReflectionLoader.load(5 - TextUtils.indexOf("", "", 0, 0),
                        (ViewConfiguration.getTapTimeout() >> 16) + 47,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getField("setMenu").get(null);
                // Check-out happens only while getStatus still finds the check-in; one already gone
                // is left alone.
                if (lookupService.getStatus(activity, activity.pendingAction.storeId) != null) {
                    int i = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ApiService releaseService = (ApiService) ((Class) ReflectionLoader.load(i,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6))).getField("setMenu").get(null);
                    releaseService.checkOut(activity, activity.pendingAction.storeId);
                }
            }
            // The cleanup below runs only for a "checkin" tag, compared ignoring case, after the
            // check-out steps above.
            if (activity.checkinTag.equalsIgnoreCase("checkin")) {
                Object otherStoreCheckedIn;
                try {
                    Object[] args = new Object[2];
                    args[1] = "IsOtherStoreCheckedIn";
                    args[0] = activity;
                    // This first lookup only tests whether any value exists for
                    // IsOtherStoreCheckedIn.
                    otherStoreCheckedIn = ((Class) ReflectionLoader.load((ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                            ExpandableListView.getPackedPositionType(0L) + 47, (char) KeyEvent.normalizeMetaState(0)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The labelled block decides whether PBMCheckinEnable is switched off. A missing
                // value, or one equal to "false" in any case, falls through to the write. Any
                // other value, such as "true", breaks out and leaves the flag as it is.
                checkOtherStore: {
                    if (otherStoreCheckedIn != null) {
                        String otherStoreValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "IsOtherStoreCheckedIn";
                            args[0] = activity;
                            // The same key is fetched a second time, now cast to String for the
                            // comparison.
                            otherStoreValue = (String) ((Class) ReflectionLoader.load(View.MeasureSpec.getSize(0) + 5,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 47, (char) Color.green(0)))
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
                        int i = Color.blue(0) + 5;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class) ReflectionLoader.load(i,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
                                (char) TextUtils.getOffsetBefore("", 0)))
                                .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Runs however the labelled block ended, passing the activity and the pending
                // store to read(Activity, Store).
                Store store = activity.pendingAction;
                try {
                    Object[] args = new Object[2];
                    args[1] = store;
                    args[0] = activity;
                    int i = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ReflectionLoader.load(i, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 41,
                            (char) (38685 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1))))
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
        // The cast to T is unchecked and erased, so it never fails at runtime; the throwable
        // leaves exactly as it came in.
        throw (T) thrown;
    }
}
