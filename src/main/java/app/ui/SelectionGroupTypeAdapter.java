/*
 * Converts SelectionGroup objects to and from JSON field by field. Output goes through
 * read(JsonWriter, Object), which opens an object and asks the FieldNameWriter to emit each
 * property name by number. It writes strings, booleans and the position directly, and hands lists
 * and the long and double bounds to adapters that TypeResolver looks up from Gson. Input goes
 * through read(JsonReader), where the Measurer turns each incoming name into a number and a switch
 * on that number picks the field to fill. Writing and reading use separate numbering, so one field
 * has different numbers in the two directions: id is written as 401 but read as 701.
 */
package app.ui;

import java.util.List;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;
import com.google.gson.JsonSyntaxException;

/**
 * Holds no per-call state beyond its three collaborators, so one instance can serve any number of
 * reads and writes as long as those collaborators allow it.
 */
public final class SelectionGroupTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Shared by both directions: it supplies the delegate adapters for the list, Boolean, Long and
     * Double values.
     */
    private Gson gson;
    /**
     * Used only when reading, to map each property name to the int that the switch in
     * read(JsonReader) dispatches on.
     */
    private Measurer measurer;
    /**
     * Used only when writing, to emit a property name from the int passed with it; the ints here
     * must match what this writer expects, not what the Measurer returns.
     */
    private FieldNameWriter writer;

    /**
     * Stores the collaborators as given, with no null checks; a null one fails only when the
     * direction that uses it first runs.
     */
    public SelectionGroupTypeAdapter(Gson gson, Measurer measurer, FieldNameWriter writer) {
        this.gson = gson;
        this.measurer = measurer;
        this.writer = writer;
    }

    /**
     * Serializes one SelectionGroup in a fixed field order (id, tags, enabled, name and onward
     * down to components). Reference fields pass the guard noted below before they are written,
     * while enabled, selected, required, the four bounds and position are written with no guard at
     * all.
     */
    @Override
    public final void read(JsonWriter out, Object object) {
        try {
            // A null object produces the same single IconCompatParcelizer() call used for a null
            // field value, and no braces are written.
            if (object == null) {
                out.IconCompatParcelizer();
                return;
            }
            // A non-SelectionGroup argument makes this cast throw ClassCastException; the catch
            // below rethrows it unchanged.
            SelectionGroup selectionGroup = (SelectionGroup) object;
            // Copies the fields into locals once so the long run of writes below reads them from
            // the stack.
            Gson gson = this.gson;
            FieldNameWriter writer = this.writer;
            // This read(), write() and RemoteActionCompatParcelizer sequence runs before the
            // opening brace; the 3 passed here is the same value passed to the closing call at the
            // end of the method.
            out.read();
            out.write();
            out.RemoteActionCompatParcelizer(3);
            out.IconCompatParcelizer.write("{");
            // a field is written unless it refers back to the object itself
            if ((Object) selectionGroup != selectionGroup.id) {
                // Each name is emitted before its value, so the two calls must stay adjacent and
                // in this order.
                writer.writeName(out, 401);
                String value = selectionGroup.id;
                // A null string gets the no-argument IconCompatParcelizer() call in place of a
                // value. The name has already been written, so the key still appears in the
                // output.
                if (value == null) {
                    out.IconCompatParcelizer();
                } else {
                    // The same read(), write() pair runs before every non-null string value, and
                    // then the one-argument RemoteActionCompatParcelizer writes the text.
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value);
                }
            }
            if ((Object) selectionGroup != selectionGroup.tags) {
                writer.writeName(out, 29);
                // A fresh token object is built on every call and passed to TypeResolver together
                // with the current list.
                StringListTokenC stringListTokenC = new StringListTokenC();
                List tags = selectionGroup.tags;
                // The resolved adapter is driven through the same two-argument read signature this
                // class uses for output, so the list is written by Gson's adapter for that token.
                TypeResolver.forToken(gson, stringListTokenC, tags).read(out, tags);
            }
            // enabled has no identity guard, so its name and value are written for every object.
            writer.writeName(out, 307);
            out.IconCompatParcelizer(selectionGroup.enabled);
            if ((Object) selectionGroup != selectionGroup.name) {
                writer.writeName(out, 666);
                String value = selectionGroup.name;
                if (value == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value);
                }
            }
            if ((Object) selectionGroup != selectionGroup.title) {
                writer.writeName(out, 360);
                String value = selectionGroup.title;
                if (value == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value);
                }
            }
            if ((Object) selectionGroup != selectionGroup.subtitle) {
                writer.writeName(out, 8);
                String value = selectionGroup.subtitle;
                if (value == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value);
                }
            }
            if ((Object) selectionGroup != selectionGroup.description) {
                writer.writeName(out, 430);
                String value = selectionGroup.description;
                if (value == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value);
                }
            }
            if ((Object) selectionGroup != selectionGroup.type) {
                writer.writeName(out, 583);
                String value = selectionGroup.type;
                if (value == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value);
                }
            }
            if ((Object) selectionGroup != selectionGroup.iconUrl) {
                writer.writeName(out, 339);
                String value = selectionGroup.iconUrl;
                if (value == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value);
                }
            }
            if ((Object) selectionGroup != selectionGroup.imageUrl) {
                writer.writeName(out, 421);
                String value = selectionGroup.imageUrl;
                if (value == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value);
                }
            }
            if ((Object) selectionGroup != selectionGroup.code) {
                writer.writeName(out, 2);
                String value = selectionGroup.code;
                if (value == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value);
                }
            }
            if ((Object) selectionGroup != selectionGroup.label) {
                writer.writeName(out, 136);
                String value = selectionGroup.label;
                if (value == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value);
                }
            }
            // selected and required are written unconditionally, one after the other, like
            // enabled.
            writer.writeName(out, 88);
            out.IconCompatParcelizer(selectionGroup.selected);
            writer.writeName(out, 511);
            out.IconCompatParcelizer(selectionGroup.required);
            if ((Object) selectionGroup != selectionGroup.subGroups) {
                writer.writeName(out, 203);
                // subGroups and children use different token classes, RouteDetailListType here and
                // RouteDetailListToken later, so they may resolve to different adapters.
                RouteDetailListType routeDetailListType = new RouteDetailListType();
                List subGroups = selectionGroup.subGroups;
                TypeResolver.forToken(gson, routeDetailListType, subGroups).read(out, subGroups);
            }
            writer.writeName(out, 19);
            // The bounds are resolved by the primitive class, long.class or double.class, together
            // with the boxed field value, and not by a TypeToken as the lists are.
            Class<Long> longPrimitive = long.class;
            Long minCount = selectionGroup.minCount;
            TypeResolver.forClass(gson, longPrimitive, minCount).read(out, minCount);
            writer.writeName(out, 551);
            Class<Double> doublePrimitive = double.class;
            Double minValue = selectionGroup.minValue;
            // minValue and maxValue follow the same pattern with double.class; each lookup is made
            // again for every field on every call.
            TypeResolver.forClass(gson, doublePrimitive, minValue).read(out, minValue);
            writer.writeName(out, 53);
            Class<Long> longPrimitive2 = long.class;
            Long maxCount = selectionGroup.maxCount;
            TypeResolver.forClass(gson, longPrimitive2, maxCount).read(out, maxCount);
            writer.writeName(out, 123);
            Class<Double> doublePrimitive2 = double.class;
            Double maxValue = selectionGroup.maxValue;
            TypeResolver.forClass(gson, doublePrimitive2, maxValue).read(out, maxValue);
            // parentId and status resume the guarded string pattern after the run of unguarded
            // numeric fields.
            if ((Object) selectionGroup != selectionGroup.parentId) {
                writer.writeName(out, 330);
                String value = selectionGroup.parentId;
                if (value == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value);
                }
            }
            if ((Object) selectionGroup != selectionGroup.status) {
                writer.writeName(out, 550);
                String value = selectionGroup.status;
                if (value == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value);
                }
            }
            if ((Object) selectionGroup != selectionGroup.entries) {
                writer.writeName(out, 156);
                // ObjectListTypeToken is the token that the reading side's case 496 also uses for
                // entries, so both directions resolve the same adapter type.
                ObjectListTypeToken entryListToken = new ObjectListTypeToken();
                List entries = selectionGroup.entries;
                TypeResolver.forToken(gson, entryListToken, entries).read(out, entries);
            }
            writer.writeName(out, 271);
            // position is boxed with Integer.valueOf and passed to the same one-argument
            // IconCompatParcelizer overload family that the booleans use.
            out.IconCompatParcelizer(Integer.valueOf(selectionGroup.position));
            if ((Object) selectionGroup != selectionGroup.color) {
                writer.writeName(out, 174);
                String value = selectionGroup.color;
                if (value == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value);
                }
            }
            if ((Object) selectionGroup != selectionGroup.note) {
                writer.writeName(out, 482);
                String value = selectionGroup.note;
                if (value == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(value);
                }
            }
            if ((Object) selectionGroup != selectionGroup.children) {
                writer.writeName(out, 636);
                RouteDetailListToken routeDetailListToken = new RouteDetailListToken();
                List children = selectionGroup.children;
                // children is written through the RouteDetailListToken adapter; reading it back in
                // case 623 uses the same token class.
                TypeResolver.forToken(gson, routeDetailListToken, children).read(out, children);
            }
            if ((Object) selectionGroup != selectionGroup.components) {
                writer.writeName(out, 541);
                ComponentListToken componentListToken = new ComponentListToken();
                List components = selectionGroup.components;
                // components is the last field written, so anything added after it must come
                // before the closing brace call.
                TypeResolver.forToken(gson, componentListToken, components).read(out, components);
            }
            // Closes the object that the calls before the opening brace began.
            out.read(3, 5, "}");
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw statement is never reached; it exists only
            // so the compiler sees the method end on every path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a SelectionGroup from the next JSON value, or returns null if that value is a JSON
     * null. Properties may arrive in any order, and unknown names are skipped. A later duplicate
     * of a property overwrites the earlier one, since each case simply assigns.
     */
    @Override
    public final Object read(JsonReader in) {
        Object obj;
        // The ExtraBinderRequestResultReceiver call returns the JsonToken at the current position.
        // The code calls it again before reading each value, so it relies on this call leaving the
        // token in place.
        if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
            SelectionGroup selectionGroup = new SelectionGroup();
            Gson gson = this.gson;
            Measurer measurer = this.measurer;
            // Runs once before the property loop and is paired with
            // MediaBrowserCompat$CustomActionResultReceiver after it.
            in.write();
            // Repeats while MediaMetadataCompat() returns true, handling one name and value pair
            // per pass.
            while (in.MediaMetadataCompat()) {
                // Consumes the property name; the result is matched only against the case labels
                // below, never against the writer's numbers.
                int index = measurer.readNameIndex(in);
                // Computed before the switch, so every case knows whether the value is a JSON null
                // without reading it.
                boolean notNull = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
                // A non-null value is read and stored, then continue skips the null handling at
                // the end of the loop body. A null value falls through to break, which leads to
                // the shared null-consuming call.
                switch (index) {
                    case 34:
                        if (notNull) {
                            // The delegate adapter reads the whole array, so the reader is past
                            // the value when the loop continues.
                            selectionGroup.components = (List) gson.read(new ComponentListToken()).read(in);
                            continue;
                        }
                        selectionGroup.components = null;
                        break;
                    case 236:
                        if (notNull) {
                            // Strings accept a JSON boolean too: when the token is BOOLEAN the
                            // boolean is read and turned into text, so subtitle: true stores
                            // "true"; any other token is read with RatingCompat().
                            selectionGroup.subtitle = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        selectionGroup.subtitle = null;
                        break;
                    case 242:
                        if (notNull) {
                            // A JSON null for selected assigns nothing and only breaks, so the
                            // field keeps its prior value, unlike the reference fields, which are
                            // set to null.
                            selectionGroup.selected = (Boolean) gson.read(new TypeToken(Boolean.class)).read(in);
                            continue;
                        }
                        break;
                    case 300:
                        if (notNull) {
                            selectionGroup.subGroups = (List) gson.read(new RouteDetailListType()).read(in);
                            continue;
                        }
                        selectionGroup.subGroups = null;
                        break;
                    case 328:
                        if (notNull) {
                            selectionGroup.note = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        selectionGroup.note = null;
                        break;
                    case 380:
                        if (notNull) {
                            selectionGroup.color = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        selectionGroup.color = null;
                        break;
                    case 420:
                        if (notNull) {
                            selectionGroup.iconUrl = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        selectionGroup.iconUrl = null;
                        break;
                    case 423:
                        if (notNull) {
                            selectionGroup.imageUrl = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        selectionGroup.imageUrl = null;
                        break;
                    case 435:
                        if (notNull) {
                            selectionGroup.type = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        selectionGroup.type = null;
                        break;
                    case 448:
                        if (notNull) {
                            selectionGroup.enabled = (Boolean) gson.read(new TypeToken(Boolean.class)).read(in);
                            continue;
                        }
                        break;
                    case 463:
                        if (notNull) {
                            // The Double from the delegate is unboxed with doubleValue() before it
                            // is stored; a JSON null never reaches this line because notNull is
                            // checked first.
                            selectionGroup.minValue = ((Double) gson.read(new TypeToken(Double.class)).read(in)).doubleValue();
                            continue;
                        }
                        break;
                    case 473:
                        if (notNull) {
                            try {
                                // position is read straight from the reader. A
                                // NumberFormatException from that read, such as for a value that
                                // is not a valid int, is rethrown as Gson's JsonSyntaxException so
                                // callers see one failure type for bad input.
                                selectionGroup.position = in.MediaDescriptionCompat();
                                continue;
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        }
                        break;
                    case 492:
                        if (notNull) {
                            selectionGroup.maxValue = ((Double) gson.read(new TypeToken(Double.class)).read(in)).doubleValue();
                            continue;
                        }
                        break;
                    case 494:
                        if (notNull) {
                            selectionGroup.title = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        selectionGroup.title = null;
                        break;
                    case 496:
                        if (notNull) {
                            selectionGroup.entries = (List) gson.read(new ObjectListTypeToken()).read(in);
                            continue;
                        }
                        selectionGroup.entries = null;
                        break;
                    case 512:
                        if (notNull) {
                            // The counts are read through a Long TypeToken adapter and unboxed
                            // with longValue(); a null leaves the previous value in place, as it
                            // does for the other numeric fields.
                            selectionGroup.maxCount = ((Long) gson.read(new TypeToken(Long.class)).read(in)).longValue();
                            continue;
                        }
                        break;
                    case 539:
                        if (notNull) {
                            selectionGroup.label = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        selectionGroup.label = null;
                        break;
                    case 556:
                        if (notNull) {
                            selectionGroup.name = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        selectionGroup.name = null;
                        break;
                    case 558:
                        if (notNull) {
                            selectionGroup.status = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        selectionGroup.status = null;
                        break;
                    case 577:
                        if (notNull) {
                            selectionGroup.description = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        selectionGroup.description = null;
                        break;
                    case 608:
                        if (notNull) {
                            selectionGroup.minCount = ((Long) gson.read(new TypeToken(Long.class)).read(in)).longValue();
                            continue;
                        }
                        break;
                    case 615:
                        if (notNull) {
                            selectionGroup.parentId = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        selectionGroup.parentId = null;
                        break;
                    case 623:
                        if (notNull) {
                            selectionGroup.children = (List) gson.read(new RouteDetailListToken()).read(in);
                            continue;
                        }
                        selectionGroup.children = null;
                        break;
                    case 632:
                        if (notNull) {
                            selectionGroup.code = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        selectionGroup.code = null;
                        break;
                    case 656:
                        if (notNull) {
                            selectionGroup.required = (Boolean) gson.read(new TypeToken(Boolean.class)).read(in);
                            continue;
                        }
                        break;
                    case 658:
                        if (notNull) {
                            // tags is read with StringListTokenC, the same token class the writing
                            // side uses, so a value round-trips through matching adapters.
                            selectionGroup.tags = (List) gson.read(new StringListTokenC()).read(in);
                            continue;
                        }
                        selectionGroup.tags = null;
                        break;
                    case 701:
                        if (notNull) {
                            selectionGroup.id = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        selectionGroup.id = null;
                        break;
                    // A name the Measurer maps to no case has its value passed over by
                    // MediaSessionCompat$ResultReceiverWrapper(), and continue skips the null
                    // handling, so an unknown property is never stored.
                    default:
                        in.MediaSessionCompat$ResultReceiverWrapper();
                        continue;
                }
                // the value is a JSON null
                in.MediaSessionCompat$Token();
            }
            // Runs only after the loop ends, closing what the call before the loop began.
            in.MediaBrowserCompat$CustomActionResultReceiver();
            obj = selectionGroup;
        } else {
            // The same call the default branch uses for unmapped names is applied to the top-level
            // null, so the reader still moves past it before null is returned.
            in.MediaSessionCompat$ResultReceiverWrapper();
            obj = null;
        }
        // Returns either the filled SelectionGroup or null; nothing between construction and here
        // can return early except an exception thrown by a read.
        return obj;
    }

    // rethrows checked exceptions from the writer without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed there.
        // The cast is erased at runtime, so the original throwable propagates as it is, checked or
        // not.
        throw (T) thrown;
    }
}
