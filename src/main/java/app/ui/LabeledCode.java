/*
 * Parcelable pair of label and code strings, also mapped from JSON keys with the same names.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class LabeledCode implements Parcelable {
    @SerializedName("label")
    String label;

    @SerializedName("code")
    String code;

    protected LabeledCode(Parcel in) {
        // Reads code and then label, the order in which writeToParcel writes them; changing one
        // order without the other swaps the two fields.
        code = (String) in.readValue(String.class.getClassLoader());
        label = (String) in.readValue(String.class.getClassLoader());
    }

    public LabeledCode() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(label);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator<LabeledCode> CREATOR = new Parcelable.Creator() {
        @Override
        public LabeledCode createFromParcel(Parcel in) {
            return new LabeledCode(in);
        }

        @Override
        public LabeledCode[] newArray(int size) {
            return new LabeledCode[size];
        }
    };
}
