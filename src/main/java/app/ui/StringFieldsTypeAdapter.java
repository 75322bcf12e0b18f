/*
 * Converts a UserProfile, whose ten fields are all strings, to and from a JSON object whose member
 * names are handled as int ids. write opens the object by hand, then for each field has
 * fieldWriter emit the name for its id and writes the string or a JSON null; no Gson is held,
 * since no field goes through another adapter. read maps each name to an id with fieldIdReader,
 * stores the text of any non-null value, clears the field on null and skips unknown ids.
 */
package app.ui;

/**
 * Reads and writes a {@link UserProfile} as a JSON object whose field names are
 * mapped to and from numeric ids.
 */
public final class StringFieldsTypeAdapter extends JsonAdapter implements GeneratedAdapter {
    /**
     * fieldIdReader is used only by read, and fieldWriter only by write.
     */
    private Measurer fieldIdReader;
    private FieldNameWriter fieldWriter;

    public StringFieldsTypeAdapter(final Measurer fieldIdReader, final FieldNameWriter fieldWriter) {
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public void write(final JsonWriter out, final Object value) {
        try {
            // A null profile is written as a bare JSON null, with no braces or names.
            if (value == null) {
                out.nullValue();
                return;
            }

            final UserProfile instance = (UserProfile) value;
            final FieldNameWriter fieldWriter = this.fieldWriter;

            // Opens the object through beforeValue, then pushes the scope and writes the brace to
            // the underlying stream; the 3 pushed here must match the first value passed to close
            // at the end.
            out.beforeValue();
            out.beginValue();
            out.pushScope(3);
            out.out.write("{");
            // Output order follows these blocks, from name through website, whatever the id values
            // are.
            final String NameField522Value = instance.name;
            if (NameField522Value != (Object) instance) {
                // read assigns name under id 168, not 523, so the write ids and the read ids are
                // separate numberings; change each together with its own mapper.
                fieldWriter.writeField(out,523);

                // A null field is still emitted, as its name followed by JSON null, not omitted.
                if (NameField522Value == null) {
                    out.nullValue();
                } else {
                    // Each non-null string goes through the same beforeValue and beginValue steps
                    // as the object opening before its value is written.
                    out.beforeValue();
                    out.beginValue();
                    out.value(NameField522Value);
                }
            }

            final String EmailField43Value = instance.email;
            if (EmailField43Value != (Object) instance) {
                fieldWriter.writeField(out,44);

                if (EmailField43Value == null) {
                    out.nullValue();
                } else {
                    out.beforeValue();
                    out.beginValue();
                    out.value(EmailField43Value);
                }
            }

            final String PhoneField59Value = instance.phone;
            if (PhoneField59Value != (Object) instance) {
                fieldWriter.writeField(out,60);

                if (PhoneField59Value == null) {
                    out.nullValue();
                } else {
                    out.beforeValue();
                    out.beginValue();
                    out.value(PhoneField59Value);
                }
            }

            final String AddressField415Value = instance.address;
            if (AddressField415Value != (Object) instance) {
                fieldWriter.writeField(out,416);

                if (AddressField415Value == null) {
                    out.nullValue();
                } else {
                    out.beforeValue();
                    out.beginValue();
                    out.value(AddressField415Value);
                }
            }

            final String CityField53Value = instance.city;
            if (CityField53Value != (Object) instance) {
                fieldWriter.writeField(out,54);

                if (CityField53Value == null) {
                    out.nullValue();
                } else {
                    out.beforeValue();
                    out.beginValue();
                    out.value(CityField53Value);
                }
            }

            final String RegionField284Value = instance.region;
            if (RegionField284Value != (Object) instance) {
                fieldWriter.writeField(out,285);

                if (RegionField284Value == null) {
                    out.nullValue();
                } else {
                    out.beforeValue();
                    out.beginValue();
                    out.value(RegionField284Value);
                }
            }

            final String PostalCodeField339Value = instance.postalCode;
            if (PostalCodeField339Value != (Object) instance) {
                fieldWriter.writeField(out,340);

                if (PostalCodeField339Value == null) {
                    out.nullValue();
                } else {
                    out.beforeValue();
                    out.beginValue();
                    out.value(PostalCodeField339Value);
                }
            }

            final String CountryField446Value = instance.country;
            if (CountryField446Value != (Object) instance) {
                fieldWriter.writeField(out,447);

                if (CountryField446Value == null) {
                    out.nullValue();
                } else {
                    out.beforeValue();
                    out.beginValue();
                    out.value(CountryField446Value);
                }
            }

            final String CompanyField246Value = instance.company;
            if (CompanyField246Value != (Object) instance) {
                fieldWriter.writeField(out,247);

                if (CompanyField246Value == null) {
                    out.nullValue();
                } else {
                    out.beforeValue();
                    out.beginValue();
                    out.value(CompanyField246Value);
                }
            }

            final String WebsiteField309Value = instance.website;
            if (WebsiteField309Value != (Object) instance) {
                fieldWriter.writeField(out,310);

                if (WebsiteField309Value == null) {
                    out.nullValue();
                } else {
                    out.beforeValue();
                    out.beginValue();
                    out.value(WebsiteField309Value);
                }
            }

            // Closes the object with values that match the opening. Any exception, checked stream
            // errors included, leaves through sneakyThrow without wrapping.
            out.close(3, 5, "}");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    @SuppressWarnings("fallthrough")
    public Object read(final JsonReader3 in) {
        // A JSON null yields a null profile after the token is consumed.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        
        final UserProfile instance = new UserProfile();
        final Measurer fieldIdReader = this.fieldIdReader;
        // Fields missing from the input keep what new UserProfile() set, and a repeated name
        // overwrites the earlier value.
        in.beginObject();
        
        while (in.hasNext()) {
            final int fieldId = fieldIdReader.readFieldId(in);
            // True for any token but null, so an array or object reaches nextString below rather
            // than being skipped.
            final boolean isStringValue = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 168:
                if (isStringValue) {
                    // A boolean token becomes its text, so a JSON true gives "true"; all other
                    // tokens go through nextString.
                    instance.name = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    // continue moves to the next name without running nextNull, because the value
                    // is already consumed.
                    continue;
                }
                // On null the field is cleared, and break leads to the nextNull after the switch.
                instance.name = null;
                break;
                
                case 517:
                if (isStringValue) {
                    instance.email = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                instance.email = null;
                break;
                
                case 425:
                if (isStringValue) {
                    instance.country = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                instance.country = null;
                break;
                
                case 311:
                if (isStringValue) {
                    instance.phone = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                instance.phone = null;
                break;
                
                // default sits among the cases, but Java selects a switch label by value and not
                // by position, so ids 705 through 77 still reach their own cases. Its continue
                // keeps it from falling into case 705, and it skips the value of any unknown id.
                default:
                in.skipValue();
                continue;
                case 705:
                if (isStringValue) {
                    instance.postalCode = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                instance.postalCode = null;
                break;
                
                case 551:
                if (isStringValue) {
                    instance.address = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                instance.address = null;
                break;
                
                case 149:
                if (isStringValue) {
                    instance.region = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                instance.region = null;
                break;
                
                case 519:
                if (isStringValue) {
                    instance.city = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                instance.city = null;
                break;
                
                case 82:
                if (isStringValue) {
                    instance.website = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                instance.website = null;
                break;
                
                case 77:
                if (isStringValue) {
                    instance.company = (in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                // After this last case break and falling off the end of the switch lead to the
                // same place, the nextNull below.
                instance.company = null;
                break;
                
            }

            
            // Reached only from a case's break, so the current token is always null here.
            in.nextNull();
        }
        // Consumes the closing brace once hasNext reports no more names.
        in.endObject();
        
        return instance;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
