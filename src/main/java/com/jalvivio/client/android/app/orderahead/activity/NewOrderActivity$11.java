/*
 * Handles the search key on the store search field. It first records on the adapter whether
 * location can be used, then chooses a search from the trimmed text: a zip-or-city search, a
 * postal-code search, a SearchTask for two-character text, or, with empty text, a nearby search or
 * a load of all stores. Before every path except the nearby search, it passes a "zipcity" flag to
 * a static write method of a class obtained through ReflectionLoader. Exceptions from that
 * reflective call are unwrapped, and every Throwable leaves onEditorAction unchecked through
 * rethrow.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import app.OrderItemAdapter;
import app.ReflectionLoader;

final class NewOrderActivity$11 implements TextView.OnEditorActionListener {
    /**
     * The activity whose search text, adapter, title and flags each branch reads and writes
     * directly; the listener keeps no state of its own.
     */
    private NewOrderActivity activity;

    NewOrderActivity$11(NewOrderActivity newOrderActivity) {
        this.activity = newOrderActivity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        try {
            // Acts only on the IME search action; any other action returns false with
            // nothing done.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                NewOrderActivity.prepareSearch(this.activity);
                OrderItemAdapter orderItemAdapter;
                // The adapter's locationEnabled is true only when location services report enabled
                // and fine-location permission is granted (0 is PERMISSION_GRANTED);
                // notifyDataSetChanged then rebinds the rows so they reflect the new flag.
                if (NewOrderActivity.isLocationEnabled(this.activity) && ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    orderItemAdapter = this.activity.orderItemAdapter;
                    orderItemAdapter.locationEnabled = true;
                    orderItemAdapter.notifyDataSetChanged();
                } else {
                    orderItemAdapter = this.activity.orderItemAdapter;
                    orderItemAdapter.locationEnabled = false;
                    orderItemAdapter.notifyDataSetChanged();
                }
                // Empty or whitespace-only text falls to the location branches further down; any
                // other text picks a text search.
                if (this.activity.searchField.getText().toString().trim().length() > 0) {
                    // With name search off, every non-empty query is searched as a postal code,
                    // whatever its content.
                    if (this.activity.nameSearchEnabled) {
                        // A city search needs city search enabled, more than two trimmed
                        // characters and at least one non-digit; e.g. "Austin" goes here, while
                        // "78701" or "TX" does not.
                        if (this.activity.citySearchEnabled && this.activity.searchField.getText().toString().trim().length() > 2 && !TextUtils.isDigitsOnly(this.activity.searchField.getText().toString().trim())) {
                            this.activity.titleText.setText(this.activity.getString(R.string.new_order_choose_location_title_text));
                            Context applicationContext = this.activity.getApplicationContext();
                            // Passes the "zipcity" flag to a static write(Context, String, Boolean) of a reflectively loaded class
                            try {
                                Object[] args = new Object[3];
                                args[2] = Boolean.TRUE;
                                args[1] = "zipcity";
                                args[0] = applicationContext;
                                int i1 = View.getDefaultSize(0, 0) + 5;
                                int i2 = TextUtils.getCapsMode("", 0, 0) + 47;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class) ReflectionLoader.loadClass(i1, i2,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                // Any caught throwable that has a cause is replaced by that cause;
                                // this unwraps the InvocationTargetException that Method.invoke
                                // uses for an exception thrown inside write.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The search starts only after write returns; an exception from write
                            // skips both the search and the keyboard hiding, and propagates out of
                            // onEditorAction.
                            NewOrderActivity newOrderActivity = this.activity;
                            NewOrderActivity.searchZipOrCity(newOrderActivity, newOrderActivity.searchField.getText().toString().trim(), this.activity);
                        } else if (this.activity.searchField.getText().toString().trim().length() != 2 || TextUtils.isDigitsOnly(this.activity.searchField.getText().toString().trim())) {
                            // Reached when the city rule fails: anything except two characters
                            // containing a non-digit is searched as a postal code, e.g. "78701",
                            // "12" or, with city search off, "Austin". Only text such as "TX" or
                            // "1A" falls to the final branch.
                            Context applicationContext = this.activity.getApplicationContext();
                            try {
                                Object[] args = new Object[3];
                                args[2] = Boolean.TRUE;
                                args[1] = "zipcity";
                                args[0] = applicationContext;
                                int i1 = ImageFormat.getBitsPerPixel(0) + 6;
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((Class) ReflectionLoader.loadClass(i1, 48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) KeyEvent.keyCodeFromString("")))
                                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            NewOrderActivity.startSearch(this.activity, NewOrderActivity.SearchType.POSTAL_CODE);
                        } else {
                            // Two-character text with a non-digit sets the title and runs a
                            // SearchTask on the trimmed text instead of a postal or zip-or-city
                            // search.
                            this.activity.titleText.setText(this.activity.getString(R.string.new_order_choose_location_title_text));
                            Context applicationContext = this.activity.getApplicationContext();
                            try {
                                Object[] args = new Object[3];
                                // False here, unlike the postal-code and zip-or-city paths, which
                                // pass true.
                                args[2] = Boolean.FALSE;
                                args[1] = "zipcity";
                                args[0] = applicationContext;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class) ReflectionLoader.loadClass(5
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
                                        (char) (Color.rgb(0, 0, 0) + 16777216)))
                                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            this.activity.new SearchTask(this.activity.searchField.getText().toString().trim()).execute(new Void[0]);
                        }
                    } else {
                        Context applicationContext = this.activity.getApplicationContext();
                        try {
                            Object[] args = new Object[3];
                            args[2] = Boolean.TRUE;
                            args[1] = "zipcity";
                            args[0] = applicationContext;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Class) ReflectionLoader.loadClass(5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    47 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        NewOrderActivity.startSearch(this.activity, NewOrderActivity.SearchType.POSTAL_CODE);
                    }
                } else if (!NewOrderActivity.isLocationEnabled(this.activity) || ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") == -1) {
                    // Reached with empty text when location is off or fine-location permission is
                    // denied (-1 is PERMISSION_DENIED); a false flag is written, then
                    // LoadStoresTask loads stores without a text query.
                    Context applicationContext = this.activity.getApplicationContext();
                    try {
                        Object[] args = new Object[3];
                        args[2] = Boolean.FALSE;
                        args[1] = "zipcity";
                        args[0] = applicationContext;
                        ((Class) ReflectionLoader.loadClass(ExpandableListView.getPackedPositionChild(0L) + 6,
                                46 - TextUtils.lastIndexOf("", '0'),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.activity.new LoadStoresTask((byte) 0).execute(new Void[0]);
                } else {
                    // Empty text with location enabled and permission granted searches near the
                    // current location; no flag is written on this path.
                    NewOrderActivity.startSearch(this.activity, NewOrderActivity.SearchType.NEAR_BY_LOCATION);
                }
                ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.getWindow().getCurrentFocus().getWindowToken(), 0);
            }
            // Returns false on every path, so the editor action is never reported as consumed.
            return false;
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged through rethrow, since this
            // listener method declares no exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the call site as ending the method.
        throw (T) thrown;
    }
}
