/*
 * Converts a TransactionData to a JSON object and back through custom JsonWriter and JsonReader3
 * types. write opens "{", calls parcelWriter.writeField with a numeric id before each value, and
 * writes values with adapters that TypeResolver picks from gson. read asks the measurer for an int
 * id for each property, switches on it to fill a new TransactionData, skips unknown ids and
 * consumes null values after the switch. Any Throwable raised while writing is rethrown unchanged
 * through sneakyThrow.
 */
package app.ui;

public final class PaymentTypeAdapter extends JsonAdapter<Object> implements GeneratedAdapter {

  private Gson gson;
  /**
   * measurer maps each property read into the ids the read switch tests; parcelWriter is called
   * before each written value.
   */
  private Measurer measurer;
  private FieldNameWriter parcelWriter;

  public PaymentTypeAdapter(final Gson gson, final Measurer measurer, final FieldNameWriter parcelWriter) {
    this.gson = gson;
    this.measurer = measurer;
    this.parcelWriter = parcelWriter;

  }


  @Override
  public final void write(JsonWriter writer, Object value) {
    try {
      if(value==null) {
        writer.nullValue();
        return;
      }

      // The adapter is declared for Object but casts here, so any other type throws
      // ClassCastException.
      final TransactionData __value = (TransactionData) value;
      Gson __gson = gson;
      final FieldNameWriter parcelWriter = this.parcelWriter;

      {
        // Prepares the writer for a value and pushes scope 3, which closeScope closes with "}".
        writer.writePendingName();
        writer.beginValue();
        writer.pushScope(3);
        writer.out.write("{");

        {
          // The field is written whenever it is not the same reference as the object itself, so a
          // null profile passes this test.
          if((Object) __value != __value.profile) {
            parcelWriter.writeField(writer, 137);
            final ProfileData profile = __value.profile;
            TypeResolver.resolve( __gson, ProfileData.class, profile).write(writer, profile);
          }



          if (__value != __value.data) {
            parcelWriter.writeField(writer, 263);
            final Object data = __value.data;
            TypeResolver.resolve(__gson, Object.class, data).write(writer, data);
          }

          // ticketId is written with no check at all.
          parcelWriter.writeField(writer, 235);
          final Long ticketId = __value.ticketId;
          TypeResolver.resolve(__gson, long.class, ticketId).write(writer, ticketId);
        }

        if ((Object) __value != __value.note) {
            parcelWriter.writeField(writer, 409);
            final String __field_value = __value.note;
            // A null note is written as JSON null; otherwise as a quoted string.
            if (__field_value == null)
            {
              writer.nullValue();
            }
            else {
              writer.writePendingName();
              writer.beginValue();
              writer.writeString( __field_value);
            }
          }
        // transactionId, like ticketId, is written with no check.
        parcelWriter.writeField(writer, 216);
        final Long transactionId = __value.transactionId;
        TypeResolver.resolve(__gson, long.class, transactionId).write(writer, transactionId);
      }
      writer.closeScope(3, 5, "}");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }


  }
  @Override
  public final Object read(JsonReader3 reader) {
    // A JSON null is consumed and yields null instead of an object.
    if(reader.peek()== JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    final TransactionData __value=new TransactionData();
    Gson __gson = gson;
    final Measurer __target = measurer;


    reader.beginObject();
    while(reader.hasNext()) {
      // The id is read before the value is peeked, so the null test below applies to this
      // property's value.
      int __variableIdInt = __target.readId(reader);
      final boolean __is_not_null = reader.peek() != JsonToken.NULL;
      switch (__variableIdInt) {
        case 323:
          // A non-null value is read and continue skips nextNull; a null sets the field to null
          // and break sends it to nextNull.
          if (__is_not_null) {
            __value.profile = (ProfileData) __gson.getAdapter(TypeToken.get(ProfileData.class)).read(reader);
            continue;
          } else {
            __value.profile = null;
          }
          break;
        case 553:
          if (__is_not_null) {
            __value.data
              = __gson.getAdapter(TypeToken.get(Object.class)).read(reader);
            continue;
          }
          else
            __value.data = null;
          break;


        case 36:
          // A null ticketId leaves the field at its default and the break consumes the null.
          if (__is_not_null) { __value.ticketId = ((Long) __gson
            .getAdapter(TypeToken.get(Long.class)).read(reader)).longValue(); continue; }
          break;

        case 237:
          if (__is_not_null) {
            final String noteValue;
            {
              // A boolean is stored as text, so true becomes "true".
              if (reader.peek() == JsonToken.BOOLEAN) {
                 noteValue = Boolean.toString(reader.nextBoolean());
              }
              else {
                 noteValue = reader.nextString();
              }
              __value.note = noteValue;
            }
            continue;
          } else {
            __value.note = null;
          }
          break;
        case 245:
          if (__is_not_null) {
            __value.transactionId
              = ((Long) __gson.getAdapter(TypeToken.get(Long.class)).read(reader)).longValue();
            continue;
          }
          break;

        default:
          // An unknown property's value is skipped whole, and continue keeps it away from
          // nextNull.
          reader.skipValue();
          continue;
      }
      // The value is null or could not be stored, so consume it.
      reader.nextNull();
    }
    // Properties absent from the JSON keep the values a new TransactionData starts with.
    reader.endObject();
    return __value;
  }

  // Rethrows checked exceptions from the writer without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the compiler accepts any Throwable here; the method never returns, and
    // callers write "throw sneakyThrow(...)" so their control flow still ends.
    throw (T) thrown;
  }
}
