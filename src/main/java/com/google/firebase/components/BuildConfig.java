package com.google.firebase.components;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static long xorKey;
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
    tableOffset = 7;
    loopCounter = 0;
    loopFlag = 1;
    initCounter = 0;
    initFlag = 1;
    initKey();
    float minVolume = AudioTrack.getMinVolume();
    int versionKey = 29789 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
    char[] versionChars = {};
    Object[] versionResult = new Object[1];
    decode(versionKey, versionChars, versionResult);
    VERSION_NAME = ((String) versionResult[0]).intern();
    int packageKey = 23827 - KeyEvent.getDeadChar(0, 0);
    char[] packageChars = {};
    Object[] packageResult = new Object[1];
    decode(packageKey, packageChars, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    int buildTypeKey = (android.os.Process.myPid() >> 22) + 46153;
    char[] buildTypeChars = {};
    Object[] buildTypeResult = new Object[1];
    decode(buildTypeKey, buildTypeChars, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int next = initCounter + 79;
    initFlag = next % 128;
    if ((next % 2 == 0 ? 35 : 51) != 51) {
      try {
        int unused = 30 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  // Decodes the given characters with the key; the per-character steps are resolved reflectively and cached.
  private static void decode(int key, char[] encoded, Object[] result) {
    try {
      DecodeState state = new DecodeState();
      state.key = key;
      int length = encoded.length;
      long[] mixed = new long[length];
      state.index = 0;
      while ((state.index < encoded.length ? 59 : 8) != 8) {
        try {
          int index = state.index;
          char current = encoded[state.index];
          long longValue;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) current;
            Object method = MethodCache.cache.get(-320378154);
            if (method == null) {
              Class owner = (Class) MethodCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                  3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                  580 - (android.os.Process.myTid() >> 22));
              byte zero = (byte) 0;
              byte minusOne = (byte) (zero - 1);
              Object[] name = new Object[1];
              buildName(zero, minusOne, (byte) -minusOne, name);
              method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
              MethodCache.cache.put(-320378154, method);
            }
            longValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mixed[index] = longValue ^ (xorKey ^ 0x1026686f9bc50bceL);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = MethodCache.cache.get(-413032505);
            if (method == null) {
              char classKey = (char) (ExpandableListView.getPackedPositionType(0L) + 46199);
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              Class owner = (Class) MethodCache.loadClass(classKey,
                  (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3,
                  788 - TextUtils.indexOf("", '0'));
              byte zero = (byte) 0;
              byte minusOne = (byte) (zero - 1);
              Object[] name = new Object[1];
              buildName(zero, minusOne, (byte) (minusOne + 1), name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              MethodCache.cache.put(-413032505, method);
            }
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
        int next = loopCounter + 63;
        loopFlag = next % 128;
        int parity = next % 2;
      }
      char[] decoded = new char[length];
      state.index = 0;
      while ((state.index < encoded.length ? 1 : 0) != 0) {
        int next = loopCounter + 53;
        loopFlag = next % 128;
        if (next % 2 == 0) {
          decoded[state.index] = (char) (int) mixed[state.index];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = MethodCache.cache.get(-413032505);
            if (method == null) {
              char classKey = (char) (46199 - View.resolveSizeAndState(0, 0, 0));
              float maxVolume = AudioTrack.getMaxVolume();
              Class owner = (Class) MethodCache.loadClass(classKey,
                  (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2,
                  789 - TextUtils.getOffsetBefore("", 0));
              byte zero = (byte) 0;
              byte minusOne = (byte) (zero - 1);
              Object[] name = new Object[1];
              buildName(zero, minusOne, (byte) (minusOne + 1), name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              MethodCache.cache.put(-413032505, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          try {
            int unused = 79 / 0;
          } catch (Throwable e) {
            throw e;
          }
        } else {
          decoded[state.index] = (char) (int) mixed[state.index];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = MethodCache.cache.get(-413032505);
            if (method == null) {
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              Class owner = (Class) MethodCache.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                  : elapsedRealtimeNanos == 0L ? 0 : 1) + 46198), 3 - TextUtils.indexOf("", "", 0),
                  Color.blue(0) + 789);
              byte zero = (byte) 0;
              byte minusOne = (byte) (zero - 1);
              Object[] name = new Object[1];
              buildName(zero, minusOne, (byte) (minusOne + 1), name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              MethodCache.cache.put(-413032505, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        int after = loopFlag + 61;
        loopCounter = after % 128;
        int parity = after % 2;
      }
      result[0] = new String(decoded);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a method name from the encoded byte table.
  private static void buildName(byte lengthSeed, short offsetSeed, int startSeed, Object[] result) {
    int length = lengthSeed * 4 + 1;
    byte[] table = encodedTable;
    int position = offsetSeed + 4;
    int value = startSeed * 3 + 102;
    byte[] bytes = new byte[length];
    int count;
    if (table == null) {
      value = length + -position;
      count = 0;
    } else {
      count = 0;
    }
    while (true) {
      int nextCount = count + 1;
      bytes[count] = (byte) value;
      if (nextCount == length) {
        result[0] = new String(bytes, 0);
        return;
      }
      position++;
      value += -table[position];
      count = nextCount;
    }
  }

  static void initKey() {
    xorKey = 6382951866355625109L;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
