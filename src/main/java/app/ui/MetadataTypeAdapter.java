/*
 * Converts OrderRecord objects to and from a streaming JSON-style form, one object per record. The
 * write method opens the object, then calls fieldWriter.writeField with a numeric id before each
 * field's value and closes the object. Each value is either written straight to the writer or
 * handed to an adapter that AdapterLookup finds. The read method does the reverse: idReader turns
 * each incoming entry into an integer, and a switch routes the value into the matching field of a
 * fresh OrderRecord. The Gson factory supplies adapters on both sides. The three collaborators are
 * set once in the constructor and only read afterwards.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import app.ui.JsonReader;
import app.ui.TypeToken;
import app.ui.JsonWriter;
import app.ui.JsonToken;
import app.ui.Gson;
import app.ui.GeneratedAdapter;
import app.ui.TypeAdapter;
import com.google.gson.JsonSyntaxException;

/**
 * Converts OrderRecord to and from the streaming form. read(JsonWriter, Object) writes one object and
 * read(JsonReader) builds one. A null record maps to a null token in both directions. The write side and
 * the read side number their fields separately, so an id on one side says nothing about the other.
 */
public final class MetadataTypeAdapter extends TypeAdapter implements GeneratedAdapter {

  /**
   * Source of adapters on both sides. The read side asks it directly with a type token, while the
   * write side passes it to AdapterLookup.adapterFor together with the runtime value.
   */
  private Gson factory;
  /**
   * Used only by read(JsonReader), once per entry, to produce the id that the switch matches
   * against its cases.
   */
  private FieldIdReader idReader;
  /**
   * Used only by the write method, which calls writeField right before every value, so each value
   * in the output follows its own writeField call.
   */
  private FieldNameWriter fieldWriter;

  /**
   * Stores the collaborators exactly as given, with no null checks. A null fieldWriter or idReader
   * only surfaces as a NullPointerException when the method that uses it first calls it.
   */
  public MetadataTypeAdapter(
      Gson factory, FieldIdReader idReader, FieldNameWriter fieldWriter) {
    super();
    this.factory = factory;
    this.idReader = idReader;
    this.fieldWriter = fieldWriter;
  }

