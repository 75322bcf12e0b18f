/*
 * Converts a PaymentMethod to and from JSON. The writing overload emits ten properties between
 * braces, each after an int id given to FieldNameWriter: seven strings inline, the BillingProfile
 * through an adapter from TypeResolver, and primary and verified as Booleans. The read(JsonReader)
 * overload creates an empty PaymentMethod and, for each property, asks FieldIdReader for its id
 * and switches on it. There it accepts a boolean token wherever a string is expected and skips
 * unknown ids. The Gson instance, shared by both directions, supplies the BillingProfile and
 * Boolean adapters.
 */
package app.ui;

import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;

public final class MultiFieldAdapter extends TypeAdapter implements GeneratedAdapter {
	/**
	 * Source of the BillingProfile and Boolean adapters used by read(JsonReader); it is also
	 * passed to TypeResolver when the profile is written.
	 */
	private Gson gson;
	private FieldIdReader idReader;
	private FieldNameWriter fieldWriter;

	public MultiFieldAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter fieldWriter) {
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
				// Each property below is guarded separately, so the order here is the order of the
				// properties in the output.
				PaymentMethod v = (PaymentMethod)src;
				Gson gson = this.gson;
				FieldNameWriter fieldWriter = this.fieldWriter;
				
				out.read();
				out.write();
				out.RemoteActionCompatParcelizer(3);
				out.IconCompatParcelizer.write("{");
				
				// a field is written unless it is the bean itself
				if ((Object) v != v.id) {
					// Same pattern as every string below: writeField first, then either
					// out.IconCompatParcelizer() for null, or out.read(), out.write() and
					// out.RemoteActionCompatParcelizer with the text.
					fieldWriter.writeField(out, 569);
					{
					String src_ = v.id;
					if (src_ == null) {
						out.IconCompatParcelizer();
					} else {
						out.read();
						out.write();
						out.RemoteActionCompatParcelizer(src_);
					}
					}
				}
				
				if ((Object) v != v.code) {
					fieldWriter.writeField(out, 372);
					{
					String src_ = v.code;
					if (src_ == null) {
						out.IconCompatParcelizer();
					} else {
						out.read();
						out.write();
						out.RemoteActionCompatParcelizer(src_);
					}
					}
				}
				
				if ((Object) v != v.type) {
					fieldWriter.writeField(out, 61);
					{
					String src_ = v.type;
					if (src_ == null) {
						out.IconCompatParcelizer();
					} else {
						out.read();
						out.write();
						out.RemoteActionCompatParcelizer(src_);
					}
					}
				}
				
				if ((Object) v != v.profile) {
					fieldWriter.writeField(out, 363);
					// The adapter for profile is chosen on each call from gson, the BillingProfile
					// class and the value itself.
					TypeResolver.resolve(gson, BillingProfile.class, v.profile).read(out, v.profile);
				}
				
				if ((Object) v != v.primary) {
					fieldWriter.writeField(out, 542);
					// primary and verified are written as Boolean values, while reading them
					// goes through the Boolean adapter.
					out.IconCompatParcelizer(v.primary);
				}
				
				if ((Object) v != v.expiry) {
					fieldWriter.writeField(out, 340);
					{
					String src_ = v.expiry;
					if (src_ == null) {
						out.IconCompatParcelizer();
					} else {
						out.read();
						out.write();
						out.RemoteActionCompatParcelizer(src_);
					}
					}
				}
				
				if ((Object) v != v.verified) {
					fieldWriter.writeField(out, 138);
					// Like primary, verified goes to out.IconCompatParcelizer directly rather than
					// through an adapter.
					out.IconCompatParcelizer(v.verified);
				}
				
				if ((Object) v != v.holder) {
					fieldWriter.writeField(out, 426);
					{
					String src_ = v.holder;
					if (src_ == null) {
						out.IconCompatParcelizer();
					} else {
						out.read();
						out.write();
						out.RemoteActionCompatParcelizer(src_);
					}
					}
				}
				
				if ((Object) v != v.number) {
					fieldWriter.writeField(out, 241);
					{
					String src_ = v.number;
					if (src_ == null) {
						out.IconCompatParcelizer();
					} else {
						out.read();
						out.write();
						out.RemoteActionCompatParcelizer(src_);
					}
					}
				}
				
				if ((Object) v != v.brand) {
					fieldWriter.writeField(out, 443);
					{
					String src_ = v.brand;
					if (src_ == null) {
						out.IconCompatParcelizer();
					} else {
						out.read();
						out.write();
						out.RemoteActionCompatParcelizer(src_);
					}
					}
				}
				
				// Closes the object opened by the brace written at the start of the method.
				out.read(3, 5, "}");
			}
		} catch (Throwable thrown) {
			// Exceptions from the writer calls, including checked ones the method does not
			// declare, leave through rethrow.
			throw rethrow(thrown);
		}
	}

	@Override
	public final Object read(JsonReader in) {
		if (in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
			in.MediaSessionCompat$ResultReceiverWrapper();
			return null;
		} else {
			// Fields whose ids never appear in the input keep the defaults from the PaymentMethod
			// constructor.
			PaymentMethod v = new PaymentMethod();
			Gson gson = this.gson;
			FieldIdReader idReader = this.idReader;
			
			in.write();
			while (in.MediaMetadataCompat()) {
				int fieldId = idReader.readFieldId(in);
				// Evaluated once per property before the switch; the string cases call the same
				// method again to test for a boolean token.
				boolean isNotNull = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
				
				switch (fieldId) {
					case 518: {
						if (isNotNull) {
							// For a boolean token, id becomes "true" or "false" through
							// Boolean.toString; any other non-null token is read with
							// in.RatingCompat().
							v.id = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ?
									in.RatingCompat() :
									Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
						} else {
							v.id = null;
							// consume the null value
							in.MediaSessionCompat$Token();
						}
						break;
					}
					
					case 172: {
						if (isNotNull) {
							v.code = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ?
									in.RatingCompat() :
									Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
						} else {
							v.code = null;
							in.MediaSessionCompat$Token();
						}
						break;
					}
					
					case 92: {
						if (isNotNull) {
							v.type = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ?
									in.RatingCompat() :
									Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
						} else {
							v.type = null;
							in.MediaSessionCompat$Token();
						}
						break;
					}
					
					case 13: {
						if (isNotNull) {
							v.profile = (BillingProfile) gson.read(new TypeToken(BillingProfile.class)).read(in);
						} else {
							v.profile = null;
							in.MediaSessionCompat$Token();
						}
						break;
					}
					
					case 204: {
						if (isNotNull) {
							// Unlike the strings, primary is read only through the Boolean adapter
							// from gson, with no separate branch for other token types.
							v.primary = (Boolean) gson.read(new TypeToken(Boolean.class)).read(in);
						} else {
							v.primary = null;
							in.MediaSessionCompat$Token();
						}
						break;
					}
					
					case 705: {
						if (isNotNull) {
							v.expiry = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ?
									in.RatingCompat() :
									Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
						} else {
							v.expiry = null;
							in.MediaSessionCompat$Token();
						}
						break;
					}
					
					case 11: {
						if (isNotNull) {
							// verified follows the same Boolean-adapter path as primary.
							v.verified = (Boolean) gson.read(new TypeToken(Boolean.class)).read(in);
						} else {
							v.verified = null;
							in.MediaSessionCompat$Token();
						}
						break;
					}
					
					case 251: {
						if (isNotNull) {
							v.holder = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ?
									in.RatingCompat() :
									Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
						} else {
							v.holder = null;
							in.MediaSessionCompat$Token();
						}
						break;
					}
					
					case 367: {
						if (isNotNull) {
							v.number = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ?
									in.RatingCompat() :
									Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
						} else {
							v.number = null;
							in.MediaSessionCompat$Token();
						}
						break;
					}
					
					case 182: {
						if (isNotNull) {
							v.brand = in.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN ?
									in.RatingCompat() :
									Boolean.toString(in.MediaBrowserCompat$SearchResultReceiver());
						} else {
							v.brand = null;
							in.MediaSessionCompat$Token();
						}
						break;
					}
					
					default: {
						// Unknown ids are handled with the call used for a null top-level value,
						// and the loop goes on to the next property.
						in.MediaSessionCompat$ResultReceiverWrapper();
						break;
					}
				}
			}
			// Runs after in.MediaMetadataCompat() returns false; only then is the filled
			// PaymentMethod returned.
			in.MediaBrowserCompat$CustomActionResultReceiver();
			
			return v;
		}
	}

	// rethrows checked exceptions from the writer unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because T is erased, this cast checks nothing, and the Throwable caught in the writing
		// overload propagates unchanged; the declared return value is never produced.
		throw (T) thrown;
	}
}
