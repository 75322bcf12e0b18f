/*
 * Maps sixteen ProfileData fields to numeric ids on output and back again on input. Strings are
 * written inline through the writer, while the Double, the Integers and the tags list go through
 * adapters. TypeResolver chooses those adapters on the writing side, and Gson supplies them from a
 * TypeToken on the reading side. The reading loop peeks at each value's token first, so known
 * fields given null are cleared without touching an adapter, and unknown ids are skipped. gson is
 * used in both directions, measurer only when reading and fieldWriter only when writing.
 */
package app.ui;

import java.util.List;

/**
 * Writes a ProfileData as a braced object of id-keyed fields and builds one back from a reader.
 * read(JsonWriter, Object) is the writing side and read(JsonReader) is the reading side.
 */
public final class ItemTypeAdapter3 extends TypeAdapter implements GeneratedAdapter {
   /**
    * Shared by both directions, it resolves the adapters for score, the Integer fields and tags.
    */
   private Gson gson;
   /**
    * Only the reading side uses this, to read each field's numeric id from the reader.
    */
   private Measurer measurer;
   /**
    * Only the writing side uses this, to emit each field's numeric id before its value.
    */
   private FieldNameWriter fieldWriter;

   public ItemTypeAdapter3(Gson gson, Measurer measurer, FieldNameWriter fieldWriter) {
      this.gson = gson;
      this.measurer = measurer;
      this.fieldWriter = fieldWriter;
   }

