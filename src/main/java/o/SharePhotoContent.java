/*
 * Photo share payload that adds a bitmap, an image Uri, a user-generated flag and a caption to the
 * fields ShareContent already carries, all held in final fields. Instances come from the nested
 * Builder, which can be seeded from an existing instance or from a parcel, or from CREATOR when a
 * parcel is read back. writeToParcel and the Parcel constructor must visit fields in the same
 * order: base fields through super first, then photo, imageUrl, userGenerated and caption.
 * Reordering either side would shift every later read.
 */
package o;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class SharePhotoContent extends ShareContent {
    public static final Parcelable.Creator<SharePhotoContent> CREATOR = new Parcelable.Creator<SharePhotoContent>() {
        @Override // android.os.Parcelable.Creator
        public final SharePhotoContent createFromParcel(Parcel parcel) {
            return new SharePhotoContent(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final SharePhotoContent[] newArray(int i) {
            return new SharePhotoContent[i];
        }
    };
    public final java.lang.String caption;
    public final Bitmap photo;
    public final Uri imageUrl;
    public final boolean userGenerated;

    /**
     * The byte argument is ignored; it only gives the builder path a public signature distinct
     * from the private constructor.
     */
    public SharePhotoContent(Builder builder, byte b) {
        this(builder);
    }

    private SharePhotoContent(Builder builder) {
        super(builder);
        this.photo = builder.photo;
        this.imageUrl = builder.imageUrl;
        this.userGenerated = builder.userGenerated;
        this.caption = builder.caption;
    }

    SharePhotoContent(Parcel parcel) {
        super(parcel);
        this.photo = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        this.imageUrl = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.userGenerated = parcel.readByte() != 0;
        this.caption = parcel.readString();
    }

    @Override // app.ui.ShareContent, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.photo, 0);
        parcel.writeParcelable(this.imageUrl, 0);
        parcel.writeByte(this.userGenerated ? (byte) 1 : (byte) 0);
        parcel.writeString(this.caption);
    }

    @Override // app.ui.ShareContent
    public final ShareContent.Type getMediaType() {
        return ShareContent.Type.PHOTO;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public static final class Builder extends ShareContent.ContentBuilder {
        boolean userGenerated;
        java.lang.String caption;
        public Uri imageUrl;
        public Bitmap photo;

        @Override // app.ui.ShareContent.ContentBuilder
        public final ShareContent.ContentBuilder readFrom(ShareContent shareContent) {
            // The cast means passing any other ShareContent subtype throws ClassCastException.
            return readFrom((SharePhotoContent) shareContent);
        }

        public final Builder readFrom(SharePhotoContent sharePhotoContent) {
            // A null source leaves the builder's current values untouched instead of clearing
            // them.
            if (sharePhotoContent == null) {
                return this;
            }
            // super.readFrom copies the base fields; the builder it returns is cast to Builder
            // before the photo fields are copied onto it.
            Builder builder = (Builder) super.readFrom(sharePhotoContent);
            builder.photo = sharePhotoContent.photo;
            builder.imageUrl = sharePhotoContent.imageUrl;
            builder.userGenerated = sharePhotoContent.userGenerated;
            builder.caption = sharePhotoContent.caption;
            return builder;
        }

        final Builder readFrom(Parcel parcel) {
            // Reads a nested SharePhotoContent and copies it; if the parcel holds null, the
            // builder keeps its current values.
            return readFrom((SharePhotoContent) parcel.readParcelable(SharePhotoContent.class.getClassLoader()));
        }
    }
}
