/*
 * Parcelable attachment with a label, a type and a list of TimeWindow ranges. CREATOR rebuilds
 * instances from a parcel, so writeToParcel and the Parcel constructor must handle the fields in
 * the same order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Attachment implements Parcelable {

    // Fields that the generated JSON adapters read and write.
    public String name;
    public java.util.List<TimeWindow> windows;

    @SerializedName("ranges")
    public List<TimeWindow> ranges = null;

    @SerializedName("label")
    String label;

    @SerializedName("type")
    public String type;

    public Attachment() {
    }

    // Parcelable support
    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };

    /**
     * Reads label, ranges, then type, in the order writeToParcel writes them; name and windows are
     * not in the parcel and stay null.
     */
    protected Attachment(Parcel in) {
        label = (String) in.readValue((String.class.getClassLoader()));
        this.ranges = new ArrayList<>();
        in.readList(this.ranges, (TimeWindow.class.getClassLoader()));
        type = (String) in.readValue((String.class.getClassLoader()));
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(label);
        dest.writeList(ranges);
        dest.writeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
