package com.facebook.bolts;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeIndex;
import runtime.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static char[] invoke;
    public static final byte[] $$a = {};
    public static final int $$b;
    private static int $10;
    private static int $11;
    private static int create;
    private static int invokeSuspend;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        $$b = 223;
        $10 = 0;
        $11 = 1;
        create = 0;
        invokeSuspend = 1;
        create();
        byte[] packageFlags = {};
        int[] packageParams = {};
        Object[] packageResult = new Object[1];
        a(packageFlags, packageParams, true, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        int[] typeParams = {};
        Object[] typeResult = new Object[1];
        a(null, typeParams, true, typeResult);
        BUILD_TYPE = ((String) typeResult[0]).intern();
        int counter = invokeSuspend + 17;
        create = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 1) {
            try {
                int quotient = 71 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string from the shared character table and stores it in out[0].
    private static void a(byte[] flags, int[] params, boolean reverse, Object[] out) {
        try {
            DecodeIndex position = new DecodeIndex();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = BuildConfig.invoke;
            if (source != null) {
                int sourceLength = source.length;
                char[] converted = new char[sourceLength];
                for (int j = 0; j < sourceLength; j++) {
                    char c = source[j];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(849197320);
                        if (method == null) {
                            char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 16754);
                            int classLength = View.resolveSizeAndState(0, 0, 0) + 16;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class target = (Class) ReflectionCache.loadClass(classKey, classLength,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 427);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            b(first, second, (byte) (second + 3), name);
                            method = target.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(849197320, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[j] = charValue;
                }
                source = converted;
            }
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                int counter = $10 + 117;
                $11 = counter % 128;
                char[] mixed;
                char previous;
                if (counter % 2 == 0) {
                    mixed = new char[length];
                    position.index = 1;
                    previous = '\u0001';
                } else {
                    mixed = new char[length];
                    position.index = 0;
                    previous = '\0';
                }
                while (position.index < length) {
                    int check = $11 + 111;
                    $10 = check % 128;
                    if (check % 2 != 0 ? (flags[position.index] == 1 ? 47 : 59) == 47 : flags[position.index] == 1) {
                        int branch = $11 + 3;
                        $10 = branch % 128;
                        if (branch % 2 != 0) {
                            int index = position.index;
                            char current = chars[position.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(1588818235);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0') + 25699),
                                            TextUtils.indexOf("", "") + 3, TextUtils.indexOf("", "", 0, 0) + 84);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    b(first, second, (byte) second, name);
                                    method = target.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(1588818235, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mixed[index] = charValue;
                            try {
                                ((Object) null).hashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            int index = position.index;
                            char current = chars[position.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(1588818235);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16) + 25698), 3 - View.MeasureSpec.getSize(0),
                                            132 - AndroidCharacter.getMirror('0'));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    b(first, second, (byte) second, name);
                                    method = target.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(1588818235, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mixed[index] = charValue;
                        }
                    } else {
                        int index = position.index;
                        char current = chars[position.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(-1392822952);
                            if (method == null) {
                                char classKey = (char) (android.os.Process.myPid() >> 22);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class target = (Class) ReflectionCache.loadClass(classKey,
                                        4 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        763 - Color.red(0));
                                byte first = (byte) -1;
                                byte size = (byte) $$a.length;
                                Object[] name = new Object[1];
                                b(first, (byte) (first + 1), size, name);
                                method = target.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1392822952, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[index] = charValue;
                    }
                    previous = mixed[position.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = position;
                        args[0] = position;
                        Object method = ReflectionCache.methods.get(-1138152951);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass((char) (62807
                                    - ExpandableListView.getPackedPositionGroup(0L)), Color.alpha(0) + 3,
                                    424 - android.os.Process.getGidForName(""));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            b(first, second, (byte) (second | 8), name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1138152951, method);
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
                chars = mixed;
            }
            if (rotation > 0) {
                int counter = $11 + 57;
                $10 = counter % 128;
                if (counter % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 1, copy, 1, length);
                    int split = length >>> rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            if (reverse) {
                char[] reversed = new char[length];
                position.index = 0;
                while ((position.index < length ? 1 : 0) != 0) {
                    int counter = $10 + 91;
                    $11 = counter % 128;
                    int next;
                    if (counter % 2 == 0) {
                        reversed[position.index] = chars[length << position.index << 1];
                        next = position.index >>> 1;
                    } else {
                        reversed[position.index] = chars[length - position.index - 1];
                        next = position.index + 1;
                    }
                    position.index = next;
                }
                chars = reversed;
            }
            if (shift > 0) {
                int counter = $10 + 43;
                $11 = counter % 128;
                int parity = counter % 2;
                position.index = 0;
                int secondCounter = $10 + 61;
                $11 = secondCounter % 128;
                int secondParity = secondCounter % 2;
                while (position.index < length) {
                    int loopCounter = $10 + 71;
                    $11 = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    chars[position.index] = (char) (chars[position.index] - params[2]);
                    position.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Builds a method name from the bytes in $$a and stores it in out[0].
    private static void b(int start, byte lengthSeed, int valueSeed, Object[] out) {
        int value = valueSeed + 65;
        byte[] data = $$a;
        int size = lengthSeed * 3 + 1;
        int index = start + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            position = 0;
            value = -last + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -data[index] + value;
        }
    }

    static void create() {
        invoke = new char[]{};
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
