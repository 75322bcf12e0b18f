/*
 * Serializes ProductOption to a JSON object and parses it back. Gson supplies the adapters for
 * amount, the three lists, the ItemGroup and the Boolean fields. The write method opens the object
 * and writes each field under a number passed to FieldNameWriter. Strings are written inline, and
 * nested values go to an adapter that TypeResolver.read picks with the Gson instance. The read
 * method walks the properties, maps each name to a number with Measurer and switches on that
 * number, skipping numbers it does not know. Fields absent from the input keep the values a new
 * ProductOption starts with.
 */
package app.ui;

import java.util.List;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;
import com.google.gson.JsonSyntaxException;

/**
 * Writes and reads ProductOption. Quantity, position, amount and the boolean flags are written
 * with no presence test. Write keys come from FieldNameWriter and read keys from Measurer, and the
 * numbers differ, so a field change must be made in both methods.
 */
public final class RecordTypeAdapter7 extends TypeAdapter implements GeneratedAdapter {
   /**
    * Supplies the adapters for amount, the lists, the group and, on the read side, the Boolean
    * flags.
    */
   private Gson gson;
   /**
    * Turns each incoming property name into the number that the read switch tests.
    */
   private Measurer measurer;
   /**
    * Writes property names by number; only the write method uses it.
    */
   private FieldNameWriter parcelWriter;

   public RecordTypeAdapter7(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
      this.gson = gson;
      this.measurer = measurer;
      this.parcelWriter = parcelWriter;
   }

