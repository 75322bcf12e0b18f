package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A modifier group of a menu item: its choices (children), how many may be picked (maxSelection,
 * a number as text or empty/"null" for no limit), whether it may be left empty (optional), the
 * quantity rules as text (maxQuantity, initialQuantity, quantityStep) and what the user changed.
 * Parcelable so screens pass whole groups (FormStep reads a list of them).
 */
public class ExpandableGroup implements Parcelable {
    public long id;
    public String name;
    public List<ExpandableChild> children = new ArrayList<>();
    public List<String> excluded;
    public boolean optional;
    public boolean quantitySelectable;
    public String maxSelection;
    public String maxQuantity;
    public String initialQuantity;
    public String quantityStep;
    public String selectedOption;
    public int totalQuantity;
    public boolean modified;

    public ExpandableGroup() {
    }

    protected ExpandableGroup(Parcel in) {
        id = in.readLong();
        name = in.readString();
        excluded = in.createStringArrayList();
        optional = in.readInt() != 0;
        quantitySelectable = in.readInt() != 0;
        maxSelection = in.readString();
        maxQuantity = in.readString();
        initialQuantity = in.readString();
        quantityStep = in.readString();
        selectedOption = in.readString();
        totalQuantity = in.readInt();
        modified = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(name);
        out.writeStringList(excluded);
        out.writeInt(optional ? 1 : 0);
        out.writeInt(quantitySelectable ? 1 : 0);
        out.writeString(maxSelection);
        out.writeString(maxQuantity);
        out.writeString(initialQuantity);
        out.writeString(quantityStep);
        out.writeString(selectedOption);
        out.writeInt(totalQuantity);
        out.writeInt(modified ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ExpandableGroup> CREATOR = new Parcelable.Creator<ExpandableGroup>() {
        @Override
        public ExpandableGroup createFromParcel(Parcel in) {
            return new ExpandableGroup(in);
        }

        @Override
        public ExpandableGroup[] newArray(int size) {
            return new ExpandableGroup[size];
        }
    };
}
