/*
 * Converts CustomField2 objects to and from JSON objects. write opens the object on the underlying
 * stream, then emits each key through FieldNameWriter by integer id. id, enabled and version are
 * written on every call; title, name and description are written as strings, or as a JSON null
 * when they are null. read maps keys to ids through FieldIdReader and fills a new CustomField2 in
 * a switch. For id, enabled and version, a JSON null is skipped and the field keeps its starting
 * value. Unknown keys are skipped.
 */
package app.ui;

import app.ui.GeneratedAdapter;

public final class TrackTypeAdapter extends TypeAdapter implements GeneratedAdapter {

	/**
	 * Supplies the long adapter for id and version, and the Boolean and Long adapters used when
	 * reading.
	 */
	private Gson gson;

	/**
	 * Yields the id for each key, which selects a case in read.
	 */
	private FieldIdReader fieldIdReader;

	/**
	 * Writes the key for each id given in write.
	 */
	private FieldNameWriter fieldWriter;

	/**
	 * Keeps the collaborators as given, without checks.
	 */
	public TrackTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldWriter) {
		this.gson = gson;
		this.fieldIdReader = fieldIdReader;
		this.fieldWriter = fieldWriter;
	}

	/**
	 * Null becomes a JSON null. Any exception, checked ones included, is rethrown unchanged
	 * through rethrow.
	 */
	@Override
	public final void write(JsonWriter out, java.lang.Object value) {
		try {
		  if (value == null) {
		    out.nullValue();
		    return;
		  }
  
		  // A value of another type fails here with ClassCastException.
		  final CustomField2 customField2 = (CustomField2)value;
  
	      final Gson gson = this.gson;
	      final FieldNameWriter fieldWriter = this.fieldWriter;
  
	      // opens the object
	      out.writeDeferredName();
	      out.beforeValue();
	      out.push(3);
	      // The preceding calls prepare the writer, since the brace bypasses its value methods.
	      out.out.write("{");
	      fieldWriter.writeField(out, 144);  // id
	      // id has no guard and is always written, through the adapter resolved for long.class.
	      TypeResolver.resolve(gson, long.class, customField2.id).write(out, customField2.id);
	      fieldWriter.writeField(out, 145);  // enabled
	      // enabled is always written, straight through the writer's value method.
	      out.value(customField2.enabled);
	      if ((java.lang.Object) customField2.title != customField2) {  // title
	        fieldWriter.writeField(out, 351);
	        String string = customField2.title;
    
	        // A null title is written as its key followed by a JSON null.
	        if (string == null) {
	          out.nullValue();
	        } else {
	          out.writeDeferredName();
	          out.beforeValue();
	          out.string(string);
	        }
	      }
	      fieldWriter.writeField(out, 35);  // version
	      TypeResolver.resolve(gson, long.class, customField2.version).write(out, customField2.version);
	      if ((java.lang.Object) customField2.name != customField2) {  // name
	        fieldWriter.writeField(out, 330);
	        String string = customField2.name;
    
	        if (string == null) {
	          out.nullValue();
	        } else {
	          out.writeDeferredName();
	          out.beforeValue();
	          out.string(string);
	        }
	      }
	      if ((java.lang.Object) customField2.description != customField2) {  // description
	        fieldWriter.writeField(out, 609);
	        String string = customField2.description;
    
	        if (string == null) {
	          out.nullValue();
	        } else {
	          out.writeDeferredName();
	          out.beforeValue();
	          out.string(string);
	        }
	      }
	      // closes the object
	      out.close(3, 5, "}");
		} catch (Throwable e) {
		  // rethrow never returns; the throw only ends the path for the compiler.
		  throw rethrow(e);
		}
	}

	/**
	 * Yields null for a JSON null, otherwise a CustomField2 built from the keys present.
	 */
	@Override
	public final java.lang.Object read(JsonReader in) {
		if (in.peek() == JsonToken.NULL) {
	      in.skipValue();
	      return null;
	    }
	    final CustomField2 customField2 = new CustomField2();
		final Gson gson = this.gson;
		final FieldIdReader fieldIdReader = this.fieldIdReader;

		in.beginObject();
		while (in.hasNext()) {
			final int id = fieldIdReader.readFieldId(in);
			// Evaluated once per key and used by the matching case's null branch.
			final boolean nullValue = in.peek() == JsonToken.NULL;

			switch (id) {
		      case 56: {  // id
		        if (nullValue) {
		          // A null id is consumed and not stored, so the field keeps its starting value. A
		          // non-null one is read as Long and unboxed.
		          in.nextNull();
		        } else {
		          customField2.id = ((Long)(gson.getAdapter(new TypeToken(Long.class)).read(in))).longValue();
		        }
		        break;
		      }

		      case 689: {  // enabled
		        if (nullValue) {
		          in.nextNull();
		        } else {
		          // enabled is read through Gson's Boolean adapter. A JSON null leaves it
		          // unchanged.
		          customField2.enabled = (Boolean)(gson.getAdapter(new TypeToken(Boolean.class)).read(in));
		        }
		        break;
		      }

		      case 564: {  // title
		        if (nullValue) {
		          customField2.title = null;
		          in.nextNull();
		        } else {
		          // A boolean token is accepted as text, so true becomes "true".
		          customField2.title = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : java.lang.Boolean.toString(in.nextBoolean()));
		        }
		        break;
		      }

		      case 633: {  // version
		        if (nullValue) {
		          in.nextNull();
		        } else {
		          customField2.version = ((Long)(gson.getAdapter(new TypeToken(Long.class)).read(in))).longValue();
		        }
		        break;
		      }

		      case 615: {  // name
		        if (nullValue) {
		          customField2.name = null;
		          in.nextNull();
		        } else {
		          customField2.name = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : java.lang.Boolean.toString(in.nextBoolean()));
		        }
		        break;
		      }

		      case 238: {  // description
		        if (nullValue) {
		          customField2.description = null;
		          in.nextNull();
		        } else {
		          customField2.description = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : java.lang.Boolean.toString(in.nextBoolean()));
		        }
		        break;
		      }

		      default: {  // unknown field
		        // An unknown id has its whole value skipped.
		        in.skipValue();
		        break;
		      }
		    }
		}
	    // Ends the object read. Fields absent from the input keep their starting values.
	    in.endObject();
	    return customField2;
	}

	// rethrows any throwable unchanged, without wrapping checked exceptions
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so the throwable passes through unwrapped.
		throw (T) thrown;
	}
}
