/*
 * Receives the COMPLETE_TRIP event registered by ArriveCallback. Whatever the event's status, it
 * disposes the activity's subscription if one is set, so this listener stops after the first event
 * it handles.
 */
package app.ui;

final class ArriveSubscriber implements ResultCallback4 {
    private ArriveCallback outer;

    ArriveSubscriber(ArriveCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onResult(Object obj) {
        SdkEvent<?> response = (SdkEvent<?>) obj;
        if (response.status != ResultCode.SUCCESS) {
            if (response.status == ResultCode.FAILURE) {
                ErrorCode point = (ErrorCode) response.payload;
            }
        }
        // Null when no subscription has been stored on the activity yet.
        if (outer.activity.subscription != null) {
            outer.activity.subscription.dispose();
        }
    }
}
