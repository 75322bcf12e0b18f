/*
 * Converts a Flags object with two boolean fields to and from a JSON object. The writing method,
 * declared as read(JsonWriter, Object), emits the opening calls, then an id and a value for each
 * field, then the closing call. The reading method loops over entries and dispatches on the int
 * that measurer returns for each key. gson supplies the Boolean adapter when reading, and
 * parcelWriter emits each key when writing.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

public final class BooleanPairAdapter extends TypeAdapter implements GeneratedAdapter {

  private Gson                  gson;
  private Measurer           measurer;
  private FieldNameWriter parcelWriter;

  public BooleanPairAdapter(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
    this.gson         = gson;
    this.measurer     = measurer;
    this.parcelWriter = parcelWriter;
  }

  @Override
  public final void read(JsonWriter writer, Object value) {
    try {
      // A null Flags is written with the single no-argument IconCompatParcelizer() call, so no
      // braces or fields are produced.
      if (value == null) {
        writer.IconCompatParcelizer();
      }
      else {
        Flags flags = (Flags)value;
        FieldNameWriter parcelWriter = this.parcelWriter;

        // open the JSON object
        writer.read();
        writer.write();
        writer.RemoteActionCompatParcelizer(3);
        writer.IconCompatParcelizer.write("{");

        parcelWriter.writeField(writer, 20);
        writer.IconCompatParcelizer(flags.active);
        parcelWriter.writeField(writer, 346);
        writer.IconCompatParcelizer(flags.enabled);

        // close the JSON object
        writer.read(3, 5, "}");
      }
    } catch (Throwable thrown) {
      // Any Throwable thrown while writing, checked ones included, is rethrown unchanged by
      // rethrow rather than wrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public final Object read(JsonReader reader) {
    // A top-level JsonToken.NULL is consumed through MediaSessionCompat$ResultReceiverWrapper()
    // and yields null, not an empty Flags.
    if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
      reader.MediaSessionCompat$ResultReceiverWrapper();
      return null;
    }

    Object result = (Object)new Flags();
    Gson gson = this.gson;
    Measurer measurer = this.measurer;

    reader.write();

    while (reader.MediaMetadataCompat()) {
      int fieldId = measurer.readFieldId(reader);
      boolean present = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;

      switch (fieldId) {
        case 48:
          // A null value assigns nothing here, so the field keeps what new Flags() gave it, and
          // break reaches the call that consumes the null.
          if (present) {
            ((Flags)result).enabled = (Boolean) gson.read(new TypeToken(Boolean.class)).read(reader);
            continue;
          }
          break;
        case 301:
          if (present) {
            ((Flags)result).active = (Boolean) gson.read(new TypeToken(Boolean.class)).read(reader);
            continue;
          }
          break;
        // An unrecognised id has its value skipped through
        // MediaSessionCompat$ResultReceiverWrapper(), and continue keeps it away from the
        // null-consuming call below the switch.
        default:
          reader.MediaSessionCompat$ResultReceiverWrapper();
          continue;
      }
      // consume the null value
      reader.MediaSessionCompat$Token();
    }

    reader.MediaBrowserCompat$CustomActionResultReceiver();
    return result;
  }

  /**
   * The cast to T is erased, so thrown leaves with its own type and is not declared or wrapped.
   * The RuntimeException return type only lets callers write throw rethrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
