/*
 * Converts a CountedList to and from JSON. The writing overload puts count and items between
 * braces, each after an int id given to FieldNameWriter, and read(JsonReader) fills a new
 * CountedList by matching ids from FieldIdReader. Both fields go through adapters from gson:
 * Integer for count and PeListType for items.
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

public final class IntegerListAdapter2 extends TypeAdapter implements GeneratedAdapter {
	private Gson gson;
	private FieldIdReader idReader;
	private FieldNameWriter fieldWriter;

	public IntegerListAdapter2(Gson gson, FieldIdReader idReader, FieldNameWriter fieldWriter) {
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
				CountedList v = (CountedList)src;
				Gson gson = this.gson;
				FieldNameWriter fieldWriter = this.fieldWriter;
				
				out.read();
				out.write();
				out.RemoteActionCompatParcelizer(3);
				out.IconCompatParcelizer.write("{");
				
				// a field is written unless it is the bean itself
				if ((Object) v != v.count) {
					fieldWriter.writeField(out, 184);
					TypeResolver.resolve(gson, Integer.class, v.count).read(out, v.count);
				}
				
				if ((Object) v != v.items) {
					fieldWriter.writeField(out, 427);
					// A new PeListType is created on each write and passed to TypeResolver in
					// place of a Class, together with the list itself.
					TypeResolver.resolve(gson, new PeListType(), v.items).read(out, v.items);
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
			CountedList v = new CountedList();
			Gson gson = this.gson;
			FieldIdReader idReader = this.idReader;
			
			in.write();
			while (in.MediaMetadataCompat()) {
				int fieldId = idReader.readFieldId(in);
				// Checked before the switch so each case can tell a JSON null from a value.
				boolean isNotNull = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
				
				switch (fieldId) {
					case 146: {
						if (isNotNull) {
							// A known id with a null value leaves count null rather than zero.
							v.count = (Integer) gson.read(new TypeToken(Integer.class)).read(in);
						} else {
							v.count = null;
							// consume the null value
							in.MediaSessionCompat$Token();
						}
						break;
					}
					
					case 297: {
						if (isNotNull) {
							// The list's element type comes only from PeListType; the result is
							// cast to the raw List.
							v.items = (List) gson.read(new PeListType()).read(in);
						} else {
							v.items = null;
							in.MediaSessionCompat$Token();
						}
						break;
					}
					
					default: {
						in.MediaSessionCompat$ResultReceiverWrapper();
						break;
					}
				}
			}
			// Runs once in.MediaMetadataCompat() returns false, after every property has been
			// handled.
			in.MediaBrowserCompat$CustomActionResultReceiver();
			
			return v;
		}
	}

	// rethrows checked exceptions from the writer unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
