/*
 * Converts NamedValue objects, with String fields name and value, to and from JSON. No Gson
 * instance is held because both fields are written and read directly on the stream. Writing sends
 * name under id 330 and value under 609 through fieldWriter. Reading maps measurer's id 615 to
 * name and 238 to value, and skips any other id.
 */
package app.ui;

public final class StringPairAdapter extends TypeAdapter implements TypeAdapterFactory {
  private Measurer measurer;

  private FieldNameWriter fieldWriter;

  /**
   * measurer serves only reading and fieldWriter only writing.
   */
  public StringPairAdapter(Measurer measurer, FieldNameWriter fieldWriter) {
    this.measurer = measurer;
    this.fieldWriter = fieldWriter;
  }

  /**
   * Writing direction despite the name. Any Throwable is rethrown unchanged through sneakyThrow,
   * and a non-NamedValue value fails the cast.
   */
  @Override
  public final void read(JsonWriter writer, Object value) {
    try {
      if(value == null) {
        writer.IconCompatParcelizer();
        return;
      }
      NamedValue target = (NamedValue) value;
      FieldNameWriter fieldWriter = this.fieldWriter;
      // Opens the JSON object.
      writer.read();
      writer.write();
      writer.RemoteActionCompatParcelizer(3);
      writer.IconCompatParcelizer.write("{");
      if((Object) target != target.name) {
        fieldWriter.writeField(writer, 330);
        String text = target.name;
        // A null name takes the single-call null path, so the field id is still written, followed
        // by that call.
        if(text == null) {
          writer.IconCompatParcelizer();
        } else {
          writer.read();
          writer.write();
          writer.RemoteActionCompatParcelizer(text);
        }
      }
      if((Object) target != target.value) {
        fieldWriter.writeField(writer, 609);
        String text = target.value;
        if(text == null) {
          writer.IconCompatParcelizer();
        } else {
          writer.read();
          writer.write();
          writer.RemoteActionCompatParcelizer(text);
        }
      }
      // Closes the JSON object.
      writer.read(3, 5, "}");
    } catch(Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns a new NamedValue, or null for a top-level JSON null. A missing field keeps the
   * constructor's value, and a repeated one keeps its last value.
   */
  @Override
  public final Object read(JsonReader reader) {
    if(reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
      reader.MediaSessionCompat$ResultReceiverWrapper();
      return null;
    }
    NamedValue instance = new NamedValue();
    Measurer measurer = this.measurer;
    reader.write();
    while(reader.MediaMetadataCompat()) {
      int field = measurer.readFieldId(reader);
      // Only inspects the next token, so each case can choose between reading it and the null
      // path.
      boolean is_set = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
      switch(field) {
        case 238:
          if(is_set) {
            // A BOOLEAN token is stored as text, so true becomes "true"; other tokens are read
            // with RatingCompat.
            instance.value = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : String.valueOf(reader.MediaBrowserCompat$SearchResultReceiver());
            continue;
          } else {
            instance.value = null;
          }
          break;

        case 615:
          if(is_set) {
            instance.name = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : String.valueOf(reader.MediaBrowserCompat$SearchResultReceiver());
            continue;
          } else {
            instance.name = null;
          }
          break;

        // Other ids discard their value and skip the null-consuming call.
        default:
          reader.MediaSessionCompat$ResultReceiverWrapper();
          continue;
      }
      // Consumes the null value.
      reader.MediaSessionCompat$Token();
    }
    // Called once after MediaMetadataCompat() returns false, mirroring reader.write() before the
    // loop.
    reader.MediaBrowserCompat$CustomActionResultReceiver();
    return instance;
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The generic cast lets a checked exception leave without a throws clause, because T is
    // inferred as unchecked at the call site.
    throw (T) thrown;
  }
}
