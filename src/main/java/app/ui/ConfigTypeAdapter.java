/*
 * Converts ExtraData records to and from JSON objects through a TypeAdapter. write builds the
 * object by hand: it opens the brace on the underlying writer, has the FieldNameWriter emit each
 * key from an integer id, and writes each value directly or through an adapter picked by
 * TypeResolver. read walks the object's keys, turns each into an integer id through FieldIdReader,
 * and fills a new ExtraData by switching on that id, skipping ids it does not know. Both methods
 * use only the three collaborators stored at construction.
 */
package app.ui;

import java.util.Map;

import app.ui.GeneratedAdapter;

public final class ConfigTypeAdapter extends TypeAdapter implements GeneratedAdapter {

	/**
	 * Supplies adapters for nested values such as the attributes map, the timestamp and the flag.
	 */
	private Gson gson;

	/**
	 * Turns each key met while reading into the integer id that the read switch dispatches on.
	 */
	private FieldIdReader fieldIdReader;

	/**
	 * Emits the key for an integer id just before each value is written.
	 */
	private FieldNameWriter fieldWriter;

	/**
	 * Stores the collaborators as given, with no null checks, so a null one fails only when write
	 * or read first uses it.
	 */
	public ConfigTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldWriter) {
		this.gson = gson;
		this.fieldIdReader = fieldIdReader;
		this.fieldWriter = fieldWriter;
	}

	/**
	 * A null value becomes a JSON null. Any other failure, including checked exceptions from the
	 * writer, leaves through rethrow unchanged.
	 */
	@Override
	public final void write(JsonWriter out, java.lang.Object value) {
		try {
		  if (value == null) {
		    out.nullValue();
		    return;
		  }
  
		  // A value that is not an ExtraData fails here with ClassCastException, which the catch
		  // passes on as is.
		  final ExtraData extraData = (ExtraData)value;
  
	      // Local copies, so each field is read once per call.
	      final Gson gson = this.gson;
	      final FieldNameWriter fieldWriter = this.fieldWriter;
  
	      // opens the object
	      out.writeDeferredName();
	      // The deferred-name and beforeValue calls must come before the raw brace, because the
	      // brace goes straight to the underlying stream and skips the writer's own value methods.
	      out.beforeValue();
	      out.push(3);
	      out.out.write("{");
	      
	      // The map is handed whole to the adapter that TypeResolver picks for the type described
	      // by StringObjectMapConfig, so that adapter writes its entries.
	      if (extraData.attributes != extraData) {  // attributes
	    	  
	        fieldWriter.writeField(out, 49);
	        TypeResolver.resolve(gson, new StringObjectMapConfig(), extraData.attributes).write(out, extraData.attributes);
	        
	      }
	      
	      // The timestamp key and value are written on every call, with no guard, through the
	      // adapter resolved for long.class.
	      fieldWriter.writeField(out, 421);  // timestamp
	      
	      TypeResolver.resolve(gson, long.class, extraData.timestamp).write(out, extraData.timestamp);
	      
	      if ((java.lang.Object) extraData.kind != extraData) {  // kind
	    	  
	        fieldWriter.writeField(out, 351);
	        String string = extraData.kind;
    
	        // A null string still gets its key, followed by a JSON null, rather than the key being
	        // left out.
	        if (string == null) {
	          out.nullValue();
	        } else {
	          out.writeDeferredName();
	          out.beforeValue();
	          out.string(string);
	        }
	      }
	      
	      if ((java.lang.Object) extraData.url != extraData) {  // url
	    	  
	        fieldWriter.writeField(out, 306);
	        String string = extraData.url;
    
	        if (string == null) {
	          out.nullValue();
	        } else {
	          out.writeDeferredName();
	          out.beforeValue();
	          out.string(string);
	        }
	      }
	      
	      if ((java.lang.Object) extraData.flag != extraData) {  // flag
	    	  
	        fieldWriter.writeField(out, 159);
	        // flag goes straight to the writer's value method rather than through an adapter.
	        out.value(extraData.flag);
	      }
	      
	      if ((java.lang.Object) extraData.text != extraData) {  // text
	    	  
	        fieldWriter.writeField(out, 722);
	        String string = extraData.text;
    
	        if (string == null) {
	          out.nullValue();
	        } else {
	          out.writeDeferredName();
	          out.beforeValue();
	          out.string(string);
	        }
	      }
	      
	      if ((java.lang.Object) extraData.query != extraData) {  // query
	    	  
	        fieldWriter.writeField(out, 1);
	        String string = extraData.query;
    
	        if (string == null) {
	          out.nullValue();
	        } else {
	          out.writeDeferredName();
	          out.beforeValue();
	          out.string(string);
	        }
	      }
	      
	      if ((java.lang.Object) extraData.note != extraData) {  // note
	    	  
	        fieldWriter.writeField(out, 609);
	        String string = extraData.note;
    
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
		  // rethrow never returns; the throw keyword here only tells the compiler that this path
		  // ends.
		  throw rethrow(e);
		}
	}

	/**
	 * Reads one JSON object into a new ExtraData. A JSON null is consumed and yields null instead
	 * of a record.
	 */
	@Override
	public final java.lang.Object read(JsonReader in) {
		if (in.peek() == JsonToken.NULL) {
	      in.skipValue();
	      return null;
	    }
	    final ExtraData extraData = new ExtraData();
		final Gson gson = this.gson;
		final FieldIdReader fieldIdReader = this.fieldIdReader;

		in.beginObject();
		while (in.hasNext()) {
			final int id = fieldIdReader.readFieldId(in);
			// nullValue is taken once per key, after its id is read, and decides which branch each
			// case takes.
			final boolean nullValue = in.peek() == JsonToken.NULL;

			switch (id) {
		      case 119: {  // url
		    	  
		        // An explicit null is consumed with nextNull, so the loop moves past it, and the
		        // field is set to null.
		        if (nullValue) {
		          extraData.url = null;
		          in.nextNull();
		        } else {
		        	
		          // A boolean token is accepted and stored as text: the JSON value true becomes
		          // the string "true". Any other token goes to nextString.
		          extraData.url = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : java.lang.Boolean.toString(in.nextBoolean()));
		          
		        }
		        
		        break;
		      }

		      case 163: {  // flag
		    	  
		        if (nullValue) {
		          extraData.flag = null;
		          in.nextNull();
		        } else {
		        	
		          extraData.flag = ((Boolean)(gson.getAdapter(new TypeToken(Boolean.class)).read(in)));
		          
		        }
		        
		        break;
		      }

		      case 564: {  // kind
		    	  
		        if (nullValue) {
		          extraData.kind = null;
		          in.nextNull();
		        } else {
		        	
		          extraData.kind = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : java.lang.Boolean.toString(in.nextBoolean()));
		          
		        }
		        
		        break;
		      }
		      
		      case 585: {  // query
		    	  
		        if (nullValue) {
		          extraData.query = null;
		          in.nextNull();
		        } else {
		        	
		          extraData.query = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : java.lang.Boolean.toString(in.nextBoolean()));
		          
		        }
		        
		        break;
		      }
		      
		      case 17: {  // text
		    	  
		        if (nullValue) {
		          extraData.text = null;
		          in.nextNull();
		        } else {
		        	
		          extraData.text = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : java.lang.Boolean.toString(in.nextBoolean()));
		          
		        }
		        
		        break;
		      }
		      
		      case 378: {  // attributes
		    	  
		        if (nullValue) {
		          extraData.attributes = null;
		          in.nextNull();
		        } else {
		        	
		          // The map is read with the adapter for the StringObjectMapConfig type, the same
		          // type that write resolves for this field.
		          extraData.attributes = ((Map)(gson.getAdapter(new StringObjectMapConfig()).read(in)));
		          
		        }
		        
		        break;
		      }
		      
		      case 238: {  // note
		    	  
		        if (nullValue) {
		          extraData.note = null;
		          in.nextNull();
		        } else {
		        	
		          extraData.note = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : java.lang.Boolean.toString(in.nextBoolean()));
		          
		        }
		        
		        break;
		      }
		      
		      case 423: {  // timestamp
		    	  
		        // A null timestamp is consumed but not stored, because the field is only ever
		        // assigned through longValue(). It keeps the value the new ExtraData already
		        // holds.
		        if (nullValue) {
		          in.nextNull();
		        } else {
		        	
		        	extraData.timestamp = ((Long)(gson.getAdapter(new TypeToken(Long.class)).read(in))).longValue();
		        	
		        }
		        
		        break;
		      }
		      
		      // A key with no matching id has its whole value skipped, nested arrays or objects
		      // included, so extra keys in the input do not fail the read.
		      default: {  // unknown field
		        in.skipValue();
		        break;
		      }
		      
			}
		}
	    // Keys that never appeared leave their fields at the values the new record started with.
	    in.endObject();
	    return extraData;
	}

	// rethrows any throwable unchanged, without wrapping checked exceptions
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as is and no
		// throws clause is needed for checked types.
		throw (T) thrown;
	}
}
