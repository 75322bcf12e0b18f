/*
 * Converts PlaceResult objects to and from JSON. The strings placeId and name are written and read
 * directly. The addressComponents list, geometry and the types list are handed to adapters
 * obtained from the Gson instance for their declared types. Writing emits a brace, then a name by
 * integer id and a value for each field. Reading walks the object's members, turns each name into
 * an id through the Measurer, switches on that id and skips unknown ids.
 */
package app.ui;

import java.util.List;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.TypeAdapter;

public final class PolicyTypeAdapter extends TypeAdapter implements GeneratedAdapter {

	/**
	 * Supplies the adapters for the nested list and Geometry fields, both when writing and when
	 * reading.
	 */
	private Gson gson;
	private Measurer measurer;
	private FieldNameWriter writer;

	public PolicyTypeAdapter(Gson gson, final Measurer measurer, FieldNameWriter writer) {
		this.gson = gson;
		this.measurer = measurer;
		this.writer = writer;
	}

	/**
	 * Serializes a PlaceResult despite its name. A null object is written as one null through
	 * IconCompatParcelizer. Any Throwable raised inside, including checked ones, is rethrown
	 * unchanged through sneakyThrow.
	 */
	@Override
	public final void read(JsonWriter out, Object object) {
		try {
			if (object == null) {
				out.IconCompatParcelizer();
				return;
			}
			PlaceResult value = (PlaceResult) object;
			// open the JSON object
			out.read();
			out.write();
			out.RemoteActionCompatParcelizer(3);
			out.IconCompatParcelizer.write("{");
			if ((Object) value != value.addressComponents) {
				writer.writeName(out, 303);
				// A fresh type token describes the list's element type, so the lookup can pick a
				// list adapter. A null list is passed on to that adapter as is, instead of being
				// written here as a null marker like the string fields.
				AddressComponentListType componentsType = new AddressComponentListType();
				List<AddressComponent> components = value.addressComponents;
				AdapterLookup.forValue(gson, componentsType, components).read(out, components);
			}
			if ((Object) value != value.placeId) {
				writer.writeName(out, 183);
				String placeId = value.placeId;
				if (placeId == null) {
					out.IconCompatParcelizer();
				} else {
					out.read();
					out.write();
					out.RemoteActionCompatParcelizer(placeId);
				}
			}
			if ((Object) value != value.geometry) {
				writer.writeName(out, 143);
				// Geometry has no generic parameters, so its Class object is enough as the lookup
				// key.
				Class<Geometry> geometryClass = Geometry.class;
				Geometry geometry = value.geometry;
				AdapterLookup.forValue(gson, geometryClass, geometry).read(out, geometry);
			}
			if ((Object) value != value.name) {
				writer.writeName(out, 269);
				String name = value.name;
				if (name == null) {
					out.IconCompatParcelizer();
				} else {
					out.read();
					out.write();
					out.RemoteActionCompatParcelizer(name);
				}
			}
			if ((Object) value != value.types) {
				writer.writeName(out, 343);
				StringListType typesType = new StringListType();
				List<String> types = value.types;
				AdapterLookup.forValue(gson, typesType, types).read(out, types);
			}
			// close the JSON object
			out.read(3, 5, "}");
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Parses a PlaceResult. A NULL token is skipped and yields null; otherwise a new object is
	 * filled member by member, and fields with no member in the input stay unassigned.
	 */
	@Override
	public final Object read(final JsonReader in) {
		int fieldId;
		if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
			in.MediaSessionCompat$ResultReceiverWrapper();
			return null;
		}

		PlaceResult flatResult = new PlaceResult();
		Measurer console = measurer;

		in.write();
		while (in.MediaMetadataCompat()) {
			fieldId = console.readFieldId(in);
			// Peeks at the value token without consuming it. For null values, each case below
			// consumes the null explicitly before moving on.
			boolean pos = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;

			switch (fieldId) {
			case 563:
				if (pos) {
					// A BOOLEAN token is stored as its text, so false becomes "false". Any other
					// token goes through RatingCompat.
					flatResult.placeId = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
				} else {
					flatResult.placeId = null;
					// consume the null value
					in.MediaSessionCompat$Token();
				}
				break;
			case 439:
				if (pos) {
					flatResult.name = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ? in.RatingCompat() : Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
				} else {
					flatResult.name = null;
					in.MediaSessionCompat$Token();
				}
				break;
			case 582:
				if (pos) {
					// Nested values are delegated to an adapter fetched from gson for the field's
					// type, and the returned Object is cast to that type. The list cases use new
					// type token instances so that the generic element type reaches the lookup.
					flatResult.geometry = (Geometry) gson.read(new TypeToken(Geometry.class)).read(in);
				} else {
					flatResult.geometry = null;
					in.MediaSessionCompat$Token();
				}
				break;
			case 269:
				if (pos) {
					flatResult.addressComponents = (List<AddressComponent>) gson.read(new AddressComponentListType()).read(in);
				} else {
					flatResult.addressComponents = null;
					in.MediaSessionCompat$Token();
				}
				break;
			case 370:
				if (pos) {
					flatResult.types = (List<String>) gson.read(new StringListType()).read(in);
				} else {
					flatResult.types = null;
					in.MediaSessionCompat$Token();
				}
				break;
			// An unmatched id has its value skipped, so members this adapter does not know are
			// ignored rather than failing the parse.
			default:
				in.MediaSessionCompat$ResultReceiverWrapper();
				break;
			}
		}
		in.MediaBrowserCompat$CustomActionResultReceiver();
		return flatResult;
	}

	// Rethrows checked exceptions from the writer unchanged.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked, erased cast lets any Throwable leave without being wrapped. Callers write
		// throw sneakyThrow(e) only to satisfy the compiler's flow checks.
		throw (T) thrown;
	}
}
