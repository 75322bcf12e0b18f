/*
 * Converts BillingProfile beans to and from JSON using the app.ui reader and writer types. The
 * overload read(JsonWriter, Object) writes a bean as an object. After the opening brace, each
 * field gets a fieldWriter.writeField call with a fixed number and then its value. Strings and
 * Booleans are written inline, and the rest go through an adapter that TypeResolver picks. The
 * overload read(JsonReader) creates a fresh BillingProfile, loops over the entries, gets an int
 * for each from fieldIdReader and assigns the matching field in a switch. Both directions share
 * adapterFactory for nested values, and any throwable in the writing path leaves through
 * sneakyThrow unchanged.
 */
package app.ui;

import java.util.List;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

/**
 * Both methods only read the three helper fields, and nothing here assigns them after the
 * constructor, so all per-call state lives in locals and in the bean being built or written.
 */
public final class MetadataJsonAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Source of nested adapters for both directions: it is passed to TypeResolver.resolve when
     * writing and asked through create(TypeToken) when reading.
     */
    private AdapterFactory adapterFactory;
    /**
     * Used only by read(JsonReader); its readFieldId result picks the switch case for each entry.
     */
    private FieldIdReader fieldIdReader;
    /**
     * Used only by the writing overload; every field, null or not, goes through writeField before
     * its value.
     */
    private FieldNameWriter fieldWriter;

    /**
     * Stores the helpers without checks. A null fieldWriter fails at the accountId entry, after
     * the opening brace has already gone to the writer. A null fieldIdReader fails only once the
     * loop condition in read(JsonReader) is true, so a pass with no entries still returns a bean.
     */
    public MetadataJsonAdapter(AdapterFactory adapterFactory, FieldIdReader fieldIdReader, FieldNameWriter fieldWriter) {
        this.adapterFactory = adapterFactory;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Despite its name, this overload writes: it turns a BillingProfile, or null, into output on
     * writer. Any other object type fails at the cast below with ClassCastException, which the
     * catch rethrows through sneakyThrow. Fields go out in one fixed order, accountId first and
     * tags last, whatever order the reading side accepts them in.
     */
    @Override
    public final void read(JsonWriter writer, Object object) {
        try {
            // A null bean produces only the no-argument IconCompatParcelizer call and no braces.
            // The same call is used below for each null string field.
            if (object == null) {
                writer.IconCompatParcelizer();
                return;
            }
            BillingProfile bean = (BillingProfile) object;

            // The helpers are copied to locals once, and every field below uses these copies.
            AdapterFactory adapterFactory = this.adapterFactory;
            FieldNameWriter fieldWriter = this.fieldWriter;

            // This is the same read(), write() pair that precedes every non-null string value
            // below. Here it comes before RemoteActionCompatParcelizer(3) and the opening brace,
            // and that order is kept for each value.
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(3);
            // The brace goes straight to the writer's IconCompatParcelizer field rather than
            // through a method. The matching close is read(3, 5, "}") at the end, which takes the
            // same 3 as the call above.
            writer.IconCompatParcelizer.write("{");
            // Each field is compared by identity with the bean itself, so it is written even when null.
            if ((Object) bean != bean.accountId) {
                // accountId is written with 355 but matched on the reading side under 710. The two
                // directions use separate numberings, so a field added here also needs its own
                // case there, each with its own number.
                fieldWriter.writeField(writer, 355);
                String value = bean.accountId;
                // A null string takes the no-argument IconCompatParcelizer call. A non-null one
                // takes read(), write() and then the value, a pattern repeated for each string
                // field below.
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // token goes out with 283 and is read back under 52.
            if ((Object) bean != bean.token) {
                fieldWriter.writeField(writer, 283);
                String value = bean.token;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // payload is written by the adapter that TypeResolver picks from the declared Object
            // type and the value itself, then that adapter's read(writer, value) is called. A null
            // payload is handed on as it is, with no null branch here.
            if ((Object) bean != bean.payload) {
                fieldWriter.writeField(writer, 226);
                TypeResolver.resolve(adapterFactory, Object.class, bean.payload).read(writer, bean.payload);
            }
            // sku goes out with 255 and is read back under 179.
            if ((Object) bean != bean.sku) {
                fieldWriter.writeField(writer, 255);
                String value = bean.sku;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // currency goes out with 44 and is read back under 517.
            if ((Object) bean != bean.currency) {
                fieldWriter.writeField(writer, 44);
                String value = bean.currency;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // receipt is resolved like payload, from Object and the value; it goes out with 654
            // and is read back under 47.
            if ((Object) bean != bean.receipt) {
                fieldWriter.writeField(writer, 654);
                TypeResolver.resolve(adapterFactory, Object.class, bean.receipt).read(writer, bean.receipt);
            }
            // orderId goes out with 212 and is read back under 217.
            if ((Object) bean != bean.orderId) {
                fieldWriter.writeField(writer, 212);
                String value = bean.orderId;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // purchaseToken goes out with 356 and is read back under 361.
            if ((Object) bean != bean.purchaseToken) {
                fieldWriter.writeField(writer, 356);
                String value = bean.purchaseToken;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // country goes out with 569 and is read back under 518.
            if ((Object) bean != bean.country) {
                fieldWriter.writeField(writer, 569);
                String value = bean.country;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // details is resolved like payload; it goes out with 336 and is read back under 33.
            if ((Object) bean != bean.details) {
                fieldWriter.writeField(writer, 336);
                TypeResolver.resolve(adapterFactory, Object.class, bean.details).read(writer, bean.details);
            }
            // isTest has no null branch and is handed directly to the one-argument
            // IconCompatParcelizer overload. The reading side instead takes it under 580 through a
            // Boolean adapter.
            if ((Object) bean != bean.isTest) {
                fieldWriter.writeField(writer, 110);
                writer.IconCompatParcelizer(bean.isTest);
            }
            // label goes out with 314 and is read back under 493.
            if ((Object) bean != bean.label) {
                fieldWriter.writeField(writer, 314);
                String value = bean.label;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // items is resolved with a new ObjectListType rather than a TypeToken, the same kind
            // of type object the reading side passes to create. It goes out with 70 and is read
            // back under 290.
            if ((Object) bean != bean.items) {
                fieldWriter.writeField(writer, 70);
                TypeResolver.resolve(adapterFactory, new ObjectListType(), bean.items).read(writer, bean.items);
            }
            // description goes out with 297 and is read back under 718.
            if ((Object) bean != bean.description) {
                fieldWriter.writeField(writer, 297);
                String value = bean.description;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // displayName goes out with 140 and is read back under 479.
            if ((Object) bean != bean.displayName) {
                fieldWriter.writeField(writer, 140);
                String value = bean.displayName;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // email goes out with 80 and is read back under 258.
            if ((Object) bean != bean.email) {
                fieldWriter.writeField(writer, 80);
                String value = bean.email;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // phone goes out with 276 and is read back under 390.
            if ((Object) bean != bean.phone) {
                fieldWriter.writeField(writer, 276);
                String value = bean.phone;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // region goes out with 509 and is read back under 310.
            if ((Object) bean != bean.region) {
                fieldWriter.writeField(writer, 509);
                String value = bean.region;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // zip goes out with 132 and is read back under 343.
            if ((Object) bean != bean.zip) {
                fieldWriter.writeField(writer, 132);
                // zip is converted with toString(), so any non-null value is written as its text
                // form. The reading side assigns it a String, so a bean filled by read(JsonReader)
                // hands the same text back to the writer.
                String value = bean.zip == null ? null : bean.zip.toString();
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // address is resolved with KeyedBean as the declared type instead of Object. It goes
            // out with 153 and is read back under 415 through a KeyedBean adapter.
            if ((Object) bean != bean.address) {
                fieldWriter.writeField(writer, 153);
                TypeResolver.resolve(adapterFactory, KeyedBean.class, bean.address).read(writer, bean.address);
            }
            // quantity is resolved with Integer as the declared type, and a null quantity is
            // handed to that adapter as it is. It goes out with 616 and is read back under 22.
            if ((Object) bean != bean.quantity) {
                fieldWriter.writeField(writer, 616);
                TypeResolver.resolve(adapterFactory, Integer.class, bean.quantity).read(writer, bean.quantity);
            }
            // notes goes out with 3 and is read back under 599.
            if ((Object) bean != bean.notes) {
                fieldWriter.writeField(writer, 3);
                String value = bean.notes;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // status goes out with 327 and is read back under 219.
            if ((Object) bean != bean.status) {
                fieldWriter.writeField(writer, 327);
                String value = bean.status;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // code goes out with 243 and is read back under 2.
            if ((Object) bean != bean.code) {
                fieldWriter.writeField(writer, 243);
                String value = bean.code;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // extra is resolved like payload; it goes out with 163 and is read back under 317.
            if ((Object) bean != bean.extra) {
                fieldWriter.writeField(writer, 163);
                TypeResolver.resolve(adapterFactory, Object.class, bean.extra).read(writer, bean.extra);
            }
            // meta goes out with 287 and is read back under 95.
            if ((Object) bean != bean.meta) {
                fieldWriter.writeField(writer, 287);
                TypeResolver.resolve(adapterFactory, Object.class, bean.meta).read(writer, bean.meta);
            }
            // attributes goes out with 253 and is read back under 60.
            if ((Object) bean != bean.attributes) {
                fieldWriter.writeField(writer, 253);
                TypeResolver.resolve(adapterFactory, Object.class, bean.attributes).read(writer, bean.attributes);
            }
            // options goes out with 663 and is read back under 554.
            if ((Object) bean != bean.options) {
                fieldWriter.writeField(writer, 663);
                TypeResolver.resolve(adapterFactory, Object.class, bean.options).read(writer, bean.options);
            }
            // settings goes out with 191 and is read back under 334.
            if ((Object) bean != bean.settings) {
                fieldWriter.writeField(writer, 191);
                TypeResolver.resolve(adapterFactory, Object.class, bean.settings).read(writer, bean.settings);
            }
            // flags goes out with 587 and is read back under 571.
            if ((Object) bean != bean.flags) {
                fieldWriter.writeField(writer, 587);
                TypeResolver.resolve(adapterFactory, Object.class, bean.flags).read(writer, bean.flags);
            }
            // hints goes out with 589 and is read back under 57.
            if ((Object) bean != bean.hints) {
                fieldWriter.writeField(writer, 589);
                TypeResolver.resolve(adapterFactory, Object.class, bean.hints).read(writer, bean.hints);
            }
            // reference goes out with 340 and is read back under 705.
            if ((Object) bean != bean.reference) {
                fieldWriter.writeField(writer, 340);
                String value = bean.reference;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // iconUrl goes out with 546 and is read back under 693.
            if ((Object) bean != bean.iconUrl) {
                fieldWriter.writeField(writer, 546);
                String value = bean.iconUrl;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // brand goes out with 484 and is read back under 308.
            if ((Object) bean != bean.brand) {
                fieldWriter.writeField(writer, 484);
                String value = bean.brand;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // enabled is written like isTest, through the one-argument IconCompatParcelizer with
            // no null branch. It goes out with 32 and is read back under 461 through a Boolean
            // adapter.
            if ((Object) bean != bean.enabled) {
                fieldWriter.writeField(writer, 32);
                writer.IconCompatParcelizer(bean.enabled);
            }
            // title goes out with 426 and is read back under 251.
            if ((Object) bean != bean.title) {
                fieldWriter.writeField(writer, 426);
                String value = bean.title;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // subtitle goes out with 443 and is read back under 182.
            if ((Object) bean != bean.subtitle) {
                fieldWriter.writeField(writer, 443);
                String value = bean.subtitle;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // summary goes out with 412 and is read back under 127.
            if ((Object) bean != bean.summary) {
                fieldWriter.writeField(writer, 412);
                String value = bean.summary;
                if (value == null) {
                    writer.IconCompatParcelizer();
                }
                else {
                    writer.read();
                    writer.write();
                    writer.RemoteActionCompatParcelizer(value);
                }
            }
            // count takes the same Integer path as quantity; it goes out with 516 and is read back
            // under 64.
            if ((Object) bean != bean.count) {
                fieldWriter.writeField(writer, 516);
                TypeResolver.resolve(adapterFactory, Integer.class, bean.count).read(writer, bean.count);
            }
            // tags is the last field written, resolved as Object; it goes out with 310 and is read
            // back under 82.
            if ((Object) bean != bean.tags) {
                fieldWriter.writeField(writer, 310);
                TypeResolver.resolve(adapterFactory, Object.class, bean.tags).read(writer, bean.tags);
            }
            // Closes the object opened after RemoteActionCompatParcelizer(3), passing that 3 again
            // together with 5. It runs only if every field above succeeded, because an exception
            // jumps to the catch and leaves the brace unclosed on the writer.
            writer.read(3, 5, "}");
        } catch (Throwable thrown) {
            // Every throwable, checked or unchecked, leaves with its original type. Writing throw
            // before the call lets the compiler treat the block as ending here, although
            // sneakyThrow itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a BillingProfile from reader. Unlike the writing overload it has no try, so whatever
     * reader or an adapter throws passes straight to the caller.
     */
    @Override
    public final Object read(JsonReader reader) {
        // A top-level null token yields null after one MediaSessionCompat$ResultReceiverWrapper
        // call, the same call the default branch makes for unmatched ids. A null field value
        // inside the object is handled with MediaSessionCompat$Token instead.
        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
            reader.MediaSessionCompat$ResultReceiverWrapper();
            return null;
        }

        // Fields absent from the input keep whatever the BillingProfile constructor gives them;
        // only entries met in the loop are assigned.
        BillingProfile bean = new BillingProfile();

        // Local copies of the helpers: adapterFactory serves nested values and fieldIdReader the
        // per-entry ids.
        AdapterFactory adapterFactory = this.adapterFactory;
        FieldIdReader fieldIdReader = this.fieldIdReader;

        // reader.write() runs once before the loop and
        // MediaBrowserCompat$CustomActionResultReceiver() runs once after it, bracketing all
        // entries.
        reader.write();
        // Each pass handles one entry: an id from fieldIdReader, then one value taken by the
        // matching case or by the default branch. The loop ends when MediaMetadataCompat() returns
        // false.
        while (reader.MediaMetadataCompat()) {
            int fieldId = fieldIdReader.readFieldId(reader);
            // Cases assign unconditionally, so a repeated id keeps the last value. For example,
            // two entries resolving to 179 with "a" then "b" leave sku as "b".
            switch (fieldId) {
            // accountId, like every string case below, checks the token first: NULL sets the field
            // to null, and anything else is read and stored as a string.
            case 710: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    // A BOOLEAN token is read as a boolean and turned into text, so JSON true
                    // stored in accountId becomes "true". Any other non-null token is taken with
                    // RatingCompat().
                    bean.accountId = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.accountId = null;
                // The null branch still makes one reader call, MediaSessionCompat$Token, just as
                // the value branch makes one, so the next pass starts at the next entry.
                reader.MediaSessionCompat$Token();
                break;
            }
            case 52: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.token = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.token = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 481: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    // Reading picks the adapter from the declared Object type alone, while the
                    // writing side also hands the value to TypeResolver.
                    bean.payload = (Object) adapterFactory.create(new TypeToken(Object.class)).read(reader);
                    break;
                }
                bean.payload = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 179: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.sku = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.sku = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 517: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.currency = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.currency = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 47: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    // receipt goes through the Object adapter, the same path as payload.
                    bean.receipt = (Object) adapterFactory.create(new TypeToken(Object.class)).read(reader);
                    break;
                }
                bean.receipt = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 217: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.orderId = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.orderId = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 361: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.purchaseToken = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.purchaseToken = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 518: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.country = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.country = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 33: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    // details goes through the Object adapter, the same path as payload.
                    bean.details = (Object) adapterFactory.create(new TypeToken(Object.class)).read(reader);
                    break;
                }
                bean.details = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 580: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    // isTest goes through a Boolean adapter here, while the writing side passes it
                    // directly to IconCompatParcelizer.
                    bean.isTest = (Boolean) adapterFactory.create(new TypeToken(Boolean.class)).read(reader);
                    break;
                }
                bean.isTest = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 493: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.label = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.label = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 290: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    // items goes through the adapter created for a new ObjectListType, and the
                    // result is cast to a raw List.
                    bean.items = (List) adapterFactory.create(new ObjectListType()).read(reader);
                    break;
                }
                bean.items = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 718: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.description = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.description = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 479: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.displayName = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.displayName = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 258: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.email = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.email = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 390: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.phone = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.phone = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 310: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.region = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.region = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 343: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    // zip receives a String here; the writing side calls toString() on it, so the
                    // same text is handed back to the writer.
                    bean.zip = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.zip = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 415: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    // address goes through a KeyedBean adapter, matching the KeyedBean type the
                    // writing side resolves with.
                    bean.address = (KeyedBean) adapterFactory.create(new TypeToken(KeyedBean.class)).read(reader);
                    break;
                }
                bean.address = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 22: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    // quantity goes through an Integer adapter, and the result is cast to Integer.
                    bean.quantity = (Integer) adapterFactory.create(new TypeToken(Integer.class)).read(reader);
                    break;
                }
                bean.quantity = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 599: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.notes = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.notes = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 219: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.status = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.status = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 2: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.code = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.code = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 317: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    // extra, meta, attributes, options, settings, flags, hints and tags each take
                    // the same Object adapter path as payload.
                    bean.extra = (Object) adapterFactory.create(new TypeToken(Object.class)).read(reader);
                    break;
                }
                bean.extra = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 95: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.meta = (Object) adapterFactory.create(new TypeToken(Object.class)).read(reader);
                    break;
                }
                bean.meta = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 60: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.attributes = (Object) adapterFactory.create(new TypeToken(Object.class)).read(reader);
                    break;
                }
                bean.attributes = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 554: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.options = (Object) adapterFactory.create(new TypeToken(Object.class)).read(reader);
                    break;
                }
                bean.options = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 334: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.settings = (Object) adapterFactory.create(new TypeToken(Object.class)).read(reader);
                    break;
                }
                bean.settings = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 571: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.flags = (Object) adapterFactory.create(new TypeToken(Object.class)).read(reader);
                    break;
                }
                bean.flags = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 57: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.hints = (Object) adapterFactory.create(new TypeToken(Object.class)).read(reader);
                    break;
                }
                bean.hints = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 705: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.reference = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.reference = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 693: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.iconUrl = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.iconUrl = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 308: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.brand = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.brand = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 461: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.enabled = (Boolean) adapterFactory.create(new TypeToken(Boolean.class)).read(reader);
                    break;
                }
                bean.enabled = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 251: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.title = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.title = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 182: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.subtitle = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.subtitle = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 127: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.summary = (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN) ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                    break;
                }
                bean.summary = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 64: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    // count goes through an Integer adapter, the same path as quantity.
                    bean.count = (Integer) adapterFactory.create(new TypeToken(Integer.class)).read(reader);
                    break;
                }
                bean.count = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            case 82: {
                if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
                    bean.tags = (Object) adapterFactory.create(new TypeToken(Object.class)).read(reader);
                    break;
                }
                bean.tags = null;
                reader.MediaSessionCompat$Token();
                break;
            }
            // An id that no case matches gets one MediaSessionCompat$ResultReceiverWrapper call
            // and is otherwise ignored, leaving the bean unchanged and the loop running.
            default: {
                reader.MediaSessionCompat$ResultReceiverWrapper();
                break;
            }
            }
        }

        // Runs after the last entry, pairing with reader.write() before the loop.
        reader.MediaBrowserCompat$CustomActionResultReceiver();

        // The bean is returned even when only some fields were present in the input.
        return bean;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, and the cast to a type variable is erased, so nothing is
        // checked at runtime and the original throwable is thrown as it is. The method never
        // returns normally; its RuntimeException return type only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }
}
