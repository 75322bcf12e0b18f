/*
 * Converts OrderSummary objects to and from JSON by streaming, with each key handled as a numeric
 * id rather than a literal name. Writing emits each key through parcelWriter, sends the two lists
 * and the count through gson-backed adapters, and writes the strings directly. Reading gets an id
 * for each name from measurer and dispatches on it in a nested chain. Any failure while writing is
 * caught into a single Throwable and rethrown unchecked by sneakyThrow.
 */
package app.ui;

import java.util.List;

/**
 * Reads and writes OrderSummary with six fields. The two lists and count go through AdapterLookup.adapterFor or
 * gson.read, while the three strings are handled inline.
 */
public final class RecordTypeAdapter13 extends TypeAdapter implements GeneratedAdapter {
   /**
    * Used in both directions: writing passes it to AdapterLookup.adapterFor, and reading calls
    * gson.read with a TypeToken or list type.
    */
   private Gson gson;
   /**
    * Used only by read(JsonReader), to turn each field name into an id.
    */
   private Measurer measurer;
   /**
    * Used only by the writing method, to emit each key from its id.
    */
   private FieldNameWriter parcelWriter;

   public RecordTypeAdapter13(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
      this.gson = gson;
      this.measurer = measurer;
      this.parcelWriter = parcelWriter;
   }

   /**
    * Writes value to writer. Each step sits in its own try block whose catch stores the throwable
    * in error and breaks to a label. Both labels end in the same sneakyThrow, so the first failure
    * stops all later steps.
    */
   @Override
   public final void read(JsonWriter writer, Object value) {
      Throwable error;
      label429: {
         label435: {
            // For a null value the method calls only writer.IconCompatParcelizer() and returns
            // early, so no braces are written.
            if (value == null) {
               try {
                  writer.IconCompatParcelizer();
                  return;
               } catch (Throwable e) {
                  error = e;
                  break label435;
               }
            }

            OrderSummary summary;
            Gson gson;
            FieldNameWriter parcelWriter;
            try {
               // A value that is not an OrderSummary fails here with ClassCastException, which the
               // catch sends to sneakyThrow like any other error.
               summary = (OrderSummary) value;
               gson = this.gson;
               parcelWriter = this.parcelWriter;
               writer.read();
               writer.write();
               // The same 3 is the first argument of the closing writer.read(3, 5, "}") call, so
               // keep the two calls in step when editing either one.
               writer.RemoteActionCompatParcelizer(3);
            } catch (Throwable e) {
               error = e;
               break label435;
            }

            try {
               writer.IconCompatParcelizer.write("{");
            } catch (Throwable e) {
               error = e;
               break label429;
            }

            // Each field is written under its numeric id from the name table.
            if ((Object) summary != summary.promotions) {
               try {
                  // Write ids differ from read ids: promotions is 345 here but 468 in read(JsonReader),
                  // count 637 vs 673, title 442 vs 226, saleGroups 47 vs 86, subtitle 207 vs 224,
                  // description 302 vs 187. When changing a field, change both of its ids.
                  parcelWriter.writeFieldName(writer, 345);
                  PromotionListType promotionListType = new PromotionListType();
                  List<PromotionItem> promotions = summary.promotions;
                  // A fresh PromotionListType is built on every call. The list value itself is
                  // passed to the lookup, so a null list still goes through the adapter instead of
                  // a null branch here.
                  AdapterLookup.adapterFor(gson, promotionListType, promotions).read(writer, promotions);
               } catch (Throwable e) {
                  error = e;
                  break label429;
               }
            }

            Integer count;
            if ((Object) summary != summary.count) {
               try {
                  parcelWriter.writeFieldName(writer, 637);
                  Class<Integer> integerClass = Integer.class;
                  count = summary.count;
                  // count goes to the Integer adapter even when it is null; unlike the string
                  // fields, there is no inline null check.
                  AdapterLookup.adapterFor(gson, integerClass, count).read(writer, count);
               } catch (Throwable e) {
                  error = e;
                  break label429;
               }
            }

            if ((Object) summary != summary.title) {
               String title;
               try {
                  parcelWriter.writeFieldName(writer, 442);
                  title = summary.title;
               } catch (Throwable e) {
                  error = e;
                  break label429;
               }

               // A null title still writes key 442, followed by writer.IconCompatParcelizer(), so
               // the key appears in the output rather than being left out.
               if (title == null) {
                  try {
                     writer.IconCompatParcelizer();
                  } catch (Throwable e) {
                     error = e;
                     break label429;
                  }
               } else {
                  try {
                     // This is the same read, write, RemoteActionCompatParcelizer sequence used to
                     // open the object, here with the one-argument string overload.
                     writer.read();
                     writer.write();
                     writer.RemoteActionCompatParcelizer(title);
                  } catch (Throwable e) {
                     error = e;
                     break label429;
                  }
               }
            }

            if ((Object) summary != summary.saleGroups) {
               try {
                  parcelWriter.writeFieldName(writer, 47);
                  SaleGroupListType saleGroupListType = new SaleGroupListType();
                  List<SaleGroup> saleGroups = summary.saleGroups;
                  AdapterLookup.adapterFor(gson, saleGroupListType, saleGroups).read(writer, saleGroups);
               } catch (Throwable e) {
                  error = e;
                  break label429;
               }
            }

            if ((Object) summary != summary.subtitle) {
               String subtitle;
               try {
                  parcelWriter.writeFieldName(writer, 207);
                  subtitle = summary.subtitle;
               } catch (Throwable e) {
                  error = e;
                  break label429;
               }

               if (subtitle == null) {
                  try {
                     writer.IconCompatParcelizer();
                  } catch (Throwable e) {
                     error = e;
                     break label429;
                  }
               } else {
                  try {
                     writer.read();
                     writer.write();
                     writer.RemoteActionCompatParcelizer(subtitle);
                  } catch (Throwable e) {
                     error = e;
                     break label429;
                  }
               }
            }

            if ((Object) summary != summary.description) {
               String description;
               try {
                  parcelWriter.writeFieldName(writer, 302);
                  description = summary.description;
               } catch (Throwable e) {
                  error = e;
                  // From the description block onward, failures break to label435 instead of
                  // label429; both paths reach the same sneakyThrow, so what gets thrown is the
                  // same.
                  break label435;
               }

               if (description == null) {
                  try {
                     writer.IconCompatParcelizer();
                  } catch (Throwable e) {
                     error = e;
                     break label435;
                  }
               } else {
                  try {
                     writer.read();
                     writer.write();
                     writer.RemoteActionCompatParcelizer(description);
                  } catch (Throwable e) {
                     error = e;
                     break label435;
                  }
               }
            }

            try {
               // Closes the object with "}" after the last field; the return skips the rethrow
               // code below.
               writer.read(3, 5, "}");
               return;
            } catch (Throwable e) {
               error = e;
            }
         }

         // Reached only after a step has stored its throwable in error. Writing throw before the
         // call lets the compiler treat this path as ending.
         Throwable thrown = error;
         throw sneakyThrow(thrown);
      }

      Throwable thrown = error;
      throw sneakyThrow(thrown);
   }

