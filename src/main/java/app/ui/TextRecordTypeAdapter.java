/*
 * Writes a TextRecord as four string members and enabled, and reads them back into a new
 * TextRecord in any order. Writing runs the fixed sequence reportPageUrl, reportDisabled,
 * reportTime, enabled, reportDetail, between an opening sequence and a closing out.read(3, 5,
 * "}"). Reading turns each name into an index through Measurer and branches on whether the value
 * is null. Unknown indexes go to in.MediaSessionCompat$ResultReceiverWrapper(). Only enabled goes
 * through the shared Gson; strings are handled on the reader and writer directly.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.TypeAdapter;

/**
 * Converts TextRecord to and from an object form whose member names go by index through
 * FieldNameWriter and Measurer. The two sides use separate index tables, so reportPageUrl
 * is 583 when written and 435 when read. Change the writer and reader entries together.
 */
public final class TextRecordTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    /**
     * Read side only: its index selects the switch case in read(JsonReader).
     */
    private Measurer measurer;
    /**
     * Write side only: the write method copies it into a local of the same name.
     */
    private FieldNameWriter parcelWriter;

    public TextRecordTypeAdapter(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    @Override
    public final void read(JsonWriter out, Object value) {
        try {
            if (value == null) {
                // A null record is written as one null, with no braces.
                out.IconCompatParcelizer();
                return;
            }
            // Despite its name, imageInfo holds the TextRecord being written.
            TextRecord imageInfo = (TextRecord) value;
            FieldNameWriter parcelWriter = this.parcelWriter;
            out.read();
            out.write();
            // Opening sequence, paired with the closing call at the end of the try block.
            out.RemoteActionCompatParcelizer(3);
            out.IconCompatParcelizer.write("{");
            // Field names are written by index through the name table.
            if ((Object) imageInfo != imageInfo.reportPageUrl) {
                // reportPageUrl goes first. A null value is written as a null member through
                // IconCompatParcelizer(); a non-null value goes through the three-call string
                // sequence.
                parcelWriter.writeName(out, 583);
                String reportPageUrl = imageInfo.reportPageUrl;
                if (reportPageUrl == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(reportPageUrl);
                }
            }
            if ((Object) imageInfo != imageInfo.reportDisabled) {
                // reportDisabled is written under 682 and read back under 255.
                parcelWriter.writeName(out, 682);
                String reportDisabled = imageInfo.reportDisabled;
                if (reportDisabled == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(reportDisabled);
                }
            }
            if ((Object) imageInfo != imageInfo.reportTime) {
                // reportTime is written under 147 and read back under 315.
                parcelWriter.writeName(out, 147);
                String reportTime = imageInfo.reportTime;
                if (reportTime == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(reportTime);
                }
            }
            // enabled is written under 624 with no null test and passed straight to the writer; it
            // comes back under 667.
            parcelWriter.writeName(out, 624);
            out.IconCompatParcelizer(imageInfo.enabled);
            if ((Object) imageInfo != imageInfo.reportDetail) {
                // reportDetail is the last member, written under 717 and read back under 443.
                parcelWriter.writeName(out, 717);
                String reportDetail = imageInfo.reportDetail;
                if (reportDetail == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(reportDetail);
                }
            }
            out.read(3, 5, "}");
        } catch (Throwable th) {
            // Checked and unchecked throwables both leave through rethrow unwrapped.
            throw rethrow(th);
        }
    }

    /**
     * This is the reading side. A top-level JsonToken.NULL is passed over with
     * in.MediaSessionCompat$ResultReceiverWrapper() and yields null, not an empty record.
     */
    @Override
    public final Object read(JsonReader in) {
        // A non-null start builds a fresh TextRecord. in.write() before the loop and the call
        // after it bracket the member loop and must stay paired.
        if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
            TextRecord imageInfo = new TextRecord();
            Gson localGson = this.gson;
            Measurer measurer = this.measurer;
            in.write();
            while (in.MediaMetadataCompat()) {
                // Field names are read as indexes through the name table.
                int key = measurer.nextNameIndex(in);
                // Evaluated before the switch, so each known case can either assign a value or
                // handle a null.
                boolean isNotNull = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
                switch (key) {
                    case 255:
                        if (isNotNull) {
                            // A boolean token is stored as its text, so true becomes "true"; any
                            // other token is read through RatingCompat().
                            imageInfo.reportDisabled = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        // An explicit null clears the string field, then break leads to
                        // in.MediaSessionCompat$Token().
                        imageInfo.reportDisabled = null;
                        break;
                    case 315:
                        if (isNotNull) {
                            imageInfo.reportTime = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        imageInfo.reportTime = null;
                        break;
                    case 435:
                        if (isNotNull) {
                            imageInfo.reportPageUrl = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        imageInfo.reportPageUrl = null;
                        break;
                    case 443:
                        if (isNotNull) {
                            imageInfo.reportDetail = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        imageInfo.reportDetail = null;
                        break;
                    case 667:
                        if (isNotNull) {
                            imageInfo.enabled = (Boolean) localGson.read(new TypeToken(Boolean.class)).read(in);
                            continue;
                        }
                        // A null enabled is not assigned, unlike the string members, so enabled
                        // keeps the value set by new TextRecord().
                        break;
                    default:
                        // An index with no case here is handed to
                        // in.MediaSessionCompat$ResultReceiverWrapper(), and reading continues.
                        in.MediaSessionCompat$ResultReceiverWrapper();
                        continue;
                }
                // Reached only by break, which means a null member under a known index.
                in.MediaSessionCompat$Token();
            }
            in.MediaBrowserCompat$CustomActionResultReceiver();
            return imageInfo;
        }
        in.MediaSessionCompat$ResultReceiverWrapper();
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
