/*
 * Converts a ContactRecord3 to and from a JSON object of four string fields. write emits them in a
 * fixed order, each under a number passed to the FieldNameWriter. read matches a different number
 * for each field, as returned by the Measurer; firstText, for example, is written as 314 and
 * matched as 493. No Gson is held, since every value is read and written as a plain string.
 */
package app.ui;

public final class ContactAdapter extends JsonAdapter implements TypeAdapterFactory {
    private Measurer fieldIdReader;
    private FieldNameWriter fieldWriter;

    public ContactAdapter(Measurer reader, FieldNameWriter writer) {
        this.fieldIdReader = reader;
        this.fieldWriter = writer;
    }

    /**
     * A null object becomes a JSON null. Any object that is not a ContactRecord3 fails at the
     * cast, and the catch rethrows it.
     */
    @Override
    public final void write(JsonWriter out, java.lang.Object obj) {
        try {
            if (obj == null) {
                out.writeNull();
                return;
            }
            ContactRecord3 record = (ContactRecord3) obj;
            FieldNameWriter writer = this.fieldWriter;
            // These two steps come before the raw brace, which is written directly to the
            // underlying stream.
            out.writePendingName();
            out.beforeValue();
            // Scope 3 opened here is closed by closeScope(3, 5, "}") on both exit paths.
            out.pushScope(3);
            out.out.write("{");
            if ((java.lang.Object) record != record.firstText) {
                writer.writeFieldName(out, 314);
                java.lang.String value = record.firstText;
                // A null string goes out as writeNull after its name; a non-null one first runs
                // the pending-name and separator steps, then writeString.
                if (value == null) {
                    out.writeNull();
                } else {
                    out.writePendingName();
                    out.beforeValue();
                    out.writeString(value);
                }
            }
            if ((java.lang.Object) record != record.secondText) {
                writer.writeFieldName(out, 615);
                java.lang.String value = record.secondText;
                if (value == null) {
                    out.writeNull();
                } else {
                    out.writePendingName();
                    out.beforeValue();
                    out.writeString(value);
                }
            }
            if ((java.lang.Object) record != record.thirdText) {
                writer.writeFieldName(out, 467);
                java.lang.String value = record.thirdText;
                if (value == null) {
                    out.writeNull();
                } else {
                    out.writePendingName();
                    out.beforeValue();
                    out.writeString(value);
                }
            }
            if ((java.lang.Object) record != record.fourthText) {
                writer.writeFieldName(out, 285);
                java.lang.String value = record.fourthText;
                // fourthText is written last, so its null case can close the object and return
                // immediately, exactly as the final closeScope would.
                if (value == null) {
                    out.writeNull();
                    out.closeScope(3, 5, "}");
                    return;
                }
                out.writePendingName();
                out.beforeValue();
                out.writeString(value);
            }
            out.closeScope(3, 5, "}");
        } catch (Throwable e) {
            // throwUnchecked never returns normally; the throw only lets this compile, and the
            // original exception propagates without wrapping.
            throw throwUnchecked(e);
        }
    }

    /**
     * A JSON null is consumed and yields null. Otherwise a new ContactRecord3 is filled from the
     * object's members; absent fields keep the constructor's values, and repeated keys overwrite.
     */
    @Override
    public final java.lang.Object read(JsonReader3 in) {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ContactRecord3 record = new ContactRecord3();
        Measurer idReader = this.fieldIdReader;
        in.beginObject();
        // Each pass reads one name id and then exactly one value: it reads the value, skips it, or
        // consumes a null through nextNull.
        while (in.hasNext()) {
            int fieldId = idReader.readFieldId(in);
            boolean present = in.peek() != JsonToken.NULL;
            // A null value falls through so that the JSON null is consumed below
            if (fieldId != 149) {
                if (fieldId != 364) {
                    if (fieldId != 399) {
                        if (fieldId != 493) {
                            in.skipValue();
                            continue;
                        } else if (!present) {
                            record.firstText = null;
                        } else {
                            // A boolean token is kept as its text, so false under id 493 gives
                            // firstText "false".
                            record.firstText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                            continue;
                        }
                    } else if (!present) {
                        record.secondText = null;
                    } else {
                        record.secondText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                } else if (!present) {
                    record.thirdText = null;
                } else {
                    record.thirdText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    continue;
                }
            } else if (!present) {
                record.fourthText = null;
            } else {
                record.fourthText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                continue;
            }
            // Reached only after a null branch has set the field; consumes the null token.
            in.nextNull();
        }
        // Consumes the closing brace once hasNext reports no further members.
        in.endObject();
        return record;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
