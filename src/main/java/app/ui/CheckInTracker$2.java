/*
 * Location listener that turns each new fix into a check-in search. On a fix it refreshes the
 * tracker's state and stores the location. It then passes the context and coordinates to a static
 * write method on a class resolved through ClassLookup.find. Next it asks an ApiService, read from
 * a static field of another resolved class, to fetch data for the tracker's location, distance and
 * check-in token. The result is kept on the tracker and shown only when the tracker reports nearby
 * items. Provider and status callbacks are ignored.
 */
package app.ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

final class CheckInTracker$2 implements LocationListener
{
    private CheckInTracker tracker;

    private View view;

    CheckInTracker$2(
            final CheckInTracker _tracker, final View _view)
    {
        super();

        tracker =
                _tracker;
        view =
                _view;

    }

    @Override
    public final void onLocationChanged(
            final Location _location)
    {
        try
        {
            CheckInTracker.refreshState(tracker);
            // The coordinates below are read from tracker.location after these two calls, not from
            // _location directly.
            CheckInTracker.storeLocation(tracker, _location);

            final Context context =
                    view.getContext();
            final double latitude =
                    tracker.location.getLatitude();
            final double longitude =
                    tracker.location.getLongitude();
            try
            {
                // Array slots follow the write(Context, double, double) signature looked up below:
                // context first, then latitude, then longitude.
                final Object[] args =
                        new Object[3];
                args[2] = longitude;
                args[1] = latitude;
                args[0] = context;
                final long elapsedRealtimeNanos =
                        SystemClock.elapsedRealtimeNanos();
                ((Class) ClassLookup.find(6 - (elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
                        (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("write", Context.class, double.class,
                                double.class)
                        .invoke(null, args);
            }
            catch (Throwable e)
            {
                // Reflection wraps an exception thrown by the invoked method in an
                // InvocationTargetException. Rethrowing its cause surfaces the original error, and
                // the outer catch passes it on unchecked.
                final Throwable cause =
                        e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }

            /**
             * Perform location search.
             */
            try
            {
                final float maxVolume =
                        AudioTrack.getMaxVolume();
                // The service is read from a static field, which is why get is called with null
                // instead of an instance.
                final ApiService searcher =
                        (ApiService) ((Class) ClassLookup.find(
                                5 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                95 - android.text.AndroidCharacter.getMirror('0'),
                                (char) ((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) - 1)))
                                .getField("setMenu").get(null);
                // The distance is boxed to Double and the fifth argument is passed as null. The
                // check-in token comes from the tracker at the moment of the call.
                tracker.result =
                        searcher.fetchData(
                                view.getContext(),
                                tracker.location.getLatitude(),
                                tracker.location.getLongitude(),
                                Double.valueOf(tracker.distance),
                                null,
                                CheckInTracker.getCheckInToken(tracker));
            }
            catch (Exception e)
            {
                // A failed search ends this fix. Nothing is shown, and tracker.result keeps its
                // earlier value because the assignment never completed.
                Log.w("CheckInTracker", "Check-in search failed: " + e.getMessage(), e);

                return;
            }

            /**
             * Display check in info.
             */
            if (CheckInTracker.getNearbyItems(tracker) != null
                    && CheckInTracker.getNearbyItems(tracker).size() > 0)
            {
                // Reached only when the nearby-item list is both non-null and non-empty. Otherwise
                // the fetched result stays stored but nothing is displayed.
                CheckInTracker.showResults(tracker, tracker.result);
            }
        }
        catch (Throwable thrown)
        {
            // Lets checked throwables from reflection or the called methods leave
            // onLocationChanged, whose interface signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onProviderDisabled(
            final String _provider)
    {
    }

    @Override
    public final void onProviderEnabled(final String _provider)
    {
    }

    @Override
    public final void onStatusChanged(
            final String _provider, final int _status,
            final Bundle _extras)
    {

    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(
            final Throwable _thrown) throws T
    {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates. The RuntimeException return type only lets callers write throw.
        throw (T) _thrown;
    }
}
