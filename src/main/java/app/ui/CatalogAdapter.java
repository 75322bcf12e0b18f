/*
 * Converts a ProgramConfig to and from a JSON object that holds four lists and two strings. write
 * emits the fields in a fixed order and names each one by a number given to the FieldNameWriter.
 * List values go to adapters obtained from the shared Gson. read turns each incoming name into a
 * number through the Measurer and dispatches on it. The write number and the read number for the
 * same field differ, so a change to one field must update both. Checked exceptions from writing
 * leave unchecked through throwUnchecked.
 */
package app.ui;

import java.util.List;

public final class CatalogAdapter extends JsonAdapter implements TypeAdapterFactory {
    /**
     * Shared Gson that supplies the adapters for the list fields in both directions.
     */
    private Gson gson;
    /**
     * Turns each incoming field name into the integer that read dispatches on.
     */
    private Measurer fieldIdReader;
    /**
     * Emits a field name for a given integer; write calls it once per field, before that field's
     * value.
     */
    private FieldNameWriter fieldWriter;

    public CatalogAdapter(Gson gson, Measurer reader, FieldNameWriter writer) {
        this.gson = gson;
        this.fieldIdReader = reader;
        this.fieldWriter = writer;
    }

    /**
     * Writes a JSON null for a null object. Otherwise it casts to ProgramConfig, so any other type
     * fails with a ClassCastException, which the catch rethrows.
     */
    @Override
    public final void write(JsonWriter out, java.lang.Object obj) {
        try {
            if (obj == null) {
                out.writeNull();
                return;
            }
            ProgramConfig program = (ProgramConfig) obj;
            Gson localGson = this.gson;
            FieldNameWriter writer = this.fieldWriter;
            // The pending-name and separator steps run before the opening brace because the brace
            // goes straight to the underlying stream rather than through a value method.
            out.writePendingName();
            out.beforeValue();
            // The scope opened here must be matched by closeScope on every exit path, including
            // the early return after a null secondText.
            out.pushScope(3);
            out.out.write("{");
            if ((java.lang.Object) program != program.codeLabels) {
                // On write, TypeResolver picks each list adapter from the Gson, the token and the
                // list itself; read asks Gson for the adapter by token alone.
                writer.writeFieldName(out, 34);
                CodeLabelListToken codeLabelToken = new CodeLabelListToken();
                List<CodeLabel> codes = program.codeLabels;
                TypeResolver.resolveAdapter(localGson, codeLabelToken, codes).write(out, codes);
            }
            if ((java.lang.Object) program != program.texts) {
                writer.writeFieldName(out, 64);
                StringListToken3 stringToken = new StringListToken3();
                List<java.lang.String> text = program.texts;
                TypeResolver.resolveAdapter(localGson, stringToken, text).write(out, text);
            }
            if ((java.lang.Object) program != program.cardItems) {
                writer.writeFieldName(out, 262);
                CardItemListToken cardItemToken = new CardItemListToken();
                List<CardItem> cards = program.cardItems;
                TypeResolver.resolveAdapter(localGson, cardItemToken, cards).write(out, cards);
            }
            if ((java.lang.Object) program != program.firstText) {
                writer.writeFieldName(out, 351);
                java.lang.String value = program.firstText;
                // A null string goes out as writeNull after its name; a non-null one first runs
                // the same pending-name and separator steps as the brace.
                if (value == null) {
                    out.writeNull();
                } else {
                    out.writePendingName();
                    out.beforeValue();
                    out.writeString(value);
                }
            }
            if ((java.lang.Object) program != program.labeledCodes) {
                writer.writeFieldName(out, 22);
                LabeledCodeListToken labeledCodeToken = new LabeledCodeListToken();
                List<LabeledCode> codesExpanded = program.labeledCodes;
                TypeResolver.resolveAdapter(localGson, labeledCodeToken, codesExpanded).write(out, codesExpanded);
            }
            if ((java.lang.Object) program != program.secondText) {
                writer.writeFieldName(out, 662);
                java.lang.String value = program.secondText;
                // secondText is the last field, so its null case closes the object and returns at
                // once, with the same result as falling through to the final closeScope.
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
            // The throw keyword only satisfies the compiler; throwUnchecked throws e itself, so an
            // IOException from the writer reaches the caller with its own class.
            throw throwUnchecked(e);
        }
    }

    /**
     * Builds a ProgramConfig from one JSON object. Keys arrive as integers from the Measurer, so
     * 31 selects codeLabels, although write names that same field with 34.
     */
    @Override
    public final java.lang.Object read(JsonReader3 in) {
        // A JSON null gives a null result, and skipValue consumes the null token so the reader is
        // left after it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Fields missing from the input keep whatever the no-argument constructor sets, and a
        // repeated key overwrites the earlier value.
        ProgramConfig program = new ProgramConfig();
        Gson localGson = this.gson;
        Measurer idReader = this.fieldIdReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = idReader.readFieldId(in);
            // Read after the name and before any value is consumed, because every branch uses it
            // to choose between reading the value and setting null.
            boolean present = in.peek() != JsonToken.NULL;
            // A null value falls through so that the JSON null is consumed below
            if (fieldId != 31) {
                if (fieldId != 515) {
                    if (fieldId != 540) {
                        if (fieldId != 564) {
                            if (fieldId != 578) {
                                if (fieldId != 631) {
                                    // Unknown ids skip the whole value, nested objects and arrays
                                    // included, and go on to the next key.
                                    in.skipValue();
                                    continue;
                                } else if (!present) {
                                    program.labeledCodes = null;
                                } else {
                                    program.labeledCodes = (List) localGson.getAdapter(new LabeledCodeListToken()).read(in);
                                    continue;
                                }
                            } else if (!present) {
                                program.secondText = null;
                            } else {
                                // A JSON boolean is accepted for a string field and stored as
                                // text, so true under id 578 sets secondText to "true".
                                program.secondText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                                continue;
                            }
                        } else if (!present) {
                            program.firstText = null;
                        } else {
                            program.firstText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                            continue;
                        }
                    } else if (!present) {
                        program.texts = null;
                    } else {
                        program.texts = (List) localGson.getAdapter(new StringListToken3()).read(in);
                        continue;
                    }
                } else if (!present) {
                    program.cardItems = null;
                } else {
                    program.cardItems = (List) localGson.getAdapter(new CardItemListToken()).read(in);
                    continue;
                }
            } else if (!present) {
                program.codeLabels = null;
            } else {
                program.codeLabels = (List) localGson.getAdapter(new CodeLabelListToken()).read(in);
                continue;
            }
            // Reached only from a null branch; it consumes the null so that the next pass can read
            // a name.
            in.nextNull();
        }
        // Consumes the closing brace once hasNext reports no more members.
        in.endObject();
        return program;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat this as an undeclared throw; the
        // exception keeps its own class.
        throw (T) thrown;
    }
}
