/*
 * Routes a tap on a dashboard grid row to the matching screen, message, background task or
 * external app, based on the action string of the tapped item. onClick first asks a helper, loaded
 * and called by reflection, whether the device is connected. Offline taps end in a toast or a
 * message. Online taps go through a long case-by-case chain on the action. Many branches make a
 * four-argument event call, store an Intent on the shared HomeGridAdapter, start it and then make
 * a one-argument read call, while check-in and code actions share a later block that first stores
 * a check-in time and a card number. Every throwable leaves onClick through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jalvivio.client.android.app.andysfrozencustard.R;
import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import com.jalvivio.client.android.app.orderahead.activity.ODOrderTypeActivity;
import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener used in the dashboard for single/double pane item
 */
final class DashboardClickListener implements View.OnClickListener {

    /**
     * Per-byte XOR key used by decodeString. Changing it changes every value decoded with it.
     */
    private static byte xorKey = -105;
    /**
     * Shared by all instances and updated as (seed + k) % 128. It starts at 0 and only positive
     * constants are added, so it stays within 0 to 127.
     */
    private static int counter = 0;
    /**
     * Shared by all instances and updated as (counter + k) % 128. It starts at 1 and stays within
     * 0 to 127.
     */
    private static int seed = 1;

    /**
     * Supplies the item list, the host activity, the user state flags and the intent field that
     * the branches overwrite.
     */
    private HomeGridAdapter controller;
    /**
     * Used only for the container whose background the recent-orders path updates.
     */
    private HomeGridAdapter.DashboardViewHolder holder;

    /**
     * Keeps the adapter that supplies the items, the host activity, the user flags and the shared
     * intent field, together with the row holder. Neither argument is checked for null here. The
     * holder is dereferenced only on the recent-orders path, so a null holder would fail only when
     * that path runs.
     */
    DashboardClickListener(HomeGridAdapter hostActivity, HomeGridAdapter.DashboardViewHolder list) {
        this.controller = hostActivity;
        this.holder = list;
    }

