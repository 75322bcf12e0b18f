/*
 * Converts an AddressFields holding fourteen string fields, firstValue through fourteenthValue, to
 * and from JSON. Writing emits every field in that fixed order, each preceded by its own number
 * for parcelWriter.writeFieldName and written either through the null call or as text. Reading
 * creates a new AddressFields and, for each incoming name, branches on the int measurer returns.
 * The two sides use unrelated number sets, and a boolean token read into any field is stored as
 * its text.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

public final class RecordTypeAdapter9 extends TypeAdapter implements GeneratedAdapter {
    /**
     * Used only while reading, to turn names into the ints the branch chain compares.
     */
    private Measurer measurer;
    /**
     * Used only while writing, called once per field with that field's number.
     */
    private FieldNameWriter parcelWriter;

    public RecordTypeAdapter9(Measurer measurer, FieldNameWriter parcelWriter) {
        this.measurer = measurer;
        this.parcelWriter = parcelWriter;
    }

    /**
     * Writes despite its name. A null object gets the writer's IconCompatParcelizer() call and
     * nothing else; otherwise the output is an opening brace, all fourteen fields and a closing
     * brace.
     */
    @Override
    public final void read(JsonWriter jsonWriter, Object obj) {
        try {
            if (obj == null) {
                jsonWriter.IconCompatParcelizer();
            } else {
                AddressFields addressFields = (AddressFields) obj;
                FieldNameWriter parcelWriter = this.parcelWriter;
                // The read() then write() pair here is the same one placed before each non-null
                // value below.
                jsonWriter.read();
                jsonWriter.write();
                jsonWriter.RemoteActionCompatParcelizer(3);
                // The opening brace goes straight to the writer's IconCompatParcelizer field after
                // RemoteActionCompatParcelizer(3); the closing read(3, 5, "}") call later also
                // takes 3 as its first argument.
                jsonWriter.IconCompatParcelizer.write("{");
                // The holder is never one of its own fields, so every field is written
                if ((Object) addressFields != addressFields.firstValue) {
                    // Each field's number is passed before its null test, so writeFieldName runs
                    // for null fields too, followed by the IconCompatParcelizer() call. firstValue
                    // is written under 44 and filled on reading from index 517.
                    parcelWriter.writeFieldName(jsonWriter, 44);
                    String str = addressFields.firstValue;
                    if (str == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str);
                    }
                }
                if ((Object) addressFields != addressFields.secondValue) {
                    // secondValue is written under 254; reading fills it from 175.
                    parcelWriter.writeFieldName(jsonWriter, 254);
                    String str2 = addressFields.secondValue;
                    if (str2 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str2);
                    }
                }
                if ((Object) addressFields != addressFields.thirdValue) {
                    // thirdValue is written under 175, yet reading fills secondValue from 175 and
                    // thirdValue from 125, so a number cannot be copied from one side to the
                    // other.
                    parcelWriter.writeFieldName(jsonWriter, 175);
                    String str3 = addressFields.thirdValue;
                    if (str3 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str3);
                    }
                }
                if ((Object) addressFields != addressFields.fourthValue) {
                    // fourthValue: 498 here, 565 when read.
                    parcelWriter.writeFieldName(jsonWriter, 498);
                    String str4 = addressFields.fourthValue;
                    if (str4 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str4);
                    }
                }
                if ((Object) addressFields != addressFields.fifthValue) {
                    // fifthValue: 186 here, 626 when read, inside the nested branch after the 574
                    // test.
                    parcelWriter.writeFieldName(jsonWriter, 186);
                    String str5 = addressFields.fifthValue;
                    if (str5 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str5);
                    }
                }
                if ((Object) addressFields != addressFields.sixthValue) {
                    // sixthValue: 683 here; reading takes it from 574, the one index handled in
                    // the else of a not-equal test.
                    parcelWriter.writeFieldName(jsonWriter, 683);
                    String str6 = addressFields.sixthValue;
                    if (str6 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str6);
                    }
                }
                if ((Object) addressFields != addressFields.seventhValue) {
                    // seventhValue: 211 here, 321 when read.
                    parcelWriter.writeFieldName(jsonWriter, 211);
                    String str7 = addressFields.seventhValue;
                    if (str7 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str7);
                    }
                }
                if ((Object) addressFields != addressFields.eighthValue) {
                    // eighthValue: 493 here, 244 when read.
                    parcelWriter.writeFieldName(jsonWriter, 493);
                    String str8 = addressFields.eighthValue;
                    if (str8 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str8);
                    }
                }
                if ((Object) addressFields != addressFields.ninthValue) {
                    // ninthValue: 69 here, 648 when read.
                    parcelWriter.writeFieldName(jsonWriter, 69);
                    String str9 = addressFields.ninthValue;
                    if (str9 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str9);
                    }
                }
                if ((Object) addressFields != addressFields.tenthValue) {
                    // tenthValue: 536 here, 213 when read.
                    parcelWriter.writeFieldName(jsonWriter, 536);
                    String str10 = addressFields.tenthValue;
                    if (str10 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str10);
                    }
                }
                if ((Object) addressFields != addressFields.eleventhValue) {
                    // eleventhValue: 340 here, 705 when read; 705 is the last index tested before
                    // unknown names are handed off.
                    parcelWriter.writeFieldName(jsonWriter, 340);
                    String str11 = addressFields.eleventhValue;
                    if (str11 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str11);
                    }
                }
                if ((Object) addressFields != addressFields.twelfthValue) {
                    // twelfthValue: 613 here, 369 when read.
                    parcelWriter.writeFieldName(jsonWriter, 613);
                    String str12 = addressFields.twelfthValue;
                    if (str12 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str12);
                    }
                }
                if ((Object) addressFields != addressFields.thirteenthValue) {
                    // thirteenthValue: 58 here, 393 when read.
                    parcelWriter.writeFieldName(jsonWriter, 58);
                    String str13 = addressFields.thirteenthValue;
                    if (str13 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str13);
                    }
                }
                if ((Object) addressFields != addressFields.fourteenthValue) {
                    // fourteenthValue: 553 here, 283 when read; a new field needs both a block
                    // here and a branch in the reader.
                    parcelWriter.writeFieldName(jsonWriter, 553);
                    String str14 = addressFields.fourteenthValue;
                    if (str14 == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(str14);
                    }
                }
                // Reached only after all fourteen blocks; a throw from any earlier call skips it
                // and goes to the catch.
                jsonWriter.read(3, 5, "}");
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the writer calls leave here unwrapped, as do unchecked ones
            // and errors.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader3) {
        // Peeked, not consumed: a JSON null is consumed by the next call and the method returns
        // null instead of an empty AddressFields.
        JsonToken token = jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        AddressFields addressFields;
        boolean hasValue;
        if (token == JsonToken.NULL) {
            jsonReader3.MediaSessionCompat$ResultReceiverWrapper();
            addressFields = null;
        } else {
            // Created before the loop so each branch can assign into it; an empty JSON object
            // yields it with every field as the constructor set it.
            addressFields = new AddressFields();
            Measurer measurer = this.measurer;
            jsonReader3.write();
            // A repeated name overwrites the field with its last value; names never seen leave the
            // field as constructed.
            while (jsonReader3.MediaMetadataCompat()) {
                int fieldIndex = measurer.readFieldIndex(jsonReader3);
                String value;
                // The null check is made for every name, known or not, before the index is tested.
                if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    hasValue = true;
                } else {
                    hasValue = false;
                }
                // Indices are tested in ascending order from 125 to 565, then a not-equal test on
                // 574 splits off 626, 648, 705 and unknown names. Example: 393 with "x" sets
                // thirteenthValue to "x" and continues; 393 with null sets it to null and falls
                // through to MediaSessionCompat$Token().
                if (fieldIndex == 125) {
                    if (hasValue) {
                        // Every string branch accepts a boolean token and stores its text, so true
                        // becomes "true"; any other token goes through RatingCompat().
                        if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            value = jsonReader3.RatingCompat();
                        } else {
                            value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                        }
                        addressFields.thirdValue = value;
                        continue;
                    } else {
                        addressFields.thirdValue = null;
                    }
                } else if (fieldIndex == 175) {
                    if (hasValue) {
                        if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            value = jsonReader3.RatingCompat();
                        } else {
                            value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                        }
                        addressFields.secondValue = value;
                        continue;
                    } else {
                        addressFields.secondValue = null;
                    }
                } else if (fieldIndex == 213) {
                    // Non-null branches end with continue so that only null values reach the call
                    // after the chain.
                    if (hasValue) {
                        if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            value = jsonReader3.RatingCompat();
                        } else {
                            value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                        }
                        addressFields.tenthValue = value;
                        continue;
                    } else {
                        addressFields.tenthValue = null;
                    }
                } else if (fieldIndex == 244) {
                    if (hasValue) {
                        if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            value = jsonReader3.RatingCompat();
                        } else {
                            value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                        }
                        addressFields.eighthValue = value;
                        continue;
                    } else {
                        addressFields.eighthValue = null;
                    }
                } else if (fieldIndex == 283) {
                    // A name mapped to 283 whose value is false stores "false" in fourteenthValue.
                    if (hasValue) {
                        if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            value = jsonReader3.RatingCompat();
                        } else {
                            value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                        }
                        addressFields.fourteenthValue = value;
                        continue;
                    } else {
                        addressFields.fourteenthValue = null;
                    }
                } else if (fieldIndex == 321) {
                    if (hasValue) {
                        if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            value = jsonReader3.RatingCompat();
                        } else {
                            value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                        }
                        addressFields.seventhValue = value;
                        continue;
                    } else {
                        addressFields.seventhValue = null;
                    }
                } else if (fieldIndex == 369) {
                    if (hasValue) {
                        if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            value = jsonReader3.RatingCompat();
                        } else {
                            value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                        }
                        addressFields.twelfthValue = value;
                        continue;
                    } else {
                        addressFields.twelfthValue = null;
                    }
                } else if (fieldIndex == 393) {
                    if (hasValue) {
                        if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            value = jsonReader3.RatingCompat();
                        } else {
                            value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                        }
                        addressFields.thirteenthValue = value;
                        continue;
                    } else {
                        addressFields.thirteenthValue = null;
                    }
                } else if (fieldIndex == 517) {
                    // 517 fills firstValue although it is tested ninth; the chain follows the
                    // numbers, not the field order.
                    if (hasValue) {
                        if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            value = jsonReader3.RatingCompat();
                        } else {
                            value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                        }
                        addressFields.firstValue = value;
                        continue;
                    } else {
                        addressFields.firstValue = null;
                    }
                } else if (fieldIndex == 565) {
                    if (hasValue) {
                        if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            value = jsonReader3.RatingCompat();
                        } else {
                            value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                        }
                        addressFields.fourthValue = value;
                        continue;
                    } else {
                        addressFields.fourthValue = null;
                    }
                } else if (fieldIndex != 574) {
                    // Entered for every index other than 574 that matched none of the earlier
                    // tests.
                    if (fieldIndex == 626) {
                        if (hasValue) {
                            if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                                value = jsonReader3.RatingCompat();
                            } else {
                                value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                            }
                            addressFields.fifthValue = value;
                            continue;
                        } else {
                            addressFields.fifthValue = null;
                        }
                    } else if (fieldIndex == 648) {
                        if (hasValue) {
                            if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                                value = jsonReader3.RatingCompat();
                            } else {
                                value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                            }
                            addressFields.ninthValue = value;
                            continue;
                        } else {
                            addressFields.ninthValue = null;
                        }
                    } else if (fieldIndex == 705) {
                        // 705 is the highest known index; anything larger also ends in the inner
                        // else.
                        if (hasValue) {
                            if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                                value = jsonReader3.RatingCompat();
                            } else {
                                value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                            }
                            addressFields.eleventhValue = value;
                            continue;
                        } else {
                            addressFields.eleventhValue = null;
                        }
                    } else {
                        // Unknown indices get the same call a top-level null uses and continue, so
                        // MediaSessionCompat$Token() after the chain is never reached for them.
                        // Example: 700 goes here, between 648 and 705.
                        jsonReader3.MediaSessionCompat$ResultReceiverWrapper();
                        continue;
                    }
                } else if (hasValue) {
                    // Only index 574 reaches this else branch, which fills sixthValue.
                    if (jsonReader3.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                        value = jsonReader3.RatingCompat();
                    } else {
                        value = Boolean.toString(jsonReader3.MediaBrowserCompat$SearchResultReceiver());
                    }
                    addressFields.sixthValue = value;
                    continue;
                } else {
                    addressFields.sixthValue = null;
                }
                // Only reached for known fields whose JSON value is null
                jsonReader3.MediaSessionCompat$Token();
            }
            // Called once after the loop and only when the input was not null.
            jsonReader3.MediaBrowserCompat$CustomActionResultReceiver();
        }
        // Either null, for a JSON null, or the filled object.
        return addressFields;
    }

    // Rethrows checked exceptions from the writer without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the Throwable is rethrown unchanged; T is inferred
        // as RuntimeException at the call site.
        throw (T) thrown;
    }
}
