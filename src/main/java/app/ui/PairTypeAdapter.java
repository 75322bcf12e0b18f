/*
 * Serializes OptionChoice to a JSON object and parses it back. The write method opens the object
 * with "{", writes each field under a key that FieldNameWriter produces from a number, and then
 * closes it. The read method asks Measurer for a number for each incoming property name and
 * branches on that number. The two methods share only the two helpers set in the constructor.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

/**
 * Writes and reads OptionChoice as an object with label and value. Write keys go through
 * FieldNameWriter and read keys come from Measurer, and the numbers differ, so a field change must
 * touch both methods.
 */
public final class PairTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   /**
    * Turns each incoming property name into the number that the read loop tests.
    */
   private Measurer measurer;
   /**
    * Writes a property name for a given number; only the write method uses it.
    */
   private FieldNameWriter parcelWriter;

   public PairTypeAdapter(Measurer measurer, FieldNameWriter parcelWriter) {
      this.measurer = measurer;
      this.parcelWriter = parcelWriter;
   }

   @Override
   public final void read(JsonWriter writer, Object value) {
      try {
         // A null OptionChoice takes this branch and produces no object.
         if (value == null) {
            writer.IconCompatParcelizer();
         } else {
            OptionChoice choice = (OptionChoice)value;
            FieldNameWriter names = this.parcelWriter;
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(3);
            writer.IconCompatParcelizer.write("{");
            // A String field can never be the same reference as its OptionChoice, so this test
            // always passes and label is written even when it is null, through the null branch
            // below.
            if ((Object)choice != choice.label) {
               names.writeKey(writer, 572);
               String label = choice.label;
               if (label == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(label);
               }
            }

            if ((Object)choice != choice.value) {
               names.writeKey(writer, 623);
               String text = choice.value;
               if (text == null) {
                  writer.IconCompatParcelizer();
               } else {
                  writer.read();
                  writer.write();
                  writer.RemoteActionCompatParcelizer(text);
               }
            }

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
      // A null token in place of the whole object is consumed, and the method returns null rather
      // than an empty OptionChoice.
      if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
         reader.MediaSessionCompat$ResultReceiverWrapper();
         return null;
      } else {
         OptionChoice choice = new OptionChoice();
         Measurer keys = this.measurer;
         reader.write();

         while(reader.MediaMetadataCompat()) {
            int key = keys.readKey(reader);
            // present comes from a peek that consumes nothing, so each branch knows whether a null
            // is waiting.
            boolean present;
            if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            // Key 73 fills value and key 438 fills label; any other number skips its value and
            // moves on to the next property.
            if (key != 73) {
               if (key != 438) {
                  reader.MediaSessionCompat$ResultReceiverWrapper();
                  continue;
               }

               if (present) {
                  // A boolean token is turned into text, so a JSON true is stored as the label
                  // "true"; any other token is taken through RatingCompat.
                  choice.label = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                  continue;
               }

               // An explicit null clears label and then falls through to the Token call below,
               // which consumes the null token.
               choice.label = null;
            } else {
               if (present) {
                  choice.value = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? reader.RatingCompat() : Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver());
                  continue;
               }

               choice.value = null;
            }

            // Reached only for null values, after the matching field has been set to null.
            reader.MediaSessionCompat$Token();
         }

         // Runs once the loop reports no more properties and pairs with the reader.write() call
         // made before the loop.
         reader.MediaBrowserCompat$CustomActionResultReceiver();
         return choice;
      }
   }

   // Rethrows checked exceptions raised by the writer without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
