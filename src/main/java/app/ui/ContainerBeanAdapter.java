/*
 * Converts a ContainerBean to and from JSON through the app's JsonWriter and JsonReader types. The
 * read(JsonWriter, Object) overload writes details, label and keyed between braces, each after an
 * int id given to FieldNameWriter. The read(JsonReader) overload fills a new bean by matching ids
 * from FieldIdReader in a switch and skipping the rest. Both directions share the Gson instance
 * set in the constructor to reach the PaymentDetails and KeyedBean adapters.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

public final class ContainerBeanAdapter extends TypeAdapter implements GeneratedAdapter {
	private Gson gson;
	private FieldIdReader idReader;
	private FieldNameWriter fieldWriter;

	public ContainerBeanAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter fieldWriter) {
		this.gson = gson;
		this.idReader = idReader;
		this.fieldWriter = fieldWriter;
	}

	@Override
	public final void read(JsonWriter out, Object src) {
		try {
			if (src == null) {
				out.IconCompatParcelizer();
			} else {
				// Any other type fails this cast with ClassCastException, which leaves through the
				// catch and rethrow below.
				ContainerBean v = (ContainerBean)src;
				Gson gson = this.gson;
				FieldNameWriter fieldWriter = this.fieldWriter;
				
				out.read();
				out.write();
				out.RemoteActionCompatParcelizer(3);
				out.IconCompatParcelizer.write("{");
				
				// a field is written unless it is the bean itself
				if ((Object) v != v.details) {
					fieldWriter.writeField(out, 239);
					// On every call, TypeResolver is given the declared class and the current
					// value, and the object it returns writes v.details.
					TypeResolver.resolve(gson, PaymentDetails.class, v.details).read(out, v.details);
				}
				
				if ((Object) v != v.label) {
					fieldWriter.writeField(out, 314);
					{
					String src_ = v.label;
					if (src_ == null) {
						out.IconCompatParcelizer();
					} else {
						out.read();
						out.write();
						out.RemoteActionCompatParcelizer(src_);
					}
					}
				}
				
				if ((Object) v != v.keyed) {
					fieldWriter.writeField(out, 153);
					TypeResolver.resolve(gson, KeyedBean.class, v.keyed).read(out, v.keyed);
				}
				
				out.read(3, 5, "}");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public final Object read(JsonReader in) {
		if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
			in.MediaSessionCompat$ResultReceiverWrapper();
			return null;
		} else {
			ContainerBean v = new ContainerBean();
			Gson gson = this.gson;
			FieldIdReader idReader = this.idReader;
			
			in.write();
			while (in.MediaMetadataCompat()) {
				int fieldId = idReader.readFieldId(in);
				boolean isNotNull = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
				
				switch (fieldId) {
					case 532: {
						if (isNotNull) {
							v.details = (PaymentDetails) gson.read(new TypeToken(PaymentDetails.class)).read(in);
						} else {
							v.details = null;
							// consume the null value
							in.MediaSessionCompat$Token();
						}
						break;
					}
					
					case 493: {
						if (isNotNull) {
							// A boolean token is also accepted here: true is stored as the string
							// "true", and any other non-null token is read with in.RatingCompat().
							v.label = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ?
									in.RatingCompat() :
									Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
						} else {
							v.label = null;
							in.MediaSessionCompat$Token();
						}
						break;
					}
					
					case 415: {
						if (isNotNull) {
							v.keyed = (KeyedBean) gson.read(new TypeToken(KeyedBean.class)).read(in);
						} else {
							v.keyed = null;
							in.MediaSessionCompat$Token();
						}
						break;
					}
					
					default: {
						// Ids without a case go to the same call used for a null top-level value,
						// so an unknown property does not stop the loop.
						in.MediaSessionCompat$ResultReceiverWrapper();
						break;
					}
				}
			}
			in.MediaBrowserCompat$CustomActionResultReceiver();
			
			return v;
		}
	}

	// rethrows checked exceptions from the writer unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
		// RuntimeException return type lets callers write throw rethrow(...) so the catch block
		// ends in a throw.
		throw (T) thrown;
	}
}
