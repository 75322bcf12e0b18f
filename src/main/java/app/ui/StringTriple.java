/*
 * Parcelable model holding three strings, written as a tagged object whose field ids differ from
 * declaration order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringTriple extends ParcelableModel
{
    public static final Parcelable.Creator<StringTriple> CREATOR;
    private final String first;
    private final String second;
    private final String third;
    
    StringTriple(final String first, final String second, final String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The header returned by beginObject must be passed to finishObject so the object's length
        // is filled in.
        final int header = ParcelWriter.beginObject(parcel);
        // Field ids: second is 1, third is 2, first is 5; the reader must map the same ids back to
        // the same fields.
        ParcelWriter.writeString(parcel, 1, this.second, false);
        ParcelWriter.writeString(parcel, 2, this.third, false);
        ParcelWriter.writeString(parcel, 5, this.first, false);
        ParcelWriter.finishObject(parcel, header);
    }
    
    static {
        CREATOR = new StringTripleCreator();
    }
}
