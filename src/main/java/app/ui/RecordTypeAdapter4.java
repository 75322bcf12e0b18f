/*
 * Converts RecordBean to and from an object form holding an attributes map, a long amount, a
 * Boolean enabled and five strings: name, text, title, type and label. Writing emits the members
 * in a fixed order, passing each name to FieldNameWriter by index. Reading switches on the index
 * that Measurer produces for each incoming name, so members may arrive in any order. The two index
 * tables differ; for example, amount is written as 421 and read as 423, and type is written as 1
 * and read as 585. The map and the long go through adapters from the shared Gson, with
 * MapTypeToken giving the map type in both directions.
 */
package app.ui;

import java.util.Map;
import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.TypeAdapter;

public final class RecordTypeAdapter4 extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    /**
     * Read side: yields the index that read(JsonReader) switches on.
     */
    private Measurer nameReader;
    /**
     * Write side: turns an index into a member name on the writer.
     */
    private FieldNameWriter parcelWriter;

    public RecordTypeAdapter4(Gson gson, Measurer annotationStrategy, FieldNameWriter namingStrategy) {
        this.gson = gson;
        this.nameReader = annotationStrategy;
        this.parcelWriter = namingStrategy;
    }

    @Override
    public final void read(JsonWriter out, Object value) {
        try {
            // A null bean becomes a single null on the writer, with no braces.
            if (value == null) {
                out.IconCompatParcelizer();
                return;
            }
            RecordBean recordBean = (RecordBean) value;
            Gson localGson = this.gson;
            FieldNameWriter namingStrategy = this.parcelWriter;
            out.read();
            out.write();
            // Opening sequence; it must stay paired with the closing out.read(3, 5, "}").
            out.RemoteActionCompatParcelizer(3);
            out.IconCompatParcelizer.write("{");
            // Field names are written by index through the name table.
            if ((Object) recordBean != recordBean.attributes) {
                // attributes is written first, under index 49 (378 on read), using an adapter
                // found from MapTypeToken and the map itself.
                namingStrategy.writeName(out, 49);
                AdapterLookup.adapterFor(localGson, new MapTypeToken(), recordBean.attributes).read(out, recordBean.attributes);
            }
            namingStrategy.writeName(out, 421);
            // amount is written on every call, boxed, under 421; it is read back under 423.
            AdapterLookup.adapterFor(localGson, Long.TYPE, Long.valueOf(recordBean.amount)).read(out, Long.valueOf(recordBean.amount));
            if ((Object) recordBean != recordBean.name) {
                // name is written under 418 and read under 478. A null name becomes
                // IconCompatParcelizer(); otherwise the three-call string sequence writes it.
                namingStrategy.writeName(out, 418);
                String str = recordBean.name;
                if (str == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(str);
                }
            }
            if ((Object) recordBean != recordBean.text) {
                // text is written under 351 and read back under 564.
                namingStrategy.writeName(out, 351);
                String text = recordBean.text;
                if (text == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(text);
                }
            }
            if ((Object) recordBean != recordBean.title) {
                // title is written under 306 and read back under 119.
                namingStrategy.writeName(out, 306);
                String title = recordBean.title;
                if (title == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(title);
                }
            }
            if ((Object) recordBean != recordBean.enabled) {
                // enabled is written under 159 (163 on read) and passed to the writer as is, with
                // no null test here.
                namingStrategy.writeName(out, 159);
                out.IconCompatParcelizer(recordBean.enabled);
            }
            if ((Object) recordBean != recordBean.type) {
                // type is written under index 1 and read back under 585.
                namingStrategy.writeName(out, 1);
                String type = recordBean.type;
                if (type == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(type);
                }
            }
            if ((Object) recordBean != recordBean.label) {
                // label is the last member before the object closes: 609 out, 238 in.
                namingStrategy.writeName(out, 609);
                String label = recordBean.label;
                if (label == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(label);
                }
            }
            out.read(3, 5, "}");
        } catch (Throwable th) {
            // Every throwable is rethrown unwrapped.
            throw rethrow(th);
        }
    }

    @Override
    public final Object read(JsonReader in) {
        if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
            RecordBean recordBean = new RecordBean();
            Gson localGson = this.gson;
            Measurer annotationStrategy = this.nameReader;
            in.write();
            // One pass per member; fields not named in the input keep the values set by new
            // RecordBean().
            while (in.MediaMetadataCompat()) {
                // Field names are read as indexes through the name table.
                int key = annotationStrategy.nextNameIndex(in);
                // Evaluated before the switch so that each known case can choose between assigning
                // and clearing.
                boolean isNotNull = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
                switch (key) {
                    case 119:
                        if (isNotNull) {
                            // A boolean token is stored as its text, so false becomes "false";
                            // other tokens are read through RatingCompat().
                            recordBean.title = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        recordBean.title = null;
                        break;
                    case 163:
                        if (isNotNull) {
                            // enabled is assigned as a Boolean, so an explicit null is stored as
                            // null, unlike amount.
                            recordBean.enabled = (Boolean) localGson.read(new TypeToken(Boolean.class)).read(in);
                            continue;
                        }
                        recordBean.enabled = null;
                        break;
                    case 238:
                        if (isNotNull) {
                            recordBean.label = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        recordBean.label = null;
                        break;
                    case 378:
                        if (isNotNull) {
                            // The map is read with an adapter from the same MapTypeToken used when
                            // writing, so both directions agree on the map type.
                            recordBean.attributes = (Map) localGson.read(new MapTypeToken()).read(in);
                            continue;
                        }
                        recordBean.attributes = null;
                        break;
                    case 423:
                        if (isNotNull) {
                            recordBean.amount = ((Long) localGson.read(new TypeToken(Long.class)).read(in)).longValue();
                            continue;
                        }
                        // A null amount leaves the long at its default, since the primitive field
                        // cannot take null.
                        break;
                    case 478:
                        if (isNotNull) {
                            recordBean.name = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        recordBean.name = null;
                        break;
                    case 564:
                        if (isNotNull) {
                            recordBean.text = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        recordBean.text = null;
                        break;
                    case 585:
                        if (isNotNull) {
                            recordBean.type = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver()) : in.RatingCompat();
                            continue;
                        }
                        recordBean.type = null;
                        break;
                    default:
                        // An unknown index goes to in.MediaSessionCompat$ResultReceiverWrapper(),
                        // unlike a null member of a known index, which reaches the Token call
                        // below.
                        in.MediaSessionCompat$ResultReceiverWrapper();
                        continue;
                }
                // Runs only after break, that is for a null member whose index has a case.
                in.MediaSessionCompat$Token();
            }
            // Pairs with in.write() before the loop and must run before the bean is returned.
            in.MediaBrowserCompat$CustomActionResultReceiver();
            return recordBean;
        }
        // A top-level null yields null, not an empty RecordBean.
        in.MediaSessionCompat$ResultReceiverWrapper();
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
