/*
 * Aggregate interface joining several UI, parcel and task interfaces, plus a nested Listener
 * reporting onToggle(visible) and a string marker constant NULL.
 */
package app.ui;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.concurrent.Callable;

public interface ParcelableHolder extends LabelColors, Parcelable, HeaderContainer, HeaderWriter, MenuHolder, HighlightColor.Writer , Callable , ParcelWriter , TaskRunner, Serializable {

    public static interface Listener
    {
        public void onToggle(boolean visible);
    }

    public static String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
