/*
 * Handles the edit tap on a row, but only when the context is a BasketActivity. It reflectively
 * reports the edit_item_action and edit_item_label strings, then runs
 * EnvironmentChecks.runDetailedCheck and throws CheckFailure$2 on a mismatch. It records the
 * item's id and row index in the activity, then chooses a follow-up from the stored
 * "menu_response" preference and activity flags. When that preference is empty, a reflected
 * boolean decides between committing edits and calling a handler method with "order_or_store_id",
 * or calling MediaMetadataCompat instead. Exceptions are rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class BasketItemAdapter$3 implements View.OnClickListener {
    private BasketItemAdapter adapter;
    private int position;

    BasketItemAdapter$3(BasketItemAdapter bia, int p) {
        this.adapter = bia;
        this.position = p;
    }

    @Override
    public final void onClick(View v) {
        try {
            if (this.adapter.context instanceof BasketActivity) {
                BasketItemAdapter basketItemAdapter = this.adapter;
                String action = basketItemAdapter.context.getResources().getString(R.string.edit_item_action);
                String label = this.adapter.context.getResources().getString(R.string.edit_item_label);
                Activity adapterActivity = basketItemAdapter.context;
                // A null action falls back to "clicked", and a null label falls back to "label"
                // below.
                String actionText = action == null ? "clicked" : action;
                // Calls a method of a class resolved at runtime
                try {
                    String labelText = label == null ? "label" : label;
                    // Array slots follow the signature (Activity, int, String, String) looked up
                    // below.
                    Object[] args = new Object[4];
                    args[3] = labelText;
                    args[2] = actionText;
                    args[1] = 3;
                    args[0] = adapterActivity;
                    int first = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int second = 47 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) HiddenClasses.load(first, second, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class,
                            String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException from Method.invoke so that the
                    // callee's own exception propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                BasketActivity activity = (BasketActivity) this.adapter.context;
                // The id is narrowed to int before it is stored as a long, so selectedName and
                // quantity only ever hold int-range values.
                long itemId = (int) ((BasketItem) this.adapter.items.get(this.position)).id;
                int pos = this.position;
                Context baseContext = activity.getBaseContext();
                Context applicationContext;
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = null;
                }
                // Only filled in when the check fails.
                String found = "";
                // Runtime check; fails when the result code differs from the expected one
                if (applicationContext != null) {
                    // A mismatch throws before any activity field is assigned, so a failed check
                    // leaves the selection unchanged.
                    DetailedCheckResult result = EnvironmentChecks.runDetailedCheck(applicationContext, pos);
                    int expectedCode = result.getExpectedCode();
                    if (result.getResultCode() != expectedCode) {
                        List<String> details = new ArrayList<>();
                        String expected;
                        if (result.getExpectedValues() != null) {
                            Iterator<String> iterator = result.getExpectedValues().iterator();
                            expected = "";
                            while (iterator.hasNext()) {
                                expected = new StringBuilder().append(expected).append(iterator.next()).toString();
                                if (iterator.hasNext()) {
                                    expected = new StringBuilder().append(expected).append(", ").toString();
                                }
                            }
                        } else {
                            expected = "";
                        }
                        // Expected values become e.g. "(a, b)" from ["a", "b"], or "()" when the
                        // list is null; found values are formatted the same way below.
                        details.add(new StringBuilder("(").append(expected).append(")").toString());
                        if (result.getFoundValues() != null) {
                            Iterator<String> iterator = result.getFoundValues().iterator();
                            while (iterator.hasNext()) {
                                found = new StringBuilder().append(found).append(iterator.next()).toString();
                                if (iterator.hasNext()) {
                                    found = new StringBuilder().append(found).append(", ").toString();
                                }
                            }
                        }
                        details.add(new StringBuilder("(").append(found).append(")").toString());
                        throw new CheckFailure$2("-1117724933");
                    }
                }
                // The same narrowed id becomes both the selected name, as text, and the quantity.
                activity.selectedName = String.valueOf(itemId);
                activity.quantity = itemId;
                activity.selectedIndex = pos;
                // Taken when the stored menu_response is empty, including when it is absent
                // because the default is "", or when selectedFlag is set and the read yields null.
                if ((activity.selectedFlag && activity.settings.prefs.getString("menu_response", "") == null) || activity.settings.prefs.getString("menu_response", "").length() == 0) {
                    boolean isCloseOutEnabled;
                    try {
                        Object[] args = {activity};
                        int first = 5 - ExpandableListView.getPackedPositionGroup(0L);
                        int second = (ViewConfiguration.getFadingEdgeLength() >> 16) + 42;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The boolean result decides the branch below; a null return would fail
                        // when it is unboxed.
                        isCloseOutEnabled = (Boolean) ((Class) HiddenClasses.load(first, second,
                                (char) (38685 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After commitEdits, the static field MediaSessionCompat$ResultReceiverWrapper
                    // and the stored order_or_store_id are passed as the two String arguments of a
                    // method invoked on activity.handler. The field must hold a String or invoke
                    // throws IllegalArgumentException. The boolean result is unboxed but not used.
                    if (isCloseOutEnabled) {
                        activity.commitEdits();
                        Object handler = activity.handler;
                        Object wrapper = ((Class) HiddenClasses.load(4 - ExpandableListView.getPackedPositionChild(0L),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12,
                                (char) TextUtils.getCapsMode("", 0, 0)))
                                .getField("MediaSessionCompat$ResultReceiverWrapper").get(null);
                        String orderOrStoreId = activity.settings.prefs.getString("order_or_store_id", "");
                        try {
                            Object[] args = new Object[2];
                            args[1] = orderOrStoreId;
                            args[0] = wrapper;
                            ((Boolean) ((Class) HiddenClasses.load(5 - View.MeasureSpec.getMode(0),
                                    22 - View.combineMeasuredStates(0, 0), (char) (Color.blue(0) + 19485)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                    String.class).invoke(handler, args)).booleanValue();
                            // Returning here skips both the MediaMetadataCompat call and the
                            // pending-response handling below.
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // When the flag is false, MediaMetadataCompat is called statically with the
                    // activity instead.
                    try {
                        Object[] args = {activity};
                        ((Class) HiddenClasses.load(5 - View.MeasureSpec.getMode(0),
                                41 - TextUtils.lastIndexOf("", '0'), (char) (View.MeasureSpec.getMode(0) + 38684)))
                                .getMethod("MediaMetadataCompat", Context.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Reached only when the branch above was not taken. pendingResponse takes priority
                // over pendingMessage, and when neither is set nothing more happens.
                if (activity.pendingResponse) {
                    activity.handleResponse(activity.settings.prefs.getString("menu_response", ""));
                    return;
                }
                if (activity.pendingMessage) {
                    activity.showMessage(activity.settings.prefs.getString("menu_response", ""), false);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
