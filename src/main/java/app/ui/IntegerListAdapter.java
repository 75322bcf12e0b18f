/*
 * Converts SaleGroup objects to and from JSON objects with two members, groupId and items. write
 * sends each field name to the field name writer as a numeric id and hands each value to an
 * adapter that TypeResolver picks from the shared Gson. read turns each incoming name into an id
 * through the measurer and fills a new SaleGroup, reading nested values with Gson adapters.
 */
package app.ui;

import java.util.List;

public final class IntegerListAdapter extends TypeAdapter implements GeneratedAdapter {
  private Gson gson;
  private Measurer measurer;
  private FieldNameWriter fieldWriter;

  public IntegerListAdapter(Gson gson, Measurer measurer, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.measurer = measurer;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object value) {
    var msg = (SaleGroup) value;
    try {
      // A null SaleGroup is written as a bare JSON null, and no braces are emitted.
      if (msg == null) {
        writer.nullValue();
        return;
      }
      var gs = gson;
      var fw = fieldWriter;
      Object f = msg;
      writer.writeDeferredName();
      writer.beforeValue();
      writer.push(3);
      writer.out.write("{");
      // field groupId
      if (f != msg.groupId) {
        fw.writeName(writer, 184);
        var fv = msg.groupId;
        var adap = TypeResolver.resolve(gs, Integer.class, fv);
        adap.write(writer, fv);
      }
      // field items
      if (f != msg.items) {
        fw.writeName(writer, 427);
        var fv = msg.items;
        // A new SaleItemListType token is built on every call, and read builds the same token when
        // it looks up its adapter.
        var adap = TypeResolver.resolve(gs, new SaleItemListType(), fv);
        adap.write(writer, fv);
      }
      writer.close(3, 5, "}");
    } catch (Throwable e) {
      // sneakyThrow rethrows the caught throwable as it is, checked exceptions included, without
      // wrapping it.
      throw sneakyThrow(e);
    }
  }

  @Override
  public final Object read(JsonReader reader) {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    var dest = new SaleGroup();
    var gs = gson;
    var ms = measurer;
    // read
    reader.beginObject();
    while (reader.hasNext()) {
      var id = ms.readFieldId(reader);
      // ok is computed after readFieldId has consumed the name, so it tests the member's value; a
      // null value is consumed with nextNull and the field is set to null.
      var ok = reader.peek() != JsonToken.NULL;
      switch (id) {
        case 146: // field groupId
          if (ok) {
            dest.groupId = (Integer) gs.getAdapter(new TypeToken(Integer.class)).read(reader);
          } else {
            dest.groupId = null;
            reader.nextNull();
          }
          continue;
        case 297: // field items
          if (ok) {
            dest.items = (List) gs.getAdapter(new SaleItemListType()).read(reader);
          } else {
            dest.items = null;
            reader.nextNull();
          }
          continue;
        default:
          // A name whose id matches no case is skipped along with its whole value, so unknown
          // members are ignored.
          reader.skipValue();
      }
    }
    reader.endObject();
    return dest;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
