/*
 * Carries text, level, flag, mode and two numbers, and can be passed as Serializable or as an
 * Android Parcelable. The Parcel path carries none of the fields: createFromParcel goes through
 * the byte constructor, so the rebuilt object has text null, enabled null and every int or boolean
 * at 0 or false. Only the Serializable path keeps field values.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** Parcelable implementation */
public class ParcelableValue implements Parcelable, Serializable {

    // Fields that the generated JSON adapters read and write.
    public Boolean enabled;
    public int primaryNumber;
    public int secondaryNumber;
  public String text;
  public int level;
  public boolean flag;
  public int mode;

  /**
   * The byte parameter only gives the CREATOR a constructor distinct from the public no-argument
   * one; its value is ignored.
   */
  protected ParcelableValue(byte unused) {
  }

  public final String getText() { return text; }

  @Override
  public int describeContents() {
    // Returns 0 because the object writes no file descriptors.
    return 0;
  }

  // Nothing is written; the creator restores an empty instance.
  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }
  public ParcelableValue() {}

  public static final Parcelable.Creator<ParcelableValue> CREATOR = new Parcelable.Creator<ParcelableValue>() {

    @Override
    public ParcelableValue createFromParcel(Parcel source) {
      // Reads nothing from source, matching the empty writeToParcel; reading here would
      // desynchronize a Parcel shared with other objects.
      return new ParcelableValue((byte) 0);
    }

    @Override
    public ParcelableValue[] newArray(int size) {
      return new ParcelableValue[size];
    }
  };
}
