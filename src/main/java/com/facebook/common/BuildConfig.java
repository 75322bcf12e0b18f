package com.facebook.common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.DecoderRuntime;
import decoder.DecoderState;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    private static char charKey;
    private static long longKey;
    public static final String LIBRARY_PACKAGE_NAME;
    private static int intKey;
    public static final byte[] encodedBytes = {};
    public static final String BUILD_TYPE;
    private static int branchSeed;
    private static int decodeIndex;
    public static final int encodedLength;
    private static int decodeIndexNext;
    private static int branchState;

    static {
        encodedLength = 182;
        BuildConfig.decodeIndex = 0;
        BuildConfig.decodeIndexNext = 1;
        BuildConfig.branchState = 0;
        BuildConfig.branchSeed = 1;
        initKeys();
        char a = (char)((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55945);
        char[] charKeyArr = new char[0];
        char[] charKeyArr2 = new char[0];
        char[] charData = new char[0];
        int i = 1904722338 - TextUtils.indexOf((CharSequence)"", ((CharSequence)""));
        Object[] result = new Object[1];
        decryptString(a, charKeyArr, charKeyArr2, charData, i, result);
        LIBRARY_PACKAGE_NAME = ((String)result[0]).intern();
        char b = (char)(Process.getGidForName("") + 1);
        char[] charKeyArr3 = new char[0];
        char[] charKeyArr4 = new char[0];
        char[] charData2 = new char[0];
        int j = Color.argb(0, 0, 0, 0) - 280505450;
        Object[] result2 = new Object[1];
        decryptString(b, charKeyArr3, charKeyArr4, charData2, j, result2);
        BUILD_TYPE = ((String)result2[0]).intern();
        final int state = BuildConfig.branchSeed + 17;
        BuildConfig.branchState = state % 128;
        final int n3 = state % 2;
    }

    static void initKeys() {
        BuildConfig.intKey = -1864257452;
        BuildConfig.charKey = '\u9e55';
        BuildConfig.longKey = -5394965098758295468L;
    }

    private static void decryptName(final byte b, final int n, final byte b2, final Object[] array) {
        final int n2 = 1 - n * 2;
        int n3 = 4 - b2 * 3;
        final byte[] encodedBytes = BuildConfig.encodedBytes;
        int n4 = 115 - b;
        final byte[] array2 = new byte[n2];
        final int n5 = n2 - 1;
        int n6;
        if (encodedBytes == null) {
            n4 = n5 + -n3;
            n3++;
            n6 = 0;
        }
        else {
            n6 = 0;
        }
        while (true) {
            array2[n6] = (byte)n4;
            if (n6 == n5) {
                array[0] = new String(array2, 0);
                return;
            }
            n6++;
            final byte next = encodedBytes[n3];
            n3++;
            n4 += -next;
        }
    }

    // Decodes array3 with the given keys and stores the resulting string in array4[0].
    private static void decryptString(final char c, final char[] array, final char[] array2, final char[] array3, final int n, final Object[] array4) {
        try {
            final DecoderState decoderState = new DecoderState();
            final int length = array.length;
            final char[] array5 = new char[length];
            final int length2 = array2.length;
            final char[] array6 = new char[length2];
            System.arraycopy(array, 0, array5, 0, length);
            System.arraycopy(array2, 0, array6, 0, length2);
            array5[0] ^= c;
            array6[2] += (char)n;
            final int length3 = array3.length;
            final char[] array7 = new char[length3];
            decoderState.index = 0;
            while (decoderState.index < length3) {
                final int loopCounter = BuildConfig.decodeIndex + 29;
                BuildConfig.decodeIndexNext = loopCounter % 128;
                final int loopParity = loopCounter % 2;
                int firstIndex;
                try {
                    final Object[] args = {decoderState};
                    Object method = DecoderRuntime.methodCache.get(-453584888);
                    if (method == null) {
                        final Class cls = (Class)DecoderRuntime.loadClass((char)(3744 - MotionEvent.axisFromString("")),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 3,
                                679 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        final byte b = (byte)(encodedLength & 0xf);
                        final byte b1 = (byte)0;
                        final Object[] name = new Object[1];
                        decryptName(b, b1, (byte)b1, name);
                        method = cls.getMethod((String)name[0], Object.class);
                        DecoderRuntime.methodCache.put(-453584888, method);
                    }
                    firstIndex = (Integer)((Method)method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    final Object[] args = {decoderState};
                    Object method = DecoderRuntime.methodCache.get(-118817200);
                    if (method == null) {
                        final char classKey = (char)TextUtils.indexOf("", "", 0);
                        final int classOffset = 3 - Drawable.resolveOpacity(0, 0);
                        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        final Class cls = (Class)DecoderRuntime.loadClass(classKey, classOffset,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 750);
                        final byte b = (byte)5;
                        final byte b1 = (byte)(b - 5);
                        final Object[] name = new Object[1];
                        decryptName(b, b1, (byte)b1, name);
                        method = cls.getMethod((String)name[0], Object.class);
                        DecoderRuntime.methodCache.put(-118817200, method);
                    }
                    secondIndex = (Integer)((Method)method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final int scaled = array5[decoderState.index % 4] * 32718;
                final char keyChar = array6[firstIndex];
                try {
                    final Object[] args = new Object[3];
                    args[2] = (int)keyChar;
                    args[1] = scaled;
                    args[0] = decoderState;
                    Object method = DecoderRuntime.methodCache.get(-1172770997);
                    if (method == null) {
                        final Class cls = (Class)DecoderRuntime.loadClass((char)(44427 - TextUtils.getTrimmedLength("")),
                                17 - (ViewConfiguration.getTouchSlop() >> 8),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 202);
                        final byte b = (byte)0;
                        final byte b1 = (byte)b;
                        final Object[] name = new Object[1];
                        decryptName(b, b1, (byte)b1, name);
                        method = cls.getMethod((String)name[0], Object.class, int.class, int.class);
                        DecoderRuntime.methodCache.put(-1172770997, method);
                    }
                    ((Method)method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final int scaled2 = array5[secondIndex] * 32718;
                final char keyChar2 = array6[firstIndex];
                char charValue;
                try {
                    final Object[] args = new Object[2];
                    args[1] = (int)keyChar2;
                    args[0] = scaled2;
                    Object method = DecoderRuntime.methodCache.get(982441041);
                    if (method == null) {
                        final char classKey = (char)(KeyEvent.getMaxKeyCode() >> 16);
                        final float complexToFloat = TypedValue.complexToFloat(0);
                        final Class cls = (Class)DecoderRuntime.loadClass(classKey,
                                15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                KeyEvent.normalizeMetaState(0) + 380);
                        final byte b = (byte)(encodedLength & 0xb);
                        final byte b1 = (byte)(b - 2);
                        final Object[] name = new Object[1];
                        decryptName(b, b1, (byte)b1, name);
                        method = cls.getMethod((String)name[0], int.class, int.class);
                        DecoderRuntime.methodCache.put(982441041, method);
                    }
                    charValue = (Character)((Method)method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                array6[secondIndex] = charValue;
                array5[secondIndex] = decoderState.carry;
                final int index = decoderState.index;
                final char c2 = array3[decoderState.index];
                array7[index] = (char)(int)(array5[secondIndex] ^ c2 ^ (longKey ^ 0xb5213bd390e1b054L)
                        ^ (int)(intKey ^ 0xb5213bd390e1b054L) ^ (char)(int)(charKey ^ 0xb5213bd390e1b054L));
                decoderState.index++;
            }
            final String s = new String(array7);
            final int exitCounter = BuildConfig.decodeIndex + 41;
            BuildConfig.decodeIndexNext = exitCounter % 128;
            final int exitParity = exitCounter % 2;
            array4[0] = s;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
