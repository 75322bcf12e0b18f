/*
 * Converts Discount objects with four string fields, code, label, description and type, to and
 * from JSON objects. No Gson instance is held, because every value is written with writer.string
 * and read with nextString or nextBoolean directly. write emits the fields in a fixed order under
 * ids given to the field name writer. read looks up each incoming name's id through the measurer
 * and assigns the matching field, in whatever order the members arrive.
 */
package app.ui;

public final class StringFieldAdapter extends TypeAdapter implements GeneratedAdapter {
  private Measurer measurer;
  private FieldNameWriter fieldWriter;

  public StringFieldAdapter(Measurer measurer, FieldNameWriter fieldWriter) {
    this.measurer = measurer;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object value) {
    var msg = (Discount) value;
    try {
      if (msg == null) {
        writer.nullValue();
        return;
      }
      var fw = fieldWriter;
      // Each field is a string, so it can never be the same reference as the Discount held in f,
      // and all four members are written on every call, null ones included.
      Object f = msg;
      writer.writeDeferredName();
      writer.beforeValue();
      // The closing brace is written by the close call after the last field, which pairs with this
      // push.
      writer.push(3);
      writer.out.write("{");
      // field code
      if (f != msg.code) {
        fw.writeName(writer, 158);
        var fv = msg.code;
        // For example, a null code is written as "code" followed by JSON null rather than being
        // left out.
        if (fv == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(fv);
        }
      }
      // field label
      if (f != msg.label) {
        fw.writeName(writer, 425);
        var fv = msg.label;
        if (fv == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(fv);
        }
      }
      // field description
      if (f != msg.description) {
        fw.writeName(writer, 583);
        var fv = msg.description;
        if (fv == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(fv);
        }
      }
      // field type
      if (f != msg.type) {
        fw.writeName(writer, 57);
        var fv = msg.type;
        if (fv == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(fv);
        }
      }
      // Exceptions thrown before this point skip the close and go straight to sneakyThrow.
      writer.close(3, 5, "}");
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final Object read(JsonReader reader) {
    // A JSON null in place of the object is consumed and gives null, not an empty Discount.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    var dest = new Discount();
    var ms = measurer;
    // read
    reader.beginObject();
    while (reader.hasNext()) {
      var id = ms.readFieldId(reader);
      var ok = reader.peek() != JsonToken.NULL;
      // The case order differs from the write order, but dispatch goes only by id, so member order
      // in the input does not matter.
      switch (id) {
        case 653: // field label
          if (ok) {
            // For example, {"label": true} stores "true" in label, while {"label": null} takes the
            // else branch, calls nextNull and sets label to null.
            if (reader.peek() != JsonToken.BOOLEAN) {
              dest.label = reader.nextString();
            } else {
              dest.label = Boolean.toString(reader.nextBoolean());
            }
          } else {
            dest.label = null;
            reader.nextNull();
          }
          continue;
        case 435: // field description
          if (ok) {
            if (reader.peek() != JsonToken.BOOLEAN) {
              dest.description = reader.nextString();
            } else {
              dest.description = Boolean.toString(reader.nextBoolean());
            }
          } else {
            dest.description = null;
            reader.nextNull();
          }
          continue;
        case 239: // field type
          if (ok) {
            if (reader.peek() != JsonToken.BOOLEAN) {
              dest.type = reader.nextString();
            } else {
              dest.type = Boolean.toString(reader.nextBoolean());
            }
          } else {
            dest.type = null;
            reader.nextNull();
          }
          continue;
        case 79: // field code
          if (ok) {
            if (reader.peek() != JsonToken.BOOLEAN) {
              dest.code = reader.nextString();
            } else {
              dest.code = Boolean.toString(reader.nextBoolean());
            }
          } else {
            dest.code = null;
            reader.nextNull();
          }
          continue;
        default:
          // Ids that match no field have their values skipped, so extra members in the input do no
          // harm.
          reader.skipValue();
      }
    }
    reader.endObject();
    // Members absent from the input leave their fields as a new Discount has them.
    return dest;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The erased cast rethrows the original throwable, so callers see the writer's own exception
    // type.
    throw (T) t;
  }
}
