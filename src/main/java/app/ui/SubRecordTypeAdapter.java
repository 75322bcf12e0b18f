/*
 * Turns a Catalog into a JSON-style object and back, with the Gson instance supplying the adapter
 * for the sections list in both directions. write names each field with an int through the
 * FieldNameWriter. read gets an int for each incoming name from the Measurer and switches on it.
 * Properties without a case are passed to a reader call and dropped. Catalog fields that are
 * missing from the input keep the values a fresh Catalog gives them.
 */
package app.ui;

import java.util.List;

public final class SubRecordTypeAdapter extends JsonAdapter
        implements TypeAdapterFactory {
    private Gson gson;

    private Measurer measurer;

    private FieldNameWriter fieldWriter;

    public SubRecordTypeAdapter(final Gson gson,
                                final Measurer measurer,
                                final FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.measurer = measurer;
        this.fieldWriter = fieldWriter;
    }


    /**
     * Writes sections, text308 and text724 in that order. Every field sits behind the same
     * guard, so the written set depends only on that check.
     */
    @Override
    public final void write(final JsonWriter out,
                            final Object value) {
        try {
            if (value == null) {
                out.IconCompatParcelizer();
                return;
            }

            // A value that is not a Catalog throws ClassCastException here, and the catch rethrows
            // it unchanged.
            final Catalog tmp = (Catalog) value;
            final Gson gson = this.gson;
            final FieldNameWriter fieldWriter = this.fieldWriter;

            out.read();
            out.write();
            out.RemoteActionCompatParcelizer(3);
            out.IconCompatParcelizer.write("{");
            // Each optional field is compared with the object itself, not with null.
            if ((Object) tmp != tmp.sections) {
                // sections is named with 139 and written by the adapter that TypeResolver.resolve
                // picks from CategoryListToken and the list itself.
                fieldWriter.writeName(out, 139);
                final TypeAdapter adapter1 =
                        TypeResolver.resolve(gson,
                                new CategoryListToken(),
                                tmp.sections);
                adapter1.write(out, tmp.sections);
            }
            if ((Object) tmp != tmp.text308) {
                fieldWriter.writeName(out, 308);
                final String fieldValue2 = tmp.text308;
                // A null text308 is written as the null form rather than left out; only the guard
                // above omits it.
                if (fieldValue2 == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(fieldValue2);
                }
            }
            if ((Object) tmp != tmp.text724) {
                fieldWriter.writeName(out, 724);
                final String fieldValue3 = tmp.text724;
                if (fieldValue3 == null) {
                    out.IconCompatParcelizer();
                } else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(fieldValue3);
                }
            }
            // Closes the object opened with "{" above, reusing the 3 from the opening
            // RemoteActionCompatParcelizer(3) call.
            out.read(3, 5, "}");
        } catch (final Throwable $ex) {
            sneakyThrow($ex);
        }
    }

    /**
     * Returns null for a NULL token, and otherwise a new Catalog filled property by property. A
     * later duplicate property replaces the value from an earlier one.
     */
    @Override
    public final Object read(final JsonReader3 in) {
        if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() ==
                JsonToken.NULL) {
            in.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }
        final Catalog tmp =
                new Catalog();
        final Gson gson = this.gson;
        final Measurer selector = this.measurer;
        in.write();
        while (in.MediaMetadataCompat()) {
            final int nextSelector =
                    selector.nextNameIndex(in);
            final boolean nextIsNotNull =
                    in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
            // The reader's name indices differ from the writer's.
            switch (nextSelector) {
                // Index 374 fills text724, though write names that field 724. A BOOLEAN token is
                // stored as "true" or "false" text.
                case 374:
                    if (nextIsNotNull) {
                        tmp.text724 =
                                in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() !=
                                        JsonToken.BOOLEAN ? in.RatingCompat() :
                                        Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    tmp.text724 = null;
                    break;
                case 622:
                    if (nextIsNotNull) {
                        tmp.text308 =
                                in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() !=
                                        JsonToken.BOOLEAN ? in.RatingCompat() :
                                        Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                        continue;
                    }
                    tmp.text308 = null;
                    break;
                // Index 704 maps to sections, and the list adapter is fetched from gson each time
                // this case runs.
                case 704:
                    if (nextIsNotNull) {
                        final TypeAdapter adapter1 =
                                gson.read(new CategoryListToken());
                        tmp.sections =
                                (List) adapter1.read(in);
                        continue;
                    }
                    tmp.sections = null;
                    break;
                // Indices without a case go to in.MediaSessionCompat$ResultReceiverWrapper() and
                // continue, bypassing the post-switch call.
                default:
                    in.MediaSessionCompat$ResultReceiverWrapper();
                    continue;
            }
            // Only the NULL branches, which break out of the switch, reach this call.
            in.MediaSessionCompat$Token();
        }
        in.MediaBrowserCompat$CustomActionResultReceiver();
        return tmp;
    }

    /**
     * Rethrows the given Throwable unchanged while the compiler treats it as unchecked.
     */
    private static <T extends Throwable> void sneakyThrow(final Throwable $ex) throws T {
        throw (T) $ex;
    }
}