   /**
    * Called with null, it makes just the IconCompatParcelizer call and writes no braces; a
    * non-ProfileData value fails the cast and leaves through the catch below.
    */
   @Override
   public final void read(JsonWriter writer, java.lang.Object value) {
      try {
         if (value == null) {
            writer.IconCompatParcelizer();
         } else {
            ProfileData profile = (ProfileData)value;
            Gson gson = this.gson;
            FieldNameWriter fieldWriter = this.fieldWriter;
            // The same read, write, RemoteActionCompatParcelizer sequence comes before each
            // non-null string below; here it comes before the opening brace.
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(3);
            writer.IconCompatParcelizer.write("{");
            if ((Object) profile != profile.score) {
               fieldWriter.writeFieldId(writer, 158);
               java.lang.Class<java.lang.Double> doubleType = java.lang.Double.class;
               java.lang.Double score = profile.score;
               // The Double adapter is looked up from both the declared class and the current
               // value, which may be null, and the returned object writes the value.
               TypeResolver.adapterFor(gson, doubleType, score).read(writer, score);
            }

            // One local is reused by every string field below, and each block reassigns it just
            // before writing.
            java.lang.String text;
            if ((Object) profile != profile.email) {
               fieldWriter.writeFieldId(writer, 434);
               text = profile.email;
               // A null string is routed to IconCompatParcelizer rather than written as text, and
               // the field id above is emitted either way.
               if (text == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(text);
               }
            }

            if ((Object) profile != profile.nickname) {
               fieldWriter.writeFieldId(writer, 328);
               text = profile.nickname;
               if (text == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(text);
               }
            }

            if ((Object) profile != profile.avatarUrl) {
               fieldWriter.writeFieldId(writer, 233);
               text = profile.avatarUrl;
               if (text == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(text);
               }
            }

            if ((Object) profile != profile.bio) {
               fieldWriter.writeFieldId(writer, 705);
               text = profile.bio;
               if (text == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(text);
               }
            }

            if ((Object) profile != profile.location) {
               fieldWriter.writeFieldId(writer, 526);
               text = profile.location;
               if (text == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(text);
               }
            }

            // Reused for age, rank, level and points; unlike the strings, a null Integer is passed
            // straight to its adapter rather than checked here.
            java.lang.Class<java.lang.Integer> integerType;
            if ((Object) profile != profile.age) {
               fieldWriter.writeFieldId(writer, 168);
               integerType = java.lang.Integer.class;
               java.lang.Integer age = profile.age;
               TypeResolver.adapterFor(gson, integerType, age).read(writer, age);
            }

            if ((Object) profile != profile.rank) {
               fieldWriter.writeFieldId(writer, 337);
               integerType = java.lang.Integer.class;
               java.lang.Integer rank = profile.rank;
               TypeResolver.adapterFor(gson, integerType, rank).read(writer, rank);
            }

            if ((Object) profile != profile.tags) {
               fieldWriter.writeFieldId(writer, 710);
               // A new ObjectListTypeToken2 on each call supplies the list's generic type to
               // TypeResolver; the same token class drives the reading side in case 699.
               ObjectListTypeToken2 listType = new ObjectListTypeToken2();
               List<java.lang.Object> tags = profile.tags;
               TypeResolver.adapterFor(gson, listType, tags).read(writer, tags);
            }

            // Output order is fixed by the order of these blocks, not by the ids: description goes
            // out with id 13 after tags with id 710.
            if ((Object) profile != profile.description) {
               fieldWriter.writeFieldId(writer, 13);
               text = profile.description;
               if (text == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(text);
               }
            }

            if ((Object) profile != profile.website) {
               fieldWriter.writeFieldId(writer, 645);
               text = profile.website;
               if (text == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(text);
               }
            }

            if ((Object) profile != profile.level) {
               fieldWriter.writeFieldId(writer, 40);
               integerType = java.lang.Integer.class;
               java.lang.Integer level = profile.level;
               TypeResolver.adapterFor(gson, integerType, level).read(writer, level);
            }

            if ((Object) profile != profile.country) {
               fieldWriter.writeFieldId(writer, 176);
               text = profile.country;
               if (text == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(text);
               }
            }

            // Each string block repeats the same null check and write sequence with a different
            // id, so a new string field needs its own copy here and a matching case in the reading
            // switch.
            if ((Object) profile != profile.timeZone) {
               fieldWriter.writeFieldId(writer, 289);
               text = profile.timeZone;
               if (text == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(text);
               }
            }

            if ((Object) profile != profile.points) {
               fieldWriter.writeFieldId(writer, 316);
               integerType = java.lang.Integer.class;
               java.lang.Integer points = profile.points;
               TypeResolver.adapterFor(gson, integerType, points).read(writer, points);
            }

            if ((Object) profile != profile.gender) {
               fieldWriter.writeFieldId(writer, 329);
               text = profile.gender;
               if (text == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(text);
               }
            }

            // Passes the closing "}" that matches the opening brace written above.
            writer.read(3, 5, "}");
         }
      } catch (Throwable error) {
         // sneakyRethrow never returns normally; the throw in front of it satisfies the compiler,
         // and the original exception, checked or not, propagates unwrapped.
         throw sneakyRethrow(error);
      }
   }

