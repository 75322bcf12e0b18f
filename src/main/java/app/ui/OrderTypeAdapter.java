/*
 * read(JsonWriter, Object) writes messageSource, orderState, orderId, customerUiState and etaAt in
 * that order, and read(JsonReader3) fills a new OrderPayload from ids arriving in any order. The
 * two directions use separate id sets: writing passes 354, 528, 320, 91 and 38 to fieldWriter,
 * while reading switches on 241, 377, 272, 141 and 696 from idReader. Neither method keeps state
 * beyond the two fields set in the constructor.
 */
package app.ui;

import app.ui.GeneratedAdapter;

/**
 * Reads and writes {@link OrderPayload} as JSON, matching fields by numeric ids.
 */
public final class OrderTypeAdapter extends JsonAdapter implements GeneratedAdapter {
    private Measurer idReader;
    private FieldNameWriter fieldWriter;

    public OrderTypeAdapter(Measurer r_id, FieldNameWriter w_field) {
        idReader = r_id;
        fieldWriter = w_field;
    }

    @Override public final void read(JsonWriter out, Object value) {
        try {
            // A null payload writes only out.IconCompatParcelizer() and no braces.
            if (value == null) { out.IconCompatParcelizer(); return; }
            OrderPayload payload = (OrderPayload) value;
            FieldNameWriter w_field = fieldWriter;
            // The opening brace goes out before any field, and out.read(3, 5, "}") at the end
            // closes it, so every field write must stay between the two.
            out.read();
            out.write();
            out.RemoteActionCompatParcelizer(3);
            out.IconCompatParcelizer.write("{");

            if ((Object) payload != payload.messageSource) {
                w_field.RemoteActionCompatParcelizer(out, 354);
                String v_messageSource = payload.messageSource;
                // A null string field is still named, then written through
                // out.IconCompatParcelizer(); a non-null one goes through the same read, write and
                // RemoteActionCompatParcelizer sequence as the other strings.
                if (v_messageSource == null) out.IconCompatParcelizer();
                else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(v_messageSource);
                }
            }
            if ((Object) payload != payload.orderState) {
                w_field.RemoteActionCompatParcelizer(out, 528);
                String v_orderState = payload.orderState;
                if (v_orderState == null) out.IconCompatParcelizer();
                else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(v_orderState);
                }
            }
            // orderId is an int, so it has no null branch and is always written, boxed with
            // Integer.valueOf.
            w_field.RemoteActionCompatParcelizer(out, 320);
            out.IconCompatParcelizer(Integer.valueOf(payload.orderId));
            if ((Object) payload != payload.customerUiState) {
                w_field.RemoteActionCompatParcelizer(out, 91);
                String v_customerUiState = payload.customerUiState;
                if (v_customerUiState == null) out.IconCompatParcelizer();
                else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(v_customerUiState);
                }
            }
            if ((Object) payload != payload.etaAt) {
                w_field.RemoteActionCompatParcelizer(out, 38);
                String v_etaAt = payload.etaAt;
                if (v_etaAt == null) out.IconCompatParcelizer();
                else {
                    out.read();
                    out.write();
                    out.RemoteActionCompatParcelizer(v_etaAt);
                }
            }

            out.read(3, 5, "}");
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown unchanged; sneakyThrow never returns
            // normally, so the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override public final Object read(JsonReader3 in) {
        // A top-level JSON null yields null, and its token is consumed with
        // in.MediaSessionCompat$ResultReceiverWrapper() instead of a payload being built.
        if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
            in.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }
        OrderPayload payload = new OrderPayload();
        Measurer r_field = idReader;
        in.write();
        // Fields are handled as they arrive, so if an id repeats, its later value overwrites the
        // earlier one.
        while (in.MediaMetadataCompat()) {
            final int field = r_field.RemoteActionCompatParcelizer(in);
            // The next token is peeked once per field, before the switch, so each case knows
            // whether a value or a JSON null follows.
            final boolean present = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;

            // A JSON null is consumed after the field has been cleared
            switch (field) {
            case 241:
                // A BOOLEAN token is accepted and stored as its text, so true becomes "true"; any
                // other token is read with in.RatingCompat().
                if (present) payload.messageSource = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                else {
                    payload.messageSource = null;
                    in.MediaSessionCompat$Token();
                }
                break;
            case 377:
                if (present) payload.orderState = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                else {
                    payload.orderState = null;
                    in.MediaSessionCompat$Token();
                }
                break;
            case 272:
                if (present) {
                    // Unlike the string fields, a null orderId keeps whatever value the new
                    // OrderPayload started with, and a NumberFormatException from the number read
                    // is wrapped in BarcodeException.
                    try { payload.orderId = in.MediaDescriptionCompat(); } catch (NumberFormatException e) { throw new BarcodeException(e); }
                } else {
                    in.MediaSessionCompat$Token();
                }
                break;
            case 141:
                if (present) payload.customerUiState = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                else {
                    payload.customerUiState = null;
                    in.MediaSessionCompat$Token();
                }
                break;
            case 696:
                if (present) payload.etaAt = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
                else {
                    payload.etaAt = null;
                    in.MediaSessionCompat$Token();
                }
                break;
            // An id with no case has its value passed to
            // in.MediaSessionCompat$ResultReceiverWrapper() and leaves the payload unchanged.
            default:
                in.MediaSessionCompat$ResultReceiverWrapper();
                break;
            }
        }
        in.MediaBrowserCompat$CustomActionResultReceiver();
        return payload;
    }

    // Rethrows checked exceptions from the writer without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
