/*
 * Converts a NamedPair with three string fields to and from a JSON object, using the same opening
 * and closing calls as the other adapters. Every field is a string written or read directly
 * through the writer and the reader, so no Gson is injected. When writing, parcelWriter supplies
 * each field id; when reading, measurer maps each key to an id the switch matches.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

public final class TripleStringAdapter extends TypeAdapter implements GeneratedAdapter {

  private Measurer           measurer;
  private FieldNameWriter parcelWriter;

  public TripleStringAdapter(Measurer measurer, FieldNameWriter parcelWriter) {
    this.measurer     = measurer;
    this.parcelWriter = parcelWriter;
  }

  @Override
  public final void read(JsonWriter writer, Object value) {
    try {
      // A null NamedPair is written with the no-argument IconCompatParcelizer() alone, so no
      // braces appear.
      if (value == null) {
        writer.IconCompatParcelizer();
      }
      else {
        NamedPair pair = (NamedPair)value;
        FieldNameWriter parcelWriter = this.parcelWriter;

        // open the JSON object
        writer.read();
        writer.write();
        writer.RemoteActionCompatParcelizer(3);
        writer.IconCompatParcelizer.write("{");

        // The reference check compares the field to the pair itself. A null field passes because
        // pair is non-null, so its id is written and the null branch below emits the value.
        if ((Object) pair != pair.first) {
          parcelWriter.writeField(writer, 187);
          String first = pair.first;

          // A null string gets the no-argument IconCompatParcelizer(), and a non-null one gets the
          // read(), write() prefix before its text. second and third repeat this pattern.
          if (first == null) {
            writer.IconCompatParcelizer();
          }
          else {
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(first);
          }
        }
        if ((Object) pair != pair.second) {
          parcelWriter.writeField(writer, 421);
          String second = pair.second;

          if (second == null) {
            writer.IconCompatParcelizer();
          }
          else {
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(second);
          }
        }
        if ((Object) pair != pair.third) {
          parcelWriter.writeField(writer, 330);
          String third = pair.third;

          if (third == null) {
            writer.IconCompatParcelizer();
          }
          else {
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(third);
          }
        }

        // close the JSON object
        writer.read(3, 5, "}");
      }
    } catch (Throwable thrown) {
      // Any Throwable, checked ones included, leaves unchanged through rethrow.
      throw rethrow(thrown);
    }
  }

  @Override
  public final Object read(JsonReader reader) {
    // A top-level JSON null is consumed and returns null instead of an empty NamedPair.
    if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
      reader.MediaSessionCompat$ResultReceiverWrapper();
      return null;
    }

    Object result = (Object)new NamedPair();
    Measurer measurer = this.measurer;

    reader.write();

    while (reader.MediaMetadataCompat()) {
      int fieldId = measurer.readFieldId(reader);
      // The value token is peeked once per entry, before any case consumes it.
      boolean present = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;

      switch (fieldId) {
        case 385:
          if (present) {
            ((NamedPair)result).first =
              reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ?
                Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) :
                reader.RatingCompat();
            continue;
          }
          ((NamedPair)result).first = null;
          break;
        case 423:
          if (present) {
            ((NamedPair)result).second =
              reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ?
                Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) :
                reader.RatingCompat();
            continue;
          }
          ((NamedPair)result).second = null;
          break;
        case 615:
          if (present) {
            ((NamedPair)result).third =
              reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ?
                Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) :
                reader.RatingCompat();
            continue;
          }
          ((NamedPair)result).third = null;
          break;
        default:
          // Unknown ids have their value skipped through
          // MediaSessionCompat$ResultReceiverWrapper() and bypass the null-consuming call.
          reader.MediaSessionCompat$ResultReceiverWrapper();
          continue;
      }
      // consume the null value
      reader.MediaSessionCompat$Token();
    }

    // This call runs once after the loop ends. Keys that never appeared leave their fields as new
    // NamedPair() set them.
    reader.MediaBrowserCompat$CustomActionResultReceiver();
    return result;
  }

  /**
   * The erased cast lets any Throwable be rethrown unchanged without a throws clause.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
