/*
 * Converts ProfileSettings to and from a JSON object as a Gson TypeAdapter. write emits the fields
 * in a fixed order, each name by numeric id through the FieldNameWriter: strings go straight to
 * the writer, level and the three Booleans through out.value, and the two times and the tag list
 * through adapters picked by TypeResolver. read loops over the members, maps each name to an id
 * with the Measurer and assigns the matching field, so input order does not matter. The three
 * constructor arguments are the only state.
 */
package app.ui;

import app.ui.GeneratedAdapter;

public final class FullRecordTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    // region fields
    private Gson gson;
    private Measurer measurer;
    private FieldNameWriter parcelWriter;
// endregion

    public FullRecordTypeAdapter(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    // region write
    @Override
    public final void write(JsonWriter out, java.lang.Object raw_value) {
        try {
            // A null ProfileSettings is written as a bare JSON null, with no braces and no field
            // names.
            if (raw_value == null) {
                out.nullValue();
                return;
            }
            ProfileSettings value = (ProfileSettings) raw_value;
            Gson gson = this.gson;
            FieldNameWriter local_parcelWriter = this.parcelWriter;
            // These calls come before "{"; each non-null string value below repeats out.read() and
            // out.write() before its text, and the closing call reuses the 3 passed here.
            out.read();
            out.write();
            out.RemoteActionCompatParcelizer(3);
            out.IconCompatParcelizer.write("{");
            {
                // level is written first with no guard and no null check; the boxed Integer goes
                // straight to out.value, so that overload alone decides what a null level
                // produces.
                local_parcelWriter.writeField(out, 435);
                java.lang.Integer value_ = (java.lang.Integer) value.level;
                out.value(value_);
            }
            {
                {
                    // A String field can never be the ProfileSettings itself, so this guard always
                    // passes and title's name is always written, followed by null when unset.
                    if ((java.lang.Object) value != value.title) {
                        local_parcelWriter.writeField(out, 218);
                        java.lang.String value_ = (java.lang.String) value.title;
                        // The string is emitted through the writer's own out.read(), out.write()
                        // and RemoteActionCompatParcelizer sequence instead of out.value.
                        if (value_ == null) {
                            out.nullValue();
                        } else {
                            out.read();
                            out.write();
                            out.RemoteActionCompatParcelizer(value_);
                        }
                    }
                }
            }
            {
                {
                    // subtitle follows the same rule as title: name always written, null written
                    // explicitly.
                    if ((java.lang.Object) value != value.subtitle) {
                        local_parcelWriter.writeField(out, 395);
                        java.lang.String value_ = (java.lang.String) value.subtitle;
                        if (value_ == null) {
                            out.nullValue();
                        } else {
                            out.read();
                            out.write();
                            out.RemoteActionCompatParcelizer(value_);
                        }
                    }
                }
            }
            {
                {
                    // summary, hint, label, color, icon and note repeat this string pattern
                    // unchanged.
                    if ((java.lang.Object) value != value.summary) {
                        local_parcelWriter.writeField(out, 545);
                        java.lang.String value_ = (java.lang.String) value.summary;
                        if (value_ == null) {
                            out.nullValue();
                        } else {
                            out.read();
                            out.write();
                            out.RemoteActionCompatParcelizer(value_);
                        }
                    }
                }
            }
            {
                {
                    // enabled, visible and locked are Booleans passed to out.value unguarded, like
                    // level.
                    local_parcelWriter.writeField(out, 291);
                    java.lang.Boolean value_ = (java.lang.Boolean) value.enabled;
                    out.value(value_);
                }
            }
            {
                {
                    local_parcelWriter.writeField(out, 142);
                    java.lang.Boolean value_ = (java.lang.Boolean) value.visible;
                    out.value(value_);
                }
            }
            {
                {
                    if ((java.lang.Object) value != value.hint) {
                        local_parcelWriter.writeField(out, 351);
                        java.lang.String value_ = (java.lang.String) value.hint;
                        if (value_ == null) {
                            out.nullValue();
                        } else {
                            out.read();
                            out.write();
                            out.RemoteActionCompatParcelizer(value_);
                        }
                    }
                }
            }
            {
                {
                    local_parcelWriter.writeField(out, 16);
                    // TypeResolver gets gson, the primitive class long.class and the boxed
                    // startTime; the adapter it returns writes the value.
                    java.lang.Class valueClass = long.class;
                    java.lang.Long value_ = (java.lang.Long) value.startTime;
                    TypeAdapter valueTypeAdapter = TypeResolver.resolve(gson, (java.lang.Class) valueClass, value_);
                    valueTypeAdapter.write(out, (java.lang.Object) (java.lang.Long) value_);
                }
            }
            {
                {
                    local_parcelWriter.writeField(out, 502);
                    // endTime takes the same path in its own TypeResolver call, with its own
                    // runtime value.
                    java.lang.Class valueClass = long.class;
                    java.lang.Long value_ = (java.lang.Long) value.endTime;
                    TypeAdapter valueTypeAdapter = TypeResolver.resolve(gson, (java.lang.Class) valueClass, value_);
                    valueTypeAdapter.write(out, (java.lang.Object) (java.lang.Long) value_);
                }
            }
            {
                {
                    if ((java.lang.Object) value != value.label) {
                        local_parcelWriter.writeField(out, 330);
                        java.lang.String value_ = (java.lang.String) value.label;
                        if (value_ == null) {
                            out.nullValue();
                        } else {
                            out.read();
                            out.write();
                            out.RemoteActionCompatParcelizer(value_);
                        }
                    }
                }
            }
            {
                {
                    // The guard skips tags only if it refers to the holder itself; otherwise a
                    // null list still reaches the adapter resolved from StringListTokenB.
                    if ((java.lang.Object) value != value.tags) {
                        local_parcelWriter.writeField(out, 500);
                        StringListTokenB classToken = new StringListTokenB();
                        java.util.List value_ = (java.util.List) value.tags;
                        TypeAdapter valueTypeAdapter = TypeResolver.resolve(gson, classToken, (java.util.List) value_);
                        valueTypeAdapter.write(out, (java.lang.Object) (java.util.List) value_);
                    }
                }
            }
            {
                {
                    if ((java.lang.Object) value != value.color) {
                        local_parcelWriter.writeField(out, 629);
                        java.lang.String value_ = (java.lang.String) value.color;
                        if (value_ == null) {
                            out.nullValue();
                        } else {
                            out.read();
                            out.write();
                            out.RemoteActionCompatParcelizer(value_);
                        }
                    }
                }
            }
            {
                {
                    local_parcelWriter.writeField(out, 159);
                    java.lang.Boolean value_ = (java.lang.Boolean) value.locked;
                    out.value(value_);
                }
            }
            {
                {
                    if ((java.lang.Object) value != value.icon) {
                        local_parcelWriter.writeField(out, 638);
                        java.lang.String value_ = (java.lang.String) value.icon;
                        if (value_ == null) {
                            out.nullValue();
                        } else {
                            out.read();
                            out.write();
                            out.RemoteActionCompatParcelizer(value_);
                        }
                    }
                }
            }
            {
                {
                    if ((java.lang.Object) value != value.note) {
                        local_parcelWriter.writeField(out, 609);
                        java.lang.String value_ = (java.lang.String) value.note;
                        if (value_ == null) {
                            out.nullValue();
                        } else {
                            out.read();
                            out.write();
                            out.RemoteActionCompatParcelizer(value_);
                        }
                    }
                }
            }
            // Closes the object opened above; it runs only when every field wrote without
            // throwing, as a throw jumps straight to the catch.
            out.read(3, 5, "}");
        } catch(java.lang.Throwable e) {
            // Any Throwable, a checked IOException from the writer included, is rethrown unchanged
            // even though write declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }
    // endregion

    // region read
    @Override
    public final java.lang.Object read(JsonReader in) {
        // A top-level null is consumed and null returned, so callers get no ProfileSettings at all
        // rather than an empty one.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ProfileSettings result = new ProfileSettings();
        Gson gson = this.gson;
        Measurer built_in_measurer = this.measurer;
        in.beginObject();
        // Each case plainly assigns its field, so if an id appears twice the later value wins.
        while (in.hasNext()) {
            // The switch dispatches on the id the Measurer returns for the member name; the value
            // token is still unread, so some only peeks at it.
            int fieldId0 = built_in_measurer.readFieldId(in);
            boolean some = in.peek() != JsonToken.NULL;
            switch (fieldId0) {
                case 351:
                    if (some) {
                        // A boolean token is read with nextBoolean and stored as "true" or
                        // "false", since nextString would throw on it; strings and numbers come
                        // through as text.
                        result.icon = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        result.icon = null;
                        in.nextNull();
                    }
                    break;
                case 419:
                    if (some) {
                        // tags is read back with the Gson adapter for StringListTokenB, the same
                        // token class the write side resolves with.
                        TypeAdapter valueTypeAdapter = gson.getAdapter(new StringListTokenB());
                        java.util.List value = (java.util.List) valueTypeAdapter.read(in);
                        result.tags = value;
                    } else {
                        result.tags = null;
                        in.nextNull();
                    }
                    break;
                case 455:
                    if (some) {
                        // On JSON null only nextNull runs, so endTime keeps whatever new
                        // ProfileSettings() gave it; startTime, enabled, locked, visible and level
                        // behave the same, while the string and list fields are set to null.
                        TypeAdapter valueTypeAdapter = gson.getAdapter(new TypeToken(java.lang.Long.class));
                        java.lang.Long value = (java.lang.Long) valueTypeAdapter.read(in);
                        result.endTime = value;
                    } else {
                        in.nextNull();
                    }
                    break;
                case 238:
                    if (some) {
                        result.note = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        result.note = null;
                        in.nextNull();
                    }
                    break;
                case 322:
                    if (some) {
                        result.color = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        result.color = null;
                        in.nextNull();
                    }
                    break;
                case 202:
                    if (some) {
                        result.title = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        result.title = null;
                        in.nextNull();
                    }
                    break;
                case 338:
                    if (some) {
                        // enabled, locked and visible each fetch gson's Boolean adapter on every
                        // read of their member.
                        TypeAdapter valueTypeAdapter = gson.getAdapter(new TypeToken(java.lang.Boolean.class));
                        java.lang.Boolean value = (java.lang.Boolean) valueTypeAdapter.read(in);
                        result.enabled = value;
                    } else {
                        in.nextNull();
                    }
                    break;
                case 480:
                    if (some) {
                        result.subtitle = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        result.subtitle = null;
                        in.nextNull();
                    }
                    break;
                case 325:
                    if (some) {
                        // startTime is read through the boxed Long.class adapter, whereas the
                        // write side resolves with long.class.
                        TypeAdapter valueTypeAdapter = gson.getAdapter(new TypeToken(java.lang.Long.class));
                        java.lang.Long value = (java.lang.Long) valueTypeAdapter.read(in);
                        result.startTime = value;
                    } else {
                        in.nextNull();
                    }
                    break;
                case 163:
                    if (some) {
                        TypeAdapter valueTypeAdapter = gson.getAdapter(new TypeToken(java.lang.Boolean.class));
                        java.lang.Boolean value = (java.lang.Boolean) valueTypeAdapter.read(in);
                        result.locked = value;
                    } else {
                        in.nextNull();
                    }
                    break;
                case 1:
                    if (some) {
                        TypeAdapter valueTypeAdapter = gson.getAdapter(new TypeToken(java.lang.Boolean.class));
                        java.lang.Boolean value = (java.lang.Boolean) valueTypeAdapter.read(in);
                        result.visible = value;
                    } else {
                        in.nextNull();
                    }
                    break;
                case 498:
                    if (some) {
                        try {
                            // nextInt throws NumberFormatException when the number is not an exact
                            // int, e.g. 2.5 or 3000000000; that case is rethrown as a
                            // BarcodeException built from it, and other reader errors pass through
                            // uncaught.
                            result.level = in.nextInt();
                        } catch(NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    } else {
                        in.nextNull();
                    }
                    break;
                case 557:
                    if (some) {
                        // summary, hint, label, note, color, subtitle, title and icon all use this
                        // same string-or-boolean read.
                        result.summary = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        result.summary = null;
                        in.nextNull();
                    }
                    break;
                case 564:
                    if (some) {
                        result.hint = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        result.hint = null;
                        in.nextNull();
                    }
                    break;
                case 615:
                    if (some) {
                        result.label = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        result.label = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Members whose id matches no case are skipped whole, nested values included,
                    // keeping the reader at the next name.
                    in.skipValue();
                    break;
            }
        }
        // endObject succeeds only because every case consumed exactly one value; a case that left
        // its value unread would make it fail.
        in.endObject();
        return result;
    }
    // endregion

    // Rethrows any exception, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
