/*
 * Converts PromotionItem objects to and from JSON objects whose six members are all strings. write
 * opens an object and emits each field's name through fieldWriter under a fixed id, followed by
 * its string or null, then closes the object. read walks the object's members, asks measurer for
 * an index per name and assigns the matching field. A null item and a top-level JSON null map to
 * each other. The two directions use separate numberings: promotionCode is written under id 431
 * but recognised on read as index 722.
 */
package app.ui;

public final class ConfigTypeAdapter2 extends TypeAdapter implements GeneratedAdapter {
  /**
   * Turns the next member name in read into an int index. The switch cases must match the indices
   * it returns, or those members fall to the default branch and are skipped.
   */
  private Measurer measurer;
  /**
   * Emits member names in write from the ids passed to writeField.
   */
  private FieldNameWriter fieldWriter;

  public ConfigTypeAdapter2 (Measurer measurer, FieldNameWriter fieldWriter) {
    this.measurer = measurer;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write (JsonWriter writer, Object object) {
    try {
      if (object == null) {
        writer.nullValue();
        return;
      }

      PromotionItem item = (PromotionItem) object;

      FieldNameWriter fieldWriter = this.fieldWriter;

      // The pending name and the separator must be emitted before the brace, because the brace
      // goes straight to writer.out and bypasses the writer's own name and comma handling.
      writer.writeDeferredName();
      writer.beforeValue();
      // Opens the object scope that the close call at the end pops, so the two calls must stay
      // paired.
      writer.push(3);
      writer.out.write("{");
      // An item is never one of its own fields, so every field is written, null or not.
      if ((Object) item != item.promotionCode) {
        fieldWriter.writeField(writer, 431);
        String main = item.promotionCode;
        // A null field goes through nullValue. A non-null one first gets writeDeferredName and
        // beforeValue, as the object itself did, and then its quoted string.
        if (main == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main);
        }
      }

      if ((Object) item != item.title) {
        fieldWriter.writeField(writer, 63);
        String main_1 = item.title;
        if (main_1 == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main_1);
        }
      }

      if ((Object) item != item.description) {
        fieldWriter.writeField(writer, 266);
        String main_2 = item.description;
        if (main_2 == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main_2);
        }
      }

      if ((Object) item != item.startDate) {
        fieldWriter.writeField(writer, 57);
        String main_3 = item.startDate;
        if (main_3 == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main_3);
        }
      }

      if ((Object) item != item.endDate) {
        fieldWriter.writeField(writer, 385);
        String main_4 = item.endDate;
        if (main_4 == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main_4);
        }
      }

      if ((Object) item != item.type) {
        fieldWriter.writeField(writer, 311);
        String main_5 = item.type;
        if (main_5 == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main_5);
        }
      }

      // Ends the scope opened by push and writes the closing brace.
      writer.close(3, 5, "}");
    } catch (Throwable thrown) {
      // I/O failures from the writer come out unwrapped even though write declares no checked
      // exception; the RuntimeException return type only lets this be a throw statement.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object read (JsonReader reader) {
    // A top-level JSON null is consumed and yields null rather than an empty item.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }

    // Fields whose members are absent from the JSON keep the values that PromotionItem's
    // constructor gives them.
    Object object = new PromotionItem();
    PromotionItem item = (PromotionItem) object;

    Measurer measurer = this.measurer;

    reader.beginObject();
    while (reader.hasNext()) {
      // measure must consume the member name, because peek on the next line inspects the value
      // that follows it. valid is false only for a JSON null.
      int index = measurer.measure(reader);
      boolean valid = reader.peek() != JsonToken.NULL;

      switch (index) {
        case 722:{
          if (valid) {
            // A JSON boolean is stored as text, so true becomes "true". Strings and numbers go
            // through nextString, so 12 becomes "12". After a value is read, continue skips the
            // nextNull at the loop's end.
            item.promotionCode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            // break, not continue, leads to the nextNull below, which consumes the null token.
            // Every case depends on this pairing.
            item.promotionCode = null;
          }
          break;
        }
        case 503:{
          if (valid) {
            item.title = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            item.title = null;
          }
          break;
        }
        case 482:{
          if (valid) {
            item.description = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            item.description = null;
          }
          break;
        }
        case 239:{
          if (valid) {
            item.startDate = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            item.startDate = null;
          }
          break;
        }
        case 120:{
          if (valid) {
            item.endDate = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            item.endDate = null;
          }
          break;
        }
        case 94:{
          if (valid) {
            item.type = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            item.type = null;
          }
          break;
        }
        default:{
          // Members whose index has no case have their whole value, nested or not, skipped.
          reader.skipValue();
          continue;
        }
      }
      // Reached only from a null branch, so the token here is always a JSON null.
      reader.nextNull();
    }
    reader.endObject();
    return item;
  }

  // Rethrows any exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
    throw (T) thrown;
  }
}
