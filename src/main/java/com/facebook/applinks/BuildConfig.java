package com.facebook.applinks;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static int invokeSuspend;
    public static final byte[] $$a = {};
    public static final int $$b;
    private static int $10;
    private static int $11;
    private static int invoke;
    private static int values;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        $$b = 18;
        $10 = 0;
        $11 = 1;
        invoke = 0;
        values = 1;
        invoke();
        int packageLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 21;
        int packageOffset = TextUtils.getOffsetAfter("", 0) + 199;
        char[] packageChars = {};
        int packageRotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21;
        Object[] packageResult = new Object[1];
        a(packageLength, packageOffset, true, packageChars, packageRotation, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        int typeLength = 7 - View.MeasureSpec.getSize(0);
        int typeOffset = 203 - TextUtils.lastIndexOf("", '0');
        char[] typeChars = {};
        int typeRotation = 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] typeResult = new Object[1];
        a(typeLength, typeOffset, true, typeChars, typeRotation, typeResult);
        BUILD_TYPE = ((String) typeResult[0]).intern();
        int counter = invoke + 13;
        values = counter % 128;
        if ((counter % 2 == 0 ? 26 : 3) == 26) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void a(int length, int offset, boolean reverse, char[] encoded, int rotation, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (true) {
                if ((state.index < length ? 48 : 69) != 48) {
                    if (rotation > 0) {
                        int counter = $10 + 51;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                    }
                    if (reverse) {
                        int counter = $10 + 81;
                        $11 = counter % 128;
                        char[] reversed;
                        if (counter % 2 != 0) {
                            reversed = new char[length];
                            state.index = 0;
                        } else {
                            reversed = new char[length];
                            state.index = 1;
                        }
                        while (state.index < length) {
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(792183681);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class target = (Class) ReflectionCache.loadClass((char) (54217 - (currentThreadTimeMillis
                                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                            Color.argb(0, 0, 0, 0) + 3, 757 - (android.os.Process.myTid() >> 22));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    b(first, second, (byte) second, name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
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
                        decoded = reversed;
                    }
                    String result = new String(decoded);
                    int counter = $10 + 55;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    out[0] = result;
                    return;
                }
                state.current = encoded[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = decoded[index];
                int key = BuildConfig.invokeSuspend;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(-290452121);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                3 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.indexOf("", '0') + 581);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        b(first, second, (byte) (second + 1), name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-290452121, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(792183681);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass((char) ((KeyEvent.getMaxKeyCode() >> 16) + 54216),
                                3 - (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 757);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        b(first, second, (byte) second, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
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
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Builds a method name from the bytes in $$a and stores it in out[0].
    private static void b(byte lengthSeed, int indexSeed, int valueSeed, Object[] out) {
        byte[] data = $$a;
        int index = indexSeed * 2 + 4;
        int size = 1 - lengthSeed * 4;
        int value = 103 - valueSeed * 6;
        byte[] bytes = new byte[size];
        int position;
        if (data == null) {
            position = 0;
            index++;
            value = size + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = data[index];
            index++;
            value += step;
        }
    }

    static void invoke() {
        invokeSuspend = -1495848782;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
