/*
 * Converts a PaymentHolder, whose single container field is a ContainerBean, to and from a JSON
 * object by handing the nested value to another adapter. Writing resolves that adapter through
 * TypeResolver from the gson instance, the ContainerBean class and the actual container value.
 * Reading asks gson for an adapter by a TypeToken of ContainerBean. The field is written under id
 * 363 and matched under id 13.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

public final class ResultTypeAdapter extends TypeAdapter implements GeneratedAdapter {
  private Measurer measurer;

  private FieldNameWriter parcelWriter;

  /**
   * Used by both paths to look up the adapter for the nested ContainerBean.
   */
  private Gson gson;

  public ResultTypeAdapter(Gson gson, Measurer measurer, FieldNameWriter parcelWriter) {
    this.gson = gson;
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
      PaymentHolder model = (PaymentHolder) value;
      final Gson gson = this.gson;
      FieldNameWriter parcelWriter = this.parcelWriter;
      // opens the JSON object
      out.read();
      out.write();
      out.RemoteActionCompatParcelizer(3);

      out.IconCompatParcelizer.write("{");
      // Unlike the text fields of the other adapters, a null container is not handled here; it is
      // passed to the resolved adapter.
      if ((Object) model != model.container) {
        parcelWriter.writeField(out, 363);
        TypeResolver.resolve(gson, ContainerBean.class, model.container).read(out, model.container);
      }
      // closes the JSON object
      out.read(3, 5, "}");
    } catch (Throwable throwable) {
      // Same unchecked rethrow as in the other adapters, so checked exceptions from the nested
      // adapter surface unwrapped.
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public final Object read(JsonReader in) {
    if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
      in.MediaSessionCompat$ResultReceiverWrapper();
      return null;
    }

    PaymentHolder instance = new PaymentHolder();

    Gson gson = this.gson;

    Measurer measurer = this.measurer;

    PaymentHolder model = instance;

    in.write();

    while (in.MediaMetadataCompat()) {
      int fieldId = measurer.readFieldId(in);

      boolean hasValue = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;

      switch (fieldId) {
        case 13: {
          if (hasValue) {
            // The cast relies on the adapter from gson returning a ContainerBean. A NULL token
            // skips this call and sets the field to null instead.
            model.container = (ContainerBean) gson.read(new TypeToken(ContainerBean.class)).read(in);
          } else {
            model.container = null;
            in.MediaSessionCompat$Token();
          }

          break;
        }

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
