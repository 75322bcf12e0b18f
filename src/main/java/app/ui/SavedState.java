/*
 * Parcelable record whose code, name and text fields are written and read as an int followed by
 * two strings. orderId and dateTime are not written to the parcel, so a copy made from a parcel
 * has them at 0 and null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 保留
 */
public final class SavedState implements Parcelable {

    /**
     * 解析创建器
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator() {

        @Override
        public Object createFromParcel(Parcel source) {
            return new SavedState(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new SavedState[size];
        }
    };

    public int code;

    public String name;

    /** Stored pickup order read back by FlyBuyWorker: its id and its pickup time (yyyyMMdd HH:mm). */
    public int orderId;

    public String dateTime;

    /**
     * Creates an empty record whose public fields the caller sets directly.
     */
    public SavedState() {
    }

    /**
     * The read order must match writeToParcel exactly, or the fields would be filled with the
     * wrong values.
     */
    protected SavedState(Parcel in) {
        this.code = in.readInt();
        this.name = in.readString();
        this.text = in.readString();
    }


    @Override
    public int describeContents() {
        // Reports no special contents, such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.code);
        parcel.writeString(this.name);
        parcel.writeString(this.text);
    }

    private String text;
}
