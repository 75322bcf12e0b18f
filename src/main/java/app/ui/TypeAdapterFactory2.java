/*
 * Hands out a dedicated adapter for one exact class per branch, but only while the calling
 * AdapterFactory's fieldNamingPolicy is IDENTITY. The choice is a chain of == tests on
 * type.rawType, and the first equal class returns a newly built adapter. Under any other policy,
 * or for a class not in the chain, create returns null. Every adapter is built from the same two
 * static tables, and many also get the AdapterFactory that made the request. The class keeps no
 * instance fields, so each call depends only on its arguments and the static tables.
 */
package app.ui;

public final class TypeAdapterFactory2 implements RequestFactory {
    /**
     * Built once when the class is initialised and passed to every adapter this factory creates,
     * so all of them share this one instance.
     */
    private static final ByteTable BYTE_TABLE = new ByteTable();
    /**
     * Has the same lifetime and sharing as BYTE_TABLE. Every constructor below takes the byte
     * table first and this table second.
     */
    private static final EncodedStringTable ENCODED_STRING_TABLE = new EncodedStringTable();

    /**
     * Only type.rawType is read, so tokens with the same rawType get the same kind of adapter
     * whatever their type arguments. A null result means this factory has no adapter for the type.
     */
    @Override
    public final <T> TypeAdapter<T> create(AdapterFactory gson, TypeToken<T> type) {
        // If the policy is anything other than IDENTITY, no branch runs and execution reaches the
        // return null at the end, even for a listed class.
        if (gson.fieldNamingPolicy == FieldNamingPolicy.IDENTITY) {
            // == on Class objects means exact equality. A subclass of DeliveryData fails this test
            // and can only match if its own class appears later in the chain.
            if (type.rawType == DeliveryData.class) {
                // The gson passed in is the factory that called create, not a stored one, so the
                // adapter works with whichever AdapterFactory made the request.
                return new ProfileDataTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
            } else if (type.rawType == TransferRecord.class) {
                return new MessageTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
            } else {
                // The nesting only groups the tests. Reaching this line means rawType equalled
                // neither class above, and the first equal class anywhere in the chain wins.
                if (type.rawType == SimpleEntry.class) {
                    // This constructor takes no AdapterFactory; it is built from the two tables
                    // alone.
                    return new SimpleEntryTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                } else if (type.rawType == TransactionResult.class) {
                    return new TransactionResultTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                } else {
                    if (type.rawType == MeasureBean.class) {
                        return new MeasureBeanTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                    } else if (type.rawType == OrderSummary2.class) {
                        return new OrderSummary2TypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                    } else if (type.rawType == ExtraData.class) {
                        return new ConfigTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                    } else if (type.rawType == ProfileData.class) {
                        return new ItemTypeAdapter3<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                    } else {
                        // Example: a token whose rawType is Product, under IDENTITY, fails the
                        // eight tests before it and returns a RecordTypeAdapter2 here on the
                        // ninth.
                        if (type.rawType == Product.class) {
                            return new RecordTypeAdapter2<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                        } else if (type.rawType == DiscountRules.class) {
                            return new CompositeRecordAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                        } else {
                            // ProfileRecord and PromotionItem are both handled by adapters built
                            // without gson.
                            if (type.rawType == ProfileRecord.class) {
                                return new ProfileTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                            } else if (type.rawType == PromotionItem.class) {
                                return new ConfigTypeAdapter2<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                            } else {
                                if (type.rawType == KeyValuePair2.class) {
                                    return new StringPairTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                } else if (type.rawType == CheckoutRequest2.class) {
                                    return new CheckoutRequest2TypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                } else {
                                    // A new adapter object is built on every matching call.
                                    // Nothing here caches it, so two requests for ConfigRecord get
                                    // two separate instances.
                                    if (type.rawType == ConfigRecord.class) {
                                        return new OptionalRecordAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                    } else if (type.rawType == ProgramConfig.class) {
                                        return new CatalogAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                    } else {
                                        if (type.rawType == CachedConfig.class) {
                                            return new SettingsTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                        } else if (type.rawType == ItemRecord.class) {
                                            return new StringRecordAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                        } else {
                                            if (type.rawType == NestedEntry.class) {
                                                return new NestedEntryTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                            } else if (type.rawType == BusinessHours.class) {
                                                return new RecordTypeAdapter3<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                            } else {
                                                // Each test is a plain reference compare. The cost
                                                // of a lookup grows with how far down the chain the
                                                // class sits, and an unlisted class pays for every
                                                // test.
                                                if (type.rawType == ApiResponse3.class) {
                                                    return new RecordTypeAdapter14<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                } else if (type.rawType == OrderResponse2.class) {
                                                    return new LinkTypeAdapter2<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                } else {
                                                    if (type.rawType == DeliveryAddrResponse.class) {
                                                        return new MixedRecordAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                    } else if (type.rawType == SaleGroup.class) {
                                                        return new IntegerListAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                    } else {
                                                        // NamedPair, like SimpleEntry and ProfileRecord
                                                        // earlier, gets an adapter constructed from the
                                                        // tables only.
                                                        if (type.rawType == NamedPair.class) {
                                                            return new TripleStringAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                        } else if (type.rawType == CardRequest.class) {
                                                            return new CardRequestTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                        } else {
                                                            if (type.rawType == OrderPayload.class) {
                                                                return new OrderTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                            } else if (type.rawType == PlainEntry.class) {
                                                                return new PlainEntryTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                            } else {
                                                                if (type.rawType == CompositeEntry.class) {
                                                                    return new CompositeEntryTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                } else if (type.rawType == BasketItem.class) {
                                                                    return new RecordTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                } else {
                                                                    // Catalog.Group is a nested class distinct from
                                                                    // Catalog, which is tested much later. Exact ==
                                                                    // keeps the two apart, so neither gets the other's
                                                                    // adapter.
                                                                    if (type.rawType == Catalog.Group.class) {
                                                                        return new CustomActionTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                    } else if (type.rawType == AnnotatedFields.class) {
                                                                        return new JsTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                    } else {
                                                                        if (type.rawType == ErrorResponse.class) {
                                                                            return new OrderAttributesTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                        } else if (type.rawType == CardDetails.class) {
                                                                            return new ProfileAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                        } else {
                                                                            if (type.rawType == Attachment.class) {
                                                                                return new EnvelopeTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                            } else if (type.rawType == CodeLabel.class) {
                                                                                return new CodeLabelTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                            } else {
                                                                                if (type.rawType == RawRecord.class) {
                                                                                    return new SessionTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                } else if (type.rawType == SaleItem.class) {
                                                                                    return new ItemTypeAdapter4<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                } else {
                                                                                    if (type.rawType == ItemGroup.class) {
                                                                                        return new EnvelopeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                    } else if (type.rawType == Location3.class) {
                                                                                        return new DetailTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                    } else {
                                                                                        // Reached only after every class above has failed to
                                                                                        // match.
                                                                                        if (type.rawType == TimeWindow.class) {
                                                                                            // ActionTypeAdapter is constructed without a type
                                                                                            // argument, so its result is cast to TypeAdapter<T>.
                                                                                            // The cast is unchecked and is not verified when it
                                                                                            // runs.
                                                                                            return (TypeAdapter<T>) new ActionTypeAdapter(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                        } else if (type.rawType == OrderSummary.class) {
                                                                                            return new RecordTypeAdapter13<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                        } else {
                                                                                            if (type.rawType == ProfileSettings.class) {
                                                                                                return new FullRecordTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                            } else if (type.rawType == Invoice.class) {
                                                                                                return new EightStringTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                            } else {
                                                                                                if (type.rawType == FlagSettings.class) {
                                                                                                    return new FlagSettingsTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                } else if (type.rawType == LatLng.class) {
                                                                                                    return new PointTypeAdapter2<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                } else {
                                                                                                    if (type.rawType == LabeledField.class) {
                                                                                                        return new TrackTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                    } else if (type.rawType == Geometry.class) {
                                                                                                        return new ItemTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                    } else {
                                                                                                        if (type.rawType == Flags.class) {
                                                                                                            return new BooleanPairAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                        } else if (type.rawType == LinkedEntry.class) {
                                                                                                            return new LinkedEntryTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                        } else {
                                                                                                            // ContainerBean and GroupedEntry are tested at this
                                                                                                            // depth; a match on either returns at once and skips
                                                                                                            // the rest of the chain.
                                                                                                            if (type.rawType == ContainerBean.class) {
                                                                                                                return new KvStringMeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                            } else if (type.rawType == GroupedEntry.class) {
                                                                                                                return new GroupedEntryTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                            } else {
                                                                                                                if (type.rawType == Shipment.class) {
                                                                                                                    return new RecordTypeAdapter10<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                } else if (type.rawType == GeocodeResponse.class) {
                                                                                                                    return new CompactRecordTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                } else {
                                                                                                                    if (type.rawType == Customer2.class) {
                                                                                                                        return new Customer2TypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                    } else if (type.rawType == NamedValue.class) {
                                                                                                                        return new StringPairAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                    } else {
                                                                                                                        // PaymentDetails gets an adapter without gson, while
                                                                                                                        // MenuSettings in the next test gets one with it.
                                                                                                                        // Which constructor shape applies is fixed per class
                                                                                                                        // here.
                                                                                                                        if (type.rawType == PaymentDetails.class) {
                                                                                                                            return new RecordAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                        } else if (type.rawType == MenuSettings.class) {
                                                                                                                            return new MenuSettingsTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                        } else {
                                                                                                                            if (type.rawType == Discount.class) {
                                                                                                                                return new DiscountTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                            } else if (type.rawType == Contact2.class) {
                                                                                                                                return new TripleStringTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                            } else {
                                                                                                                                if (type.rawType == ParcelableValue.class) {
                                                                                                                                    return new ScalarRecordAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                } else if (type.rawType == Location2.class) {
                                                                                                                                    return new StringDoubleRecordAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                } else {
                                                                                                                                    if (type.rawType == Item2.class) {
                                                                                                                                        return new Item2TypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                    } else if (type.rawType == PaymentMethod.class) {
                                                                                                                                        return new MultiFieldAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                    } else {
                                                                                                                                        if (type.rawType == ItemRecord2.class) {
                                                                                                                                            return new ListRecordAdapter2<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                        } else if (type.rawType == Address2.class) {
                                                                                                                                            return new RecordTypeAdapter12<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                        } else {
                                                                                                                                            // The cast to TypeAdapter<T> is unchecked, as at
                                                                                                                                            // TimeWindow. Only the rawType test above links the
                                                                                                                                            // adapter to T.
                                                                                                                                            if (type.rawType == LabeledCode.class) {
                                                                                                                                                return (TypeAdapter<T>) new SimpleRecordAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                            } else if (type.rawType == ValueEntry.class) {
                                                                                                                                                return new ValueEntryTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                            } else {
                                                                                                                                                if (type.rawType == FieldHolder.class) {
                                                                                                                                                    return new IndexedRecordTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                } else if (type.rawType == ProductOption.class) {
                                                                                                                                                    return new ProductOptionTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                } else {
                                                                                                                                                    if (type.rawType == GiftOrder.class) {
                                                                                                                                                        return new NestedObjectTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                    } else if (type.rawType == PriceEntry.class) {
                                                                                                                                                        return new ScoreTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                    } else {
                                                                                                                                                        if (type.rawType == StoreItem.class) {
                                                                                                                                                            return new StoreTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                        } else if (type.rawType == Catalog.class) {
                                                                                                                                                            return new SubRecordTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                        } else {
                                                                                                                                                            if (type.rawType == PaymentHolder.class) {
                                                                                                                                                                return new ResultTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                            } else if (type.rawType == FormStep.class) {
                                                                                                                                                                return new RecordTypeAdapter5<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                            } else {
                                                                                                                                                                // ItemSpec and AddressFields continue the chain. A
                                                                                                                                                                // token for either only gets here after every
                                                                                                                                                                // earlier test is false.
                                                                                                                                                                if (type.rawType == ItemSpec.class) {
                                                                                                                                                                    return new ListRecordAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                } else if (type.rawType == AddressFields.class) {
                                                                                                                                                                    return new AddressFieldsTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                } else {
                                                                                                                                                                    if (type.rawType == TextPair.class) {
                                                                                                                                                                        return new LinkTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                    } else if (type.rawType == Item.class) {
                                                                                                                                                                        return new MixedRecordAdapter2<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                    } else {
                                                                                                                                                                        if (type.rawType == CountedList.class) {
                                                                                                                                                                            return new IntegerListAdapter2<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                        } else if (type.rawType == RawDeliveryInfo.class) {
                                                                                                                                                                            return new RawDeliveryAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                        } else {
                                                                                                                                                                            if (type.rawType == PaymentReceipt.class) {
                                                                                                                                                                                return new PaymentReceiptTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                            } else if (type.rawType == OrderItem2.class) {
                                                                                                                                                                                return new MixedFieldsTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                            } else {
                                                                                                                                                                                // Viewport takes gson; ContactRecord3 in the next
                                                                                                                                                                                // test does not.
                                                                                                                                                                                if (type.rawType == Viewport.class) {
                                                                                                                                                                                    return new ObjectPairTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                } else if (type.rawType == ContactRecord3.class) {
                                                                                                                                                                                    return new ContactAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                } else {
                                                                                                                                                                                    if (type.rawType == ImageGroup.class) {
                                                                                                                                                                                        return new ItemTypeAdapter2<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                    } else if (type.rawType == DropoffAddress.class) {
                                                                                                                                                                                        return new DropoffAddressTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                    } else {
                                                                                                                                                                                        if (type.rawType == OptionChoice.class) {
                                                                                                                                                                                            return new PairTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                        } else if (type.rawType == ErrorInfo.class) {
                                                                                                                                                                                            return new ErrorTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                        } else {
                                                                                                                                                                                            if (type.rawType == ExtraDataHolder.class) {
                                                                                                                                                                                                return new RecordTypeAdapter4<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                            } else if (type.rawType == TransactionData.class) {
                                                                                                                                                                                                return new PaymentTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                if (type.rawType == UserProfile.class) {
                                                                                                                                                                                                    return new StringFieldsTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                } else if (type.rawType == OrderRecord.class) {
                                                                                                                                                                                                    return new MetadataTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    // Three classes are tested at this level rather than
                                                                                                                                                                                                    // two, but they still act as a plain sequence of
                                                                                                                                                                                                    // tests.
                                                                                                                                                                                                    if (type.rawType == StoredRecord.class) {
                                                                                                                                                                                                        return new RecordTypeAdapter8<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                    } else if (type.rawType == CardItem.class) {
                                                                                                                                                                                                        return new RecordTypeAdapter15<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                    } else if (type.rawType == BasicEntry.class) {
                                                                                                                                                                                                        // BasicEntry is built from the tables alone.
                                                                                                                                                                                                        return new BasicEntryTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        if (type.rawType == NortheastPoint.class) {
                                                                                                                                                                                                            return new PointTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                        } else if (type.rawType == PlaceResult.class) {
                                                                                                                                                                                                            return new PolicyTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            if (type.rawType == ParentEntry.class) {
                                                                                                                                                                                                                return new ParentEntryTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                            } else if (type.rawType == ContainerEntry.class) {
                                                                                                                                                                                                                return new ContainerEntryTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                // CachedFlag, KeyedBean and DeliveryQuote share this
                                                                                                                                                                                                                // level; each is compared in turn and the first
                                                                                                                                                                                                                // equal one returns.
                                                                                                                                                                                                                if (type.rawType == CachedFlag.class) {
                                                                                                                                                                                                                    return new RegistrationTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                } else if (type.rawType == KeyedBean.class) {
                                                                                                                                                                                                                    return new KeyedBeanTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                } else if (type.rawType == DeliveryQuote.class) {
                                                                                                                                                                                                                    return new DeliveryQuoteTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    if (type.rawType == FindStoresResponse.class) {
                                                                                                                                                                                                                        return new ContainerTypeAdapter2<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                    } else if (type.rawType == RouteDetail.class) {
                                                                                                                                                                                                                        return new SessionTypeAdapter2<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        // Catalog.Entry is a third class nested under the
                                                                                                                                                                                                                        // Catalog name and, like Catalog.Group, is matched
                                                                                                                                                                                                                        // only by exact equality.
                                                                                                                                                                                                                        if (type.rawType == Catalog.Entry.class) {
                                                                                                                                                                                                                            return new ReadTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                        } else if (type.rawType == Record.class) {
                                                                                                                                                                                                                            return new ReportTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                        } else if (type.rawType == AddressComponent.class) {
                                                                                                                                                                                                                            return new PayloadTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            if (type.rawType == MenuItem.class) {
                                                                                                                                                                                                                                return new RecordTypeAdapter6<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                            } else if (type.rawType == ProgramResult.class) {
                                                                                                                                                                                                                                return new NestedRecordAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                // BillingProfile, LatLngLocation and ContainerRecord
                                                                                                                                                                                                                                // are tested in order, and each gets an adapter that
                                                                                                                                                                                                                                // also receives gson.
                                                                                                                                                                                                                                if (type.rawType == BillingProfile.class) {
                                                                                                                                                                                                                                    return new MetadataJsonAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                                } else if (type.rawType == LatLngLocation.class) {
                                                                                                                                                                                                                                    return new CoordinateTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                                } else if (type.rawType == ContainerRecord.class) {
                                                                                                                                                                                                                                    return new ContainerTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    if (type.rawType == AttachedEntry.class) {
                                                                                                                                                                                                                                        return new AttachedEntryTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                                    } else if (type.rawType == ImageInfo.class) {
                                                                                                                                                                                                                                        return new TextRecordTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        // The final group of the chain is ChildEntry,
                                                                                                                                                                                                                                        // ClassPojo and PendingAction.
                                                                                                                                                                                                                                        if (type.rawType == ChildEntry.class) {
                                                                                                                                                                                                                                            return new ChildEntryTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                                        } else if (type.rawType == ClassPojo.class) {
                                                                                                                                                                                                                                            return new ClassPojoTypeAdapter<>(BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                                        } else if (type.rawType == PendingAction.class) {
                                                                                                                                                                                                                                            return new FormTypeAdapter<>(gson, BYTE_TABLE, ENCODED_STRING_TABLE);
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when the policy is not IDENTITY or no listed class equals rawType. For example,
        // a token for String under IDENTITY fails every test and ends here.
        return null;
    }
}
