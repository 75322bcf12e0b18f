/*
 * Converts ApiResponse3 objects to and from JSON objects with the members title, subtitle, summary
 * and note. The three string fields are written and read directly on the writer and reader, while
 * summary goes through an OrderSummary adapter from the shared Gson. Field names go out through
 * the field name writer as numeric ids and come back from the measurer as ids, and read dispatches
 * on those ids. Any throwable raised while writing escapes unwrapped through sneakyThrow.
 */
package app.ui;

public final class RecordTypeAdapter14 extends TypeAdapter implements GeneratedAdapter {
  private Gson gson;
  private Measurer measurer;
  private FieldNameWriter fieldWriter;

  public RecordTypeAdapter14(Gson gson, Measurer measurer, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.measurer = measurer;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object value) {
    var msg = (ApiResponse3) value;
    try {
      if (msg == null) {
        writer.nullValue();
        return;
      }
      var gs = gson;
      var fw = fieldWriter;
      // f holds the object itself, so each f != field test below passes for every field value that
      // is not the object, null included.
      Object f = msg;
      writer.writeDeferredName();
      writer.beforeValue();
      writer.push(3);
      writer.out.write("{");
      // field title
      if (f != msg.title) {
        fw.writeName(writer, 559);
        var fv = msg.title;
        // A null string is written as JSON null after its name, so null fields appear in the
        // output instead of being left out.
        if (fv == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(fv);
        }
      }
      // field subtitle
      if (f != msg.subtitle) {
        fw.writeName(writer, 626);
        var fv = msg.subtitle;
        if (fv == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(fv);
        }
      }
      // field summary
      if (f != msg.summary) {
        fw.writeName(writer, 181);
        var fv = msg.summary;
        // The declared type OrderSummary and the value itself are both passed to TypeResolver to
        // choose the adapter for summary.
        var adap = TypeResolver.resolve(gs, OrderSummary.class, fv);
        adap.write(writer, fv);
      }
      // field note
      if (f != msg.note) {
        fw.writeName(writer, 442);
        var fv = msg.note;
        if (fv == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(fv);
        }
      }
      // Ends the object begun by push(3) and the opening brace at the top of the method; both
      // calls use the same 3.
      writer.close(3, 5, "}");
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final Object read(JsonReader reader) {
    // A top-level JSON null is consumed and returns null instead of an empty ApiResponse3.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    var dest = new ApiResponse3();
    var gs = gson;
    var ms = measurer;
    // read
    reader.beginObject();
    while (reader.hasNext()) {
      var id = ms.readFieldId(reader);
      var ok = reader.peek() != JsonToken.NULL;
      switch (id) {
        case 434: // field title
          if (ok) {
            // A boolean token in a string field is kept as its text, so true is stored as "true";
            // any other non-null token goes to nextString.
            if (reader.peek() != JsonToken.BOOLEAN) {
              dest.title = reader.nextString();
            } else {
              dest.title = Boolean.toString(reader.nextBoolean());
            }
          } else {
            dest.title = null;
            reader.nextNull();
          }
          continue;
        case 228: // field subtitle
          if (ok) {
            if (reader.peek() != JsonToken.BOOLEAN) {
              dest.subtitle = reader.nextString();
            } else {
              dest.subtitle = Boolean.toString(reader.nextBoolean());
            }
          } else {
            dest.subtitle = null;
            reader.nextNull();
          }
          continue;
        case 424: // field summary
          if (ok) {
            // The nested summary object is parsed entirely by the adapter Gson returns for
            // OrderSummary.
            dest.summary = (OrderSummary) gs.getAdapter(new TypeToken(OrderSummary.class)).read(reader);
          } else {
            dest.summary = null;
            reader.nextNull();
          }
          continue;
        case 226: // field note
          if (ok) {
            if (reader.peek() != JsonToken.BOOLEAN) {
              dest.note = reader.nextString();
            } else {
              dest.note = Boolean.toString(reader.nextBoolean());
            }
          } else {
            dest.note = null;
            reader.nextNull();
          }
          continue;
        default:
          // An unrecognised id skips the entire value, including any nested object or array.
          reader.skipValue();
      }
    }
    reader.endObject();
    // Fields whose members were missing from the input keep the values a new ApiResponse3 starts
    // with.
    return dest;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The cast is erased at run time, so the throwable leaves unchanged; the RuntimeException
    // return type only lets callers write throw sneakyThrow(e).
    throw (T) t;
  }
}