   @Override
   public final void read(JsonWriter writer, Object value) {
      try {
         // A null option takes this branch and writes no object.
         if (value == null) {
            writer.IconCompatParcelizer();
         } else {
            ProductOption option = (ProductOption)value;
            Gson gson = this.gson;
            FieldNameWriter names = this.parcelWriter;
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(3);
            // All fields below go inside this one object in a fixed order, which is not the order
            // of the read switch.
            writer.IconCompatParcelizer.write("{");
            // The boxed id can never be the same reference as the ProductOption, so this test
            // always passes; the id is written as its decimal text.
            if ((Object)option != (Object) option.id) {
               names.writeKey(writer, 111);
               writer.read();
               writer.write();
               writer.RemoteActionCompatParcelizer(String.valueOf(option.id));
            }

            // As with id, a String field is never the same reference as the option, so code is
            // written whenever the option is, null included.
            if ((Object)option != option.code) {
               names.writeKey(writer, 114);
               String code = option.code;
               if (code == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(code);
               }
            }

            names.writeKey(writer, 240);
            // quantity is boxed before writing, so 3 goes out as Integer 3, with no null case to
            // handle.
            writer.IconCompatParcelizer(Integer.valueOf(option.quantity));
            if ((Object)option != option.name) {
               names.writeKey(writer, 583);
               String name = option.name;
               if (name == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(name);
               }
            }

            names.writeKey(writer, 421);
            Long amount = option.amount;
            // The adapter for amount is picked from gson for long.class together with the current
            // value and then receives the writer; amount is a Long, so the value passed may be
            // null.
            TypeResolver.read(gson, long.class, amount).read(writer, amount);
            names.writeKey(writer, 438);
            // From here on each boolean flag is written directly with no null test, under the key
            // number passed on the line before it.
            writer.IconCompatParcelizer(option.selected);
            names.writeKey(writer, 549);
            writer.IconCompatParcelizer(option.enabled);
            names.writeKey(writer, 55);
            writer.IconCompatParcelizer(option.visible);
            names.writeKey(writer, 714);
            writer.IconCompatParcelizer(option.required);
            if ((Object)option != option.title) {
               names.writeKey(writer, 634);
               String title = option.title;
               if (title == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(title);
               }
            }

            if ((Object)option != option.subtitle) {
               names.writeKey(writer, 481);
               String subtitle = option.subtitle;
               if (subtitle == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(subtitle);
               }
            }

            if ((Object)option != option.description) {
               names.writeKey(writer, 709);
               String description = option.description;
               if (description == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(description);
               }
            }

            if ((Object)option != option.type) {
               names.writeKey(writer, 9);
               String type = option.type;
               if (type == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(type);
               }
            }

            if ((Object)option != option.category) {
               names.writeKey(writer, 566);
               String category = option.category;
               if (category == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(category);
               }
            }

            if ((Object)option != option.icon) {
               names.writeKey(writer, 568);
               String icon = option.icon;
               if (icon == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(icon);
               }
            }

            if ((Object)option != option.choiceGroups) {
               names.writeKey(writer, 106);
               // A new NestedListTypeToken is built on every write and passed to TypeResolver.read
               // to choose the adapter for choiceGroups.
               NestedListTypeToken choiceGroupsType = new NestedListTypeToken();
               List choiceGroups = option.choiceGroups;
               TypeResolver.read(gson, choiceGroupsType, choiceGroups).read(writer, choiceGroups);
            }

            if ((Object)option != option.unit) {
               names.writeKey(writer, 389);
               String unit = option.unit;
               if (unit == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(unit);
               }
            }

            if ((Object)option != option.group) {
               names.writeKey(writer, 134);
               ItemGroup group = option.group;
               // group goes to an adapter picked for ItemGroup.class instead of being written
               // field by field here.
               TypeResolver.read(gson, ItemGroup.class, group).read(writer, group);
            }

            names.writeKey(writer, 440);
            // position is boxed like quantity, so it is written on every call.
            writer.IconCompatParcelizer(Integer.valueOf(option.position));
            if ((Object)option != option.currency) {
               names.writeKey(writer, 373);
               String currency = option.currency;
               if (currency == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(currency);
               }
            }

            if ((Object)option != option.entries) {
               names.writeKey(writer, 500);
               // entries is handled through an OptionChoiceListType token, which is also built
               // fresh on each call.
               OptionChoiceListType entriesType = new OptionChoiceListType();
               List entries = option.entries;
               TypeResolver.read(gson, entriesType, entries).read(writer, entries);
            }

            if ((Object)option != option.note) {
               names.writeKey(writer, 494);
               String note = option.note;
               if (note == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(note);
               }
            }

            names.writeKey(writer, 189);
            // available and defaultOption, like the earlier flags, are written with no presence
            // test.
            writer.IconCompatParcelizer(option.available);
            names.writeKey(writer, 477);
            writer.IconCompatParcelizer(option.defaultOption);
            if ((Object)option != option.label) {
               names.writeKey(writer, 570);
               String label = option.label;
               if (label == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(label);
               }
            }

            if ((Object)option != option.tags) {
               names.writeKey(writer, 62);
               // tags is handled through a StringListType2 token, built fresh like the other list
               // tokens.
               StringListType2 tagsType = new StringListType2();
               List tags = option.tags;
               TypeResolver.read(gson, tagsType, tags).read(writer, tags);
            }

            names.writeKey(writer, 222);
            writer.IconCompatParcelizer(option.multiple);
            // Ends the object with "}", using the same 3 that was passed to the opening call
            // above.
            writer.read(3, 5, "}");
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object read(JsonReader reader) {
      // A null token in place of the whole option is consumed, and the method returns null.
      if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
         reader.MediaSessionCompat$ResultReceiverWrapper();
         return null;
      } else {
         ProductOption option = new ProductOption();
         Gson gson = this.gson;
         Measurer keys = this.measurer;
         // Must run before the loop, because the call after the loop pairs with it.
         reader.write();

         while(reader.MediaMetadataCompat()) {
            int key = keys.readKey(reader);
            boolean present;
            // present comes from a peek taken before the switch, so each case can tell whether a
            // null is waiting without consuming it.
            if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            // These are read numbers from Measurer and differ from the write numbers; for example,
            // write key 240 is quantity while read key 240 is enabled.
            switch(key) {
            case 8:
               if (present) {
                  try {
                     // A malformed number is rethrown wrapped in JsonSyntaxException, so callers never see
                     // NumberFormatException itself.
                     option.position = reader.MediaDescriptionCompat();
                     continue;
                  } catch (NumberFormatException e) {
                     throw new JsonSyntaxException(e);
                  }
               }
               // A null position breaks out to the Token call below the switch, which consumes the
               // null and leaves position unchanged.
               break;
            case 10:
               if (present) {
                  // A boolean token is converted to text, so a JSON true becomes the title "true";
                  // any other token is taken through RatingCompat.
                  option.title = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                  continue;
               } else {
                  // An explicit null clears title, and the null token is then consumed by the
                  // Token call after the switch.
                  option.title = null;
               }
               break;
            case 61:
               if (present) {
                  // A non-null value is read by Gson's adapter for Boolean.class and cast to
                  // Boolean before it is assigned.
                  option.visible = (Boolean)gson.read(new TypeToken(Boolean.class)).read(reader);
                  continue;
               }
               // A null visible leaves the field as it was; the null token is consumed after the
               // switch.
               break;
            case 129:
               if (present) {
                  option.note = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                  continue;
               } else {
                  option.note = null;
               }
               break;
            case 133:
               if (present) {
                  option.icon = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                  continue;
               } else {
                  option.icon = null;
               }
               break;
            case 180:
               if (present) {
                  option.code = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                  continue;
               } else {
                  option.code = null;
               }
               break;
            case 197:
               if (present) {
                  option.subtitle = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                  continue;
               } else {
                  option.subtitle = null;
               }
               break;
            case 203:
               if (present) {
                  option.type = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                  continue;
               } else {
                  option.type = null;
               }
               break;
            case 220:
               if (present) {
                  option.category = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                  continue;
               } else {
                  option.category = null;
               }
               break;
            case 240:
               if (present) {
                  option.enabled = (Boolean)gson.read(new TypeToken(Boolean.class)).read(reader);
                  continue;
               }
               break;
            case 284:
               if (present) {
                  option.selected = (Boolean)gson.read(new TypeToken(Boolean.class)).read(reader);
                  continue;
               }
               break;
            case 304:
               if (present) {
                  try {
                     // Handled like position: a non-numeric value raises JsonSyntaxException
                     // wrapping the NumberFormatException.
                     option.quantity = reader.MediaDescriptionCompat();
                     continue;
                  } catch (NumberFormatException e) {
                     throw new JsonSyntaxException(e);
                  }
               }
               break;
            case 372:
               if (present) {
                  option.defaultOption = (Boolean)gson.read(new TypeToken(Boolean.class)).read(reader);
                  continue;
               }
               break;
            case 373:
               if (present) {
                  option.label = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                  continue;
               } else {
                  option.label = null;
               }
               break;
            case 413:
               if (present) {
                  // Uses a fresh NestedListTypeToken, the same token type the write method uses
                  // for choiceGroups.
                  option.choiceGroups = (List)gson.read(new NestedListTypeToken()).read(reader);
                  continue;
               } else {
                  option.choiceGroups = null;
               }
               break;
            case 419:
               if (present) {
                  option.entries = (List)gson.read(new OptionChoiceListType()).read(reader);
                  continue;
               } else {
                  option.entries = null;
               }
               break;
            case 423:
               if (present) {
                  // amount is read through Gson's adapter for Long.class, while the write side
                  // picks its adapter for long.class.
                  option.amount = (Long)gson.read(new TypeToken(Long.class)).read(reader);
                  continue;
               }
               break;
            case 435:
               if (present) {
                  option.name = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                  continue;
               } else {
                  option.name = null;
               }
               break;
            case 462:
               if (present) {
                  option.multiple = (Boolean)gson.read(new TypeToken(Boolean.class)).read(reader);
                  continue;
               }
               break;
            case 497:
               if (present) {
                  option.description = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                  continue;
               } else {
                  option.description = null;
               }
               break;
            case 499:
               if (present) {
                  // The group object is read whole by Gson's adapter for ItemGroup.class; an
                  // explicit null clears it.
                  option.group = (ItemGroup)gson.read(new TypeToken(ItemGroup.class)).read(reader);
                  continue;
               } else {
                  option.group = null;
               }
               break;
            case 543:
               if (present) {
                  option.unit = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                  continue;
               } else {
                  option.unit = null;
               }
               break;
            case 562:
               if (present) {
                  option.required = (Boolean)gson.read(new TypeToken(Boolean.class)).read(reader);
                  continue;
               }
               break;
            case 581:
               if (present) {
                  option.currency = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                  continue;
               } else {
                  option.currency = null;
               }
               break;
            case 589:
               if (present) {
                  option.tags = (List)gson.read(new StringListType2()).read(reader);
                  continue;
               } else {
                  option.tags = null;
               }
               break;
            case 637:
               if (present) {
                  // The token is taken as text and parsed with Long.parseLong, so "42" becomes 42.
                  // A boolean token becomes "true", which parseLong rejects, and with no catch
                  // here that NumberFormatException is not wrapped.
                  option.id = Long.parseLong(reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()));
                  continue;
               }
               break;
            case 697:
               if (present) {
                  option.available = (Boolean)gson.read(new TypeToken(Boolean.class)).read(reader);
                  continue;
               }
               break;
            // An unknown number skips its value and continues, so it never reaches the Token call
            // below.
            default:
               reader.MediaSessionCompat$ResultReceiverWrapper();
               continue;
            }

            // Reached only when a case breaks, which happens only for a null value; this call
            // consumes that null.
            reader.MediaSessionCompat$Token();
         }

         // Runs once the loop reports no more properties and pairs with reader.write() before the
         // loop.
         reader.MediaBrowserCompat$CustomActionResultReceiver();
         // Fields whose keys never appeared keep the values a new ProductOption starts with.
         return option;
      }
   }

   // Rethrows checked exceptions raised by the writer without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
