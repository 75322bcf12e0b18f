package com.github.clans.fab;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.MutableIndex;
import internal.ReflectionCache;

public final class BuildConfig {
  private static int stateA;
  private static int stateB;
  private static int counterA;
  private static int counterB;
  private static char[] keyChars;
  private static long keyLong;

  public static final byte[] encodedBytes = {};
  public static final int byteSalt = 175;

  static {
    stateA = 0;
    stateB = 1;
    counterA = 0;
    counterB = 1;
    initArrays();
  }

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID;
  public static final String BUILD_TYPE;
  public static final String FLAVOR;
  public static final int VERSION_CODE = 10604;
  public static final String VERSION_NAME;

  static {
    char[] from = new char[] {
        (char)((ViewConfiguration.getScrollDefaultDelay() >> 16) + 28980),
        (char)(TextUtils.lastIndexOf("", '0', 0) + 1),
        (char)(5 - Drawable.resolveOpacity(0, 0))
    };
    Object[] result = new Object[1];
    decodeString(from[0], from[1], from[2], result);
    VERSION_NAME = ((String) result[0]).intern();
    FLAVOR = "";
  }

  static {
    long uptimeMillis = SystemClock.uptimeMillis();
    char[] from = new char[] {
        (char)(8861 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
        (char)(6 - (uptimeMillis < 0l ? -1 :
                    (uptimeMillis == 0l ? 0 : 1))),
        (char)((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7)
    };
    Object[] result = new Object[1];
    decodeString(from[0], from[1], from[2], result);
    BUILD_TYPE = ((String) result[0]).intern();
  }

  static {
    char[] from = new char[] {
        (char)((android.os.Process.myTid() >> 22) + 37751),
        (char)(12 + View.MeasureSpec.getMode(0)),
        (char)(21 + ExpandableListView.getPackedPositionChild(0l))
    };
    Object[] result = new Object[1];
    decodeString(from[0], from[1], from[2], result);
    APPLICATION_ID = ((String) result[0]).intern();
    int next = counterA + 51;
    counterB = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
    }
  }

  private static void decodeString(char c, int mode, int start,
      Object[] result) {
    MutableIndex mutable = new MutableIndex();
    long[] decoded = new long[start];
    mutable.index = 0;
    while (mutable.index < start) {
      int next = stateA + 61;
      stateB = next % 128;
      int slot = mutable.index;
      char[] chars = keyChars;
      char encoded = chars[mode + mutable.index];
      long converted;
      try {
        Object[] args = {(int) encoded};
        Object method = ReflectionCache.methods.get(15817873);
        if (method == null) {
          Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration()
              >> 16), Gravity.getAbsoluteGravity(0, 0) + 3, TextUtils.getCapsMode("", 0, 0) + 745);
          byte zero = (byte) 0;
          byte same = (byte) zero;
          Object[] name = new Object[1];
          decodeByteString(zero, same, (byte) same, name);
          method = owner.getMethod((String) name[0], int.class);
          ReflectionCache.methods.put(15817873, method);
        }
        converted = (Long) ((Method) method).invoke(null, args);
      } catch (Throwable thr) {
        throw sneakyThrow(thr.getCause() != null ? thr.getCause() : thr);
      }
      long position = mutable.index;
      long key = keyLong;
      long mixed;
      try {
        Object[] args = new Object[4];
        args[3] = (int) c;
        args[2] = key;
        args[1] = position;
        args[0] = converted;
        Object method = ReflectionCache.methods.get(-1472318338);
        if (method == null) {
          char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 16755);
          float maxVolume = AudioTrack.getMaxVolume();
          Class owner = (Class) ReflectionCache.loadClass(classKey,
              (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15,
              428 - (ViewConfiguration.getLongPressTimeout() >> 16));
          byte low = (byte) (byteSalt & 1);
          byte previous = (byte) (low - 1);
          Object[] name = new Object[1];
          decodeByteString(low, previous, (byte) previous, name);
          method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
          ReflectionCache.methods.put(-1472318338, method);
        }
        mixed = (Long) ((Method) method).invoke(null, args);
      } catch (Throwable thr) {
        throw sneakyThrow(thr.getCause() != null ? thr.getCause() : thr);
      }
      decoded[slot] = mixed;
      // Advances mutable.index through a reflectively resolved helper.
      try {
        Object[] args = new Object[2];
        args[1] = mutable;
        args[0] = mutable;
        Object method = ReflectionCache.methods.get(-54420796);
        if (method == null) {
          float scrollFriction = ViewConfiguration.getScrollFriction();
          long uptimeMillis = SystemClock.uptimeMillis();
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          method = ((Class) ReflectionCache.loadClass((char) (44273
              - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
              (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
              871 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
              .getMethod("", Object.class, Object.class);
          ReflectionCache.methods.put(-54420796, method);
        }
        ((Method) method).invoke(null, args);
      } catch (Throwable thr) {
        throw sneakyThrow(thr.getCause() != null ? thr.getCause() : thr);
      }
    }
    char[] value = new char[start];
    mutable.index = 0;
    int next = stateA + 101;
    stateB = next % 128;
    while (mutable.index < start) {
      value[mutable.index] = (char) (int) decoded[mutable.index];
      try {
        Object[] args = new Object[2];
        args[1] = mutable;
        args[0] = mutable;
        Object method = ReflectionCache.methods.get(-54420796);
        if (method == null) {
          char classKey = (char) (Color.blue(0) + 44272);
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          method = ((Class) ReflectionCache.loadClass(classKey,
              (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18,
              View.MeasureSpec.makeMeasureSpec(0, 0) + 871))
              .getMethod("", Object.class, Object.class);
          ReflectionCache.methods.put(-54420796, method);
        }
        ((Method) method).invoke(null, args);
      } catch (Throwable thr) {
        throw sneakyThrow(thr.getCause() != null ? thr.getCause() : thr);
      }
    }
    result[0] = new String(value);
  }

  private static void decodeByteString(int from, int to, short salt, Object[] target) {
    int seed = salt * 3 + 4;
    int length = to * 4 + 1;
    byte[] source = encodedBytes;
    from += 99;
    byte result[] = new byte[length];
    int currentIndex;
    if (source == null) {
      from += seed;
      seed++;
      currentIndex = 0;
    } else {
      currentIndex = 0;
    }
    while (true) {
      result[currentIndex] = (byte) from;
      if (++currentIndex == length) {
        target[0] = new String(result, 0);
        return;
      }
      from += source[seed];
      seed++;
    }
  }

  static void initArrays() {
    keyChars = new char[] {};
    keyLong = 6488372297844782630L;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