   /**
    * Builds an OrderSummary from the next JSON value, or returns null when that value is the NULL
    * token. Pairs may come in any order, and each recognized id overwrites its field, so a
    * duplicated key keeps its last value. Fields that never appear keep whatever new
    * OrderSummary() gave them.
    */
   @Override
   public final Object read(JsonReader reader) {
      if(reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
         // The loop below makes this same call for fields it does not recognize.
         reader.MediaSessionCompat$ResultReceiverWrapper();
         return null;
      } else {
         OrderSummary summary = new OrderSummary();
         Gson gson = this.gson;
         Measurer measurer = this.measurer;
         reader.write();

         // Each pass handles one name and value pair.
         // reader.MediaBrowserCompat$CustomActionResultReceiver() is called once after the loop
         // ends.
         while(reader.MediaMetadataCompat()) {
            // Field names are resolved to numeric ids by the name table.
            int fieldIndex = measurer.readFieldIndex(reader);
            boolean hasValue;
            // hasValue is computed once per field, from the token after the name. Every branch
            // below uses it to choose between reading a value and setting the field to null with
            // reader.MediaSessionCompat$Token().
            if(reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            // The nested checks test the read-side ids 86, 187, 224, 226, 468 and 673. Any other
            // id falls through to the innermost else, which calls
            // reader.MediaSessionCompat$ResultReceiverWrapper() and leaves summary unchanged.
            if(fieldIndex != 86) {
               if(fieldIndex != 187) {
                  if(fieldIndex != 224) {
                     if(fieldIndex != 226) {
                        if(fieldIndex != 468) {
                           if(fieldIndex != 673) {
                              reader.MediaSessionCompat$ResultReceiverWrapper();
                           } else if(hasValue) {
                              // A new TypeToken is built, and the adapter looked up, each time a
                              // count pair is read.
                              summary.count = (Integer)gson.read(new TypeToken(Integer.class)).read(reader);
                           } else {
                              summary.count = null;
                              reader.MediaSessionCompat$Token();
                           }
                        } else if(hasValue) {
                           summary.promotions = (List)gson.read(new PromotionListType()).read(reader);
                        } else {
                           summary.promotions = null;
                           reader.MediaSessionCompat$Token();
                        }
                     } else if(hasValue) {
                        // String fields also accept a boolean. For example, for id 226 followed by
                        // a BOOLEAN token true, title becomes the text "true"; any other non-null
                        // token is read through reader.RatingCompat().
                        if(reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN) {
                           String text = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                           summary.title = text;
                        } else {
                           String text = reader.RatingCompat();
                           summary.title = text;
                        }
                     } else {
                        summary.title = null;
                        reader.MediaSessionCompat$Token();
                     }
                  } else if(hasValue) {
                     // Same boolean-or-text handling as title, applied to subtitle under id 224.
                     if(reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN) {
                        String text = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                        summary.subtitle = text;
                     } else {
                        String text = reader.RatingCompat();
                        summary.subtitle = text;
                     }
                  } else {
                     summary.subtitle = null;
                     reader.MediaSessionCompat$Token();
                  }
               } else if(hasValue) {
                  // Same handling again, for description under id 187.
                  if(reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN) {
                     String text = Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                     summary.description = text;
                  } else {
                     String text = reader.RatingCompat();
                     summary.description = text;
                  }
               } else {
                  summary.description = null;
                  reader.MediaSessionCompat$Token();
               }
            } else if(hasValue) {
               // Id 86 fills saleGroups through the gson adapter for a fresh SaleGroupListType.
               summary.saleGroups = (List)gson.read(new SaleGroupListType()).read(reader);
            } else {
               summary.saleGroups = null;
               reader.MediaSessionCompat$Token();
            }
         }

         reader.MediaBrowserCompat$CustomActionResultReceiver();
         // The summary is returned even when some or all of its fields were absent from the input.
         return summary;
      }
   }

   /**
    * T is inferred as RuntimeException at the call sites, so the unchecked cast lets any
    * Throwable, checked or not, escape without a throws clause. The RuntimeException return type
    * is never produced; it exists so that callers can write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
