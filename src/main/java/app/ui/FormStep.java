/*
 * Describes one form step with display flags, options, item slots and an image path, carried both
 * as Serializable and as an Android Parcelable. Only six fields cross a Parcel: imagePath,
 * optionGroups, odId, name, description and tags. writeToParcel and the Parcel constructor must
 * handle them in the same order. After a Parcel round trip every other field is back at its
 * default: booleans false, the remaining references null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class FormStep implements Parcelable, Serializable{

    // Fields that the generated JSON adapters read and write.
    public boolean required;
    public boolean enabled;
    public boolean visible;
    public boolean editable;
    public java.lang.String hint;
    public java.util.List items;
    public java.lang.String label;
    public java.util.HashMap optionMap;
    public java.util.List options;
    public java.lang.String placeholder;
    public java.lang.String title;

	@ApiField(value = "optiongroups")
    public List<ExpandableGroup> optionGroups;

	@ApiField(value = "alcohol")
    public boolean alcohol;

	@ApiField(value = "use_step_description")
    public boolean useStepDescription;

	@ApiField(value = "item_slots")
    public List<ItemSpec> itemSlots;

	@ApiField(value = "description")
    public String description;

	@ApiField(value = "name")
    public String name;

	@ApiField(value = "odId")
    public String odId;

	@ApiField(value = "imagepath")
    public String imagePath;
    
    @ApiField(value = "skip_steps")
	public boolean skipSteps;
    
    @ApiField(value = "skip_popup")
    public boolean skipPopup;

    public HashMap<java.lang.String, List<java.lang.String>> optionsMap = null;
    public List<java.lang.String> tags = null;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a mismatch would put one field's
     * bytes into another or misread the list lengths.
     */
    protected FormStep(Parcel in) {
        imagePath = in.readString();
        // Rebuilds the list with ExpandableGroup.CREATOR, so each element must match the type
        // written by writeTypedList.
        optionGroups = in.createTypedArrayList(ExpandableGroup.CREATOR);
        odId = in.readString();
        name = in.readString();
        description = in.readString();
        tags = in.createStringArrayList();
    }

    public FormStep() { }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<FormStep> CREATOR = new Creator<FormStep>() {

        @Override
        public FormStep createFromParcel(Parcel in) {
            return new FormStep(in);
        }

        @Override
        public FormStep[] newArray(int size) {
            return new FormStep[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
		dest.writeTypedList(optionGroups);
        dest.writeString(odId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeStringList(tags);
    }

}
