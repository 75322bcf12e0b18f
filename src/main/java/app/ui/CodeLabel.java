/*
 * Pairs a code and a label, bound to the JSON keys "code" and "label", and lets them travel
 * through an Android Parcel: writeToParcel writes code then label, and CREATOR rebuilds the object
 * through the Parcel constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.SerializedName;

public class CodeLabel implements Parcelable {

  public static final Creator<CodeLabel> CREATOR = new Creator() {
    @Override public final Object createFromParcel(Parcel source) {
      return new CodeLabel(source);
    }

    @Override public final Object[] newArray(int size) {
      return new CodeLabel[size];
    }
  };
  @SerializedName("code") String code;
  @SerializedName("label") String label;

  /**
   * Reads the two values in the order writeToParcel wrote them, because Parcel values are
   * positional; swapping the lines would put the label into code.
   */
  protected CodeLabel(Parcel in) {
    code = (String) in.readValue(String.class.getClassLoader());
    label = (String) in.readValue(String.class.getClassLoader());
  }

  public CodeLabel() {
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(code);
    dest.writeValue(label);
  }

  @Override public int describeContents() {
    return 0;
  }
}
