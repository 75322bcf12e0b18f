/*
 * Converts a TextPair to and from a JSON object holding its key and value. The write path,
 * declared as read(JsonWriter, Object), emits "{", then each field after a name that parcelWriter
 * writes from a numeric id, then the closing "}". The read path asks measurer for each entry's
 * numeric id and switches on it to fill a new TextPair. Writing uses ids 642 and 126, while
 * reading matches 607 and 469, so each path relies only on its own collaborator's ids.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

public final class LinkTypeAdapter extends TypeAdapter implements GeneratedAdapter {
  private Measurer measurer;

  private FieldNameWriter parcelWriter;

  public LinkTypeAdapter(Measurer measurer, FieldNameWriter parcelWriter) {
    this.measurer = measurer;
    this.parcelWriter = parcelWriter;
  }

  @Override
  public final void read(JsonWriter out, Object value) {
    try {
      if (value == null) {
        out.IconCompatParcelizer();
        return;
      }
      TextPair model = (TextPair) value;
      FieldNameWriter parcelWriter = this.parcelWriter;
      // opens the JSON object
      out.read();
      out.write();
      out.RemoteActionCompatParcelizer(3);

      out.IconCompatParcelizer.write("{");
      // The field is skipped only if it refers to the model object itself; a null field still gets
      // its name, followed by the same call a null model gets.
      if ((Object) model != model.key) {
        parcelWriter.writeField(out, 642);
        if ((model.key) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.key);
        }
      }
      if ((Object) model != model.value) {
        parcelWriter.writeField(out, 126);
        if ((model.value) == null) {
          out.IconCompatParcelizer();
        } else {
          out.read();
          out.write();
          out.RemoteActionCompatParcelizer(model.value);
        }
      }
      // closes the JSON object
      out.read(3, 5, "}");
    } catch (Throwable throwable) {
      // rethrowUnchecked never returns, and its T is inferred as RuntimeException here, so checked
      // exceptions from the writer reach the caller unwrapped and undeclared.
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public final Object read(JsonReader in) {
    if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
      in.MediaSessionCompat$ResultReceiverWrapper();
      return null;
    }

    TextPair instance = new TextPair();

    Measurer measurer = this.measurer;

    TextPair model = instance;

    in.write();

    while (in.MediaMetadataCompat()) {
      int fieldId = measurer.readFieldId(in);

      boolean hasValue = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;

      switch (fieldId) {
        case 607: {
          if (hasValue) {
            // A BOOLEAN token is turned into text, so true is stored as "true"; any other token
            // goes through in.RatingCompat().
            model.key = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            model.key = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        case 469: {
          if (hasValue) {
            model.value = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
          } else {
            model.value = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

        // Unknown ids go to the same call that is made for a top-level NULL. A repeated id simply
        // overwrites the earlier value.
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
