/*
 * Serializes a FindStoresResponse as a braced object of numeric field ids and rebuilds one from a
 * JsonReader. read(JsonWriter, Object) is the writing side: it emits error and stores through
 * adapters that TypeResolver picks from the declared type and the current value. read(JsonReader)
 * loops over incoming ids, feeding known ones to Gson-supplied adapters and skipping the rest.
 * gson serves both sides, measurer only reading and fieldWriter only writing.
 */
package app.ui;

import java.util.List;

public final class ContainerTypeAdapter2 extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private Measurer measurer;
   private FieldNameWriter fieldWriter;

   public ContainerTypeAdapter2(Gson gson, Measurer measurer, FieldNameWriter fieldWriter) {
      this.gson = gson;
      this.measurer = measurer;
      this.fieldWriter = fieldWriter;
   }

   /**
    * A null value gets only the IconCompatParcelizer call and no braces; otherwise every field's
    * id and value must be written between the opening "{" and the closing read(3, 5, "}").
    */
   @Override
   public final void read(JsonWriter writer, java.lang.Object value) {
      try {
         if (value == null) {
            writer.IconCompatParcelizer();
         } else {
            FindStoresResponse response = (FindStoresResponse)value;
            Gson gson = this.gson;
            FieldNameWriter fieldWriter = this.fieldWriter;
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(3);
            writer.IconCompatParcelizer.write("{");
            if ((Object) response != response.error) {
               fieldWriter.writeFieldId(writer, 413);
               java.lang.Class<ErrorInfo> errorType = ErrorInfo.class;
               ErrorInfo error = response.error;
               TypeResolver.adapterFor(gson, errorType, error).read(writer, error);
            }

            if (response != response.stores) {
               fieldWriter.writeFieldId(writer, 366);
               StoreListTypeToken listType = new StoreListTypeToken();
               java.lang.Object stores = response.stores;
               TypeResolver.adapterFor(gson, listType, stores).read(writer, stores);
            }

            writer.read(3, 5, "}");
         }
      } catch (Throwable error) {
         // Rethrows the original Throwable unwrapped, checked or not; the leading throw only tells
         // the compiler that this branch ends.
         throw sneakyRethrow(error);
      }
   }

   /**
    * When the next token is JsonToken.NULL this returns null after calling ResultReceiverWrapper;
    * otherwise it fills a new response until MediaMetadataCompat returns false.
    */
   @Override
   public final java.lang.Object read(JsonReader reader) {
      if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
         reader.MediaSessionCompat$ResultReceiverWrapper();
         return null;
      } else {
         FindStoresResponse response = new FindStoresResponse();
         Gson gson = this.gson;
         Measurer measurer = this.measurer;
         reader.write();

         while (reader.MediaMetadataCompat()) {
            int fieldId = measurer.readFieldId(reader);
            byte hasValue;
            if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL) {
               hasValue = 1;
            } else {
               hasValue = 0;
            }

            // Example: id 552 with a non-null token sets stores through the StoreListTypeToken
            // adapter and continues; id 99 matches neither, goes to ResultReceiverWrapper, and
            // leaves the response unchanged.
            if (fieldId != 253) {
               if (fieldId != 552) {
                  reader.MediaSessionCompat$ResultReceiverWrapper();
                  continue;
               }

               if (hasValue != 0) {
                  response.stores = (List)gson.read(new StoreListTypeToken()).read(reader);
                  continue;
               }
               response.stores = null;
            } else {
               if (hasValue != 0) {
                  response.error = (ErrorInfo)gson.read(new TypeToken(ErrorInfo.class)).read(reader);
                  continue;
               }
               response.error = null;
            }

            // only reached for a known field holding a null value
            reader.MediaSessionCompat$Token();
         }

         reader.MediaBrowserCompat$CustomActionResultReceiver();
         return response;
      }
   }

   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
