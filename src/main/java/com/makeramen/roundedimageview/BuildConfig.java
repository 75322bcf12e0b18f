package com.makeramen.roundedimageview;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.CharShuffler;
import decoder.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = 1;

  private static int charKey;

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
    NAME_SEED = 33;
    int zero = 0;
    branchCounter = 0;
    branchState = 1;
    initCounter = 0;
    initState = 1;
    initKey();
    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
    int versionLength = 6 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
    int versionOffset = ExpandableListView.getPackedPositionType(0L) + 85;
    char[] versionChars = {};
    float pointLength = PointF.length(0.0F, 0.0F);
    int versionRotation = 2 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
    Object[] versionOut = new Object[1];
    decodeString(versionLength, versionOffset, false, versionChars, versionRotation, versionOut);
    VERSION_NAME = ((String) versionOut[0]).intern();
    FLAVOR = "";
    int buildTypeLength = (ViewConfiguration.getScrollBarSize() >> 8) + 7;
    int buildTypeOffset = 142 - TextUtils.getOffsetAfter("", 0);
    char[] buildTypeChars = {};
    int buildTypeRotation = (ViewConfiguration.getScrollBarSize() >> 8) + 7;
    Object[] buildTypeOut = new Object[1];
    decodeString(buildTypeLength, buildTypeOffset, false, buildTypeChars, buildTypeRotation, buildTypeOut);
    BUILD_TYPE = ((String) buildTypeOut[0]).intern();
    int applicationIdLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 30;
    long threadTime = SystemClock.currentThreadTimeMillis();
    int applicationIdOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 138;
    char[] applicationIdChars = {};
    int applicationIdRotation = 29 - TextUtils.indexOf("", '0', 0);
    Object[] applicationIdOut = new Object[1];
    decodeString(applicationIdLength, applicationIdOffset, false, applicationIdChars, applicationIdRotation,
        applicationIdOut);
    APPLICATION_ID = ((String) applicationIdOut[0]).intern();
    int counter = initState + 75;
    initCounter = counter % 128;
    if ((counter % 2 != 0 ? 1 : zero) == 1) {
      try {
        ((Object) null).hashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  // Shifts, rotates and optionally reverses the given characters, storing the resulting string in out[0].
  private static void decodeString(int length, int offset, boolean reverse, char[] encoded, int rotation,
      Object[] out) {
    try {
      CharShuffler shuffler = new CharShuffler();
      char[] chars = new char[length];
      shuffler.index = 0;
      while (true) {
        if ((shuffler.index < length ? 82 : 9) != 82) {
          if ((rotation > 0 ? 1 : 0) != 0) {
            shuffler.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - shuffler.rotation, shuffler.rotation);
            System.arraycopy(copy, shuffler.rotation, chars, 0, length - shuffler.rotation);
            int counter = branchCounter + 51;
            branchState = counter % 128;
            int parity = counter % 2;
          }
          if (reverse) {
            char[] reversed = new char[length];
            shuffler.index = 0;
            while ((shuffler.index < length ? 13 : 11) != 11) {
              int counter = branchCounter + 55;
              branchState = counter % 128;
              if ((counter % 2 == 0 ? 1 : 0) != 0) {
                reversed[shuffler.index] = chars[length % shuffler.index >> 1];
                try {
                  Object[] args = new Object[2];
                  args[1] = shuffler;
                  args[0] = shuffler;
                  Object method = ReflectionCache.methods.get(792183681);
                  if (method == null) {
                    Class shufflerClass = (Class) ReflectionCache.loadClass((char) (54215 - TextUtils.indexOf("", '0')),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 3,
                        TextUtils.indexOf("", '0', 0, 0) + 758);
                    byte base = (byte) 0;
                    byte start = (byte) (base - 1);
                    Object[] nameOut = new Object[1];
                    decodeMethodName(base, start, (byte) (start + 1), nameOut);
                    method = shufflerClass.getMethod((String) nameOut[0], Object.class, Object.class);
                    ReflectionCache.methods.put(792183681, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
              }
              reversed[shuffler.index] = chars[length - shuffler.index - 1];
              try {
                Object[] args = new Object[2];
                args[1] = shuffler;
                args[0] = shuffler;
                Object method = ReflectionCache.methods.get(792183681);
                if (method == null) {
                  Class shufflerClass = (Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetBefore("", 0)
                      + 54216), 3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                      TextUtils.indexOf("", "", 0) + 757);
                  byte base = (byte) 0;
                  byte start = (byte) (base - 1);
                  Object[] nameOut = new Object[1];
                  decodeMethodName(base, start, (byte) (start + 1), nameOut);
                  method = shufflerClass.getMethod((String) nameOut[0], Object.class, Object.class);
                  ReflectionCache.methods.put(792183681, method);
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
            chars = reversed;
          }
          out[0] = new String(chars);
          return;
        }
        int counterBase;
        try {
          counterBase = branchCounter;
        } catch (Exception e) {
          throw e;
        }
        int counter = counterBase + 3;
        int state = counter % 128;
        try {
          branchState = state;
        } catch (Exception e) {
          throw e;
        }
        int parity = counter % 2;
        shuffler.current = encoded[shuffler.index];
        chars[shuffler.index] = (char) (offset + shuffler.current);
        int index = shuffler.index;
        char shifted = chars[index];
        int key = BuildConfig.charKey;
        char decoded;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) shifted;
          Object method = ReflectionCache.methods.get(-290452121);
          if (method == null) {
            Class decoderClass = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0),
                3 - (KeyEvent.getMaxKeyCode() >> 16), Gravity.getAbsoluteGravity(0, 0) + 580);
            byte base = (byte) (NAME_SEED & 7);
            byte start = (byte) -base;
            Object[] nameOut = new Object[1];
            decodeMethodName(base, start, (byte) (start + 1), nameOut);
            method = decoderClass.getMethod((String) nameOut[0], int.class, int.class);
            ReflectionCache.methods.put(-290452121, method);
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
          args[1] = shuffler;
          args[0] = shuffler;
          Object method = ReflectionCache.methods.get(792183681);
          if (method == null) {
            Class shufflerClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getPressedStateDuration() >> 16)
                + 54216), 2 - TextUtils.indexOf("", '0'), KeyEvent.getDeadChar(0, 0) + 757);
            byte base = (byte) 0;
            byte start = (byte) (base - 1);
            Object[] nameOut = new Object[1];
            decodeMethodName(base, start, (byte) (start + 1), nameOut);
            method = shufflerClass.getMethod((String) nameOut[0], Object.class, Object.class);
            ReflectionCache.methods.put(792183681, method);
          }
          // Advances the shuffler to the next character
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a reflected method name from NAME_BYTES and stores it in out[0].
  private static void decodeMethodName(short base, short start, byte count, Object[] out) {
    int value = 103 - base * 6;
    int size = 1 - count * 2;
    byte[] table = NAME_BYTES;
    int position = start + 4;
    byte[] result = new byte[size];
    int last = size - 1;
    int index;
    if (table == null) {
      value = position + last;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) value;
      position++;
      if (index == last) {
        out[0] = new String(result, 0);
        return;
      }
      index++;
      value = table[position] + value;
    }
  }

  static void initKey() {
    charKey = -1495848716;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
