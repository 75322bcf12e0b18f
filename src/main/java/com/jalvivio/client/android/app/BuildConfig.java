package com.jalvivio.client.android.app;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.DecodeState;
import support.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final byte[] encodedData = {};
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static
  {
    int zero = 0;
    stateA = 0;
    stateB = 1;
    counter = 0;
    offset = 1;
    initKey();
    int packageLength = 32 - TextUtils.getTrimmedLength("");
    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int packageBase = 165 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
    char[] packageChars = {};
    int packageRotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
    Object[] packageResult = new Object[1];
    decodeString(packageLength, packageBase, false, packageChars, packageRotation, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    int typeLength = TextUtils.getCapsMode("", 0, 0) + 7;
    int typeBase = 170 - View.resolveSize(0, 0);
    char[] typeChars = {};
    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
    int typeRotation = 7 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
    Object[] typeResult = new Object[1];
    decodeString(typeLength, typeBase, false, typeChars, typeRotation, typeResult);
    BUILD_TYPE = ((String) typeResult[0]).intern();
    int counterNext = BuildConfig.offset + 63;
    counter = counterNext % 128;
    // Deliberately dereferences null when the counter is odd
    if ((counterNext % 2 != 0 ? 1 : zero) != 0)
    {
      try
      {
        ((Object) null).hashCode();
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
  }

  private static void decodeString(int length, int base, boolean reverse, char[] encoded, int rotation, Object[] result)
  {
    try
    {
      DecodeState state = new DecodeState();
      char[] chars = new char[length];
      state.index = 0;
      while (state.index < length)
      {
        int next = stateB + 33;
        stateA = next % 128;
        int parity = next % 2;
        state.current = encoded[state.index];
        chars[state.index] = (char) (base + state.current);
        int position = state.index;
        char value = chars[position];
        int currentKey = BuildConfig.key;
        char charValue;
        // Transform the character through a reflectively resolved, cached method
        try
        {
          Object[] args = new Object[2];
          args[1] = currentKey;
          args[0] = (int) value;
          Object method = ReflectionCache.methods.get(-290452121);
          if (method == null)
          {
            char classKey = (char) TextUtils.indexOf("", "", 0, 0);
            int classIndex = 2 - TextUtils.lastIndexOf("", '0', 0);
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class owner = (Class) ReflectionCache.loadClass(classKey, classIndex,
                (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 579);
            byte nameSeed = (byte) 0;
            byte nameSeedCopy = (byte) nameSeed;
            Object[] name = new Object[1];
            decodeBytes(nameSeed, nameSeedCopy, (byte) nameSeedCopy, name);
            method = owner.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methods.put(-290452121, method);
          }
          charValue = (Character) ((Method) method).invoke(null, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
        chars[position] = charValue;
        // Advance the decode state through a reflectively resolved, cached method
        try
        {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.methods.get(792183681);
          if (method == null)
          {
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class owner = (Class) ReflectionCache.loadClass((char) (54217
                - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)),
                3 - Color.red(0), ExpandableListView.getPackedPositionGroup(0L) + 757);
            byte nameSeed = (byte) (seed & 3);
            byte nameSeedLess = (byte) (nameSeed - 1);
            Object[] name = new Object[1];
            decodeBytes(nameSeed, nameSeedLess, (byte) nameSeedLess, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(792183681, method);
          }
          ((Method) method).invoke(null, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
      }
      // Rotate the decoded characters left by the given amount
      if ((rotation > 0 ? 1 : 0) == 1)
      {
        state.shift = rotation;
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
      }
      if (reverse)
      {
        int next = stateA + 113;
        stateB = next % 128;
        int parity = next % 2;
        char[] reversed = new char[length];
        state.index = 0;
        while ((state.index < length ? 1 : 0) != 0)
        {
          int step = stateA + 17;
          stateB = step % 128;
          int stepParity = step % 2;
          reversed[state.index] = chars[length - state.index - 1];
          try
          {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(792183681);
            if (method == null)
            {
              Class owner = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity()
                  >> 16) + 54216), 3 - Color.red(0), TextUtils.lastIndexOf("", '0', 0) + 758);
              byte nameSeed = (byte) (seed & 3);
              byte nameSeedLess = (byte) (nameSeed - 1);
              Object[] name = new Object[1];
              decodeBytes(nameSeed, nameSeedLess, (byte) nameSeedLess, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methods.put(792183681, method);
            }
            ((Method) method).invoke(null, args);
          }
          catch (Throwable e)
          {
            Throwable cause = e.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw e;
          }
        }
        chars = reversed;
      }
      result[0] = new String(chars);
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  private static void decodeBytes(int valueSeed, short indexSeed, byte lengthSeed, Object[] result)
  {
    int length = lengthSeed * 2 + 1;
    int index = 4 - indexSeed * 2;
    byte[] data = encodedData;
    int value = valueSeed * 6 + 97;
    byte[] bytes = new byte[length];
    int position = -1;
    int last = length - 1;
    if (data == null)
    {
      value += last;
      index++;
      position = -1;
    }
    while (true)
    {
      position++;
      bytes[position] = (byte) value;
      if (position == last)
      {
        result[0] = new String(bytes, 0);
        return;
      }
      value = data[index] + value;
      index++;
    }
  }

  static void initKey()
  {
    key = -1495848816;
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  public static final int seed = 149;
  private static int key;
  private static int stateA;
  private static int stateB;
  private static int counter;
  private static int offset;

}