    /**
     * Resolves the tapped row from the view tag and then branches on its action. The results are
     * side effects only: started activities, preference writes, static fields updated on this
     * class and on HomeActivity, and reflective calls whose return values are mostly ignored. Each
     * branch ends with a return, so one tap follows one navigation path. Some paths start an
     * activity and then make a further call that can still throw after the screen has been
     * requested.
     */
    @Override
    public final void onClick(View view) {
        // The outer try passes every throwable, checked or not, to sneakyThrow at the end. This
        // lets onClick rethrow the exact exceptions of the reflective calls without declaring
        // them.
        try {
            // The view tag must be an Integer index into controller.items. A missing tag throws
            // NullPointerException when it is unboxed, and a tag of any other type throws
            // ClassCastException.
            int position = ((Integer) view.getTag()).intValue();
            // The tag indexes controller.items directly with no bounds check in this method. The
            // element is cast to HomeActivity.HomeItem, so an element of any other type throws
            // ClassCastException before any action is examined.
            HomeActivity.HomeItem item = (HomeActivity.HomeItem) controller.items.get(position);
            // action must be non-null because it is dereferenced at once below. Most comparisons
            // ignore case. odorderhistory and odfavoriteorder are matched with equals, so they are
            // case-sensitive.
            String action = item.action;
            // activity is read once here for the connectivity call. The later branches read
            // controller.activity again instead of this local, so they see the adapter's activity
            // at the time each one runs.
            Activity activity = controller.activity;
            // connected decides between the whole online routing tree and the offline message
            // branch at the end of the method. It is assigned only inside the try, and a failing
            // call leaves the method by throwing.
            boolean connected;
            try {
                // The only argument is the host activity. The invoked static method is looked up
                // with a single Context parameter, and an Activity is accepted because it is a
                // Context.
                Object[] args = {activity};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The three loadClass arguments are computed from framework values at run time, so
                // changing any of these expressions changes which class is loaded. Worked example:
                // a positive global action key timeout gives the sign term 1, so the first
                // argument is 1 + 4 = 5. A zero timeout would give 4. The static method that is
                // invoked must return a non-null Boolean, because the result is unboxed into
                // connected.
                connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) + 4, (ViewConfiguration.getJumpTapTimeout() >> 16) + 42,
                        (char) (38684 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target method in
                // InvocationTargetException, so rethrowing getCause() hands the caller the
                // original exception. A throwable with no cause, such as NoSuchMethodException
                // from getMethod, is rethrown unchanged. This unwraps any throwable that has a
                // cause, not only InvocationTargetException. Every reflective call in this method
                // follows the same pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // code stays empty unless the pay branch stores the client token in it, or the
            // check-in tracker path stores the group code. Both the cardnumber value and the
            // tracker lookup key then use "".
            String code = "";
            // When the connectivity call returns false, control skips every action branch and goes
            // to the final else branch. There a logged-in user gets a toast and anyone else gets
            // the not_connected message.
            if (connected) {
                // The three location actions are split early. locations is handled right here.
                // locationdetail_guest and locations_guest fail the next test and go to the last
                // branch of the connected case, which checks acceptClick and the open-dining
                // settings.
                boolean isLocations = action.equalsIgnoreCase("locations");
                // "clicked" and "label" are fallbacks used when the dashboard_action string or the
                // action is null. The securitypage, privacy, msso and check-in paths write the
                // resource string into category itself, so later reads on those paths see the
                // resource string.
                String category = "clicked";
                String label = "label";
                // locations logs its event before acceptClick is consulted, so a tap that
                // acceptClick refuses is still reported through the four-argument call.
                if (isLocations) {
                    HomeGridAdapter adapter = controller;
                    // dashboard_action is read on every branch that logs an event. A missing
                    // resource would make getString throw Resources.NotFoundException before the
                    // event call runs.
                    String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                    Activity sourceActivity = adapter.activity;
                    String eventCategory = actionText != null ? actionText : category;
                    try {
                        String eventLabel = action != null ? action : label;
                        // Slot order must match the getMethod signature (Activity, int, String,
                        // String). Slot 0 is the activity, slot 1 the int, slot 2 the category and
                        // slot 3 the label. Every four-argument IconCompatParcelizer call below
                        // fills its array the same way.
                        Object[] args = new Object[4];
                        args[3] = eventLabel;
                        args[2] = eventCategory;
                        // Every dashboard path passes 1 here. Only the gpm branch passes 2.
                        args[1] = 1;
                        args[0] = sourceActivity;
                        ((Class<?>) ReflectionLoader.loadClass(-16777211 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class,
                                        String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // When acceptClick refuses the tap, nothing follows the call above and onClick ends
                    // without opening a screen.
                    if (HomeGridAdapter.acceptClick(controller)) {
                        // Only a user who is none of guest, logged-in or open-dining is sent to
                        // LoginActivity. Everyone else gets NewOrderActivity, with "from" set to
                        // the raw action.
                        if (!controller.isGuest && !controller.isLoggedIn && !controller.isOpenDiningEnabled) {
                            // LoginActivity is started from a fresh local intent with no extras.
                            // controller.intent is left unchanged on this path.
                            controller.activity.startActivity(new Intent(controller.activity, LoginActivity.class));
                        } else {
                            // From here the from extra carries the raw action, so it is the
                            // locations value in whatever letter case the item used, because it
                            // was matched with equalsIgnoreCase.
                            controller.activity.startActivity(new Intent(controller.activity, NewOrderActivity.class).putExtra("from", action));
                        }
                        // read runs only after startActivity returns. An exception from read
                        // therefore surfaces after the new screen has already been requested, and
                        // it leaves onClick through the catch below.
                        try {
                            // The location paths pass true to read. The other dashboard paths pass
                            // false. Keep each value with its branch.
                            Object[] args = {true};
                            int first = 4 - android.os.Process.getGidForName("");
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((Class<?>) ReflectionLoader.loadClass(first,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41,
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 38684)))
                                    .getMethod("read", boolean.class).invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (!action.equalsIgnoreCase("locationdetail_guest") && !action.equalsIgnoreCase("locations_guest")) {
                    // The labeled blocks send several actions to shared code. Checkin, qrcheckin,
                    // barcheckin, barcode and qrcode all leave this block and continue at the
                    // location and check-in steps further down. Recentorder, odorderhistory and
                    // odfavoriteorder leave the inner orderHistory block and run the recent-orders
                    // steps. Every other action returns from inside the block.
                    checkIn: {
                        // checkin and qrcheckin fail this test and skip the whole nested body.
                        // They resume after the checkIn block at the location-manager step,
                        // without the seed update made below.
                        if (!action.equalsIgnoreCase("checkin") && !action.equalsIgnoreCase("qrcheckin")) {
                            // counter and seed are static, so this update is shared by every
                            // listener instance. With counter 0, next is 81 and seed becomes 81.
                            int next = counter + 81;
                            seed = next % 128;
                            // With next 81, odd, the condition compares 1 with 72, so the first
                            // branch runs and tests barcheckin. A match leaves the checkIn block
                            // and joins checkin and qrcheckin at the location step.
                            if ((next % 2 == 0 ? 72 : 1) != 72) {
                                // Breaking out of checkIn skips everything nested inside and
                                // resumes at the location-manager step. After that point the
                                // action string is no longer compared. The feature value from
                                // HomeGridAdapter.getFeature is used instead.
                                if (action.equalsIgnoreCase("barcheckin")) {
                                    break checkIn;
                                }
                            } else {
                                boolean isBarCheckIn = action.equalsIgnoreCase("barcheckin");
                                int length = ((Object[]) null).length;
                                if (isBarCheckIn) {
                                    break checkIn;
                                }
                            }
                            // barcode and qrcode also skip the inner chain and continue at the
                            // location step. The later check-in code tells them apart from checkin
                            // through getFeature, not through action.
                            if (!action.equalsIgnoreCase("barcode") && !action.equalsIgnoreCase("qrcode")) {
                                orderHistory: {
                                    // recentorder fails this test, skips the seed update and every
                                    // later action test, and goes straight to the shared
                                    // recent-orders steps after the orderHistory block.
                                    if (!action.equalsIgnoreCase("recentorder")) {
                                        // With counter 0, step is 39 and seed becomes 39. Both
                                        // branches break out for odorderhistory, matched
                                        // case-sensitively.
                                        int step = counter + 39;
                                        seed = step % 128;
                                        // With step 39, odd, the else-if branch runs, and it
                                        // compares odorderhistory case-sensitively. A match breaks
                                        // out to the recent-orders steps.
                                        if (step % 2 == 0) {
                                            boolean isOrderHistory = action.equals("odorderhistory");
                                            ((DashboardClickListener) null).superHashCode();
                                            if (isOrderHistory) {
                                                break orderHistory;
                                            }
                                        } else if (action.equals("odorderhistory")) {
                                            break orderHistory;
                                        }
                                        // odfavoriteorder skips this whole chain and joins
                                        // recentorder and odorderhistory at the recent-orders
                                        // steps.
                                        if (!action.equals("odfavoriteorder")) {
                                            // myaccount makes the event call, opens a sign-in or a
                                            // profile screen depending on isGuest, and then makes
                                            // the read(false) call. isLoggedIn is not consulted on
                                            // this path.
                                            if (action.equalsIgnoreCase("myaccount")) {
                                                HomeGridAdapter adapter = controller;
                                                String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                Activity sourceActivity = adapter.activity;
                                                String eventCategory = actionText != null ? actionText : category;
                                                try {
                                                    String eventLabel = action == null ? "label" : action;
                                                    Object[] args = new Object[4];
                                                    args[3] = eventLabel;
                                                    args[2] = eventCategory;
                                                    args[1] = 1;
                                                    args[0] = sourceActivity;
                                                    int first = 5 - KeyEvent.keyCodeFromString("");
                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                    ((Class<?>) ReflectionLoader.loadClass(first,
                                                            47 - (packedPositionForGroup < 0L ? -1
                                                            : packedPositionForGroup == 0L ? 0 : 1),
                                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                            .getMethod("IconCompatParcelizer", Activity.class,
                                                            int.class, String.class, String.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // The new Intent is stored in controller.intent, a
                                                // field on the adapter, and is read back through
                                                // that field. Each click overwrites it.
                                                if (controller.isGuest) {
                                                    HomeGridAdapter host = controller;
                                                    // Guests get the sign-in screen and members get the
                                                    // profile screen. Both receive the item title.
                                                    host.intent = new Intent(host.activity, SigninActivity.class);
                                                    controller.intent.putExtra("title", item.title);
                                                } else {
                                                    HomeGridAdapter host = controller;
                                                    host.intent = new Intent(host.activity, ProfileActivity.class);
                                                    controller.intent.putExtra("title", item.title);
                                                }
                                                // The start uses whichever Intent the guest or
                                                // member branch just stored in controller.intent. A
                                                // later tap on any branch that assigns the field
                                                // overwrites it.
                                                controller.activity.startActivity(controller.intent);
                                                // read(false) runs only after startActivity returns.
                                                // If read throws, the profile or sign-in screen has
                                                // already been requested and the exception still
                                                // leaves onClick.
                                                try {
                                                    Object[] args = {false};
                                                    int first = MotionEvent.axisFromString("") + 6;
                                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                    ((Class<?>) ReflectionLoader.loadClass(first,
                                                            (complexToFraction > 0.0F ? 1
                                                            : complexToFraction == 0.0F ? 0 : -1) + 42,
                                                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16)
                                                            + 38684))).getMethod("read", boolean.class).invoke(null, args);
                                                    return;
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                            }
                                            // pbmtransactionlist makes the event call, opens
                                            // TransactionListActivity and then makes the
                                            // read(false) call. This action has no guest or login
                                            // check of its own.
                                            if (action.equalsIgnoreCase("pbmtransactionlist")) {
                                                HomeGridAdapter adapter = controller;
                                                String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                Activity sourceActivity = adapter.activity;
                                                String eventCategory = actionText != null ? actionText : category;
                                                try {
                                                    String eventLabel = action == null ? "label" : action;
                                                    Object[] args = new Object[4];
                                                    args[3] = eventLabel;
                                                    args[2] = eventCategory;
                                                    args[1] = 1;
                                                    args[0] = sourceActivity;
                                                    int first = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                    ((Class<?>) ReflectionLoader.loadClass(first,
                                                            48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                                            .getMethod("IconCompatParcelizer", Activity.class,
                                                            int.class, String.class, String.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // Unlike the other account screens,
                                                // TransactionListActivity gets no title extra.
                                                HomeGridAdapter host = controller;
                                                // The intent is stored on the adapter before it is
                                                // started, so after this branch controller.intent
                                                // holds the transaction-list intent until another
                                                // tap replaces it.
                                                host.intent = new Intent(host.activity, TransactionListActivity.class);
                                                controller.activity.startActivity(controller.intent);
                                                // As on the myaccount path, read(false) follows the
                                                // start, so a failure here comes after navigation
                                                // was requested.
                                                try {
                                                    Object[] args = {false};
                                                    float minVolume = AudioTrack.getMinVolume();
                                                    ((Class<?>) ReflectionLoader.loadClass((minVolume > 0.0F ? 1
                                                            : minVolume == 0.0F ? 0 : -1) + 5, Color.blue(0) + 42,
                                                            (char) (38683 - MotionEvent.axisFromString(""))))
                                                            .getMethod("read", boolean.class).invoke(null, args);
                                                    return;
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                            }
                                            // favoriteorder makes the event call for every user.
                                            // Only logged-in users then get a screen and the
                                            // trailing read call. Everyone else reaches the bare
                                            // return.
                                            if (action.equalsIgnoreCase("favoriteorder")) {
                                                HomeGridAdapter adapter = controller;
                                                String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                Activity sourceActivity = adapter.activity;
                                                String eventCategory = actionText != null ? actionText : category;
                                                try {
                                                    String eventLabel = action == null ? "label" : action;
                                                    Object[] args = new Object[4];
                                                    args[3] = eventLabel;
                                                    args[2] = eventCategory;
                                                    args[1] = 1;
                                                    args[0] = sourceActivity;
                                                    ((Class<?>) ReflectionLoader.loadClass(5
                                                            - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                            View.MeasureSpec.getMode(0) + 47,
                                                            (char) TextUtils.getOffsetBefore("", 0)))
                                                            .getMethod("IconCompatParcelizer", Activity.class,
                                                            int.class, String.class, String.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // Only logged-in users reach FavoriteStoreActivity.
                                                // For everyone else the click ends after the
                                                // four-argument call.
                                                if (controller.isLoggedIn) {
                                                    // FavoriteStoreActivity receives no title or other
                                                    // extras. This intent is a local one and is not
                                                    // stored on controller.intent.
                                                    controller.activity.startActivity(new Intent(controller.activity,
                                                            FavoriteStoreActivity.class));
                                                    try {
                                                        Object[] args = {false};
                                                        int first = 5 - (android.os.Process.myTid() >> 22);
                                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                        ((Class<?>) ReflectionLoader.loadClass(first,
                                                                42 - (packedPositionForGroup < 0L ? -1
                                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                                (char) (38685 - (elapsedRealtimeNanos < 0L ? -1
                                                                : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                                                .getMethod("read", boolean.class).invoke(null, args);
                                                        return;
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                }
                                                // Reached by users who are not logged in. The only
                                                // effect of their tap is the event call.
                                                return;
                                            }
                                            // referafriend chooses its screen from isGuest alone.
                                            // isLoggedIn plays no part, so every user gets one of
                                            // the two referral screens.
                                            if (action.equalsIgnoreCase("referafriend")) {
                                                HomeGridAdapter adapter = controller;
                                                String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                Activity sourceActivity = adapter.activity;
                                                String eventCategory = actionText != null ? actionText : category;
                                                try {
                                                    String eventLabel = action == null ? "label" : action;
                                                    Object[] args = new Object[4];
                                                    args[3] = eventLabel;
                                                    args[2] = eventCategory;
                                                    args[1] = 1;
                                                    args[0] = sourceActivity;
                                                    int first = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    float minVolume = AudioTrack.getMinVolume();
                                                    ((Class<?>) ReflectionLoader.loadClass(first,
                                                            (globalActionKeyTimeout < 0L ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
                                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                            .getMethod("IconCompatParcelizer", Activity.class,
                                                            int.class, String.class, String.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // Guests get ReferFriendActivity and others get
                                                // ReferralActivity. Both get the title added after
                                                // this choice.
                                                if (controller.isGuest) {
                                                    HomeGridAdapter host = controller;
                                                    host.intent = new Intent(host.activity, ReferFriendActivity.class);
                                                } else {
                                                    HomeGridAdapter host = controller;
                                                    host.intent = new Intent(host.activity, ReferralActivity.class);
                                                }
                                                controller.intent.putExtra("title", item.title);
                                                // Starting from controller.intent picks up whichever
                                                // referral intent was stored just before. The title
                                                // extra was added to that same object.
                                                controller.activity.startActivity(controller.intent);
                                                // read(false) follows the referral start in the same
                                                // way as the other account screens, and its
                                                // exception, if any, leaves onClick after
                                                // navigation.
                                                try {
                                                    Object[] args = {false};
                                                    int first = 5 - Drawable.resolveOpacity(0, 0);
                                                    int second = android.text.AndroidCharacter.getMirror('0') - 6;
                                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                    ((Class<?>) ReflectionLoader.loadClass(first, second,
                                                            (char) ((currentThreadTimeMillis < -1L ? -1
                                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 38683)))
                                                            .getMethod("read", boolean.class).invoke(null, args);
                                                    return;
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                            }
                                            // message makes the event call and then opens one of
                                            // two Popdeem screens chosen by isGuest. Both receive
                                            // the item title, and read(false) runs after the
                                            // start.
                                            if (action.equalsIgnoreCase("message")) {
                                                HomeGridAdapter adapter = controller;
                                                String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                Activity sourceActivity = adapter.activity;
                                                String eventCategory = actionText != null ? actionText : category;
                                                try {
                                                    String eventLabel = action == null ? "label" : action;
                                                    Object[] args = new Object[4];
                                                    args[3] = eventLabel;
                                                    args[2] = eventCategory;
                                                    args[1] = 1;
                                                    args[0] = sourceActivity;
                                                    ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                                            >> 16) + 5,
                                                            95 - android.text.AndroidCharacter.getMirror('0'),
                                                            (char) (android.os.Process.myTid() >> 22)))
                                                            .getMethod("IconCompatParcelizer", Activity.class,
                                                            int.class, String.class, String.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // Guests get PopdeemRewardsActivity and others get
                                                // PopdeemSignupActivity.
                                                if (controller.isGuest) {
                                                    HomeGridAdapter host = controller;
                                                    host.intent = new Intent(host.activity, PopdeemRewardsActivity.class);
                                                } else {
                                                    HomeGridAdapter host = controller;
                                                    host.intent = new Intent(host.activity, PopdeemSignupActivity.class);
                                                }
                                                // The title is added after the guest check, so both
                                                // Popdeem targets receive it through the shared
                                                // field.
                                                controller.intent.putExtra("title", item.title);
                                                controller.activity.startActivity(controller.intent);
                                                try {
                                                    Object[] args = {false};
                                                    ((Class<?>) ReflectionLoader.loadClass(5
                                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                            42 - View.getDefaultSize(0, 0),
                                                            (char) (38684 - Gravity.getAbsoluteGravity(0, 0))))
                                                            .getMethod("read", boolean.class).invoke(null, args);
                                                    return;
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                            }
                                            // basket makes the event call for every user. Then
                                            // come a login check, an empty-basket redirect and an
                                            // availability lookup before BasketActivity opens.
                                            if (action.equalsIgnoreCase("basket")) {
                                                HomeGridAdapter adapter = controller;
                                                String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                Activity sourceActivity = adapter.activity;
                                                String eventCategory = actionText != null ? actionText : category;
                                                try {
                                                    String eventLabel = action == null ? "label" : action;
                                                    Object[] args = new Object[4];
                                                    args[3] = eventLabel;
                                                    args[2] = eventCategory;
                                                    args[1] = 1;
                                                    args[0] = sourceActivity;
                                                    ((Class<?>) ReflectionLoader.loadClass(5 - Color.alpha(0),
                                                            47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                            .getMethod("IconCompatParcelizer", Activity.class,
                                                            int.class, String.class, String.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // The basket is reachable only when logged in.
                                                // Otherwise the click ends after the four-argument
                                                // call.
                                                if (controller.isLoggedIn) {
                                                    // With empty-basket navigation on and no basket id, the user goes to
                                                    // NewOrderActivity instead of the basket.
                                                    if (HomeGridAdapter.isNavigationEmptyBasketEnabled(controller)
                                                            && TextUtils.isEmpty(((HomeActivity) controller.activity).getBasketId())) {
                                                        // This NewOrderActivity intent carries no extras and
                                                        // is not stored on controller.intent. BasketActivity
                                                        // is then skipped because of the return right after.
                                                        controller.activity.startActivity(new Intent(controller.activity,
                                                                NewOrderActivity.class));
                                                        return;
                                                    }
                                                    // StoreId falls back to "" when unset. The same
                                                    // value is passed to BasketActivity as the storeId
                                                    // extra.
                                                    String temp = ((HomeActivity) controller.activity).preferenceStore.preferences
                                                            .getString("StoreId", "");
                                                    // basket is assigned on every path below before it
                                                    // is put into the intent. It becomes true only when
                                                    // the count call returns a positive number.
                                                    boolean basket;
                                                    // IsBasketAvailable is true only when both the
                                                    // basket id and StoreId are non-empty and the
                                                    // returned count is above zero. For example, a count
                                                    // of 0 gives false. The reflective call must return
                                                    // a non-null Integer, because it is unboxed.
                                                    if (!TextUtils.isEmpty(((HomeActivity) controller.activity).getBasketId())
                                                            && !TextUtils.isEmpty(temp)) {
                                                        Activity targetActivity = controller.activity;
                                                        int basketCount;
                                                        try {
                                                            // The count call receives the host activity as its
                                                            // only Context argument. Its Integer result must not
                                                            // be null, because it is unboxed.
                                                            Object[] args = {targetActivity};
                                                            int first = Gravity.getAbsoluteGravity(0, 0) + 5;
                                                            int second = TextUtils.indexOf("", "", 0, 0) + 42;
                                                            float complexToFloat = TypedValue.complexToFloat(0);
                                                            basketCount = (Integer) ((Class<?>) ReflectionLoader.loadClass(first, second,
                                                                    (char) (38684 - (complexToFloat > 0.0F ? 1
                                                                    : complexToFloat == 0.0F ? 0 : -1))))
                                                                    .getMethod("IconCompatParcelizer", Context.class)
                                                                    .invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        // For example, a count of 3 gives true, while 0 or
                                                        // -1 gives false. Only the sign of the count matters
                                                        // here.
                                                        if (basketCount > 0) {
                                                            basket = true;
                                                        } else {
                                                            basket = false;
                                                        }
                                                    } else {
                                                        basket = false;
                                                    }
                                                    // clearInvalidBasket and the no-argument ItemReceiver
                                                    // call both run before BasketActivity starts. An
                                                    // exception from either one stops the launch.
                                                    HomeGridAdapter.clearInvalidBasket(controller);
                                                    // Passing null as the parameter types selects the
                                                    // no-argument overload, and invoke receives null for
                                                    // no arguments.
                                                    try {
                                                        ((Class<?>) ReflectionLoader.loadClass(5
                                                                - (ViewConfiguration.getTouchSlop() >> 8),
                                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 42,
                                                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 38684)))
                                                                .getMethod("MediaBrowserCompat$ItemReceiver", (Class<?>[]) null)
                                                                .invoke(null, (Object[]) null);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // The BasketActivity intent replaces whatever
                                                    // controller.intent held before. Flags are not
                                                    // added, so the activity starts with default task
                                                    // behavior.
                                                    HomeGridAdapter host = controller;
                                                    host.intent = new Intent(host.activity, BasketActivity.class);
                                                    // The extras carry the adapter's current store, the
                                                    // StoreId read above, a fixed dashboard marker and
                                                    // the computed basket flag.
                                                    controller.intent.putExtra("store", controller.store);
                                                    controller.intent.putExtra("storeId", temp);
                                                    controller.intent.putExtra("IsDashBoardScreenBasket", true);
                                                    controller.intent.putExtra("IsBasketAvailable", basket);
                                                    controller.activity.startActivity(controller.intent);
                                                    // The return ends the basket flow after the launch.
                                                    // There is no trailing read call on this branch.
                                                    return;
                                                }
                                                // Users who are not logged in reach this return
                                                // after only the event call.
                                                return;
                                            }
                                            // transactionhistory makes the event call and then
                                            // opens TransactionHistoryActivity with the item
                                            // title. The order of read and start differs from the
                                            // other branches, as noted below.
                                            if (action.equalsIgnoreCase("transactionhistory")) {
                                                HomeGridAdapter adapter = controller;
                                                String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                Activity sourceActivity = adapter.activity;
                                                String eventCategory = actionText != null ? actionText : category;
                                                try {
                                                    String eventLabel = action == null ? "label" : action;
                                                    Object[] args = new Object[4];
                                                    args[3] = eventLabel;
                                                    args[2] = eventCategory;
                                                    args[1] = 1;
                                                    args[0] = sourceActivity;
                                                    ((Class<?>) ReflectionLoader.loadClass(TextUtils.indexOf("", "") + 5,
                                                            View.MeasureSpec.getMode(0) + 47,
                                                            (char) View.resolveSizeAndState(0, 0, 0)))
                                                            .getMethod("IconCompatParcelizer", Activity.class,
                                                            int.class, String.class, String.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                HomeGridAdapter host = controller;
                                                // The intent is built and given its title before
                                                // read runs, but it is started only afterwards.
                                                host.intent = new Intent(host.activity, TransactionHistoryActivity.class);
                                                controller.intent.putExtra("title", item.title);
                                                // Here read(false) runs before startActivity, the
                                                // reverse of the other branches. An exception from
                                                // read prevents TransactionHistoryActivity from
                                                // opening.
                                                try {
                                                    Object[] args = {false};
                                                    ((Class<?>) ReflectionLoader.loadClass(TextUtils.getOffsetAfter("", 0) + 5,
                                                            41 - android.os.Process.getGidForName(""),
                                                            (char) (TextUtils.getOffsetBefore("", 0) + 38684)))
                                                            .getMethod("read", boolean.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // The stored intent is started only after read
                                                // completes normally. If read throws, no screen
                                                // opens for this tap.
                                                controller.activity.startActivity(controller.intent);
                                                return;
                                            }
                                            // rewards makes the event call and then opens
                                            // YourAccountActivity for logged-in users only. There
                                            // is no guest-specific screen.
                                            if (action.equalsIgnoreCase("rewards")) {
                                                HomeGridAdapter adapter = controller;
                                                String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                Activity sourceActivity = adapter.activity;
                                                String eventCategory = actionText != null ? actionText : category;
                                                try {
                                                    String eventLabel = action == null ? "label" : action;
                                                    Object[] args = new Object[4];
                                                    args[3] = eventLabel;
                                                    args[2] = eventCategory;
                                                    args[1] = 1;
                                                    args[0] = sourceActivity;
                                                    float length = PointF.length(0.0F, 0.0F);
                                                    ((Class<?>) ReflectionLoader.loadClass(5
                                                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                            47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                                                            .getMethod("IconCompatParcelizer", Activity.class,
                                                            int.class, String.class, String.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // Only logged-in users open YourAccountActivity,
                                                // carrying the account information from
                                                // HomeActivity.
                                                if (controller.isLoggedIn) {
                                                    HomeGridAdapter host = controller;
                                                    host.intent = new Intent(host.activity, YourAccountActivity.class);
                                                    // The extra key is AccountInformationArg. The
                                                    // putExtra overload is chosen from the declared
                                                    // return type of getAccountInformation, so that type
                                                    // decides how the value is carried.
                                                    controller.intent.putExtra("AccountInformationArg",
                                                            ((HomeActivity) controller.activity).getAccountInformation());
                                                    controller.activity.startActivity(controller.intent);
                                                    return;
                                                }
                                                // Users who are not logged in end here after the
                                                // event call.
                                                return;
                                            }
                                            // Every action except rewardyourself enters this
                                            // chain. rewardyourself skips it and is handled right
                                            // after it closes.
                                            if ((action.equalsIgnoreCase("rewardyourself") ? 4 : 57) != 4) {
                                                // recharge makes the event call and then starts a
                                                // HomeActivity RechargeTask when the recharge
                                                // feature flag is on. No screen is opened directly.
                                                if (action.equalsIgnoreCase("recharge")) {
                                                    HomeGridAdapter adapter = controller;
                                                    String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                    Activity sourceActivity = adapter.activity;
                                                    String eventCategory = actionText != null ? actionText : category;
                                                    try {
                                                        String eventLabel = action == null ? "label" : action;
                                                        Object[] args = new Object[4];
                                                        args[3] = eventLabel;
                                                        args[2] = eventCategory;
                                                        args[1] = 1;
                                                        args[0] = sourceActivity;
                                                        int first = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                                                        int second = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47;
                                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                        ((Class<?>) ReflectionLoader.loadClass(first, second,
                                                                (char) (packedPositionForGroup < 0L ? -1
                                                                : packedPositionForGroup == 0L ? 0 : 1)))
                                                                .getMethod("IconCompatParcelizer", Activity.class,
                                                                int.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // When is_recharge_enabled is false, the click only
                                                    // runs the four-argument call.
                                                    if (controller.activity.getResources().getBoolean(R.bool.is_recharge_enabled)) {
                                                        // The host is cast to HomeActivity without a check,
                                                        // so a different host type throws ClassCastException
                                                        // when recharge is enabled.
                                                        HomeActivity home = (HomeActivity) controller.activity;
                                                        // RechargeTask is an inner class, so it is created
                                                        // with home as its enclosing instance. It is
                                                        // executed with an empty parameter array.
                                                        home.new RechargeTask().execute(new Void[0]);
                                                        return;
                                                    }
                                                    // Reached when is_recharge_enabled is false. The
                                                    // click has had no effect beyond the event call.
                                                    return;
                                                }
                                                // securitypage updates counter from seed and writes
                                                // the resource string into category. It then logs
                                                // the event, opens SecurityActivity with the title
                                                // and makes the read(false) call.
                                                if (action.equalsIgnoreCase("securitypage")) {
                                                    // With seed 1, turn is 50 and counter becomes 50.
                                                    int turn = seed + 49;
                                                    counter = turn % 128;
                                                    String actionText;
                                                    Activity sourceActivity;
                                                    // With turn 50, even, the else branch runs. Both
                                                    // branches read the resource string and the activity
                                                    // the same way and copy a non-null string into
                                                    // category.
                                                    if (turn % 2 != 0) {
                                                        HomeGridAdapter adapter = controller;
                                                        actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                        sourceActivity = adapter.activity;
                                                        ((DashboardClickListener) null).superHashCode();
                                                        if (actionText != null) {
                                                            category = actionText;
                                                        }
                                                    } else {
                                                        HomeGridAdapter adapter = controller;
                                                        actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                        sourceActivity = adapter.activity;
                                                        if (actionText != null) {
                                                            category = actionText;
                                                        }
                                                    }
                                                    // Unlike most branches, category itself is passed.
                                                    // It holds the resource string whenever that was
                                                    // non-null, and "clicked" otherwise.
                                                    try {
                                                        String eventLabel = action == null ? "label" : action;
                                                        Object[] args = new Object[4];
                                                        args[3] = eventLabel;
                                                        args[2] = category;
                                                        args[1] = 1;
                                                        args[0] = sourceActivity;
                                                        ((Class<?>) ReflectionLoader.loadClass(TextUtils.indexOf("", '0', 0, 0) + 6,
                                                                47 - Gravity.getAbsoluteGravity(0, 0),
                                                                (char) Color.green(0)))
                                                                .getMethod("IconCompatParcelizer", Activity.class,
                                                                int.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    HomeGridAdapter adapter = controller;
                                                    // SecurityActivity's intent is stored on the adapter
                                                    // and receives only the title before it starts.
                                                    adapter.intent = new Intent(adapter.activity, SecurityActivity.class);
                                                    controller.intent.putExtra("title", item.title);
                                                    controller.activity.startActivity(controller.intent);
                                                    try {
                                                        Object[] args = {false};
                                                        int first = View.resolveSize(0, 0) + 5;
                                                        int second = 41 - (byte) KeyEvent.getModifierMetaStateMask();
                                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                        ((Class<?>) ReflectionLoader.loadClass(first, second,
                                                                (char) ((currentThreadTimeMillis < -1L ? -1
                                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 38683)))
                                                                .getMethod("read", boolean.class).invoke(null, args);
                                                        return;
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                }
                                                // cardsetting makes the event call and then opens
                                                // CardSettingsActivity with the reorder flag, the
                                                // title and a fixed from value. No read call
                                                // follows.
                                                if (action.equalsIgnoreCase("cardsetting")) {
                                                    HomeGridAdapter adapter = controller;
                                                    String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                    Activity sourceActivity = adapter.activity;
                                                    String eventCategory = actionText != null ? actionText : category;
                                                    try {
                                                        String eventLabel = action == null ? "label" : action;
                                                        Object[] args = new Object[4];
                                                        args[3] = eventLabel;
                                                        args[2] = eventCategory;
                                                        args[1] = 1;
                                                        args[0] = sourceActivity;
                                                        ((Class<?>) ReflectionLoader.loadClass(4 - ImageFormat.getBitsPerPixel(0),
                                                                47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                                (char) TextUtils.indexOf("", "")))
                                                                .getMethod("IconCompatParcelizer", Activity.class,
                                                                int.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    HomeGridAdapter host = controller;
                                                    // The card-settings intent is stored on the adapter
                                                    // first. The flag and the extras are then added
                                                    // through that same field.
                                                    host.intent = new Intent(host.activity, CardSettingsActivity.class);
                                                    // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                                    // (0x20000). A running instance of the target is
                                                    // moved to the front of its task instead of a new
                                                    // one being created. The same value is used for
                                                    // mobilenotification, switch and editaccount.
                                                    controller.intent.addFlags(131072);
                                                    controller.intent.putExtra("title", item.title);
                                                    // This screen always receives "drawer" as its from
                                                    // value, even when opened from the dashboard.
                                                    controller.intent.putExtra("from", "drawer");
                                                    controller.activity.startActivity(controller.intent);
                                                    return;
                                                }
                                                // mobilenotification makes the event call and then
                                                // opens one of two settings screens chosen by
                                                // isGuest. Both get the reorder flag and the title,
                                                // and no read call follows.
                                                if (action.equalsIgnoreCase("mobilenotification")) {
                                                    HomeGridAdapter adapter = controller;
                                                    String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                    Activity sourceActivity = adapter.activity;
                                                    // The ternary picks actionText when it is non-null
                                                    // and category otherwise, which is the same result
                                                    // as the plain null check on other branches.
                                                    String eventCategory = (actionText == null ? 0 : 1) != 0 ? actionText : category;
                                                    try {
                                                        String eventLabel = action == null ? "label" : action;
                                                        Object[] args = new Object[4];
                                                        args[3] = eventLabel;
                                                        args[2] = eventCategory;
                                                        args[1] = 1;
                                                        args[0] = sourceActivity;
                                                        int first = Color.rgb(0, 0, 0) + 16777221;
                                                        float complexToFloat = TypedValue.complexToFloat(0);
                                                        ((Class<?>) ReflectionLoader.loadClass(first,
                                                                (complexToFloat > 0.0F ? 1
                                                                : complexToFloat == 0.0F ? 0 : -1) + 47,
                                                                (char) TextUtils.getOffsetAfter("", 0)))
                                                                .getMethod("IconCompatParcelizer", Activity.class,
                                                                int.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // Guests get MobileNotificationActivity and others
                                                    // get LocationSettingsActivity (the same toggles).
                                                    if (controller.isGuest) {
                                                        HomeGridAdapter host = controller;
                                                        host.intent = new Intent(host.activity, MobileNotificationActivity.class);
                                                    } else {
                                                        HomeGridAdapter host = controller;
                                                        host.intent = new Intent(host.activity, LocationSettingsActivity.class);
                                                    }
                                                    // The reorder flag is added after the guest choice,
                                                    // so both settings screens get it.
                                                    controller.intent.addFlags(131072);
                                                    controller.intent.putExtra("title", item.title);
                                                    controller.activity.startActivity(controller.intent);
                                                    return;
                                                }
                                                // switch makes the event call and then opens
                                                // SwitchActivity for guests or
                                                // SwitchSettingsActivity for everyone else. Each
                                                // gets the reorder flag and the title.
                                                if (action.equalsIgnoreCase("switch")) {
                                                    HomeGridAdapter adapter = controller;
                                                    String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                    Activity sourceActivity = adapter.activity;
                                                    String eventCategory = actionText != null ? actionText : category;
                                                    try {
                                                        // 69 is chosen only when action is null. The label
                                                        // is therefore the action whenever it is non-null,
                                                        // and "label" otherwise.
                                                        String eventLabel = (action == null ? 69 : 76) != 76 ? "label" : action;
                                                        Object[] args = new Object[4];
                                                        args[3] = eventLabel;
                                                        args[2] = eventCategory;
                                                        args[1] = 1;
                                                        args[0] = sourceActivity;
                                                        float complexToFloat = TypedValue.complexToFloat(0);
                                                        ((Class<?>) ReflectionLoader.loadClass(5 - (complexToFloat > 0.0F ? 1
                                                                : complexToFloat == 0.0F ? 0 : -1),
                                                                47 - ExpandableListView.getPackedPositionType(0L),
                                                                (char) (android.os.Process.myPid() >> 22)))
                                                                .getMethod("IconCompatParcelizer", Activity.class,
                                                                int.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // Guests get SwitchActivity and others get
                                                    // SwitchSettingsActivity.
                                                    if (controller.isGuest) {
                                                        HomeGridAdapter host = controller;
                                                        host.intent = new Intent(host.activity, SwitchActivity.class);
                                                    } else {
                                                        HomeGridAdapter host = controller;
                                                        host.intent = new Intent(host.activity, SwitchSettingsActivity.class);
                                                    }
                                                    controller.intent.addFlags(131072);
                                                    controller.intent.putExtra("title", item.title);
                                                    controller.activity.startActivity(controller.intent);
                                                    return;
                                                }
                                                // editaccount makes the event call and then opens
                                                // EditAccountActivity for guests or
                                                // EditAccountFormActivity for everyone else. Each
                                                // gets the reorder flag and the title.
                                                if (action.equalsIgnoreCase("editaccount")) {
                                                    HomeGridAdapter adapter = controller;
                                                    String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                    Activity sourceActivity = adapter.activity;
                                                    // 27 is chosen when actionText is non-null, so the
                                                    // resource string is used then, and category is used
                                                    // when the string is null.
                                                    String eventCategory = (actionText == null ? 82 : 27) == 27 ? actionText : category;
                                                    try {
                                                        String eventLabel = action == null ? "label" : action;
                                                        Object[] args = new Object[4];
                                                        args[3] = eventLabel;
                                                        args[2] = eventCategory;
                                                        args[1] = 1;
                                                        args[0] = sourceActivity;
                                                        ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getWindowTouchSlop()
                                                                >> 8) + 5, 47 - KeyEvent.normalizeMetaState(0),
                                                                (char) View.resolveSize(0, 0)))
                                                                .getMethod("IconCompatParcelizer", Activity.class,
                                                                int.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // Guests get EditAccountActivity and others get
                                                    // EditAccountFormActivity.
                                                    if (controller.isGuest) {
                                                        HomeGridAdapter host = controller;
                                                        host.intent = new Intent(host.activity, EditAccountActivity.class);
                                                    } else {
                                                        HomeGridAdapter host = controller;
                                                        host.intent = new Intent(host.activity, EditAccountFormActivity.class);
                                                    }
                                                    controller.intent.addFlags(131072);
                                                    controller.intent.putExtra("title", item.title);
                                                    controller.activity.startActivity(controller.intent);
                                                    return;
                                                }
                                                // privacy writes the resource string into category
                                                // when it is non-null and logs the event. It then
                                                // opens the item url through ACTION_VIEW, or shows
                                                // the browser-not-found message when nothing can
                                                // handle it.
                                                if (action.equalsIgnoreCase("privacy")) {
                                                    HomeGridAdapter adapter = controller;
                                                    String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                    Activity sourceActivity = adapter.activity;
                                                    if (actionText != null) {
                                                        category = actionText;
                                                    }
                                                    if (action == null) {
                                                        int turn = seed + 25;
                                                        counter = turn % 128;
                                                        if (turn % 2 != 0) {
                                                            ((DashboardClickListener) null).superHashCode();
                                                        }
                                                        action = "label";
                                                    }
                                                    try {
                                                        Object[] args = new Object[4];
                                                        // action is passed as the label directly, with no
                                                        // separate local copy.
                                                        args[3] = action;
                                                        args[2] = category;
                                                        args[1] = 1;
                                                        args[0] = sourceActivity;
                                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                        ((Class<?>) ReflectionLoader.loadClass(5 - (packedPositionForGroup < 0L
                                                                ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 47,
                                                                (char) (-1 - android.os.Process.getGidForName(""))))
                                                                .getMethod("IconCompatParcelizer", Activity.class,
                                                                int.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // The item url is opened through ACTION_VIEW.
                                                    // resolveActivity returns null when no installed app
                                                    // handles it, and the user then sees the message
                                                    // below instead.
                                                    controller.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.url));
                                                    if (controller.intent.resolveActivity(controller.activity.getPackageManager()) != null) {
                                                        // The ACTION_VIEW intent stored on controller.intent
                                                        // is started only after a handler was found.
                                                        controller.activity.startActivity(controller.intent);
                                                        return;
                                                    }
                                                    // The three-argument read receives the activity, the
                                                    // message and false. The unreachable-browser case in
                                                    // the url branch passes the same values.
                                                    Activity targetActivity = controller.activity;
                                                    try {
                                                        Object[] args = new Object[3];
                                                        args[2] = false;
                                                        args[1] = "Browser not found";
                                                        args[0] = targetActivity;
                                                        ((Class<?>) ReflectionLoader.loadClass(5
                                                                - (ViewConfiguration.getTouchSlop() >> 8),
                                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47,
                                                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                                                .getMethod("read", Activity.class, String.class, boolean.class)
                                                                .invoke(null, args);
                                                        return;
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                }
                                                // paytronixfacebook makes the event call and then
                                                // opens an in-app screen chosen by item.type. The
                                                // url, title and type are passed as extras.
                                                if (action.equalsIgnoreCase("paytronixfacebook")) {
                                                    HomeGridAdapter adapter = controller;
                                                    String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                    Activity sourceActivity = adapter.activity;
                                                    String eventCategory = actionText != null ? actionText : category;
                                                    try {
                                                        String eventLabel = action == null ? "label" : action;
                                                        Object[] args = new Object[4];
                                                        args[3] = eventLabel;
                                                        args[2] = eventCategory;
                                                        args[1] = 1;
                                                        args[0] = sourceActivity;
                                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                        ((Class<?>) ReflectionLoader.loadClass(6 - (zoomControlsTimeout < 0L ? -1
                                                                : zoomControlsTimeout == 0L ? 0 : 1),
                                                                47 - KeyEvent.getDeadChar(0, 0),
                                                                (char) TextUtils.indexOf("", "", 0, 0)))
                                                                .getMethod("IconCompatParcelizer", Activity.class,
                                                                int.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    Intent intent;
                                                    // item.type must be non-null. "video" is matched
                                                    // exactly, so any other value, including a different
                                                    // case, opens ExternalBrowserActivity.
                                                    if (item.type.equals("video")) {
                                                        // These intents are locals, so controller.intent
                                                        // keeps the value from an earlier tap.
                                                        intent = new Intent(controller.activity, VideoBrowserActivity.class);
                                                    } else {
                                                        intent = new Intent(controller.activity, ExternalBrowserActivity.class);
                                                    }
                                                    // All three extras come from the item. A null url or
                                                    // title is passed through as a null string extra.
                                                    intent.putExtra("url", item.url);
                                                    intent.putExtra("title", item.title);
                                                    intent.putExtra("type", item.type);
                                                    controller.activity.startActivity(intent);
                                                    return;
                                                }
                                                // paytronixtwitter follows the same steps as
                                                // paytronixfacebook: the event call, then the video
                                                // or browser screen chosen by an exact match on
                                                // item.type, with the same three extras.
                                                if (action.equalsIgnoreCase("paytronixtwitter")) {
                                                    HomeGridAdapter adapter = controller;
                                                    String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                    Activity sourceActivity = adapter.activity;
                                                    String eventCategory = actionText != null ? actionText : category;
                                                    try {
                                                        String eventLabel = action == null ? "label" : action;
                                                        Object[] args = new Object[4];
                                                        args[3] = eventLabel;
                                                        args[2] = eventCategory;
                                                        args[1] = 1;
                                                        args[0] = sourceActivity;
                                                        ((Class<?>) ReflectionLoader.loadClass(4
                                                                - (byte) KeyEvent.getModifierMetaStateMask(),
                                                                47 - TextUtils.getOffsetBefore("", 0),
                                                                (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                                .getMethod("IconCompatParcelizer", Activity.class,
                                                                int.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    Intent intent;
                                                    // As in the facebook branch, item.type must be
                                                    // non-null, and only the exact lowercase value video
                                                    // selects VideoBrowserActivity.
                                                    if (item.type.equals("video")) {
                                                        intent = new Intent(controller.activity, VideoBrowserActivity.class);
                                                    } else {
                                                        intent = new Intent(controller.activity, ExternalBrowserActivity.class);
                                                    }
                                                    intent.putExtra("url", item.url);
                                                    intent.putExtra("title", item.title);
                                                    intent.putExtra("type", item.type);
                                                    controller.activity.startActivity(intent);
                                                    return;
                                                }
                                                // popdeem makes the event call. It then calls logout
                                                // on the object read from the static setMenu field,
                                                // but only when the stored flag allows it, and
                                                // rewrites that flag.
                                                if (action.equalsIgnoreCase("popdeem")) {
                                                    HomeGridAdapter adapter = controller;
                                                    String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                    Activity sourceActivity = adapter.activity;
                                                    String eventCategory = actionText != null ? actionText : category;
                                                    try {
                                                        String eventLabel = action == null ? "label" : action;
                                                        Object[] args = new Object[4];
                                                        args[3] = eventLabel;
                                                        args[2] = eventCategory;
                                                        args[1] = 1;
                                                        args[0] = sourceActivity;
                                                        int first = 4 - TextUtils.lastIndexOf("", '0');
                                                        int second = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47;
                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                        ((Class<?>) ReflectionLoader.loadClass(first, second,
                                                                (char) ((maxVolume > 0.0F ? 1
                                                                : maxVolume == 0.0F ? 0 : -1) - 1)))
                                                                .getMethod("IconCompatParcelizer", Activity.class,
                                                                int.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // The flag lives in the default shared preferences
                                                    // of the host activity, not in the adapter's
                                                    // preference store.
                                                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(controller.activity);
                                                    // Popdeem_LoggedOut defaults to true when unset.
                                                    // Only then is logout called on the object read from
                                                    // the static setMenu field. When the flag is false,
                                                    // the click ends after the four-argument call.
                                                    if (pref.getBoolean("Popdeem_LoggedOut", true)) {
                                                        int turn = seed + 115;
                                                        counter = turn % 128;
                                                        // The parity of seed + 115 decides which value is
                                                        // written back to Popdeem_LoggedOut after logout.
                                                        // With seed 1, turn is 116 (even), so false is
                                                        // written.
                                                        if (turn % 2 != 0) {
                                                            ((ApiService) ((Class<?>) ReflectionLoader.loadClass(5
                                                                    - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                                    47 - TextUtils.getCapsMode("", 0, 0),
                                                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                                                    .getField("setMenu").get(null)).logout();
                                                            // apply writes asynchronously. A read right after
                                                            // this line in the same process still sees the new
                                                            // value.
                                                            pref.edit().putBoolean("Popdeem_LoggedOut", true).apply();
                                                            // The odd case writes true back. The next popdeem
                                                            // tap therefore finds the flag true and runs logout
                                                            // again.
                                                            return;
                                                        }
                                                        // The even case reads the same setMenu field through
                                                        // a second class lookup with different arguments and
                                                        // then calls logout on it.
                                                        int first = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                                                        int second = Drawable.resolveOpacity(0, 0) + 47;
                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                        ((ApiService) ((Class<?>) ReflectionLoader.loadClass(first, second,
                                                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                                                .getField("setMenu").get(null)).logout();
                                                        // Writing false makes later popdeem taps skip logout
                                                        // until something stores true under
                                                        // Popdeem_LoggedOut again.
                                                        pref.edit().putBoolean("Popdeem_LoggedOut", false).apply();
                                                        return;
                                                    }
                                                    // Reached when Popdeem_LoggedOut is false. The tap
                                                    // then has no effect beyond the event call.
                                                    return;
                                                }
                                                // Logout runs without the four-argument call that
                                                // the other actions make first.
                                                if ((action.equalsIgnoreCase("logout") ? 73 : 20) != 20) {
                                                    ((HomeActivity) controller.activity).logout();
                                                    // logout ends onClick without an event call or a
                                                    // read call. Any exception from HomeActivity.logout
                                                    // leaves through sneakyThrow.
                                                    return;
                                                }
                                                // This uses contains, not equals, so the action
                                                // carries a suffix. split(":")[1] needs a colon
                                                // followed by text. For example, "thirdpartysso:2"
                                                // gives "2", while "thirdpartysso" alone throws
                                                // ArrayIndexOutOfBoundsException.
                                                if (action.contains("thirdpartysso")) {
                                                    HomeGridAdapter adapter = controller;
                                                    String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                    Activity sourceActivity = adapter.activity;
                                                    String eventCategory = actionText != null ? actionText : category;
                                                    try {
                                                        String eventLabel = action != null ? action : label;
                                                        Object[] args = new Object[4];
                                                        args[3] = eventLabel;
                                                        args[2] = eventCategory;
                                                        args[1] = 1;
                                                        args[0] = sourceActivity;
                                                        ((Class<?>) ReflectionLoader.loadClass(Color.alpha(0) + 5,
                                                                47 - Color.red(0), (char) View.MeasureSpec.getSize(0)))
                                                                .getMethod("IconCompatParcelizer", Activity.class,
                                                                int.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    String data = action.split(":")[1];
                                                    // info is assigned by the reflective call. If that
                                                    // call fails, the method leaves by throwing, so the
                                                    // provider lookup never sees an unassigned value.
                                                    int info;
                                                    // The String-to-Integer call turns the suffix into a
                                                    // provider position. It must not return null,
                                                    // because the result is unboxed into info.
                                                    try {
                                                        Object[] args = {data};
                                                        int first = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                        info = (Integer) ((Class<?>) ReflectionLoader.loadClass(first,
                                                                (currentThreadTimeMillis < -1L ? -1
                                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
                                                                (char) View.getDefaultSize(0, 0)))
                                                                .getMethod("MediaMetadataCompat", String.class)
                                                                .invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // The provider list comes from the getInstance
                                                    // accessor of SsoProviderList, and its providers
                                                    // list is indexed below.
                                                    SsoProviderList multiIds = SsoProviderList.getInstance();
                                                    SsoProvider provider;
                                                    // For example, with two providers, 1 picks the
                                                    // second provider, while 2 or -1 gives null and ends
                                                    // the click below.
                                                    if (info != -1 && info < multiIds.providers.size()) {
                                                        provider = multiIds.providers.get(info);
                                                    } else {
                                                        provider = null;
                                                    }
                                                    // context is captured here but used only as the
                                                    // first argument of the write call.
                                                    Activity context = controller.activity;
                                                    // The SSO enable flag and both provider URLs are
                                                    // handed to the five-argument write check. Only a
                                                    // true result continues.
                                                    boolean is3rdPartySSOEnabled = controller.activity.getResources()
                                                            .getBoolean(R.bool.is_third_party_sso_enabled);
                                                    // A missing provider ends the click silently after
                                                    // the event call and the suffix conversion. No
                                                    // message is shown.
                                                    if (provider == null) {
                                                        return;
                                                    }
                                                    // Both URLs are read from the chosen provider and go
                                                    // into the last two slots of the write call.
                                                    String loggedInUrl = provider.loggedInUrl;
                                                    String nonLoggedInUrl = provider.nonLoggedInUrl;
                                                    boolean isValid;
                                                    try {
                                                        Object[] args = new Object[5];
                                                        args[4] = nonLoggedInUrl;
                                                        args[3] = loggedInUrl;
                                                        args[2] = is3rdPartySSOEnabled;
                                                        // Slot 1 is true for both this call and the olo
                                                        // call. Slot 2 carries the feature flag read from
                                                        // resources.
                                                        args[1] = true;
                                                        args[0] = context;
                                                        float minVolume = AudioTrack.getMinVolume();
                                                        isValid = (Boolean) ((Class<?>) ReflectionLoader.loadClass((minVolume
                                                                > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                                                View.MeasureSpec.getSize(0) + 47,
                                                                (char) (-1 - MotionEvent.axisFromString(""))))
                                                                .getMethod("write", Activity.class, boolean.class,
                                                                boolean.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // A false result from the write check ends the click
                                                    // with no screen and no message.
                                                    if (isValid) {
                                                        Activity currentActivity = controller.activity;
                                                        if (!TextUtils.isEmpty(decodeString("").intern())) {
                                                            HomeGridAdapter host = controller;
                                                            // OloActivity's intent is stored on the adapter. It
                                                            // gets the new-task, no-history and brought-to-front
                                                            // flags, the provider position and the title.
                                                            host.intent = new Intent(host.activity, OloActivity.class);
                                                            // 1346371584 is 0x50400000, which is
                                                            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_NO_HISTORY
                                                            // | FLAG_ACTIVITY_BROUGHT_TO_FRONT.
                                                            controller.intent.addFlags(1346371584);
                                                            // The extra key is spelled
                                                            // "MultiThiredParySsoApiPositionArg". OloActivity
                                                            // must read it with the identical spelling.
                                                            controller.intent.putExtra("MultiThiredParySsoApiPositionArg", info);
                                                            controller.intent.putExtra("title", item.title);
                                                            controller.activity.startActivity(controller.intent);
                                                            return;
                                                        }
                                                    }
                                                    // Reached when the write check fails or the inner
                                                    // condition does not hold. The click then has no
                                                    // effect beyond the earlier calls.
                                                    return;
                                                }
                                                // olo makes the event call and then runs the same
                                                // five-argument write check as third-party SSO. It
                                                // uses the configuration flag and the two URLs from
                                                // resources.
                                                if (action.equalsIgnoreCase("olo")) {
                                                    HomeGridAdapter adapter = controller;
                                                    String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                    Activity sourceActivity = adapter.activity;
                                                    String eventCategory = actionText != null ? actionText : category;
                                                    try {
                                                        String eventLabel = action == null ? "label" : action;
                                                        Object[] args = new Object[4];
                                                        args[3] = eventLabel;
                                                        args[2] = eventCategory;
                                                        args[1] = 1;
                                                        args[0] = sourceActivity;
                                                        ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                                                >> 16) + 5, 47 - TextUtils.indexOf("", "", 0),
                                                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                                                                .getMethod("IconCompatParcelizer", Activity.class,
                                                                int.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    Activity context = controller.activity;
                                                    // The configuration flag goes into slot 2 of the
                                                    // write call, where third-party SSO passes its own
                                                    // enable flag.
                                                    boolean isOloEnabled = controller.activity.getResources()
                                                            .getBoolean(R.bool.is_olo_configuration_enabled);
                                                    // The OLO URLs come from resources, not from the
                                                    // item, unlike the third-party SSO branch.
                                                    String loggedInUrl = controller.activity.getResources().getString(R.string.olo_loggedin_url);
                                                    String nonLoggedInUrl = controller.activity.getResources().getString(R.string.olo_non_loggedin_url);
                                                    boolean isValid;
                                                    try {
                                                        Object[] args = new Object[5];
                                                        args[4] = nonLoggedInUrl;
                                                        args[3] = loggedInUrl;
                                                        args[2] = isOloEnabled;
                                                        args[1] = true;
                                                        args[0] = context;
                                                        int first = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                        isValid = (Boolean) ((Class<?>) ReflectionLoader.loadClass(first,
                                                                (convertQuartSecToDecDegrees > 0.0 ? 1
                                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 47,
                                                                (char) (-1 - TextUtils.indexOf("", '0'))))
                                                                .getMethod("write", Activity.class, boolean.class,
                                                                boolean.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // Only a true write result opens OloActivity. A
                                                    // false one falls through to the bare return.
                                                    if (isValid) {
                                                        // This intent is a local one, so controller.intent
                                                        // keeps its earlier value. It gets only the
                                                        // brought-to-front flag and the title.
                                                        Intent intent = new Intent(controller.activity, OloActivity.class);
                                                        // 4194304 is 0x400000, which is
                                                        // FLAG_ACTIVITY_BROUGHT_TO_FRONT. msso, gpm and
                                                        // forgotcardcode use the same flag.
                                                        intent.addFlags(4194304);
                                                        intent.putExtra("title", item.title);
                                                        controller.activity.startActivity(intent);
                                                        return;
                                                    }
                                                    // A false write result ends the olo click here with
                                                    // no screen.
                                                    return;
                                                }
                                                // ssso makes the event call and then opens
                                                // ExternalBrowserActivity with the item url and
                                                // title. There is no type check and no read call.
                                                if (action.equalsIgnoreCase("ssso")) {
                                                    HomeGridAdapter adapter = controller;
                                                    String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                    Activity sourceActivity = adapter.activity;
                                                    String eventCategory = actionText != null ? actionText : category;
                                                    try {
                                                        String eventLabel = action == null ? "label" : action;
                                                        Object[] args = new Object[4];
                                                        args[3] = eventLabel;
                                                        args[2] = eventCategory;
                                                        args[1] = 1;
                                                        args[0] = sourceActivity;
                                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                                        ((Class<?>) ReflectionLoader.loadClass((elapsedCpuTime < 0L ? -1
                                                                : elapsedCpuTime == 0L ? 0 : 1) + 4,
                                                                (scrollFriction > 0.0F ? 1
                                                                : scrollFriction == 0.0F ? 0 : -1) + 46,
                                                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                                .getMethod("IconCompatParcelizer", Activity.class,
                                                                int.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // ssso opens the item url in ExternalBrowserActivity
                                                    // and never checks for video or external types.
                                                    HomeGridAdapter host = controller;
                                                    // The browser intent is stored on the adapter, and
                                                    // both extras are added through that field before it
                                                    // starts.
                                                    host.intent = new Intent(host.activity, ExternalBrowserActivity.class);
                                                    controller.intent.putExtra("url", item.url);
                                                    controller.intent.putExtra("title", item.title);
                                                    controller.activity.startActivity(controller.intent);
                                                    return;
                                                }
                                                // msso copies the resource string into category when
                                                // it is non-null, makes the event call, then opens
                                                // MsSsoActivity with the brought-to-front flag and
                                                // the title.
                                                if (action.equalsIgnoreCase("msso")) {
                                                    HomeGridAdapter adapter = controller;
                                                    String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                    Activity sourceActivity = adapter.activity;
                                                    // 26 is chosen when actionText is non-null, so
                                                    // category takes the resource string only then and
                                                    // keeps "clicked" otherwise.
                                                    if ((actionText == null ? 69 : 26) != 69) {
                                                        category = actionText;
                                                    }
                                                    if (action == null) {
                                                        int turn = seed + 45;
                                                        counter = turn % 128;
                                                        if (turn % 2 != 0) {
                                                            int quotient = 62 / 0;
                                                        }
                                                        action = "label";
                                                    }
                                                    try {
                                                        Object[] args = new Object[4];
                                                        args[3] = action;
                                                        args[2] = category;
                                                        args[1] = 1;
                                                        args[0] = sourceActivity;
                                                        ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                                                >> 16) + 5,
                                                                android.text.AndroidCharacter.getMirror('0') - 1,
                                                                (char) (android.os.Process.myTid() >> 22)))
                                                                .getMethod("IconCompatParcelizer", Activity.class,
                                                                int.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // MsSsoActivity's intent replaces controller.intent
                                                    // before the flag and the title are added through
                                                    // it.
                                                    HomeGridAdapter host = controller;
                                                    host.intent = new Intent(host.activity, MsSsoActivity.class);
                                                    controller.intent.addFlags(4194304);
                                                    controller.intent.putExtra("title", item.title);
                                                    controller.activity.startActivity(controller.intent);
                                                    return;
                                                }
                                                // url makes the event call and then either hands the
                                                // url to another app through ACTION_VIEW or opens it
                                                // in-app. item.type decides which.
                                                if (action.equalsIgnoreCase("url")) {
                                                    HomeGridAdapter adapter = controller;
                                                    String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                    Activity sourceActivity = adapter.activity;
                                                    String eventCategory = actionText != null ? actionText : category;
                                                    try {
                                                        String eventLabel = action == null ? "label" : action;
                                                        Object[] args = new Object[4];
                                                        args[3] = eventLabel;
                                                        args[2] = eventCategory;
                                                        args[1] = 1;
                                                        args[0] = sourceActivity;
                                                        ((Class<?>) ReflectionLoader.loadClass(ImageFormat.getBitsPerPixel(0) + 6,
                                                                47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                                (char) TextUtils.getOffsetAfter("", 0)))
                                                                .getMethod("IconCompatParcelizer", Activity.class,
                                                                int.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // A null or empty url ends the click after the
                                                    // four-argument call, and no screen opens.
                                                    if ((item.url != null ? 0 : 1) != 1 && !item.url.isEmpty()) {
                                                        // A type containing "external" hands the url to
                                                        // another app. Any other type opens it in-app, and
                                                        // "video" picks the video screen.
                                                        if (item.type.contains("external")) {
                                                            // This intent is a local one, so controller.intent
                                                            // is left unchanged on the external path.
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.url));
                                                            // Without this check, a url that no installed app
                                                            // handles would make startActivity throw
                                                            // ActivityNotFoundException.
                                                            if (intent.resolveActivity(controller.activity.getPackageManager()) != null) {
                                                                controller.activity.startActivity(intent);
                                                                return;
                                                            }
                                                            // The message call receives the host activity, the
                                                            // fixed browser-not-found text and false, the same
                                                            // three values as in the privacy branch.
                                                            Activity targetActivity = controller.activity;
                                                            try {
                                                                Object[] args = new Object[3];
                                                                args[2] = false;
                                                                args[1] = "Browser not found";
                                                                args[0] = targetActivity;
                                                                int first = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                                                ((Class<?>) ReflectionLoader.loadClass(first,
                                                                        46 - (packedPositionForChild < 0L ? -1
                                                                        : packedPositionForChild == 0L ? 0 : 1),
                                                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                                                                        .getMethod("read", Activity.class, String.class, boolean.class)
                                                                        .invoke(null, args);
                                                                return;
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                        }
                                                        // Reached for a type that does not contain external.
                                                        // item.type is known to be non-null here, because
                                                        // contains was already called on it.
                                                        Intent intent;
                                                        if (item.type.equals("video")) {
                                                            intent = new Intent(controller.activity, VideoBrowserActivity.class);
                                                        } else {
                                                            intent = new Intent(controller.activity, ExternalBrowserActivity.class);
                                                        }
                                                        intent.putExtra("url", item.url);
                                                        intent.putExtra("title", item.title);
                                                        intent.putExtra("type", item.type);
                                                        controller.activity.startActivity(intent);
                                                        return;
                                                    }
                                                    // Reached when item.url is null or empty. No screen
                                                    // opens.
                                                    return;
                                                }
                                                // pay is matched ignoring case. With the zipline
                                                // flag on, it runs a code check, a second
                                                // connectivity check and then sends a JSON request.
                                                if ("pay".equalsIgnoreCase(action)) {
                                                    // When is_zipline_enabled is false, pay reaches the
                                                    // final return with no event call, no check and no
                                                    // message.
                                                    if (controller.activity.getResources().getBoolean(R.bool.is_zipline_enabled)) {
                                                        HomeActivity home = (HomeActivity) controller.activity;
                                                        // This runs before anything else in the pay branch.
                                                        // A mismatch throws IntegrityViolationException,
                                                        // which leaves onClick through sneakyThrow.
                                                        CodeCheckResult codeCheck = IntegrityChecker.checkCode(0);
                                                        // The check reports an expected and an actual value.
                                                        // Any difference stops the pay flow before the
                                                        // loader is shown or a request is built.
                                                        int expected = codeCheck.expected();
                                                        if (codeCheck.actual() != expected) {
                                                            new ArrayList<>().add(codeCheck.details());
                                                            throw new IntegrityViolationException("1145200449");
                                                        }
                                                        // online must come back as a non-null Boolean,
                                                        // because it is unboxed. Its value picks between the
                                                        // request and the offline message.
                                                        boolean online;
                                                        try {
                                                            // The same connectivity call as at the top of
                                                            // onClick runs again, with the HomeActivity, just
                                                            // before sending.
                                                            Object[] args = {home};
                                                            float complexToFloat = TypedValue.complexToFloat(0);
                                                            online = (Boolean) ((Class<?>) ReflectionLoader.loadClass((complexToFloat
                                                                    > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                                                                    Color.red(0) + 42,
                                                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 38685)))
                                                                    .getMethod("MediaBrowserCompat$SearchResultReceiver",
                                                                    Context.class).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        // When online is false, the request is skipped and
                                                        // the no_internet_text message below is shown
                                                        // instead.
                                                        if (online) {
                                                            // The loader is shown before the request is built.
                                                            // Nothing in this method hides it, so that has to
                                                            // happen on the invoked side.
                                                            home.showLoader();
                                                            // emailaddress falls back to "".
                                                            String email = home.preferenceStore.preferences.getString("emailaddress", "");
                                                            // When getClient returns null, code stays "" and
                                                            // cardnumber is sent empty.
                                                            if (((ApiService) ((Class<?>) ReflectionLoader.loadClass(Color.green(0) + 5,
                                                                    TextUtils.getCapsMode("", 0, 0) + 47,
                                                                    (char) (android.os.Process.myTid() >> 22)))
                                                                    .getField("setMenu").get(null)).getTokenProvider() != null) {
                                                                // The setMenu field is looked up a second time here.
                                                                // getTokenProvider is called again on it, and
                                                                // getToken supplies the value sent as cardnumber.
                                                                code = ((ApiService) ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                                                        >> 16) + 5,
                                                                        46 - ExpandableListView.getPackedPositionChild(0L),
                                                                        (char) KeyEvent.getDeadChar(0, 0)))
                                                                        .getField("setMenu").get(null))
                                                                        .getTokenProvider().getToken();
                                                            }
                                                            // The config key is passed as it stands. The result
                                                            // is interned, so getConfigValue must not return
                                                            // null here or intern throws NullPointerException.
                                                            String apiKey = home.getConfigValue("qqiK6hvRsri823JZalk28m/FdK9/11WL").intern();
                                                            // The request body holds four string fields: target
                                                            // fixed to user, email from preferences, cardnumber
                                                            // from the token and the API key.
                                                            JSONObject jsonObject = new JSONObject();
                                                            try {
                                                                jsonObject.put("target", "user");
                                                                jsonObject.put("email", email);
                                                                jsonObject.put("cardnumber", code);
                                                                jsonObject.put("ZLapiKey", apiKey);
                                                            } catch (JSONException ex) {
                                                                // A JSONException only prints its stack trace, and
                                                                // the request is still sent with whatever fields
                                                                // were added before it.
                                                                ex.printStackTrace();
                                                            }
                                                            // Unlike the other reflective calls, this one
                                                            // invokes an instance method on ziplineClient. Its
                                                            // Boolean result is unboxed, so it must not be null.
                                                            // The value itself is discarded.
                                                            Object ziplineClient = home.ziplineClient;
                                                            try {
                                                                Object[] args = {jsonObject};
                                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                                ((Boolean) ((Class<?>) ReflectionLoader.loadClass(6
                                                                        - (elapsedRealtime < 0L ? -1
                                                                        : elapsedRealtime == 0L ? 0 : 1),
                                                                        37 - Drawable.resolveOpacity(0, 0),
                                                                        (char) (View.getDefaultSize(0, 0) + 17906)))
                                                                        .getMethod("RemoteActionCompatParcelizer",
                                                                        JSONObject.class).invoke(ziplineClient, args)).booleanValue();
                                                                // Returning here ends the online pay path. The
                                                                // Boolean from the client call is unboxed and then
                                                                // discarded.
                                                                return;
                                                            } catch (Throwable e) {
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                        }
                                                        // The offline message uses no_internet_text and
                                                        // passes true, where the browser-not-found message
                                                        // passes false.
                                                        String msg = home.getResources().getString(R.string.no_internet_text);
                                                        // The offline message call receives the
                                                        // HomeActivity, the no_internet_text string and
                                                        // true.
                                                        try {
                                                            Object[] args = new Object[3];
                                                            args[2] = true;
                                                            args[1] = msg;
                                                            args[0] = home;
                                                            int first = TextUtils.indexOf("", '0', 0) + 6;
                                                            int second = 47 - (android.os.Process.myTid() >> 22);
                                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                                            ((Class<?>) ReflectionLoader.loadClass(first, second,
                                                                    (char) ((scrollFriction > 0.0F ? 1
                                                                    : scrollFriction == 0.0F ? 0 : -1) - 1)))
                                                                    .getMethod("read", Activity.class, String.class, boolean.class)
                                                                    .invoke(null, args);
                                                            return;
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                    }
                                                    // Reached when is_zipline_enabled is false.
                                                    return;
                                                }
                                                // gpm runs an integrity check on the application
                                                // context. Then, when Koupon Media is enabled, it
                                                // makes an event call with drawer values and opens
                                                // GpmActivity.
                                                if (action.equalsIgnoreCase("gpm")) {
                                                    // The context check runs only when the base context
                                                    // and its application context are both non-null.
                                                    HomeActivity home = (HomeActivity) controller.activity;
                                                    Context baseContext = home.getBaseContext();
                                                    Context applicationContext;
                                                    if (baseContext != null) {
                                                        // With seed 1, turn is 52 and counter becomes 52.
                                                        // counter is updated only when a base context
                                                        // exists.
                                                        int turn = seed + 51;
                                                        counter = turn % 128;
                                                        int parity = turn % 2;
                                                        applicationContext = baseContext.getApplicationContext();
                                                    } else {
                                                        applicationContext = null;
                                                    }
                                                    if (applicationContext != null) {
                                                        // A mismatch between the expected and the actual
                                                        // value throws IntegrityViolationException, which
                                                        // leaves onClick through sneakyThrow before any gpm
                                                        // screen opens.
                                                        ContextCheckResult contextCheck = IntegrityChecker.checkContext(applicationContext, 1277749002);
                                                        int expected = contextCheck.expected();
                                                        int actual = contextCheck.actual();
                                                        if (actual != expected) {
                                                            new CheckReport(actual, expected, 512);
                                                            throw new IntegrityViolationException("1277749002");
                                                        }
                                                    }
                                                    // When IsKouponMediaEnabled is false, the gpm action
                                                    // does nothing after the check.
                                                    if (home.getApplicationContext().getResources().getBoolean(R.bool.IsKouponMediaEnabled)) {
                                                        // t is the side_drawer_action string. It replaces
                                                        // dashboard_action as the event category for this
                                                        // action only, with category as the fallback when it
                                                        // is null.
                                                        String t = home.getResources().getString(R.string.side_drawer_action);
                                                        String eventCategory = t != null ? t : category;
                                                        try {
                                                            Object[] args = new Object[4];
                                                            args[3] = "gpm";
                                                            args[2] = eventCategory;
                                                            // gpm passes 2 and uses side_drawer_action as its
                                                            // category. Every other action passes 1 with
                                                            // dashboard_action.
                                                            args[1] = 2;
                                                            args[0] = home;
                                                            ((Class<?>) ReflectionLoader.loadClass(5
                                                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                                    47 - TextUtils.getOffsetAfter("", 0),
                                                                    (char) TextUtils.indexOf("", "", 0, 0)))
                                                                    .getMethod("IconCompatParcelizer", Activity.class,
                                                                    int.class, String.class, String.class).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        // The intent is stored on HomeActivity.drawerIntent,
                                                        // not on the adapter, and is started from home.
                                                        home.drawerIntent = new Intent(home, GpmActivity.class);
                                                        // The brought-to-front flag is added to the intent
                                                        // stored on HomeActivity, not on the adapter's
                                                        // intent field.
                                                        home.drawerIntent.addFlags(4194304);
                                                        Intent drawerIntent = home.drawerIntent;
                                                        // The title extra is produced by
                                                        // HomeActivity.decryptString from three bytes. The
                                                        // first two are the negated value of
                                                        // encryptedData[8], and the third is one less than
                                                        // that.
                                                        byte keyByte = (byte) -HomeActivity.encryptedData[8];
                                                        byte keyCopy = (byte) keyByte;
                                                        drawerIntent.putExtra("title",
                                                                HomeActivity.decryptString(keyByte, keyCopy, (byte) (keyCopy - 1)));
                                                        // The drawer intent is started from home itself.
                                                        // controller.intent is not touched on this path.
                                                        home.startActivity(home.drawerIntent);
                                                    }
                                                    // Reached after GpmActivity starts, or directly when
                                                    // IsKouponMediaEnabled is false.
                                                    return;
                                                }
                                                // forgotcardcode opens its screen without the
                                                // four-argument call.
                                                if (action.equalsIgnoreCase("forgotcardcode")) {
                                                    HomeGridAdapter adapter = controller;
                                                    // ForgotCardCodeActivity's intent replaces
                                                    // controller.intent. It then gets the
                                                    // brought-to-front flag and the title.
                                                    adapter.intent = new Intent(adapter.activity, ForgotCardCodeActivity.class);
                                                    controller.intent.addFlags(4194304);
                                                    controller.intent.putExtra("title", item.title);
                                                    controller.activity.startActivity(controller.intent);
                                                    return;
                                                }
                                                // egiftcard makes the event call. acceptClick then
                                                // decides whether the stored selection is looked up
                                                // and one of two e-gift screens opens.
                                                if (action.equalsIgnoreCase("egiftcard")) {
                                                    HomeGridAdapter adapter = controller;
                                                    String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                                    Activity sourceActivity = adapter.activity;
                                                    String eventCategory = actionText != null ? actionText : category;
                                                    try {
                                                        String eventLabel = action == null ? "label" : action;
                                                        Object[] args = new Object[4];
                                                        args[3] = eventLabel;
                                                        args[2] = eventCategory;
                                                        args[1] = 1;
                                                        args[0] = sourceActivity;
                                                        ((Class<?>) ReflectionLoader.loadClass(4
                                                                - TextUtils.lastIndexOf("", '0', 0, 0),
                                                                47 - ExpandableListView.getPackedPositionGroup(0L),
                                                                (char) (android.os.Process.getGidForName("") + 1)))
                                                                .getMethod("IconCompatParcelizer", Activity.class,
                                                                int.class, String.class, String.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // When acceptClick refuses the tap, egiftcard falls through to
                                                    // the return below and nothing opens.
                                                    if (HomeGridAdapter.acceptClick(controller)) {
                                                        Activity targetActivity = controller.activity;
                                                        Object selectedItems;
                                                        try {
                                                            // The lookup passes the activity and the
                                                            // EGiftCardSelectedItems key. Only whether the
                                                            // result is null matters below.
                                                            Object[] args = new Object[2];
                                                            args[1] = "EGiftCardSelectedItems";
                                                            args[0] = targetActivity;
                                                            int first = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                                                            int second = 47 - (ViewConfiguration.getEdgeSlop() >> 16);
                                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                            selectedItems = ((Class<?>) ReflectionLoader.loadClass(first, second,
                                                                    (char) (packedPositionForGroup < 0L ? -1
                                                                    : packedPositionForGroup == 0L ? 0 : 1)))
                                                                    .getMethod("MediaBrowserCompat$SearchResultReceiver",
                                                                    Context.class, String.class).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        // No stored EGiftCardSelectedItems opens the card
                                                        // list. Any stored value opens the e-gift cart,
                                                        // flagged as opened from the drawer or dashboard.
                                                        if (selectedItems == null) {
                                                            HomeGridAdapter host = controller;
                                                            // EGiftCardActivity gets no extras. Its intent is
                                                            // stored on the adapter and started from that field.
                                                            host.intent = new Intent(host.activity, EGiftCardActivity.class);
                                                            controller.activity.startActivity(controller.intent);
                                                            return;
                                                        }
                                                        HomeGridAdapter host = controller;
                                                        // EgiftPaymentActivity is flagged with
                                                        // IsFromDrawerOrDashBoard set to true, so it knows
                                                        // it was not opened from the card list.
                                                        host.intent = new Intent(host.activity, EgiftPaymentActivity.class);
                                                        controller.intent.putExtra("IsFromDrawerOrDashBoard", true);
                                                        controller.activity.startActivity(controller.intent);
                                                        return;
                                                    }
                                                }
                                                // Reached for any action not matched above, and for
                                                // egiftcard when not ready. The click then has no
                                                // effect beyond any four-argument call already made.
                                                return;
                                            }
                                            // Both guests and members pass through this event call
                                            // before their screen is chosen. rewardyourself leaves
                                            // no read call behind.
                                            HomeGridAdapter adapter = controller;
                                            String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                            Activity sourceActivity = adapter.activity;
                                            String eventCategory = actionText != null ? actionText : category;
                                            try {
                                                String eventLabel = action == null ? "label" : action;
                                                Object[] args = new Object[4];
                                                args[3] = eventLabel;
                                                args[2] = eventCategory;
                                                args[1] = 1;
                                                args[0] = sourceActivity;
                                                ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getScrollBarSize() >> 8)
                                                        + 5, 47 - Color.argb(0, 0, 0, 0), (char) Color.argb(0, 0, 0, 0)))
                                                        .getMethod("IconCompatParcelizer", Activity.class, int.class,
                                                        String.class, String.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // Guests get GuestRewardsActivity and others get
                                            // RewardYourselfActivity. Both get the title and the
                                            // account information.
                                            if (controller.isGuest) {
                                                HomeGridAdapter host = controller;
                                                host.intent = new Intent(host.activity, GuestRewardsActivity.class);
                                            } else {
                                                HomeGridAdapter host = controller;
                                                host.intent = new Intent(host.activity, RewardYourselfActivity.class);
                                            }
                                            // The title and the account extras are added after the
                                            // guest choice, so both reward screens receive them.
                                            controller.intent.putExtra("title", item.title);
                                            controller.intent.putExtra("AccountInformationArg",
                                                    ((HomeActivity) controller.activity).getAccountInformation());
                                            controller.activity.startActivity(controller.intent);
                                            return;
                                        }
                                    }
                                }
                                // Shared by recentorder, odorderhistory and odfavoriteorder.
                                HomeGridAdapter adapter = controller;
                                // This block is reached only by breaking out of orderHistory, so
                                // the action is recentorder in any case, or exactly odorderhistory
                                // or odfavoriteorder.
                                String actionText = adapter.activity.getResources().getString(R.string.dashboard_action);
                                Activity sourceActivity = adapter.activity;
                                String eventCategory = actionText != null ? actionText : category;
                                try {
                                    String eventLabel = action != null ? action : label;
                                    Object[] args = new Object[4];
                                    args[3] = eventLabel;
                                    args[2] = eventCategory;
                                    args[1] = 1;
                                    args[0] = sourceActivity;
                                    ((Class<?>) ReflectionLoader.loadClass(4 - TextUtils.lastIndexOf("", '0'),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 47,
                                            (char) ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("IconCompatParcelizer", Activity.class, int.class,
                                            String.class, String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Logged-in users get RecentOrdersActivity without extras.
                                // Open-dining users first set the OPENDINING order type and then
                                // get the title and the raw action. Users who are neither get no
                                // screen. All three cases then fall through to the background
                                // call.
                                if (controller.isLoggedIn) {
                                    // RecentOrdersActivity is started from a fresh local intent
                                    // with no extras. controller.intent is not changed, and
                                    // read(false) follows.
                                    controller.activity.startActivity(new Intent(controller.activity,
                                            RecentOrdersActivity.class));
                                    try {
                                        Object[] args = {false};
                                        int first = View.MeasureSpec.getSize(0) + 5;
                                        int second = (ViewConfiguration.getTouchSlop() >> 8) + 42;
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        ((Class<?>) ReflectionLoader.loadClass(first, second,
                                                (char) ((elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 38683)))
                                                .getMethod("read", boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else if (controller.isOpenDiningEnabled) {
                                    // The order type is set to OPENDINING through a static
                                    // one-argument call before the screen opens, so the screen
                                    // starts after that setting is made.
                                    OrderType.Kind option = OrderType.Kind.OPENDINING;
                                    try {
                                        Object[] args = {option};
                                        ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                                + 5, 17 - (KeyEvent.getMaxKeyCode() >> 16),
                                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                OrderType.Kind.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // This local intent carries the title and the raw action. It
                                    // is started before read(false) runs.
                                    Intent intent = new Intent(controller.activity, RecentOrdersActivity.class);
                                    intent.putExtra("title", item.title);
                                    // recent_order_option_flag carries the raw action, so the
                                    // screen can tell recentorder, odorderhistory and
                                    // odfavoriteorder apart.
                                    intent.putExtra("recent_order_option_flag", action);
                                    controller.activity.startActivity(intent);
                                    try {
                                        Object[] args = {false};
                                        ((Class<?>) ReflectionLoader.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                                42 - (ViewConfiguration.getTouchSlop() >> 8),
                                                (char) (Color.blue(0) + 38684))).getMethod("read", boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // This runs after every recent-orders click, even when no screen
                                // was opened. It passes this row's button layout (optionsLayout) and the item's
                                // backgroundColor to write(View, String).
                                LinearLayout container = this.holder.optionsLayout;
                                // backgroundColor is passed as it stands. A null value goes to the
                                // write call unchanged.
                                String backgroundColor = item.backgroundColor;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = backgroundColor;
                                    args[0] = container;
                                    int first = TextUtils.indexOf("", '0', 0, 0) + 6;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    ((Class<?>) ReflectionLoader.loadClass(first,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                                            (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                            .getMethod("write", View.class, String.class).invoke(null, args);
                                    // Returning here ends every recent-orders tap, whichever
                                    // screen, if any, was opened above.
                                    return;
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
                    // check if Pay By Mobile (Tap and Pay) needs location data
                    HomeGridAdapter adapter = controller;
                    // The location manager is fetched on every click. gpsEnabled is stored on the
                    // adapter and read in the two checks below.
                    adapter.locationManager = (LocationManager) adapter.activity.getSystemService(Context.LOCATION_SERVICE);
                    // GPS state is read once per tap and kept on the adapter as gpsEnabled. The
                    // alert check and the context checks below read it back from there.
                    HomeGridAdapter host = controller;
                    host.gpsEnabled = host.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    // The alert applies only when pay-by-mobile and its location alert are both
                    // enabled, the host is a HomeActivity, and GPS is off, permission is missing
                    // or no store is set.
                    if (controller.activity.getResources().getBoolean(R.bool.is_pay_by_mobile_enabled)
                            && (!controller.gpsEnabled || !controller.checked
                            || controller.store == null)
                            && (controller.activity instanceof HomeActivity ? 68 : 64) != 64
                            && controller.activity.getResources().getBoolean(R.bool.is_pbm_alert_for_location_setting)) {
                        // With permission granted, the shortfall is GPS or the store, so the
                        // locations drawer opens. Without permission, the permission drawer opens.
                        if (controller.checked) {
                            ((HomeActivity) controller.activity).openDrawerActions("locations");
                            // The locations drawer is opened on the HomeActivity and the tap ends.
                            // No check-in time or card number is stored.
                            return;
                        }
                        ((HomeActivity) controller.activity).openDrawerActions("permission");
                        // Missing permission opens the permission drawer and ends the tap with
                        // nothing stored.
                        return;
                    }
                    // With GPS off or no store, both context checks must pass before the check-in
                    // expiry time is stored.
                    if (!controller.gpsEnabled || controller.store == null) {
                        // The host is cast to HomeActivity with no instanceof check on this path,
                        // so another host type throws ClassCastException here.
                        HomeActivity act = (HomeActivity) controller.activity;
                        Context baseContext = act.getBaseContext();
                        Context applicationContext;
                        if (baseContext != null) {
                            applicationContext = baseContext.getApplicationContext();
                        } else {
                            applicationContext = null;
                        }
                        if (applicationContext != null) {
                            // The source check wraps the application context and must report equal
                            // expected and actual values, or IntegrityViolationException ends the
                            // tap.
                            SourceCheckResult sourceCheck = IntegrityChecker.checkSource(new ContextSource(applicationContext), 0);
                            int expected = sourceCheck.expected();
                            if (sourceCheck.actual() != expected) {
                                new ArrayList<>().add(sourceCheck.details());
                                throw new IntegrityViolationException("-1220797309");
                            }
                        }
                        // The base context is looked up again for the second check instead of
                        // reusing the first result, so each check asks for its own context.
                        Context baseContext1 = act.getBaseContext();
                        Context applicationContext1;
                        if (baseContext1 != null) {
                            applicationContext1 = baseContext1.getApplicationContext();
                        } else {
                            applicationContext1 = null;
                        }
                        if (applicationContext1 != null) {
                            // A mismatch here also throws IntegrityViolationException before the
                            // expiry time is written.
                            ContextCheckResult contextCheck = IntegrityChecker.checkContext(applicationContext1, -1220797309);
                            int expected = contextCheck.expected();
                            int actual = contextCheck.actual();
                            if (actual != expected) {
                                new CheckReport(actual, expected, 512);
                                throw new IntegrityViolationException("-1220797309");
                            }
                        }
                        // Both calendars hold the current time in the default time zone and locale
                        // when they are created.
                        act.expiryCalendar = Calendar.getInstance();
                        act.currentCalendar = Calendar.getInstance();
                        // The expiry is ten minutes from now. For example, a current time of
                        // 1,000,000 ms gives 1,600,000 ms. Calendar carries minute overflow into
                        // the hour and day.
                        act.expiryCalendar.add(Calendar.MINUTE, 10);
                        // expiryDate and currentDate are stored on the HomeActivity, so other code
                        // in that activity can read them after this tap.
                        act.expiryDate = act.expiryCalendar.getTime();
                        act.currentDate = act.currentCalendar.getTime();
                        // The expiry is passed as epoch milliseconds under the key "checkintime".
                        // currentDate is set as well but is not used here.
                        long logoutTime = act.expiryDate.getTime();
                        try {
                            // The expiry is stored through a static three-argument call whose
                            // parameters are a Context, a String key and a long.
                            Object[] args = new Object[3];
                            args[2] = logoutTime;
                            args[1] = "checkintime";
                            args[0] = act;
                            ((Class<?>) ReflectionLoader.loadClass(4 - TextUtils.lastIndexOf("", '0', 0),
                                    47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) Color.blue(0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, long.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // This static flag is set before any check-in runs and is seen by every
                    // HomeActivity user of it.
                    HomeActivity.loggedIn = true;
                    // The card number is stored for the host activity on every tap that reaches
                    // this point, including the QR, barcode and tracker paths.
                    Activity sourceActivity = controller.activity;
                    // printedCardNumber is static. Whatever value it holds now is stored under
                    // "printed_card_number".
                    String cardNumber = HomeActivity.printedCardNumber;
                    try {
                        // The call takes a Context and two Strings. Slot 1 is the key and slot 2
                        // is the static card number value.
                        Object[] args = new Object[3];
                        args[2] = cardNumber;
                        args[1] = "printed_card_number";
                        args[0] = sourceActivity;
                        int first = TextUtils.getOffsetAfter("", 0) + 5;
                        int second = 46 - MotionEvent.axisFromString("");
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class<?>) ReflectionLoader.loadClass(first, second,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class,
                                String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // getFeature must return non-null here, because equalsIgnoreCase is called on
                    // it directly. qrcheckin and barcheckin sources take the tracker path in the
                    // else branch.
                    if (!HomeGridAdapter.getFeature(controller).equalsIgnoreCase("qrcheckin")
                            && !HomeGridAdapter.getFeature(controller).equalsIgnoreCase("barcheckin")) {
                        // With counter 0, next is 11 and seed becomes 11.
                        int next = counter + 11;
                        // seed is updated from counter before the branch. With counter 0, next is
                        // 11, which is odd.
                        seed = next % 128;
                        String countryCode;
                        String source;
                        Activity targetActivity;
                        // With next 11, the else branch runs. It reads the resource string, the
                        // feature and the activity, and copies a non-null resource string into
                        // category.
                        if (next % 2 == 0) {
                            HomeGridAdapter owner = controller;
                            countryCode = owner.activity.getResources().getString(R.string.dashboard_action);
                            source = HomeGridAdapter.getFeature(controller);
                            targetActivity = owner.activity;
                            int quotient = 26 / 0;
                            if (countryCode != null) {
                                category = countryCode;
                            }
                        } else {
                            HomeGridAdapter owner = controller;
                            countryCode = owner.activity.getResources().getString(R.string.dashboard_action);
                            source = HomeGridAdapter.getFeature(controller);
                            targetActivity = owner.activity;
                            if (countryCode != null) {
                                category = countryCode;
                            }
                        }
                        // A null source leaves the label as "label". Otherwise the source becomes
                        // the label.
                        if (source == null) {
                            int turn = seed + 47;
                            // counter is updated from seed only when the feature is null. With
                            // seed 11, turn is 58 and counter becomes 58.
                            counter = turn % 128;
                            int parity = turn % 2;
                        } else {
                            // The feature name replaces "label", so the event call reports the
                            // source feature rather than the tapped action.
                            label = source;
                        }
                        try {
                            Object[] args = new Object[4];
                            // category and label are passed as they were updated above, not
                            // through fallback locals.
                            args[3] = label;
                            args[2] = category;
                            args[1] = 1;
                            args[0] = targetActivity;
                            ((Class<?>) ReflectionLoader.loadClass(4 - TextUtils.lastIndexOf("", '0'), Color.argb(0, 0, 0, 0) + 47,
                                    (char) Color.alpha(0)))
                                    .getMethod("IconCompatParcelizer", Activity.class, int.class,
                                    String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // qrcode and barcode sources open the QR screen, gated by the
                        // mobile-number check when that feature is on.
                        if (HomeGridAdapter.getFeature(controller).equalsIgnoreCase("qrcode")
                                || HomeGridAdapter.getFeature(controller).equalsIgnoreCase("barcode")) {
                            // A missing mobile_number value shows mobile_number_alert_text and
                            // stops the click.
                            if (controller.activity.getResources().getBoolean(R.bool.is_mobile_number_enabled)) {
                                // The stored mobile number is looked up with the host activity and
                                // the mobile_number key.
                                Activity context = controller.activity;
                                Object object;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = "mobile_number";
                                    args[0] = context;
                                    int first = 5 - Color.red(0);
                                    int second = Gravity.getAbsoluteGravity(0, 0) + 47;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    object = ((Class<?>) ReflectionLoader.loadClass(first, second,
                                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Any non-null stored value counts as a number being present. Only
                                // null triggers the alert.
                                if (object == null) {
                                    // With seed 11, turn is 94, even, so the second alert call
                                    // runs and passes false.
                                    int turn = seed + 83;
                                    counter = turn % 128;
                                    // The parity of seed + 83 picks whether the alert's third
                                    // argument is true or false.
                                    if (turn % 2 != 0) {
                                        Activity alertActivity = controller.activity;
                                        String data = controller.activity.getResources().getString(R.string.mobile_number_alert_text);
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = true;
                                            args[1] = data;
                                            args[0] = alertActivity;
                                            ((Class<?>) ReflectionLoader.loadClass(4 - TextUtils.indexOf("", '0'),
                                                    TextUtils.lastIndexOf("", '0', 0) + 48,
                                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                                    .getMethod("read", Activity.class, String.class,
                                                    boolean.class).invoke(null, args);
                                            return;
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    Activity alertActivity = controller.activity;
                                    String data = controller.activity.getResources().getString(R.string.mobile_number_alert_text);
                                    try {
                                        Object[] args = new Object[3];
                                        // The even case passes false as the alert's third argument
                                        // and then ends the tap without opening
                                        // MobileNumberActivity.
                                        args[2] = false;
                                        args[1] = data;
                                        args[0] = alertActivity;
                                        ((Class<?>) ReflectionLoader.loadClass(Color.red(0) + 5,
                                                47 - View.resolveSizeAndState(0, 0, 0),
                                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                                .getMethod("read", Activity.class, String.class,
                                                boolean.class).invoke(null, args);
                                        return;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                            // Reached when the mobile-number feature is off or a number is stored.
                            controller.activity.startActivity(new Intent(controller.activity, MobileNumberActivity.class));
                            return;
                        }
                        // Any other source runs CheckInTask, but only when the host is a
                        // HomeActivity. Otherwise the click ends here.
                        if (controller.activity instanceof HomeActivity) {
                            // CheckInTask is an inner class of HomeActivity, so it is created on
                            // the cast host.
                            HomeActivity act2 = (HomeActivity) controller.activity;
                            // The task gets true and the host activity and is executed with an
                            // empty parameter array. No title is recorded on this path.
                            act2.new CheckInTask(true, controller.activity).execute(new Void[0]);
                            return;
                        }
                    } else {
                        HomeGridAdapter owner = controller;
                        // The tracker path logs the feature name as its label, or "label" when the
                        // feature is null. Its category falls back to category when the resource
                        // string is null.
                        String countryCode = owner.activity.getResources().getString(R.string.dashboard_action);
                        String source = HomeGridAdapter.getFeature(controller);
                        Activity targetActivity = owner.activity;
                        String eventCategory = countryCode != null ? countryCode : category;
                        try {
                            String eventLabel = source != null ? source : label;
                            Object[] args = new Object[4];
                            args[3] = eventLabel;
                            args[2] = eventCategory;
                            args[1] = 1;
                            args[0] = targetActivity;
                            float minVolume = AudioTrack.getMinVolume();
                            int first = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                            int second = 47 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class<?>) ReflectionLoader.loadClass(first, second,
                                    (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                    .getMethod("IconCompatParcelizer", Activity.class, int.class,
                                    String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A host that is not a HomeActivity gets only the event call on the
                        // tracker path.
                        if (controller.activity instanceof HomeActivity) {
                            openTracker: {
                                // In kiosk mode the tracker screen opens directly.
                                if (!((HomeActivity) controller.activity).isKioskEnabled) {
                                    // With the tracker enabled, it opens when it does not need
                                    // GPS, or when GPS is needed but off or there is no location
                                    // manager. Otherwise CheckInTask runs.
                                    if (CheckInTracker.isEnabled) {
                                        if (!CheckInTracker.requiresGps) {
                                            break openTracker;
                                        }
                                        // systemLocationManager may be null. A null value counts
                                        // the same as GPS being off, so the tracker opens
                                        // directly.
                                        LocationManager systemLocationManager = ((HomeActivity) controller.activity).systemLocationManager;
                                        if ((systemLocationManager != null
                                                && systemLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? 1 : 0) == 0) {
                                            break openTracker;
                                        }
                                    }
                                    // A finishing activity gets neither the task nor the tracker,
                                    // and the click ends.
                                    if (!((HomeActivity) controller.activity).isFinishing()) {
                                        // checkInTitle is static, so it keeps the title of the
                                        // most recent check-in click.
                                        HomeGridAdapter.checkInTitle = item.title;
                                        // The task is created with true and the host activity, as
                                        // in the QR branch.
                                        HomeActivity act2 = (HomeActivity) controller.activity;
                                        act2.new CheckInTask(true, controller.activity).execute(new Void[0]);
                                        return;
                                    }
                                    // Reached when the host is finishing. Neither the task nor the
                                    // tracker starts.
                                    return;
                                }
                            }
                            // trackers is the static instances map. It may be null, which the
                            // lookup below allows for.
                            AbstractMap trackers = CheckInTracker.instances;
                            HomeActivity act3 = (HomeActivity) controller.activity;
                            Context baseContext = act3.getBaseContext();
                            Context applicationContext;
                            if (baseContext != null) {
                                applicationContext = baseContext.getApplicationContext();
                            } else {
                                applicationContext = null;
                            }
                            if (applicationContext != null) {
                                // This runtime check runs only when an application context exists.
                                ContextCheckResult runtimeCheck = IntegrityChecker.checkRuntime(applicationContext, 0);
                                int expected = runtimeCheck.expected();
                                int actual = runtimeCheck.actual();
                                if (actual != expected) {
                                    new CheckReport(actual, expected, 4);
                                    throw new IntegrityViolationException("1210022789");
                                }
                            }
                            // Without group info, code stays "" and the tracker lookup uses the
                            // empty key.
                            GroupInfo groupInfo = act3.groupInfo;
                            // A present groupInfo puts its groupCode into code, which is used both
                            // as the lookup key and as the GroupCode extra.
                            if (groupInfo != null) {
                                code = groupInfo.groupCode;
                            }
                            Activity trackerActivity;
                            CheckInTracker.Entry entry;
                            // An existing tracker entry for this group code supplies both the
                            // activity class to launch and its settings.
                            if (trackers != null && trackers.get(code) != null) {
                                // The map is read twice with the same key. Both reads return the
                                // same entry as long as the map does not change in between.
                                trackerActivity = ((CheckInTracker.Entry) trackers.get(code)).activity;
                                entry = (CheckInTracker.Entry) trackers.get(code);
                            } else {
                                entry = null;
                                trackerActivity = null;
                            }
                            Activity launchActivity = controller.activity;
                            // With no tracker activity, the intent targets CheckInTracker itself.
                            // Otherwise it targets the class of the existing tracker activity.
                            Class<?> targetClass = trackerActivity != null ? trackerActivity.getClass() : CheckInTracker.class;
                            Intent intent = new Intent(launchActivity, targetClass);
                            if (entry != null) {
                                // entry.activity must be a CheckInTracker instance, or this cast
                                // throws ClassCastException.
                                controller.checkInConfig = (CheckInTracker) entry.activity;
                                // The interval and the check-in code come from the tracker
                                // instance stored on the adapter as checkInConfig, which replaces
                                // any earlier value.
                                intent.putExtra("auto_interval", controller.checkInConfig.autoInterval);
                                intent.putExtra("checkincode", controller.checkInConfig.getCheckInCode());
                                intent.putExtra("title", item.title);
                            } else {
                                Activity fallbackActivity = controller.activity;
                                // Without an entry, the interval comes from the static
                                // HomeActivity.getAutoInterval, and no checkincode extra is added.
                                intent.putExtra("auto_interval", HomeActivity.getAutoInterval());
                                intent.putExtra("title", item.title);
                            }
                            // GroupCode is added on both entry paths. It is empty when there was
                            // no group info.
                            intent.putExtra("GroupCode", code);
                            if (trackerActivity != null) {
                                // 71303168 is 0x04400000, which is FLAG_ACTIVITY_CLEAR_TOP |
                                // FLAG_ACTIVITY_BROUGHT_TO_FRONT. It is added only when an
                                // existing tracker activity was found, so activities above that
                                // instance are finished.
                                intent.addFlags(71303168);
                            }
                            // The tracker intent is a local one, so controller.intent keeps its
                            // earlier value.
                            controller.activity.startActivity(intent);
                            return;
                        }
                    }
                } else {
                    // locationdetail_guest and locations_guest track the event through the
                    // adapter. acceptClick then decides whether an ordering screen opens.
                    HomeGridAdapter adapter = controller;
                    // trackEvent runs before the acceptClick check, so it happens even when
                    // no screen opens.
                    adapter.trackEvent(adapter.activity.getResources().getString(R.string.dashboard_action), action);
                    // A tap that acceptClick refuses ends after the event, with no screen and no
                    // read call.
                    if (HomeGridAdapter.acceptClick(controller)) {
                        // The open-dining route applies only when open dining is enabled and
                        // location-screen navigation is off. 0 is chosen exactly when that
                        // navigation flag is false.
                        if (controller.activity.getResources().getBoolean(R.bool.is_open_dining_enabled)
                                && (!controller.activity.getResources().getBoolean(R.bool.is_od_location_screen_nav_enabled)
                                ? 0 : 1) == 0) {
                            // With exactly one configured order type, it is chosen automatically.
                            // With any other count, checkable (the order type chosen) keeps its earlier value.
                            if (controller.activity.getResources().getInteger(R.integer.od_order_type_size) == 1) {
                                Activity sourceActivity = controller.activity;
                                List orderTypes;
                                try {
                                    // The lookup receives the host activity and the
                                    // od_order_type_action key and must return a List for the
                                    // cast.
                                    Object[] args = new Object[2];
                                    args[1] = "od_order_type_action";
                                    args[0] = sourceActivity;
                                    float length = PointF.length(0.0F, 0.0F);
                                    orderTypes = (List) ((Class<?>) ReflectionLoader.loadClass(5
                                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            42 - (ViewConfiguration.getTouchSlop() >> 8),
                                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 38684)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The first element must be a TypedArray whose string at index 0
                                // is non-null. "Delivery" is matched exactly.
                                String orderType = ((TypedArray) orderTypes.get(0)).getString(0);
                                // Delivery leaves the ODOrderType preference untouched and passes
                                // false to setCheckable.
                                if (orderType.equals("Delivery")) {
                                    HomeGridAdapter.setCheckable(controller, false);
                                } else {
                                    // commit writes synchronously. "takeout" is stored for every
                                    // type except Delivery, Elvetro included.
                                    HomeGridAdapter.getPreferenceStore(controller).preferences
                                            .edit().putString("ODOrderType", "takeout").commit();
                                    // targetActivity is used only if the shared PreferencesHolder
                                    // has not been created yet.
                                    Activity targetActivity = controller.activity;
                                    // The shared PreferencesHolder is created on first use, with
                                    // the current activity.
                                    if (PreferencesHolder.instance == null) {
                                        PreferencesHolder.instance = new PreferencesHolder(targetActivity);
                                    }
                                    // The elvetro flag is true only for "Elvetro", ignoring
                                    // case.
                                    PreferencesHolder.instance.setElvetro(orderType.equalsIgnoreCase("Elvetro"));
                                    // The non-Delivery path passes true to setCheckable after both
                                    // preference writes.
                                    HomeGridAdapter.setCheckable(controller, true);
                                }
                            }
                            // checkable is read from the adapter after the calls above. It picks
                            // between the order-type screen and NewOrderActivity.
                            if (!controller.checkable) {
                                HomeGridAdapter host = controller;
                                host.intent = new Intent(host.activity, ODOrderTypeActivity.class);
                                // haveToHideOrderType is false, so the order-type screen is asked
                                // to show the type choice.
                                controller.intent.putExtra("haveToHideOrderType", false);
                                // locations_guest is reported as "locations". The order-type
                                // screen otherwise gets the raw action, while NewOrderActivity
                                // gets "locationdetail".
                                if (action.equalsIgnoreCase("locations_guest")) {
                                    controller.intent.putExtra("from", "locations");
                                } else {
                                    controller.intent.putExtra("from", action);
                                }
                                // The order-type intent is started from controller.intent, where
                                // it was stored with its extras.
                                controller.activity.startActivity(controller.intent);
                            } else {
                                HomeGridAdapter host = controller;
                                host.intent = new Intent(host.activity, NewOrderActivity.class);
                                if (action.equalsIgnoreCase("locations_guest")) {
                                    controller.intent.putExtra("from", "locations");
                                } else {
                                    controller.intent.putExtra("from", "locationdetail");
                                }
                                controller.activity.startActivity(controller.intent);
                            }
                        } else {
                            // Without open dining, or with location-screen navigation on,
                            // NewOrderActivity opens directly with the same from rule.
                            HomeGridAdapter host = controller;
                            host.intent = new Intent(host.activity, NewOrderActivity.class);
                            if (action.equalsIgnoreCase("locations_guest")) {
                                controller.intent.putExtra("from", "locations");
                            } else {
                                controller.intent.putExtra("from", "locationdetail");
                            }
                            controller.activity.startActivity(controller.intent);
                        }
                        // read(true) runs after either screen is started, as on the locations
                        // branch. Both location paths pass true.
                        try {
                            Object[] args = {true};
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((Class<?>) ReflectionLoader.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42,
                                    (char) (38684 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                                    .getMethod("read", boolean.class).invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            } else {
                // Offline, logged-in users see a short toast. Everyone else gets the not_connected
                // message through read, with true.
                if (controller.isLoggedIn) {
                    // The toast uses no_internet_text. The other offline case uses not_connected
                    // through the read call.
                    Toast.makeText(controller.activity, controller.activity.getString(R.string.no_internet_text),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // Users who are not logged in get the not_connected message through the
                // three-argument read call with true.
                Activity sourceActivity = controller.activity;
                String message = controller.activity.getString(R.string.not_connected);
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = sourceActivity;
                    ((Class<?>) ReflectionLoader.loadClass(KeyEvent.normalizeMetaState(0) + 5, TextUtils.indexOf("", '0') + 48,
                            (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw statement is never reached. It only tells
            // the compiler that the method ends here.
            throw sneakyThrow(undeclared);
        }
    }

    // Base64-decodes the input, reverses it and XORs every byte with the key
    private String decodeString(String combine) {
        // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw IllegalArgumentException.
        byte[] data = Base64.decode(combine, 0);
        // out has one slot for each decoded byte, so the result has the same byte length as the
        // decoded input.
        byte[] out = new byte[data.length];
        // The loop runs once per decoded byte, filling the output from the front while reading the
        // input from the end.
        for (int i = 0; i < data.length; i++) {
            // Output byte i comes from input byte length - 1 - i. For example, a three-byte input
            // [a, b, c] gives [c ^ key, b ^ key, a ^ key].
            out[i] = (byte) (data[data.length - i - 1] ^ xorKey);
        }
        // Byte sequences that are not valid UTF-8 become U+FFFD rather than throwing.
        return new String(out, StandardCharsets.UTF_8);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased. The original
        // throwable is therefore thrown unchanged, even a checked one, with no wrapping.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns Object's hashCode, bypassing any override.
        return super.hashCode();
    }
}