  /**
   * Emits the fields in the fixed order below, and that order is the output order. The read side
   * accepts entries in any order, so reordering these blocks changes only the output layout.
   * Strings are written inline; the boolean flags, quantity and priority go straight to the
   * writer; lists, longs and doubles go through a looked-up adapter.
   */
  @Override
  public final void read(JsonWriter jw, Object obj) {
    // A null record gets the no-argument writer call and an immediate return, so no braces or
    // fields are written for it.
    if (obj == null) {
      jw.IconCompatParcelizer();
      return;
    }

    // The cast throws ClassCastException for a non-null argument that is not an OrderRecord,
    // before anything has been written.
    OrderRecord mi = (OrderRecord) obj;
    Gson factory = this.factory;
    FieldNameWriter fieldWriter = this.fieldWriter;

    // open the object: pending name, separator, push scope 3 and write the brace
    jw.read();
    jw.write();
    jw.RemoteActionCompatParcelizer(3);
    try {
      jw.IconCompatParcelizer.write("{");
    } catch (java.io.IOException e) {
      // The brace write can throw the checked IOException, which this method does not declare. It
      // is therefore routed through JsonWriter.sneakyThrow, and the result is thrown so that the
      // compiler sees no fall-through.
      throw JsonWriter.sneakyThrow(e);
    }
    // mi is non-null at this point, so a null address still enters this block: writeField runs,
    // then the else branch makes the no-argument call in place of a string. Every string field
    // below follows the same structure, so a null string is written rather than left out.
    if ((Object) mi != mi.address) {
      fieldWriter.writeField(jw, 386);
      String value = mi.address;
      if (value != null) {
        // pending name, separator, then the string itself
        jw.read();
        jw.write();
        jw.RemoteActionCompatParcelizer(value);
      } else jw.IconCompatParcelizer();
    }
    if ((Object) mi != mi.city) {
      fieldWriter.writeField(jw, 401);
      String value = mi.city;
      if (value != null) {
        jw.read();
        jw.write();
        jw.RemoteActionCompatParcelizer(value);
      } else jw.IconCompatParcelizer();
    }
    // A list is not written element by element here. AdapterLookup picks an adapter from the
    // factory, a freshly built ItemQueueType token and the list itself, and that adapter's
    // read(jw, value) writes the whole value, null included.
    if ((Object) mi != mi.prices) {
      fieldWriter.writeField(jw, 602);
      ItemQueueType type = new ItemQueueType();
      ArrayList value = mi.prices;
      TypeAdapter adapter = AdapterLookup.adapterFor(factory, type, value);
      adapter.read(jw, value);
    }
    if ((Object) mi != mi.phone) {
      fieldWriter.writeField(jw, 660);
      String value = mi.phone;
      if (value != null) {
        jw.read();
        jw.write();
        jw.RemoteActionCompatParcelizer(value);
      } else jw.IconCompatParcelizer();
    }
    if ((Object) mi != mi.email) {
      fieldWriter.writeField(jw, 90);
      String value = mi.email;
      if (value != null) {
        jw.read();
        jw.write();
        jw.RemoteActionCompatParcelizer(value);
      } else jw.IconCompatParcelizer();
    }
    {
      // The flag blocks have no guard, so enabled is written on every call. The same holds for the
      // other flags and for the long and double fields that use bare braces.
      fieldWriter.writeField(jw, 5);
      jw.IconCompatParcelizer(mi.enabled);
    }
    {
      fieldWriter.writeField(jw, 681);
      // long.class is the primitive class, while the value passed with it is the boxed Long taken
      // from createdAt. Both go to AdapterLookup, and the adapter it returns decides how the
      // number is written.
      Class type = long.class;
      Long value = mi.createdAt;
      TypeAdapter adapter = AdapterLookup.adapterFor(factory, type, value);
      adapter.read(jw, value);
    }
    {
      // total is paired with double.class in the same way longs are paired with long.class. The
      // read side turns it back into a primitive with doubleValue().
      fieldWriter.writeField(jw, 555);
      Class type = double.class; // primitive double
      Double value = mi.total;
      TypeAdapter adapter = AdapterLookup.adapterFor(factory, type, value);
      adapter.read(jw, value);
    }
    if ((Object) mi != mi.note) {
      fieldWriter.writeField(jw, 583);
      String value = mi.note;
      if (value != null) {
        jw.read();
        jw.write();
        jw.RemoteActionCompatParcelizer(value);
      } else jw.IconCompatParcelizer();
    }
    if ((Object) mi != mi.code) {
      fieldWriter.writeField(jw, 607);
      String value = mi.code;
      if (value != null) {
        jw.read();
        jw.write();
        jw.RemoteActionCompatParcelizer(value);
      } else jw.IconCompatParcelizer();
    }
    {
      // id uses the long path like createdAt. Its read-side number is 575, not 11, because the two
      // sides count separately.
      fieldWriter.writeField(jw, 11);
      Class type = long.class;
      Long value = mi.id;
      TypeAdapter adapter = AdapterLookup.adapterFor(factory, type, value);
      adapter.read(jw, value);
    }
    {
      fieldWriter.writeField(jw, 421);
      Class type = long.class;
      Long value = mi.updatedAt;
      TypeAdapter adapter = AdapterLookup.adapterFor(factory, type, value);
      adapter.read(jw, value);
    }
    if ((Object) mi != mi.status) {
      fieldWriter.writeField(jw, 141);
      String value = mi.status;
      if (value != null) {
        jw.read();
        jw.write();
        jw.RemoteActionCompatParcelizer(value);
      } else jw.IconCompatParcelizer();
    }
    // images, tags, routes, specs, groups and records each build their own token type per call.
    // The read side asks the factory with a new instance of the same token type for the matching
    // field.
    if ((Object) mi != mi.images) {
      fieldWriter.writeField(jw, 537);
      QueueItemListType type = new QueueItemListType();
      List value = mi.images;
      TypeAdapter adapter = AdapterLookup.adapterFor(factory, type, value);
      adapter.read(jw, value);
    }
    if ((Object) mi != mi.label) {
      fieldWriter.writeField(jw, 456);
      String value = mi.label;
      if (value != null) {
        jw.read();
        jw.write();
        jw.RemoteActionCompatParcelizer(value);
      } else jw.IconCompatParcelizer();
    }
    if ((Object) mi != mi.tags) {
      fieldWriter.writeField(jw, 325);
      StringListTypeToken2 type = new StringListTypeToken2();
      List value = mi.tags;
      TypeAdapter adapter = AdapterLookup.adapterFor(factory, type, value);
      adapter.read(jw, value);
    }
    {
      // urgent, archived, deleted, published and hidden are written back to back with no adapter,
      // each right after its own writeField call.
      fieldWriter.writeField(jw, 88);
      jw.IconCompatParcelizer(mi.urgent);
    }
    {
      fieldWriter.writeField(jw, 533);
      jw.IconCompatParcelizer(mi.archived);
    }
    {
      fieldWriter.writeField(jw, 338);
      jw.IconCompatParcelizer(mi.deleted);
    }
    {
      fieldWriter.writeField(jw, 100);
      jw.IconCompatParcelizer(mi.published);
    }
    {
      fieldWriter.writeField(jw, 66);
      jw.IconCompatParcelizer(mi.hidden);
    }
    if ((Object) mi != mi.routes) {
      fieldWriter.writeField(jw, 387);
      EntryListType type = new EntryListType();
      List value = mi.routes;
      TypeAdapter adapter = AdapterLookup.adapterFor(factory, type, value);
      adapter.read(jw, value);
    }
    if ((Object) mi != mi.specs) {
      fieldWriter.writeField(jw, 192);
      ChoiceListType type = new ChoiceListType();
      List value = mi.specs;
      TypeAdapter adapter = AdapterLookup.adapterFor(factory, type, value);
      adapter.read(jw, value);
    }
    if ((Object) mi != mi.sku) {
      fieldWriter.writeField(jw, 154);
      String value = mi.sku;
      if (value != null) {
        jw.read();
        jw.write();
        jw.RemoteActionCompatParcelizer(value);
      } else jw.IconCompatParcelizer();
    }
    {
      // version goes through the same long adapter path. The number 665 passed here is also the
      // read side's case for serial; this is not a link between the two fields.
      fieldWriter.writeField(jw, 665);
      Class type = long.class;
      Long value = mi.version;
      TypeAdapter adapter = AdapterLookup.adapterFor(factory, type, value);
      adapter.read(jw, value);
    }
    if ((Object) mi != mi.groups) {
      fieldWriter.writeField(jw, 350);
      ItemListTypeToken2 type = new ItemListTypeToken2();
      List value = mi.groups;
      TypeAdapter adapter = AdapterLookup.adapterFor(factory, type, value);
      adapter.read(jw, value);
    }
    {
      fieldWriter.writeField(jw, 220);
      Class type = long.class;
      Long value = mi.serial;
      TypeAdapter adapter = AdapterLookup.adapterFor(factory, type, value);
      adapter.read(jw, value);
    }
    if ((Object) mi != mi.title) {
      fieldWriter.writeField(jw, 330);
      String value = mi.title;
      if (value != null) {
        jw.read();
        jw.write();
        jw.RemoteActionCompatParcelizer(value);
      } else jw.IconCompatParcelizer();
    }
    if ((Object) mi != mi.subtitle) {
      fieldWriter.writeField(jw, 135);
      String value = mi.subtitle;
      if (value != null) {
        jw.read();
        jw.write();
        jw.RemoteActionCompatParcelizer(value);
      } else jw.IconCompatParcelizer();
    }
    if ((Object) mi != mi.records) {
      fieldWriter.writeField(jw, 453);
      DescriptorListType type = new DescriptorListType();
      List value = mi.records;
      TypeAdapter adapter = AdapterLookup.adapterFor(factory, type, value);
      adapter.read(jw, value);
    }
    if ((Object) mi != mi.region) {
      fieldWriter.writeField(jw, 204);
      String value = mi.region;
      if (value != null) {
        jw.read();
        jw.write();
        jw.RemoteActionCompatParcelizer(value);
      } else jw.IconCompatParcelizer();
    }
    if ((Object) mi != mi.zone) {
      fieldWriter.writeField(jw, 57);
      String value = mi.zone;
      if (value != null) {
        jw.read();
        jw.write();
        jw.RemoteActionCompatParcelizer(value);
      } else jw.IconCompatParcelizer();
    }
    {
      // weight, like total, is read back through the factory's Double adapter and unboxed with
      // doubleValue().
      fieldWriter.writeField(jw, 193);
      Class type = double.class; // primitive double
      Double value = mi.weight;
      TypeAdapter adapter = AdapterLookup.adapterFor(factory, type, value);
      adapter.read(jw, value);
    }
    {
      // quantity is boxed with Integer.valueOf and written directly, without a looked-up adapter.
      // read(JsonReader) reads it back through jr.MediaDescriptionCompat().
      fieldWriter.writeField(jw, 271);
      jw.IconCompatParcelizer(Integer.valueOf(mi.quantity));
    }
    {
      fieldWriter.writeField(jw, 242);
      jw.IconCompatParcelizer(mi.taxable);
    }
    {
      // priority is written directly, but the read side fetches it through the factory's Integer
      // adapter. The two directions therefore take different paths for this field.
      fieldWriter.writeField(jw, 152);
      jw.IconCompatParcelizer(mi.priority);
    }
    {
      // timestamp is the last field written before the closing call below.
      fieldWriter.writeField(jw, 109);
      Class type = long.class;
      Long value = mi.timestamp;
      TypeAdapter adapter = AdapterLookup.adapterFor(factory, type, value);
      adapter.read(jw, value);
    }

    // close the object scope (3 empty, 5 non-empty) with the brace
    jw.read(3, 5, "}");
  }

