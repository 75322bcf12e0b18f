/*
 * Converts an Address2 to and from a JSON object of eight text fields, from line1 through
 * district. The write path emits "{", then each field in declaration order after a name from
 * parcelWriter, then the closing "}". The read path loops over the entries, gets an id from
 * measurer and switches on it to fill a new Address2. For the first seven fields, each field here
 * uses the same write id and read id as the field in the same position in ProfileTypeAdapter (for
 * example line1 and firstName both use 355 and 710). Only district adds new ids: 377 when written
 * and 287 when read.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

public final class RecordTypeAdapter12 extends TypeAdapter implements GeneratedAdapter {
  /**
   * Used only on the read side, to map each incoming entry to the id that the switch matches.
   */
  private Measurer measurer;

  /**
   * Used only on the write side, to emit each field's name for a numeric id.
   */
  private FieldNameWriter parcelWriter;

  public RecordTypeAdapter12(Measurer measurer, FieldNameWriter parcelWriter) {
    this.measurer = measurer;
    this.parcelWriter = parcelWriter;
  }

  @Override
  public final void read(JsonWriter out, Object value) {
    try {
      // A null value writes only out.IconCompatParcelizer(); no object braces are produced.
      if (value == null) {
        out.IconCompatParcelizer();
        return;
      }
      Address2 model = (Address2) value;
      FieldNameWriter parcelWriter = this.parcelWriter;
      // opens the JSON object
      out.read();
      out.write();
      out.RemoteActionCompatParcelizer(3);

      out.IconCompatParcelizer.write("{");
      // A field is left out only when it references the model itself. A null field is still named
      // and then written with the null call.
      if ((Object) model != model.line1) {
        parcelWriter.writeField(out, 355);
        if ((model.line1) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.line1);
        }
      }
      if ((Object) model != model.line2) {
        parcelWriter.writeField(out, 283);
        if ((model.line2) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.line2);
        }
      }
      if ((Object) model != model.city) {
        parcelWriter.writeField(out, 44);
        if ((model.city) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.city);
        }
      }
      if ((Object) model != model.state) {
        parcelWriter.writeField(out, 212);
        if ((model.state) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.state);
        }
      }
      if ((Object) model != model.postalCode) {
        parcelWriter.writeField(out, 285);
        if ((model.postalCode) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.postalCode);
        }
      }
      if ((Object) model != model.country) {
        parcelWriter.writeField(out, 85);
        if ((model.country) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.country);
        }
      }
      if ((Object) model != model.region) {
        parcelWriter.writeField(out, 334);
        if ((model.region) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.region);
        }
      }
      // district is the last field written, under id 377. The read switch does not contain 377;
      // district is read back under 287.
      if ((Object) model != model.district) {
        parcelWriter.writeField(out, 377);
        if ((model.district) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.district);
        }
      }
      // closes the JSON object
      out.read(3, 5, "}");
    } catch (Throwable throwable) {
      // rethrowUnchecked infers T as RuntimeException and never returns, so a checked exception
      // from any writer call propagates unchanged. The throw keyword is there only for the
      // compiler.
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public final Object read(JsonReader in) {
    // Null input yields null, and no Address2 is created.
    if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
      in.MediaSessionCompat$ResultReceiverWrapper();
      return null;
    }

    Address2 instance = new Address2();

    Measurer measurer = this.measurer;

    Address2 model = instance;

    in.write();

    // Input order does not matter, because each entry is dispatched by its id. Later duplicates
    // overwrite earlier ones, and missing fields keep their constructor values.
    while (in.MediaMetadataCompat()) {
      int fieldId = measurer.readFieldId(in);

      // Checked once per entry before dispatch, so every case can store either the value or null.
      boolean hasValue = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;

      switch (fieldId) {
        // For example, an entry mapped to 52 fills line2 and one mapped to 710 fills line1. The
        // order of the cases here is unrelated to the write order.
        case 52: {
          if (hasValue) {
            // Booleans are stored as text, so a true token becomes "true"; other non-null tokens
            // are read through in.RatingCompat().
            model.line2 = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            model.line2 = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        case 710: {
          if (hasValue) {
            model.line1 = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            model.line1 = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        case 149: {
          if (hasValue) {
            model.postalCode = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            model.postalCode = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        case 517: {
          if (hasValue) {
            model.city = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            model.city = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        case 287: {
          if (hasValue) {
            model.district = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            model.district = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        case 660: {
          if (hasValue) {
            model.region = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            model.region = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        case 205: {
          if (hasValue) {
            model.country = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            // An explicit null clears country even if an earlier entry had set it.
            model.country = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        case 217: {
          if (hasValue) {
            model.state = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            model.state = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        // Unrecognised ids go to the same reader call that is used for a top-level NULL, and the
        // loop then moves on to its next check.
        default: {
          in.MediaSessionCompat$ResultReceiverWrapper();
        }
      }
    }

    in.MediaBrowserCompat$CustomActionResultReceiver();

    return instance;
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
