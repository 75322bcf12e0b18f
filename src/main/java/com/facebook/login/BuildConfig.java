package com.facebook.login;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.LongDecodeState;
import decoder.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static long seed;
    private static char[] table;
    public static final byte[] encodedBytes = {};
    public static final int keyMask;
    private static int decodeStep;
    private static int decodeTick;
    private static int initStep;
    private static int initTick;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        keyMask = 87;
        decodeStep = 0;
        decodeTick = 1;
        initStep = 0;
        initTick = 1;
        initTable();
        char libraryKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int libraryStart = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
        int libraryLength = 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] libraryResult = new Object[1];
        decodeString(libraryKey, libraryStart, libraryLength, libraryResult);
        LIBRARY_PACKAGE_NAME = ((String) libraryResult[0]).intern();
        char buildKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 50708);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int buildStart = 19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int buildLength = 7 - KeyEvent.normalizeMetaState(0);
        Object[] buildResult = new Object[1];
        decodeString(buildKey, buildStart, buildLength, buildResult);
        BUILD_TYPE = ((String) buildResult[0]).intern();
        int tick = initTick + 27;
        initStep = tick % 128;
        int parity = tick % 2;
    }

    // Decodes an obfuscated string from the table into result[0]; helper methods are resolved reflectively and cached by key.
    private static void decodeString(char key, int start, int length, Object[] result) {
        try {
            LongDecodeState state = new LongDecodeState();
            long[] encoded = new long[length];
            state.index = 0;
            while (true) {
                if ((state.index < length ? 1 : 0) != 1) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    int step = decodeStep + 17;
                    decodeTick = step % 128;
                    int parity = step % 2;
                    while (true) {
                        if ((state.index < length ? 1 : 0) != 1) {
                            result[0] = new String(decoded);
                            return;
                        }
                        int tick = decodeTick + 105;
                        decodeStep = tick % 128;
                        int tickParity = tick % 2;
                        decoded[state.index] = (char) (int) encoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-54420796);
                            if (method == null) {
                                char classKey = (char) (44272 - Color.alpha(0));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        870 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-54420796, method);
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
                }
                int step = decodeTick + 21;
                decodeStep = step % 128;
                int parity = step % 2;
                try {
                    int position = state.index;
                    char source = table[start + state.index];
                    long mixed;
                    try {
                        Object[] args = {(int) source};
                        Object method = ReflectionCache.methodCache.get(15817873);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) Color.red(0),
                                    3 - TextUtils.indexOf("", "", 0, 0),
                                    745 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte first = (byte) (keyMask & 1);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(15817873, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long index = state.index;
                    long seed = BuildConfig.seed;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(-1472318338);
                        if (method == null) {
                            char classKey = (char) (16754 - KeyEvent.getDeadChar(0, 0));
                            int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                    427 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-1472318338, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    encoded[position] = decodedValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-54420796);
                        if (method == null) {
                            float length1 = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass((char) (44272
                                    - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)),
                                    Drawable.resolveOpacity(0, 0) + 19, 871 - View.resolveSize(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-54420796, method);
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
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void decodeBytes(int valueKey, int lengthKey, short indexKey, Object[] result) {
        int size = 1 - lengthKey * 4;
        int sourceIndex = 3 - indexKey * 3;
        int value = 100 - valueKey;
        byte[] source = encodedBytes;
        byte[] output = new byte[size];
        int lastIndex = size - 1;
        int targetIndex;
        if (source == null) {
            value = lastIndex + sourceIndex;
            targetIndex = 0;
        } else {
            targetIndex = 0;
        }
        while (true) {
            sourceIndex++;
            output[targetIndex] = (byte) value;
            if (targetIndex == lastIndex) {
                result[0] = new String(output, 0);
                return;
            }
            targetIndex++;
            value += source[sourceIndex];
        }
    }

    static void initTable() {
        table = new char[]{};
        seed = -9022413499004629274L;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
