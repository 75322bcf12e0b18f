/*
 * Converts OrderResponse2 objects to and from JSON objects with four members. orderId, status and
 * message are inline strings, and summary goes through an adapter from the shared gson instance.
 * write emits orderId, status, summary and message in that order under fixed fieldWriter ids,
 * bracketed by push and close. read accepts the members in any order: it maps each name to an
 * index via measurer and skips names with no case. A null object and a top-level JSON null map to
 * each other.
 */
package app.ui;

public final class LinkTypeAdapter2 extends TypeAdapter implements GeneratedAdapter {
  private Gson gson;
  private Measurer measurer;
  private FieldNameWriter fieldWriter;

  public LinkTypeAdapter2 (Gson gson, Measurer measurer, FieldNameWriter fieldWriter) {
    this.gson = gson;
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

      OrderResponse2 item = (OrderResponse2) object;

      Gson gson = this.gson;
      FieldNameWriter fieldWriter = this.fieldWriter;

      // Pending name and separator come first, because the brace itself is written raw to
      // writer.out.
      writer.writeDeferredName();
      writer.beforeValue();
      writer.push(3);
      writer.out.write("{");
      // An item is never one of its own fields, so every field is written, null or not.
      if ((Object) item != item.orderId) {
        fieldWriter.writeField(writer, 559);
        String main = item.orderId;
        if (main == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main);
        }
      }

      if ((Object) item != item.status) {
        fieldWriter.writeField(writer, 626);
        String main_1 = item.status;
        if (main_1 == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main_1);
        }
      }

      if ((Object) item != item.summary) {
        fieldWriter.writeField(writer, 181);
        // The adapter is picked from the declared OrderSummary2 type and the current value, and it
        // writes the value even when summary is null.
        TypeAdapter main_2 = TypeResolver.resolve(gson, OrderSummary2.class, item.summary);
        main_2.write(writer, item.summary);
      }

      if ((Object) item != item.message) {
        fieldWriter.writeField(writer, 442);
        String main_3 = item.message;
        if (main_3 == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main_3);
        }
      }

      // Closes the scope opened by push with the closing brace.
      writer.close(3, 5, "}");
    } catch (Throwable thrown) {
      // Writer I/O errors propagate unwrapped and undeclared.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object read (JsonReader reader) {
    // A top-level JSON null yields null rather than an empty response.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }

    Object object = new OrderResponse2();
    OrderResponse2 item = (OrderResponse2) object;

    Gson gson = this.gson;
    Measurer measurer = this.measurer;

    reader.beginObject();
    while (reader.hasNext()) {
      // measure consumes the name, so the peek that follows sees the value. valid is false only
      // for a JSON null.
      int index = measurer.measure(reader);
      boolean valid = reader.peek() != JsonToken.NULL;

      switch (index) {
        // Cases are keyed by measurer's indices, not by write order, so message is handled first
        // here though it is written last.
        case 226:{
          if (valid) {
            // Booleans become "true" or "false" and numbers become their text. continue bypasses
            // the nextNull below.
            item.message = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            item.message = null;
          }
          break;
        }
        case 228:{
          if (valid) {
            item.status = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            item.status = null;
          }
          break;
        }
        case 424:{
          if (valid) {
            // Reached only for a non-null value, and the OrderSummary2 adapter must consume the
            // whole nested object.
            item.summary = (OrderSummary2) gson.getAdapter(new TypeToken(OrderSummary2.class)).read(reader);
            continue;
          } else {
            item.summary = null;
          }
          break;
        }
        case 434:{
          if (valid) {
            item.orderId = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            item.orderId = null;
          }
          break;
        }
        default:{
          reader.skipValue();
          continue;
        }
      }
      // Consumes the JSON null left by whichever null branch broke out of the switch.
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
