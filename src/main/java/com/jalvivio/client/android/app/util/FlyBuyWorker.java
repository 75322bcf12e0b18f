/*
 * Processes pending orders kept in a private SharedPreferences file that maps order IDs to
 * pickup-time strings. doWork loads every stored order and compares the current time with a
 * one-hour window that ends at the stored time. Inside the window, the order is removed and
 * AccountHelper.changeState is asked to mark it READY. Past the window, the order is removed and
 * its tagged work is cancelled. Before the window, a new FlyBuyWorker tagged with the order ID is
 * enqueued to run when the window opens. When no orders are stored, all work is cancelled.
 * loadOrders, removeOrder and saveOrder all share the same preferences file name.
 */
package com.jalvivio.client.android.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.ui.AccountHelper;
import app.ui.MessageSummary;
import app.ui.Order2;
import app.ui.OrderState;
import app.ui.SavedState;

public class FlyBuyWorker extends Worker {

    /**
     * Kept from the constructor and used both for SharedPreferences access and for WorkManager
     * lookups.
     */
    private Context context;

    /**
     * @param workerParams - Parameters to setup the internal state of this worker
     */
    public FlyBuyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;

    }

    /**
     * Returns Failure only if an exception escapes the outer try. An exception while handling one
     * order is caught inside the loop, so an unparsable date skips that order and the rest are
     * still processed.
     */
    @NonNull
    @Override
    public final Result doWork() {
        try {

            ArrayList<SavedState> savedOrders = loadOrders();
            if (savedOrders.size() > 0) {
                for (SavedState savedState : savedOrders) {

                    final String dateString = savedState.dateTime;
                    final int orderId = savedState.orderId;
                    if (!TextUtils.isEmpty(dateString)) {
                        try {
                            // Parses year, month and day digits, a space, then hours and minutes,
                            // using an English locale and the default time zone of the Calendar
                            // instance.
                            @SuppressLint("SimpleDateFormat")
                            DateFormat formatter = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);

                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(formatter.parse(dateString));
                            calendar.set(Calendar.SECOND, 0);
                            final long expiration = calendar.getTimeInMillis();

                            // Subtract one hour for the due date.
                            //
                            calendar.add(Calendar.HOUR, -1);
                            final long due = calendar.getTimeInMillis();

                            long now = Calendar.getInstance().getTimeInMillis();

                            // For a stored time of 14:30, expiration is 14:30 and due is 13:30. A
                            // current time of 13:45 falls inside the window, 14:31 is past it, and
                            // 12:00 is before it, in which case a worker is scheduled.
                            if (now >= due && now <= expiration) {
                                // If within the expected window, it is safe to try to retrieve
                                // the order in the background.
                                //
                                removeOrder(String.valueOf(orderId));
                                // The order is removed before the asynchronous state change
                                // starts. The callback saves it back only when an error summary
                                // arrives without an order, so a later run can try again.
                                AccountHelper.changeState(orderId, OrderState.READY, new kotlin.jvm.functions.Function2<Order2, MessageSummary, kotlin.Unit>() {

                                    @Override
                                    public kotlin.Unit invoke(Order2 order, MessageSummary errorSummary) {
                                        if (errorSummary != null) {
                                            if (order == null) {
                                                // The order could not be retrieved, so save it again
                                                // to try again later.
                                                saveOrder(String.valueOf(orderId), dateString);
                                            }
                                        }
                                        return null;
                                    }
                                });

                            } else if (now > expiration) {
                                // If the current time is after the expiration window, cancel any
                                // pending work for the order and remove the order.
                                //
                                removeOrder(String.valueOf(orderId));
                                // Cancels work by the same order-ID tag that scheduling adds, so
                                // only that order's pending worker is affected.
                                WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderId));
                            } else {

                                // Cancel pending work for this order, if any.
                                WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderId));

                                // Build a new worker that starts when the order is due,
                                // tagged with the order ID.
                                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FlyBuyWorker.class);
                                // The delay is due minus now; toMillis on a millisecond value
                                // leaves it unchanged. With due at 13:30 and now at 12:00, the
                                // worker starts after 5,400,000 ms.
                                builder.setInitialDelay(TimeUnit.MILLISECONDS.toMillis(due - now), TimeUnit.MILLISECONDS);
                                OneTimeWorkRequest.Builder taggedBuilder = builder;
                                // The tag is the order ID as a string, which lets the other
                                // branches cancel this request by ID.
                                taggedBuilder.addTag(String.valueOf(orderId));
                                OneTimeWorkRequest mWorker = taggedBuilder.build();

                                // Add the worker to the appropriate queue.
                                WorkManager.getInstance(context).enqueue(Collections.singletonList(mWorker));
                            }

                        } catch (Exception ex) {
                        }
                    }
                }
            } else {
                // No more orders to schedule.
                WorkManager.getInstance(context).cancelAllWork();
            }

        } catch (Exception e) {
            return new Result.Failure();
        }
        // Success is returned even when individual orders failed to parse or could not be changed.
        return new Result.Success();
    }

    /*
     * Background transactions are just order IDs and pickup times.
     * We'll use shared preferences to persist that data, and just retrieve it en masse.
     */

    private ArrayList<SavedState> loadOrders() {

        // Each key is parsed as an int order ID and each value's toString is kept as the date. A
        // non-numeric key throws, and the catch then returns only the orders collected before it.
        ArrayList<SavedState> orders = new ArrayList<>();
        try {
            SharedPreferences prefs = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);

            if (prefs != null) {
                Map<String, ?> all = prefs.getAll();

                if (all != null && all.size() > 0) {
                    for (Map.Entry<String, ?> entry : all.entrySet()) {
                        String orderId = entry.getKey();
                        String date = entry.getValue().toString();

                        SavedState next = new SavedState();
                        next.orderId = Integer.parseInt(orderId);
                        next.dateTime = date;
                        orders.add(next);
                    }
                }
            }
        } catch (Exception ex) {
        }

        return orders;
    }

    /**
     * Returns the outcome of a synchronous commit, or false when getting or editing the
     * preferences throws.
     */
    private boolean removeOrder(String orderId) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);

            if (prefs != null) {
                SharedPreferences.Editor edit = prefs.edit();
                edit.remove(orderId);
                return edit.commit();
            }
        } catch (Exception ex) {

        }

        return false;
    }

    /**
     * Stores the pickup time under the order-ID key, replacing any earlier value for that ID, and
     * commits synchronously.
     */
    private boolean saveOrder(String orderId, String dateTime) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);

            if (prefs != null) {
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString(orderId, dateTime);
                return edit.commit();
            }
        } catch (Exception ex) {

        }

        return false;
    }
}
