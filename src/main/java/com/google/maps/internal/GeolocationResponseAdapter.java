/*
 * Reads a geolocation JSON response into a GeolocationApi.Response, and writing is unsupported.
 * read walks the top-level object and hands the location field to LatLngAdapter. It descends into
 * the error object for its code, a message and the reason, domain and debugInfo of the errors
 * entries; the values of several other entry names are read and dropped. Two of the field names it
 * matches come from decryptString, which maps a static char table and seed through reflected
 * methods cached in ReflectionCache. buildLookupName produces the names of those reflected
 * methods.
 */
package com.google.maps.internal;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.maps.GeolocationApi;

import java.io.IOException;
import java.lang.reflect.Method;

import o.DecryptionState;
import o.ReflectionCache;

/**
 * Type adapter for
 * {@link GeolocationApi.Response}
 */
public class GeolocationResponseAdapter extends TypeAdapter<GeolocationApi.Response> {

  @Override
  public void write(JsonWriter writer, GeolocationApi.Response data) throws IOException {
    throw new UnsupportedOperationException("Unimplemented method.");
  }

  @Override
  public GeolocationApi.Response read(JsonReader reader) throws IOException {
    // A JSON null is consumed before returning null, so the reader is left past the token.
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    // The response holds either a location result or an error object
    GeolocationApi.Response response = new GeolocationApi.Response();
    LatLngAdapter latLngAdapter = new LatLngAdapter();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("location")) {
        response.location = latLngAdapter.read(reader);
      } else if (name.equals("accuracy")) {
        response.accuracy = reader.nextDouble();
      } else if (name.equals("error")) {
        reader.beginObject();
        while (reader.hasNext()) {
          name = reader.nextName();
          if (name.equals("code")) {
            response.code = reader.nextInt();
            continue;
          }
          // The offset passed below is 128 minus the sign of the timeout: 127 when it is positive
          // and 128 when it is zero.
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          Object[] decoded = new Object[1];
          decryptString(null, new byte[] {},
              128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), null, decoded);
          // Names are compared by content, and a match fills message from the next string value.
          if (name.equals(((String) decoded[0]).intern())) {
            response.message = reader.nextString();
          } else if (name.equals("errors")) {
            // Each entry overwrites the same response fields, so with several entries only the
            // last one's reason, domain and debugInfo remain.
            reader.beginArray();
            while (reader.hasNext()) {
              reader.beginObject();
              while (reader.hasNext()) {
                String s = reader.nextName();
                if (s.equals("reason")) {
                  response.reason = reader.nextString();
                  continue;
                }
                if (s.equals("domain")) {
                  response.domain = reader.nextString();
                  continue;
                }
                if (s.equals("debugInfo")) {
                  response.debugInfo = reader.nextString();
                  continue;
                }
                Object[] decodedField = new Object[1];
                // getPackedPositionType(0L) returns the group type, 0, so the offset here is 127.
                decryptString(null, new byte[] {}, ExpandableListView.getPackedPositionType(0L) + 127, null,
                    decodedField);
                if (s.equals(((String) decodedField[0]).intern())) {
                  // The values of these three names are consumed as strings and discarded so that
                  // the reader moves past them.
                  reader.nextString();
                } else if (s.equals("location")) {
                  reader.nextString();
                } else if (s.equals("locationType")) {
                  reader.nextString();
                }
              }
              // Each beginObject and beginArray above is paired with its end call, so the reader
              // returns to the enclosing level.
              reader.endObject();
            }
            reader.endArray();
          }
        }
        reader.endObject();
      }
    }
    reader.endObject();
    return response;
  }

  /**
   * Bytes that buildLookupName subtracts, one per output byte after the first, from its running
   * value.
   */
  public static final byte[] encodedBytes = new byte[] {};
  /**
   * Its low bit becomes buildLookupName's first argument when the seed method is resolved.
   */
  public static final int keyBase = 0xaf;
  /**
   * decryptString maps this char table element by element through a reflected method, then indexes
   * the mapped copy with symbol values.
   */
  private static char[] table = {};
  /**
   * It is passed through a reflected int method, and the result is subtracted from every output
   * character.
   */
  private static int seed = 227797863;
  /**
   * bytesPath is tested first, then charsPath, and intSym is read only when both are false.
   */
  private static boolean charsPath = true;
  private static boolean bytesPath = true;

  // Decodes an obfuscated string from one of the given symbol arrays into out[0]
  private static void decryptString(int[] intSym, byte[] byteSym, int offset, char[] charSym, Object[] out) {
    try {
      // The reflected step method receives state and advances its index, so the loops below rely
      // on that call to end.
      DecryptionState state = new DecryptionState();
      char[] transformed = table;
      // A null table skips the mapping and is used as it is.
      if (transformed != null) {
        int length = transformed.length;
        char[] mapped = new char[length];
        for (int i = 0; i < length; i++) {
          char c = transformed[i];
          char charValue;
          try {
            Object[] args = {(int) c};
            // Methods are cached under fixed integer keys, so reflection resolves each one only on
            // its first use.
            Object method = ReflectionCache.methodCache.get(-30770390);
            if (method == null) {
              Class target = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                  19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                  MotionEvent.axisFromString("") + 661);
              byte b = (byte) 0;
              byte b1 = (byte) (b - 1);
              Object[] methodName = new Object[1];
              buildLookupName(b, b1, (byte) (b1 + 1), methodName);
              method = target.getMethod((String) methodName[0], int.class);
              ReflectionCache.methodCache.put(-30770390, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            // Reflection wraps failures in InvocationTargetException, so the cause is rethrown
            // when present and the throwable itself otherwise.
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          mapped[i] = charValue;
        }
        transformed = mapped;
      }
      int localSeed;
      try {
        Object[] args = {seed};
        Object method = ReflectionCache.methodCache.get(-156910345);
        if (method == null) {
          Class target = (Class) ReflectionCache.loadClass((char) (-16773471 - Color.rgb(0, 0, 0)),
              3 - TextUtils.indexOf("", ""), 679 - KeyEvent.getDeadChar(0, 0));
          byte b = (byte) (keyBase & 1);
          byte b1 = (byte) -b;
          Object[] methodName = new Object[1];
          buildLookupName(b, b1, (byte) (b1 + 1), methodName);
          method = target.getMethod((String) methodName[0], int.class);
          ReflectionCache.methodCache.put(-156910345, method);
        }
        localSeed = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable th) {
        Throwable cause = th.getCause();
        if (cause != null) {
          throw cause;
        }
        throw th;
      }
      if (bytesPath) {
        state.length = byteSym.length;
        char[] decrypted = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
          // Output runs backwards over the symbols: with length 3, slot 0 reads byteSym[2] and
          // slot 2 reads byteSym[0]. Each value is shifted by offset to index the table, and
          // localSeed is subtracted.
          decrypted[state.index] = (char) (transformed[byteSym[state.length - 1 - state.index] + offset] - localSeed);
          // The reflective call advances state.index
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(1309002840);
            if (method == null) {
              char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
              int i = KeyEvent.getDeadChar(0, 0) + 23;
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              Class target = (Class) ReflectionCache.loadClass(c, i,
                  326 - (convertQuartSecToDecDegrees > 0.0 ? 1
                  : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
              byte b = (byte) -1;
              Object[] methodName = new Object[1];
              buildLookupName((byte) 56, b, (byte) (b + 1), methodName);
              method = target.getMethod((String) methodName[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(1309002840, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
        out[0] = new String(decrypted);
        return;
      }
      if (charsPath) {
        state.length = charSym.length;
        char[] decrypted = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
          // Same reversed walk as the byte path, but offset is subtracted from each symbol instead
          // of added.
          decrypted[state.index] = (char) (transformed[charSym[state.length - 1 - state.index] - offset] - localSeed);
          // The reflective call advances state.index
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(1309002840);
            if (method == null) {
              char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              Class target = (Class) ReflectionCache.loadClass(c,
                  (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 23,
                  326 - (ViewConfiguration.getTouchSlop() >> 8));
              byte b = (byte) -1;
              Object[] methodName = new Object[1];
              buildLookupName((byte) 56, b, (byte) (b + 1), methodName);
              method = target.getMethod((String) methodName[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(1309002840, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
        out[0] = new String(decrypted);
        return;
      }
      // This fallback reads intSym and advances the index directly instead of through the
      // reflected call.
      state.length = intSym.length;
      char[] decrypted = new char[state.length];
      state.index = 0;
      while (state.index < state.length) {
        decrypted[state.index] = (char) (transformed[intSym[state.length - 1 - state.index] - offset] - localSeed);
        state.index++;
      }
      out[0] = new String(decrypted);
    } catch (Throwable undeclared) {
      // Any failure, checked or not, leaves the method unchanged through sneakyThrow, without a
      // throws clause.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Writes xorVal*3+1 bytes, starting from lengthA+66 and subtracting successive encodedBytes
   * entries read after index lengthB+4. Each caller here passes xorVal 0, so count is 1 and only
   * the first byte is written before returning.
   */
  private static void buildLookupName(int lengthA, byte lengthB, int xorVal, Object[] out) {
    int value = lengthA + 66;
    byte[] source = encodedBytes;
    int count = xorVal * 3 + 1;
    int position = lengthB + 4;
    byte[] bytes = new byte[count];
    int written = 0;
    // With a null source the start value is negated and offset by position.
    if (source == null) {
      value = -value + position;
    }
    while (true) {
      int next = written + 1;
      position++;
      bytes[written] = (byte) value;
      if (next == count) {
        // The hibyte constructor with 0 gives each char a zero high byte, so each byte becomes one
        // char from 0 to 255.
        out[0] = new String(bytes, 0);
        return;
      }
      value = -source[position] + value;
      written = next;
    }
  }

  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable propagates unchanged, and the RuntimeException
    // return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
