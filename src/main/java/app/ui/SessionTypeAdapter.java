/*
 * Converts ItemRecord objects to and from JSON objects, following the same pattern as the other
 * adapters here. write opens the object on the underlying stream, emits each key through
 * FieldNameWriter by integer id, and writes values through adapters that TypeResolver resolves for
 * Double, Integer, a string-list type and Object. read maps each incoming key to an id with
 * FieldIdReader, fills a fresh ItemRecord in a switch, and skips keys with unknown ids. Only label
 * is written inline as a string.
 */
package app.ui;

import java.util.List;

import app.ui.GeneratedAdapter;

public final class SessionTypeAdapter extends TypeAdapter implements GeneratedAdapter {

	/**
	 * Supplies adapters for score, count, tags, extra and meta in both directions.
	 */
	private Gson gson;

	/**
	 * Maps each key read to the id that selects a switch case.
	 */
	private FieldIdReader fieldIdReader;

	/**
	 * Writes the key for each id passed from write.
	 */
	private FieldNameWriter fieldWriter;

	public SessionTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldWriter) {
		this.gson = gson;
		this.fieldIdReader = fieldIdReader;
		this.fieldWriter = fieldWriter;
	}

	/**
	 * Null becomes a JSON null. Every exception, checked or not, is rethrown unchanged.
	 */
	@Override
	public final void write(JsonWriter out, java.lang.Object value) {
		try {
		  if (value == null) {
		    out.nullValue();
		    return;
		  }
  
		  // A value of another type fails with ClassCastException, passed on by the catch.
		  final ItemRecord itemRecord = (ItemRecord)value;
  
	      final Gson gson = this.gson;
	      final FieldNameWriter fieldWriter = this.fieldWriter;
  
	      // opens the object
	      out.writeDeferredName();
	      out.beforeValue();
	      out.push(3);
	      // The brace is written raw, so the deferred-name and beforeValue calls must run first to
	      // keep the enclosing context consistent.
	      out.out.write("{");
	      
	      if ((java.lang.Object) itemRecord.score != itemRecord) {  // score
	    	  
	        fieldWriter.writeField(out, 405);
	        // Boxed numbers go through the adapter resolved for Double.class with the current
	        // value, so a null score is left for that adapter to write.
	        TypeResolver.resolve(gson, Double.class, itemRecord.score).write(out, itemRecord.score);
	      }
	      
	      if ((java.lang.Object) itemRecord.count != itemRecord) {  // count
	    	  
	        fieldWriter.writeField(out, 548);
	        TypeResolver.resolve(gson, Integer.class, itemRecord.count).write(out, itemRecord.count);
	      }
	      
	      if (itemRecord.tags != itemRecord) {  // tags
	    	  
	        fieldWriter.writeField(out, 203);
	        TypeResolver.resolve(gson, new StringListConfig3(), itemRecord.tags).write(out, itemRecord.tags);
	        
	      }
	      
	      if (itemRecord.extra != itemRecord) {  // extra
	    	  
	        fieldWriter.writeField(out, 499);
	        // extra and meta are declared as Object, so the value passed to TypeResolver is what
	        // can tell their adapters apart.
	        TypeResolver.resolve(gson, java.lang.Object.class, itemRecord.extra).write(out, itemRecord.extra);
	        
	      }
	      
	      if (itemRecord.meta != itemRecord) {  // meta
	    	  
	        fieldWriter.writeField(out, 57);
	        TypeResolver.resolve(gson, java.lang.Object.class, itemRecord.meta).write(out, itemRecord.meta);
	        
	      }
	      
	      if ((java.lang.Object) itemRecord.label != itemRecord) {  // label
	    	  
	        fieldWriter.writeField(out, 525);
	        String string = itemRecord.label;
    
	        // A null label still writes its key, then a JSON null.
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
		  // rethrow only throws; the throw keyword lets the compiler see that the method ends
		  // here.
		  throw rethrow(e);
		}
	}

	/**
	 * Returns null for a JSON null, otherwise a new ItemRecord filled from the object's keys.
	 */
	@Override
	public final java.lang.Object read(JsonReader in) {
		if (in.peek() == JsonToken.NULL) {
	      in.skipValue();
	      return null;
	    }
	    final ItemRecord itemRecord = new ItemRecord();
		final Gson gson = this.gson;
		final FieldIdReader fieldIdReader = this.fieldIdReader;

		in.beginObject();
		while (in.hasNext()) {
			final int id = fieldIdReader.readFieldId(in);
			// The null check is made once per key and used by whichever case matches.
			final boolean nullValue = in.peek() == JsonToken.NULL;

			switch (id) {
		      case 410: {  // score
		    	  
		        if (nullValue) {
		          itemRecord.score = null;
		          in.nextNull();
		        } else {
		          // A non-null value goes through Gson's Double adapter and is cast. A null is
		          // consumed with nextNull and stored as null.
		          itemRecord.score = ((Double)(gson.getAdapter(new TypeToken(Double.class)).read(in)));
		        }
		        
		        break;
		      }

		      case 624: {  // count
		    	  
		        if (nullValue) {
		          itemRecord.count = null;
		          in.nextNull();
		        } else {
		          itemRecord.count = ((Integer)(gson.getAdapter(new TypeToken(Integer.class)).read(in)));
		        }
		        
		        break;
		      }

		      case 300: {  // tags
		    	  
		        if (nullValue) {
		          itemRecord.tags = null;
		          in.nextNull();
		        } else {
		          // The list comes from the adapter for StringListConfig3, the same type that
		          // write resolves for tags.
		          itemRecord.tags = ((List)(gson.getAdapter(new StringListConfig3()).read(in)));
		        }
		        
		        break;
		      }

		      case 223: {  // extra
		    	  
		        if (nullValue) {
		          itemRecord.extra = null;
		          in.nextNull();
		        } else {
		          // Reading through the Object adapter lets any JSON shape be stored in extra and
		          // meta.
		          itemRecord.extra = ((java.lang.Object)(gson.getAdapter(new TypeToken(java.lang.Object.class)).read(in)));
		        }
		        
		        break;
		      }
		      
		      case 239: {  // meta
		    	  
		        if (nullValue) {
		          itemRecord.meta = null;
		          in.nextNull();
		        } else {
		          itemRecord.meta = ((java.lang.Object)(gson.getAdapter(new TypeToken(java.lang.Object.class)).read(in)));
		        }
		        
		        break;
		      }
		      
		      case 112: {  // label
		    	  
		        if (nullValue) {
		          itemRecord.label = null;
		          in.nextNull();
		        } else {
		          // A JSON boolean is kept as text, so false becomes "false"; other tokens go to
		          // nextString.
		          itemRecord.label = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : java.lang.Boolean.toString(in.nextBoolean()));
		        }
		        
		        break;
		      }
		      
		      default: {  // unknown field
		        // Unknown ids have their whole value skipped, so added keys do not break reading.
		        in.skipValue();
		        break;
		      }
		    
			}
		}
	    // Fields whose keys were absent keep the values the new ItemRecord started with.
	    in.endObject();
	    return itemRecord;
	}

	// rethrows any throwable unchanged, without wrapping checked exceptions
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The erased cast throws the original throwable without wrapping it.
		throw (T) thrown;
	}
}
