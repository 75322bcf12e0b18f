package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Type adapter for MenuSettings; field names are exchanged as numeric ids.
public final class MenuSettingsTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Source of every nested adapter. Both write and read resolve their list, map and object
     * fields through it each time, and this class keeps no adapters of its own.
     */
    private Gson gson;

    /**
     * Turns each incoming property name into the numeric id that read switches on. Only read uses
     * it.
     */
    private Measurer measurer;

    /**
     * Emits a property name from a numeric id. Only write uses it.
     */
    private FieldNameWriter fieldWriter;

    /**
     * Stores the three collaborators as given. Nothing is checked here.
     */
    public MenuSettingsTypeAdapter(Gson gson, Measurer messadr,
                          FieldNameWriter field) {
        this.gson = gson;
        this.measurer = messadr;
        this.fieldWriter = field;
    }

    /**
     * Writes one MenuSettings as a single JSON object. Properties come out in the order of the
     * blocks below. Read matches by id in any order, so reordering blocks changes only the text
     * layout.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object JsonSerial) {
        try {
            // A null value becomes JSON null and no object is opened, so nothing needs closing.
            if (JsonSerial == null) {
                jsonWriter.nullValue();
                return;
            }

            // A value of any other type fails this cast. The ClassCastException is caught at the
            // bottom and passed on as thrown.
            MenuSettings jsonObject = (MenuSettings) JsonSerial;
            Gson jsonSerial = this.gson;
            FieldNameWriter field = this.fieldWriter;
            // Flushes a pending property name and writes any separator before the brace. This has
            // to happen first because the brace below goes straight to the underlying writer and
            // skips the JsonWriter's own checks.
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();

            // Open a new JSON object
            jsonWriter.push(3);
            // This raw brace and the push just above open the object scope that the close call at
            // the end ends. Keep the three together, or the text and the writer's scope tracking
            // disagree and later output is malformed.
            jsonWriter.out.write("{");

            if ((Object) jsonObject != jsonObject.codes) {
                // writeFieldId emits the property name, and the next value written belongs to it.
                // Nothing else may be written between the two, in this block or in any block
                // below.
                field.writeFieldId(jsonWriter, 296);
                StringListTypeAlt field2 = new StringListTypeAlt();
                List customValue = jsonObject.codes;
                // The adapter is resolved on every call from the gson instance and the list type
                // object made just above.
                TypeAdapter typeResolver = TypeResolver.forValue(jsonSerial, field2, customValue);
                typeResolver.write(jsonWriter, customValue);
            }

            if ((Object) jsonObject != jsonObject.attributes) {
                field.writeFieldId(jsonWriter, 49);
                SettingsMapType field6 = new SettingsMapType();
                Map map = jsonObject.attributes;
                TypeAdapter typeResolver1 = TypeResolver.forValue(jsonSerial, field6, map);
                typeResolver1.write(jsonWriter, map);
            }

            if ((Object) jsonObject != jsonObject.archived) {
                field.writeFieldId(jsonWriter, 596);
                jsonWriter.value(jsonObject.archived);
            }

            // Long-valued properties have no guard and are always written: version, sortKey, cost,
            // weight, score, priority and timeout. Read leaves each of these at its default when
            // it meets a null.
            field.writeFieldId(jsonWriter, 578);
            Long field5 = jsonObject.version;
            TypeAdapter typeResolver11 = TypeResolver.forValue(jsonSerial, long.class, field5);
            typeResolver11.write(jsonWriter, field5);

            if ((Object) jsonObject != jsonObject.enabled) {
                field.writeFieldId(jsonWriter, 486);
                jsonWriter.value(jsonObject.enabled);
            }

            if ((Object) jsonObject != jsonObject.aliases) {
                field.writeFieldId(jsonWriter, 406);
                NameListTypeAlt field3 = new NameListTypeAlt();
                List customValue1 = jsonObject.aliases;
                TypeAdapter typeResolver2 = TypeResolver.forValue(jsonSerial, field3, customValue1);
                typeResolver2.write(jsonWriter, customValue1);
            }

            if ((Object) jsonObject != jsonObject.hidden) {
                field.writeFieldId(jsonWriter, 185);
                jsonWriter.value(jsonObject.hidden);
            }

            if ((Object) jsonObject != jsonObject.locked) {
                field.writeFieldId(jsonWriter, 17);
                jsonWriter.value(jsonObject.locked);
            }

            if ((Object) jsonObject != jsonObject.pinned) {
                field.writeFieldId(jsonWriter, 433);
                jsonWriter.value(jsonObject.pinned);
            }

            if ((Object) jsonObject != jsonObject.starred) {
                field.writeFieldId(jsonWriter, 423);
                jsonWriter.value(jsonObject.starred);
            }

            if ((Object) jsonObject != jsonObject.groups) {
                field.writeFieldId(jsonWriter, 224);
                NameListType field4 = new NameListType();
                List customValue2 = jsonObject.groups;
                TypeAdapter typeResolver3 = TypeResolver.forValue(jsonSerial, field4, customValue2);
                typeResolver3.write(jsonWriter, customValue2);
            }

            if ((Object) jsonObject != jsonObject.mediaInfo) {
                field.writeFieldId(jsonWriter, 177);
                MediaInfo mediaInfo = jsonObject.mediaInfo;
                TypeAdapter typeResolver4 = TypeResolver.forValue(jsonSerial, MediaInfo.class, mediaInfo);
                typeResolver4.write(jsonWriter, mediaInfo);
            }

            if ((Object) jsonObject != jsonObject.heading) {
                field.writeFieldId(jsonWriter, 44);
                String heading = jsonObject.heading;
                // A null string still gets its name, because writeFieldId already ran, and
                // nullValue supplies the value. Every string field below follows this same
                // pattern.
                if (heading == null) {
                    jsonWriter.nullValue();
                } else {
                    // string() is the low-level emitter. The deferred name and the separator must
                    // be flushed first, or the value would be glued to the previous token.
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(heading);
                }
            }

            if ((Object) jsonObject != jsonObject.summary) {
                field.writeFieldId(jsonWriter, 68);
                String summary = jsonObject.summary;
                if (summary == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(summary);
                }
            }

            if ((Object) jsonObject != jsonObject.description) {
                field.writeFieldId(jsonWriter, 212);
                String description = jsonObject.description;
                if (description == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(description);
                }
            }

            if ((Object) jsonObject != jsonObject.category) {
                field.writeFieldId(jsonWriter, 98);
                String category = jsonObject.category;
                if (category == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(category);
                }
            }

            if ((Object) jsonObject != jsonObject.flags) {
                field.writeFieldId(jsonWriter, 562);
                FlagSettings flags = jsonObject.flags;
                TypeAdapter typeResolver5 = TypeResolver.forValue(jsonSerial, FlagSettings.class, flags);
                typeResolver5.write(jsonWriter, flags);
            }

            if ((Object) jsonObject != jsonObject.color) {
                field.writeFieldId(jsonWriter, 301);
                String color = jsonObject.color;
                if (color == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(color);
                }
            }

            if ((Object) jsonObject != jsonObject.items) {
                field.writeFieldId(jsonWriter, 496);
                ItemDescriptorListType field6 = new ItemDescriptorListType();
                List customValue3 = jsonObject.items;
                TypeAdapter typeResolver6 = TypeResolver.forValue(jsonSerial, field6, customValue3);
                typeResolver6.write(jsonWriter, customValue3);
            }

            if ((Object) jsonObject != jsonObject.hours) {
                field.writeFieldId(jsonWriter, 169);
                BusinessHours hours = jsonObject.hours;
                TypeAdapter typeResolver7 = TypeResolver.forValue(jsonSerial, BusinessHours.class, hours);
                typeResolver7.write(jsonWriter, hours);
            }

            if ((Object) jsonObject != jsonObject.owner) {
                field.writeFieldId(jsonWriter, 248);
                String owner = jsonObject.owner;
                if (owner == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(owner);
                }
            }

            field.writeFieldId(jsonWriter, 246);
            Long field7 = jsonObject.sortKey;
            TypeAdapter typeResolver15 = TypeResolver.forValue(jsonSerial, long.class, field7);
            typeResolver15.write(jsonWriter, field7);

            if ((Object) jsonObject != jsonObject.image) {
                field.writeFieldId(jsonWriter, 725);
                String image = jsonObject.image;
                if (image == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(image);
                }
            }

            if ((Object) jsonObject != jsonObject.notes) {
                field.writeFieldId(jsonWriter, 579);
                String notes = jsonObject.notes;
                if (notes == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(notes);
                }
            }

            if ((Object) jsonObject != jsonObject.profiles) {
                field.writeFieldId(jsonWriter, 471);
                EntryArrayListType field17 = new EntryArrayListType();
                // profiles is held as an ArrayList, not a List. Read casts to ArrayList to match.
                ArrayList customValue4 = jsonObject.profiles;
                TypeAdapter typeResolver10 = TypeResolver.forValue(jsonSerial, field17, customValue4);
                typeResolver10.write(jsonWriter, customValue4);
            }

            if ((Object) jsonObject != jsonObject.checked) {
                field.writeFieldId(jsonWriter, 312);
                jsonWriter.value(jsonObject.checked);
            }

            if ((Object) jsonObject != jsonObject.label) {
                field.writeFieldId(jsonWriter, 421);
                String label = jsonObject.label;
                if (label == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(label);
                }
            }

            // expanded is the only boolean written with no guard. On read, a null for it leaves
            // the field untouched.
            field.writeFieldId(jsonWriter, 56);
            jsonWriter.value(jsonObject.expanded);

            if ((Object) jsonObject != jsonObject.editable) {
                field.writeFieldId(jsonWriter, 27);
                jsonWriter.value(jsonObject.editable);
            }

            if ((Object) jsonObject != jsonObject.entries) {
                field.writeFieldId(jsonWriter, 229);
                ValueListType field8 = new ValueListType();
                List customValue5 = jsonObject.entries;
                TypeAdapter typeResolver8 = TypeResolver.forValue(jsonSerial, field8, customValue5);
                typeResolver8.write(jsonWriter, customValue5);
            }

            if ((Object) jsonObject != jsonObject.kind) {
                field.writeFieldId(jsonWriter, 75);
                String kind = jsonObject.kind;
                if (kind == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(kind);
                }
            }

            if ((Object) jsonObject != jsonObject.prefix) {
                field.writeFieldId(jsonWriter, 534);
                String prefix = jsonObject.prefix;
                if (prefix == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(prefix);
                }
            }

            field.writeFieldId(jsonWriter, 358);
            Long field9 = jsonObject.cost;
            TypeAdapter typeResolver19 = TypeResolver.forValue(jsonSerial, long.class, field9);
            typeResolver19.write(jsonWriter, field9);

            if ((Object) jsonObject != jsonObject.pairs) {
                field.writeFieldId(jsonWriter, 153);
                ChoiceItemListType field10 = new ChoiceItemListType();
                List customValue6 = jsonObject.pairs;
                TypeAdapter typeResolver12 = TypeResolver.forValue(jsonSerial, field10, customValue6);
                typeResolver12.write(jsonWriter, customValue6);
            }

            field.writeFieldId(jsonWriter, 381);
            Long field11 = jsonObject.weight;
            TypeAdapter typeResolver20 = TypeResolver.forValue(jsonSerial, long.class, field11);
            typeResolver20.write(jsonWriter, field11);

            field.writeFieldId(jsonWriter, 591);
            Long field12 = jsonObject.score;
            TypeAdapter typeResolver21 = TypeResolver.forValue(jsonSerial, long.class, field12);
            typeResolver21.write(jsonWriter, field12);

            if ((Object) jsonObject != jsonObject.status) {
                field.writeFieldId(jsonWriter, 451);
                String status = jsonObject.status;
                if (status == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(status);
                }
            }

            if ((Object) jsonObject != jsonObject.title) {
                field.writeFieldId(jsonWriter, 330);
                String title = jsonObject.title;
                if (title == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(title);
                }
            }

            if ((Object) jsonObject != jsonObject.schedule) {
                field.writeFieldId(jsonWriter, 318);
                BusinessHours schedule = jsonObject.schedule;
                TypeAdapter typeResolver16 = TypeResolver.forValue(jsonSerial, BusinessHours.class, schedule);
                typeResolver16.write(jsonWriter, schedule);
            }

            if ((Object) jsonObject != jsonObject.code) {
                field.writeFieldId(jsonWriter, 490);
                String code = jsonObject.code;
                if (code == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(code);
                }
            }

            if ((Object) jsonObject != jsonObject.flagged) {
                field.writeFieldId(jsonWriter, 300);
                jsonWriter.value(jsonObject.flagged);
            }

            if ((Object) jsonObject != jsonObject.catalogs) {
                field.writeFieldId(jsonWriter, 359);
                RuleListType field13 = new RuleListType();
                List customValue7 = jsonObject.catalogs;
                TypeAdapter typeResolver22 = TypeResolver.forValue(jsonSerial, field13, customValue7);
                typeResolver22.write(jsonWriter, customValue7);
            }

            if ((Object) jsonObject != jsonObject.approved) {
                field.writeFieldId(jsonWriter, 664);
                jsonWriter.value(jsonObject.approved);
            }

            if ((Object) jsonObject != jsonObject.region) {
                field.writeFieldId(jsonWriter, 383);
                String region = jsonObject.region;
                if (region == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(region);
                }
            }

            field.writeFieldId(jsonWriter, 558);
            Long field14 = jsonObject.priority;
            TypeAdapter typeResolver26 = TypeResolver.forValue(jsonSerial, long.class, field14);
            typeResolver26.write(jsonWriter, field14);

            if ((Object) jsonObject != jsonObject.detail) {
                field.writeFieldId(jsonWriter, 340);
                String detail = jsonObject.detail;
                if (detail == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(detail);
                }
            }

            if ((Object) jsonObject != jsonObject.alias) {
                field.writeFieldId(jsonWriter, 448);
                String alias = jsonObject.alias;
                if (alias == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(alias);
                }
            }

            if ((Object) jsonObject != jsonObject.nickname) {
                field.writeFieldId(jsonWriter, 655);
                String nickname = jsonObject.nickname;
                if (nickname == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(nickname);
                }
            }

            if ((Object) jsonObject != jsonObject.path) {
                field.writeFieldId(jsonWriter, 445);
                String path = jsonObject.path;
                if (path == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(path);
                }
            }

            if ((Object) jsonObject != jsonObject.tokens) {
                field.writeFieldId(jsonWriter, 41);
                CodeListType tokensType = new CodeListType();
                List tokens = jsonObject.tokens;
                TypeAdapter tokensAdapter = TypeResolver.forValue(jsonSerial, tokensType, tokens);
                tokensAdapter.write(jsonWriter, tokens);
            }

            if ((Object) jsonObject != jsonObject.labels) {
                field.writeFieldId(jsonWriter, 130);
                LabelListType labelsType = new LabelListType();
                List labels = jsonObject.labels;
                TypeAdapter labelsAdapter = TypeResolver.forValue(jsonSerial, labelsType, labels);
                labelsAdapter.write(jsonWriter, labels);
            }

            if ((Object) jsonObject != jsonObject.active) {
                field.writeFieldId(jsonWriter, 720);
                jsonWriter.value(jsonObject.active);
            }

            if ((Object) jsonObject != jsonObject.ready) {
                field.writeFieldId(jsonWriter, 402);
                jsonWriter.value(jsonObject.ready);
            }

            if ((Object) jsonObject != jsonObject.paused) {
                field.writeFieldId(jsonWriter, 603);
                jsonWriter.value(jsonObject.paused);
            }

            if ((Object) jsonObject != jsonObject.closed) {
                field.writeFieldId(jsonWriter, 131);
                jsonWriter.value(jsonObject.closed);
            }

            if ((Object) jsonObject != jsonObject.shown) {
                field.writeFieldId(jsonWriter, 565);
                jsonWriter.value(jsonObject.shown);
            }

            if ((Object) jsonObject != jsonObject.overlay) {
                field.writeFieldId(jsonWriter, 148);
                jsonWriter.value(jsonObject.overlay);
            }

            if ((Object) jsonObject != jsonObject.selected) {
                field.writeFieldId(jsonWriter, 36);
                jsonWriter.value(jsonObject.selected);
            }

            if ((Object) jsonObject != jsonObject.dirty) {
                field.writeFieldId(jsonWriter, 617);
                jsonWriter.value(jsonObject.dirty);
            }

            if ((Object) jsonObject != jsonObject.deleted) {
                field.writeFieldId(jsonWriter, 21);
                jsonWriter.value(jsonObject.deleted);
            }

            if ((Object) jsonObject != jsonObject.required) {
                field.writeFieldId(jsonWriter, 26);
                jsonWriter.value(jsonObject.required);
            }

            if ((Object) jsonObject != jsonObject.readonly) {
                field.writeFieldId(jsonWriter, 225);
                jsonWriter.value(jsonObject.readonly);
            }

            if ((Object) jsonObject != jsonObject.sealed) {
                field.writeFieldId(jsonWriter, 37);
                jsonWriter.value(jsonObject.sealed);
            }

            if ((Object) jsonObject != jsonObject.exclusive) {
                field.writeFieldId(jsonWriter, 371);
                jsonWriter.value(jsonObject.exclusive);
            }

            if ((Object) jsonObject != jsonObject.muted) {
                field.writeFieldId(jsonWriter, 83);
                jsonWriter.value(jsonObject.muted);
            }

            if ((Object) jsonObject != jsonObject.published) {
                field.writeFieldId(jsonWriter, 610);
                jsonWriter.value(jsonObject.published);
            }

            if ((Object) jsonObject != jsonObject.verified) {
                field.writeFieldId(jsonWriter, 647);
                jsonWriter.value(jsonObject.verified);
            }

            if ((Object) jsonObject != jsonObject.host) {
                field.writeFieldId(jsonWriter, 630);
                String host = jsonObject.host;
                if (host == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(host);
                }
            }

            if ((Object) jsonObject != jsonObject.tags) {
                field.writeFieldId(jsonWriter, 209);
                TagListType field15 = new TagListType();
                List customValue8 = jsonObject.tags;
                TypeAdapter typeResolver23 = TypeResolver.forValue(jsonSerial, field15, customValue8);
                typeResolver23.write(jsonWriter, customValue8);
            }

            if ((Object) jsonObject != jsonObject.source) {
                field.writeFieldId(jsonWriter, 717);
                String source = jsonObject.source;
                if (source == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(source);
                }
            }

            field.writeFieldId(jsonWriter, 540);
            Long field16 = jsonObject.timeout;
            TypeAdapter typeResolver46 = TypeResolver.forValue(jsonSerial, long.class, field16);
            typeResolver46.write(jsonWriter, field16);

            if ((Object) jsonObject != jsonObject.note) {
                field.writeFieldId(jsonWriter, 310);
                String note = jsonObject.note;
                if (note == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(note);
                }
            }

            // Closes the scope opened by push at the top. Its first argument must match the value
            // given to push.
            jsonWriter.close(3, 5, "}");
        } catch (Throwable thrown) {
            // Every failure, including checked I/O errors from the writer, leaves as the original
            // throwable rather than wrapped. rethrow is what lets a checked one escape a method
            // that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a MenuSettings from a JSON object keyed by ids. JSON null gives null, and an empty
     * object gives a freshly constructed MenuSettings. Keys may arrive in any order, and a key
     * seen twice keeps its last value. An absent key leaves the constructor value, and an unknown
     * id has its value skipped.
     */
    @Override
    public final Object read(JsonReader jsonReader) {
        // skipValue consumes the null token, so the caller's reader is left just past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        // A new instance each call. Any field no key sets keeps whatever MenuSettings starts with.
        MenuSettings jsonObject = new MenuSettings();
        Gson jsonSerial = this.gson;
        Measurer field = this.measurer;
        // Anything but an object here, such as an array or a bare string, makes beginObject throw.
        jsonReader.beginObject();

        // Each pass consumes one name and one value. A case that reads a value ends with continue.
        // A case that meets null ends with break and leaves the null token for nextNull after the
        // switch; without that call the next readId would land on the null instead of a name.
        while (jsonReader.hasNext()) {
            // readId consumes the property name. Any id not listed below falls to default.
            int varId = field.readId(jsonReader);
            // Checked while the value token is still unread. The cases rely on it, not on peeking
            // again.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (varId) {
                // Long-valued fields: a non-null value is unboxed into the field. A JSON null
                // assigns nothing, so the field keeps its constructor value or a value from an
                // earlier duplicate key.
                case 6:
                    if (hasValue) {
                        TypeAdapter typeResolver = jsonSerial.getAdapter(new TypeToken(Long.class));
                        Long timeout = (Long) typeResolver.read(jsonReader);
                        // The adapter returned a non-null Long here because hasValue ruled out a
                        // JSON null, so unboxing cannot hit null.
                        jsonObject.timeout = timeout.longValue();
                        continue;
                    }
                    // Falls through to nextNull below, which consumes the null token this case
                    // left unread.
                    break;

                case 7:
                    if (hasValue) {
                        // Boolean fields store whatever the Boolean adapter returns for a non-null
                        // token. A value of any other type makes that adapter throw.
                        jsonObject.selected = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    // Boolean fields take null explicitly. A JSON null here clears any earlier
                    // value for the same id.
                    jsonObject.selected = null;
                    break;

                case 24:
                    if (hasValue) {
                        // The list type object carries the element type for getAdapter. A new one
                        // is built on every read, with nothing kept between calls.
                        CodeListType alt = new CodeListType();
                        TypeAdapter typeResolver1 = jsonSerial.getAdapter(alt);
                        List tokens = (List) typeResolver1.read(jsonReader);
                        jsonObject.tokens = tokens;
                        continue;
                    }

                    // A JSON null for a list field stores null, not an empty list.
                    jsonObject.tokens = null;
                    break;

                case 37:
                    if (hasValue) {
                        // String fields also accept a JSON boolean and store its text; for
                        // example, true becomes "true". Numbers come back as text through
                        // nextString. An object or array here makes nextString throw.
                        jsonObject.region = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    // As with the other nullable fields, the field is set to null, and the null
                    // token is then consumed after the switch.
                    jsonObject.region = null;
                    break;

                case 49:
                    if (hasValue) {
                        jsonObject.hours = (BusinessHours) jsonSerial.getAdapter(new TypeToken(BusinessHours.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.hours = null;
                    break;

                case 53:
                    if (hasValue) {
                        jsonObject.required = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.required = null;
                    break;

                case 54:
                    if (hasValue) {
                        jsonObject.editable = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.editable = null;
                    break;

                case 59:
                    if (hasValue) {
                        jsonObject.owner = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.owner = null;
                    break;

                case 70:
                    if (hasValue) {
                        TypeAdapter typeResolver5 = jsonSerial.getAdapter(new TypeToken(Long.class));
                        Long weight = (Long) typeResolver5.read(jsonReader);
                        jsonObject.weight = weight.longValue();
                        continue;
                    }
                    break;

                case 82:
                    if (hasValue) {
                        jsonObject.note = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.note = null;
                    break;

                case 84:
                    if (hasValue) {
                        jsonObject.overlay = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.overlay = null;
                    break;

                case 93:
                    if (hasValue) {
                        jsonObject.nickname = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.nickname = null;
                    break;

                case 103:
                    if (hasValue) {
                        TypeAdapter typeResolver6 = jsonSerial.getAdapter(new TypeToken(BusinessHours.class));
                        BusinessHours schedule = (BusinessHours) typeResolver6.read(jsonReader);
                        jsonObject.schedule = schedule;
                        continue;
                    }

                    jsonObject.schedule = null;
                    break;

                case 115:
                    if (hasValue) {
                        jsonObject.kind = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.kind = null;
                    break;

                case 122:
                    if (hasValue) {
                        jsonObject.hidden = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.hidden = null;
                    break;

                case 128:
                    if (hasValue) {
                        jsonObject.locked = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.locked = null;
                    break;

                case 138:
                    if (hasValue) {
                        jsonObject.expanded = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    // Unlike every other Boolean case, a null for expanded is consumed without
                    // touching the field. It keeps its constructor value, just as write always
                    // supplies it.
                    break;

                case 151:
                    if (hasValue) {
                        jsonObject.published = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.published = null;
                    break;

                case 155:
                    if (hasValue) {
                        jsonObject.readonly = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.readonly = null;
                    break;

                case 158:
                    if (hasValue) {
                        jsonObject.muted = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.muted = null;
                    break;

                case 217:
                    if (hasValue) {
                        jsonObject.description = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.description = null;
                    break;

                case 221:
                    if (hasValue) {
                        TagListType gsonAnnotationAdapt = new TagListType();
                        TypeAdapter tagsAdapter = jsonSerial.getAdapter(gsonAnnotationAdapt);
                        List tags = (List) tagsAdapter.read(jsonReader);
                        jsonObject.tags = tags;
                        continue;
                    }

                    jsonObject.tags = null;
                    break;

                case 232:
                    if (hasValue) {
                        jsonObject.alias = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.alias = null;
                    break;

                case 233:
                    if (hasValue) {
                        jsonObject.prefix = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.prefix = null;
                    break;

                case 248:
                    if (hasValue) {
                        jsonObject.enabled = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.enabled = null;
                    break;

                case 257:
                    if (hasValue) {
                        jsonObject.status = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.status = null;
                    break;

                case 263:
                    if (hasValue) {
                        jsonObject.active = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.active = null;
                    break;

                case 267:
                    if (hasValue) {
                        jsonObject.verified = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.verified = null;
                    break;

                case 274:
                    if (hasValue) {
                        ItemDescriptorListType gsonAnnotationAdapt3 = new ItemDescriptorListType();
                        TypeAdapter typeResolver8 = jsonSerial.getAdapter(gsonAnnotationAdapt3);
                        List items = (List) typeResolver8.read(jsonReader);
                        jsonObject.items = items;
                        continue;
                    }

                    jsonObject.items = null;
                    break;

                case 291:
                    if (hasValue) {
                        jsonObject.checked = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.checked = null;
                    break;

                case 294:
                    if (hasValue) {
                        jsonObject.paused = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.paused = null;
                    break;

                case 306:
                    if (hasValue) {
                        TypeAdapter typeResolver9 = jsonSerial.getAdapter(new TypeToken(Long.class));
                        Long cost = (Long) typeResolver9.read(jsonReader);
                        jsonObject.cost = cost.longValue();
                        continue;
                    }
                    break;

                case 316:
                    if (hasValue) {
                        jsonObject.deleted = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.deleted = null;
                    break;

                case 327:
                    if (hasValue) {
                        TypeAdapter typeResolver10 = jsonSerial.getAdapter(new TypeToken(Long.class));
                        Long version = (Long) typeResolver10.read(jsonReader);
                        jsonObject.version = version.longValue();
                        continue;
                    }
                    // A null version leaves the field as constructed. With no version key at all,
                    // the result is the same.
                    break;

                case 335:
                    if (hasValue) {
                        jsonObject.path = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.path = null;
                    break;

                case 336:
                    if (hasValue) {
                        // The adapter for this list type decides the element type. Whatever it
                        // returns is stored as is, with no copy made here.
                        jsonObject.codes = (List) jsonSerial.getAdapter(new StringListTypeAlt()).read(jsonReader);
                        continue;
                    }

                    jsonObject.codes = null;
                    break;

                case 355:
                    if (hasValue) {
                        jsonObject.approved = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.approved = null;
                    break;

                case 359:
                    if (hasValue) {
                        jsonObject.groups = (List) jsonSerial.getAdapter(new NameListType()).read(jsonReader);
                        continue;
                    }

                    jsonObject.groups = null;
                    break;

                case 366:
                    if (hasValue) {
                        jsonObject.color = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.color = null;
                    break;

                case 378:
                    if (hasValue) {
                        // A JSON null for the map stores null. An empty JSON object gives whatever
                        // the map adapter builds for it.
                        jsonObject.attributes = (Map) jsonSerial.getAdapter(new SettingsMapType()).read(jsonReader);
                        continue;
                    }

                    jsonObject.attributes = null;
                    break;

                case 396:
                    if (hasValue) {
                        jsonObject.closed = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.closed = null;
                    break;

                case 415:
                    if (hasValue) {
                        ChoiceItemListType gsonAnnotationAdapt5 = new ChoiceItemListType();
                        TypeAdapter typeResolver12 = jsonSerial.getAdapter(gsonAnnotationAdapt5);
                        List pairs = (List) typeResolver12.read(jsonReader);
                        jsonObject.pairs = pairs;
                        continue;
                    }

                    jsonObject.pairs = null;
                    break;

                case 423:
                    if (hasValue) {
                        jsonObject.label = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.label = null;
                    break;

                case 443:
                    if (hasValue) {
                        jsonObject.source = jsonReader.peek()
                                != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.source = null;
                    break;

                case 453:
                    if (hasValue) {
                        TypeAdapter typeResolver13 = jsonSerial.getAdapter(new TypeToken(FlagSettings.class));
                        FlagSettings flags = (FlagSettings) typeResolver13.read(jsonReader);
                        jsonObject.flags = flags;
                        continue;
                    }

                    jsonObject.flags = null;
                    break;

                case 505:
                    if (hasValue) {
                        jsonObject.code = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.code = null;
                    break;

                case 508:
                    if (hasValue) {
                        jsonObject.image = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.image = null;
                    break;

                case 517:
                    if (hasValue) {
                        jsonObject.heading = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.heading = null;
                    break;

                case 520:
                    if (hasValue) {
                        TypeAdapter typeResolver16 = jsonSerial.getAdapter(new TypeToken(Long.class));
                        Long priority = (Long) typeResolver16.read(jsonReader);
                        jsonObject.priority = priority.longValue();
                        continue;
                    }
                    break;

                case 530:
                    if (hasValue) {
                        ValueListType entriesType = new ValueListType();
                        TypeAdapter typeResolver17 = jsonSerial.getAdapter(entriesType);
                        List entries = (List) typeResolver17.read(jsonReader);
                        jsonObject.entries = entries;
                        continue;
                    }

                    jsonObject.entries = null;
                    break;

                case 538:
                    if (hasValue) {
                        jsonObject.sealed = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.sealed = null;
                    break;

                case 549:
                    if (hasValue) {
                        jsonObject.starred = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.starred = null;
                    break;

                case 555:
                    if (hasValue) {
                        EntryArrayListType profilesType = new EntryArrayListType();
                        TypeAdapter typeResolver19 = jsonSerial.getAdapter(profilesType);
                        // The adapter for this type must produce an ArrayList, or this cast
                        // throws.
                        ArrayList profiles = (ArrayList) typeResolver19.read(jsonReader);
                        jsonObject.profiles = profiles;
                        continue;
                    }

                    jsonObject.profiles = null;
                    break;

                case 572:
                    if (hasValue) {
                        NameListTypeAlt aliasesType = new NameListTypeAlt();
                        TypeAdapter typeResolver22 = jsonSerial.getAdapter(aliasesType);
                        List aliases = (List) typeResolver22.read(jsonReader);
                        jsonObject.aliases = aliases;
                        continue;
                    }

                    jsonObject.aliases = null;
                    break;

                case 583:
                    if (hasValue) {
                        jsonObject.shown = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.shown = null;
                    break;

                case 610:
                    if (hasValue) {
                        jsonObject.dirty = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.dirty = null;
                    break;

                case 611:
                    if (hasValue) {
                        jsonObject.category = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.category = null;
                    break;

                case 615:
                    if (hasValue) {
                        jsonObject.title = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.title = null;
                    break;

                case 616:
                    if (hasValue) {
                        jsonObject.host = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.host = null;
                    break;

                case 644:
                    if (hasValue) {
                        jsonObject.ready = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.ready = null;
                    break;

                case 652:
                    if (hasValue) {
                        TypeAdapter typeResolver24 = jsonSerial.getAdapter(new TypeToken(Long.class));
                        Long sortKey = (Long) typeResolver24.read(jsonReader);
                        jsonObject.sortKey = sortKey.longValue();
                        continue;
                    }
                    break;

                case 657:
                    if (hasValue) {
                        TypeAdapter typeResolver25 = jsonSerial.getAdapter(new TypeToken(MediaInfo.class));
                        MediaInfo mediaInfo = (MediaInfo) typeResolver25.read(jsonReader);
                        jsonObject.mediaInfo = mediaInfo;
                        continue;
                    }

                    jsonObject.mediaInfo = null;
                    break;

                case 659:
                    if (hasValue) {
                        jsonObject.exclusive = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.exclusive = null;
                    break;

                case 678:
                    if (hasValue) {
                        TypeAdapter typeResolver26 = jsonSerial.getAdapter(new TypeToken(Long.class));
                        Long score = (Long) typeResolver26.read(jsonReader);
                        jsonObject.score = score.longValue();
                        continue;
                    }
                    break;

                case 684:
                    if (hasValue) {
                        jsonObject.flagged = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.flagged = null;
                    break;

                case 688:
                    if (hasValue) {
                        jsonObject.archived = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.archived = null;
                    break;

                case 694:
                    if (hasValue) {
                        RuleListType gsonAnnotationAdapt11 = new RuleListType();
                        TypeAdapter typeResolver27 = jsonSerial.getAdapter(gsonAnnotationAdapt11);
                        List catalogs = (List) typeResolver27.read(jsonReader);
                        jsonObject.catalogs = catalogs;
                        continue;
                    }

                    jsonObject.catalogs = null;
                    break;

                case 705:
                    if (hasValue) {
                        jsonObject.detail = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.detail = null;
                    break;

                case 716:
                    if (hasValue) {
                        jsonObject.notes = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.notes = null;
                    break;

                case 720:
                    if (hasValue) {
                        jsonObject.labels = (List) jsonSerial.getAdapter(new LabelListType()).read(jsonReader);
                        continue;
                    }

                    jsonObject.labels = null;
                    break;

                case 721:
                    if (hasValue) {
                        jsonObject.summary = jsonReader.peek() != JsonToken.BOOLEAN
                                ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }

                    jsonObject.summary = null;
                    break;

                case 723:
                    if (hasValue) {
                        jsonObject.pinned = (Boolean) jsonSerial.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }

                    jsonObject.pinned = null;
                    break;

                // Unknown ids have their value skipped in full, null or not. continue bypasses
                // nextNull below, which would throw on a non-null value.
                default:
                    jsonReader.skipValue();
                    continue;
            }

            // The value was a JSON null; consume it
            jsonReader.nextNull();
        }

        // Throws unless the object was consumed to its closing brace. Every case above consumes
        // exactly its own value, so this holds whenever the cases stay balanced.
        jsonReader.endObject();
        return jsonObject;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so a checked throwable passes through unwrapped and
        // undeclared. This never returns normally. Callers write throw rethrow(...) so the
        // compiler also treats the path as ended.
        throw (T) thrown;
    }
}
