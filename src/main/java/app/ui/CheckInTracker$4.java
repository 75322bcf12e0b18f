/*
 * Click handler for the check-in button that acts only while the button shows the tap-to-check-in
 * text. It rebinds any pending check-in task for this id and, when no check-in is active, persists
 * a check-in time ten minutes ahead. It also persists the printed card number and starts a
 * CheckInTask. It then reads the stored time back, writes null under the checkin key once that
 * time has passed, and starts a second CheckInTask when a corporate check-in value is stored.
 * Every persisted value is read or written through static methods of classes resolved at runtime
 * via ClassLookup.find, taking a context and a string key.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.Calendar;
import java.util.Date;

final class CheckInTracker$4 implements View.OnClickListener
{
    private CheckInTracker tracker;

    CheckInTracker$4(
            final CheckInTracker _tracker)
    {
        tracker =
                _tracker;
    }

    @Override
    public final void onClick(final View _view)
    {
        try
        {
            final String buttonText =
                    tracker.checkInButton.getText().toString();
            final String tapText =
                    tracker.getResources()
                            .getString(R.string.taptocheckin);

            // The comparison is exact and case-sensitive. With any other label the whole click
            // does nothing.
            if (buttonText.equals(tapText))
            {
                // pendingCheckIns is a static map keyed by check-in id. An existing entry's task
                // is pointed at this tracker and its current content view, and a missing entry is
                // simply skipped.
                final CheckInTracker.PendingCheckIn pendingCheckIn =
                        CheckInTracker.pendingCheckIns.get(tracker.checkInId);
                if (pendingCheckIn != null)
                {
                    pendingCheckIn.task.tracker =
                            tracker;
                    pendingCheckIn.task.contentView =
                            tracker.contentView;
                }

                // A new check-in time is computed when the tracker is not checked in or has no
                // pending token. It is skipped only when both a check-in and a token are present.
                if (!tracker.checkedIn || tracker.pendingToken == null)
                {
                    tracker.checkInCalendar =
                            Calendar.getInstance();
                    tracker.nowCalendar =
                            Calendar.getInstance();

                    // The check-in time is the tap time plus ten minutes: a tap at 12:00 stores
                    // 12:10. tracker.now keeps the tap time itself.
                    tracker.checkInCalendar.add(Calendar.MINUTE, 10);

                    tracker.checkInTime =
                            tracker.checkInCalendar.getTime();
                    // tracker.now is set only in this branch. When the branch is skipped, the
                    // expiry check further down uses whatever value it already held.
                    tracker.now =
                            tracker.nowCalendar.getTime();

                    final Context context =
                            tracker.rootView.getContext();
                    final long time =
                            tracker.checkInTime.getTime();
                    try
                    {
                        // Slots match the (Context, String, long) method looked up below. The time
                        // is passed in epoch milliseconds under the key checkintime.
                        final Object[] args =
                                new Object[3];
                        args[2] = time;
                        args[1] = "checkintime";
                        args[0] = context;
                        ((Class) ClassLookup.find(
                                5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                46 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) TextUtils.getOffsetAfter("", 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                        Context.class, String.class, long.class)
                                .invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        // Unwraps the reflective wrapper so the original exception reaches the
                        // outer catch.
                        final Throwable cause =
                                e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                }

                final Context cardContext =
                        tracker.rootView.getContext();
                final String printedCardNumber =
                        tracker.printedCardNumber;
                try
                {
                    // The card number goes under printed_card_number on every accepted tap,
                    // whether or not a new check-in time was written above. It uses the (Context,
                    // String, String) method.
                    final Object[] args =
                            new Object[3];
                    args[2] = printedCardNumber;
                    args[1] = "printed_card_number";
                    args[0] = cardContext;
                    final long elapsedRealtime =
                            SystemClock.elapsedRealtime();
                    ((Class) ClassLookup.find(Color.blue(0) + 5,
                            46 - ExpandableListView.getPackedPositionChild(0L),
                            (char) ((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) - 1)))
                            .getMethod("IconCompatParcelizer", Context.class,
                                    String.class, String.class)
                            .invoke(null, args);
                }
                catch (Throwable e)
                {
                    final Throwable cause =
                            e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }

                // The first CheckInTask, created with the flag true, starts on every accepted tap,
                // before the stored check-in time is read back.
                tracker.new CheckInTask(tracker.rootView, true).execute();

                final Context timeContext =
                        tracker.rootView.getContext();
                // Declared final with no initializer, so the compiler requires the try block to
                // assign it. A failed lookup leaves through the rethrow instead.
                final long storedCheckInTime;
                try
                {
                    final Object[] args =
                            new Object[2];
                    args[1] = "checkintime";
                    args[0] = timeContext;
                    // The (Context, String) overload returns a boxed Long that is unboxed into a
                    // primitive here. A null return would therefore throw a NullPointerException.
                    storedCheckInTime =
                            (Long) ((Class) ClassLookup.find(
                                    5 - TextUtils.indexOf("", "", 0, 0),
                                    47 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                            Context.class, String.class)
                                    .invoke(null, args);
                }
                catch (Throwable e)
                {
                    final Throwable cause =
                            e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }

                // A stored value of 0 skips both the reload and the expiry check.
                if (storedCheckInTime != 0L)
                {
                    final Context reloadContext =
                            tracker.rootView.getContext();
                    final long reloadedCheckInTime;
                    try
                    {
                        final Object[] args =
                                new Object[2];
                        args[1] = "checkintime";
                        args[0] = reloadContext;
                        // The same key is read a second time through a separately resolved class.
                        // This second value, not the first, becomes tracker.checkInTime.
                        reloadedCheckInTime =
                                (Long) ((Class) ClassLookup.find(
                                        ExpandableListView.getPackedPositionChild(0L) + 6,
                                        47 - TextUtils.indexOf("", "", 0),
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                Context.class, String.class)
                                        .invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        final Throwable cause =
                                e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }

                    // The in-memory time is replaced with the stored one, so a time persisted by
                    // an earlier tap is used when the branch above was skipped.
                    tracker.checkInTime =
                            new Date(reloadedCheckInTime);

                    // Clear the stored check-in once its time has passed.

                    if (tracker.now.getTime() > tracker.checkInTime
                            .getTime())
                    {
                        // Example: with now at 12:15 and a stored time of 12:10, 12:15 > 12:10, so
                        // the check-in is cleared. Equal times keep it.
                        final Context clearContext =
                                tracker.rootView.getContext();
                        try
                        {
                            final Object[] args =
                                    new Object[3];
                            // null is written as the value under the key checkin, through the same
                            // (Context, String, String) method used for the card number.
                            args[2] = null;
                            args[1] = "checkin";
                            args[0] = clearContext;
                            final long packedPositionForGroup =
                                    ExpandableListView.getPackedPositionForGroup(0);
                            ((Class) ClassLookup.find(
                                    5 - (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1),
                                    47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("IconCompatParcelizer", Context.class,
                                            String.class, String.class)
                                    .invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            final Throwable cause =
                                    e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }

                // Evaluated on every accepted tap. It runs unless the tracker is checked in and
                // already has a corporate check result.
                if (!tracker.checkedIn ||
                        tracker.corporateCheckResult == null)
                {
                    final Context corpContext =
                            tracker.rootView.getContext();
                    final Object corpCheckIn;
                    try
                    {
                        final Object[] args =
                                new Object[2];
                        args[1] = "corporate_checkin";
                        args[0] = corpContext;
                        // The corporate_checkin value is fetched as a plain Object and only tested
                        // for null.
                        corpCheckIn =
                                ((Class) ClassLookup.find(
                                        TextUtils.lastIndexOf("", '0', 0) + 6,
                                        47 - View.MeasureSpec.getMode(0),
                                        (char) TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver",
                                                Context.class, String.class)
                                        .invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        final Throwable cause =
                                e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    if (corpCheckIn != null)
                    {
                        // A second CheckInTask, with the flag false, starts only when a corporate
                        // check-in value was found.
                        tracker.new CheckInTask(tracker.rootView, false)
                                .execute();
                    }
                }
            }
        }
        catch (Throwable thrown)
        {
            // Checked exceptions from reflection or the invoked methods leave the click listener
            // unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(
            final Throwable _thrown) throws T
    {
        throw (T) _thrown;
    }
}
