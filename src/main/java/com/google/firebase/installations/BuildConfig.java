package com.google.firebase.installations;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.IndexHolder;
import o.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static char firstRoundSalt;
  private static char firstRoundKey;
  private static char secondRoundKey;
  private static char secondRoundSalt;
  public static final byte[] encodedBytes = {};
  public static final int byteSeed;
  private static int branchCounter;
  private static int branchToggle;
  private static int initCounter;
  private static int initToggle;
  public static final String VERSION_NAME;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    byteSeed = 65;
    branchCounter = 0;
    branchToggle = 1;
    initCounter = 0;
    initToggle = 1;
    initKeys();
    float scrollFriction = ViewConfiguration.getScrollFriction();
    int versionLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5;
    char[] versionChars = {};
    Object[] versionResult = new Object[1];
    decrypt(versionLength, versionChars, versionResult);
    VERSION_NAME = ((String) versionResult[0]).intern();
    int packageLength = 32 - TextUtils.indexOf("", '0', 0);
    char[] packageChars = {};
    Object[] packageResult = new Object[1];
    decrypt(packageLength, packageChars, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    int buildTypeLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 7;
    char[] buildTypeChars = {};
    Object[] buildTypeResult = new Object[1];
    decrypt(buildTypeLength, buildTypeChars, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int branch = initToggle + 65;
    initCounter = branch % 128;
    if (branch % 2 != 0) {
      int failure = 74 / 0;
    }
  }

  // Decodes the given chars two at a time with 16 rounds each; the round helpers are looked up by reflection.
  private static void decrypt(int length, char[] encoded, Object[] result) {
    try {
      IndexHolder holder = new IndexHolder();
      char[] decoded = new char[encoded.length];
      holder.position = 0;
      char[] pair = new char[2];
      while (holder.position < encoded.length) {
        int branch = branchCounter + 97;
        branchToggle = branch % 128;
        int sum = 58224;
        int round;
        if (branch % 2 == 0) {
          pair[1] = encoded[holder.position];
          pair[0] = encoded[holder.position * 1];
          round = 1;
        } else {
          pair[0] = encoded[holder.position];
          pair[1] = encoded[holder.position + 1];
          round = 0;
        }
        while (true) {
          if (round >= 16) {
            decoded[holder.position] = pair[0];
            decoded[holder.position + 1] = pair[1];
            try {
              Object[] args = new Object[2];
              args[1] = holder;
              args[0] = holder;
              Object method = ReflectionCache.methodCache.get(-166786260);
              if (method == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                Class owner = (Class) ReflectionCache.loadClass((char) (62807
                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                    3 - (ViewConfiguration.getEdgeSlop() >> 16), Color.argb(0, 0, 0, 0) + 425);
                byte b = (byte) (7 & byteSeed);
                byte b1 = (byte) (b - 1);
                Object[] name = new Object[1];
                bytesToString(b, b1, (byte) b1, name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-166786260, method);
              }
              ((Method) method).invoke(null, args);
              break;
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
          }
          char right = pair[1];
          int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (firstRoundKey ^ 0x9fdee87998b0899cL);
          int shifted = pair[0] >>> 5;
          char salt = firstRoundSalt;
          char first;
          try {
            Object[] args = new Object[4];
            args[3] = (int) salt;
            args[2] = shifted;
            args[1] = mixed;
            args[0] = (int) right;
            Object method = ReflectionCache.methodCache.get(1400903176);
            if (method == null) {
              char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
              int classLength = 19 - Color.red(0);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              Class owner = (Class) ReflectionCache.loadClass(classKey, classLength,
                  (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 659);
              byte b = (byte) 0;
              byte b1 = (byte) b;
              Object[] name = new Object[1];
              bytesToString(b, b1, (byte) b1, name);
              method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
              ReflectionCache.methodCache.put(1400903176, method);
            }
            first = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          pair[1] = first;
          char left = pair[0];
          int mixed2 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (secondRoundKey ^ 0x9fdee87998b0899cL);
          int shifted2 = pair[1] >>> 5;
          char salt2 = secondRoundSalt;
          char second;
          try {
            Object[] args = new Object[4];
            args[3] = (int) salt2;
            args[2] = shifted2;
            args[1] = mixed2;
            args[0] = (int) left;
            Object method = ReflectionCache.methodCache.get(1400903176);
            if (method == null) {
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              Class owner = (Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L ? -1
                  : elapsedCpuTime == 0L ? 0 : 1) - 1), -16777197 - Color.rgb(0, 0, 0),
                  (android.os.Process.myTid() >> 22) + 660);
              byte b = (byte) 0;
              byte b1 = (byte) b;
              Object[] name = new Object[1];
              bytesToString(b, b1, (byte) b1, name);
              method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
              ReflectionCache.methodCache.put(1400903176, method);
            }
            second = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          pair[0] = second;
          sum -= 40503;
          round++;
          int step = branchCounter + 21;
          branchToggle = step % 128;
          int stepParity = step % 2;
        }
      }
      result[0] = new String(decoded, 0, length);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Builds a string from a running sum over encodedBytes.
  private static void bytesToString(byte b, int i, short s, Object[] objArr) {
    int value = 111 - b * 3;
    int length = 1 - i * 4;
    int offset = 3 - s * 4;
    byte[] bytes = encodedBytes;
    byte[] out = new byte[length];
    int last = length - 1;
    int index;
    if (bytes == null) {
      value += -offset;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      offset++;
      out[index] = (byte) value;
      if (index == last) {
        objArr[0] = new String(out, 0);
        return;
      }
      index++;
      value += -bytes[offset];
    }
  }

  static void initKeys() {
    secondRoundSalt = '\ud34f';
    firstRoundSalt = '\u0244';
    secondRoundKey = '\u5334';
    firstRoundKey = '\ua9f9';
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
    throw (T) th;
  }
}
