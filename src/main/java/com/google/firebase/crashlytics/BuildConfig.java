package com.google.firebase.crashlytics;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.PairState;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static char keyChar;
  private static char[] keyTable;
  public static final byte[] encodedTable = {};
  public static final int tableOffset;
  private static int loopCounter;
  private static int loopFlag;
  private static int initCounter;
  private static int initFlag;
  public static final String VERSION_NAME;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    tableOffset = 109;
    loopCounter = 0;
    loopFlag = 1;
    initCounter = 0;
    initFlag = 1;
    initKeys();
    int versionLength = TextUtils.getCapsMode("", 0, 0) + 6;
    char[] versionChars = {};
    byte versionOffset = (byte) (95 - android.os.Process.getGidForName(""));
    Object[] versionResult = new Object[1];
    decode(versionLength, versionChars, versionOffset, versionResult);
    VERSION_NAME = ((String) versionResult[0]).intern();
    int packageLength = 31 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
    char[] packageChars = {};
    long elapsedRealtime = SystemClock.elapsedRealtime();
    byte packageOffset = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 32);
    Object[] packageResult = new Object[1];
    decode(packageLength, packageChars, packageOffset, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    int buildTypeLength = Drawable.resolveOpacity(0, 0) + 7;
    char[] buildTypeChars = {};
    byte buildTypeOffset = (byte) (62 - TextUtils.lastIndexOf("", '0', 0));
    Object[] buildTypeResult = new Object[1];
    decode(buildTypeLength, buildTypeChars, buildTypeOffset, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int next = initCounter + 3;
    initFlag = next % 128;
    int parity = next % 2;
  }

  // Decodes character pairs against a square key table, then removes the XOR mask.
  private static void decode(int length, char[] encoded, byte offset, Object[] result) {
    try {
      PairState pair = new PairState();
      char[] table;
      Exception e;
      try {
        table = BuildConfig.keyTable;
      } catch (Exception caught) {
        e = caught;
        throw e;
      }
      if (table != null) {
        int next = loopFlag + 7;
        loopCounter = next % 128;
        int tableLength;
        char[] converted;
        int position;
        if (next % 2 != 0) {
          tableLength = table.length;
          converted = new char[tableLength];
          position = 1;
        } else {
          tableLength = table.length;
          converted = new char[tableLength];
          position = 0;
        }
        while ((position < tableLength ? 70 : 55) != 55) {
          char current = table[position];
          char charValue;
          try {
            Object[] args = {(int) current};
            Object method = MethodCache.cache.get(-241695531);
            if (method == null) {
              Class owner = (Class) MethodCache.loadClass((char) View.resolveSize(0, 0), 3 - Color.green(0),
                  (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 568);
              byte seed = (byte) (encodedTable[1] - 1);
              byte sameSeed = (byte) seed;
              Object[] name = new Object[1];
              buildName(seed, sameSeed, (byte) sameSeed, name);
              method = owner.getMethod((String) name[0], int.class);
              MethodCache.cache.put(-241695531, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            Throwable cause = caught.getCause();
            if (cause != null) {
              throw cause;
            }
            throw caught;
          }
          converted[position] = charValue;
          position++;
          int after = loopFlag + 25;
          loopCounter = after % 128;
          int parity = after % 2;
        }
        table = converted;
      }
      char encodedWidth = BuildConfig.keyChar;
      char width;
      try {
        Object[] args = {(int) encodedWidth};
        Object method = MethodCache.cache.get(-241695531);
        if (method == null) {
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          long uptimeMillis = SystemClock.uptimeMillis();
          Class owner = (Class) MethodCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
              : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
              4 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
              (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 567);
          byte seed = (byte) (encodedTable[1] - 1);
          byte sameSeed = (byte) seed;
          Object[] name = new Object[1];
          buildName(seed, sameSeed, (byte) sameSeed, name);
          method = owner.getMethod((String) name[0], int.class);
          MethodCache.cache.put(-241695531, method);
        }
        width = (Character) ((Method) method).invoke(null, args);
      } catch (Throwable caught) {
        Throwable cause = caught.getCause();
        if (cause != null) {
          throw cause;
        }
        throw caught;
      }
      char[] decoded = new char[length];
      int pairLength;
      if (length % 2 != 0) {
        pairLength = length - 1;
        decoded[pairLength] = (char) (encoded[pairLength] - offset);
      } else {
        pairLength = length;
      }
      if ((pairLength > 1 ? 9 : 65) == 9) {
        pair.index = 0;
        while (pair.index < pairLength) {
          pair.firstChar = encoded[pair.index];
          pair.secondChar = encoded[pair.index + 1];
          if ((pair.firstChar == pair.secondChar ? 1 : 0) != 0) {
            int index;
            try {
              index = pair.index;
            } catch (Exception caught) {
              throw caught;
            }
            try {
              decoded[index] = (char) (pair.firstChar - offset);
              decoded[pair.index + 1] = (char) (pair.secondChar - offset);
            } catch (Exception caught) {
              e = caught;
              throw e;
            }
          } else {
            int intValue;
            try {
              Object[] args = new Object[13];
              args[12] = pair;
              args[11] = (int) width;
              args[10] = pair;
              args[9] = pair;
              args[8] = (int) width;
              args[7] = pair;
              args[6] = pair;
              args[5] = (int) width;
              args[4] = pair;
              args[3] = pair;
              args[2] = (int) width;
              args[1] = pair;
              args[0] = pair;
              Object method = MethodCache.cache.get(-705251519);
              if (method == null) {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method = ((Class) MethodCache.loadClass((char) (28794 - (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)), View.resolveSize(0, 0) + 13,
                    858 - View.combineMeasuredStates(0, 0)))
                    .getMethod("", Object.class, Object.class, int.class, Object.class,
                    Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                    Object.class, int.class, Object.class);
                MethodCache.cache.put(-705251519, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              try {
                Throwable cause = caught.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw caught;
              } catch (Exception inner) {
                e = inner;
                throw e;
              }
            }
            int sameColumn;
            try {
              sameColumn = intValue == pair.secondColumn ? 1 : 0;
            } catch (Exception caught) {
              e = caught;
              throw e;
            }
            if (sameColumn != 0) {
              int firstIndex;
              try {
                Object[] args = new Object[11];
                args[10] = pair;
                args[9] = (int) width;
                args[8] = pair;
                args[7] = (int) width;
                args[6] = (int) width;
                args[5] = pair;
                args[4] = pair;
                args[3] = (int) width;
                args[2] = (int) width;
                args[1] = pair;
                args[0] = pair;
                Object method = MethodCache.cache.get(-1585509805);
                if (method == null) {
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  Class owner = (Class) MethodCache.loadClass((char) (18177
                      - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                      Color.alpha(0) + 3, 583 - View.combineMeasuredStates(0, 0));
                  byte seed = (byte) (encodedTable[1] - 1);
                  byte start = (byte) encodedTable[1];
                  Object[] name = new Object[1];
                  buildName(seed, (byte) seed, start, name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                      Object.class, Object.class, int.class, int.class, Object.class, int.class,
                      Object.class);
                  MethodCache.cache.put(-1585509805, method);
                }
                firstIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw caught;
              }
              int secondIndex = pair.secondRow * width + pair.secondColumn;
              decoded[pair.index] = table[firstIndex];
              decoded[pair.index + 1] = table[secondIndex];
            } else if ((pair.firstRow == pair.secondRow ? 1 : 0) != 1) {
              int firstIndex = pair.firstRow * width + pair.secondColumn;
              int secondIndex = pair.secondRow * width + pair.firstColumn;
              decoded[pair.index] = table[firstIndex];
              decoded[pair.index + 1] = table[secondIndex];
              int next = loopCounter + 77;
              loopFlag = next % 128;
              int parity = next % 2;
            } else {
              pair.firstColumn = (pair.firstColumn + width - 1) % width;
              pair.secondColumn = (pair.secondColumn + width - 1) % width;
              int firstIndex = pair.firstRow * width + pair.firstColumn;
              int secondIndex = pair.secondRow * width + pair.secondColumn;
              decoded[pair.index] = table[firstIndex];
              decoded[pair.index + 1] = table[secondIndex];
            }
          }
          pair.index += 2;
        }
      }
      int position = 0;
      while (position < length) {
        int next = loopFlag + 71;
        loopCounter = next % 128;
        if (next % 2 != 0) {
          decoded[position] ^= 0x54bd;
          position += 105;
          continue;
        }
        decoded[position] ^= 0x359a;
        position++;
      }
      result[0] = new String(decoded);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a method name from the encoded byte table.
  private static void buildName(short offsetSeed, byte lengthSeed, int startSeed, Object[] result) {
    int position = 4 - offsetSeed * 3;
    int value = startSeed * 3 + 104;
    int length = 1 - lengthSeed * 2;
    byte[] table = encodedTable;
    byte[] bytes = new byte[length];
    build: {
      int delta;
      int count;
      if (table == null) {
        delta = length;
        count = 0;
        value = position;
      } else {
        int current = 0;
        count = current + 1;
        bytes[current] = (byte) value;
        if (count == length) {
          break build;
        }
        delta = table[position];
      }
      while (true) {
        position++;
        int current = count;
        value += -delta;
        count = current + 1;
        bytes[current] = (byte) value;
        if (count == length) {
          break;
        }
        delta = table[position];
      }
    }
    result[0] = new String(bytes, 0);
  }

  static void initKeys() {
    keyTable = new char[]{};
    keyChar = '\u5c46';
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
