/*
 * Converts a CardDetails to and from a JSON object of ten string fields and one Boolean flag.
 * write walks the fields in a fixed order and closes the object right after the last one. read
 * loops over the members and switches on the Measurer's integer for each name. The shared Gson is
 * used only to read the flag. Every field treats null values, unknown names and boolean tokens in
 * string fields in the same way.
 */
package app.ui;

/**
 * Serializes CardDetails as a JSON object. Field names go out through the FieldNameWriter and come
 * back as integer ids from the Measurer, so the ids matched in read are not the numbers passed to
 * writeFieldName.
 */
public final class ProfileAdapter extends JsonAdapter implements TypeAdapterFactory {
    /**
     * Used only by read, to get the Boolean adapter for flag.
     */
    private Gson gson;
    /**
     * Maps each incoming name to the integer that the switch in read matches.
     */
    private Measurer fieldIdReader;
    /**
     * Writes a field name for the number passed to it, once per field before its value.
     */
    private FieldNameWriter fieldWriter;

    public ProfileAdapter(Gson gson, Measurer reader, FieldNameWriter writer) {
        this.gson = gson;
        this.fieldIdReader = reader;
        this.fieldWriter = writer;
    }

    @Override
    public final void write(JsonWriter out, java.lang.Object obj) {
        // A null object is written as a JSON null. Any other type than CardDetails fails at the
        // cast, and the catch rethrows the exception unchanged.
        try {
            if (obj == null) {
                out.writeNull();
                return;
            }
            CardDetails card = (CardDetails) obj;
            FieldNameWriter writer = this.fieldWriter;
            // The pending-name and separator steps precede the brace, since the brace bypasses the
            // writer's value methods and goes to the stream directly.
            out.writePendingName();
            out.beforeValue();
            // Opens scope 3; every exit path must reach closeScope(3, 5, "}"), including the early
            // return after a null tenthText.
            out.pushScope(3);
            out.out.write("{");
            // Write numbers in field order are 365, 150, 483, 205, 79, 507, 619, 273, 265, 426 and
            // 118. read matches 545, 110, 715, 18, 270, 177, 51, 62, 188, 251 and 207 for the same
            // fields.
            if ((java.lang.Object) card != card.firstText) {
                writer.writeFieldName(out, 365);
                java.lang.String value = card.firstText;
                // A null string is written as writeNull after its name; a non-null one first runs
                // the pending-name and separator steps, then writeString.
                if (value == null) {
                    out.writeNull();
                } else {
                    out.writePendingName();
                    out.beforeValue();
                    out.writeString(value);
                }
            }
            if ((java.lang.Object) card != card.secondText) {
                writer.writeFieldName(out, 150);
                java.lang.String value = card.secondText;
                if (value == null) {
                    out.writeNull();
                } else {
                    out.writePendingName();
                    out.beforeValue();
                    out.writeString(value);
                }
            }
            if ((java.lang.Object) card != card.thirdText) {
                writer.writeFieldName(out, 483);
                java.lang.String value = card.thirdText;
                if (value == null) {
                    out.writeNull();
                } else {
                    out.writePendingName();
                    out.beforeValue();
                    out.writeString(value);
                }
            }
            if ((java.lang.Object) card != card.fourthText) {
                writer.writeFieldName(out, 205);
                java.lang.String value = card.fourthText;
                if (value == null) {
                    out.writeNull();
                } else {
                    out.writePendingName();
                    out.beforeValue();
                    out.writeString(value);
                }
            }
            if ((java.lang.Object) card != card.fifthText) {
                writer.writeFieldName(out, 79);
                java.lang.String value = card.fifthText;
                if (value == null) {
                    out.writeNull();
                } else {
                    out.writePendingName();
                    out.beforeValue();
                    out.writeString(value);
                }
            }
            if ((java.lang.Object) card != card.sixthText) {
                writer.writeFieldName(out, 507);
                java.lang.String value = card.sixthText;
                if (value == null) {
                    out.writeNull();
                } else {
                    out.writePendingName();
                    out.beforeValue();
                    out.writeString(value);
                }
            }
            if ((java.lang.Object) card != card.seventhText) {
                writer.writeFieldName(out, 619);
                java.lang.String value = card.seventhText;
                if (value == null) {
                    out.writeNull();
                } else {
                    out.writePendingName();
                    out.beforeValue();
                    out.writeString(value);
                }
            }
            if ((java.lang.Object) card != card.eighthText) {
                writer.writeFieldName(out, 273);
                java.lang.String value = card.eighthText;
                if (value == null) {
                    out.writeNull();
                } else {
                    out.writePendingName();
                    out.beforeValue();
                    out.writeString(value);
                }
            }
            // flag is the one non-string field. It is handed to the writer's IconCompatParcelizer
            // call, and read brings it back through Gson's Boolean adapter under id 188.
            if ((java.lang.Object) card != card.flag) {
                writer.writeFieldName(out, 265);
                out.IconCompatParcelizer(card.flag);
            }
            if ((java.lang.Object) card != card.ninthText) {
                writer.writeFieldName(out, 426);
                java.lang.String value = card.ninthText;
                if (value == null) {
                    out.writeNull();
                } else {
                    out.writePendingName();
                    out.beforeValue();
                    out.writeString(value);
                }
            }
            if ((java.lang.Object) card != card.tenthText) {
                writer.writeFieldName(out, 118);
                java.lang.String value = card.tenthText;
                if (value == null) {
                    // tenthText is the last field, so its null case closes the object and returns
                    // at once, with the same output as falling through.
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
            // The throw only satisfies the compiler; throwUnchecked throws e itself, so the caller
            // sees the original exception class.
            throw throwUnchecked(e);
        }
    }

    /**
     * A JSON null is skipped and returns null. Otherwise each member is routed by its integer id
     * to one field of a new CardDetails; unknown ids are skipped.
     */
    @Override
    public final java.lang.Object read(JsonReader3 in) {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Absent fields keep whatever the no-argument constructor sets, and a key that appears
        // twice keeps the later value.
        CardDetails card = new CardDetails();
        Gson localGson = this.gson;
        Measurer idReader = this.fieldIdReader;
        in.beginObject();
        // Each pass consumes one name and exactly one value, by reading it, by skipValue in
        // default, or by nextNull after a null case.
        while (in.hasNext()) {
            int fieldId = idReader.readFieldId(in);
            // Peeked after the name and before the value, so each case can choose between setting
            // null and reading.
            boolean present = in.peek() != JsonToken.NULL;
            // A null value leaves the switch so that the JSON null is consumed below
            switch (fieldId) {
                // Every string case has the same shape: a null value sets the field and breaks out
                // to nextNull, and any other value is read and continues to the next member.
                case 18:
                    if (!present) {
                        card.fourthText = null;
                        break;
                    } else {
                        // A boolean token is kept as text, so true under id 18 gives fourthText
                        // "true"; other tokens go through nextString.
                        card.fourthText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                case 51:
                    if (!present) {
                        card.seventhText = null;
                        break;
                    } else {
                        card.seventhText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                case 62:
                    if (!present) {
                        card.eighthText = null;
                        break;
                    } else {
                        card.eighthText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                case 110:
                    if (!present) {
                        card.secondText = null;
                        break;
                    } else {
                        card.secondText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                // Although default sits among the cases, it is taken only for an id with no case
                // label. It skips the value and continues, so it never reaches nextNull.
                default:
                    in.skipValue();
                    continue;
                case 177:
                    if (!present) {
                        card.sixthText = null;
                        break;
                    } else {
                        card.sixthText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                case 188:
                    if (!present) {
                        // For example, id 188 with a null value sets flag to null, breaks, and
                        // nextNull then consumes the null.
                        card.flag = null;
                        break;
                    } else {
                        // Reached only for a non-null value, so the Boolean adapter never sees the
                        // null token here.
                        card.flag = (Boolean) localGson.getAdapter(new TypeToken(Boolean.class)).read(in);
                        continue;
                    }
                case 207:
                    if (!present) {
                        card.tenthText = null;
                        break;
                    } else {
                        card.tenthText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                case 251:
                    if (!present) {
                        card.ninthText = null;
                        break;
                    } else {
                        card.ninthText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                case 270:
                    if (!present) {
                        card.fifthText = null;
                        break;
                    } else {
                        card.fifthText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                case 545:
                    if (!present) {
                        card.firstText = null;
                        break;
                    } else {
                        card.firstText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                case 715:
                    if (!present) {
                        card.thirdText = null;
                        break;
                    } else {
                        card.thirdText = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
            }
            // Reached only by a break from a null case; consumes the null so the next pass starts
            // at a name.
            in.nextNull();
        }
        // Consumes the closing brace once hasNext reports no more members.
        in.endObject();
        return card;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T makes this an undeclared throw, so checked exceptions leave
        // write without being wrapped.
        throw (T) thrown;
    }
}
