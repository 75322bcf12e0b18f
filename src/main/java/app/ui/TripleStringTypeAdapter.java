/*
 * Maps a Contact2 to a JSON object of three string properties, name, phone and email, and back.
 * write() always emits all three in that order, with null fields as JSON null, and names each one
 * through the FieldNameWriter by an int id. read() gets an id per name from the Measurer, fills
 * the matching field, turns booleans into text and skips unmatched properties.
 */
package app.ui;

public final class TripleStringTypeAdapter extends JsonAdapter implements TypeAdapterFactory {

    private Measurer fieldIdReader;
    private FieldNameWriter fieldWriter;

    public TripleStringTypeAdapter(final Measurer fieldIdReader, final FieldNameWriter fieldWriter) {
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, final Object mVal) {
        try {
            if (mVal == null) {
                out.writeNull();
            } else {
                // Any non-Contact2 value fails here with ClassCastException, which the catch below
                // rethrows unchanged.
                final Contact2 model = (Contact2) mVal;
                final FieldNameWriter fields = fieldWriter;
                out.writePendingName();
                out.beginValue();
                out.pushScope(3);
                out.out.write("{");
                // A Contact2 reference never equals a String reference, so this check and the two
                // below always pass.
                if ((Object) model != model.name) {
                    fields.writeFieldName(out, 147);
                    java.lang.String name = model.name;
                    // A null field becomes JSON null, so the output always has three properties.
                    if (name == null) {
                        out.writeNull();
                    } else {
                        out.writePendingName();
                        out.beginValue();
                        out.writeValue(name);
                    }
                }
                if ((Object) model != model.phone) {
                    fields.writeFieldName(out, 487);
                    java.lang.String phone = model.phone;
                    if (phone == null) {
                        out.writeNull();
                    } else {
                        out.writePendingName();
                        out.beginValue();
                        out.writeValue(phone);
                    }
                }
                if ((Object) model != model.email) {
                    // 315 here names email, but in read() case 315 fills name, so the two id
                    // tables must be edited separately; mixing them would cross the fields.
                    fields.writeFieldName(out, 315);
                    java.lang.String email = model.email;
                    if (email == null) {
                        out.writeNull();
                    } else {
                        out.writePendingName();
                        out.beginValue();
                        out.writeValue(email);
                    }
                }
                // Closes the scope opened by pushScope(3) and writes the closing brace.
                out.closeScope(3, 5, "}");
            }
        } catch (Throwable thrown) {
            // Failures are rethrown as is, and any partial output already written stays.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null for a JSON null. Otherwise it fills a new Contact2 from the properties present,
     * and a missing property keeps its constructor value.
     */
    @Override
    public final Object read(final JsonReader3 in) {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            final Contact2 model = new Contact2();
            final Measurer idReader = fieldIdReader;
            in.beginObject();
            while (in.hasNext()) {
                final int fieldId = idReader.readFieldId(in);
                final boolean valuePresent = in.peek() != JsonToken.NULL;
                // A repeated name overwrites the value read earlier in the same object.
                switch (fieldId) {
                    case 101:
                        if (valuePresent) {
                            // A boolean becomes its text, so false becomes "false"; the other two
                            // fields use the same rule.
                            model.email = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            model.email = null;
                            // nextNull consumes the null token, so the next hasNext sees the
                            // following property.
                            in.nextNull();
                        }
                        break;
                    case 196:
                        if (valuePresent) {
                            model.phone = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            model.phone = null;
                            in.nextNull();
                        }
                        break;
                    case 315:
                        if (valuePresent) {
                            model.name = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            model.name = null;
                            in.nextNull();
                        }
                        break;
                    default:
                        // Unmatched ids are consumed and ignored, which keeps the reader on the
                        // next name.
                        in.skipValue();
                        break;
                }
            }
            in.closeObject();
            return model;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original Throwable escape with its own type; the method
        // never returns normally.
        throw (T) thrown;
    }
}
