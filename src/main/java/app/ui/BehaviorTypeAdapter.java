/*
 * Serializes a Behavior to JSON and parses it back; the class works as the adapter and is also
 * declared a type adapter factory. When writing, the nested CornerRadius and RevealInfo values and
 * the numeric scale, ratio and offset go through adapters that TypeResolver.read looks up from the
 * shared gson, while elevation and the five string fields are written directly. Before each value,
 * parcelWriter receives the JsonWriter and a per-field number. When reading, measurer turns each
 * incoming property name into an int, and that int picks the field to fill. Both directions rely
 * only on the three collaborators passed to the constructor.
 */
package app.ui;

public final class BehaviorTypeAdapter extends JsonAdapter implements TypeAdapterFactory {
    /**
     * Supplies adapters for nested and numeric values, through TypeResolver.read when writing and
     * through gson.read when reading.
     */
    private Gson gson;
    /**
     * Used only when reading, to turn each property name into the id that the switch dispatches
     * on.
     */
    private Measurer measurer;
    /**
     * Used only when writing; it receives the writer and a field number before each value is
     * emitted.
     */
    private FieldNameWriter parcelWriter;

    public BehaviorTypeAdapter(Gson gson, Measurer measurer, FieldNameWriter FieldNameWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = FieldNameWriter;
    }

