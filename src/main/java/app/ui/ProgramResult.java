/*
 * Holds a result string, an error code and message, and a nested ProgramConfig. Its fields carry
 * JsonField names, and the whole object can also travel as a Parcelable.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgramResult implements Parcelable {
    @JsonField(name = "errorCode")
    java.lang.String errorCode;
    @JsonField(name = "errorMessage")
    public java.lang.String errorMessage;
    @JsonField(name = "program")
    public ProgramConfig program;
    @JsonField(name = "result")
    public java.lang.String result;
    public static final Parcelable.Creator<ProgramResult> CREATOR = new Parcelable.Creator() {
        @Override
        public final java.lang.Object createFromParcel(Parcel in) {
            return new ProgramResult(in);
        }

        @Override
        public final java.lang.Object[] newArray(int size) {
            return new ProgramResult[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes: result, errorCode, errorMessage, program. The
     * ProgramConfig is read with its own class loader so Parcel can find its CREATOR.
     */
    protected ProgramResult(Parcel in) {
        this.result = (java.lang.String) in.readValue(java.lang.String.class.getClassLoader());
        this.errorCode = (java.lang.String) in.readValue(java.lang.String.class.getClassLoader());
        this.errorMessage = (java.lang.String) in.readValue(java.lang.String.class.getClassLoader());
        this.program = (ProgramConfig) in.readValue(ProgramConfig.class.getClassLoader());
    }

    public ProgramResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.result);
        dest.writeValue(this.errorCode);
        dest.writeValue(this.errorMessage);
        // writeValue handles both the nested Parcelable and null, so a missing program comes back
        // as null.
        dest.writeValue(this.program);
    }
}
