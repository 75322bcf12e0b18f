/*
 * Converts DiscountRules objects to and from JSON using Gson's streaming writer and reader.
 * Writing emits the fields in a fixed order. Each field is preceded by fieldWriter.writeField with
 * a numeric id, and Double and List values are passed to adapters that TypeResolver finds through
 * the shared gson. Reading builds a fresh DiscountRules and asks measurer for an integer id for
 * each incoming field. It then dispatches on that id in a switch and skips ids it does not know. A
 * null at the top level is handled by a single writer or reader call, and no object is produced.
 */
package app.ui;

import java.util.List;

/**
 * All state is the three collaborators set by the constructor; nothing in the class assigns them
 * again, so one instance can be reused across calls.
 */
public final class CompositeRecordAdapter extends TypeAdapter implements TypeAdapterFactory {
  /**
   * Supplies the adapters for Double and List values when writing (through TypeResolver) and for
   * Boolean, Double and List values when reading.
   */
  private Gson gson;

  /**
   * Used only while reading, to get the int id of each incoming field that the switch dispatches
   * on.
   */
  private Measurer measurer;

  /**
   * Used only while writing; it receives the writer and a numeric id before each value is emitted.
   */
  private FieldNameWriter fieldWriter;

  public CompositeRecordAdapter(Gson gson, Measurer measurer, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.measurer = measurer;
    this.fieldWriter = fieldWriter;
  }

