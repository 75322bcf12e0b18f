/*
 * Serializes a Container to JSON and parses it back, using the same collaborators and call pattern
 * as the Behavior adapter. The list fields and the footer are delegated to adapters from gson:
 * styles through BehaviorListType, labels through LabelListType, tags through TagLabelListType,
 * links through LinkListType, and footer by its class. Title and subtitle are handled inline as
 * strings. When writing, parcelWriter receives a field number before each value; when reading,
 * measurer's id for each name selects the field through a chain of comparisons.
 */
package app.ui;

import java.util.List;

public final class ContainerJsonAdapter extends JsonAdapter implements TypeAdapterFactory {
    /**
     * Supplies the adapters for the list fields and the footer in both directions.
     */
    private Gson gson;
    /**
     * Used only when reading, to map each property name to an id.
     */
    private Measurer measurer;
    /**
     * Used only when writing, to receive a field number before each value.
     */
    private FieldNameWriter parcelWriter;

    public ContainerJsonAdapter(Gson gson, Measurer measurer, FieldNameWriter FieldNameWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.parcelWriter = FieldNameWriter;
    }

    /**
     * Writes obj, which must be a Container or null, into jsonWriter. A null takes the one-call
     * path and never opens an object, and any Throwable escapes unchanged through sneakyRethrow.
     */
    @Override
    public final void read(JsonWriter jsonWriter, Object obj) {
        try {
            if (obj == null) {
                jsonWriter.IconCompatParcelizer();
            } else {
                Container container = (Container) obj;
                Gson gson = this.gson;
                FieldNameWriter writer = this.parcelWriter;
                jsonWriter.read();
                jsonWriter.write();
                jsonWriter.RemoteActionCompatParcelizer(3);
                jsonWriter.IconCompatParcelizer.write("{");
                if (container != container.styles) {
                    writer.RemoteActionCompatParcelizer(jsonWriter, 151);
                    // A new BehaviorListType is created on every call and passed with the list to
                    // TypeResolver.read, which picks the adapter that then writes the list.
                    BehaviorListType stylesType = new BehaviorListType();
                    List<Behavior> styles = container.styles;
                    TypeResolver.read(gson, stylesType, styles).read(jsonWriter, styles);
                }
                if (container != container.labels) {
                    writer.RemoteActionCompatParcelizer(jsonWriter, 657);
                    LabelListType labelsType = new LabelListType();
                    List<Label> labels = container.labels;
                    TypeResolver.read(gson, labelsType, labels).read(jsonWriter, labels);
                }
                if (container != container.title) {
                    writer.RemoteActionCompatParcelizer(jsonWriter, 48);
                    String title = container.title;
                    // A null string takes the single-call null path; otherwise the read() and
                    // write() calls that begin the object come before the value.
                    if (title == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(title);
                    }
                }
                if (container != container.subtitle) {
                    writer.RemoteActionCompatParcelizer(jsonWriter, 87);
                    String subtitle = container.subtitle;
                    if (subtitle == null) {
                        jsonWriter.IconCompatParcelizer();
                    } else {
                        jsonWriter.read();
                        jsonWriter.write();
                        jsonWriter.RemoteActionCompatParcelizer(subtitle);
                    }
                }
                if (container != container.links) {
                    writer.RemoteActionCompatParcelizer(jsonWriter, 380);
                    LinkListType linksType = new LinkListType();
                    List<Link> links = container.links;
                    TypeResolver.read(gson, linksType, links).read(jsonWriter, links);
                }
                if (container != container.tags) {
                    writer.RemoteActionCompatParcelizer(jsonWriter, 116);
                    // Tags and labels are both List<Label>, but they are resolved through
                    // different type objects, TagLabelListType here and LabelListType above, on
                    // both the writing and the reading side, so gson can give them different
                    // adapters.
                    TagLabelListType tagsType = new TagLabelListType();
                    List<Label> tags = container.tags;
                    TypeResolver.read(gson, tagsType, tags).read(jsonWriter, tags);
                }
                if (container != container.footer) {
                    writer.RemoteActionCompatParcelizer(jsonWriter, 408);
                    Class<Footer> footerClass = Footer.class;
                    Footer footer = container.footer;
                    TypeResolver.read(gson, footerClass, footer).read(jsonWriter, footer);
                }
                // Closes the object opened at the start of this branch.
                jsonWriter.read(3, 5, "}");
            }
        } catch (Throwable thrown) {
            // Never reached, because sneakyRethrow always throws; it only ends the branch for the
            // compiler.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Parses one Container. A JSON null yields null; otherwise properties are applied in input
     * order, missing ones keep the defaults of new Container(), and a repeated property keeps its
     * last value.
     */
    @Override
    public final Object read(JsonReader3 jsonReader) {
        boolean notNull;
        if (jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
            jsonReader.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }
        Container container = new Container();
        Gson gson = this.gson;
        Measurer measurer = this.measurer;
        jsonReader.write();
        while (jsonReader.MediaMetadataCompat()) {
            // measurer consumes the property name and returns the id that the comparison chain
            // below routes on.
            int fieldId = measurer.RemoteActionCompatParcelizer(jsonReader);
            if (jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            // The nested comparisons act as a switch: 76 is subtitle, 154 title, 384 footer, 422
            // styles, 433 links, 489 tags and 662 labels; anything else is passed over. These ids
            // differ from the numbers given to parcelWriter when writing, for example 87 versus 76
            // for subtitle.
            if (fieldId != 76) {
                if (fieldId != 154) {
                    if (fieldId != 384) {
                        if (fieldId != 422) {
                            if (fieldId != 433) {
                                if (fieldId != 489) {
                                    if (fieldId != 662) {
                                        // Unknown ids continue past the call after the chain, just
                                        // as known non-null values do.
                                        jsonReader.MediaSessionCompat$ResultReceiverWrapper();
                                        continue;
                                    } else if (notNull) {
                                        container.labels = (List) gson.read(new LabelListType()).read(jsonReader);
                                        continue;
                                    } else {
                                        // Every field here is an object, so a null value clears it
                                        // and then falls through to MediaSessionCompat$Token()
                                        // below.
                                        container.labels = null;
                                    }
                                } else if (notNull) {
                                    container.tags = (List) gson.read(new TagLabelListType()).read(jsonReader);
                                    continue;
                                } else {
                                    container.tags = null;
                                }
                            } else if (notNull) {
                                container.links = (List) gson.read(new LinkListType()).read(jsonReader);
                                continue;
                            } else {
                                container.links = null;
                            }
                        } else if (notNull) {
                            container.styles = (List) gson.read(new BehaviorListType()).read(jsonReader);
                            continue;
                        } else {
                            container.styles = null;
                        }
                    } else if (notNull) {
                        container.footer = (Footer) gson.read(new TypeToken(Footer.class)).read(jsonReader);
                        continue;
                    } else {
                        container.footer = null;
                    }
                } else if (notNull) {
                    String title;
                    // A boolean token is stored as its text, so false becomes "false"; any other
                    // token is read with RatingCompat().
                    if (jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                        title = jsonReader.RatingCompat();
                    } else {
                        title = Boolean.toString(jsonReader.MediaBrowserCompat$SearchResultReceiver());
                    }
                    container.title = title;
                    continue;
                } else {
                    container.title = null;
                }
            } else if (notNull) {
                String subtitle;
                if (jsonReader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) {
                    subtitle = jsonReader.RatingCompat();
                } else {
                    subtitle = Boolean.toString(jsonReader.MediaBrowserCompat$SearchResultReceiver());
                }
                container.subtitle = subtitle;
                continue;
            } else {
                container.subtitle = null;
            }
            // Reached only for a known field whose value was null.
            jsonReader.MediaSessionCompat$Token();
        }
        // Ends the object opened before the loop.
        jsonReader.MediaBrowserCompat$CustomActionResultReceiver();
        return container;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original Throwable propagates unchanged even when
        // it is checked.
        throw (T) thrown;
    }
}
