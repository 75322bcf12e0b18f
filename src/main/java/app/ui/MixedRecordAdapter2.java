/*
 * Converts Item objects to and from JSON in the same way as the DiscountRules adapter, covering
 * two boolean-valued fields and three String fields. Writing calls fieldWriter with a numeric id
 * before each field and writes every value directly on the stream, without nested adapters.
 * Reading asks measurer for an id per field, switches on it and skips unknown ids. gson is only
 * needed while reading, to obtain the Boolean adapter.
 */
package app.ui;

public final class MixedRecordAdapter2 extends TypeAdapter implements TypeAdapterFactory {
  /**
   * Read only by the reading method, which uses it for the Boolean adapter behind active and
   * visible.
   */
  private Gson gson;

  private Measurer measurer;

  private FieldNameWriter fieldWriter;

  public MixedRecordAdapter2(Gson gson, Measurer measurer, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.measurer = measurer;
    this.fieldWriter = fieldWriter;
  }

  /**
   * Writing direction despite the name. Every Throwable, including the ClassCastException from a
   * value that is not an Item, is rethrown unchanged through sneakyThrow.
   */
  @Override
  public final void read(JsonWriter writer, Object value) {
    try {
      if(value == null) {
        writer.IconCompatParcelizer();
        return;
      }
      Item target = (Item) value;
      FieldNameWriter fieldWriter = this.fieldWriter;
      // Opens the JSON object.
      writer.read();
      writer.write();
      writer.RemoteActionCompatParcelizer(3);
      writer.IconCompatParcelizer.write("{");
      // active and visible are written first and without a null branch; the three String fields
      // follow in the order title, subtitle, summary.
      fieldWriter.writeField(writer, 641);
      writer.IconCompatParcelizer(target.active);
      fieldWriter.writeField(writer, 52);
      writer.IconCompatParcelizer(target.visible);
      if((Object) target != target.title) {
        fieldWriter.writeField(writer, 330);
        String text = target.title;
        // A null title uses the same single writer call as a null top-level value; a non-null one
        // uses the three-call sequence that ends with the text.
        if(text == null) {
          writer.IconCompatParcelizer();
        } else {
          writer.read();
          writer.write();
          writer.RemoteActionCompatParcelizer(text);
        }
      }
      if((Object) target != target.subtitle) {
        fieldWriter.writeField(writer, 57);
        String text = target.subtitle;
        if(text == null) {
          writer.IconCompatParcelizer();
        } else {
          writer.read();
          writer.write();
          writer.RemoteActionCompatParcelizer(text);
        }
      }
      if((Object) target != target.summary) {
        fieldWriter.writeField(writer, 525);
        String text = target.summary;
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
      // Nothing is written after a failure, so the output may stop part-way through the object.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns a new Item, or null when the next token is JSON null. Absent fields keep the Item
   * constructor's values, and repeated fields keep their last value.
   */
  @Override
  public final Object read(JsonReader reader) {
    if(reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
      reader.MediaSessionCompat$ResultReceiverWrapper();
      return null;
    }
    Item instance = new Item();
    Gson gson = this.gson;
    Measurer measurer = this.measurer;
    reader.write();
    while(reader.MediaMetadataCompat()) {
      int field = measurer.readFieldId(reader);
      // Checked before dispatch, without consuming the value, so each case can choose between
      // reading it and the null path.
      boolean is_set = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
      // These ids come from measurer and differ from the numbers used when writing; for example,
      // title is 615 here but 330 in the writing method.
      switch(field) {
        case 112:
          if(is_set) {
            instance.summary = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : String.valueOf(reader.MediaBrowserCompat$SearchResultReceiver());
            continue;
          } else {
            instance.summary = null;
          }
          break;

        case 239:
          if(is_set) {
            instance.subtitle = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : String.valueOf(reader.MediaBrowserCompat$SearchResultReceiver());
            continue;
          } else {
            instance.subtitle = null;
          }
          break;

        // On a JSON null, visible is left unchanged and the call after the switch consumes the
        // null.
        case 546:
          if(is_set) {
            instance.visible = (Boolean) gson.read(new TypeToken(Boolean.class)).read(reader);
            continue;
          }
          break;

        case 615:
          if(is_set) {
            // A BOOLEAN token becomes its text form, so false is stored as "false"; other tokens
            // are read with RatingCompat.
            instance.title = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : String.valueOf(reader.MediaBrowserCompat$SearchResultReceiver());
            continue;
          } else {
            instance.title = null;
          }
          break;

        case 686:
          if(is_set) {
            instance.active = (Boolean) gson.read(new TypeToken(Boolean.class)).read(reader);
            continue;
          }
          break;

        // Values under unknown ids are discarded and the loop moves on without reaching the
        // null-consuming call.
        default:
          reader.MediaSessionCompat$ResultReceiverWrapper();
          continue;
      }
      // Consumes the null value.
      reader.MediaSessionCompat$Token();
    }
    // Called once after the loop, mirroring the reader.write() call before it.
    reader.MediaBrowserCompat$CustomActionResultReceiver();
    return instance;
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The call site writes throw sneakyThrow(...) so the compiler treats the catch branch as
    // ending there.
    throw (T) thrown;
  }
}
