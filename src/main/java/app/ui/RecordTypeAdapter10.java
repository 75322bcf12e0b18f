/*
 * Converts an ItemGroup to and from a JSON object. Writing emits amount and count as boxed
 * Integers, and id and startTime through adapters picked by TypeResolver. Six String members are
 * written directly, with null written as a JSON null, and options goes through the adapter for
 * ProductOptionListType. Reading loops over the incoming members, turns each name into an id with
 * FieldIdReader, and switches on that id to fill a new ItemGroup, skipping unknown ids. Both
 * directions use the AdapterFactory passed at construction.
 */
package app.ui;

import java.util.List;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

public final class RecordTypeAdapter10 extends TypeAdapter implements GeneratedAdapter {
    /**
     * Supplies the adapters for id, startTime and options in both directions.
     */
    private AdapterFactory adapterFactory;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldWriter;

    public RecordTypeAdapter10(AdapterFactory gson, FieldIdReader fieldIdReader2, FieldNameWriter fieldWriter2) {
        this.adapterFactory = gson;
        this.fieldIdReader = fieldIdReader2;
        this.fieldWriter = fieldWriter2;
    }

    @Override
    public final void read(JsonWriter out, Object value) {
        try {
            JsonWriter jsonWriter = out;
            Object obj = value;
            if (obj == null) {
                jsonWriter.IconCompatParcelizer();
                return;
            }
            ItemGroup record = (ItemGroup) obj;
            AdapterFactory gson = this.adapterFactory;
            FieldNameWriter fieldWriter2 = this.fieldWriter;
            jsonWriter.read();
            jsonWriter.write();
            jsonWriter.RemoteActionCompatParcelizer(3);
            jsonWriter.IconCompatParcelizer.write("{");
            fieldWriter2.writeField(jsonWriter, 129);
            // amount is a primitive int, boxed here, so it is always written as a number and never
            // as null.
            jsonWriter.IconCompatParcelizer(Integer.valueOf(record.amount));
            fieldWriter2.writeField(jsonWriter, 286);
            TypeResolver.resolve(gson, String.class, record.id).read(jsonWriter, record.id);
            fieldWriter2.writeField(jsonWriter, 378);
            TypeResolver.resolve(gson, long.class, record.startTime).read(jsonWriter, record.startTime);
            // a String field can never be the record itself, so these checks always pass
            if ((Object) record != record.brand) {
                fieldWriter2.writeField(jsonWriter, 521);
                String property = record.brand;
                // A null String still has its name written, followed by a JSON null, so the member
                // is always present in the output.
                if (property == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(property);
                }
            }
            if ((Object) record != record.code) {
                fieldWriter2.writeField(jsonWriter, 504);
                String property2 = record.code;
                if (property2 == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(property2);
                }
            }
            if ((Object) record != record.description) {
                fieldWriter2.writeField(jsonWriter, 618);
                String property3 = record.description;
                if (property3 == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(property3);
                }
            }
            if ((Object) record != record.title) {
                fieldWriter2.writeField(jsonWriter, 313);
                String property4 = record.title;
                if (property4 == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(property4);
                }
            }
            if ((Object) record != record.tag) {
                fieldWriter2.writeField(jsonWriter, 649);
                String property5 = record.tag;
                if (property5 == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(property5);
                }
            }
            if ((Object) record != record.label) {
                fieldWriter2.writeField(jsonWriter, 330);
                String property6 = record.label;
                if (property6 == null) {
                    jsonWriter.IconCompatParcelizer();
                } else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(property6);
                }
            }
            fieldWriter2.writeField(jsonWriter, 271);
            jsonWriter.IconCompatParcelizer(Integer.valueOf(record.count));
            if ((Object) record != record.options) {
                fieldWriter2.writeField(jsonWriter, 636);
                // options is written by the adapter resolved for ProductOptionListType, the same
                // token read uses. A change to the list's form must be made in both.
                TypeResolver.resolve(gson, new ProductOptionListType(), record.options).read(jsonWriter, record.options);
            }
            jsonWriter.read(3, 5, "}");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ItemGroup record = new ItemGroup();
        AdapterFactory gson = this.adapterFactory;
        FieldIdReader fieldIdReader2 = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldIdReader2.readFieldId(jsonReader);
            // Computed once before the switch; each case uses it to choose between reading a value
            // and consuming the null token.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 83:
                    if (notNull) {
                        // String members also accept a JSON boolean, which becomes its text
                        // through Boolean.toString; any other non-null token goes to nextString.
                        // For example, a false value for this id sets code to "false".
                        record.code = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        // An explicit null clears the String field. The int and long cases instead
                        // only consume the null and leave their field as it was.
                        record.code = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 444:
                    if (notNull) {
                        record.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        record.description = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 473:
                    if (notNull) {
                        try {
                            // A NumberFormatException from nextInt is wrapped in BarcodeException,
                            // so callers see that type rather than the original.
                            record.count = jsonReader.nextInt();
                        } catch (NumberFormatException e2) {
                            throw new BarcodeException(e2);
                        }
                    } else {
                        // A primitive int cannot hold null, so a JSON null leaves count unchanged.
                        jsonReader.nextNull();
                    }
                    break;
                case 483:
                    if (notNull) {
                        record.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        record.title = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 613:
                    if (notNull) {
                        // startTime is read by the factory's Long adapter and then unboxed into
                        // the primitive field.
                        record.startTime = ((Long) gson.getAdapter(new TypeToken(Long.class)).read(jsonReader)).longValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 615:
                    if (notNull) {
                        record.label = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        record.label = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 623:
                    if (notNull) {
                        // The list is read by whatever adapter the factory returns for
                        // ProductOptionListType and cast to a raw List; its elements are not
                        // checked here.
                        record.options = (List) gson.getAdapter(new ProductOptionListType()).read(jsonReader);
                    } else {
                        record.options = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 636:
                    if (notNull) {
                        try {
                            record.amount = jsonReader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    } else {
                        jsonReader.nextNull();
                    }
                    break;
                case 666:
                    if (notNull) {
                        record.brand = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        record.brand = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 700:
                    if (notNull) {
                        // Unlike the other String members, id is read through the factory's String
                        // adapter rather than nextString, and a null token leaves id unchanged
                        // instead of clearing it.
                        record.id = (String) gson.getAdapter(new TypeToken(String.class)).read(jsonReader);
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 719:
                    if (notNull) {
                        record.tag = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        record.tag = null;
                        jsonReader.nextNull();
                    }
                    break;
                default:
                    // An unknown id has its whole value skipped, nested objects or arrays
                    // included, so the loop stays aligned on the next member.
                    jsonReader.skipValue();
            }
        }
        // Reached only once hasNext reports no further members, so this consumes the closing brace
        // of the object opened above.
        jsonReader.endObject();
        return record;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable be thrown without a throws clause; the
        // RuntimeException return type is never produced and exists only so callers can write
        // throw rethrow(e).
        throw (T) thrown;
    }
}