    /**
     * This overload writes: it emits obj, which must be a Behavior or null, into jsonWriter. A
     * null object takes the same single call used for null string fields and never opens an
     * object. Any Throwable, checked or not, is rethrown unchanged through sneakyRethrow.
     */
    @Override
    public final void read(JsonWriter jsonWriter, Object obj) {
        try {
            if (obj == null) {
                jsonWriter.IconCompatParcelizer();
            } else {
                // Any other type fails here with ClassCastException, which the catch below passes
                // on unchanged.
                Behavior behavior = (Behavior) obj;
                Gson gson = this.gson;
                FieldNameWriter writer = this.parcelWriter;
                // Opening sequence for the object; the 3 given here reappears as the first
                // argument of the closing read(3, 5, "}") call at the end of this branch.
                jsonWriter.read();
                jsonWriter.write();
                jsonWriter.RemoteActionCompatParcelizer(3);
                jsonWriter.IconCompatParcelizer.write("{");
                // Nested objects are written by whichever adapter TypeResolver.read picks from
                // gson, the declared class and the runtime value; that adapter then writes the
                // value into the same writer.
                if ((Object) behavior != behavior.cornerRadius) {
                    writer.RemoteActionCompatParcelizer(jsonWriter, 677);
                    Class<CornerRadius> cornerRadiusClass = CornerRadius.class;
                    CornerRadius cornerRadius = behavior.cornerRadius;
                    TypeResolver.read(gson, cornerRadiusClass, cornerRadius).read(jsonWriter, cornerRadius);
                }
                if ((Object) behavior != behavior.revealInfo) {
                    writer.RemoteActionCompatParcelizer(jsonWriter, 460);
                    Class<RevealInfo> revealInfoClass = RevealInfo.class;
                    RevealInfo revealInfo = behavior.revealInfo;
                    TypeResolver.read(gson, revealInfoClass, revealInfo).read(jsonWriter, revealInfo);
                }
                // Elevation, scale, ratio and offset have no guard, so they appear in every
                // written object. Elevation is boxed and written directly, while the other three
                // go through resolved adapters.
                writer.RemoteActionCompatParcelizer(jsonWriter, 725);
                jsonWriter.IconCompatParcelizer(Integer.valueOf(behavior.elevation));
                writer.RemoteActionCompatParcelizer(jsonWriter, 577);
                // Float.TYPE and Double.TYPE are the primitive class objects, so the adapter
                // lookup is keyed on float and double rather than on the wrapper classes; the
                // values themselves are autoboxed when passed in.
                Class<Float> scaleType = Float.TYPE;
                Float scale = behavior.scale;
                TypeResolver.read(gson, scaleType, scale).read(jsonWriter, scale);
                writer.RemoteActionCompatParcelizer(jsonWriter, 470);
                Class<Double> ratioType = Double.TYPE;
                Double ratio = behavior.ratio;
                TypeResolver.read(gson, ratioType, ratio).read(jsonWriter, ratio);
                writer.RemoteActionCompatParcelizer(jsonWriter, 277);
                Class<Double> offsetType = Double.TYPE;
                Double offset = behavior.offset;
                TypeResolver.read(gson, offsetType, offset).read(jsonWriter, offset);
                if ((Object) behavior != behavior.title) {
                    writer.RemoteActionCompatParcelizer(jsonWriter, 86);
                    String title = behavior.title;
                    // Each string field follows one pattern: a null takes the single-call null
                    // path, otherwise the same read() and write() calls that begin the object come
                    // before the string is written.
                    if (title == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(title);
                    }
                }
                if ((Object) behavior != behavior.subtitle) {
                    writer.RemoteActionCompatParcelizer(jsonWriter, 688);
                    String subtitle = behavior.subtitle;
                    if (subtitle == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(subtitle);
                    }
                }
                if ((Object) behavior != behavior.icon) {
                    writer.RemoteActionCompatParcelizer(jsonWriter, 659);
                    String icon = behavior.icon;
                    if (icon == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(icon);
                    }
                }
                if ((Object) behavior != behavior.color) {
                    writer.RemoteActionCompatParcelizer(jsonWriter, 87);
                    String color = behavior.color;
                    if (color == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(color);
                    }
                }
                if ((Object) behavior != behavior.tint) {
                    writer.RemoteActionCompatParcelizer(jsonWriter, 478);
                    String tint = behavior.tint;
                    if (tint == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(tint);
                    }
                }
                // Closes the object opened at the start of this branch.
                jsonWriter.read(3, 5, "}");
            }
        } catch (Throwable thrown) {
            // sneakyRethrow always throws, so this throw is never reached; it only tells the
            // compiler that the branch ends here.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Parses one Behavior from jsonReader. A JSON null yields null; otherwise a new Behavior is
     * filled from the properties in whatever order they arrive. Fields missing from the input keep
     * the defaults of new Behavior(), and a property that appears twice keeps its last value.
     */
    @Override
    public final Object read(JsonReader3 jsonReader) {
        boolean notNull;
        // The token is only peeked here. The call made before returning null is the same one the
        // default branch uses to pass over unknown properties.
        if (jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
            jsonReader.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }
        Behavior behavior = new Behavior();
        Gson gson = this.gson;
        Measurer measurer = this.measurer;
        // Paired with the call after the loop; the loop runs while MediaMetadataCompat() returns
        // true.
        jsonReader.write();
        while (jsonReader.MediaMetadataCompat()) {
            // measurer consumes the property name and returns an id. Only the ids listed in the
            // switch fill fields; any other id falls to the default branch.
            int fieldId = measurer.RemoteActionCompatParcelizer(jsonReader);
            // notNull comes from a peek at the value, so each case can choose between reading the
            // value and clearing the field.
            if (jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            // Non-null values end with continue, which skips the call after the switch. A null
            // value for a known field ends with break, so MediaSessionCompat$Token() after the
            // switch handles that null token.
            switch (fieldId) {
                case 65:
                    if (notNull) {
                        behavior.cornerRadius = (CornerRadius) gson.read(new TypeToken(CornerRadius.class)).read(jsonReader);
                        continue;
                    } else {
                        behavior.cornerRadius = null;
                        break;
                    }
                case 67:
                    if (notNull) {
                        behavior.ratio = ((Double) gson.read(new TypeToken(Double.class)).read(jsonReader)).doubleValue();
                        continue;
                    } else {
                        // Ratio, scale, elevation and offset are primitives, so a null leaves them
                        // as they were instead of clearing them; for example "ratio": null keeps
                        // the default that new Behavior() gave.
                        break;
                    }
                case 74:
                    if (notNull) {
                        String tint;
                        // A boolean token is accepted for a string field and stored as its text,
                        // so true becomes "true"; any other token is read with RatingCompat().
                        if (jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            tint = jsonReader.RatingCompat();
                        } else {
                            tint = Boolean.toString(jsonReader.MediaBrowserCompat$SearchResultReceiver());
                        }
                        behavior.tint = tint;
                        continue;
                    } else {
                        behavior.tint = null;
                        break;
                    }
                case 76:
                    if (notNull) {
                        String color;
                        if (jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            color = jsonReader.RatingCompat();
                        } else {
                            color = Boolean.toString(jsonReader.MediaBrowserCompat$SearchResultReceiver());
                        }
                        behavior.color = color;
                        continue;
                    } else {
                        behavior.color = null;
                        break;
                    }
                case 142:
                    if (notNull) {
                        behavior.revealInfo = (RevealInfo) gson.read(new TypeToken(RevealInfo.class)).read(jsonReader);
                        continue;
                    } else {
                        behavior.revealInfo = null;
                        break;
                    }
                case 190:
                    if (notNull) {
                        String title;
                        if (jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            title = jsonReader.RatingCompat();
                        } else {
                            title = Boolean.toString(jsonReader.MediaBrowserCompat$SearchResultReceiver());
                        }
                        behavior.title = title;
                        continue;
                    } else {
                        behavior.title = null;
                        break;
                    }
                case 292:
                    if (notNull) {
                        String subtitle;
                        if (jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            subtitle = jsonReader.RatingCompat();
                        } else {
                            subtitle = Boolean.toString(jsonReader.MediaBrowserCompat$SearchResultReceiver());
                        }
                        behavior.subtitle = subtitle;
                        continue;
                    } else {
                        behavior.subtitle = null;
                        break;
                    }
                case 464:
                    if (notNull) {
                        behavior.scale = ((Float) gson.read(new TypeToken(Float.class)).read(jsonReader)).floatValue();
                        continue;
                    } else {
                        break;
                    }
                case 508:
                    if (notNull) {
                        try {
                            // A NumberFormatException from the integer read is wrapped in
                            // BarcodeException rather than passed on raw.
                            behavior.elevation = jsonReader.MediaDescriptionCompat();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    } else {
                        break;
                    }
                case 566:
                    if (notNull) {
                        behavior.offset = ((Double) gson.read(new TypeToken(Double.class)).read(jsonReader)).doubleValue();
                        continue;
                    } else {
                        break;
                    }
                case 661:
                    if (notNull) {
                        String icon;
                        if (jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                            icon = jsonReader.RatingCompat();
                        } else {
                            icon = Boolean.toString(jsonReader.MediaBrowserCompat$SearchResultReceiver());
                        }
                        behavior.icon = icon;
                        continue;
                    } else {
                        behavior.icon = null;
                        break;
                    }
                default:
                    // Unknown properties use continue, so the call after the switch is not made
                    // for them.
                    jsonReader.MediaSessionCompat$ResultReceiverWrapper();
                    continue;
            }
            // Reached only for a known field whose value was null.
            jsonReader.MediaSessionCompat$Token();
        }
        // Ends the object opened before the loop; the result is returned only after this call.
        jsonReader.MediaBrowserCompat$CustomActionResultReceiver();
        return behavior;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and the cast is erased at run time,
        // so the original Throwable propagates unchanged even when it is a checked exception.
        throw (T) thrown;
    }
}
