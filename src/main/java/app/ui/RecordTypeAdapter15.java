/*
 * Converts CardItem objects to JSON and back through a Gson TypeAdapter whose property names are
 * handled as numbers rather than text. write opens an object and emits each property as a numeric
 * id passed to the field writer, followed by the value, then closes the object. read walks the
 * properties of an object, gets a number for each one from the field-id reader and dispatches on
 * it in a switch. Strings and the two int properties are handled inline, and the boxed and list
 * properties go through adapters built from the shared Gson instance.
 */
package app.ui;

import java.util.List;

/**
 * Keeps no state between calls other than the three collaborators given to the constructor, so
 * write and read build everything else in local variables.
 */
public final class RecordTypeAdapter15 extends TypeAdapter implements GeneratedAdapter {
    /**
     * Supplies the adapters for the Double, Integer, Boolean and list properties, through
     * TypeResolver.resolve in write and through getAdapter in read.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the int that read switches on; read calls it exactly
     * once per property, before looking at the value.
     */
    private Measurer fieldIdReader;
    /**
     * Emits a property name given its numeric id; write calls it before every value it writes.
     */
    private FieldNameWriter fieldWriter;

    /**
     * Stores the collaborators as given, with no null checks.
     */
    public RecordTypeAdapter15(Gson gson, Measurer fieldIdReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value){
        try {
            if (value == null) {
                writer.nullValue();
                return;
            }
            CardItem card = (CardItem)value;
            // The fields are copied into locals once and used for the whole body.
            Gson gson = this.gson;
            FieldNameWriter fieldWriter = this.fieldWriter;
            // Opens the object by hand with the same steps JsonWriter.beginObject takes: pending
            // name, separator handling, pushing a new scope, then the opening brace.
            writer.writeDeferredName();
            writer.beforeValue();
            writer.push(3);
            writer.out.write("{");
            // Field names are written by numeric id through the field writer.
            if (card!=(Object)card.label) {
                // Each string property follows one pattern: the name by id, then nullValue for
                // null, or else the pending-name, separator and quoted-string steps that
                // JsonWriter.value(String) takes.
                fieldWriter.writeField(writer, 425);
                String label = card.label;
                if (label == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(label);
                }
            }
            if (card!=(Object)card.score) {
                fieldWriter.writeField(writer, 374);
                // The boxed score is written by whatever adapter TypeResolver.resolve returns for
                // Double.class, the Gson instance and the current value.
                Class<Double> clazz = Double.class;
                Double score = card.score;
                TypeResolver.resolve(gson, clazz, score).write(writer, score);
            }
            if (card!=(Object)card.enabled) {
                fieldWriter.writeField(writer, 575);
                // enabled goes straight to writer.value without an adapter. In Gson's JsonWriter,
                // value(Boolean) writes null for a null Boolean.
                writer.value(card.enabled);
            }
            if (card!=(Object)card.code) {
                fieldWriter.writeField(writer, 498);
                String code = card.code;
                if (code == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(code);
                }
            }
            if (card!=(Object)card.key) {
                fieldWriter.writeField(writer, 583);
                String key = card.key;
                if (key == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(key);
                }
            }
            // count is a primitive int, so it has no condition around it. It is boxed with
            // Integer.valueOf to reach writer.value(Number), and zero is written like any other
            // number.
            fieldWriter.writeField(writer, 184);
            writer.value(Integer.valueOf(card.count));
            if (card!=(Object)card.summary) {
                fieldWriter.writeField(writer, 431);
                String summary = card.summary;
                if (summary == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(summary);
                }
            }
            if (card!=(Object)card.note) {
                fieldWriter.writeField(writer, 305);
                String note = card.note;
                if (note == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(note);
                }
            }
            if (card!=(Object)card.detail) {
                fieldWriter.writeField(writer, 101);
                String detail = card.detail;
                if (detail == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(detail);
                }
            }
            if (card!=(Object)card.extra) {
                fieldWriter.writeField(writer, 351);
                String extra = card.extra;
                if (extra == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(extra);
                }
            }
            if (card!=(Object)card.tag) {
                fieldWriter.writeField(writer, 514);
                String tag = card.tag;
                if (tag == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(tag);
                }
            }
            if (card!=(Object)card.region) {
                fieldWriter.writeField(writer, 57);
                String region = card.region;
                if (region == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(region);
                }
            }
            if (card!=card.tags) {
                fieldWriter.writeField(writer, 195);
                // The adapter for tags is looked up with a StringListWrapper instance as its type
                // argument, the same kind of object read passes to gson.getAdapter for this
                // property.
                StringListWrapper stringListWrapper = new StringListWrapper();
                List<String> tags = card.tags;
                TypeResolver.resolve(gson, stringListWrapper, tags).write(writer, tags);
            }
            if (card!=(Object)card.color) {
                fieldWriter.writeField(writer, 635);
                String color = card.color;
                if (color == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(color);
                }
            }
            if (card!=(Object)card.size) {
                fieldWriter.writeField(writer, 232);
                String size = card.size;
                if (size == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(size);
                }
            }
            // rank, like count, is primitive and is written on every call.
            fieldWriter.writeField(writer, 311);
            writer.value(Integer.valueOf(card.rank));
            if (card!=(Object)card.hint) {
                fieldWriter.writeField(writer, 65);
                String hint = card.hint;
                if (hint == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(hint);
                }
            }
            if (card!=(Object)card.title) {
                fieldWriter.writeField(writer, 689);
                String title = card.title;
                if (title == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(title);
                }
            }
            if (card!=(Object)card.weight) {
                fieldWriter.writeField(writer, 149);
                // weight is boxed, so a null can reach the resolved Integer adapter, unlike count
                // and rank.
                Class<Integer> clazz = Integer.class;
                Integer weight = card.weight;
                TypeResolver.resolve(gson, clazz, weight).write(writer, weight);
            }
            if (card!=(Object)card.url) {
                fieldWriter.writeField(writer, 324);
                String url = card.url;
                if (url == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(url);
                }
            }
            if (card!=(Object)card.path) {
                fieldWriter.writeField(writer, 367);
                String path = card.path;
                if (path == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(path);
                }
            }
            if (card!=card.items) {
                fieldWriter.writeField(writer, 466);
                // items uses a ConfigRecordListTypeToken, which matches the token read passes to
                // gson.getAdapter, so both directions use the adapter Gson builds for that type.
                ConfigRecordListTypeToken configRecordListTypeToken = new ConfigRecordListTypeToken();
                List<ConfigRecord> items = card.items;
                TypeResolver.resolve(gson, configRecordListTypeToken, items).write(writer, items);
            }
            if (card!=(Object)card.owner) {
                fieldWriter.writeField(writer, 309);
                String owner = card.owner;
                if (owner == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.string(owner);
                }
            }
            // Closes the object opened at the top. Properties appear in the output in the order of
            // the blocks above, from label to owner.
            writer.close(3, 5, "}");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Object read(JsonReader reader){
        // A JSON null consumes its token and gives null, not an empty CardItem.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Properties missing from the input keep whatever values the CardItem constructor gives
        // them, and a property that appears twice is overwritten by its last value.
        CardItem card = new CardItem();
        Gson gson = this.gson;
        Measurer fieldIdReader = this.fieldIdReader;
        reader.beginObject();
        // Each pass handles one property: its id first, then whether its value is null, then the
        // switch. A case that reads a value ends with continue, which skips the nextNull call
        // below. A null case ends with break, so nextNull consumes the null token.
        while (reader.hasNext()) {
            // The id has to be read before the peek on the next line. Until the name is consumed,
            // peek would report the name and not the value.
            int fieldId = fieldIdReader.readFieldId(reader);
            boolean present = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 44:
                    if (present) {
                        // Boxed Integer, Double and Boolean values, like the two lists, are
                        // decoded by the adapter Gson returns for their type token, so Gson's
                        // number and boolean rules apply to them.
                        card.weight = (Integer)gson.getAdapter(new TypeToken(Integer.class)).read(reader);
                        continue;
                    } else {
                        card.weight = null;
                        break;
                    }
                case 94:
                    if (present) {
                        try {
                            // For the primitive rank and count, a null leaves the current value in
                            // place and only consumes the token. A value nextInt cannot fit in an
                            // int, such as 2.5 or a quoted non-number, raises
                            // NumberFormatException, which is rethrown wrapped in
                            // BarcodeException.
                            card.rank = reader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    } else {
                        break;
                    }
                case 123:
                    if (present) {
                        // String properties take a boolean token as its text, so true becomes
                        // "true". Any other token goes to nextString, which in Gson also returns a
                        // number as its text, so 12 gives "12", and fails on an array or object.
                        card.title = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        card.title = null;
                        break;
                    }
                case 146:
                    if (present) {
                        try {
                            // Same int handling as rank: null keeps the current count, and a
                            // non-integer value ends the read with BarcodeException.
                            card.count = reader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    } else {
                        break;
                    }
                case 159:
                    if (present) {
                        card.url = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        card.url = null;
                        break;
                    }
                case 215:
                    if (present) {
                        card.score = (Double)gson.getAdapter(new TypeToken(Double.class)).read(reader);
                        continue;
                    } else {
                        card.score = null;
                        break;
                    }
                case 239:
                    if (present) {
                        card.region = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        card.region = null;
                        break;
                    }
                case 280:
                    if (present) {
                        card.color = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        card.color = null;
                        break;
                    }
                case 281:
                    if (present) {
                        // enabled is read through Gson's Boolean adapter, so a string or number
                        // token here is decoded by that adapter's rules, not by the
                        // boolean-to-text rule the string properties use.
                        card.enabled = (Boolean)gson.getAdapter(new TypeToken(Boolean.class)).read(reader);
                        continue;
                    } else {
                        card.enabled = null;
                        break;
                    }
                case 298:
                    if (present) {
                        card.path = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        card.path = null;
                        break;
                    }
                case 299:
                    if (present) {
                        card.size = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        card.size = null;
                        break;
                    }
                case 312:
                    if (present) {
                        card.note = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        card.note = null;
                        break;
                    }
                case 313:
                    if (present) {
                        card.tag = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        card.tag = null;
                        break;
                    }
                case 430:
                    if (present) {
                        card.hint = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        card.hint = null;
                        break;
                    }
                case 431:
                    if (present) {
                        card.detail = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        card.detail = null;
                        break;
                    }
                case 435:
                    if (present) {
                        card.key = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        card.key = null;
                        break;
                    }
                case 564:
                    if (present) {
                        card.extra = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        card.extra = null;
                        break;
                    }
                case 565:
                    if (present) {
                        card.code = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        card.code = null;
                        break;
                    }
                case 591:
                    if (present) {
                        // The list adapter builds a fresh List from the array, and whatever list
                        // the card held before is replaced.
                        card.items = (List)gson.getAdapter(new ConfigRecordListTypeToken()).read(reader);
                        continue;
                    } else {
                        card.items = null;
                        break;
                    }
                case 595:
                    if (present) {
                        // Tags use the StringListWrapper type, the same one write resolves
                        // against.
                        card.tags = (List)gson.getAdapter(new StringListWrapper()).read(reader);
                        continue;
                    } else {
                        card.tags = null;
                        break;
                    }
                case 602:
                    if (present) {
                        card.owner = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        card.owner = null;
                        break;
                    }
                case 653:
                    if (present) {
                        card.label = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        card.label = null;
                        break;
                    }
                case 722:
                    if (present) {
                        card.summary = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        card.summary = null;
                        break;
                    }
                default:
                    // Unknown ids skip the whole value, nested or not, and then continue, so
                    // nextNull is never reached for them.
                    reader.skipValue();
                    continue;
            }
            // Only reached for a null value, which still has to be consumed.
            reader.nextNull();
        }
        // endObject needs every property to have been consumed, which the loop ensures by reading,
        // nulling or skipping each value. Only after that is the card returned.
        reader.endObject();
        return card;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so no cast runs and the original
        // Throwable is thrown as it is. The RuntimeException return type only lets callers write
        // throw rethrow(e).
        throw (T) thrown;
    }
}