  /**
   * Builds one record from the next value. A null token returns null; otherwise entries are
   * handled in whatever order they arrive. Fields whose id never appears keep the values new
   * OrderRecord() gave them. An id that appears twice is assigned twice, so the last occurrence
   * wins.
   */
  @Override
  public final Object read(JsonReader jr) {
    // The token is peeked before anything is built. On NULL, the same call that the default case
    // makes is used, and null is returned without creating an OrderRecord.
    if (jr.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == JsonToken.NULL) {
      jr.MediaSessionCompat$ResultReceiverWrapper();
      return null;
    }
    OrderRecord mi = new OrderRecord();
    Gson factory = this.factory;
    FieldIdReader idReader = this.idReader;

    // Called once before the loop and paired with the call after it; every entry handled in
    // between belongs to this one object.
    jr.write();

    int t;
    // Each pass handles one entry. After the id, exactly one branch runs: it reads the value, or
    // makes one call on jr in its place.
    while (jr.MediaMetadataCompat()) {
      // map each field name to an integer and switch on it
      t = idReader.readId(jr);
      // Peeked once per entry, right after the id and before the switch, so every case shares the
      // same null test. For example, an entry with a null value gives isNotNull false, and a
      // string case then clears its field.
      final boolean isNotNull =
          jr.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.NULL;
      switch (t) {
        case 570:
          // For example, a value true gives address the four-character text "true"; any other
          // non-null token is read with jr.RatingCompat(). Every string case below repeats this
          // rule.
          if (isNotNull) {
            // a boolean token is taken in its string form
            mi.address =
                jr.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN
                    ? jr.RatingCompat()
                    : Boolean.toString(jr.MediaBrowserCompat$SearchResultReceiver());
          } else {
            // A null value clears the field explicitly, even though the record is new, and
            // jr.MediaSessionCompat$Token() is called in place of a read.
            mi.address = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 701:
          if (isNotNull) {
            mi.city =
                jr.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN
                    ? jr.RatingCompat()
                    : Boolean.toString(jr.MediaBrowserCompat$SearchResultReceiver());
          } else {
            mi.city = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 184:
          if (isNotNull) {
            ItemQueueType token = new ItemQueueType();
            // factory.read(token) returns the adapter for the list type. Its result is cast to
            // ArrayList, so an adapter that returns a different List implementation fails here
            // with ClassCastException.
            TypeAdapter adapter = factory.read(token);
            mi.prices = (ArrayList) adapter.read(jr);
          } else {
            mi.prices = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 408:
          if (isNotNull) {
            mi.phone =
                jr.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN
                    ? jr.RatingCompat()
                    : Boolean.toString(jr.MediaBrowserCompat$SearchResultReceiver());
          } else {
            mi.phone = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 145:
          if (isNotNull) {
            mi.email =
                jr.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN
                    ? jr.RatingCompat()
                    : Boolean.toString(jr.MediaBrowserCompat$SearchResultReceiver());
          } else {
            mi.email = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 695:
          if (isNotNull) {
            // enabled is assigned only for a non-null value. For a null value it keeps whatever
            // new OrderRecord() set, unlike the string and list fields, which are set to null.
            mi.enabled = (Boolean) factory.read(new TypeToken(Boolean.class)).read(jr);
          } else jr.MediaSessionCompat$Token();
          break;
        case 573:
          if (isNotNull) {
            // The Long returned by the adapter is unboxed with longValue(). The isNotNull check
            // above keeps an input null from reaching this unboxing.
            mi.createdAt = ((Long) factory.read(new TypeToken(Long.class)).read(jr)).longValue();
          } else jr.MediaSessionCompat$Token();
          break;
        case 25:
          if (isNotNull) {
            // Same pattern with Double: read through the factory's adapter for Double.class, then
            // unboxed.
            mi.total = ((Double) factory.read(new TypeToken(Double.class)).read(jr)).doubleValue();
          } else jr.MediaSessionCompat$Token();
          break;
        case 435:
          if (isNotNull) {
            mi.note =
                jr.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN
                    ? jr.RatingCompat()
                    : Boolean.toString(jr.MediaBrowserCompat$SearchResultReceiver());
          } else {
            mi.note = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 3:
          if (isNotNull) {
            mi.code =
                jr.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN
                    ? jr.RatingCompat()
                    : Boolean.toString(jr.MediaBrowserCompat$SearchResultReceiver());
          } else {
            mi.code = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 575:
          if (isNotNull) {
            mi.id = ((Long) factory.read(new TypeToken(Long.class)).read(jr)).longValue();
          } else jr.MediaSessionCompat$Token();
          break;
        case 423:
          if (isNotNull) {
            mi.updatedAt = ((Long) factory.read(new TypeToken(Long.class)).read(jr)).longValue();
          } else jr.MediaSessionCompat$Token();
          break;
        case 465:
          if (isNotNull) {
            mi.status =
                jr.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN
                    ? jr.RatingCompat()
                    : Boolean.toString(jr.MediaBrowserCompat$SearchResultReceiver());
          } else {
            mi.status = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 491:
          if (isNotNull) {
            QueueItemListType token = new QueueItemListType();
            TypeAdapter adapter = factory.read(token);
            mi.images = (List) adapter.read(jr);
          } else {
            mi.images = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 677:
          if (isNotNull) {
            mi.label =
                jr.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN
                    ? jr.RatingCompat()
                    : Boolean.toString(jr.MediaBrowserCompat$SearchResultReceiver());
          } else {
            mi.label = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 594:
          if (isNotNull) {
            StringListTypeToken2 token = new StringListTypeToken2();
            TypeAdapter adapter = factory.read(token);
            mi.tags = (List) adapter.read(jr);
          } else {
            mi.tags = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 242:
          if (isNotNull) {
            mi.urgent = (Boolean) factory.read(new TypeToken(Boolean.class)).read(jr);
          } else jr.MediaSessionCompat$Token();
          break;
        case 650:
          if (isNotNull) {
            // archived, like the other flags, is cast to Boolean from the adapter result, so the
            // flag fields are filled through the factory even though the write side writes them
            // directly.
            mi.archived = (Boolean) factory.read(new TypeToken(Boolean.class)).read(jr);
          } else jr.MediaSessionCompat$Token();
          break;
        case 254:
          if (isNotNull) {
            mi.deleted = (Boolean) factory.read(new TypeToken(Boolean.class)).read(jr);
          } else jr.MediaSessionCompat$Token();
          break;
        case 485:
          if (isNotNull) {
            mi.published = (Boolean) factory.read(new TypeToken(Boolean.class)).read(jr);
          } else jr.MediaSessionCompat$Token();
          break;
        case 161:
          if (isNotNull) {
            mi.hidden = (Boolean) factory.read(new TypeToken(Boolean.class)).read(jr);
          } else jr.MediaSessionCompat$Token();
          break;
        case 649:
          if (isNotNull) {
            EntryListType token = new EntryListType();
            TypeAdapter adapter = factory.read(token);
            mi.routes = (List) adapter.read(jr);
          } else {
            mi.routes = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 170:
          if (isNotNull) {
            ChoiceListType token = new ChoiceListType();
            TypeAdapter adapter = factory.read(token);
            mi.specs = (List) adapter.read(jr);
          } else {
            mi.specs = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 531:
          if (isNotNull) {
            mi.sku =
                jr.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN
                    ? jr.RatingCompat()
                    : Boolean.toString(jr.MediaBrowserCompat$SearchResultReceiver());
          } else {
            mi.sku = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 690:
          if (isNotNull) {
            mi.version = ((Long) factory.read(new TypeToken(Long.class)).read(jr)).longValue();
          } else jr.MediaSessionCompat$Token();
          break;
        case 698:
          if (isNotNull) {
            ItemListTypeToken2 token = new ItemListTypeToken2();
            TypeAdapter adapter = factory.read(token);
            mi.groups = (List) adapter.read(jr);
          } else {
            mi.groups = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 665:
          if (isNotNull) {
            mi.serial = ((Long) factory.read(new TypeToken(Long.class)).read(jr)).longValue();
          } else jr.MediaSessionCompat$Token();
          break;
        case 615:
          if (isNotNull) {
            mi.title =
                jr.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN
                    ? jr.RatingCompat()
                    : Boolean.toString(jr.MediaBrowserCompat$SearchResultReceiver());
          } else {
            mi.title = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 504:
          if (isNotNull) {
            mi.subtitle =
                jr.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN
                    ? jr.RatingCompat()
                    : Boolean.toString(jr.MediaBrowserCompat$SearchResultReceiver());
          } else {
            mi.subtitle = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 302:
          if (isNotNull) {
            DescriptorListType token = new DescriptorListType();
            TypeAdapter adapter = factory.read(token);
            mi.records = (List) adapter.read(jr);
          } else {
            mi.records = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 502:
          if (isNotNull) {
            mi.region =
                jr.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN
                    ? jr.RatingCompat()
                    : Boolean.toString(jr.MediaBrowserCompat$SearchResultReceiver());
          } else {
            mi.region = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 239:
          if (isNotNull) {
            mi.zone =
                jr.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() != JsonToken.BOOLEAN
                    ? jr.RatingCompat()
                    : Boolean.toString(jr.MediaBrowserCompat$SearchResultReceiver());
          } else {
            mi.zone = null;
            jr.MediaSessionCompat$Token();
          }
          break;
        case 164:
          if (isNotNull) {
            mi.weight = ((Double) factory.read(new TypeToken(Double.class)).read(jr)).doubleValue();
          } else jr.MediaSessionCompat$Token();
          break;
        // quantity is the only field read with a direct numeric call on jr rather than through a
        // factory adapter.
        case 473:
          if (isNotNull) {
            // A NumberFormatException from jr.MediaDescriptionCompat() is rethrown as JsonSyntaxException(e). That
            // way, a bad number surfaces as JsonSyntaxException rather than as a bare NumberFormatException.
            try {
              mi.quantity = jr.MediaDescriptionCompat();
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          } else jr.MediaSessionCompat$Token();
          break;
        case 102:
          if (isNotNull) {
            mi.taxable = (Boolean) factory.read(new TypeToken(Boolean.class)).read(jr);
          } else jr.MediaSessionCompat$Token();
          break;
        case 414:
          if (isNotNull) {
            // The adapter result is cast to Integer. A null value skips this case and leaves
            // priority as the new record set it.
            mi.priority = (Integer) factory.read(new TypeToken(Integer.class)).read(jr);
          } else jr.MediaSessionCompat$Token();
          break;
        case 153:
          if (isNotNull) {
            mi.timestamp = ((Long) factory.read(new TypeToken(Long.class)).read(jr)).longValue();
          } else jr.MediaSessionCompat$Token();
          break;
        // Any id without a case lands here. For example, 386 is only a write-side number and has
        // no case. jr.MediaSessionCompat$ResultReceiverWrapper() is called in place of a read, and
        // mi is left unchanged.
        default:
          jr.MediaSessionCompat$ResultReceiverWrapper();
          break;
      }
    }

    // Runs once the loop ends and pairs with the call before it. An exception from any case skips
    // this call, and the partly filled record is not returned.
    jr.MediaBrowserCompat$CustomActionResultReceiver();

    // The record is returned with every field that the input named filled in, and the rest at
    // their constructor values.
    return mi;
  }
}
