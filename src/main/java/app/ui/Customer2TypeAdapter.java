package app.ui;

/**
 * Writes and reads {@link Customer2} using numeric field name ids.
 */
public final class Customer2TypeAdapter
  extends TypeAdapter
  implements GeneratedAdapter {
  private Measurer measurer;
  private FieldNameWriter writer;
  
  public Customer2TypeAdapter(Measurer measurer, FieldNameWriter writer) {
    super();
    this.measurer = measurer;
    this.writer   = writer;
  }
  
  /**
   * Writes a Customer2 as an object of four string fields, each tagged by a numeric id; firstName,
   * lastName, email and phone go out in that order.
   */
  @Override
  public final void read(JsonWriter writer, java.lang.Object o) {
    try {
      // A null object becomes a single null token, with no braces.
      if (o == null) {
        writer.IconCompatParcelizer();
        return;
      }
      
      // Any other type throws ClassCastException, which the catch passes on unchanged.
      final Customer2 obj = (Customer2)o;
      final FieldNameWriter sink = this.writer;
      writer.read();
      writer.write();
      writer.RemoteActionCompatParcelizer(3);
      // This brace is closed by the "}" written after phone.
      writer.IconCompatParcelizer.write("{");
      
      // Serialize obj.firstName
      if ((java.lang.Object) obj != obj.firstName) {
        // Write Field: public String firstName;
        sink.writeFieldName(writer, 314);
        String firstName = obj.firstName;
        // A null field is written as an explicit null token, not left out, so all four ids always
        // appear.
        if (firstName == null) {
          writer.IconCompatParcelizer();
        } else {
          writer.read(); writer.write(); writer.RemoteActionCompatParcelizer(firstName);
        }
      }
      
      // Serialize obj.lastName
      if ((java.lang.Object) obj != obj.lastName) {
        // Write Field: public String lastName;
        sink.writeFieldName(writer, 615);
        String lastName = obj.lastName;
        if (lastName == null) {
          writer.IconCompatParcelizer();
        } else {
          writer.read(); writer.write(); writer.RemoteActionCompatParcelizer(lastName);
        }
      }
      
      // Serialize obj.email
      if ((java.lang.Object) obj != obj.email) {
        // Write Field: public String email;
        sink.writeFieldName(writer, 467);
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
        sink.writeFieldName(writer, 285);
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
    // A null token on input is consumed and yields null instead of a Customer2.
    if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
      reader.MediaSessionCompat$ResultReceiverWrapper();
      return null;
    }
    
    Customer2 out = new Customer2();
    
    final Measurer measurer = this.measurer;
    
    reader.write();

    // Runs once per entry until the object ends; fields may arrive in any order, and a later
    // duplicate id overwrites the earlier value.
    while (reader.MediaMetadataCompat()) {
      int fieldNameId = measurer.readFieldId(reader);
      final boolean hasMore = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL);
      switch (fieldNameId) {
      case 149:
        // A BOOLEAN token is accepted for a String field and kept as text, so false becomes
        // "false".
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
      case 364:
        if (hasMore) {
          // Read Field: public String email;
          out.email = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
        } else {
          // Mark Field as null (from NULL value): public String email;
          out.email = null;
          reader.MediaSessionCompat$Token();
        }
        break;
      case 399:
        if (hasMore) {
          // Read Field: public String lastName;
          out.lastName = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
        } else {
          // Mark Field as null (from NULL value): public String lastName;
          out.lastName = null;
          reader.MediaSessionCompat$Token();
        }
        break;
      case 493:
        if (hasMore) {
          // Read Field: public String firstName;
          out.firstName = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
        } else {
          // Mark Field as null (from NULL value): public String firstName;
          out.firstName = null;
          reader.MediaSessionCompat$Token();
        }
        break;
      // Unknown ids have their value skipped, so input with extra fields still parses.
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
