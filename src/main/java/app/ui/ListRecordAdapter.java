/*
 * Converts ItemSpec records to and from this package's JSON stream. The write direction is the
 * read(JsonWriter, Object) override: it opens an object, emits each field's key through
 * FieldNameWriter and then its value, and closes the object. Strings and flags are written inline,
 * while numbers and the location list go through adapters resolved from the shared Gson. The
 * read(JsonReader) override reverses this: Measurer turns each key into an int and a switch fills
 * the matching field. Each field therefore has one id on the write side and a different case
 * number on the read side.
 */
package app.ui;

import java.io.IOException;
import java.util.List;

import app.ui.GeneratedAdapter;

/**
 * All per-record state lives in locals. The three fields are set once in the constructor and are
 * only read afterwards.
 */
public final class ListRecordAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Both directions use this. The writer resolves double, long and list adapters through
     * TypeResolver with it, and the reader asks it for Long, Boolean, Double and list adapters.
     */
    private Gson gson;
    /**
     * Only read(JsonReader) uses this, to turn each entry's key into the int that its switch
     * matches.
     */
    private Measurer measurer;
    /**
     * Only the write direction uses this, to emit each field's key from a numeric id before the
     * value.
     */
    private FieldNameWriter parcelWriter;

    /**
     * Stores the collaborators as given, without checks.
     */
    public ListRecordAdapter(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    /**
     * Despite its name, this override writes an ItemSpec onto out. A null record produces only the
     * no-argument IconCompatParcelizer call, which is also the call used below for null string
     * fields.
     */
    @Override
    public final void read(JsonWriter out, Object value) {
        if (value == null) {
            out.IconCompatParcelizer();
            return;
        }

        // Anything other than an ItemSpec makes this cast throw ClassCastException.
        ItemSpec itemSpec = (ItemSpec) value;
        Gson gson = this.gson;
        FieldNameWriter parcelWriter = this.parcelWriter;

        // open the object
        out.read();
        out.write();
        // The 3 passed here is the same value passed first to the closing out.read(3, 5, "}")
        // call.
        out.RemoteActionCompatParcelizer(3);
        try {
            // Writing the brace can throw a checked IOException, which is rethrown unchecked
            // through JsonWriter.sneakyThrow so that this override needs no throws clause.
            out.IconCompatParcelizer.write("{");
        } catch (java.io.IOException e) {
            throw JsonWriter.sneakyThrow(e);
        }

        // compares the record with its own field, so null fields are not skipped here
        if ((Object) itemSpec != itemSpec.label) {
            // Id 158 is label's key on the write side; read(JsonReader) fills label from case 79.
            parcelWriter.writeFieldName(out, 158);
            String string = itemSpec.label;
            if (string == null) {
                out.IconCompatParcelizer();
            } else {
                out.read();
                out.write();
                out.RemoteActionCompatParcelizer(string);
            }
        }

        parcelWriter.writeFieldName(out, 290);
        // The adapter is looked up for double.class together with the current value, and its
        // read(JsonWriter, value) overload does the writing, as in this class's own override. Id
        // 290 is read back at case 409.
        TypeAdapter<Double> confi = TypeResolver.adapterForType(gson, double.class, itemSpec.confidence);
        confi.read(out, itemSpec.confidence);

        if ((Object) itemSpec != itemSpec.locations) {
            // Id 170 pairs with case 682 in read(JsonReader).
            parcelWriter.writeFieldName(out, 170);
            // The token carries the list element type. The reader uses the same Location3ListToken
            // at case 682, so the element type must change on both sides at once.
            Location3ListToken locationListToken = new Location3ListToken();
            TypeAdapter<java.util.List<Location3>> tokst = TypeResolver.adapterForToken(gson, locationListToken, itemSpec.locations);
            tokst.read(out, itemSpec.locations);
        }

        if ((Object) itemSpec != itemSpec.description) {
            // Id 583 pairs with case 435 in read(JsonReader).
            parcelWriter.writeFieldName(out, 583);
            String string = itemSpec.description;
            if (string == null) {
                out.IconCompatParcelizer();
            } else {
                out.read();
                out.write();
                out.RemoteActionCompatParcelizer(string);
            }
        }

        // Both flags are passed straight to the writer with no null guard: primaryFlag under 217
        // (read at case 211), secondaryFlag under 214 (read at case 476).
        parcelWriter.writeFieldName(out, 217);
        out.IconCompatParcelizer(itemSpec.primaryFlag);

        parcelWriter.writeFieldName(out, 214);
        out.IconCompatParcelizer(itemSpec.secondaryFlag);


        if ((Object) itemSpec != itemSpec.note) {
            // Id 330 pairs with case 615, the same pairing that ScalarRecordAdapter uses for its
            // text field.
            parcelWriter.writeFieldName(out, 330);
            String string = itemSpec.note;
            if (string == null) {
                out.IconCompatParcelizer();
            } else {
                out.read();
                out.write();
                out.RemoteActionCompatParcelizer(string);
            }
        }


        // start and end both resolve a long adapter. start goes under 311 and is read at case 94;
        // end goes under 364 and is read at case 19.
        parcelWriter.writeFieldName(out, 311);
        TypeAdapter<Long> start = TypeResolver.adapterForType(gson, long.class, itemSpec.start);
        start.read(out, itemSpec.start);

        parcelWriter.writeFieldName(out, 364);
        TypeAdapter<Long> end = TypeResolver.adapterForType(gson, long.class, itemSpec.end);
        end.read(out, itemSpec.end);

        // close the object
        out.read(3, 5, "}");

    }

    /**
     * Returns null for a NULL token after consuming it. Otherwise it builds a fresh ItemSpec and
     * fills only the fields whose ids appear, so absent fields keep whatever the ItemSpec
     * constructor set.
     */
    @Override
    public final Object read(JsonReader in) {

        if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
            in.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }

        ItemSpec itemSpec = new ItemSpec();
        Gson gson = this.gson;
        Measurer measurer = this.measurer;

        // in.write() runs once before the entry loop, and the loop keeps going while
        // in.MediaMetadataCompat() returns true.
        in.write();
        while (in.MediaMetadataCompat()) {
            // fields are matched by numeric id; unknown ids are skipped
            int idx = measurer.readFieldIndex(in);
            // This is computed after the key is read, so it reflects the value token, and it has
            // to be taken before any case consumes that value.
            boolean not_null = (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL);
            switch (idx) {
                case 19:
                    if (not_null) {
                        TypeAdapter<Long> end = gson.read(new TypeToken(Long.class));
                        itemSpec.end = end.read(in);
                    } else in.MediaSessionCompat$Token();
                    break;


                case 682:
                    if (not_null) {
                        // The cast is unchecked. The list's element type rests entirely on
                        // Location3ListToken.
                        itemSpec.locations = (List<Location3>) gson.read(new Location3ListToken()).read(in);
                    } else {
                        itemSpec.locations = null;
                        in.MediaSessionCompat$Token();
                    }

                    break;

                case 476:
                    if (not_null) {
                        // The adapter's result is cast to Boolean. On null, the flag keeps its
                        // constructed value.
                        itemSpec.secondaryFlag = (Boolean) gson.read(new TypeToken(Boolean.class)).read(in);
                    } else {
                        in.MediaSessionCompat$Token();
                    }
                    break;
                case 211:
                    if (not_null) {
                        itemSpec.primaryFlag = (Boolean) gson.read(new TypeToken(Boolean.class)).read(in);
                    } else {
                        in.MediaSessionCompat$Token();
                    }
                    break;


                case 435:
                    // A JSON true becomes the string "true". Any other non-null token is read as a
                    // string through RatingCompat.
                    if (not_null)
                        itemSpec.description = (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ?
                                in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                    else {
                        itemSpec.description = null;
                        in.MediaSessionCompat$Token();
                    }
                    break;

                case 615:
                    if (not_null) {
                        itemSpec.note = (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ?
                                in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                    } else {
                        itemSpec.note = null;
                        in.MediaSessionCompat$Token();
                    }
                    break;

                case 409:
                    if (not_null) {
                        TypeAdapter<Double> confi = gson.read(new TypeToken(Double.class));
                        Double value = confi.read(in);
                        // The Double is unboxed into the primitive field.
                        itemSpec.confidence = value.doubleValue();
                    } else {
                        in.MediaSessionCompat$Token();
                    }
                    break;

                case 94:
                    if (not_null) {
                        TypeAdapter<Long> start = gson.read(new TypeToken(Long.class));
                        itemSpec.start = start.read(in);
                    } else in.MediaSessionCompat$Token();
                    break;

                // label accepts a boolean token just as description and note do, so false is
                // stored as "false".
                case 79:
                    if (not_null)
                        itemSpec.label = (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ?
                                in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                    else {
                        itemSpec.label = null;
                        in.MediaSessionCompat$Token();
                    }
                    break;
                default:
                    // An unknown id consumes its value with the same call used for a top-level
                    // null record, so the loop stays aligned on the next key.
                    in.MediaSessionCompat$ResultReceiverWrapper();
            }
        }
        // Runs once after the loop, pairing with in.write() before it.
        in.MediaBrowserCompat$CustomActionResultReceiver();

        return itemSpec;
    }
}
