/*
 * Opens a past order when its row is tapped, after an integrity check on the app. A static flag on
 * the adapter lets one tap through; the tapped order is stored on the activity, loading is shown,
 * and the activity's presenter is called by reflection. With open dining enabled it gets an access
 * token and the saved email, otherwise the order's partner identifier. Exceptions are printed, and
 * any other throwable is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

final class OrderClickListener implements View.OnClickListener {
    private RecentOrdersAdapter adapter;
    private int position;

    OrderClickListener(RecentOrdersAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;

    }

    @Override
    public final void onClick(View v) {
        try {
            // The flag is static, so it gates taps across every row and adapter; this class sets
            // it but does not clear it, so later taps return at once while it stays set.
            if (RecentOrdersAdapter.clickInProgress) {
                return;
            }
            if (!RecentOrdersAdapter.clickInProgress) {
                RecentOrdersAdapter.clickInProgress = true;
                try {
                    if (adapter.activity instanceof RecentOrdersActivity) {
                        RecentOrdersActivity rdAct = (RecentOrdersActivity) adapter.activity;
                        Order order = adapter.orders
                                .get(position);

                        // stop when the integrity values do not match
                        Context baseContext = rdAct.getBaseContext();
                        Context applicationContext;
                        if (baseContext != null) {
                            applicationContext = baseContext.getApplicationContext();
                        } else {
                            applicationContext = null;
                        }
                        if (applicationContext != null) {
                            // The check compares an expected value with the actual one, and a
                            // mismatch ends the tap with an IntegrityException before any order
                            // state is touched; without an application context the check is
                            // skipped.
                            IntegrityResult result = IntegrityChecker.check(applicationContext, 0);
                            int expected = result.expectedValue();
                            int actual = result.actualValue();
                            if (actual != expected) {
                                new IntegrityViolation(actual, expected, 4);
                                throw new IntegrityException("1714669967");
                            }
                        }
                        rdAct.selectedOrder = order;
                        if (rdAct.openDiningEnabled) {
                            rdAct.showLoading();
                            rdAct.pendingTag = "get_restaurants_by_id_tag";
                            Object handler = rdAct.presenter;
                            // The token comes from the account held in a static field of a class
                            // resolved at runtime; the email falls back to an empty string when
                            // none is saved.
                            String token = ((ApiService) ((Class<?>) ClassTable.lookup(5, 47, (char) 0))
                                    .getField("setMenu").get(null)).getAccount().getAccessToken();
                            String email = rdAct.preferenceStore.preferences.getString("emailaddress",
                                    "");
                            try {
                                ((Class<?>) ClassTable.lookup(5, 22, (char) 19485))
                                        .getMethod("PlaybackStateCompat$CustomAction", String.class,
                                                String.class)
                                        .invoke(handler, new Object[]{token, email});
                            } catch (Throwable e) {
                                // invoke wraps the target's own exception, so its cause is
                                // rethrown to surface the real error; a failure with no cause,
                                // such as a missing method, is rethrown as it is.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            rdAct.showLoading();
                            Object handler = rdAct.presenter;
                            String orderId = order.partnerIdentifier;
                            try {
                                ((Boolean) ((Class<?>) ClassTable.lookup(5, 22, (char) 19485))
                                        .getMethod("write", String.class)
                                        .invoke(handler, new Object[]{orderId})).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            // The inner handler already catches every Exception, so only other throwables reach
            // here, and they pass through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so this cast lets a checked
        // throwable escape without a throws clause; the return type only lets callers write throw
        // in front of the call.
        throw (T) thrown;
    }
}
