/*
 * Converts a Product with list, string, int and long fields to and from a JSON object. Writing
 * emits the opening calls, each field's id through parcelWriter followed by its value, and then
 * the closing call. List fields and timestamp go through adapters that TypeResolver.resolve looks
 * up from gson. Reading loops over the entries and switches on the id from measurer.readFieldId,
 * so keys may appear in any order. The write and read methods share no state beyond the three
 * injected collaborators.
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

public final class RecordTypeAdapter2 extends TypeAdapter implements GeneratedAdapter {

  private Gson                  gson;
  private Measurer           measurer;
  private FieldNameWriter parcelWriter;

  public RecordTypeAdapter2(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
    this.gson         = gson;
    this.measurer     = measurer;
    this.parcelWriter = parcelWriter;
  }

  @Override
  public final void read(JsonWriter writer, Object value) {
    try {
      // A null Product produces only the no-argument IconCompatParcelizer() call and skips every
      // field below.
      if (value == null) {
        writer.IconCompatParcelizer();
      }
      else {
        Product product = (Product) value;
        Gson gson = this.gson;
        FieldNameWriter parcelWriter = this.parcelWriter;

        // open the JSON object
        writer.read();
        writer.write();
        writer.RemoteActionCompatParcelizer(3);
        writer.IconCompatParcelizer.write("{");

        // The guard compares the field to the product itself by reference. A null field passes
        // because product is non-null, so for null pojos the id is still written and the resolved
        // list adapter receives null.
        if ((Object) product != product.pojos) {
          parcelWriter.writeField(writer, 274);
          // A new ClassPojoListType is built on every call and handed to TypeResolver.resolve
          // together with the value. That method's return supplies the read(writer, value) call
          // that writes the list.
          ClassPojoListType pojoListType = new ClassPojoListType();
          List pojos = product.pojos;

          TypeResolver.resolve(gson, pojoListType, pojos).read(writer, pojos);
        }
        if ((Object) product != product.products) {
          parcelWriter.writeField(writer, 468);
          ProductListType productListType = new ProductListType();
          List products = product.products;

          TypeResolver.resolve(gson, productListType, products).read(writer, products);
        }
        if ((Object) product != product.label) {
          parcelWriter.writeField(writer, 555);
          String label = product.label;

          // A null string is written with the no-argument IconCompatParcelizer(), and a non-null
          // one with the same read(), write() prefix used to open the object. Every string field
          // below repeats this pattern.
          if (label == null) {
            writer.IconCompatParcelizer();
          } else {
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(label);
          }
        }

        // The int fields count, level, stock, rank and version have no guard, so they are always
        // written, boxed with Integer.valueOf. A value of 0 is written as well.
        parcelWriter.writeField(writer, 24);
        writer.IconCompatParcelizer(Integer.valueOf(product.count));

        parcelWriter.writeField(writer, 651);
        writer.IconCompatParcelizer(Integer.valueOf(product.level));
        if ((Object) product != product.code) {
          parcelWriter.writeField(writer, 147);
          String code = product.code;

          if (code == null) {
            writer.IconCompatParcelizer();
          }
          else {
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(code);
          }
        }
        if ((Object) product != product.brand) {
          parcelWriter.writeField(writer, 421);
          String brand = product.brand;

          if (brand == null) {
            writer.IconCompatParcelizer();
          } else {
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(brand);
          }
        }
        if ((Object) product != product.model) {
          parcelWriter.writeField(writer, 628);
          String model = product.model;

          if (model == null) {
            writer.IconCompatParcelizer();
          } else {
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(model);
          }
        }
        parcelWriter.writeField(writer, 420);
        writer.IconCompatParcelizer(Integer.valueOf(product.stock));
        if ((Object) product != product.sku) {
          parcelWriter.writeField(writer, 388);
          String sku = product.sku;

          if (sku == null) {
            writer.IconCompatParcelizer();
          } else {
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(sku);
          }
        }
        parcelWriter.writeField(writer, 230);
        // timestamp is written against long.class. The reader resolves TypeToken(Long.class) and unboxes
        // with longValue(), so the two directions name different types.
        Class<Long> longType = long.class;
        Long timestamp = product.timestamp;

        // Whatever the Long in timestamp holds, null included, is passed to the resolved adapter,
        // because this write has no guard.
        TypeResolver.resolve(gson, longType, timestamp).read(writer, timestamp);
        if ((Object) product != product.description) {
          parcelWriter.writeField(writer, 554);
          String description = product.description;

          if (description == null) {
            writer.IconCompatParcelizer();
          } else {
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(description);
          }
        }
        if ((Object) product != product.category) {
          parcelWriter.writeField(writer, 330);
          String category = product.category;

          if (category == null) {
            writer.IconCompatParcelizer();
          } else {
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(category);
          }
        }
        if ((Object) product != product.color) {
          parcelWriter.writeField(writer, 694);
          String color = product.color;

          if (color == null) {
            writer.IconCompatParcelizer();
          } else {
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(color);
          }
        }
        if ((Object) product != product.material) {
          parcelWriter.writeField(writer, 200);
          String material = product.material;
          if (material == null) {
            writer.IconCompatParcelizer();
          }
          else {
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(material);
          }
        }
        if ((Object) product != product.origin) {
          parcelWriter.writeField(writer, 550);
          String origin = product.origin;
          if (origin == null) {
            writer.IconCompatParcelizer();
          }
          else {
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(origin);
          }
        }

        parcelWriter.writeField(writer, 612);
        writer.IconCompatParcelizer(Integer.valueOf(product.rank));
        if ((Object) product != product.note) {
          parcelWriter.writeField(writer, 57);
          String note = product.note;
          if (note == null) {
            writer.IconCompatParcelizer();
          }
          else {
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(note);
          }
        }
        if ((Object) product != product.url) {
          parcelWriter.writeField(writer, 311);
          String url = product.url;
          if (url == null) {
            writer.IconCompatParcelizer();
          }
          else {
            writer.read();
            writer.write();
            writer.RemoteActionCompatParcelizer(url);
          }
        }

        // version is the last field before the closing call, so the fields come out in a fixed
        // order that the reader does not depend on.
        parcelWriter.writeField(writer, 219);
        writer.IconCompatParcelizer(Integer.valueOf(product.version));

        // close the JSON object
        writer.read(3, 5, "}");
      }
    } catch (Throwable thrown) {
      // Checked exceptions from the writer also pass through rethrow unchanged, which is why the
      // method needs no throws clause.
      throw rethrow(thrown);
    }
  }

  @Override
  public final Object read(JsonReader reader) {
    // A JSON null at the top is consumed and returned as null, so callers get no Product at all in
    // that case.
    if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
      reader.MediaSessionCompat$ResultReceiverWrapper();
      return null;
    }

    // Fields whose ids never appear keep what new Product() set. When a key repeats, each case
    // simply assigns again, so the later value replaces the earlier one.
    Object result = (Object)new Product();
    Gson gson = this.gson;
    Measurer measurer = this.measurer;

    reader.write();

    // Each pass reads one key id through measurer and peeks at the value token before the switch
    // consumes that value. The loop ends when MediaMetadataCompat() returns false.
    while (reader.MediaMetadataCompat()) {
      int fieldId = measurer.readFieldId(reader);
      // present is taken before any value is consumed, so the same peek call inside a case still
      // sees this entry's value token.
      boolean present = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;

      switch (fieldId) {
        case 0:
          // A BOOLEAN token is turned into text with Boolean.toString, so true is stored as
          // "true", and any other token goes through RatingCompat(). The string cases below all
          // follow this pattern.
          if (present) {
            ((Product)result).description =
              reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ?
                Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) :
                reader.RatingCompat();
            continue;
          }
          ((Product)result).description = null;
          break;
        // The int fields read through MediaDescriptionCompat(). A NumberFormatException is
        // rethrown wrapped in JsonSyntaxException, and other exceptions pass through unchanged.
        case 40:
          if (present) try {
            ((Product) result).rank = reader.MediaDescriptionCompat();
            continue;
          } catch (NumberFormatException exception) {
            throw new JsonSyntaxException(exception);
          }
          // A null for an int field assigns nothing, so the field keeps its previous value, and
          // break leads to the null-consuming call.
          break;
        case 246:
          if (present) try {
            ((Product) result).count = reader.MediaDescriptionCompat();
            continue;
          } catch (NumberFormatException exception) {
            throw new JsonSyntaxException(exception);
          }
          break;
        case 348:
          if (present) try {
            ((Product) result).stock = reader.MediaDescriptionCompat();
            continue;
          } catch (NumberFormatException exception) {
            throw new JsonSyntaxException(exception);
          }
          break;
        case 379:
          if (present) try {
            ((Product) result).version = reader.MediaDescriptionCompat();
            continue;
          } catch (NumberFormatException exception) {
            throw new JsonSyntaxException(exception);
          }
          break;
        case 588:
          if (present) try {
            ((Product) result).level = reader.MediaDescriptionCompat();
            continue;
          } catch (NumberFormatException exception) {
            throw new JsonSyntaxException(exception);
          }
          break;
        case 25:
          if (present) {
            ((Product)result).label =
              reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ?
                Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) :
                reader.RatingCompat();
            continue;
          }
          ((Product)result).label = null;
          break;
        case 94:
          if (present) {
            ((Product)result).url = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat();
            continue;
          }
          ((Product)result).url = null;
          break;
        case 107:
          if (present) {
            ((Product)result).sku = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat();
            continue;
          }
          ((Product)result).sku = null;
          break;
        case 239:
          if (present) {
            ((Product)result).note = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat();
            continue;
          }
          ((Product)result).note = null;
          break;
        case 275:
          if (present) {
            ((Product)result).model = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat();
            continue;
          }
          ((Product)result).model = null;
          break;
        case 286:
          if (present) {
            ((Product)result).pojos = (List)gson.read(new ClassPojoListType()).read(reader);
            continue;
          }
          ((Product)result).pojos = null;
          break;
        case 315:
          if (present) {
            ((Product)result).code = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat();
            continue;
          }
          ((Product)result).code = null;
          break;
        case 423:
          if (present) {
            ((Product)result).brand = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat();
            continue;
          }
          ((Product)result).brand = null;
          break;
        case 427:
          if (present) {
            ((Product)result).color = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat();
            continue;
          }
          ((Product)result).color = null;
          break;
        case 458:
          if (present) {
            ((Product)result).material = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat();
            continue;
          }
          ((Product)result).material = null;
          break;
        case 558:
          if (present) {
            ((Product)result).origin = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat();
            continue;
          }
          ((Product)result).origin = null;
          break;
        case 567:
          if (present) {
            ((Product)result).products = (List)gson.read(new ProductListType()).read(reader);
            continue;
          }
          ((Product)result).products = null;
          break;
        case 615:
          if (present) {
            ((Product)result).category = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompat$SearchResultReceiver()) : reader.RatingCompat();
            continue;
          }
          ((Product)result).category = null;
          break;
        case 646:
          // The Long returned by the adapter is unboxed with longValue(). A null timestamp is not
          // assigned and keeps its previous value, unlike the string and list fields, which are
          // set to null.
          if (present) {
            ((Product) result).timestamp = ((Long) gson.read(new TypeToken(Long.class)).read(reader)).longValue();
            continue;
          }
          break;
        default:
          // Unknown ids skip their value through MediaSessionCompat$ResultReceiverWrapper(), and
          // continue bypasses the null-consuming call, so each value is consumed exactly once.
          reader.MediaSessionCompat$ResultReceiverWrapper();
          continue;
      }
      // consume the null value
      reader.MediaSessionCompat$Token();
    }

    // This call runs once after the loop, matching the reader.write() call before it, and result
    // is returned even if no id matched.
    reader.MediaBrowserCompat$CustomActionResultReceiver();
    return result;
  }

  /**
   * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as it is,
   * checked or not.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
