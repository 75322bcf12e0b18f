/*
 * Converts a StoredRecord to and from a JSON object through a streaming writer and reader. write
 * opens the object by hand, then emits every field in a fixed order: each is preceded by a
 * parcelWriter.writeName call with a fixed integer code, doubles and longs go through adapters
 * chosen by TypeResolver from gson, and booleans and strings are written directly. read does not
 * depend on member order. It turns each member name into an integer with measurer, fills the
 * matching field, and skips members it does not recognise. The three collaborators are set once in
 * the constructor and shared by both directions. A null record is written as JSON null and read
 * back as null.
 */
package app.ui;

/**
 * Handles only StoredRecord values: write casts its argument, so any other non-null object fails
 * with a ClassCastException, which leaves through sneakyThrow unchanged.
 */
public final class RecordTypeAdapter8 extends JsonAdapter implements TypeAdapterFactory {
    /**
     * Supplies the adapters for the double and long fields in both directions and for the Boolean
     * fields on read.
     */
    private Gson gson;
    /**
     * Used only by read, to turn each member name into the integer that the switch dispatches on.
     */
    private Measurer measurer;
    /**
     * Used only by write, to emit the name in front of each field's value.
     */
    private FieldNameWriter parcelWriter;

    /**
     * Stores the collaborators without checks, so a null argument fails only when write or read
     * first uses it.
     */
    public RecordTypeAdapter8(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        try {
            // A null record becomes a bare JSON null with no braces, which read turns back into
            // null.
            if (obj == null) {
                jsonWriter.nullValue();
                return;
            }
            StoredRecord storedRecord = (StoredRecord) obj;
            Gson gson = this.gson;
            FieldNameWriter parcelWriter2 = this.parcelWriter;
            // These steps open the object by hand: a pending member name is flushed first, so the
            // record can itself be the value of an enclosing member, then the separator step runs
            // before the brace. The push(3) here and the close(3, 5, "}") at the end must stay
            // paired with the same first argument.
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            jsonWriter.push(3);
            jsonWriter.out.write("{");
            parcelWriter2.writeName(jsonWriter, 158);
            // Doubles are boxed and passed both to TypeResolver, which picks the adapter from gson
            // using the primitive type and the value, and to that adapter's write, so gson's
            // configuration decides how the number appears.
            TypeResolver.resolve(gson, Double.TYPE, Double.valueOf(storedRecord.firstDouble)).write(jsonWriter, Double.valueOf(storedRecord.firstDouble));
            parcelWriter2.writeName(jsonWriter, 182);
            // Booleans bypass gson and go straight to the writer, unlike the doubles and longs,
            // whereas read takes them through gson's Boolean adapter.
            jsonWriter.value(storedRecord.firstFlag);
            parcelWriter2.writeName(jsonWriter, 415);
            jsonWriter.value(storedRecord.secondFlag);
            parcelWriter2.writeName(jsonWriter, 307);
            jsonWriter.value(storedRecord.thirdFlag);
            // The record is never one of its own string fields, so these checks always pass.
            if ((Object) storedRecord != storedRecord.firstText) {
                parcelWriter2.writeName(jsonWriter, 510);
                String str = storedRecord.firstText;
                // A null text field still gets its name written, followed by a JSON null, which
                // read turns back into a null field.
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    // A non-null string goes through the same flush-then-separator sequence as the
                    // opening brace before the value itself is written.
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) storedRecord != storedRecord.secondText) {
                parcelWriter2.writeName(jsonWriter, 583);
                String str2 = storedRecord.secondText;
                if (str2 == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str2);
                }
            }
            if ((Object) storedRecord != storedRecord.thirdText) {
                parcelWriter2.writeName(jsonWriter, 463);
                String str3 = storedRecord.thirdText;
                if (str3 == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str3);
                }
            }
            if ((Object) storedRecord != storedRecord.fourthText) {
                parcelWriter2.writeName(jsonWriter, 608);
                String str4 = storedRecord.fourthText;
                if (str4 == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str4);
                }
            }
            if ((Object) storedRecord != storedRecord.fifthText) {
                parcelWriter2.writeName(jsonWriter, 201);
                String str5 = storedRecord.fifthText;
                if (str5 == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str5);
                }
            }
            if ((Object) storedRecord != storedRecord.sixthText) {
                parcelWriter2.writeName(jsonWriter, 431);
                String str6 = storedRecord.sixthText;
                if (str6 == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str6);
                }
            }
            // The output order is fixed only by this method; read dispatches on names, so
            // reordering these blocks does not affect reading.
            parcelWriter2.writeName(jsonWriter, 291);
            jsonWriter.value(storedRecord.fourthFlag);
            if ((Object) storedRecord != storedRecord.seventhText) {
                parcelWriter2.writeName(jsonWriter, 203);
                String str7 = storedRecord.seventhText;
                if (str7 == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str7);
                }
            }
            if ((Object) storedRecord != storedRecord.eighthText) {
                parcelWriter2.writeName(jsonWriter, 418);
                String str8 = storedRecord.eighthText;
                if (str8 == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str8);
                }
            }
            if ((Object) storedRecord != storedRecord.ninthText) {
                parcelWriter2.writeName(jsonWriter, 351);
                String str9 = storedRecord.ninthText;
                if (str9 == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str9);
                }
            }
            parcelWriter2.writeName(jsonWriter, 102);
            // Longs follow the same path as the doubles: the adapter is resolved from gson for the
            // primitive type, then given the boxed value.
            TypeResolver.resolve(gson, Long.TYPE, Long.valueOf(storedRecord.firstLong)).write(jsonWriter, Long.valueOf(storedRecord.firstLong));
            parcelWriter2.writeName(jsonWriter, 105);
            TypeResolver.resolve(gson, Long.TYPE, Long.valueOf(storedRecord.secondLong)).write(jsonWriter, Long.valueOf(storedRecord.secondLong));
            parcelWriter2.writeName(jsonWriter, 73);
            TypeResolver.resolve(gson, Double.TYPE, Double.valueOf(storedRecord.secondDouble)).write(jsonWriter, Double.valueOf(storedRecord.secondDouble));
            if ((Object) storedRecord != storedRecord.tenthText) {
                parcelWriter2.writeName(jsonWriter, 210);
                String str10 = storedRecord.tenthText;
                if (str10 == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str10);
                }
            }
            parcelWriter2.writeName(jsonWriter, 704);
            TypeResolver.resolve(gson, Long.TYPE, Long.valueOf(storedRecord.thirdLong)).write(jsonWriter, Long.valueOf(storedRecord.thirdLong));
            parcelWriter2.writeName(jsonWriter, 436);
            TypeResolver.resolve(gson, Long.TYPE, Long.valueOf(storedRecord.fourthLong)).write(jsonWriter, Long.valueOf(storedRecord.fourthLong));
            if ((Object) storedRecord != storedRecord.eleventhText) {
                parcelWriter2.writeName(jsonWriter, 638);
                String str11 = storedRecord.eleventhText;
                if (str11 == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str11);
                }
            }
            if ((Object) storedRecord != storedRecord.twelfthText) {
                parcelWriter2.writeName(jsonWriter, 661);
                String str12 = storedRecord.twelfthText;
                if (str12 == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str12);
                }
            }
            parcelWriter2.writeName(jsonWriter, 609);
            TypeResolver.resolve(gson, Long.TYPE, Long.valueOf(storedRecord.fifthLong)).write(jsonWriter, Long.valueOf(storedRecord.fifthLong));
            if ((Object) storedRecord != storedRecord.thirteenthText) {
                parcelWriter2.writeName(jsonWriter, 161);
                String str13 = storedRecord.thirteenthText;
                if (str13 == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str13);
                }
            }
            // Ends the object opened above; it must run after the last field, or the closing brace
            // is never written.
            jsonWriter.close(3, 5, "}");
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler sees this
            // path end.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object read(JsonReader3 jsonReader) {
        // A JSON null in place of the object is consumed with skipValue so the reader stays
        // positioned after it, and null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields whose names are absent from the input keep whatever values a fresh StoredRecord
        // has.
        StoredRecord storedRecord = new StoredRecord();
        Gson gson = this.gson;
        Measurer measurer = this.measurer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readNameIndex must consume the member name, because the next peek is expected to see
            // that member's value.
            int nameIndex = measurer.readNameIndex(jsonReader);
            // Evaluated once, before the switch, so every case below knows whether the value token
            // is a JSON null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Known names with a null value leave the switch and consume the null below.
            switch (nameIndex) {
                // Number and flag fields are read through gson's adapters, fetched anew for every
                // member, and unboxed. On a null value nothing is assigned, so the field keeps its
                // earlier value. With a repeated name, as in a number followed later by null under
                // the same name, the first number survives.
                case 69:
                    if (hasValue) {
                        storedRecord.secondLong = ((Long) gson.getAdapter(new TypeToken(Long.class)).read(jsonReader)).longValue();
                        continue;
                    }
                    break;
                case 71:
                    if (hasValue) {
                        // Stored as the Boolean the adapter returns; a JSON null leaves the field
                        // untouched rather than clearing it.
                        storedRecord.secondFlag = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 79:
                    if (hasValue) {
                        storedRecord.firstDouble = ((Double) gson.getAdapter(new TypeToken(Double.class)).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                case 106:
                    if (hasValue) {
                        // Text fields accept a string token, or a boolean token that becomes
                        // "true" or "false", so true is stored as "true". Any other token is left
                        // to nextString to accept or reject.
                        storedRecord.fourthText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    // Unlike the number and flag cases, a null value explicitly clears the text
                    // field, so a later null overrides an earlier string under the same name.
                    storedRecord.fourthText = null;
                    break;
                case 111:
                    if (hasValue) {
                        storedRecord.secondDouble = ((Double) gson.getAdapter(new TypeToken(Double.class)).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                case 238:
                    if (hasValue) {
                        storedRecord.fifthLong = ((Long) gson.getAdapter(new TypeToken(Long.class)).read(jsonReader)).longValue();
                        continue;
                    }
                    break;
                case 300:
                    if (hasValue) {
                        storedRecord.seventhText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    storedRecord.seventhText = null;
                    break;
                case 331:
                    if (hasValue) {
                        storedRecord.fifthText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    storedRecord.fifthText = null;
                    break;
                case 338:
                    if (hasValue) {
                        storedRecord.fourthFlag = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 351:
                    if (hasValue) {
                        storedRecord.eleventhText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    storedRecord.eleventhText = null;
                    break;
                case 354:
                    if (hasValue) {
                        storedRecord.thirteenthText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    storedRecord.thirteenthText = null;
                    break;
                case 382:
                    if (hasValue) {
                        storedRecord.twelfthText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    storedRecord.twelfthText = null;
                    break;
                case 435:
                    if (hasValue) {
                        storedRecord.secondText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    storedRecord.secondText = null;
                    break;
                case 448:
                    if (hasValue) {
                        storedRecord.thirdFlag = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 477:
                    if (hasValue) {
                        storedRecord.thirdText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    storedRecord.thirdText = null;
                    break;
                case 478:
                    if (hasValue) {
                        storedRecord.eighthText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    storedRecord.eighthText = null;
                    break;
                case 564:
                    if (hasValue) {
                        storedRecord.ninthText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    storedRecord.ninthText = null;
                    break;
                case 569:
                    if (hasValue) {
                        storedRecord.firstFlag = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 587:
                    if (hasValue) {
                        storedRecord.firstLong = ((Long) gson.getAdapter(new TypeToken(Long.class)).read(jsonReader)).longValue();
                        continue;
                    }
                    break;
                case 618:
                    if (hasValue) {
                        storedRecord.fourthLong = ((Long) gson.getAdapter(new TypeToken(Long.class)).read(jsonReader)).longValue();
                        continue;
                    }
                    break;
                case 638:
                    if (hasValue) {
                        storedRecord.thirdLong = ((Long) gson.getAdapter(new TypeToken(Long.class)).read(jsonReader)).longValue();
                        continue;
                    }
                    break;
                case 669:
                    if (hasValue) {
                        storedRecord.tenthText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    storedRecord.tenthText = null;
                    break;
                case 722:
                    if (hasValue) {
                        storedRecord.sixthText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    storedRecord.sixthText = null;
                    break;
                case 725:
                    if (hasValue) {
                        storedRecord.firstText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    storedRecord.firstText = null;
                    break;
                // Unrecognised names have their entire value skipped, nested objects and arrays
                // included, and continue bypasses the nextNull below, which would fail on a
                // non-null value.
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // Reached only by a break, which happens only when hasValue was false, so the token
            // here is the null value and nextNull consumes it before the next member.
            jsonReader.nextNull();
        }
        // hasNext has returned false, so the closing brace is next and endObject consumes it
        // before the record is returned.
        jsonReader.endObject();
        return storedRecord;
    }

    // Rethrows any exception from the writer, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at run time, and the original
        // throwable propagates as-is. At the call site T is inferred as RuntimeException, so no
        // checked exception has to be declared.
        throw (T) thrown;
    }
}
