/*
 * Converts a MenuItem to and from a JSON object as a raw TypeAdapter. write emits each field as a
 * number handed to the FieldNameWriter followed by the value, and passes the list fields, the
 * CachedFlag field and the double and long fields to adapters found through TypeResolver. read
 * asks the Measurer for a number for each incoming key and switches on it to fill a fresh
 * MenuItem, falling back to gson adapters for boxed, list and CachedFlag fields. The three
 * constructor arguments are the only state and nothing here reassigns them: write uses gson and
 * fieldWriter, and read uses gson and measurer.
 */
package app.ui;

import java.io.IOException;
import java.util.List;

import com.google.gson.JsonSyntaxException;

/**
 * Because the adapter is raw, write takes Object and read returns Object; write casts a non-null
 * argument to MenuItem before writing anything, so any other type fails with ClassCastException
 * and no output is produced.
 */
public final class RecordTypeAdapter6 extends TypeAdapter implements GeneratedAdapter{
  
        /**
         * Source of nested adapters for both directions: TypeResolver.resolve takes it in write
         * and getAdapter is called on it in read.
         */
        private Gson gson;
        
        /**
         * Used only by read, to turn each incoming property name into the number the switch
         * selects on.
         */
        private Measurer measurer;
        
        /**
         * Used only by write; each field is preceded by writeField with a number, and those
         * numbers are a different set from read's case numbers, e.g. 411 is written before
         * expanded while case 411 in read fills category.
         */
        private FieldNameWriter fieldWriter;

        /**
         * Stores the collaborators as given with no checks, so a null argument only fails later,
         * when the method that uses it runs.
         */
        public RecordTypeAdapter6(Gson gson, Measurer measurer, FieldNameWriter fieldWriter) {
            this.gson = gson;
            this.measurer = measurer;
            this.fieldWriter = fieldWriter;
        }

