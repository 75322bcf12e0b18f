/*
 * Handles an SDK result for a tracked site on arrival. On a TRUE status with a site payload, it
 * reflectively calls the resolved handler's static IconCompatParcelizer with the activity, site id
 * and "Arrive". It then subscribes an ArriveSubscriber to user-scoped COMPLETE_TRIP events and
 * stores that subscription on the activity. Only after that does it ask the trip tracker to
 * complete the trip for the site. Failures are rethrown unchecked, so if the reflective call
 * throws, no subscription is made and no trip is completed.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class ArriveCallback implements ResultCallback4 {
    /**
     * Not private because ArriveSubscriber reaches the activity's subscription through this field.
     */
    final GiftCardActivity activity;

    ArriveCallback(GiftCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        try {
            SdkEvent<?> response = (SdkEvent<?>) obj;
            if (response.status == ResultCode.TRUE) {
                Sites.TrackedSite event = (Sites.TrackedSite) response.payload;
                if (event != null) {
                    // Resolves the handler class at runtime and calls its static IconCompatParcelizer(Context, String, String)
                    try {
                        Object[] args = new Object[3];
                        args[2] = "Arrive";
                        args[1] = event.siteId;
                        args[0] = activity;
                        int first = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int second = 42 - View.MeasureSpec.getMode(0);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassResolver.write(first, second,
                                (char) (38684 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the InvocationTargetException from invoke so the handler's own
                        // exception propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The subscriber keeps this callback so it can later dispose the subscription
                    // stored on the activity.
                    ArriveSubscriber subscriber = new ArriveSubscriber(this);
                    // The subscription is registered before completeTrip is called below.
                    activity.subscription = TripTrackerBase.instance.eventChannel
                            .filter(EventScope.USER, OrderStatus.COMPLETE_TRIP)
                            .subscribe(new CallbackWrapper(subscriber));
                    TripTrackerBase.instance.completeTrip(event.siteId);
                }
            }
        } catch (Throwable thrown) {
            // Lets checked throwables leave onResult without being declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased cast: the original throwable is thrown unchanged, whether checked or not.
        throw (T) thrown;
    }
}
