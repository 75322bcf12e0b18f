package app.ui;

/**
 * Writes and reads {@link AnnotatedFields} using numeric field name ids.
 */
public final class AnnotatedFieldsTypeAdapter
  extends TypeAdapter
  implements GeneratedAdapter {
  private Measurer measurer;
  private FieldNameWriter writer;
  
  public AnnotatedFieldsTypeAdapter(Measurer measurer, FieldNameWriter writer) {
    super();
    this.measurer = measurer;
    this.writer   = writer;
  }
  
  /**
   * Writes an AnnotatedFields as an object of three string fields, each tagged by a numeric id.
   */
  @Override
  public final void read(JsonWriter writer, java.lang.Object o) {
    try {
      // A null object becomes a single null token and no braces are written.
      if (o == null) {
        writer.IconCompatParcelizer();
        return;
      }
      
      // Any other type throws ClassCastException, which the catch passes on unchanged.
      final AnnotatedFields obj = (AnnotatedFields)o;
      final FieldNameWriter sink = this.writer;
      writer.read();
      writer.write();
      writer.RemoteActionCompatParcelizer(3);
      // This opening brace is closed by the "}" written after the last field.
      writer.IconCompatParcelizer.write("{");
      
      // Serialize obj.title
      if ((java.lang.Object) obj != obj.title) {
        // Write Field: public String title;
        sink.writeFieldName(writer, 264);
        String title = obj.title;
        // A null field is written as an explicit null token, not left out.
        if (title == null) {
          writer.IconCompatParcelizer();
        } else {
          writer.read(); writer.write(); writer.RemoteActionCompatParcelizer(title);
        }
      }
      
      // Serialize obj.email
      if ((java.lang.Object) obj != obj.email) {
        // Write Field: public String email;
        sink.writeFieldName(writer, 418);
        String email = obj.email;
        if (email == null) {
          writer.IconCompatParcelizer();
        } else {
          writer.read(); writer.write(); writer.RemoteActionCompatParcelizer(email);
        }
      }
      
      // Serialize obj.phone
      if ((java.lang.Object) obj != obj.phone) {
        // Write Field: public String phone;
        sink.writeFieldName(writer, 372);
        String phone = obj.phone;
        if (phone == null) {
          writer.IconCompatParcelizer();
        } else {
          writer.read(); writer.write(); writer.RemoteActionCompatParcelizer(phone);
        }
      }
      
      writer.read(3, 5, "}");
    } catch (Throwable thrown) {
      // The original exception, checked or not, reaches the caller unwrapped.
      throw rethrow(thrown);
    }
  }
  
  @Override
  public final java.lang.Object read(JsonReader reader) {
    // A null token on input is consumed and yields null instead of an object.
    if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
      reader.MediaSessionCompat$ResultReceiverWrapper();
      return null;
    }
    
    AnnotatedFields out = new AnnotatedFields();
    
    final Measurer measurer = this.measurer;
    
    reader.write();

    // Runs once per entry until the object ends; fields may come in any order.
    while (reader.MediaMetadataCompat()) {
      int fieldNameId = measurer.readFieldId(reader);
      final boolean hasMore = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL);
      switch (fieldNameId) {
      case 172:
        // A BOOLEAN token is accepted for a String field and kept as text, so true becomes "true".
        if (hasMore) {
          // Read Field: public String phone;
          out.phone = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
        } else {
          // Mark Field as null (from NULL value): public String phone;
          out.phone = null;
          // The null token is still consumed, so the next field id is read from the right place.
          reader.MediaSessionCompat$Token();
        }
        break;
      case 478:
        if (hasMore) {
          // Read Field: public String email;
          out.email = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
        } else {
          // Mark Field as null (from NULL value): public String email;
          out.email = null;
          reader.MediaSessionCompat$Token();
        }
        break;
      case 537:
        if (hasMore) {
          // Read Field: public String title;
          out.title = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
        } else {
          // Mark Field as null (from NULL value): public String title;
          out.title = null;
          reader.MediaSessionCompat$Token();
        }
        break;
      // Unknown ids have their value skipped, so extra input fields are tolerated.
      default:
        reader.MediaSessionCompat$ResultReceiverWrapper();
      }
    }
    // Ends the object after the loop, before the result is returned.
    reader.MediaBrowserCompat$CustomActionResultReceiver();
    return out;
  }

  /** Throws {@code thrown} without it having to be declared. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so nothing is wrapped; the return type only lets callers write
    // "throw rethrow(...)".
    throw (T) thrown;
  }
}