        @Override
        public final void write(JsonWriter writer, final Object value) {
          try {
            if (value == null) {
                writer.nullValue();
                return;
            }
            // The cast comes after the null check, so null never reaches it.
            final MenuItem item = (MenuItem) value;
            
            // The instance fields are read once into locals and used for the rest of the method.
            final Gson gson = this.gson;
            
            final FieldNameWriter fieldWriter = this.fieldWriter;
            
            // Begin the JSON object.
            writer.read();
            writer.write();
            // The 3 passed here appears again as the first argument of the closing writer.read(3,
            // 5, "}") call, so the opening and closing calls of this object are kept in step.
            writer.RemoteActionCompatParcelizer(3);
            writer.IconCompatParcelizer.write("{");
            // Primitive booleans are written with no null or identity test, so visible and enabled
            // are always present in the output.
            fieldWriter.writeField(writer, 397);
            writer.value(item.visible);
            fieldWriter.writeField(writer, 501);
            writer.value(item.enabled);
            // A field is written only when it is not the item itself.
            if ((Object) item != item.window) {
                fieldWriter.writeField(writer, 29);
                // CachedFlag is passed as the declared type together with the current value; the
                // adapter that comes back writes that same value.
                TypeAdapter children0 = TypeResolver.resolve(gson, CachedFlag.class, item.window);
                children0.write(writer, item.window);
            }
            if ((Object) item != item.title) {
                fieldWriter.writeField(writer, 627);
                // String fields share one pattern: a null becomes a JSON null, otherwise the read,
                // write, RemoteActionCompatParcelizer sequence writes the text; read accepts these
                // fields back as either strings or booleans.
                String nestedValue1 = item.title;
                if (nestedValue1 == null) {
                    writer.nullValue();
                } else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(nestedValue1);
                }
            }
            // id is written through String.valueOf, so an id of 42 goes out as the text "42",
            // which read's case 419 turns back into a number with Long.parseLong.
            if ((Object)item != (Object) item.id) {
                fieldWriter.writeField(writer, 500);
                writer.read();
                writer.write();
                writer.RemoteActionCompatParcelizer(String.valueOf(item.id));
            }
            if ((Object) item != item.subtitle) {
                fieldWriter.writeField(writer, 693);
                String nestedValue3 = item.subtitle;
                if (nestedValue3 == null) {
                    writer.nullValue();
                } else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(nestedValue3);
                }
            }
            if ((Object) item != item.iconUrl) {
                fieldWriter.writeField(writer, 275);
                String nestedValue4 = item.iconUrl;
                if (nestedValue4 == null) {
                    writer.nullValue();
                } else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(nestedValue4);
                }
            }
            if ((Object) item != item.label) {
                fieldWriter.writeField(writer, 43);
                String nestedValue5 = item.label;
                if (nestedValue5 == null) {
                    writer.nullValue();
                } else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(nestedValue5);
                }
            }
            if ((Object) item != item.tooltip) {
                fieldWriter.writeField(writer, 513);
                String nestedValue6 = item.tooltip;
                if (nestedValue6 == null) {
                    writer.nullValue();
                } else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(nestedValue6);
                }
            }
            if ((Object) item != item.hint) {
                fieldWriter.writeField(writer, 706);
                String nestedValue7 = item.hint;
                if (nestedValue7 == null) {
                    writer.nullValue();
                } else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(nestedValue7);
                }
            }
            // Like visible and enabled, selected has no test and is always written.
            fieldWriter.writeField(writer, 379);
            writer.value(item.selected);
            fieldWriter.writeField(writer, 67);
            // Int fields are boxed with Integer.valueOf before writer.value; read takes each back
            // with nextInt.
            writer.value(Integer.valueOf(item.order));
            fieldWriter.writeField(writer, 555);
            // price is written by the adapter resolved for double.class rather than by
            // writer.value; read uses gson's Double adapter for the same field.
            TypeAdapter children1 = TypeResolver.resolve(gson, double.class, item.price);
            children1.write(writer, item.price);
            fieldWriter.writeField(writer, 129);
            writer.value(Integer.valueOf(item.groupId));
            fieldWriter.writeField(writer, 444);
            writer.value(Integer.valueOf(item.position));
            if ((Object) item != item.description) {
                fieldWriter.writeField(writer, 632);
                String nestedValue8 = item.description;
                if (nestedValue8 == null) {
                    writer.nullValue();
                } else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(nestedValue8);
                }
            }
            if ((Object) item != item.shortcut) {
                fieldWriter.writeField(writer, 491);
                String nestedValue9 = item.shortcut;
                if (nestedValue9 == null) {
                    writer.nullValue();
                } else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(nestedValue9);
                }
            }
            if ((Object) item != item.customFields) {
                fieldWriter.writeField(writer, 488);
                // Each list field uses its own type-token object so the resolved adapter knows the
                // element type; read hands a new instance of the same token class to
                // gson.getAdapter.
                TypeAdapter children2 = TypeResolver.resolve(gson, new ReviewListType(), item.customFields);
                children2.write(writer, item.customFields);
            }
            fieldWriter.writeField(writer, 421);
            // timestamp goes through the adapter resolved for long.class, matched on read by
            // gson's Long adapter.
            TypeAdapter children3 = TypeResolver.resolve(gson, long.class, item.timestamp);
            children3.write(writer, item.timestamp);
            fieldWriter.writeField(writer, 495);
            // required, hidden and expanded are written unconditionally, like the other boolean
            // fields.
            writer.value(item.required);
            fieldWriter.writeField(writer, 624);
            writer.value(item.hidden);
            fieldWriter.writeField(writer, 411);
            writer.value(item.expanded);
            if ((Object) item != item.color) {
                fieldWriter.writeField(writer, 244);
                String nestedValue10 = item.color;
                if (nestedValue10 == null) {
                    writer.nullValue();
                } else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(nestedValue10);
                }
            }
            if ((Object) item != item.icon) {
                fieldWriter.writeField(writer, 392);
                String nestedValue11 = item.icon;
                if (nestedValue11 == null) {
                    writer.nullValue();
                } else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(nestedValue11);
                }
            }
            if ((Object) item != item.menuLabels) {
                fieldWriter.writeField(writer, 573);
                // menuLabels and groups follow the customFields pattern, each with its own token
                // class shared with read.
                TypeAdapter children4 = TypeResolver.resolve(gson, new ItemListType(), item.menuLabels);
                children4.write(writer, item.menuLabels);
            }
            if ((Object) item != item.groups) {
                fieldWriter.writeField(writer, 319);
                TypeAdapter children5 = TypeResolver.resolve(gson, new ProductOptionListTypeToken(), item.groups);
                children5.write(writer, item.groups);
            }
            if ((Object) item != item.url) {
                fieldWriter.writeField(writer, 330);
                String nestedValue12 = item.url;
                if (nestedValue12 == null) {
                    writer.nullValue();
                } else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(nestedValue12);
                }
            }
            fieldWriter.writeField(writer, 440);
            // sortOrder is written unconditionally as a boxed int, like order, groupId and
            // position.
            writer.value(Integer.valueOf(item.sortOrder));
            if ((Object) item != item.category) {
                fieldWriter.writeField(writer, 258);
                String nestedValue13 = item.category;
                if (nestedValue13 == null) {
                    writer.nullValue();
                } else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(nestedValue13);
                }
            }
            fieldWriter.writeField(writer, 57);
            // weight uses the double.class adapter, as price does.
            TypeAdapter children6 = TypeResolver.resolve(gson, double.class, item.weight);
            children6.write(writer, item.weight);
            if ((Object) item != item.badge) {
                fieldWriter.writeField(writer, 525);
                String nestedValue14 = item.badge;
                if (nestedValue14 == null) {
                    writer.nullValue();
                } else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(nestedValue14);
                }
            }
            // Close the JSON object.
            writer.read(3, 5, "}");
          } catch (java.io.IOException e) {
            // Any IOException from a writer call is passed to JsonWriter.sneakyThrow and the
            // result is thrown, which lets write declare no checked exception.
            throw JsonWriter.sneakyThrow(e);
          }
        }

        @Override
        public final Object read(JsonReader reader) {
            if (reader.peek() == JsonToken.NULL) {
                reader.MediaSessionCompat$ResultReceiverWrapper();
                return null;
            }
            final MenuItem item = new MenuItem();
            final Gson gson = this.gson;
            final Measurer http = this.measurer;
            reader.beginObject();
            while (reader.hasNext()) {
                // The Measurer consumes the property name and yields a number; any number with no
                // case falls to default.
                final int nextName = http.readFieldId(reader);
                // present is taken before the switch so each case can tell a JSON null from a
                // value: values are read and the loop continues, while nulls break to the call
                // after the switch.
                final boolean present = reader.peek() != JsonToken.NULL;
                switch (nextName) {
                    case 8:
                        if (present) {
                            try {
                                // A value that nextInt cannot parse is rethrown as JsonSyntaxException, with the
                                // NumberFormatException kept as its cause.
                                item.sortOrder = reader.nextInt();
                                // continue skips the call after the switch, which break paths
                                // reach only when the value was a JSON null.
                                continue;
                            }
                            catch (NumberFormatException ex) {
                                throw new JsonSyntaxException(ex);
                            }
                        }
                        // A JSON null for an int field leaves its current value unchanged.
                        break;
                    case 14:
                        if (present) {
                            // A boolean token is accepted and stored as text, so a value of true
                            // becomes the string "true"; any other token is read with nextString.
                            item.description = (reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                        // Reference fields are set to null explicitly on a JSON null, unlike the
                        // primitive-valued fields, which keep their current value.
                        item.description = null;
                        break;
                    case 25:
                        if (present) {
                            // gson's Double adapter reads the number; this branch runs only when
                            // present is true.
                            item.price = (Double) gson.getAdapter(new TypeToken(Double.class)).read(reader);
                            continue;
                        }
                        break;
                    case 112:
                        if (present) {
                            item.badge = ((reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                            continue;
                        }
                        item.badge = null;
                        break;
                    case 113:
                        if (present) {
                            // Boolean fields are read through gson's Boolean adapter rather than
                            // reader methods, and a JSON null leaves them unchanged.
                            item.selected = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(reader);
                            continue;
                        }
                        break;
                    case 117:
                        if (present) {
                            item.enabled = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(reader);
                            continue;
                        }
                        break;
                    case 134:
                        if (present) {
                            item.hint = ((reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                            continue;
                        }
                        item.hint = null;
                        break;
                    case 137:
                        if (present) {
                            item.icon = ((reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                            continue;
                        }
                        item.icon = null;
                        break;
                    case 140:
                        if (present) {
                            item.tooltip = ((reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                            continue;
                        }
                        item.tooltip = null;
                        break;
                    case 239:
                        if (present) {
                            item.weight = (Double) gson.getAdapter(new TypeToken(Double.class)).read(reader);
                            continue;
                        }
                        break;
                    case 260:
                        if (present) {
                            item.label = ((reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                            continue;
                        }
                        item.label = null;
                        break;
                    case 282:
                        if (present) {
                            item.visible = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(reader);
                            continue;
                        }
                        break;
                    case 381:
                        if (present) {
                            item.expanded = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(reader);
                            continue;
                        }
                        break;
                    case 402:
                        if (present) {
                            item.shortcut = ((reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                            continue;
                        }
                        item.shortcut = null;
                        break;
                    case 405:
                        if (present) {
                            // customFields uses the same token class write used, so the list's
                            // element type matches in both directions.
                            item.customFields = (List) gson.getAdapter(new ReviewListType()).read(reader);
                            continue;
                        }
                        item.customFields = null;
                        break;
                    case 411:
                        if (present) {
                            item.category = ((reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                            continue;
                        }
                        item.category = null;
                        break;
                    case 419:
                        if (present) {
                            // id is read through the same string-or-boolean path as the text
                            // fields and parsed with Long.parseLong, matching write's
                            // String.valueOf; a boolean gives "true" or "false", and the
                            // NumberFormatException that parseLong throws for it is not wrapped
                            // the way the nextInt cases are.
                            item.id = Long.parseLong(((reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean())));
                            continue;
                        }
                        // A JSON null id breaks without touching item.id.
                        break;
                    case 423:
                        if (present) {
                            item.timestamp = (Long) gson.getAdapter(new TypeToken(Long.class)).read(reader);
                            continue;
                        }
                        break;
                    case 486:
                        if (present) {
                            item.menuLabels = (List) gson.getAdapter(new ItemListType()).read(reader);
                            continue;
                        }
                        item.menuLabels = null;
                        break;
                    case 547:
                        if (present) {
                            try {
                                // Same wrapping as sortOrder: a NumberFormatException from nextInt
                                // becomes a JsonSyntaxException.
                                item.position = reader.nextInt();
                                continue;
                            }
                            catch (NumberFormatException ex2) {
                                throw new JsonSyntaxException(ex2);
                            }
                        }
                        break;
                    case 590:
                        if (present) {
                            item.subtitle = ((reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                            continue;
                        }
                        item.subtitle = null;
                        break;
                    case 615:
                        if (present) {
                            item.url = ((reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                            continue;
                        }
                        item.url = null;
                        break;
                    case 621:
                        if (present) {
                            item.iconUrl = ((reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                            continue;
                        }
                        item.iconUrl = null;
                        break;
                    case 634:
                        if (present) {
                            item.required = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(reader);
                            continue;
                        }
                        break;
                    case 636:
                        if (present) {
                            try {
                                // groupId follows the same nextInt and wrapping pattern as
                                // sortOrder and position.
                                item.groupId = reader.nextInt();
                                continue;
                            }
                            catch (NumberFormatException ex3) {
                                throw new JsonSyntaxException(ex3);
                            }
                        }
                        break;
                    case 658:
                        if (present) {
                            // window is read by gson's CachedFlag adapter, the type write resolves
                            // for it.
                            item.window = (CachedFlag) gson.getAdapter(new TypeToken(CachedFlag.class)).read(reader);
                            continue;
                        }
                        item.window = null;
                        break;
                    case 667:
                        if (present) {
                            item.hidden = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(reader);
                            continue;
                        }
                        break;
                    case 671:
                        if (present) {
                            try {
                                // order is read with nextInt and wrapped on failure, like the
                                // other int fields.
                                item.order = reader.nextInt();
                                continue;
                            }
                            catch (NumberFormatException ex4) {
                                throw new JsonSyntaxException(ex4);
                            }
                        }
                        break;
                    case 681:
                        if (present) {
                            // groups reuses the token class from write so gson produces the same
                            // element type.
                            item.groups = (List) gson.getAdapter(new ProductOptionListTypeToken()).read(reader);
                            continue;
                        }
                        item.groups = null;
                        break;
                    case 706:
                        if (present) {
                            item.title = ((reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                            continue;
                        }
                        item.title = null;
                        break;
                    case 708:
                        if (present) {
                            item.color = ((reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                            continue;
                        }
                        item.color = null;
                        break;
                    default:
                        // Keys with no case call MediaSessionCompat$ResultReceiverWrapper, the
                        // call read makes for a top-level null, and continue, so they skip the
                        // call after the switch.
                        reader.MediaSessionCompat$ResultReceiverWrapper();
                        continue;
                }
                // Reached only through break, meaning the current key's value was a JSON null.
                reader.MediaSessionCompat$Token();
            }
            // endObject runs once hasNext reports no further entries, and the filled item is
            // returned.
            reader.endObject();
            return item;
        }

     
}
