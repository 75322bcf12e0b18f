/*
 * Converts StringPair to and from a JSON object with two string fields. Field names are mapped to
 * integer ids by the injected helpers. Reading skips unknown fields and turns boolean tokens into
 * the text "true" or "false".
 */
package app.ui;

/**
 * JSON adapter for StringPair. Field names are resolved through numeric ids by the injected reader
 * and writer helpers.
 */
public final class ValuePairTypeAdapter extends JsonAdapter implements GeneratedAdapter {
    private Measurer fieldIdReader;
    private FieldNameWriter fieldWriter;

    public ValuePairTypeAdapter(Measurer shortIdReader, FieldNameWriter fieldWriterWrapper) {
        this.fieldIdReader = shortIdReader;
        this.fieldWriter = fieldWriterWrapper;
    }

    @Override
    public final void write(JsonWriter objectWriter, Object obj) {
        try {
            // A null pair is written as JSON null, with no object around it.
            if (obj == null) {
                objectWriter.nullValue();
                return;
            }
            StringPair codeTypeVO = (StringPair) obj;
            FieldNameWriter fieldWriterWrapper = this.fieldWriter;
            objectWriter.writePendingName();
            objectWriter.beforeValue();
            // push(3) and the literal "{" open the object; the close(3, 5, "}") call at the end
            // must pair with them.
            objectWriter.push(3);
            objectWriter.out.write("{");
            // Both fields are always written, because a StringPair is never the same object as its
            // String field; a null value becomes JSON null rather than being left out.
            if ((Object) codeTypeVO != codeTypeVO.first) {
                fieldWriterWrapper.writeFieldName(objectWriter, 611);
                String str = codeTypeVO.first;
                if (str == null) {
                    objectWriter.nullValue();
                } else {
                    objectWriter.writePendingName();
                    objectWriter.beforeValue();
                    objectWriter.writeString(str);
                }
            }
            if ((Object) codeTypeVO != codeTypeVO.second) {
                fieldWriterWrapper.writeFieldName(objectWriter, 368);
                String str2 = codeTypeVO.second;
                if (str2 == null) {
                    objectWriter.nullValue();
                } else {
                    objectWriter.writePendingName();
                    objectWriter.beforeValue();
                    objectWriter.writeString(str2);
                }
            }
            objectWriter.close(3, 5, "}");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader3 objectReader) {
        // A JSON null token is consumed and yields a null StringPair.
        if (objectReader.peek() == JsonToken.NULL) {
            objectReader.skipValue();
            return null;
        }
        StringPair codeTypeVO = new StringPair();
        Measurer shortIdReader = this.fieldIdReader;
        objectReader.beginObject();
        while (objectReader.hasNext()) {
            // The field name is turned into an integer id; ids the switch does not handle fall
            // through to skipValue, which also consumes nested values.
            int fieldId = shortIdReader.readFieldId(objectReader);
            // The null test is done once, before the switch, and picks the branch for the value
            // token.
            boolean notNull = objectReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 487:
                    if (notNull) {
                        // A boolean token is stored as text, so {"field": true} yields "true"; any
                        // other non-null token is read with nextString.
                        if (objectReader.peek() != JsonToken.BOOLEAN) {
                            codeTypeVO.first = objectReader.nextString();
                            break;
                        } else {
                            codeTypeVO.first = Boolean.toString(objectReader.nextBoolean());
                            break;
                        }
                    } else {
                        // An explicit JSON null sets the field to null and consumes the null
                        // token.
                        codeTypeVO.first = null;
                        objectReader.nextNull();
                        break;
                    }
                case 598:
                    if (notNull) {
                        if (objectReader.peek() != JsonToken.BOOLEAN) {
                            codeTypeVO.second = objectReader.nextString();
                            break;
                        } else {
                            codeTypeVO.second = Boolean.toString(objectReader.nextBoolean());
                            break;
                        }
                    } else {
                        codeTypeVO.second = null;
                        objectReader.nextNull();
                        break;
                    }
                default:
                    objectReader.skipValue();
                    break;
            }
        }
        // Fields missing from the input keep StringPair's default values.
        objectReader.endObject();
        return codeTypeVO;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
