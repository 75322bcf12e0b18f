/*
 * Converts BasketItem objects to JSON and back, as a TypeAdapter that works on plain Object
 * values. The read overload that takes a JsonWriter writes the item's fields in one fixed order,
 * each preceded by a numbered name from the FieldNameWriter. Strings and int and boolean values go
 * straight to the writer, while the product list and the long and double fields go through
 * adapters that AdapterLookup gets from the Gson instance. The read overload that takes a
 * JsonReader asks the Measurer to turn each incoming name into an index and fills a new BasketItem
 * from a switch, in whatever order the names arrive. The three collaborators are assigned only in
 * the constructor and shared by both directions.
 */
package app.ui;

import java.util.List;
import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.TypeAdapter;
import com.google.gson.JsonSyntaxException;

/**
 * Declared with the raw TypeAdapter type, so both directions take and return Object, and the
 * writing side casts its argument to BasketItem itself.
 */
public final class RecordTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Source of adapters for nested values: the writer passes it to AdapterLookup.adapterFor, and
     * the reader calls its read(TypeToken) to get an adapter for Long, Boolean, Double or the
     * product list.
     */
    private Gson adapterFactory;
    /**
     * Turns each incoming property name into the int that picks a case in the reading switch; only
     * the reader uses it.
     */
    private Measurer measurer;
    /**
     * Writes a property name given its number; only the writer uses it, once before each value.
     */
    private FieldNameWriter fieldWriter;

    /**
     * Stores the three collaborators as given, with no null checks, so a null one fails only when
     * the direction that uses it runs.
     */
    public RecordTypeAdapter(Gson adapterFactory, Measurer measurer, FieldNameWriter fieldWriter) {
        this.adapterFactory = adapterFactory;
        this.measurer = measurer;
        this.fieldWriter = fieldWriter;
    }

    /**
     * This overload, the one taking a JsonWriter, is the writing direction. String fields use a
     * three-call sequence (read, write, then RemoteActionCompatParcelizer with the value) or
     * IconCompatParcelizer() when null; int fields are boxed with Integer.valueOf and booleans
     * passed straight to IconCompatParcelizer; the list, long and double fields go through
     * adapters from AdapterLookup.
     */
    @Override
    public final void read(JsonWriter jsonWriter, final Object object) {
        try {
            // A null item produces only the IconCompatParcelizer() call, the same call used below
            // for a null string field, with no braces and no names.
            if (object == null) {
                jsonWriter.IconCompatParcelizer();
                return;
            }
            // An argument that is not a BasketItem fails this cast with ClassCastException, which
            // the catch at the end rethrows unchanged.
            BasketItem basketItem = (BasketItem) object;

            // Reads each field once into a local, so the many uses below work on the local
            // instead.
            Gson adapterFactoryNew = adapterFactory;
            FieldNameWriter verifierWriter = fieldWriter;

            // opens the JSON object
            jsonWriter.read();
            jsonWriter.write();
            // The 3 passed here is also the first argument of read(3, 5, "}") when the object is
            // closed at the end.
            jsonWriter.RemoteActionCompatParcelizer(3);
            jsonWriter.IconCompatParcelizer.write("{");
            // the item is never one of its own fields, so every name is written, also for null values
            if ((Object) basketItem != basketItem.name) {
                verifierWriter.writeName(jsonWriter, 361);
                String vV = basketItem.name;
                // Example: a null name gives the property name followed by IconCompatParcelizer();
                // a name of "Tea" gives read(), write(), then RemoteActionCompatParcelizer("Tea").
                // Every string field below repeats this pattern.
                if (vV == null) jsonWriter.IconCompatParcelizer(); else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(vV);
                }
            }
            if ((Object) basketItem != basketItem.title) {
                verifierWriter.writeName(jsonWriter, 561);
                String vV = basketItem.title;
                if (vV == null) { jsonWriter.IconCompatParcelizer(); }
                else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(vV);
                }
            }
            if ((Object) basketItem != basketItem.description) {
                verifierWriter.writeName(jsonWriter, 127);
                String vV = basketItem.description;
                if (vV == null) jsonWriter.IconCompatParcelizer();
                else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(vV);
                }
            }
            if ((Object) basketItem != basketItem.products) {
                verifierWriter.writeName(jsonWriter, 468);
                // The product list goes to whatever adapter AdapterLookup picks for
                // NamedItemListType and this value; there is no null test here, so a null list is
                // handed to that adapter as it is.
                AdapterLookup.adapterFor(adapterFactoryNew, new NamedItemListType(), basketItem.products).read(jsonWriter, basketItem.products);
            }
            if ((Object) basketItem != basketItem.label) {
                verifierWriter.writeName(jsonWriter, 245);
                String vV = basketItem.label;
                if (vV == null) { jsonWriter.IconCompatParcelizer(); }
                else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(vV);
                }
            }
            if ((Object) basketItem != basketItem.note) {
                verifierWriter.writeName(jsonWriter, 497);
                String vV = basketItem.note;
                if (vV == null) jsonWriter.IconCompatParcelizer();
                else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(vV);
                }
            }
            // Int fields such as quantity have no identity guard, so their name is always written,
            // followed by the value boxed with Integer.valueOf.
            verifierWriter.writeName(jsonWriter, 24);
            jsonWriter.IconCompatParcelizer(Integer.valueOf(basketItem.quantity));
            if ((Object) basketItem != basketItem.code) {
                verifierWriter.writeName(jsonWriter, 414);
                String vV = basketItem.code;
                if (vV == null) jsonWriter.IconCompatParcelizer();
                else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(vV);
                }
            }
            verifierWriter.writeName(jsonWriter, 421);
            // Long values such as itemId are not written directly but through the adapter
            // AdapterLookup returns for long.class, the same route taken below by startTime,
            // endTime, updateTime and sequence.
            AdapterLookup.adapterFor(adapterFactoryNew, long.class, basketItem.itemId).read(jsonWriter, basketItem.itemId);
            verifierWriter.writeName(jsonWriter, 648);
            jsonWriter.IconCompatParcelizer(Integer.valueOf(basketItem.position));
            verifierWriter.writeName(jsonWriter, 533);
            // The six boolean-style fields from selected to hidden go straight to
            // IconCompatParcelizer with no guard, so each name is always followed by a value.
            jsonWriter.IconCompatParcelizer(basketItem.selected);
            verifierWriter.writeName(jsonWriter, 701);
            jsonWriter.IconCompatParcelizer(basketItem.enabled);
            verifierWriter.writeName(jsonWriter, 604);
            jsonWriter.IconCompatParcelizer(basketItem.visible);
            verifierWriter.writeName(jsonWriter, 167);
            jsonWriter.IconCompatParcelizer(basketItem.available);
            verifierWriter.writeName(jsonWriter, 684);
            jsonWriter.IconCompatParcelizer(basketItem.active);
            verifierWriter.writeName(jsonWriter, 511);
            jsonWriter.IconCompatParcelizer(basketItem.hidden);
            verifierWriter.writeName(jsonWriter, 420);
            jsonWriter.IconCompatParcelizer(Integer.valueOf(basketItem.count));
            verifierWriter.writeName(jsonWriter, 679);
            jsonWriter.IconCompatParcelizer(Integer.valueOf(basketItem.rank));
            if ((Object) basketItem != basketItem.category) {
                verifierWriter.writeName(jsonWriter, 590);
                String vV = basketItem.category;
                if (vV == null) jsonWriter.IconCompatParcelizer();
                else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(vV);
                }
            }
            if ((Object) basketItem != basketItem.status) {
                verifierWriter.writeName(jsonWriter, 330);
                String vV = basketItem.status;
                if (vV == null) {
                    jsonWriter.IconCompatParcelizer();
                }
                else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(vV);
                }
            }
            if ((Object) basketItem != basketItem.type) {
                verifierWriter.writeName(jsonWriter, 694);
                String vV = basketItem.type;
                if (vV == null) { jsonWriter.IconCompatParcelizer(); }
                else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(vV);
                }
            }
            verifierWriter.writeName(jsonWriter, 292);
            jsonWriter.IconCompatParcelizer(Integer.valueOf(basketItem.level));
            verifierWriter.writeName(jsonWriter, 612);
            jsonWriter.IconCompatParcelizer(Integer.valueOf(basketItem.kind));
            if ((Object) basketItem != basketItem.caption) {
                verifierWriter.writeName(jsonWriter, 629);
                String vV = basketItem.caption;
                if (vV == null) { jsonWriter.IconCompatParcelizer(); }
                else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(vV);
                }
            }
            verifierWriter.writeName(jsonWriter, 57);
            // amount is the only field written through the adapter for double.class.
            AdapterLookup.adapterFor(adapterFactoryNew, double.class, basketItem.amount).read(jsonWriter, basketItem.amount);
            verifierWriter.writeName(jsonWriter, 93);
            AdapterLookup.adapterFor(adapterFactoryNew, long.class, basketItem.startTime).read(jsonWriter, basketItem.startTime);
            verifierWriter.writeName(jsonWriter, 311);
            AdapterLookup.adapterFor(adapterFactoryNew, long.class, basketItem.endTime).read(jsonWriter, basketItem.endTime);
            verifierWriter.writeName(jsonWriter, 473);
            AdapterLookup.adapterFor(adapterFactoryNew, long.class, basketItem.updateTime).read(jsonWriter, basketItem.updateTime);
            if ((Object) basketItem != basketItem.summary) {
                verifierWriter.writeName(jsonWriter, 446);
                String vV = basketItem.summary;
                if (vV == null) jsonWriter.IconCompatParcelizer();
                else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(vV);
                }
            }
            if ((Object) basketItem != basketItem.reference) {
                verifierWriter.writeName(jsonWriter, 525);
                String vV = basketItem.reference;
                if (vV == null) { jsonWriter.IconCompatParcelizer(); }
                else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(vV);
                }
            }
            if ((Object) basketItem != basketItem.comment) {
                verifierWriter.writeName(jsonWriter, 474);
                String vV = basketItem.comment;
                if (vV == null) {
                    jsonWriter.IconCompatParcelizer();
                }
                else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(vV);
                }
            }
            if ((Object) basketItem != basketItem.tag) {
                verifierWriter.writeName(jsonWriter, 50);
                String vV = basketItem.tag;
                if (vV == null) {
                    jsonWriter.IconCompatParcelizer();
                }
                else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(vV);
                }
            }
            verifierWriter.writeName(jsonWriter, 557);
            AdapterLookup.adapterFor(adapterFactoryNew, long.class, basketItem.sequence).read(jsonWriter, basketItem.sequence);
            if ((Object) basketItem != basketItem.detail) {
                verifierWriter.writeName(jsonWriter, 650);
                String vV = basketItem.detail;
                if (vV == null) {
                    jsonWriter.IconCompatParcelizer();
                }
                else {
                    jsonWriter.read();
                    jsonWriter.write();
                    jsonWriter.RemoteActionCompatParcelizer(vV);
                }
            }
            verifierWriter.writeName(jsonWriter, 667);
            // flags is the last property written; anything added after it must still come before
            // the closing call that follows.
            jsonWriter.IconCompatParcelizer(Integer.valueOf(basketItem.flags));
            // closes the JSON object
            jsonWriter.read(3, 5, "}");
        } catch (Throwable thrown) {
            // Every Throwable from the body, including ClassCastException, errors and any checked
            // exception from the writer or the adapters, leaves through sneakyThrow unwrapped.
            // This throw is never reached at run time, since sneakyThrow always throws; it only
            // lets the compiler see that the branch ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The reading direction. Names may come in any order; a name seen twice keeps its last value,
     * and a name never seen leaves its field at whatever new BasketItem() set.
     */
    @Override
    public final Object read(JsonReader jsonReader2) {
        // A JSON null at the top level is consumed with MediaSessionCompat$ResultReceiverWrapper()
        // and yields null instead of an empty item.
        if (jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
            jsonReader2.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }
        BasketItem basketItem = new BasketItem();

        Gson adapterFactoryNew = adapterFactory;
        Measurer measurerNew = measurer;
        // write() is called once before the loop over names, and
        // MediaBrowserCompat$CustomActionResultReceiver() once after it; the loop keeps going
        // while MediaMetadataCompat() returns true.
        jsonReader2.write();
        while (jsonReader2.MediaMetadataCompat()) {
            // each name is looked up as a number; unknown names are skipped
            int index = measurerNew.fieldIndex(jsonReader2);
            // The token type is checked right after fieldIndex returns, so notNull describes the
            // value that belongs to this name.
            boolean notNull = jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
            // Each case follows one flow: a non-null value is read and continue moves on to the
            // next name, skipping the call after the switch; a null value falls to break, and that
            // call then consumes it. The case numbers come from the Measurer, not from the numbers
            // given to writeName: label, for example, is written with 245 but read under case 15.
            switch (index) {
                case 15:
                    if (notNull) {
                        // String fields also accept a JSON boolean and store its text, so true
                        // becomes "true"; any other non-null token is read with RatingCompat().
                        basketItem.label = jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? jsonReader2.RatingCompat() : Boolean.toString(jsonReader2.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    // For string fields a JSON null clears the field, unlike the int, long, double
                    // and boolean cases, which leave their field unchanged on null.
                    basketItem.label = null;
                    break;
                case 40:
                    if (notNull) {
                        try {
                            // A non-integer number makes this throw NumberFormatException. It is
                            // rethrown wrapped in JsonSyntaxException, so callers see one exception type for bad
                            // input.
                            basketItem.kind = jsonReader2.MediaDescriptionCompat();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    // On null, kind keeps its earlier value; the same holds for level, rank,
                    // quantity, count, flags and position.
                    break;
                case 41:
                    if (notNull) {
                        try {
                            basketItem.level = jsonReader2.MediaDescriptionCompat();
                            continue;
                        } catch (NumberFormatException exc) {
                            throw new JsonSyntaxException(exc);
                        }
                    }
                    break;
                case 50:
                    if (notNull) {
                        // Long fields are read through the adapter Gson returns for
                        // TypeToken(Long.class) and unboxed with longValue(); the notNull test
                        // above means that adapter is only called for non-null tokens.
                        basketItem.updateTime = ((Long) adapterFactoryNew.read(new TypeToken(Long.class)).read(jsonReader2)).longValue();
                        continue;
                    }
                    break;
                case 72:
                    if (notNull) {
                        // Boolean fields are read through the Gson adapter for Boolean.class and
                        // cast; a JSON null leaves the field as it was.
                        basketItem.enabled = (Boolean) adapterFactoryNew.read(new TypeToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    break;
                case 94:
                    if (notNull) {
                        basketItem.endTime = ((Long) adapterFactoryNew.read(new TypeToken(Long.class)).read(jsonReader2)).longValue();
                        continue;
                    }
                    break;
                case 112:
                    if (notNull) {
                        basketItem.reference = jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? jsonReader2.RatingCompat() : Boolean.toString(jsonReader2.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    basketItem.reference = null;
                    break;
                case 130:
                    if (notNull) {
                        basketItem.available = (Boolean) adapterFactoryNew.read(new TypeToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    break;
                case 135:
                    if (notNull) {
                        try {
                            basketItem.rank = jsonReader2.MediaDescriptionCompat();
                            continue;
                        } catch (NumberFormatException exc) {
                            throw new JsonSyntaxException(exc);
                        }
                    }
                    break;
                case 210:
                    if (notNull) {
                        basketItem.tag = jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? jsonReader2.RatingCompat() : Boolean.toString(jsonReader2.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    basketItem.tag = null;
                    break;
                case 239:
                    if (notNull) {
                        // amount uses the Double adapter and unboxes with doubleValue(), matching
                        // the writer's use of double.class for the same field.
                        basketItem.amount = ((Double) adapterFactoryNew.read(new TypeToken(Double.class)).read(jsonReader2)).doubleValue();
                        continue;
                    }
                    break;
                case 246:
                    if (notNull) {
                        try {
                            basketItem.quantity = jsonReader2.MediaDescriptionCompat();
                            continue;
                        } catch (NumberFormatException exc) {
                            throw new JsonSyntaxException(exc);
                        }
                    }
                    break;
                case 319:
                    if (notNull) {
                        basketItem.visible = (Boolean) adapterFactoryNew.read(new TypeToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    break;
                case 322:
                    if (notNull) {
                        basketItem.caption = jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? jsonReader2.RatingCompat() : Boolean.toString(jsonReader2.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    basketItem.caption = null;
                    break;
                case 339:
                    if (notNull) {
                        basketItem.code = jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? jsonReader2.RatingCompat() : Boolean.toString(jsonReader2.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    basketItem.code = null;
                    break;
                case 348:
                    if (notNull) {
                        try {
                            basketItem.count = jsonReader2.MediaDescriptionCompat();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 368:
                    if (notNull) {
                        basketItem.active = (Boolean) adapterFactoryNew.read(new TypeToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    break;
                case 401:
                    if (notNull) {
                        try {
                            basketItem.flags = jsonReader2.MediaDescriptionCompat();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 423:
                    if (notNull) {
                        basketItem.itemId = ((Long) adapterFactoryNew.read(new TypeToken(Long.class)).read(jsonReader2)).longValue();
                        continue;
                    }
                    break;
                case 427:
                    if (notNull) {
                        basketItem.type = jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? jsonReader2.RatingCompat() : Boolean.toString(jsonReader2.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    basketItem.type = null;
                    break;
                case 432:
                    if (notNull) {
                        basketItem.title = jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? jsonReader2.RatingCompat() : Boolean.toString(jsonReader2.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    basketItem.title = null;
                    break;
                case 437:
                    if (notNull) {
                        basketItem.comment = jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? jsonReader2.RatingCompat() : Boolean.toString(jsonReader2.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    basketItem.comment = null;
                    break;
                case 441:
                    if (notNull) {
                        basketItem.note = jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? jsonReader2.RatingCompat() : Boolean.toString(jsonReader2.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    basketItem.note = null;
                    break;
                case 446:
                    if (notNull) {
                        basketItem.category = jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? jsonReader2.RatingCompat() : Boolean.toString(jsonReader2.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    basketItem.category = null;
                    break;
                case 470:
                    if (notNull) {
                        basketItem.summary = jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? jsonReader2.RatingCompat() : Boolean.toString(jsonReader2.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    basketItem.summary = null;
                    break;
                case 488:
                    if (notNull) {
                        try {
                            basketItem.position = jsonReader2.MediaDescriptionCompat();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 533:
                    if (notNull) {
                        basketItem.startTime = ((Long) adapterFactoryNew.read(new TypeToken(Long.class)).read(jsonReader2)).longValue();
                        continue;
                    }
                    break;
                case 567:
                    if (notNull) {
                        // The list is read with a NamedItemListType, the same type the writer
                        // passes to AdapterLookup, and the result is cast to List<Product>.
                        basketItem.products = (List<Product>) adapterFactoryNew.read(new NamedItemListType()).read(jsonReader2);
                        continue;
                    }
                    // Like the string fields, the list is set to null on a JSON null rather than
                    // left as built.
                    basketItem.products = null;
                    break;
                case 586:
                    if (notNull) {
                        basketItem.sequence = ((Long) adapterFactoryNew.read(new TypeToken(Long.class)).read(jsonReader2)).longValue();
                        continue;
                    }
                    break;
                case 615:
                    if (notNull) {
                        basketItem.status = jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? jsonReader2.RatingCompat() : Boolean.toString(jsonReader2.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    basketItem.status = null;
                    break;
                case 650:
                    if (notNull) {
                        basketItem.selected = (Boolean) adapterFactoryNew.read(new TypeToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    break;
                case 656:
                    if (notNull) {
                        basketItem.hidden = (Boolean) adapterFactoryNew.read(new TypeToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    break;
                case 680:
                    if (notNull) {
                        basketItem.description = jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? jsonReader2.RatingCompat() : Boolean.toString(jsonReader2.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    basketItem.description = null;
                    break;
                case 691:
                    if (notNull) {
                        basketItem.name = jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? jsonReader2.RatingCompat() : Boolean.toString(jsonReader2.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    basketItem.name = null;
                    break;
                case 692:
                    if (notNull) {
                        basketItem.detail = jsonReader2.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? jsonReader2.RatingCompat() : Boolean.toString(jsonReader2.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    basketItem.detail = null;
                    break;
                default:
                    // A name the Measurer does not map lands here; its value is passed to
                    // MediaSessionCompat$ResultReceiverWrapper(), and continue skips the call
                    // after the switch, so that value is handled only once.
                    jsonReader2.MediaSessionCompat$ResultReceiverWrapper();
                    continue;
            }
            // consumes the null value of a known field
            jsonReader2.MediaSessionCompat$Token();
        }
        // Runs once the loop ends; the item is returned even if some names never appeared, with
        // those fields left at their defaults.
        jsonReader2.MediaBrowserCompat$CustomActionResultReceiver();
        return basketItem;
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted or wrapped and the
        // Throwable is thrown as it is. At the call site T is inferred as RuntimeException, which
        // is why the caller needs no throws clause.
        throw (T) thrown;
    }
}
