/*
 * Converts a ProfileRecord to and from a JSON object of seven text fields: firstName, lastName,
 * email, phone, company, website and bio. Writing emits "{", then each field in that fixed order
 * after a name that parcelWriter produces from a numeric id, then the closing "}". Reading checks
 * for a top-level NULL, then loops over the entries, maps each one to an id via measurer and
 * switches on it, so input order does not matter. The write ids (355, 283, 44, 212, 285, 85, 334)
 * and the read ids (710, 52, 517, 217, 149, 205, 660) are separate tables kept by the two
 * collaborators.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

public final class ProfileTypeAdapter extends TypeAdapter implements GeneratedAdapter {
  /**
   * Used only by the read path, to get the id that the switch matches for each entry.
   */
  private Measurer measurer;

  /**
   * Used only by the write path, to emit each field's name from its numeric id.
   */
  private FieldNameWriter parcelWriter;

  public ProfileTypeAdapter(Measurer measurer, FieldNameWriter parcelWriter) {
    this.measurer = measurer;
    this.parcelWriter = parcelWriter;
  }

  @Override
  public final void read(JsonWriter out, Object value) {
    try {
      // A null record produces only the out.IconCompatParcelizer() call, with no braces.
      if (value == null) {
        out.IconCompatParcelizer();
        return;
      }
      ProfileRecord model = (ProfileRecord) value;
      FieldNameWriter parcelWriter = this.parcelWriter;
      // opens the JSON object
      out.read();
      out.write();
      out.RemoteActionCompatParcelizer(3);

      out.IconCompatParcelizer.write("{");
      // Each field is written unless it is the model object itself. Null fields are still written
      // by name with the null call, so a record whose fields are all null still yields seven
      // entries.
      if ((Object) model != model.firstName) {
        parcelWriter.writeField(out, 355);
        if ((model.firstName) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.firstName);
        }
      }
      if ((Object) model != model.lastName) {
        parcelWriter.writeField(out, 283);
        if ((model.lastName) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.lastName);
        }
      }
      if ((Object) model != model.email) {
        parcelWriter.writeField(out, 44);
        if ((model.email) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.email);
        }
      }
      if ((Object) model != model.phone) {
        parcelWriter.writeField(out, 212);
        if ((model.phone) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.phone);
        }
      }
      if ((Object) model != model.company) {
        parcelWriter.writeField(out, 285);
        if ((model.company) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.company);
        }
      }
      if ((Object) model != model.website) {
        parcelWriter.writeField(out, 85);
        if ((model.website) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.website);
        }
      }
      if ((Object) model != model.bio) {
        parcelWriter.writeField(out, 334);
        if ((model.bio) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.bio);
        }
      }
      // closes the JSON object
      out.read(3, 5, "}");
    } catch (Throwable throwable) {
      // Checked exceptions reach the caller unwrapped, because rethrowUnchecked's T is inferred as
      // RuntimeException. The throw keyword here only satisfies the compiler, since that method
      // never returns.
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public final Object read(JsonReader in) {
    // Null input returns null without creating a record.
    if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
      in.MediaSessionCompat$ResultReceiverWrapper();
      return null;
    }

    ProfileRecord instance = new ProfileRecord();

    Measurer measurer = this.measurer;

    ProfileRecord model = instance;

    in.write();

    // Fields absent from the input stay as new ProfileRecord() left them. A field that appears
    // twice keeps the last value read.
    while (in.MediaMetadataCompat()) {
      int fieldId = measurer.readFieldId(in);

      // Taken before the switch so that each case can choose between storing a value and storing
      // null.
      boolean hasValue = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;

      switch (fieldId) {
        // Id 52 fills lastName, although lastName is written with id 283.
        case 52: {
          if (hasValue) {
            // A BOOLEAN token is stored as its text, so false becomes "false"; any other token is
            // read through in.RatingCompat().
            model.lastName = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            // An explicit null overwrites any earlier value for this field before
            // in.MediaSessionCompat$Token() is called.
            model.lastName = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        case 149: {
          if (hasValue) {
            model.company = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            model.company = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        case 660: {
          if (hasValue) {
            model.bio = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            model.bio = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        case 710: {
          if (hasValue) {
            model.firstName = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            model.firstName = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        case 217: {
          if (hasValue) {
            model.phone = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            model.phone = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        case 205: {
          if (hasValue) {
            model.website = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            model.website = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        case 517: {
          if (hasValue) {
            model.email = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            model.email = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        // Ids not in the switch, including numbers from the write table such as 355, go to the
        // same reader call that is used for a top-level NULL.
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
