package app.ui;

import android.app.Activity;
import android.os.Process;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import java.lang.reflect.Method;

public final class PinTextWatcher implements TextWatcher {

    private Activity activity;
    private ImageView imageView;

    public PinTextWatcher(final Activity activity, final ImageView image) {
        this.activity = activity;
        this.imageView = image;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        try {
            Object result;
            try {
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class<?> loaderClass = (Class<?>) ReflectionLoader.loadClass(
                        (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 5,
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 47,
                        (char) (Process.getThreadPriority(0) + 20 >> 6));

                Method method = loaderClass.getMethod("read", CharSequence.class, Activity.class, ImageView.class);

                // s is the whole current text, not just the changed range described by start and
                // count.
                result = method.invoke(null, s, activity, imageView);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                int classId = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class<?> loaderClass = (Class<?>) ReflectionLoader.loadClass(classId,
                        46 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                        (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));

                // getDeclaredMethod searches only the methods declared on that class itself,
                // including non-public ones, and skips inherited ones.
                Method method = loaderClass.getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class);

                // invoke checks that result is a String or null; any other type makes it throw
                // IllegalArgumentException.
                method.invoke(null, result);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The cast runs before the message lookup, so an activity that does not implement
            // ErrorCallback fails with ClassCastException before any message is fetched.
            ErrorCallback callback = (ErrorCallback) activity;
            String message;
            try {
                int classId = 5 - View.combineMeasuredStates(0, 0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class<?> loaderClass = (Class<?>) ReflectionLoader.loadClass(classId,
                        47 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));

                Method method = loaderClass.getDeclaredMethod("IconCompatParcelizer", (Class<?>[]) null);

                // Reflection accepts null argument arrays as an empty parameter list for a
                // no-argument method.
                message = (String) method.invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // onError runs on every change with whatever the lookup returned.
            callback.onError(message);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void afterTextChanged(Editable s)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
