/*
 * Countdown timer that ticks once a second for the length given at construction and drives
 * check-in state for the captured controller. On each tick it passes the PBMCheckinEnable key with
 * true to a static write method, then passes the controller and its store to a static read method.
 * When time runs out it sets IsOtherStoreCheckedIn to "false", passes PBMCheckinEnable as false,
 * repeats the read, and then works with an ApiService to fetch the check-in message, check out
 * when a status exists, and possibly hide the check-in button. Each helper is reached through a
 * class returned by ClassResolver and invoked reflectively.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class CheckInController$6 extends CountDownTimer {
    /**
     * The controller serves as the Context and the Activity for the reflective calls, and it
     * supplies the store whose id drives the service calls.
     */
    private CheckInController checkInController;

    /**
     * j is the total countdown length in milliseconds, and the tick interval is fixed at 1000 ms.
     */
    CheckInController$6(CheckInController checkInController2, long j) {
        super(j, 1000);
        this.checkInController = checkInController2;
    }

    @Override
    public final void onTick(long millisecondsRemaining) {
        try {
            Boolean enabled = Boolean.TRUE;
            // The helper class is resolved at runtime and its static methods are invoked reflectively
            try {
                // The arguments are ordered to match write(Context, String, Boolean): the
                // controller as context, then the key, then the value.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = enabled;
                args[1] = "PBMCheckinEnable";
                args[0] = this.checkInController;
                ((java.lang.Class) ClassResolver.resolve(5 - KeyEvent.normalizeMetaState(0),
                        47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) TextUtils.getOffsetAfter("", 0)))
                        .getMethod("write", Context.class, java.lang.String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // its cause is rethrown to surface the original error; lookup failures with no
                // cause, such as a missing method, are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                // These arguments match read(Activity, Store), so the controller is passed as the
                // Activity along with its own store field.
                args[1] = this.checkInController.store;
                args[0] = this.checkInController;
                int i = 5 - Color.green(0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassResolver.resolve(i,
                        42 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        (char) (TextUtils.getTrimmedLength("") + 38684))).getMethod("read", Activity.class, Store.class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // onTick cannot declare checked exceptions, so sneakyThrow rethrows any throwable
            // unchecked; it never returns, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onFinish() {
        try {
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                // The value here is the string "false", not a Boolean, because this method's
                // signature is (Context, String, String).
                args[2] = "false";
                args[1] = "IsOtherStoreCheckedIn";
                args[0] = this.checkInController;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassResolver.resolve(4
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        Color.green(0) + 47, (char) ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                        java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The same key that each tick set to true is now set to false once the countdown ends.
            Boolean enabled = Boolean.FALSE;
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = enabled;
                args[1] = "PBMCheckinEnable";
                args[0] = this.checkInController;
                ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 5, View.MeasureSpec.getSize(0) + 47,
                        (char) (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("write", Context.class, java.lang.String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = this.checkInController.store;
                args[0] = this.checkInController;
                int i = 4 - TextUtils.lastIndexOf("", '0');
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) ClassResolver.resolve(i, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41,
                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 38684))).getMethod("read", Activity.class, Store.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int index = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
            long uptimeMillis = SystemClock.uptimeMillis();
            // The service instance is read from the static setMenu field of the resolved class,
            // using get(null) because the field is static.
            ApiService api = (ApiService) ((java.lang.Class) ClassResolver.resolve(index,
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                    (char) (android.text.AndroidCharacter.getMirror('0') - 48))).getField("setMenu").get(null);
            // The result of this first getCheckInMessage call is not used.
            api.getCheckInMessage(this.checkInController, this.checkInController.store.storeId);
            // The status lookup and checkout are skipped when the store id is null or empty, since
            // TextUtils.isEmpty treats both the same way.
            if (!TextUtils.isEmpty(this.checkInController.store.storeId)) {
                float maxVolume = AudioTrack.getMaxVolume();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ApiService api3 = (ApiService) ((java.lang.Class) ClassResolver.resolve(
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                        48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (char) (TextUtils.indexOf("", '0') + 1))).getField("setMenu").get(null);
                // Checkout runs only when getStatus returns a non-null value for this store id.
                if (api3.getStatus(this.checkInController, this.checkInController.store.storeId) != null) {
                    ApiService api2 = (ApiService) ((java.lang.Class) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777221,
                            47 - (KeyEvent.getMaxKeyCode() >> 16), (char) View.resolveSizeAndState(0, 0, 0)))
                            .getField("setMenu").get(null);
                    api2.checkOut(this.checkInController, this.checkInController.store.storeId);
                }
            }
            // The button is hidden only when the setMenu field is non-null and the check-in
            // message for the store comes back null or empty.
            if (((java.lang.Class) ClassResolver.resolve(5 - Color.green(0),
                    47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()))).getField("setMenu").get(null) != null) {
                try {
                    if (TextUtils.isEmpty(((ApiService) ((java.lang.Class) ClassResolver.resolve(
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                            47 - (KeyEvent.getMaxKeyCode() >> 16),
                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()))).getField("setMenu").get(null))
                            .getCheckInMessage(this.checkInController, this.checkInController.store.storeId))) {
                        // checkInButton is a static field on CheckInController, so this hides the
                        // single shared button reference.
                        CheckInController.checkInButton.setVisibility(View.GONE);
                    }
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException raised during this lookup is printed and
                    // swallowed, and the button is left as it was; any other failure reaches the
                    // outer handler.
                    e.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The throwable is cast to the inferred type parameter T, which the compiler treats as
     * unchecked, so checked exceptions pass through without a throws clause; the declared
     * RuntimeException is never actually returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
