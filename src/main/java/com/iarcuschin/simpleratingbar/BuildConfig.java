package com.iarcuschin.simpleratingbar;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.CharDecoder;
import decoder.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = 16;

  private static long xorKey;

  public static final byte[] NAME_BYTES = {};

  public static final int NAME_SEED;

  private static int branchCounter;

  private static int branchState;

  private static int initCounter;

  private static int initState;

  public static final String VERSION_NAME;

  public static final String FLAVOR;

  public static final String BUILD_TYPE;

  public static final String APPLICATION_ID;

  static {
    NAME_SEED = 28;
    branchCounter = 0;
    branchState = 1;
    initCounter = 0;
    initState = 1;
    initKey();
    int versionSeed = Color.green(0) + 1;
    char[] versionChars = {};
    Object[] versionOut = new Object[1];
    decodeString(versionSeed, versionChars, versionOut);
    VERSION_NAME = ((String) versionOut[0]).intern();
    FLAVOR = "";
    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    int buildTypeSeed = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
    char[] buildTypeChars = {};
    Object[] buildTypeOut = new Object[1];
    decodeString(buildTypeSeed, buildTypeChars, buildTypeOut);
    BUILD_TYPE = ((String) buildTypeOut[0]).intern();
    int applicationIdSeed = TextUtils.indexOf("", "", 0, 0) + 1;
    char[] applicationIdChars = {};
    Object[] applicationIdOut = new Object[1];
    decodeString(applicationIdSeed, applicationIdChars, applicationIdOut);
    APPLICATION_ID = ((String) applicationIdOut[0]).intern();
    int counter = initCounter + 79;
    initState = counter % 128;
    int parity = counter % 2;
  }

  // Decodes the given characters with the XOR key and stores the resulting string in out[0].
  private static void decodeString(int seed, char[] encoded, Object[] out) {
    try {
      CharDecoder decoder = new CharDecoder();
      char[] chars = CharDecoder.decode(BuildConfig.xorKey ^ 0xffa188ec0c6106fdL, encoded, seed);
      decoder.index = 4;
      while ((decoder.index < chars.length ? 0 : 1) != 1) {
        int counter = branchCounter + 3;
        branchState = counter % 128;
        int parity = counter % 2;
        try {
          decoder.position = decoder.index - 4;
          int index = decoder.index;
          long mixed = chars[decoder.index] ^ chars[decoder.index % 4];
          long position = decoder.position;
          long key = BuildConfig.xorKey;
          char decoded;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = position;
            args[0] = mixed;
            Object method = ReflectionCache.methods.get(-827484556);
            if (method == null) {
              long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              method = ((Class) ReflectionCache.loadClass((char) (27841
                  - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                  (byte) KeyEvent.getModifierMetaStateMask() + 14, KeyEvent.getDeadChar(0, 0) + 890))
                  .getMethod("", long.class, long.class, long.class);
              ReflectionCache.methods.put(-827484556, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          chars[index] = decoded;
          try {
            Object[] args = new Object[2];
            args[1] = decoder;
            args[0] = decoder;
            Object method = ReflectionCache.methods.get(-34159150);
            if (method == null) {
              Class decoderClass = (Class) ReflectionCache.loadClass((char) (54872 - TextUtils.getOffsetAfter("", 0)),
                  Color.green(0) + 15, 186 - TextUtils.indexOf("", '0', 0));
              byte start = (byte) 0;
              byte length = (byte) start;
              Object[] nameOut = new Object[1];
              decodeMethodName(start, length, (byte) length, nameOut);
              method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
              ReflectionCache.methods.put(-34159150, method);
            }
            // Advances the decoder to the next character
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        } catch (Exception e) {
          throw e;
        }
      }
      String result = new String(chars, 4, chars.length - 4);
      int counter = branchCounter + 101;
      branchState = counter % 128;
      int parity = counter % 2;
      out[0] = result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a reflected method name from NAME_BYTES and stores it in out[0].
  private static void decodeMethodName(int start, byte length, int base, Object[] out) {
    byte[] table = NAME_BYTES;
    int position = 4 - start * 3;
    int size = length * 3 + 1;
    int value = 120 - base * 2;
    byte[] result = new byte[size];
    int last = size - 1;
    int index;
    if (table == null) {
      index = 0;
      value = position + last;
      position++;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) value;
      if (index == last) {
        out[0] = new String(result, 0);
        return;
      }
      byte next = table[position];
      index++;
      value += next;
      position++;
    }
  }

  static void initKey() {
    xorKey = -5584362537378381362L;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
