/*
 * Converts PaymentDetails objects to and from JSON using the app's JsonWriter and JsonReader,
 * carrying 23 String fields. The overload read(JsonWriter, Object) does the writing: it opens the
 * object with a "{" call, then for each field asks the FieldNameWriter to emit a numeric id before
 * the value, and finally closes with read(3, 5, "}"). The overload read(JsonReader) goes the other
 * way: it builds a new PaymentDetails, asks the FieldIdReader for a numeric id per entry, and a
 * switch sends that id to one field. The two directions use separate id numbers, so field355 is
 * written under 355 but filled by case 710. Both helper objects are assigned only in the
 * constructor and are shared by every call.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

/**
 * Adapt {@link PaymentDetails} objects.
 */
public final class RecordAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Turns each incoming entry into the int that the switch in read(JsonReader) matches on; the
     * writing overload never uses it.
     */
    private FieldIdReader fieldIdReader;
    /**
     * Emits the name for a numeric field id while writing; each field block passes its own id,
     * such as 355 for field355.
     */
    private FieldNameWriter fieldWriter;

    /**
     * Stores both helpers without null checks. A null fieldWriter fails only once a non-null model
     * reaches its first field, and a null fieldIdReader fails only once the reading loop reaches
     * its first entry.
     */
    public RecordAdapter(FieldIdReader fieldIdReader, FieldNameWriter fieldWriter) {
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Despite its name, this overload writes. The value must be a PaymentDetails or null; any
     * other type fails the cast below with a ClassCastException, which the catch rethrows
     * unchanged.
     */
    @Override
    public final void read(JsonWriter writer, Object value) {
        // One try covers the whole body, so any Throwable from the writer calls, checked or not,
        // leaves through sneakyThrow as the same object rather than wrapped in another exception.
        try {
            // Casting null succeeds without error, so a null value reaches the null test on the
            // next line instead of failing here.
            PaymentDetails model = (PaymentDetails)value;
            if (model == null) {
                // A null model produces only this one call: no opening "{", no field ids and no
                // closing call.
                writer.IconCompatParcelizer();
            } else {
                // Local copy of the shared writer helper, read once and used for every field of
                // this object.
                FieldNameWriter fields = fieldWriter;

                // The same read(), write() pair comes before every non-null value in this method,
                // both here for the object and inside each field block before its string.
                writer.read();
                writer.write();
                // The 3 passed here matches the first argument of the closing read(3, 5, "}"). The
                // two calls bracket all field output, so any new field block must go between them.
                writer.RemoteActionCompatParcelizer(3);
                writer.IconCompatParcelizer.write("{");

                // The model is never the same reference as one of its fields, so every field is written.
                if ((Object) model != model.field355) {
                    // Each block sends its id first and then exactly one value call. A null field
                    // is therefore still emitted, as its id followed by IconCompatParcelizer(); no
                    // field is left out because it is null.
                    fields.writeName(writer, 355);
                    String value2 = model.field355;
                    // A null string takes the same IconCompatParcelizer() call that a null model
                    // takes at the top.
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        // Here value2 is a String, so this call resolves to a different overload
                        // from the int one used with 3 when the object was opened.
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }

                // field283 goes out under id 283, while the reader fills it from case 52. Adding a
                // field therefore means choosing an id here and a separate case number in the
                // switch below.
                if ((Object) model != model.field283) {
                    fields.writeName(writer, 283);
                    String value2 = model.field283;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }

                // field44 is written under 44 and read back by case 517.
                if ((Object) model != model.field44) {
                    fields.writeName(writer, 44);
                    String value2 = model.field44;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }

                // field654 is written under 654 and read back by case 47.
                if ((Object) model != model.field654) {
                    fields.writeName(writer, 654);
                    String value2 = model.field654;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }

                // field212 is written under 212 and read back by case 217.
                if ((Object) model != model.field212) {
                    fields.writeName(writer, 212);
                    String value2 = model.field212;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }

                // field356 is written under 356 and read back by case 361.
                if ((Object) model != model.field356) {
                    fields.writeName(writer, 356);
                    String value2 = model.field356;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }

                // field140 is written under 140 and read back by case 479.
                if ((Object) model != model.field140) {
                    fields.writeName(writer, 140);
                    String value2 = model.field140;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }

                // field132 is written under 132 and read back by case 343.
                if ((Object) model != model.field132) {
                    fields.writeName(writer, 132);
                    String value2 = model.field132;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }

                // field616 is written under 616 and read back by case 22, the first case in the
                // switch.
                if ((Object) model != model.field616) {
                    fields.writeName(writer, 616);
                    String value2 = model.field616;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }

                // field3 is written under 3 and read back by case 599. The 3 here is a field id
                // passed to writeName and is unrelated to the 3 in the opening and closing calls.
                if ((Object) model != model.field3) {
                    fields.writeName(writer, 3);
                    String value2 = model.field3;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }

                // field243 is written under 243 and read back by case 2.
                if ((Object) model != model.field243) {
                    fields.writeName(writer, 243);
                    String value2 = model.field243;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }

                // field163 is written under 163 and read back by case 317.
                if ((Object) model != model.field163) {
                    fields.writeName(writer, 163);
                    String value2 = model.field163;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }

                // field287 is written under 287 and read back by case 95.
                if ((Object) model != model.field287) {
                    fields.writeName(writer, 287);
                    String value2 = model.field287;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }

                // field253 is written under 253 and read back by case 60.
                if ((Object) model != model.field253) {
                    fields.writeName(writer, 253);
                    String value2 = model.field253;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }

                // field663 is written under 663 and read back by case 554.
                if ((Object) model != model.field663) {
                    fields.writeName(writer, 663);
                    String value2 = model.field663;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }
                // field191 is written under 191 and read back by case 334.
                if ((Object) model != model.field191) {
                    fields.writeName(writer, 191);
                    String value2 = model.field191;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }
                // field587 is written under 587 and read back by case 571.
                if ((Object) model != model.field587) {
                    fields.writeName(writer, 587);
                    String value2 = model.field587;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }
                // field589 is written under 589 and read back by case 57.
                if ((Object) model != model.field589) {
                    fields.writeName(writer, 589);
                    String value2 = model.field589;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }
                // field340 is written under 340 and read back by case 705.
                if ((Object) model != model.field340) {
                    fields.writeName(writer, 340);
                    String value2 = model.field340;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }
                // field546 is written under 546 and read back by case 693.
                if ((Object) model != model.field546) {
                    fields.writeName(writer, 546);
                    String value2 = model.field546;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }
                // field412 is written under 412 and read back by case 127.
                if ((Object) model != model.field412) {
                    fields.writeName(writer, 412);
                    String value2 = model.field412;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }
                // field516 is written under 516 and read back by case 64.
                if ((Object) model != model.field516) {
                    fields.writeName(writer, 516);
                    String value2 = model.field516;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }
                // field310 is the last field written, under 310, and is read back by case 82.
                // Output order is fixed from field355 down to here, but the reader accepts entries
                // in any order.
                if ((Object) model != model.field310) {
                    fields.writeName(writer, 310);
                    String value2 = model.field310;
                    if (value2 == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.read();
                        writer.write();
                        writer.RemoteActionCompatParcelizer(value2);
                    }
                }


                // Closes the object with the same 3 used when it was opened, plus 5 and "}". It
                // runs only on the non-null path, which matches the opening call made only on that
                // path.
                writer.read(3, 5, "}");
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that this path
            // ends, so the method needs no return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reading overload: it returns either null or a new PaymentDetails built during this call,
     * never an instance from an earlier call.
     */
    @Override
    public final Object read(JsonReader reader) {
        // A top-level null token is handled before any object is built. The method calls
        // MediaSessionCompat$ResultReceiverWrapper() and returns null, and the FieldIdReader is
        // never used.
        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
            reader.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }
        // Fields whose ids never appear in the input keep whatever value new PaymentDetails() gave
        // them.
        PaymentDetails model = new PaymentDetails();
        // Local copy of the shared id reader, used for every entry of this object.
        FieldIdReader idReader = fieldIdReader;
        // Called once before the loop. Its counterpart after the loop is
        // MediaBrowserCompat$CustomActionResultReceiver(), so each non-null object read makes
        // exactly one call to each.
        reader.write();

        String temp_reader_value;
        boolean temp_reader_is_not_null;
        // The loop runs while MediaMetadataCompat() returns true, handling one entry per pass.
        // Every switch branch ends in continue, so no code after the switch runs inside the loop.
        while(reader.MediaMetadataCompat()) {
            // An id with no case goes to default. For example, 355, the writer's id for field355,
            // is not a case here; that field is read only through 710.
            int fieldId = idReader.nextFieldId(reader);
            // Worked out once per entry, before the switch, so every case shares the same null
            // decision and does not check the token itself for null.
            temp_reader_is_not_null = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
            switch (fieldId) {
                // Unknown ids call MediaSessionCompat$ResultReceiverWrapper(), the same call used
                // for a top-level null, and leave the model unchanged.
                default:
                    reader.MediaSessionCompat$ResultReceiverWrapper();
                    continue;

                // Every case follows one pattern. A non-null token is read as text through
                // RatingCompat(), a BOOLEAN token is turned into text, and a null token clears the
                // field and calls MediaSessionCompat$Token().
                case 22:

                    if (temp_reader_is_not_null) {
                        // BOOLEAN is the only non-null token kind singled out; every other kind
                        // goes through RatingCompat().
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field616 = temp_reader_value;
                        } else {
                            // A boolean true is stored as the string "true" and false as "false",
                            // so the field always ends up holding a String or null.
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field616 = temp_reader_value;
                        }
                    } else {
                        // An explicit null overwrites any value set earlier for this field. It
                        // then calls MediaSessionCompat$Token(), not the call used by the default
                        // branch.
                        model.field616 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    // If the same id appears twice, the later entry wins, because each case just
                    // assigns and keeps no record of earlier values.
                    continue;
                // Case 52 fills field283, which the writer emits under 283.
                case 52:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field283 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field283 = temp_reader_value;
                        }
                    } else {
                        model.field283 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 82 fills field310, the last field the writer emits.
                case 82:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field310 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field310 = temp_reader_value;
                        }
                    } else {
                        model.field310 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 64 fills field516, which the writer emits under 516.
                case 64:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field516 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field516 = temp_reader_value;
                        }
                    } else {
                        model.field516 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 127 fills field412, which the writer emits under 412.
                case 127:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field412 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field412 = temp_reader_value;
                        }
                    } else {
                        model.field412 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 705 fills field340, which the writer emits under 340.
                case 705:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field340 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field340 = temp_reader_value;
                        }
                    } else {
                        model.field340 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 361 fills field356, which the writer emits under 356.
                case 361:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field356 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field356 = temp_reader_value;
                        }
                    } else {
                       model.field356 = null;
                       reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 217 fills field212, which the writer emits under 212.
                case 217:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field212 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field212 = temp_reader_value;
                        }
                    } else {
                        model.field212 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 554 fills field663, which the writer emits under 663.
                case 554:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field663 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field663 = temp_reader_value;
                        }
                    } else {
                        model.field663 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 571 fills field587, which the writer emits under 587.
                case 571:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field587 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field587 = temp_reader_value;
                        }
                    } else {
                        model.field587 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;

                // Case 517 fills field44, which the writer emits under 44.
                case 517:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field44 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field44 = temp_reader_value;
                        }
                    } else {
                        model.field44 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 599 fills field3, which the writer emits under 3.
                case 599:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field3 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field3 = temp_reader_value;
                        }
                    } else {
                        model.field3 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 57 fills field589, which the writer emits under 589.
                case 57:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field589 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field589 = temp_reader_value;
                        }
                    } else {
                        model.field589 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 693 fills field546, which the writer emits under 546.
                case 693:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field546 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field546 = temp_reader_value;
                        }
                    } else {
                        model.field546 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 334 fills field191, which the writer emits under 191.
                case 334:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value = reader.RatingCompat();
                            model.field191 = temp_reader_value;
                        } else {
                            temp_reader_value = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field191 = temp_reader_value;
                        }
                    } else {
                        model.field191 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 60 fills field253, which the writer emits under 253.
                case 60:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field253 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field253 = temp_reader_value;
                        }
                    } else {
                        model.field253 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 2 fills field243, which the writer emits under 243.
                case 2:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field243 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field243 = temp_reader_value;
                        }
                    } else {
                        model.field243 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 95 fills field287, which the writer emits under 287.
                case 95:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field287 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field287 = temp_reader_value;
                        }
                    } else {
                        model.field287 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 317 fills field163, which the writer emits under 163.
                case 317:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field163 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field163 = temp_reader_value;
                        }
                    } else {
                        model.field163 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 479 fills field140, which the writer emits under 140.
                case 479:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field140 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field140 = temp_reader_value;
                        }
                    } else {
                        model.field140 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 343 fills field132, which the writer emits under 132.
                case 343:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field132 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field132 = temp_reader_value;
                        }
                    } else {
                        model.field132 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 47 fills field654, which the writer emits under 654.
                case 47:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field654 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field654 = temp_reader_value;
                        }
                    } else {
                        model.field654 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;
                // Case 710 fills field355, the first field the writer emits. With this case, each
                // of the 23 fields written above has exactly one case here.
                case 710:
                    if (temp_reader_is_not_null) {
                        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {

                            temp_reader_value  = reader.RatingCompat();
                            model.field355 = temp_reader_value;
                        } else {
                            temp_reader_value  = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                            model.field355 = temp_reader_value;
                        }
                    } else {
                        model.field355 = null;
                        reader.MediaSessionCompat$Token();
                    }
                    continue;

            }
        }
        // Reached only after MediaMetadataCompat() returns false. An exception inside the loop
        // skips it, because this overload has no try or catch.
        reader.MediaBrowserCompat$CustomActionResultReceiver();

        // The model holds a String or null in each field whose id appeared in the input, and its
        // constructor's value in all the others.
        return model;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(...), though
        // no value is ever returned.
        throw (T) thrown;
    }
}
