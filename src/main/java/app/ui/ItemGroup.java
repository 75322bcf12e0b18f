/*
 * Holds an item group's fields as JSON adapters fill them, and can be passed as Parcelable or
 * Serializable. Parcelling carries no field: writeToParcel writes nothing, and the creator returns
 * a fresh instance through the byte constructor. A group read back from a parcel therefore has
 * every field at its default. Only values has a getter.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ItemGroup implements Parcelable, Serializable {

    // Fields that the generated JSON adapters read and write.
    public int amount;
    public String brand;
    public String code;
    public int count;
    public String description;
    public String label;
    public java.util.List<ParcelableValue> options;
    public long startTime;
    public String tag;
    public String title;
    public String id;
    /**
     * Same element type as options, but getValues returns only this list.
     */
    public List<ParcelableValue> values;
    public String name;

    public ItemGroup() {
    }

    public final List<ParcelableValue> getValues() {
        return this.values;
    }

    /**
     * The byte argument is not read; the creator passes 0 and no field is set.
     */
    protected ItemGroup(byte b) {
    }

    public static final Creator<ItemGroup> CREATOR = new Creator<ItemGroup>() {
        @Override
        public ItemGroup createFromParcel(Parcel in) {
            return new ItemGroup((byte) 0);
        }

        @Override
        public ItemGroup[] newArray(int size) {
            return new ItemGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
