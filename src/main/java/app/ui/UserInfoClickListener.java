/*
 * Passes null for nine user_ keys, then FALSE for fromLogin, each through a static method on a
 * class that ClassLocator.write resolves from three computed arguments. Each call looks up its
 * method by exact name and parameter types and invokes it with a null receiver, so every target
 * must be static. The user_ calls use IconCompatParcelizer with the activity as context. That is
 * the same method and signature JsonFieldsCallback uses to store user_Email and user_ID. The
 * fromLogin call uses write with the application context. Each failure is unwrapped and rethrown
 * unchecked, and FormActivity never opens.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Click handler that passes a null value for each user_ key below, stores FALSE under "fromLogin",
 * then opens FormActivity. The steps run in order, and a throw from any of them skips the
 * rest, including the navigation.
 */
final class UserInfoClickListener implements View.OnClickListener {

    /**
     * Used as the context for the user_ calls and as the source and launcher of the intent.
     */
    private SigninActivity activity;

    UserInfoClickListener(SigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            try {
                // JsonFieldsCallback stores the profile email under this key; here it receives
                // null.
                Object[] args = {this.activity, "user_Email", null};
                ((Class<?>) ClassLocator.write(5 - View.MeasureSpec.getMode(0), 47 - TextUtils.getOffsetAfter("", 0),
                        (char) (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Rethrows the target's own exception rather than the reflective wrapper. A
                // missing class or method has no cause and is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // JsonFieldsCallback writes nothing under this key; it is only ever given null
                // here.
                Object[] args = {this.activity, "user_externalIdentifier", null};
                ((Class<?>) ClassLocator.write(KeyEvent.keyCodeFromString("") + 5,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 48, (char) (android.os.Process.myPid() >> 22)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // user_FirstName, user_Name and user_Lastname are separate keys, each passed null
                // by its own call.
                Object[] args = {this.activity, "user_FirstName", null};
                // The nested conditional folds this value's sign to -1, 0 or 1 before it joins the
                // first argument.
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassLocator.write((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6,
                        47 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = {this.activity, "user_Name", null};
                ((Class<?>) ClassLocator.write(ImageFormat.getBitsPerPixel(0) + 6, KeyEvent.getDeadChar(0, 0) + 47,
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = {this.activity, "user_Lastname", null};
                ((Class<?>) ClassLocator.write(TextUtils.indexOf("", '0', 0) + 6, 47 - Color.alpha(0),
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // JsonFieldsCallback puts birthday, hometown and address on activity fields. This
                // call and the two after it instead pass null under user_Birthday, user_Location
                // and user_Address.
                Object[] args = {this.activity, "user_Birthday", null};
                ((Class<?>) ClassLocator.write(ExpandableListView.getPackedPositionType(0L) + 5,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = {this.activity, "user_Location", null};
                ((Class<?>) ClassLocator.write(ExpandableListView.getPackedPositionType(0L) + 5,
                        View.MeasureSpec.getSize(0) + 47, (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = {this.activity, "user_Address", null};
                int first = 5 - View.MeasureSpec.getMode(0);
                int second = 47 - (ViewConfiguration.getTouchSlop() >> 8);
                // As above, only the sign of this value, as -1, 0 or 1, reaches the third
                // argument.
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassLocator.write(first, second,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // The last user_ key. JsonFieldsCallback stores the activity's userId under the
                // same key.
                Object[] args = {this.activity, "user_ID", null};
                int first = TextUtils.lastIndexOf("", '0') + 6;
                // Only the sign of this length feeds the second argument.
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassLocator.write(first, 47 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (48 - AndroidCharacter.getMirror('0'))))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The fromLogin flag is written with the application context, unlike the user_ calls.
            Context context = activity.getApplicationContext();
            try {
                // getMethod matches parameter types exactly, so Boolean.class finds only a method
                // declared with a boxed Boolean, not boolean.
                Object[] args = {context, "fromLogin", Boolean.FALSE};
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassLocator.write(6 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                        View.MeasureSpec.getSize(0) + 47, (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                        .getMethod("write", Context.class, String.class, Boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reached only after all ten calls have returned, so FormActivity opens with every key
            // already written.
            Intent intent = new Intent(activity, FormActivity.class);
            activity.startActivity(intent);
        } catch (Throwable throwable) {
            // Lets checked throwables leave onClick, which declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable pass unchanged. The RuntimeException return type lets
        // callers write throw before the call.
        throw (T) thrown;
    }
}
