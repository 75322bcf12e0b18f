/*
 * Program configuration that is both a model with JsonField-named fields and a Parcelable. The
 * parcel constructor reads back exactly the six annotated fields, in the order writeToParcel
 * writes them. The six unannotated public fields are not part of the parcel.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProgramConfig implements Parcelable {

    // Fields that the generated JSON adapters read and write.
    public java.util.List<CardItem> cardItems;
    public java.util.List<CodeLabel> codeLabels;
    public java.lang.String firstText;
    public java.util.List<LabeledCode> labeledCodes;
    public java.lang.String secondText;
    public java.util.List<java.lang.String> texts;
    @JsonField(name = "cardTypes")
    List<CodeLabel> cardTypes = new ArrayList<>();
    @JsonField(name = "deliveryMethods")
    List<java.lang.String> deliveryMethods = new ArrayList<>();
    @JsonField(name = "itemConfigs")
    public List<CardItem> itemConfigs = new ArrayList<>();
    @JsonField(name = "label")
    java.lang.String label;
    @JsonField(name = "paymentMethodTypes")
    List<LabeledCode> paymentMethodTypes = new ArrayList<>();
    @JsonField(name = "programType")
    java.lang.String programType;
    /**
     * Lets Android rebuild instances through the protected Parcel constructor and allocate typed
     * arrays of them.
     */
    public static final Parcelable.Creator<ProgramConfig> CREATOR = new Parcelable.Creator() {
        @Override
        public final java.lang.Object createFromParcel(Parcel in) {
            return new ProgramConfig(in);
        }

        @Override
        public final java.lang.Object[] newArray(int size) {
            return new ProgramConfig[size];
        }
    };

    /**
     * Leaves the four lists empty and label and programType null.
     */
    public ProgramConfig() {
    }

    /**
     * Fills the lists created by the field initializers, which run before this body, because
     * readList appends into an existing list. The read order must match writeToParcel exactly, or
     * values land in the wrong fields.
     */
    protected ProgramConfig(Parcel in) {
        in.readList(this.cardTypes, CodeLabel.class.getClassLoader());
        in.readList(this.deliveryMethods, java.lang.String.class.getClassLoader());
        in.readList(this.itemConfigs, CardItem.class.getClassLoader());
        this.label = (java.lang.String) in.readValue(java.lang.String.class.getClassLoader());
        in.readList(this.paymentMethodTypes, LabeledCode.class.getClassLoader());
        this.programType = (java.lang.String) in.readValue(java.lang.String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six values in a fixed order that the Parcel constructor mirrors, so a new field must
     * be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.cardTypes);
        dest.writeList(this.deliveryMethods);
        dest.writeList(this.itemConfigs);
        dest.writeValue(this.label);
        dest.writeList(this.paymentMethodTypes);
        dest.writeValue(this.programType);
    }
}
