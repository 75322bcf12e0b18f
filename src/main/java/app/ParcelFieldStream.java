/*
 * Reads and writes numbered fields in a Parcel, each stored as a size int, an id int and then its
 * data. Writers call startField for each field, and it first closes the previous field by going
 * back and filling in that field's size. Readers call readField to skip forward to a wanted id and
 * then read the typed values. createSubStream opens a nested stream bounded by the current field
 * and shares the method and class caches.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

public final class ParcelFieldStream extends FieldStream {
    private final Parcel parcel;

    private final int offset;

    private final int end;

    private final java.lang.String prefix;

    /**
     * Maps each field id written to the position of its size slot, so closeField can patch the
     * size in later.
     */
    private final SparseIntArray fieldPositions = new SparseIntArray();

    /**
     * Id of the field being written, or -1 before startField has run.
     */
    private int currentField = -1;

    /**
     * Position of the next field header to read; it starts at offset.
     */
    private int nextRead = 0;

    /**
     * Id of the last header read, or -1 before any header is read.
     */
    private int fieldId = -1;

    private ParcelFieldStream(Parcel parcel, int offset, int end, java.lang.String prefix, LookupMap<java.lang.String, java.lang.reflect.Method> readCache, LookupMap<java.lang.String, java.lang.reflect.Method> writeCache, LookupMap<java.lang.String, java.lang.Class> classCache) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        this.offset = offset;
        this.end = end;
        this.nextRead = this.offset;
        this.prefix = prefix;
    }

    public ParcelFieldStream(Parcel parcel) {
        // A top-level stream runs from the current position to the end of the data, with an empty
        // prefix and new caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LookupMap(), new LookupMap(), new LookupMap());
    }

    @Override
    protected final FieldStream createSubStream() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.nextRead;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.prefix);
        stringBuilder.append("  ");
        // If no field has been read yet, the sub-stream may run to this stream's end. Otherwise it
        // stops where the field last found by readField ends. Its prefix gains two spaces per
        // level of nesting.
        return new ParcelFieldStream(parcel, dataPosition, i == this.offset ? this.end : this.nextRead, stringBuilder.toString(), this.readCache, this.writeCache, this.classCache);
    }

    @Override
    protected final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    protected final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final boolean readField(int i) {
        // Each field is stored as its size, its id and its data; skip fields until the wanted id is found
        while (this.nextRead < this.end) {
            if (this.fieldId == i) {
                return true;
            }
            // Ids are compared as decimal strings, so 3 sorts after 12, and a search for 12 stops
            // once id 3 is current.
            if (java.lang.String.valueOf(this.fieldId).compareTo(java.lang.String.valueOf(i)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.nextRead);
            int readInt = this.parcel.readInt();
            this.fieldId = this.parcel.readInt();
            // The stored size includes the 8-byte header, so nextRead lands on the next field's
            // header while the parcel stays just past this id, at the field's data.
            this.nextRead += readInt;
        }
        return this.fieldId == i;
    }

    @Override
    public final void startField(int i) {
        closeField();
        this.currentField = i;
        this.fieldPositions.put(i, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(i);
    }

    @Override
    public final void closeField() {
        int i = this.currentField;
        if (i >= 0) {
            i = this.fieldPositions.get(i);
            int dataPosition = this.parcel.dataPosition();
            // Go back and fill in the size of the field just written
            this.parcel.setDataPosition(i);
            // For example, a field started at position 100 that holds one int ends at 112, so the
            // size 12 is written at 100.
            this.parcel.writeInt(dataPosition - i);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final void writeInt(int i) {
        this.parcel.writeInt(i);
    }

    @Override
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public final void writeBoolean(boolean z) {
        this.parcel.writeInt(z ? 1 : 0);
    }

    @Override
    public final java.lang.String readString() {
        return this.parcel.readString();
    }

    @Override
    public final void writeString(java.lang.String str) {
        this.parcel.writeString(str);
    }

    @Override
    public final byte[] readByteArray() {
        int readInt = this.parcel.readInt();
        // A negative length marks a null array, as writeByteArray records it.
        if (readInt < 0) {
            return null;
        }
        byte[] bytes = new byte[readInt];
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }
}
