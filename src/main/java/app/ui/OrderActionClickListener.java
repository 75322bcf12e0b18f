/*
 * Handles a tap on one row of the order-actions list. It reads the row's position back from the
 * view's tag, looks up that entry in the adapter's shared items list, and uses the entry's numeric
 * type to choose the action. Types 4, 0 and 1 call static helpers on OrderActionsAdapter. Type 2
 * opens a view intent, and type 3 either opens one of two feedback screens or shows an
 * already-submitted message. Any throwable, checked or not, is rethrown unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class OrderActionClickListener implements View.OnClickListener {
    /**
     * Gives access to the adapter's activity, items and openDiningEnabled flag; onBindViewHolder
     * creates a new listener for each bound row.
     */
    private OrderActionsAdapter adapter;

    OrderActionClickListener(OrderActionsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        try {
            // The tag is the Integer position stored in onBindViewHolder; a view without that tag
            // fails on the cast or unboxing, and the failure is rethrown below.
            int position = (Integer) v.getTag();
            // A null entry at the tapped position makes the tap do nothing.
            if (adapter.items.get(position) != null) {
                switch (adapter.items.get(position).type) {
                    case 4: {
                        OrderActionsAdapter.showEmail(adapter);
                        break;
                    }
                    case 0: {
                        OrderActionsAdapter.dismissAddress(adapter);
                        break;
                    }
                    case 2: {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The Play Store link is built by appending this app's package name to a
                        // string-resource prefix.
                        intent.setData(Uri.parse(adapter.activity.getString(R.string.review_in_play_store) + adapter.activity.getPackageName()));
                        adapter.activity.startActivity(intent);
                        break;
                    }
                    case 3: {
                        Intent intent;

                        // The route depends on two flags: open dining on and no feedback sent yet
                        // opens OdFeedbackActivity; open dining on and feedback already sent shows
                        // a message; open dining off opens FeedbackActivity.
                        if (adapter.openDiningEnabled && !AddressEntryDialog.feedbackSubmitted) {
                            intent = new Intent(adapter.activity, OdFeedbackActivity.class);
                            // Reading orderId needs the activity to be an AddressEntryDialog; any
                            // other activity type makes this cast throw.
                            intent.putExtra(OdFeedbackActivity.EXTRA_OD_ORDER_ID, ((AddressEntryDialog) adapter.activity).orderId);
                            adapter.activity.startActivity(intent);
                        } else if (adapter.openDiningEnabled && AddressEntryDialog.feedbackSubmitted) {
                            String message = adapter.activity.getString(R.string.od_feedback_already_submitted_text);
                            try {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class<?>) ClassResolver.resolve(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        TextUtils.getTrimmedLength("") + 42,
                                        (char) (TextUtils.indexOf("", '0') + 38685)))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                        .invoke(null, new Object[]{adapter.activity, message});
                            } catch (Throwable e) {
                                // A reflective call wraps the helper's own exception in an
                                // InvocationTargetException, so unwrapping the cause lets the
                                // original exception reach the caller; a failed class or method
                                // lookup has no cause and is thrown as is.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            intent = new Intent(adapter.activity, FeedbackActivity.class);
                            // The plain feedback screen takes the order id under the literal key
                            // OrderIdArg, not under the open-dining screen's constant.
                            intent.putExtra("OrderIdArg", ((AddressEntryDialog) adapter.activity).orderId);
                            adapter.activity.startActivity(intent);
                        }
                        break;
                    }
                    case 1: {
                        OrderActionsAdapter.repeatOrder(adapter);
                        break;
                    }

                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast to the inferred type lets a checked Throwable leave onClick, which cannot
     * declare it; the RuntimeException return type is never produced and only lets callers write
     * throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
