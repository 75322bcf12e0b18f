package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeWindow implements Parcelable {

    // Fields that the generated JSON adapters read and write.
    public String day;

    @SerializedName(value = "end")
    public
    String end;

    @SerializedName(value = "start")
    public
    String start;

    /**
     * Package-private, yet still mapped from JSON and parcelled like end and start.
     */
    @SerializedName(value = "weekday")
    String weekday;

    /**
     * readValue matches writeValue's type-tagged form, so null strings survive. The order end,
     * start, weekday, day must stay identical in both methods.
     */
    protected TimeWindow(Parcel in) {
        end = (String) in.readValue(String.class.getClassLoader());
        start = (String) in.readValue(String.class.getClassLoader());
        weekday = (String) in.readValue(String.class.getClassLoader());
        day = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<TimeWindow> CREATOR = new Creator<TimeWindow>() {
        @Override
        public TimeWindow createFromParcel(Parcel in) {
            return new TimeWindow(in);
        }

        @Override
        public TimeWindow[] newArray(int size) {
            return new TimeWindow[size];
        }
    };

    public TimeWindow() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(end);
        dest.writeValue(start);
        dest.writeValue(weekday);
        dest.writeValue(day);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