  /**
   * Writing direction despite the name. Any Throwable from the writer or the nested adapters is
   * caught and rethrown unchanged through sneakyThrow, so stream failures escape even though the
   * method declares none. A value of another class fails the DiscountRules cast, and that
   * exception passes through the same way.
   */
  @Override
  public final void read(JsonWriter writer, Object value) {
    try {
      // A null value produces only the writer.IconCompatParcelizer() call; this is the same call
      // used for a null String field below.
      if(value == null) {
        writer.IconCompatParcelizer();
        return;
      }
      DiscountRules target = (DiscountRules) value;
      Gson gson = this.gson;
      FieldNameWriter fieldWriter = this.fieldWriter;
      // Opens the JSON object.
      writer.read();
      writer.write();
      // The same 3 is passed again as the first argument of the closing writer.read(3, 5, "}")
      // call.
      writer.RemoteActionCompatParcelizer(3);
      writer.IconCompatParcelizer.write("{");
      // enabled, taxable, required and hidden are passed straight to writer.IconCompatParcelizer
      // with no null branch, unlike the String fields, which each get their own null check.
      fieldWriter.writeField(writer, 74);
      writer.IconCompatParcelizer(target.enabled);
      fieldWriter.writeField(writer, 588);
      writer.IconCompatParcelizer(target.taxable);
      if((Object) target != target.rate) {
        fieldWriter.writeField(writer, 658);
        Double number = target.rate;
        // TypeResolver receives gson, the declared type and the runtime value, and the adapter it
        // returns writes the value through its own read(JsonWriter, Object).
        TypeResolver.resolve(gson, Double.class, number).read(writer, number);
      }
      if((Object) target != target.label) {
        fieldWriter.writeField(writer, 425);
        String text = target.label;
        // A null label takes the single-call null path; a non-null one takes the same three-call
        // sequence used before the opening brace, ending with the text itself.
        if(text == null) {
          writer.IconCompatParcelizer();
        } else {
          writer.read();
          writer.write();
          writer.RemoteActionCompatParcelizer(text);
        }
      }
      if((Object) target != target.amount) {
        fieldWriter.writeField(writer, 112);
        Double number = target.amount;
        TypeResolver.resolve(gson, Double.class, number).read(writer, number);
      }
      if((Object) target != target.rawItems) {
        fieldWriter.writeField(writer, 238);
        List list = target.rawItems;
        // A fresh ObjectListTypeToken is created on each call; rawItems, fields, measures and
        // values all go through this same path.
        TypeResolver.resolve(gson, new ObjectListTypeToken(), list).read(writer, list);
      }
      if((Object) target != target.hint) {
        fieldWriter.writeField(writer, 718);
        String text = target.hint;
        if(text == null) {
          writer.IconCompatParcelizer();
        } else {
          writer.read();
          writer.write();
          writer.RemoteActionCompatParcelizer(text);
        }
      }
      if((Object) target != target.fields) {
        fieldWriter.writeField(writer, 519);
        List list = target.fields;
        TypeResolver.resolve(gson, new ObjectListTypeToken(), list).read(writer, list);
      }
      if((Object) target != target.unit) {
        fieldWriter.writeField(writer, 421);
        String text = target.unit;
        if(text == null) {
          writer.IconCompatParcelizer();
        } else {
          writer.read();
          writer.write();
          writer.RemoteActionCompatParcelizer(text);
        }
      }
      fieldWriter.writeField(writer, 476);
      writer.IconCompatParcelizer(target.required);
      if((Object) target != target.measures) {
        fieldWriter.writeField(writer, 257);
        List list = target.measures;
        TypeResolver.resolve(gson, new ObjectListTypeToken(), list).read(writer, list);
      }
      if((Object) target != target.code) {
        fieldWriter.writeField(writer, 330);
        String text = target.code;
        if(text == null) {
          writer.IconCompatParcelizer();
        } else {
          writer.read();
          writer.write();
          writer.RemoteActionCompatParcelizer(text);
        }
      }
      if((Object) target != target.prefix) {
        fieldWriter.writeField(writer, 629);
        String text = target.prefix;
        if(text == null) {
          writer.IconCompatParcelizer();
        } else {
          writer.read();
          writer.write();
          writer.RemoteActionCompatParcelizer(text);
        }
      }
      // threshold has no surrounding guard and is resolved against double.class, whereas rate and
      // amount are resolved against Double.class.
      fieldWriter.writeField(writer, 157);
      Double boxedThreshold = target.threshold;
      TypeResolver.resolve(gson, double.class, boxedThreshold).read(writer, boxedThreshold);
      if((Object) target != target.values) {
        fieldWriter.writeField(writer, 544);
        List list = target.values;
        TypeResolver.resolve(gson, new ObjectListTypeToken(), list).read(writer, list);
      }
      if((Object) target != target.suffix) {
        fieldWriter.writeField(writer, 538);
        String text = target.suffix;
        if(text == null) {
          writer.IconCompatParcelizer();
        } else {
          writer.read();
          writer.write();
          writer.RemoteActionCompatParcelizer(text);
        }
      }
      // hidden is the last field written before the closing call, so it always ends the object.
      fieldWriter.writeField(writer, 117);
      writer.IconCompatParcelizer(target.hidden);
      // Closes the JSON object.
      writer.read(3, 5, "}");
    } catch(Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds a new DiscountRules and fills it field by field. A field missing from the input keeps
   * whatever the DiscountRules constructor leaves, and a field that appears twice ends with its
   * last value, because each case simply assigns.
   */
  @Override
  public final Object read(JsonReader reader) {
    // The next-token result is compared with JsonToken.NULL. On null, one
    // MediaSessionCompat$ResultReceiverWrapper call consumes the value and the method returns null
    // rather than an empty object.
    if(reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
      reader.MediaSessionCompat$ResultReceiverWrapper();
      return null;
    }
    DiscountRules instance = new DiscountRules();
    Gson gson = this.gson;
    Measurer measurer = this.measurer;
    reader.write();
    while(reader.MediaMetadataCompat()) {
      int field = measurer.readFieldId(reader);
      // is_set only inspects the next token without consuming it, so every case knows whether the
      // value is JSON null before choosing a branch.
      boolean is_set = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
      // The case labels are the ints measurer returns and do not reuse the numbers passed to
      // fieldWriter when writing; for example, label is 653 here but 425 there, so the two sets
      // are edited separately.
      switch(field) {
        // On JSON null, the Boolean and threshold cases break without assigning and keep their
        // prior value. The String, rate, amount and List cases set their field to null instead.
        // Both paths then reach the call after the switch.
        case 32:
          if(is_set) {
            instance.taxable = (Boolean) gson.read(new TypeToken(Boolean.class)).read(reader);
            continue;
          }
          break;

        case 160:
          if(is_set) {
            instance.rawItems = (List) gson.read(new ObjectListTypeToken()).read(reader);
            continue;
          } else {
            instance.rawItems = null;
          }
          break;

        case 214:
          if(is_set) {
            // The adapter's Double result is unboxed with doubleValue before being assigned to
            // threshold.
            instance.threshold = ((Double) gson.read(new TypeToken(Double.class)).read(reader)).doubleValue();
            continue;
          }
          break;

        case 230:
          if(is_set) {
            instance.values = (List) gson.read(new ObjectListTypeToken()).read(reader);
            continue;
          } else {
            instance.values = null;
          }
          break;

        case 250:
          if(is_set) {
            instance.amount = (Double) gson.read(new TypeToken(Double.class)).read(reader);
            continue;
          } else {
            instance.amount = null;
          }
          break;

        case 262:
          if(is_set) {
            instance.required = (Boolean) gson.read(new TypeToken(Boolean.class)).read(reader);
            continue;
          }
          break;

        case 305:
          if(is_set) {
            instance.fields = (List) gson.read(new ObjectListTypeToken()).read(reader);
            continue;
          } else {
            instance.fields = null;
          }
          break;

        // A BOOLEAN token is read with MediaBrowserCompat$SearchResultReceiver and converted with
        // String.valueOf, so true is stored as "true"; every other token goes through
        // RatingCompat.
        case 322:
          if(is_set) {
            instance.prefix = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : String.valueOf(reader.MediaBrowserCompat$SearchResultReceiver());
            continue;
          } else {
            instance.prefix = null;
          }
          break;

        case 387:
          if(is_set) {
            instance.hint = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : String.valueOf(reader.MediaBrowserCompat$SearchResultReceiver());
            continue;
          } else {
            instance.hint = null;
          }
          break;

        case 423:
          if(is_set) {
            instance.unit = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : String.valueOf(reader.MediaBrowserCompat$SearchResultReceiver());
            continue;
          } else {
            instance.unit = null;
          }
          break;

        case 426:
          if(is_set) {
            instance.rate = (Double) gson.read(new TypeToken(Double.class)).read(reader);
            continue;
          } else {
            instance.rate = null;
          }
          break;

        case 522:
          if(is_set) {
            instance.measures = (List) gson.read(new ObjectListTypeToken()).read(reader);
            continue;
          } else {
            instance.measures = null;
          }
          break;

        case 615:
          if(is_set) {
            instance.code = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : String.valueOf(reader.MediaBrowserCompat$SearchResultReceiver());
            continue;
          } else {
            instance.code = null;
          }
          break;

        case 628:
          if(is_set) {
            instance.enabled = (Boolean) gson.read(new TypeToken(Boolean.class)).read(reader);
            continue;
          }
          break;

        case 651:
          if(is_set) {
            instance.hidden = (Boolean) gson.read(new TypeToken(Boolean.class)).read(reader);
            continue;
          }
          break;

        case 653:
          if(is_set) {
            instance.label = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : String.valueOf(reader.MediaBrowserCompat$SearchResultReceiver());
            continue;
          } else {
            instance.label = null;
          }
          break;

        case 702:
          if(is_set) {
            instance.suffix = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : String.valueOf(reader.MediaBrowserCompat$SearchResultReceiver());
            continue;
          } else {
            instance.suffix = null;
          }
          break;

        // Unknown ids discard the value with MediaSessionCompat$ResultReceiverWrapper and
        // continue, so they never reach the call after the switch.
        default:
          reader.MediaSessionCompat$ResultReceiverWrapper();
          continue;
      }
      // Consumes the null value.
      reader.MediaSessionCompat$Token();
    }
    // Runs once after MediaMetadataCompat() returns false, mirroring the reader.write() call made
    // before the loop.
    reader.MediaBrowserCompat$CustomActionResultReceiver();
    return instance;
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at the call site, so no throws clause is needed. Because
    // the method never returns normally, the caller's throw only satisfies the compiler.
    throw (T) thrown;
  }
}
