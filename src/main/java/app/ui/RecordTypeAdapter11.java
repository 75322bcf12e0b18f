/*
 * Turns Item2 objects into a JSON-style object and back again. The Gson instance given at
 * construction supplies the adapters for the lists, the double and the booleans. write emits each
 * field name as an int through the FieldNameWriter, then emits the value, in one fixed order. read
 * asks the Measurer for an int for each incoming name and switches on it to pick the Item2 field.
 * Apart from the three collaborators set in the constructor, neither method keeps state between
 * calls. Any failure inside write, checked or not, leaves through sneakyThrow.
 */
package app.ui;

import java.util.List;

/**
 * Its only state is the three collaborators, and neither write nor read reassigns them.
 */
public final class RecordTypeAdapter11 extends JsonAdapter
        implements TypeAdapterFactory {
    /**
     * Used in both directions: write resolves list and double adapters through TypeResolver with
     * it, and read fetches list, Double and Boolean adapters with gson.read.
     */
    private Gson gson;

    /**
     * Only read uses this; nextNameIndex turns the current property name into the int that selects
     * a switch case.
     */
    private Measurer measurer;

    /**
     * Only write uses this; writeName emits the name for a given int, e.g. 29 before the tags list
     * and 636 before items.
     */
    private FieldNameWriter fieldWriter;

    /**
     * Stores the collaborators as given, with no null checks, so a null one fails only when a
     * method first dereferences it.
     */
    public RecordTypeAdapter11(final Gson gson, final Measurer measurer,
                               final FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.fieldWriter = fieldWriter;
    }


    /**
     * A null value produces one out.IconCompatParcelizer() call and nothing more. Otherwise the
     * object opens with "{" and closes with out.read(3, 5, "}"), with the fields written between
     * them from tags to items. Strings and lists sit behind the identity guard. flag307, flag641,
     * number188, number271 and number57 are written for every Item2.
     */
    @Override
    public final void write(final JsonWriter out,
                            final Object value) {
        try {
            if (value == null) {
                out.IconCompatParcelizer();
                return;
            }

            // Any value that is not an Item2 throws ClassCastException here; the catch below
            // rethrows it as is.
            final Item2 tmp = (Item2) value;
            final Gson gson = this.gson;
            final FieldNameWriter fieldWriter = this.fieldWriter;

            // These three calls plus the raw "{" open the object. The same read, write,
            // RemoteActionCompatParcelizer sequence precedes every non-null string value below.
            // The 3 passed here reappears as the first argument of the closing out.read(3, 5,
            // "}").
            out.read();
            out.write();
            out.RemoteActionCompatParcelizer(3);
            out.IconCompatParcelizer.write("{");
            // Each optional field is compared with the object itself, not with null.
            if ((Object) tmp != tmp.tags) {
                // Name index 29 comes first; TypeResolver.resolve chooses the adapter from the
                // TagListToken together with the runtime value of tmp.tags.
                fieldWriter.writeName(out, 29);
                final TypeAdapter adapter1 =
                        TypeResolver.resolve(gson,
                                new TagListToken(),
                                tmp.tags);
                adapter1.write(out, tmp.tags);
            }
            // flag307 has no guard, so its name and value are written for every Item2.
            fieldWriter.writeName(out, 307);
            out.IconCompatParcelizer(tmp.flag307);
            if ((Object) tmp != tmp.text666) {
                fieldWriter.writeName(out, 666);
                final String fieldValue2 = tmp.text666;
                // A null string is still written, as the IconCompatParcelizer() null form after
                // its name. Only the guard above can leave the field out altogether.
                if (fieldValue2 == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(fieldValue2);
                }
            }
            if ((Object) tmp != tmp.text113) {
                fieldWriter.writeName(out, 113);
                final String fieldValue3 = tmp.text113;
                if (fieldValue3 == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(fieldValue3);
                }
            }
            fieldWriter.writeName(out, 188);
            // number188 is boxed with Integer.valueOf before it is handed to
            // out.IconCompatParcelizer, and it is written unconditionally.
            out.IconCompatParcelizer(Integer.valueOf(tmp.number188));
            if ((Object) tmp != tmp.text583) {
                fieldWriter.writeName(out, 583);
                final String fieldValue5 = tmp.text583;
                if (fieldValue5 == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(fieldValue5);
                }
            }
            if ((Object) tmp != tmp.text339) {
                fieldWriter.writeName(out, 339);
                final String fieldValue6 = tmp.text339;
                if (fieldValue6 == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(fieldValue6);
                }
            }
            if ((Object) tmp != tmp.text421) {
                fieldWriter.writeName(out, 421);
                final String fieldValue7 = tmp.text421;
                if (fieldValue7 == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(fieldValue7);
                }
            }
            // flag641, like flag307, is written with no guard.
            fieldWriter.writeName(out, 641);
            out.IconCompatParcelizer(tmp.flag641);
            if ((Object) tmp != tmp.strings) {
                // Name index 713 labels strings here, while in read the 713 case fills text376 and
                // strings arrives under 169.
                fieldWriter.writeName(out, 713);
                final TypeAdapter adapter8 =
                        TypeResolver.resolve(gson,
                                new StringListToken2(),
                                tmp.strings);
                adapter8.write(out, tmp.strings);
            }
            if ((Object) tmp != tmp.text330) {
                fieldWriter.writeName(out, 330);
                final String fieldValue9 = tmp.text330;
                if (fieldValue9 == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(fieldValue9);
                }
            }
            if ((Object) tmp != tmp.text278) {
                fieldWriter.writeName(out, 278);
                final String fieldValue10 = tmp.text278;
                if (fieldValue10 == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(fieldValue10);
                }
            }
            if ((Object) tmp != tmp.text376) {
                fieldWriter.writeName(out, 376);
                final String fieldValue11 = tmp.text376;
                if (fieldValue11 == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(fieldValue11);
                }
            }
            // number57 is resolved against double.class together with its value and is written
            // through that adapter for every Item2.
            fieldWriter.writeName(out, 57);
            final TypeAdapter adapter12 =
                    TypeResolver.resolve(gson,
                            double.class, tmp.number57);
            adapter12.write(out, tmp.number57);
            if ((Object) tmp != tmp.text311) {
                fieldWriter.writeName(out, 311);
                final String fieldValue13 = tmp.text311;
                if (fieldValue13 == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(fieldValue13);
                }
            }
            if ((Object) tmp != tmp.shipments) {
                // shipments is written under index 156, using the adapter resolved from
                // ShipmentListToken and the list itself.
                fieldWriter.writeName(out, 156);
                final TypeAdapter adapter14 =
                        TypeResolver.resolve(gson,
                                new ShipmentListToken(),
                                tmp.shipments);
                adapter14.write(out, tmp.shipments);
            }
            fieldWriter.writeName(out, 271);
            // number271 is boxed like number188 and written unconditionally.
            out.IconCompatParcelizer(Integer.valueOf(tmp.number271));
            if ((Object) tmp != tmp.text174) {
                fieldWriter.writeName(out, 174);
                final String fieldValue16 = tmp.text174;
                if (fieldValue16 == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(fieldValue16);
                }
            }
            if ((Object) tmp != tmp.text482) {
                fieldWriter.writeName(out, 482);
                final String fieldValue17 = tmp.text482;
                if (fieldValue17 == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(fieldValue17);
                }
            }
            if ((Object) tmp != tmp.items) {
                // items is the last field; name index 636 is followed by the output of the
                // ItemWrapperListToken adapter.
                fieldWriter.writeName(out, 636);
                final TypeAdapter adapter18 =
                        TypeResolver.resolve(gson,
                                new ItemWrapperListToken(),
                                tmp.items);
                adapter18.write(out, tmp.items);
            }
            // Closes the object, and runs only if every field write before it returned normally.
            out.read(3, 5, "}");
        } catch (final Throwable $ex) {
            // The catch spans the whole body, so a cast failure or a writer failure leaves write
            // as the same Throwable object.
            sneakyThrow($ex);
        }
    }

    /**
     * A NULL token is handed to in.MediaSessionCompat$ResultReceiverWrapper() and yields null.
     * Otherwise each property's index is matched against the cases and its value is stored in a
     * new Item2. Unlisted indices go through that same call. Fields that never appear in the input
     * keep whatever new Item2() gave them.
     */
    @Override
    public final Object read(final JsonReader3 in) {
        if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() ==
                JsonToken.NULL) {
            in.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }
        final Item2 tmp =
                new Item2();
        final Gson gson = this.gson;
        final Measurer selector = this.measurer;
        // in.write() runs once before the loop and
        // in.MediaBrowserCompat$CustomActionResultReceiver() once after it, bracketing the
        // properties. in.MediaMetadataCompat() decides whether another property follows.
        in.write();
        while (in.MediaMetadataCompat()) {
            final int nextSelector =
                    selector.nextNameIndex(in);
            // The token is peeked once per property before the switch, so every case can tell a
            // NULL value from a present one before reading anything.
            final boolean nextIsNotNull =
                    in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
            // The reader's name indices differ from the writer's.
            switch (nextSelector) {
                // Each string case also accepts a BOOLEAN token and turns it into text with
                // Boolean.toString, so true becomes "true". Any other token is read with
                // in.RatingCompat().
                case 94:
                    if (nextIsNotNull) {
                        tmp.text311 =
                                in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() !=
                                        JsonToken.BOOLEAN ? in.RatingCompat() :
                                        Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                        // continue skips the in.MediaSessionCompat$Token() call after the switch;
                        // only the null paths, which break, reach it.
                        continue;
                    }
                    // A NULL value sets the field to null explicitly, overwriting any value an
                    // earlier duplicate property stored.
                    tmp.text311 = null;
                    break;
                case 169:
                    if (nextIsNotNull) {
                        final TypeAdapter adapter8 =
                                gson.read(new StringListToken2());
                        tmp.strings =
                                (List) adapter8.read(in);
                        continue;
                    }
                    tmp.strings = null;
                    break;
                case 239:
                    if (nextIsNotNull) {
                        // number57 is read through a boxed Double adapter and then unboxed. The
                        // NULL path below breaks with no assignment, so number57 keeps its earlier
                        // value.
                        final TypeAdapter adapter12 =
                                gson.read(new TypeToken(java.lang.Double.class));
                        tmp.number57 =
                                ((java.lang.Double) adapter12.read(in)).doubleValue();
                        continue;
                    }
                    break;
                case 265:
                    if (nextIsNotNull) {
                        tmp.text113 =
                                in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() !=
                                        JsonToken.BOOLEAN ? in.RatingCompat() :
                                        Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    tmp.text113 = null;
                    break;
                case 271:
                    // A NumberFormatException from in.MediaDescriptionCompat() is wrapped in
                    // BarcodeException. A value that fails numeric parsing therefore ends the
                    // whole read instead of being passed over.
                    if (nextIsNotNull) {
                        try {
                            tmp.number188 = in.MediaDescriptionCompat();
                            continue;
                        } catch (final NumberFormatException $ex) {
                            throw new BarcodeException((Throwable) $ex);
                        }
                    }
                    // A NULL number188 leaves the field at its initial value and falls through to
                    // the call after the switch.
                    break;
                case 328:
                    if (nextIsNotNull) {
                        tmp.text482 =
                                in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() !=
                                        JsonToken.BOOLEAN ? in.RatingCompat() :
                                        Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    tmp.text482 = null;
                    break;
                case 380:
                    if (nextIsNotNull) {
                        tmp.text174 =
                                in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() !=
                                        JsonToken.BOOLEAN ? in.RatingCompat() :
                                        Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    tmp.text174 = null;
                    break;
                case 420:
                    if (nextIsNotNull) {
                        tmp.text339 =
                                in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() !=
                                        JsonToken.BOOLEAN ? in.RatingCompat() :
                                        Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    tmp.text339 = null;
                    break;
                case 423:
                    if (nextIsNotNull) {
                        tmp.text421 =
                                in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() !=
                                        JsonToken.BOOLEAN ? in.RatingCompat() :
                                        Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    tmp.text421 = null;
                    break;
                case 435:
                    if (nextIsNotNull) {
                        tmp.text583 =
                                in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() !=
                                        JsonToken.BOOLEAN ? in.RatingCompat() :
                                        Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    tmp.text583 = null;
                    break;
                // flag307 arrives under index 448 though write names it 307; a NULL value breaks
                // without assigning.
                case 448:
                    if (nextIsNotNull) {
                        final TypeAdapter adapter58 =
                                gson.read(new TypeToken(Boolean.class));
                        tmp.flag307 =
                                (Boolean) adapter58.read(in);
                        continue;
                    }
                    break;
                case 460:
                    if (nextIsNotNull) {
                        tmp.text278 =
                                in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() !=
                                        JsonToken.BOOLEAN ? in.RatingCompat() :
                                        Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    tmp.text278 = null;
                    break;
                case 473:
                    if (nextIsNotNull) {
                        try {
                            tmp.number271 =
                                    in.MediaDescriptionCompat();
                            continue;
                        } catch (final NumberFormatException $ex) {
                            throw new BarcodeException((Throwable) $ex);
                        }
                    }
                    break;
                case 496:
                    if (nextIsNotNull) {
                        final TypeAdapter adapter14 =
                                gson.read(new ShipmentListToken());
                        tmp.shipments =
                                (List) adapter14.read(in);
                        continue;
                    }
                    tmp.shipments = null;
                    break;
                case 556:
                    if (nextIsNotNull) {
                        tmp.text666 =
                                in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() !=
                                        JsonToken.BOOLEAN ? in.RatingCompat() :
                                        Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    tmp.text666 = null;
                    break;
                case 615:
                    if (nextIsNotNull) {
                        tmp.text330 =
                                in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() !=
                                        JsonToken.BOOLEAN ? in.RatingCompat() :
                                        Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    tmp.text330 = null;
                    break;
                case 623:
                    if (nextIsNotNull) {
                        final TypeAdapter adapter18 =
                                gson.read(new ItemWrapperListToken());
                        tmp.items =
                                (List) adapter18.read(in);
                        continue;
                    }
                    tmp.items = null;
                    break;
                case 658:
                    if (nextIsNotNull) {
                        final TypeAdapter adapter1 =
                                gson.read(new TagListToken());
                        tmp.tags =
                                (List) adapter1.read(in);
                        continue;
                    }
                    tmp.tags = null;
                    break;
                case 686:
                    if (nextIsNotNull) {
                        final TypeAdapter adapter60 =
                                gson.read(new TypeToken(Boolean.class));
                        tmp.flag641 =
                                (Boolean) adapter60.read(in);
                        continue;
                    }
                    break;
                case 713:
                    if (nextIsNotNull) {
                        tmp.text376 =
                                in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() !=
                                        JsonToken.BOOLEAN ? in.RatingCompat() :
                                        Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    tmp.text376 = null;
                    break;
                // Any index without a case goes to in.MediaSessionCompat$ResultReceiverWrapper()
                // and continues, so it never reaches the post-switch call that the null branches
                // make.
                default:
                    in.MediaSessionCompat$ResultReceiverWrapper();
                    continue;
            }
            // Reached only from a case that saw NULL and broke out of the switch.
            in.MediaSessionCompat$Token();
        }
        // Runs once after the last property, before the filled Item2 is returned. By then, a later
        // duplicate property has replaced the value from an earlier one.
        in.MediaBrowserCompat$CustomActionResultReceiver();
        return tmp;
    }

    /**
     * Casting to the inferred type parameter lets a checked Throwable leave a method with no
     * throws clause. The object thrown is the one passed in.
     */
    private static <T extends Throwable> void sneakyThrow(final Throwable $ex) throws T {
        throw (T) $ex;
    }
}
