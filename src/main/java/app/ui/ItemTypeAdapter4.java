/*
 * Converts SaleItem objects to and from JSON objects with eleven members. Nine are plain strings
 * handled inline as in the other adapters here. discount and quantity are handed to adapters from
 * the shared gson instance: through TypeResolver when writing and gson.getAdapter when reading.
 * write opens the object, emits each field's name via fieldWriter under a fixed id followed by its
 * value, then closes it. read asks measurer for an index per member name, dispatches on it and
 * skips names without a case. A null item and a top-level JSON null map to each other.
 */
package app.ui;

public final class ItemTypeAdapter4 extends TypeAdapter implements GeneratedAdapter {
  /**
   * Source of the adapters for the discount and quantity fields, used in both write and read.
   */
  private Gson gson;
  /**
   * Maps each member name to the case index used by read's switch. A name whose index has no case
   * is skipped.
   */
  private Measurer measurer;
  /**
   * Emits member names from the ids given to writeField.
   */
  private FieldNameWriter fieldWriter;

  public ItemTypeAdapter4 (Gson gson, Measurer measurer, FieldNameWriter fieldWriter) {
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

      SaleItem item = (SaleItem) object;

      Gson gson = this.gson;
      FieldNameWriter fieldWriter = this.fieldWriter;

      // The name and separator are flushed before the brace is written raw to writer.out, since
      // that raw write bypasses the writer's own bookkeeping.
      writer.writeDeferredName();
      writer.beforeValue();
      // Opens the object scope that the close call at the end pops, so the two must stay paired.
      writer.push(3);
      writer.out.write("{");
      // An item is never one of its own fields, so every field is written, null or not.
      if ((Object) item != item.sku) {
        fieldWriter.writeField(writer, 425);
        String main = item.sku;
        // A null string goes through nullValue. A non-null one gets writeDeferredName and
        // beforeValue before its quoted text.
        if (main == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main);
        }
      }

      if ((Object) item != item.title) {
        fieldWriter.writeField(writer, 498);
        String main_1 = item.title;
        if (main_1 == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main_1);
        }
      }

      if ((Object) item != item.discount) {
        fieldWriter.writeField(writer, 112);
        // The adapter is chosen from the declared Discount type and the current value, and it is
        // called even when discount is null. Unlike the inline string fields, the name flush and
        // the handling of null are left to that adapter.
        TypeAdapter main_2 = TypeResolver.resolve(gson, Discount.class, item.discount);
        main_2.write(writer, item.discount);
      }

      if ((Object) item != item.currency) {
        fieldWriter.writeField(writer, 431);
        String main_3 = item.currency;
        if (main_3 == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main_3);
        }
      }

      if ((Object) item != item.quantity) {
        fieldWriter.writeField(writer, 208);
        // quantity is kept as text, so the value passed here may be null.
        TypeAdapter main_4 = TypeResolver.resolve(gson, String.class, item.quantity);
        // As with discount, the resolved adapter alone writes the value, including a null one.
        main_4.write(writer, item.quantity);
      }

      if ((Object) item != item.unit) {
        fieldWriter.writeField(writer, 351);
        String main_5 = item.unit;
        if (main_5 == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main_5);
        }
      }

      if ((Object) item != item.note) {
        fieldWriter.writeField(writer, 57);
        String main_6 = item.note;
        if (main_6 == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main_6);
        }
      }

      if ((Object) item != item.color) {
        fieldWriter.writeField(writer, 311);
        String main_7 = item.color;
        if (main_7 == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main_7);
        }
      }

      if ((Object) item != item.size) {
        fieldWriter.writeField(writer, 213);
        String main_8 = item.size;
        if (main_8 == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main_8);
        }
      }

      if ((Object) item != item.imageUrl) {
        fieldWriter.writeField(writer, 39);
        String main_9 = item.imageUrl;
        if (main_9 == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main_9);
        }
      }

      if ((Object) item != item.link) {
        fieldWriter.writeField(writer, 309);
        String main_10 = item.link;
        if (main_10 == null) {
          writer.nullValue();
        } else {
          writer.writeDeferredName();
          writer.beforeValue();
          writer.string(main_10);
        }
      }

      // Ends the scope opened by push and writes the closing brace.
      writer.close(3, 5, "}");
    } catch (Throwable thrown) {
      // I/O errors from the writer propagate unwrapped and undeclared, through the generic throw
      // in sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object read (JsonReader reader) {
    // A top-level JSON null is consumed and yields null instead of an empty SaleItem.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }

    // Members missing from the JSON leave the constructor's values in place.
    Object object = new SaleItem();
    SaleItem item = (SaleItem) object;

    Gson gson = this.gson;
    Measurer measurer = this.measurer;

    reader.beginObject();
    while (reader.hasNext()) {
      // measure must consume the member name, since the following peek classifies the value. valid
      // is false only for a JSON null.
      int index = measurer.measure(reader);
      boolean valid = reader.peek() != JsonToken.NULL;

      switch (index) {
        case 653:{
          if (valid) {
            // Booleans are stored as text, so false becomes "false". Numbers pass through
            // nextString as text, so 3.5 becomes "3.5". continue skips the trailing nextNull.
            item.sku = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            // Falls through to the nextNull after the switch, which consumes the null token.
            item.sku = null;
          }
          break;
        }
        case 565:{
          if (valid) {
            item.title = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            item.title = null;
          }
          break;
        }
        case 250:{
          if (valid) {
            // Reached only for a non-null value, so the Discount adapter never sees a JSON null
            // from this loop. It must consume the whole nested value for the next hasNext to line
            // up.
            item.discount = (Discount) gson.getAdapter(new TypeToken(Discount.class)).read(reader);
            continue;
          } else {
            item.discount = null;
          }
          break;
        }
        case 722:{
          if (valid) {
            item.currency = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            item.currency = null;
          }
          break;
        }
        case 9:{
          if (valid) {
            // quantity uses gson's String adapter rather than the inline boolean-to-text
            // conversion, so non-string tokens are handled however that adapter handles them.
            item.quantity = (String) gson.getAdapter(new TypeToken(String.class)).read(reader);
            continue;
          } else {
            item.quantity = null;
          }
          break;
        }
        case 564:{
          if (valid) {
            item.unit = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            item.unit = null;
          }
          break;
        }
        case 239:{
          if (valid) {
            item.note = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            item.note = null;
          }
          break;
        }
        case 94:{
          if (valid) {
            item.color = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            item.color = null;
          }
          break;
        }
        case 124:{
          if (valid) {
            item.size = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            item.size = null;
          }
          break;
        }
        case 451:{
          if (valid) {
            item.imageUrl = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            item.imageUrl = null;
          }
          break;
        }
        case 602:{
          if (valid) {
            item.link = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            continue;
          } else {
            item.link = null;
          }
          break;
        }
        default:{
          // Unknown members have their entire value skipped, nested objects included.
          reader.skipValue();
          continue;
        }
      }
      // Only the null branches reach this, so the token is always a JSON null.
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
