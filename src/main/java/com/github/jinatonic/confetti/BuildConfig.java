package com.github.jinatonic.confetti;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.CipherBlock;
import internal.ReflectionCache;

public final class BuildConfig {
  private static int stateA;
  private static int stateB;
  private static int counterA;
  private static int counterB;
  private static int[] keyInts;

  public static final byte[] encodedBytes = {};
  public static final int byteSalt = 53;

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
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME;

  static {
    VERSION_NAME = "";
    FLAVOR = "";
    int size = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7;
    int[] data = {};
    Object[] result = new Object[1];
    decodeString(size, data, result);
    BUILD_TYPE = ((String) result[0]).intern();
  }

  static {
    int size = AndroidCharacter.getMirror('0') - 19;
    int[] data = {};
    Object[] result = new Object[1];
    decodeString(size, data, result);
    APPLICATION_ID = ((String) result[0]).intern();
    counterA = (counterB + 51) % 128;
  }

  private static void decodeString(int size, int[] data, Object[] target) {
    CipherBlock k = new CipherBlock();
    char[] chars = new char[4];
    char[] encrypted = new char[data.length * 2];
    int[] sKey = keyInts;
    if (sKey != null) {
      int next = stateA + 125;
      stateB = next % 128;
      int keyLength = sKey.length;
      int[] loadedKey = new int[keyLength];
      for (int i = 0; i < keyLength; i++) {
        int entry = sKey[i];
        int converted;
        try {
          Object[] args = {entry};
          Object method = ReflectionCache.methods.get(1795556848);
          if (method == null) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Class owner = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 9,
                371 - ExpandableListView.getPackedPositionType(0L));
            byte zero = (byte) 0;
            byte same = (byte) zero;
            Object[] name = new Object[1];
            decodeByteString(zero, same, (byte) (same + 1), name);
            method = owner.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(1795556848, method);
          }
          converted = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable th) {
          throw sneakyThrow(th.getCause() != null ? th.getCause() : th);
        }
        loadedKey[i] = converted;
      }
      sKey = loadedKey;
    }
    int length = sKey.length;
    int[] r = new int[length];
    int[] keyCopy = keyInts;
    if (keyCopy != null) {
      int next = stateA + 99;
      stateB = next % 128;
      int copyLength = keyCopy.length;
      int[] loadedCopy = new int[copyLength];
      int step = stateB + 89;
      stateA = step % 128;
      for (int i = 0; i < copyLength; i++) {
        int round = stateA + 49;
        stateB = round % 128;
        int entry = keyCopy[i];
        int converted;
        try {
          Object[] args = {entry};
          Object method = ReflectionCache.methods.get(1795556848);
          if (method == null) {
            Class owner = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0),
                9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                371 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            byte zero = (byte) 0;
            byte same = (byte) zero;
            Object[] name = new Object[1];
            decodeByteString(zero, same, (byte) (same + 1), name);
            method = owner.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(1795556848, method);
          }
          converted = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable th) {
          throw sneakyThrow(th.getCause() != null ? th.getCause() : th);
        }
        loadedCopy[i] = converted;
      }
      keyCopy = loadedCopy;
    }
    System.arraycopy(keyCopy, 0, r, 0, length);
    k.index = 0;
    int next = stateA + 85;
    stateB = next % 128;
    while (k.index < data.length)
    {
      chars[0] = (char) (data[k.index] >> 16);
      chars[1] = (char) data[k.index];
      chars[2] = (char) (data[k.index + 1] >> 16);
      chars[3] = (char) data[k.index + 1];
      k.left = (chars[0] << 16) + chars[1];
      k.right = (chars[2] << 16) + chars[3];

      CipherBlock.reverseKey(r);

      for (int roundNum = 0; roundNum < 16;)
      {
        k.left ^= r[roundNum];
        int f = CipherBlock.roundFunction(k.left);
        try
        {
          Object[] args = new Object[] { k, f, k, k };
          Object method = ReflectionCache.methods.get(235383850);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetAfter("", 0) + 18579),
                View.MeasureSpec.getMode(0) + 13, -1 - MotionEvent.axisFromString("")))
                .getMethod("", Object.class, int.class, Object.class, Object.class);
            ReflectionCache.methods.put(235383850, method);
          }
          f = (Integer) ((Method) method).invoke(null, args);
        }
        catch (Throwable th)
        {
          throw sneakyThrow(th.getCause() != null ? th.getCause() : th);
        }

        k.left = k.right;
        k.right = f;
        roundNum++;
      }

      int a1 = k.left;
      k.left = k.right;
      k.right = a1;

      k.right ^= r[16];
      k.left ^= r[17];

      int num1 = k.left;
      int num2 = k.right;

      chars[0] = (char) (k.left >>> 16);
      chars[1] = (char) k.left;
      chars[2] = (char) (k.right >>> 16);
      chars[3] = (char) k.right;

      CipherBlock.reverseKey(r);

      encrypted[k.index * 2] = chars[0];
      encrypted[k.index * 2 + 1] = chars[1];
      encrypted[k.index * 2 + 2] = chars[2];
      encrypted[k.index * 2 + 3] = chars[3];

      // Advances k.index through a reflectively resolved helper.
      try
      {
        Object[] args = new Object[] { k, k };
        Object method = ReflectionCache.methods.get(-241936011);
        if (method == null) {
          char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 30640);
          long elapsedRealtime = SystemClock.elapsedRealtime();
          Class owner = (Class) ReflectionCache.loadClass(classKey,
              (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2,
              TextUtils.indexOf("", '0', 0, 0) + 566);
          byte zero = (byte) 0;
          byte same = (byte) zero;
          Object[] name = new Object[1];
          decodeByteString(zero, same, (byte) same, name);
          method = owner.getMethod((String) name[0], Object.class, Object.class);
          ReflectionCache.methods.put(-241936011, method);
        }
        ((Method) method).invoke(null, args);
      }
      catch (Throwable th)
      {
        throw sneakyThrow(th.getCause() != null ? th.getCause() : th);
      }

    }

    target[0] = new String(encrypted, 0, size);
  }

  private static void decodeByteString(int seed, short freq, short offset, Object[] target) {
    int currentIndex = 4 - seed * 2;
    byte[] source = encodedBytes;
    int length = freq * 3 + 1;
    int value = offset * 2 + 114;
    byte result[] = new byte[length];
    int last = length - 1;
    int position;
    if (source == null) {
      value = last + currentIndex;
      currentIndex++;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      result[position] = (byte) value;
      if (position == last) {
        target[0] = new String(result, 0);
        return;
      }
      position++;
      value += source[currentIndex];
      currentIndex++;
    }
  }

  static void initArrays() {
    keyInts = new int[] {};
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
