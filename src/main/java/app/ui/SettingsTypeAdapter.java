/*
 * Converts CachedConfig objects to and from JSON objects. write walks the fields in a fixed order
 * and hands each field's int id to the FieldNameWriter before its value. read maps each incoming
 * property name to an int id through the Measurer and switches on that id to fill a new instance.
 * Strings and ints go straight through the writer and reader, while booleans and lists go through
 * adapters obtained from the shared Gson. The three collaborators are set once in the constructor:
 * write uses the Gson and the FieldNameWriter, and read uses the Gson and the Measurer.
 */
package app.ui;

import java.util.List;

/**
 * Keeps no per-call data in fields. write walks the CachedConfig it is given, and read fills a new
 * one. Both work through locals copied from the collaborator fields at the start of the call, so
 * nothing from one call carries over into the next.
 */
public final class SettingsTypeAdapter extends JsonAdapter implements GeneratedAdapter {
    /**
     * Source of adapters for non-scalar values. write passes it to TypeResolver together with each
     * list field's token. read asks it for the Boolean adapter and for the adapter of each list
     * token.
     */
    private Gson gson;

    /**
     * Used by read alone, to turn each property name into the int id that the switch dispatches
     * on; write never touches it.
     */
    private Measurer measurer;

    /**
     * Used by write alone. Each writeField call names the value written right after it, keyed by
     * an int id. These ids are independent of the case labels in read: name, for example, is
     * written under 556 but read back under case 156.
     */
    private FieldNameWriter parcelWriter;

    /**
     * Stores the three collaborators as given, with no null checks. A null one fails only when a
     * call first uses it. read on an empty object {} never reaches the Measurer, and write never
     * touches the Measurer at all.
     */
    public SettingsTypeAdapter(Gson paramGson, Measurer paramMeasurer, FieldNameWriter paramParcelWriter) {
        this.gson = paramGson;
        this.measurer = paramMeasurer;
        this.parcelWriter = paramParcelWriter;
    }

