package com.google.firebase;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.CharDecoder;
import support.ClassCache;

public final class BuildConfig {
  public static final String BUILD_TYPE;
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String VERSION_NAME;
  public static final int keyOffset;
  public static final byte[] keyTable = new byte[]{};
  private static long key;
  private static int cursorA = 0;
  private static int cursorB = 1;
  private static int stateA = 0;
  private static int stateB = 1;

  static {
    keyOffset = 81;
    initKey();
    {
      final char[] chars = {};
      final Object[] holder = new Object[1];
      decodeString(TextUtils.indexOf("", ""), chars, holder);
      VERSION_NAME = ((String) holder[0]).intern();
    }
    {
      final char[] chars = {};
      final Object[] holder = new Object[1];
      decodeString(-1 - android.os.Process.getGidForName(""), chars, holder);
      LIBRARY_PACKAGE_NAME = ((String) holder[0]).intern();
    }
    {
      final char[] chars = {};
      final Object[] holder = new Object[1];
      decodeString(Color.red(0), chars, holder);
      BUILD_TYPE = ((String) holder[0]).intern();
    }
    stateB = (stateA + 47) % 128;
  }

  private static void decodeString(final int keyOffset, final char[] chars, final Object[] holder) {
    try {
      final CharDecoder dis = new CharDecoder();
      final char[] data = CharDecoder.prepare(key ^ 0xFFA188EC0C6106FDL, chars, keyOffset);
      dis.index = 4;
      for (; ; ) {
        int procLen = data.length;
        int next = dis.index;
        if (next >= procLen) {
          break;
        }
        cursorA = (cursorB + 53) % 128;
        dis.offset = dis.index - 4;
        int idx = dis.index;
        {
          long combined = data[dis.index] ^ data[dis.index % 4];
          char xor;
          // The per-character transform is resolved reflectively and cached.
          try {
            Object m = ClassCache.methodCache.get(-827484556);
            if (m == null) {
              m =
                  ((Class) ClassCache.loadClass(
                          (char) (27840 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                          13 - (android.os.Process.myTid() >> 22),
                          890 - ExpandableListView.getPackedPositionGroup(0L)))
                      .getMethod("", long.class, long.class, long.class);
              ClassCache.methodCache.put(-827484556, m);
            }
            xor = (Character) ((Method) m).invoke(null, combined, (long) dis.offset, key);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          data[idx] = xor;
        }
        {
          try {
            Object m = ClassCache.methodCache.get(-34159150);
            if (m == null) {
              Class c =
                  (Class) ClassCache.loadClass(
                      (char) (54872 - TextUtils.indexOf("", "", 0)),
                      TextUtils.indexOf("", "") + 15,
                      187 - TextUtils.indexOf("", ""));
              m =
                  c.getMethod(
                      decodeShortString((byte) 0, (byte) 0, (byte) 0),
                      Object.class,
                      Object.class);
              ClassCache.methodCache.put(-34159150, m);
            }
            ((Method) m).invoke(null, dis, dis);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        cursorA = (cursorB + 69) % 128;
      }
      holder[0] = new String(data, 4, data.length - 4);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private static String decodeShortString(final short p, final byte q, final short r) {
    final byte[] key = BuildConfig.keyTable;
    int table = 120 - r * 3;
    int v = 3 - p * 3;
    final byte[] data = new byte[1 - 2 * q];
    int last = data.length - 1;
    if (key == null) {
      table = v + last;
    }
    int i = -1;
    while (true) {
      i++;
      data[i] = ((byte) table);
      if (i == last) {
        return new String(data, 0);
      }
      v++;
      table += key[v];
    }
  }

  static void initKey() {
    key = -1179654211536480497L;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
