/*
 * Converts an Invoice to a JSON object holding its eight string fields, line1 through line8, and
 * builds an Invoice back from such an object. write() emits each property name through the
 * FieldNameWriter by an int id. read() asks the Measurer for an int id per incoming name and
 * switches on it. The two id sets are independent: line1 is written as 158 but matched on read as
 * 79. A top-level JSON null maps to a null Invoice and back.
 */
package app.ui;

/**
 * Holds no per-call state: the two helpers are set once in the constructor and only read
 * afterwards, so write() and read() can be called repeatedly on one instance.
 */
public final class EightStringTypeAdapter extends JsonAdapter implements TypeAdapterFactory {

    /**
     * Maps each incoming property name to the int that read() switches on; a name must yield an id
     * outside the eight cases to be skipped.
     */
    private Measurer fieldIdReader;
    /**
     * Emits a property name for the int id it is given; write() passes one fixed id per field.
     */
    private FieldNameWriter fieldWriter;

    /**
     * Stores both helpers without null checks. A null fieldWriter fails on the first non-null
     * write(), and a null fieldIdReader fails on the first property that read() meets.
     */
    public EightStringTypeAdapter(final Measurer fieldIdReader, final FieldNameWriter fieldWriter) {
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Writes JSON null for a null value. Otherwise it casts to Invoice, so a value of any other
     * type fails with ClassCastException, and it emits the eight properties in order line1 to
     * line8.
     */
    @Override
    public final void write(JsonWriter out, final Object mVal) {
        try {
            if (mVal == null) {
                out.writeNull();
            } else {
                final Invoice model = (Invoice) mVal;
                final FieldNameWriter fields = fieldWriter;
                out.writePendingName();
                out.beginValue();
                // pushScope(3) is paired with closeScope(3, 5, "}") at the end, and the opening
                // brace goes straight to out.out between them.
                out.pushScope(3);
                out.out.write("{");
                // The left side is an Invoice and the right a String, so the references are never
                // the same object and the property is always written; the same holds for the seven
                // checks below.
                if ((Object) model != model.line1) {
                    fields.writeFieldName(out, 158);
                    java.lang.String line1 = model.line1;
                    // A null field is written as JSON null rather than left out, so an Invoice
                    // with only line1 set still yields eight properties, seven of them null.
                    if (line1 == null) {
                        out.writeNull();
                    } else {
                        out.writePendingName();
                        out.beginValue();
                        out.writeValue(line1);
                    }
                }
                if ((Object) model != model.line2) {
                    fields.writeFieldName(out, 421);
                    java.lang.String line2 = model.line2;
                    if (line2 == null) {
                        out.writeNull();
                    } else {
                        out.writePendingName();
                        out.beginValue();
                        out.writeValue(line2);
                    }
                }
                if ((Object) model != model.line3) {
                    fields.writeFieldName(out, 351);
                    java.lang.String line3 = model.line3;
                    if (line3 == null) {
                        out.writeNull();
                    } else {
                        out.writePendingName();
                        out.beginValue();
                        out.writeValue(line3);
                    }
                }
                if ((Object) model != model.line4) {
                    fields.writeFieldName(out, 330);
                    java.lang.String line4 = model.line4;
                    if (line4 == null) {
                        out.writeNull();
                    } else {
                        out.writePendingName();
                        out.beginValue();
                        out.writeValue(line4);
                    }
                }
                if ((Object) model != model.line5) {
                    fields.writeFieldName(out, 629);
                    java.lang.String line5 = model.line5;
                    if (line5 == null) {
                        out.writeNull();
                    } else {
                        out.writePendingName();
                        out.beginValue();
                        out.writeValue(line5);
                    }
                }
                if ((Object) model != model.line6) {
                    fields.writeFieldName(out, 640);
                    java.lang.String line6 = model.line6;
                    if (line6 == null) {
                        out.writeNull();
                    } else {
                        out.writePendingName();
                        out.beginValue();
                        out.writeValue(line6);
                    }
                }
                if ((Object) model != model.line7) {
                    fields.writeFieldName(out, 128);
                    java.lang.String line7 = model.line7;
                    if (line7 == null) {
                        out.writeNull();
                    } else {
                        out.writePendingName();
                        out.beginValue();
                        out.writeValue(line7);
                    }
                }
                if ((Object) model != model.line8) {
                    fields.writeFieldName(out, 458);
                    java.lang.String line8 = model.line8;
                    if (line8 == null) {
                        out.writeNull();
                    } else {
                        out.writePendingName();
                        out.beginValue();
                        out.writeValue(line8);
                    }
                }
                // Closes the scope opened by pushScope(3) and writes the closing brace.
                out.closeScope(3, 5, "}");
            }
        } catch (Throwable thrown) {
            // Any Throwable, such as the ClassCastException from the cast, is rethrown as is
            // rather than wrapped; text already written stays in the output.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null for a JSON null. Otherwise it reads one object into a new Invoice, filling only
     * the properties present and leaving the rest as the Invoice constructor sets them.
     */
    @Override
    public final Object read(final JsonReader3 in) {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            final Invoice model = new Invoice();
            final Measurer idReader = this.fieldIdReader;
            in.beginObject();
            while (in.hasNext()) {
                // The Measurer consumes the property name and returns its id; the cases below use
                // read-side ids that differ from the ones write() passes for the same field.
                final int fieldId = idReader.readFieldId(in);
                // Checked once per property, so that a JSON null clears the field instead of being
                // read as a string.
                final boolean valuePresent = in.peek() != JsonToken.NULL;
                // A name repeated within one object is read again, and the later value replaces
                // the earlier one.
                switch (fieldId) {
                    case 79:
                        if (valuePresent) {
                            // Booleans are turned into text, so true becomes "true"; any other
                            // non-null token goes to nextString. All eight fields use the same
                            // conversion.
                            model.line1 = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            model.line1 = null;
                            // nextNull consumes the null token, so the next hasNext call sees the
                            // following property.
                            in.nextNull();
                        }
                        break;
                    case 144:
                        if (valuePresent) {
                            model.line6 = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            model.line6 = null;
                            in.nextNull();
                        }
                        break;
                    case 206:
                        if (valuePresent) {
                            model.line8 = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            model.line8 = null;
                            in.nextNull();
                        }
                        break;
                    case 322:
                        if (valuePresent) {
                            model.line5 = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            model.line5 = null;
                            in.nextNull();
                        }
                        break;
                    case 423:
                        if (valuePresent) {
                            model.line2 = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            model.line2 = null;
                            in.nextNull();
                        }
                        break;
                    case 564:
                        if (valuePresent) {
                            model.line3 = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            model.line3 = null;
                            in.nextNull();
                        }
                        break;
                    case 609:
                        if (valuePresent) {
                            model.line7 = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            model.line7 = null;
                            in.nextNull();
                        }
                        break;
                    case 615:
                        if (valuePresent) {
                            model.line4 = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        } else {
                            model.line4 = null;
                            in.nextNull();
                        }
                        break;
                    default:
                        // Properties with unmatched ids are consumed and ignored, which keeps the
                        // reader on the next name.
                        in.skipValue();
                        break;
                }
            }
            // Pairs with beginObject; the model is returned only after the whole object has been
            // consumed.
            in.closeObject();
            return model;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException and the cast is unchecked, so the
        // original Throwable leaves with its own type. The method never returns; its return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