    @Override
    public final void write(JsonWriter handler, Object paramObject) {
        // The try covers the whole body, so any Throwable, including checked I/O failures from
        // handler.out.write, is rethrown unchanged through sneakyThrow instead of being declared
        // or wrapped. Callers therefore see the original exception type.
        try {
            // A null argument produces a bare JSON null with no braces. read maps that token back
            // to a null result, so a null CachedConfig round-trips as null.
            if (paramObject == null) {
                handler.nullValue();
                return;
            }
            // Any argument that is not a CachedConfig throws ClassCastException here, and the
            // catch passes it on unchanged.
            CachedConfig settings = (CachedConfig) paramObject;
            // Locals for the collaborators; gson is used further down only by the list fields,
            // through TypeResolver.
            Gson gson = this.gson;
            FieldNameWriter parcelWriter = this.parcelWriter;
            // Opens the object by hand with these four calls. The 3 given to push is given again
            // to close at the very end, so any new path that leaves the method between them
            // without throwing must still reach that close, or the braces in the output will not
            // match.
            handler.writeDeferredName();
            handler.beforeValue();
            handler.push(3);
            handler.out.write("{");
            // Object fields are compared against the instance itself, so each of them is written.
            if ((Object) settings != settings.name) {
                // Each string field has this shape: writeField names the field, then a null value
                // goes to nullValue, and any other value is written with writeDeferredName,
                // beforeValue and string. With name = "a", the output gets the property for id 556
                // followed by "a". With name = null, nullValue is called instead, so no empty
                // string is ever substituted.
                parcelWriter.writeField(handler, 556);
                String name = settings.name;
                if (name == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(name);
                }
            }
            if ((Object) settings != settings.label) {
                // label is written under 531 here and read back under case 234.
                parcelWriter.writeField(handler, 531);
                String label = settings.label;
                if (label == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(label);
                }
            }
            if ((Object) settings != settings.tag) {
                // tag uses 82 on this side, while read matches it as case 340.
                parcelWriter.writeField(handler, 82);
                String tag = settings.tag;
                if (tag == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(tag);
                }
            }
            // Int fields have no null branch and are written on every call. They are boxed with
            // Integer.valueOf so the Number overload of value is used. A count of 0 comes out as
            // 0, so default values are not left out of the output. read takes count back under
            // case 29 with nextInt.
            parcelWriter.writeField(handler, 398);
            handler.value(Integer.valueOf(settings.count));
            // enabled is written under 92 with no condition. read takes it through the Boolean
            // adapter in case 454 and leaves it as it was when the value is a JSON null.
            parcelWriter.writeField(handler, 92);
            handler.value(settings.enabled);
            if ((Object) settings != settings.summary) {
                parcelWriter.writeField(handler, 89);
                String summary = settings.summary;
                if (summary == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(summary);
                }
            }
            if ((Object) settings != settings.records) {
                // Each list field goes through the adapter that TypeResolver picks from gson, the
                // RewardListFactory token and the list value itself. A fresh token is created on
                // every write. What a null list turns into is decided by that adapter, not here.
                // read builds the same token class in case 474, so both directions name the same
                // list type.
                parcelWriter.writeField(handler, 10);
                RewardListFactory recordsType = new RewardListFactory();
                List<StoredRecord> records = settings.records;
                TypeResolver.resolve(gson, recordsType, records).write(handler, records);
            }
            if ((Object) settings != settings.code) {
                // code: id 396 here, case 511 in read.
                parcelWriter.writeField(handler, 396);
                String code = settings.code;
                if (code == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(code);
                }
            }
            // size, level and rank are written one after another under 673, 581 and 237. read maps
            // them from cases 104, 181 and 80, each through nextInt.
            parcelWriter.writeField(handler, 673);
            handler.value(Integer.valueOf(settings.size));
            parcelWriter.writeField(handler, 581);
            handler.value(Integer.valueOf(settings.level));
            parcelWriter.writeField(handler, 237);
            handler.value(Integer.valueOf(settings.rank));
            if ((Object) settings != settings.entries) {
                // entries use the ComboListFactory token on both sides; read dispatches them from
                // case 593.
                parcelWriter.writeField(handler, 369);
                ComboListFactory entriesType = new ComboListFactory();
                List<NamedPair> entries = settings.entries;
                TypeResolver.resolve(gson, entriesType, entries).write(handler, entries);
            }
            if ((Object) settings != settings.url) {
                // url is written under 723 and read under case 75. The id 75 is also the one limit
                // is written under below, because the two directions number fields independently.
                // Look an id up in the table of the direction you are editing.
                parcelWriter.writeField(handler, 723);
                String url = settings.url;
                if (url == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(url);
                }
            }
            if ((Object) settings != settings.token) {
                // token: written under 221, read under case 42.
                parcelWriter.writeField(handler, 221);
                String token = settings.token;
                if (token == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(token);
                }
            }
            if ((Object) settings != settings.path) {
                // path: 24 here, case 246 in read.
                parcelWriter.writeField(handler, 24);
                String path = settings.path;
                if (path == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(path);
                }
            }
            if ((Object) settings != settings.rules) {
                // rules is written under 407, while case 407 in read fills title, and rules comes
                // back under 173. A change to one side's id must not be mirrored blindly onto the
                // other side.
                parcelWriter.writeField(handler, 407);
                CompositeListFactory rulesType = new CompositeListFactory();
                List<DiscountRules> rules = settings.rules;
                TypeResolver.resolve(gson, rulesType, rules).write(handler, rules);
            }
            if ((Object) settings != settings.host) {
                // host: 687 here, case 225 in read.
                parcelWriter.writeField(handler, 687);
                String host = settings.host;
                if (host == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(host);
                }
            }
            // port is written as a plain number under 326, even when it is 0. read expects a whole
            // number in int range under case 39, or it throws BarcodeException.
            parcelWriter.writeField(handler, 326);
            handler.value(Integer.valueOf(settings.port));
            if ((Object) settings != settings.user) {
                // user: id 344 here, case 162 in read.
                parcelWriter.writeField(handler, 344);
                String user = settings.user;
                if (user == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(user);
                }
            }
            if ((Object) settings != settings.extras) {
                // extras resolve through the ExtraListFactory token, and read uses the same token
                // class in case 490.
                parcelWriter.writeField(handler, 702);
                ExtraListFactory extrasType = new ExtraListFactory();
                List<ExtraData> extras = settings.extras;
                TypeResolver.resolve(gson, extrasType, extras).write(handler, extras);
            }
            if ((Object) settings != settings.password) {
                // password is written like the other string fields, under 404. In read, case 404
                // fills priority, and password comes back under 247.
                parcelWriter.writeField(handler, 404);
                String password = settings.password;
                if (password == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(password);
                }
            }
            // version: written under 700, read through nextInt in case 303.
            parcelWriter.writeField(handler, 700);
            handler.value(Integer.valueOf(settings.version));
            if ((Object) settings != settings.title) {
                // title uses 597 here. In read, case 597 fills kind, and title arrives under 407.
                parcelWriter.writeField(handler, 597);
                String title = settings.title;
                if (title == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(title);
                }
            }
            if ((Object) settings != settings.description) {
                // description: 81 here, 685 in read.
                parcelWriter.writeField(handler, 81);
                String description = settings.description;
                if (description == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(description);
                }
            }
            if ((Object) settings != settings.category) {
                // category: 437 here, 672 in read.
                parcelWriter.writeField(handler, 437);
                String category = settings.category;
                if (category == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(category);
                }
            }
            if ((Object) settings != settings.kind) {
                // kind: 382 here, 597 in read.
                parcelWriter.writeField(handler, 382);
                String kind = settings.kind;
                if (kind == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(kind);
                }
            }
            // priority is written under 155 and read under case 404.
            parcelWriter.writeField(handler, 155);
            handler.value(Integer.valueOf(settings.priority));
            if ((Object) settings != settings.status) {
                // status: 676 here. read's case 676 fills editable, and status comes back under
                // 523.
                parcelWriter.writeField(handler, 676);
                String status = settings.status;
                if (status == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(status);
                }
            }
            if ((Object) settings != settings.locale) {
                // locale: 236 here, case 12 in read. The id 12 is also what order is written under
                // further down.
                parcelWriter.writeField(handler, 236);
                String locale = settings.locale;
                if (locale == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(locale);
                }
            }
            if ((Object) settings != settings.language) {
                // language: 23 here, 68 in read.
                parcelWriter.writeField(handler, 23);
                String language = settings.language;
                if (language == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(language);
                }
            }
            if ((Object) settings != settings.currency) {
                // currency: 692 here, 266 in read.
                parcelWriter.writeField(handler, 692);
                String currency = settings.currency;
                if (currency == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(currency);
                }
            }
            if ((Object) settings != settings.format) {
                // format is written under 670. read's case 670 is tags, and format arrives under
                // 314.
                parcelWriter.writeField(handler, 670);
                String format = settings.format;
                if (format == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(format);
                }
            }
            if ((Object) settings != settings.mode) {
                // mode: 171 here, 87 in read.
                parcelWriter.writeField(handler, 171);
                String mode = settings.mode;
                if (mode == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(mode);
                }
            }
            if ((Object) settings != settings.source) {
                // source: 112 here, 250 in read.
                parcelWriter.writeField(handler, 112);
                String source = settings.source;
                if (source == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(source);
                }
            }
            if ((Object) settings != settings.target) {
                // target: 621 here, 714 in read.
                parcelWriter.writeField(handler, 621);
                String target = settings.target;
                if (target == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(target);
                }
            }
            // width and height go out back to back under 31 and 651. read takes them from cases
            // 640 and 588.
            parcelWriter.writeField(handler, 31);
            handler.value(Integer.valueOf(settings.width));
            parcelWriter.writeField(handler, 651);
            handler.value(Integer.valueOf(settings.height));
            if ((Object) settings != settings.tags) {
                // tags use the StringListConfig token, while names further down use
                // StringListConfig2, though both fields are List<String>. read keeps the same
                // pairing in cases 670 and 337. Swapping the tokens on one side only would change
                // which adapter handles each list in that direction.
                parcelWriter.writeField(handler, 680);
                StringListConfig tagsType = new StringListConfig();
                List<String> tags = settings.tags;
                TypeResolver.resolve(gson, tagsType, tags).write(handler, tags);
            }
            // order: 12 here, 391 in read.
            parcelWriter.writeField(handler, 12);
            handler.value(Integer.valueOf(settings.order));
            if ((Object) settings != settings.reference) {
                // reference: 669 here, 63 in read.
                parcelWriter.writeField(handler, 669);
                String reference = settings.reference;
                if (reference == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(reference);
                }
            }
            if ((Object) settings != settings.key) {
                // key: 457 here, 712 in read.
                parcelWriter.writeField(handler, 457);
                String key = settings.key;
                if (key == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(key);
                }
            }
            if ((Object) settings != settings.content) {
                // content: 577 here, 464 in read.
                parcelWriter.writeField(handler, 577);
                String content = settings.content;
                if (content == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(content);
                }
            }
            if ((Object) settings != settings.comment) {
                // comment: 348 here, 346 in read.
                parcelWriter.writeField(handler, 348);
                String comment = settings.comment;
                if (comment == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(comment);
                }
            }
            if ((Object) settings != settings.note) {
                // note: 125 here, 709 in read.
                parcelWriter.writeField(handler, 125);
                String note = settings.note;
                if (note == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(note);
                }
            }
            if ((Object) settings != settings.invoices) {
                // invoices use InvoiceListConfig and extraInvoices use InvoiceListConfig2, both
                // for List<Invoice>. read keeps the same pairing in cases 625 and 329, so each
                // list is handled by the same adapter in both directions.
                parcelWriter.writeField(handler, 227);
                InvoiceListConfig invoicesType = new InvoiceListConfig();
                List<Invoice> invoices = settings.invoices;
                TypeResolver.resolve(gson, invoicesType, invoices).write(handler, invoices);
            }
            if ((Object) settings != settings.profiles) {
                // profiles resolve through ProfileSettingsListConfig, and read uses the same token
                // in case 405.
                parcelWriter.writeField(handler, 488);
                ProfileSettingsListConfig profilesType = new ProfileSettingsListConfig();
                List<ProfileSettings> profiles = settings.profiles;
                TypeResolver.resolve(gson, profilesType, profiles).write(handler, profiles);
            }
            if ((Object) settings != settings.message) {
                // message: 421 here, 423 in read.
                parcelWriter.writeField(handler, 421);
                String message = settings.message;
                if (message == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(message);
                }
            }
            // visible and active are written with no condition under 133 and 198. read uses cases
            // 345 and 376 and leaves them untouched on a JSON null.
            parcelWriter.writeField(handler, 133);
            handler.value(settings.visible);
            parcelWriter.writeField(handler, 198);
            handler.value(settings.active);
            // limit goes out under 75, and read takes it through nextInt in case 115.
            parcelWriter.writeField(handler, 75);
            handler.value(Integer.valueOf(settings.limit));
            if ((Object) settings != settings.text) {
                // text: 72 here, 412 in read.
                parcelWriter.writeField(handler, 72);
                String text = settings.text;
                if (text == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(text);
                }
            }
            // offset: 534 here, case 233 in read.
            parcelWriter.writeField(handler, 534);
            handler.value(Integer.valueOf(settings.offset));
            if ((Object) settings != settings.caption) {
                // caption: 122 here, 243 in read.
                parcelWriter.writeField(handler, 122);
                String caption = settings.caption;
                if (caption == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(caption);
                }
            }
            if ((Object) settings != settings.identifier) {
                // identifier: 330 here, 615 in read.
                parcelWriter.writeField(handler, 330);
                String identifier = settings.identifier;
                if (identifier == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(identifier);
                }
            }
            if ((Object) settings != settings.revision) {
                // revision: 694 here, 427 in read.
                parcelWriter.writeField(handler, 694);
                String revision = settings.revision;
                if (revision == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(revision);
                }
            }
            if ((Object) settings != settings.channel) {
                // channel: 25 here, 507 in read.
                parcelWriter.writeField(handler, 25);
                String channel = settings.channel;
                if (channel == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(channel);
                }
            }
            if ((Object) settings != settings.origin) {
                // origin: 282 here, 456 in read.
                parcelWriter.writeField(handler, 282);
                String origin = settings.origin;
                if (origin == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(origin);
                }
            }
            // required, editable and hidden are written in a row under 295, 71 and 119. read takes
            // them through the Boolean adapter in cases 121, 676 and 309.
            parcelWriter.writeField(handler, 295);
            handler.value(settings.required);
            parcelWriter.writeField(handler, 71);
            handler.value(settings.editable);
            parcelWriter.writeField(handler, 119);
            handler.value(settings.hidden);
            // index: 77 here, 509 in read.
            parcelWriter.writeField(handler, 77);
            handler.value(Integer.valueOf(settings.index));
            if ((Object) settings != settings.theme) {
                // theme: 503 here, 89 in read. The id 89 is what summary is written under above.
                parcelWriter.writeField(handler, 503);
                String theme = settings.theme;
                if (theme == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(theme);
                }
            }
            if ((Object) settings != settings.style) {
                // style: 124 here, 277 in read.
                parcelWriter.writeField(handler, 124);
                String style = settings.style;
                if (style == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(style);
                }
            }
            // total and maxCount are written under 564 and 586, and read takes them from cases 28
            // and 395.
            parcelWriter.writeField(handler, 564);
            handler.value(Integer.valueOf(settings.total));
            parcelWriter.writeField(handler, 586);
            handler.value(Integer.valueOf(settings.maxCount));
            if ((Object) settings != settings.model) {
                // model: 532 here, 293 in read.
                parcelWriter.writeField(handler, 532);
                String model = settings.model;
                if (model == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(model);
                }
            }
            if ((Object) settings != settings.brand) {
                // brand: 605 here, 418 in read.
                parcelWriter.writeField(handler, 605);
                String brand = settings.brand;
                if (brand == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(brand);
                }
            }
            if ((Object) settings != settings.places) {
                // places use PlaceDetailsListConfig on both sides; read handles them in case 229.
                parcelWriter.writeField(handler, 341);
                PlaceDetailsListConfig placesType = new PlaceDetailsListConfig();
                List<PlaceDetails> places = settings.places;
                TypeResolver.resolve(gson, placesType, places).write(handler, places);
            }
            // locked: written under 249, read through the Boolean adapter in case 178.
            parcelWriter.writeField(handler, 249);
            handler.value(settings.locked);
            if ((Object) settings != settings.platform) {
                // platform: 202 here, 131 in read.
                parcelWriter.writeField(handler, 202);
                String platform = settings.platform;
                if (platform == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(platform);
                }
            }
            // minCount: 674 here, 183 in read.
            parcelWriter.writeField(handler, 674);
            handler.value(Integer.valueOf(settings.minCount));
            if ((Object) settings != settings.device) {
                // device: 228 here, 347 in read. The id 347 is what suffix is written under near
                // the end.
                parcelWriter.writeField(handler, 228);
                String device = settings.device;
                if (device == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(device);
                }
            }
            // timeout and interval are written under 308 and 251, and read takes them from cases
            // 622 and 711. The id 711 is display's write id.
            parcelWriter.writeField(handler, 308);
            handler.value(Integer.valueOf(settings.timeout));
            parcelWriter.writeField(handler, 251);
            handler.value(Integer.valueOf(settings.interval));
            if ((Object) settings != settings.region) {
                // region: 659 here, 661 in read.
                parcelWriter.writeField(handler, 659);
                String region = settings.region;
                if (region == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(region);
                }
            }
            if ((Object) settings != settings.timezone) {
                // timezone: 104 here, 417 in read. read's case 104 is size.
                parcelWriter.writeField(handler, 104);
                String timezone = settings.timezone;
                if (timezone == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(timezone);
                }
            }
            // verified is written under 234. read's case 234 fills label, and verified comes in
            // under 645.
            parcelWriter.writeField(handler, 234);
            handler.value(settings.verified);
            if ((Object) settings != settings.unit) {
                // unit: 695 here, 604 in read.
                parcelWriter.writeField(handler, 695);
                String unit = settings.unit;
                if (unit == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(unit);
                }
            }
            // retries: 485 here, 349 in read.
            parcelWriter.writeField(handler, 485);
            handler.value(Integer.valueOf(settings.retries));
            if ((Object) settings != settings.group) {
                // group: 598 here, 612 in read.
                parcelWriter.writeField(handler, 598);
                String group = settings.group;
                if (group == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(group);
                }
            }
            // duration: 128 here, 609 in read.
            parcelWriter.writeField(handler, 128);
            handler.value(Integer.valueOf(settings.duration));
            if ((Object) settings != settings.extraInvoices) {
                // extraInvoices use InvoiceListConfig2 under 322 and are read back through the
                // same token class in case 329.
                parcelWriter.writeField(handler, 322);
                InvoiceListConfig2 extraInvoicesType = new InvoiceListConfig2();
                List<Invoice> extraInvoices = settings.extraInvoices;
                TypeResolver.resolve(gson, extraInvoicesType, extraInvoices)
                        .write(handler, extraInvoices);
            }
            // score: 51 here, 96 in read.
            parcelWriter.writeField(handler, 51);
            handler.value(Integer.valueOf(settings.score));
            if ((Object) settings != settings.section) {
                // section: 520 here, 536 in read.
                parcelWriter.writeField(handler, 520);
                String section = settings.section;
                if (section == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(section);
                }
            }
            if ((Object) settings != settings.action) {
                // action: 332 here, 641 in read.
                parcelWriter.writeField(handler, 332);
                String action = settings.action;
                if (action == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(action);
                }
            }
            if ((Object) settings != settings.state) {
                // state: 574 here, 527 in read.
                parcelWriter.writeField(handler, 574);
                String state = settings.state;
                if (state == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(state);
                }
            }
            if ((Object) settings != settings.display) {
                // display: 711 here, 600 in read.
                parcelWriter.writeField(handler, 711);
                String display = settings.display;
                if (display == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(display);
                }
            }
            // weight: 323 here, case 26 in read.
            parcelWriter.writeField(handler, 323);
            handler.value(Integer.valueOf(settings.weight));
            if ((Object) settings != settings.pattern) {
                // pattern: 480 here, 114 in read.
                parcelWriter.writeField(handler, 480);
                String pattern = settings.pattern;
                if (pattern == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(pattern);
                }
            }
            if ((Object) settings != settings.prefix) {
                // prefix: 690 here, 192 in read.
                parcelWriter.writeField(handler, 690);
                String prefix = settings.prefix;
                if (prefix == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(prefix);
                }
            }
            if ((Object) settings != settings.names) {
                // names use StringListConfig2, written under 6 and read in case 337.
                parcelWriter.writeField(handler, 6);
                StringListConfig2 namesType = new StringListConfig2();
                List<String> names = settings.names;
                TypeResolver.resolve(gson, namesType, names).write(handler, names);
            }
            if ((Object) settings != settings.suffix) {
                // suffix: 347 here, 98 in read.
                parcelWriter.writeField(handler, 347);
                String suffix = settings.suffix;
                if (suffix == null) {
                    handler.nullValue();
                } else {
                    handler.writeDeferredName();
                    handler.beforeValue();
                    handler.string(suffix);
                }
            }
            // archived and selected end the field list under 76 and 223. read takes them from
            // cases 185 and 352.
            parcelWriter.writeField(handler, 76);
            handler.value(settings.archived);
            parcelWriter.writeField(handler, 223);
            handler.value(settings.selected);
            // Ends the object with the same 3 that push received, plus the closing brace. If any
            // step above throws, this line is not reached, so the output holds a partial object
            // when the catch rethrows.
            handler.close(3, 5, "}");
        } catch (Throwable thrown) {
            // sneakyThrow throws thrown itself and never returns. The throw keyword here only lets
            // the compiler see that the method ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader paramJsonReader) {
        // A top-level JSON null is consumed with skipValue and gives a null result, matching what
        // write emits for a null argument.
        if (paramJsonReader.peek() == JsonToken.NULL) {
            paramJsonReader.skipValue();
            return null;
        }
        // A new instance is built on every call. Keys absent from the input keep its construction
        // values, and a key seen twice ends with the last value read for it.
        CachedConfig settings = new CachedConfig();
        Gson gson = this.gson;
        Measurer measurer = this.measurer;
        // beginObject requires the next token to open an object; an array or scalar here makes it
        // throw before any field is read.
        paramJsonReader.beginObject();
        while (paramJsonReader.hasNext()) {
            // Consumes the property name and maps it to an id; the value is still unread at this
            // point.
            int fieldId = measurer.readFieldId(paramJsonReader);
            // Null is detected once, before dispatch. A non-null value is consumed inside its
            // case, which then continues the loop. A null falls through to break and is consumed
            // by nextNull after the switch. Keeping this split intact is what stops a value from
            // being read twice or left unread.
            boolean hasValue = paramJsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 12:
                    // String cases accept a boolean by converting it with Boolean.toString,
                    // because nextString would reject a boolean token; true is stored as "true".
                    // Other tokens go to nextString, which in Gson also returns a number's text,
                    // so 42 is stored as "42", and which throws for an array or object.
                    if (hasValue) {
                        settings.locale = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    // String fields take the null explicitly, overwriting any earlier value for
                    // the same key, then break so that nextNull consumes the token.
                    settings.locale = null;
                    break;
                case 26:
                    if (hasValue) {
                        // Int cases read with nextInt. A value that is not a whole number in int
                        // range, such as 1.5 or 3000000000, makes it throw NumberFormatException,
                        // which is rethrown as BarcodeException with the original as its cause.
                        // Gson's nextInt also accepts a quoted number such as "12", giving 12.
                        try {
                            settings.weight = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    // A null on an int field assigns nothing, so weight keeps its earlier value.
                    // For two members that both map to 26, first 5 and then null, weight ends at
                    // 5. The nextNull after the switch consumes the null.
                    break;
                case 28:
                    if (hasValue) {
                        try {
                            settings.total = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 29:
                    if (hasValue) {
                        try {
                            settings.count = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 39:
                    if (hasValue) {
                        try {
                            settings.port = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 42:
                    if (hasValue) {
                        settings.token = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.token = null;
                    break;
                case 63:
                    if (hasValue) {
                        settings.reference = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.reference = null;
                    break;
                case 68:
                    if (hasValue) {
                        settings.language = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.language = null;
                    break;
                case 75:
                    if (hasValue) {
                        settings.url = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.url = null;
                    break;
                case 80:
                    if (hasValue) {
                        try {
                            settings.rank = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 87:
                    if (hasValue) {
                        settings.mode = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.mode = null;
                    break;
                case 89:
                    if (hasValue) {
                        settings.theme = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.theme = null;
                    break;
                case 96:
                    if (hasValue) {
                        try {
                            settings.score = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 98:
                    if (hasValue) {
                        settings.suffix = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.suffix = null;
                    break;
                case 104:
                    if (hasValue) {
                        try {
                            settings.size = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 114:
                    if (hasValue) {
                        settings.pattern = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.pattern = null;
                    break;
                case 115:
                    if (hasValue) {
                        try {
                            settings.limit = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 121:
                    if (hasValue) {
                        // Boolean cases read through whatever adapter gson holds for Boolean and
                        // cast its result. With Gson's built-in adapter a string value is parsed,
                        // so "true" in any letter case gives true and any other text gives false.
                        settings.required = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(paramJsonReader);
                        continue;
                    }
                    // A null leaves required as it was, unlike the string cases, which assign
                    // null.
                    break;
                case 131:
                    if (hasValue) {
                        settings.platform = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.platform = null;
                    break;
                case 156:
                    if (hasValue) {
                        settings.name = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.name = null;
                    break;
                case 162:
                    if (hasValue) {
                        settings.user = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.user = null;
                    break;
                // The list is read with the adapter gson returns for CompositeListFactory, and
                // that token fixes the element type. A JSON null sets rules to null, not to an
                // empty list.
                case 173:
                    if (hasValue) {
                        settings.rules = (List) gson.getAdapter(new CompositeListFactory()).read(paramJsonReader);
                        continue;
                    }
                    settings.rules = null;
                    break;
                case 178:
                    if (hasValue) {
                        settings.locked = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(paramJsonReader);
                        continue;
                    }
                    break;
                case 181:
                    if (hasValue) {
                        try {
                            settings.level = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 183:
                    if (hasValue) {
                        try {
                            settings.minCount = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 185:
                    if (hasValue) {
                        settings.archived = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(paramJsonReader);
                        continue;
                    }
                    break;
                case 192:
                    if (hasValue) {
                        settings.prefix = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.prefix = null;
                    break;
                case 225:
                    if (hasValue) {
                        settings.host = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.host = null;
                    break;
                case 229:
                    if (hasValue) {
                        // places: same pattern as rules. A JSON null stores null, not an empty
                        // list.
                        settings.places = (List) gson.getAdapter(new PlaceDetailsListConfig()).read(paramJsonReader);
                        continue;
                    }
                    settings.places = null;
                    break;
                case 233:
                    if (hasValue) {
                        try {
                            settings.offset = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 234:
                    if (hasValue) {
                        settings.label = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.label = null;
                    break;
                case 243:
                    if (hasValue) {
                        settings.caption = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.caption = null;
                    break;
                case 246:
                    if (hasValue) {
                        settings.path = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.path = null;
                    break;
                case 247:
                    if (hasValue) {
                        settings.password = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.password = null;
                    break;
                case 250:
                    if (hasValue) {
                        settings.source = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.source = null;
                    break;
                case 266:
                    if (hasValue) {
                        settings.currency = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.currency = null;
                    break;
                case 276:
                    if (hasValue) {
                        settings.summary = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.summary = null;
                    break;
                case 277:
                    if (hasValue) {
                        settings.style = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.style = null;
                    break;
                case 293:
                    if (hasValue) {
                        settings.model = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.model = null;
                    break;
                case 303:
                    if (hasValue) {
                        try {
                            settings.version = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 309:
                    if (hasValue) {
                        settings.hidden = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(paramJsonReader);
                        continue;
                    }
                    break;
                case 314:
                    if (hasValue) {
                        settings.format = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.format = null;
                    break;
                case 329:
                    if (hasValue) {
                        // extraInvoices are read through the InvoiceListConfig2 token, matching
                        // write; invoices in case 625 use InvoiceListConfig.
                        settings.extraInvoices = (List) gson.getAdapter(new InvoiceListConfig2()).read(paramJsonReader);
                        continue;
                    }
                    settings.extraInvoices = null;
                    break;
                case 337:
                    if (hasValue) {
                        // names are read with the StringListConfig2 token and tags in case 670
                        // with StringListConfig, the same split that write uses.
                        settings.names = (List) gson.getAdapter(new StringListConfig2()).read(paramJsonReader);
                        continue;
                    }
                    settings.names = null;
                    break;
                case 340:
                    if (hasValue) {
                        settings.tag = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.tag = null;
                    break;
                case 345:
                    if (hasValue) {
                        settings.visible = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(paramJsonReader);
                        continue;
                    }
                    break;
                case 346:
                    if (hasValue) {
                        settings.comment = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.comment = null;
                    break;
                case 347:
                    if (hasValue) {
                        settings.device = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.device = null;
                    break;
                case 349:
                    if (hasValue) {
                        try {
                            settings.retries = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 352:
                    if (hasValue) {
                        settings.selected = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(paramJsonReader);
                        continue;
                    }
                    break;
                case 376:
                    if (hasValue) {
                        settings.active = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(paramJsonReader);
                        continue;
                    }
                    break;
                case 391:
                    if (hasValue) {
                        try {
                            settings.order = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 395:
                    if (hasValue) {
                        try {
                            settings.maxCount = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 404:
                    if (hasValue) {
                        try {
                            settings.priority = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 405:
                    if (hasValue) {
                        // profiles are read through the ProfileSettingsListConfig token, the same
                        // class write gives TypeResolver.
                        settings.profiles = (List) gson.getAdapter(new ProfileSettingsListConfig()).read(paramJsonReader);
                        continue;
                    }
                    settings.profiles = null;
                    break;
                case 407:
                    if (hasValue) {
                        settings.title = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.title = null;
                    break;
                case 412:
                    if (hasValue) {
                        settings.text = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.text = null;
                    break;
                case 417:
                    if (hasValue) {
                        settings.timezone = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.timezone = null;
                    break;
                case 418:
                    if (hasValue) {
                        settings.brand = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.brand = null;
                    break;
                case 423:
                    if (hasValue) {
                        settings.message = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.message = null;
                    break;
                case 427:
                    if (hasValue) {
                        settings.revision = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.revision = null;
                    break;
                case 454:
                    if (hasValue) {
                        settings.enabled = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(paramJsonReader);
                        continue;
                    }
                    break;
                case 456:
                    if (hasValue) {
                        settings.origin = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.origin = null;
                    break;
                case 464:
                    if (hasValue) {
                        settings.content = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.content = null;
                    break;
                case 474:
                    if (hasValue) {
                        // records are read with RewardListFactory, matching the token that write
                        // hands to TypeResolver.
                        settings.records = (List) gson.getAdapter(new RewardListFactory()).read(paramJsonReader);
                        continue;
                    }
                    settings.records = null;
                    break;
                case 490:
                    if (hasValue) {
                        settings.extras = (List) gson.getAdapter(new ExtraListFactory()).read(paramJsonReader);
                        continue;
                    }
                    settings.extras = null;
                    break;
                case 507:
                    if (hasValue) {
                        settings.channel = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.channel = null;
                    break;
                case 509:
                    if (hasValue) {
                        try {
                            settings.index = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 511:
                    if (hasValue) {
                        settings.code = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.code = null;
                    break;
                case 523:
                    if (hasValue) {
                        settings.status = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.status = null;
                    break;
                case 527:
                    if (hasValue) {
                        settings.state = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.state = null;
                    break;
                case 536:
                    if (hasValue) {
                        settings.section = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.section = null;
                    break;
                case 588:
                    if (hasValue) {
                        try {
                            settings.height = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 593:
                    if (hasValue) {
                        settings.entries = (List) gson.getAdapter(new ComboListFactory())
                                .read(paramJsonReader);
                        continue;
                    }
                    settings.entries = null;
                    break;
                case 597:
                    if (hasValue) {
                        settings.kind = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.kind = null;
                    break;
                case 600:
                    if (hasValue) {
                        settings.display = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.display = null;
                    break;
                case 604:
                    if (hasValue) {
                        settings.unit = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.unit = null;
                    break;
                case 609:
                    if (hasValue) {
                        try {
                            settings.duration = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 612:
                    if (hasValue) {
                        settings.group = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.group = null;
                    break;
                case 615:
                    if (hasValue) {
                        settings.identifier = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.identifier = null;
                    break;
                case 622:
                    if (hasValue) {
                        try {
                            settings.timeout = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 625:
                    if (hasValue) {
                        // invoices are read through InvoiceListConfig. Passing InvoiceListConfig2
                        // here would route them through the adapter meant for extraInvoices.
                        settings.invoices = (List) gson.getAdapter(new InvoiceListConfig()).read(paramJsonReader);
                        continue;
                    }
                    settings.invoices = null;
                    break;
                case 640:
                    if (hasValue) {
                        try {
                            settings.width = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 641:
                    if (hasValue) {
                        settings.action = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.action = null;
                    break;
                case 645:
                    if (hasValue) {
                        settings.verified = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(paramJsonReader);
                        continue;
                    }
                    break;
                case 661:
                    if (hasValue) {
                        settings.region = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.region = null;
                    break;
                case 670:
                    if (hasValue) {
                        settings.tags = (List) gson.getAdapter(new StringListConfig()).read(paramJsonReader);
                        continue;
                    }
                    settings.tags = null;
                    break;
                case 672:
                    if (hasValue) {
                        settings.category = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.category = null;
                    break;
                case 676:
                    if (hasValue) {
                        settings.editable = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(paramJsonReader);
                        continue;
                    }
                    break;
                case 685:
                    if (hasValue) {
                        settings.description = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.description = null;
                    break;
                case 709:
                    if (hasValue) {
                        settings.note = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.note = null;
                    break;
                case 711:
                    if (hasValue) {
                        try {
                            settings.interval = paramJsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new BarcodeException(e);
                        }
                    }
                    break;
                case 712:
                    if (hasValue) {
                        settings.key = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.key = null;
                    break;
                case 714:
                    if (hasValue) {
                        settings.target = paramJsonReader.peek()
                                != JsonToken.BOOLEAN ? paramJsonReader.nextString()
                                : Boolean.toString(paramJsonReader.nextBoolean());
                        continue;
                    }
                    settings.target = null;
                    break;
                default:
                    // Any id without a case has its value skipped, whether null, scalar or nested,
                    // so unrecognized keys are dropped. continue then bypasses the nextNull below,
                    // which would fail on a value that was not null.
                    paramJsonReader.skipValue();
                    continue;
            }
            // The value was null: consume it.
            paramJsonReader.nextNull();
        }
        // Reached once hasNext reports no more members; endObject consumes the closing brace, so
        // the reader sits just past this object for the caller.
        paramJsonReader.endObject();
        return settings;
    }

    /**
     * Rethrows any Throwable without the compiler requiring it to be declared. T is erased, so the
     * cast does nothing at runtime and thrown itself propagates. The RuntimeException return type
     * only lets callers write throw sneakyThrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