   /**
    * Returns null after the ResultReceiverWrapper call when the next token is JsonToken.NULL;
    * otherwise it builds a fresh ProfileData, and any field whose id never appears is left
    * untouched by this loop.
    */
   @Override
   public final java.lang.Object read(JsonReader reader) {
      if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
         reader.MediaSessionCompat$ResultReceiverWrapper();
         return null;
      } else {
         ProfileData profile = new ProfileData();
         Gson gson = this.gson;
         Measurer measurer = this.measurer;
         reader.write();

         // Each pass handles one id-value pair; the loop ends when MediaMetadataCompat returns
         // false, after which MediaBrowserCompat$CustomActionResultReceiver is called once.
         while (reader.MediaMetadataCompat()) {
            int fieldId = measurer.readFieldId(reader);
            // Computed before the switch so that each case can clear its field on null instead of
            // asking an adapter or the string reader to handle it.
            byte hasValue;
            if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
               hasValue = 1;
            } else {
               hasValue = 0;
            }

            // A successful read ends with continue and skips the trailing Token call, a null value
            // ends with break, and an unknown id ends with continue after its value goes to
            // ResultReceiverWrapper.
            switch (fieldId) {
               case 79:
                  if (hasValue != 0) {
                     // Adapters come from gson.read with a new TypeToken each time, and the result
                     // is cast to the field's type; a mismatched result raises ClassCastException,
                     // which this method does not catch.
                     profile.score = (java.lang.Double)gson.read(new TypeToken(java.lang.Double.class)).read(reader);
                     continue;
                  }
                  profile.score = null;
                  break;
               case 81:
                  if (hasValue != 0) {
                     // String fields also accept a boolean token, which is read with
                     // MediaBrowserCompat$SearchResultReceiver and stored through
                     // Boolean.toString, so true becomes "true"; any other token goes to
                     // RatingCompat.
                     profile.bio = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : java.lang.Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                     continue;
                  }
                  profile.bio = null;
                  break;
               case 88:
                  if (hasValue != 0) {
                     profile.country = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : java.lang.Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                     continue;
                  }
                  profile.country = null;
                  break;
               case 118:
                  if (hasValue != 0) {
                     profile.avatarUrl = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : java.lang.Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                     continue;
                  }
                  profile.avatarUrl = null;
                  break;
               case 143:
                  if (hasValue != 0) {
                     // Integer fields share one pattern: a non-null value for id 143 sets rank
                     // through the Integer adapter, while a null value sets rank to null and then
                     // reaches the Token call.
                     profile.rank = (java.lang.Integer)gson.read(new TypeToken(java.lang.Integer.class)).read(reader);
                     continue;
                  }
                  profile.rank = null;
                  break;
               case 171:
                  if (hasValue != 0) {
                     profile.level = (java.lang.Integer)gson.read(new TypeToken(java.lang.Integer.class)).read(reader);
                     continue;
                  }
                  profile.level = null;
                  break;
               case 235:
                  if (hasValue != 0) {
                     profile.nickname = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : java.lang.Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                     continue;
                  }
                  profile.nickname = null;
                  break;
               case 394:
                  if (hasValue != 0) {
                     profile.age = (java.lang.Integer)gson.read(new TypeToken(java.lang.Integer.class)).read(reader);
                     continue;
                  }
                  profile.age = null;
                  break;
               case 467:
                  if (hasValue != 0) {
                     profile.email = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : java.lang.Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                     continue;
                  }
                  profile.email = null;
                  break;
               case 471:
                  if (hasValue != 0) {
                     profile.description = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : java.lang.Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                     continue;
                  }
                  profile.description = null;
                  break;
               case 579:
                  if (hasValue != 0) {
                     profile.website = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : java.lang.Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                     continue;
                  }
                  profile.website = null;
                  break;
               case 614:
                  if (hasValue != 0) {
                     profile.gender = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : java.lang.Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                     continue;
                  }
                  profile.gender = null;
                  break;
               case 663:
                  if (hasValue != 0) {
                     profile.location = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : java.lang.Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                     continue;
                  }
                  profile.location = null;
                  break;
               case 668:
                  if (hasValue != 0) {
                     profile.points = (java.lang.Integer)gson.read(new TypeToken(java.lang.Integer.class)).read(reader);
                     continue;
                  }
                  profile.points = null;
                  break;
               case 679:
                  if (hasValue != 0) {
                     profile.timeZone = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : java.lang.Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                     continue;
                  }
                  profile.timeZone = null;
                  break;
               case 699:
                  if (hasValue != 0) {
                     // Uses the same list token class as the writing side and stores the adapter's
                     // result cast to a raw List.
                     profile.tags = (List)gson.read(new ObjectListTypeToken2()).read(reader);
                     continue;
                  }
                  profile.tags = null;
                  break;
               // An id such as 80, between score's 79 and bio's 81, matches no case, so its value
               // goes to ResultReceiverWrapper and the profile is unchanged.
               default:
                  reader.MediaSessionCompat$ResultReceiverWrapper();
                  continue;
            }

            // only reached for a known field holding a null value
            reader.MediaSessionCompat$Token();
         }

         // Runs once after the loop ends, and then the populated profile is returned.
         reader.MediaBrowserCompat$CustomActionResultReceiver();
         return profile;
      }
   }

   /**
    * Declared to return RuntimeException only so that callers can write throw in front of it; the
    * unchecked cast to T lets the Throwable be thrown as it is.
    */
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
