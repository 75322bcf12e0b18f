package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class SectionedEntryParcel extends ParcelableBase {
    public static final Parcelable.Creator<SectionedEntryParcel> CREATOR = new SectionedEntryParcelCreator();
    public java.lang.String name;
    public java.lang.String description;
    public ColorParcel color;
    public long startTime;
    public boolean enabled;
    public java.lang.String label;
    public SectionParcel header;
    public long headerId;
    public SectionParcel footer;
    public long footerId;
    public SectionParcel body;

    /**
     * Copies field by field; the ColorParcel and SectionParcel objects are shared with the source,
     * not duplicated.
     */
    SectionedEntryParcel(SectionedEntryParcel sessionRecord) {
        ParcelWriter.Checks.checkNotNull(sessionRecord);
        name = sessionRecord.name;
        description = sessionRecord.description;
        color = sessionRecord.color;
        startTime = sessionRecord.startTime;
        enabled = sessionRecord.enabled;
        label = sessionRecord.label;
        header = sessionRecord.header;
        headerId = sessionRecord.headerId;
        footer = sessionRecord.footer;
        footerId = sessionRecord.footerId;
        body = sessionRecord.body;
    }

    /**
     * Stores every argument as given, with no null checks.
     */
    SectionedEntryParcel(java.lang.String name, java.lang.String description, ColorParcel color, long startTime, boolean enabled, java.lang.String label, SectionParcel header, long headerId, SectionParcel footer, long footerId, SectionParcel body) {
        this.name = name;
        this.description = description;
        this.color = color;
        this.startTime = startTime;
        this.enabled = enabled;
        this.label = label;
        this.header = header;
        this.headerId = headerId;
        this.footer = footer;
        this.footerId = footerId;
        this.body = body;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position goes back to finishObjectHeader after the last field. Ids 2 to 12
        // follow the field order and must stay tied to the same fields for existing readers. No
        // field is written under id 1.
        int saveMediaSession = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, name, false);
        ParcelWriter.writeString(parcel, 3, description, false);
        ParcelWriter.writeParcelable(parcel, 4, color, flags, false);
        ParcelWriter.writeLong(parcel, 5, startTime);
        ParcelWriter.writeBoolean(parcel, 6, enabled);
        ParcelWriter.writeString(parcel, 7, label, false);
        ParcelWriter.writeParcelable(parcel, 8, header, flags, false);
        ParcelWriter.writeLong(parcel, 9, headerId);
        ParcelWriter.writeParcelable(parcel, 10, footer, flags, false);
        ParcelWriter.writeLong(parcel, 11, footerId);
        ParcelWriter.writeParcelable(parcel, 12, body, flags, false);
        ParcelWriter.finishObjectHeader(parcel, saveMediaSession);
    }
}
