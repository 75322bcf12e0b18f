package com.facebook.gamingservices;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.CharDecodeState;
import decoder.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static int seed;
    public static final byte[] encodedBytes = {};
    public static final int keyMask;
    private static int decodeStep;
    private static int decodeTick;
    private static int initStep;
    private static int initTick;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        keyMask = 31;
        decodeStep = 0;
        decodeTick = 1;
        initStep = 0;
        initTick = 1;
        initSeed();
        int libraryLength = ImageFormat.getBitsPerPixel(0) + 28;
        int libraryBase = 271 - KeyEvent.getDeadChar(0, 0);
        char[] libraryChars = {};
        int libraryRotation = ImageFormat.getBitsPerPixel(0) + 22;
        Object[] libraryResult;
        Object[] libraryHolder = libraryResult = new Object[1];
        decodeString(libraryLength, libraryBase, false, libraryChars, libraryRotation, libraryResult);
        LIBRARY_PACKAGE_NAME = ((String) libraryHolder[0]).intern();
        int buildLength = ExpandableListView.getPackedPositionChild(0L) + 8;
        int buildBase = ImageFormat.getBitsPerPixel(0) + 276;
        char[] buildChars = {};
        float maxVolume = AudioTrack.getMaxVolume();
        int buildRotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1;
        Object[] buildResult;
        Object[] buildHolder = buildResult = new Object[1];
        decodeString(buildLength, buildBase, true, buildChars, buildRotation, buildResult);
        BUILD_TYPE = ((String) buildHolder[0]).intern();
        int tick = initTick + 101;
        initStep = tick % 128;
        if ((tick % 2 != 0 ? 1 : 0) == 1) {
            try {
                int trap = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string into result[0]; helper methods are resolved reflectively and cached by key.
    private static void decodeString(int length, int base, boolean reverse, char[] chars, int rotation, Object[] result) {
        try {
            CharDecodeState state = new CharDecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (true) {
                if ((state.index < length ? 0 : 1) != 0) {
                    // Rotate the decoded characters left by the given offset.
                    if ((rotation > 0 ? 24 : 14) == 24) {
                        try {
                            state.offset = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            System.arraycopy(copy, 0, decoded, length - state.offset, state.offset);
                            System.arraycopy(copy, state.offset, decoded, 0, length - state.offset);
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    if ((reverse ? 47 : 32) == 47) {
                        int step = decodeStep + 115;
                        decodeTick = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while ((state.index < length ? 52 : 36) != 36) {
                            int tick = decodeTick + 47;
                            decodeStep = tick % 128;
                            if (tick % 2 != 0) {
                                reversed[state.index] = decoded[(length << state.index) % 0];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(792183681);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass((char) (54215
                                                - TextUtils.lastIndexOf("", '0')),
                                                3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                757 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                        byte first = (byte) (keyMask & 1);
                                        byte second = (byte) (first - 1);
                                        Object[] name = new Object[1];
                                        decodeBytes(first, second, (byte) second, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(792183681, method);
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
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(792183681);
                                if (method == null) {
                                    char classKey = (char) (54216 - ExpandableListView.getPackedPositionType(0L));
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class owner = (Class) ReflectionCache.loadClass(classKey,
                                            3 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 757 - Color.blue(0));
                                    byte first = (byte) (keyMask & 1);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) second, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(792183681, method);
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
                    result[0] = new String(decoded);
                    return;
                }
                int step = decodeTick + 99;
                decodeStep = step % 128;
                int parity = step % 2;
                state.current = chars[state.index];
                decoded[state.index] = (char) (base + state.current);
                int position = state.index;
                char current = decoded[position];
                int seed = BuildConfig.seed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-290452121);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                                Drawable.resolveOpacity(0, 0) + 3,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 580);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-290452121, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(792183681);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 54215), KeyEvent.normalizeMetaState(0) + 3,
                                757 - TextUtils.indexOf("", "", 0));
                        byte first = (byte) (keyMask & 1);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(792183681, method);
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
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void decodeBytes(int valueKey, int lengthKey, byte indexKey, Object[] result) {
        int size = 1 - lengthKey * 4;
        int sourceIndex = 3 - indexKey * 4;
        int value = valueKey * 6 + 97;
        byte[] source = encodedBytes;
        byte[] output = new byte[size];
        int targetIndex = -1;
        int lastIndex = size - 1;
        if (source == null) {
            value = -value + sourceIndex;
            targetIndex = -1;
        }
        while (true) {
            sourceIndex++;
            targetIndex++;
            output[targetIndex] = (byte) value;
            if (targetIndex == lastIndex) {
                result[0] = new String(output, 0);
                return;
            }
            value = -source[sourceIndex] + value;
        }
    }

    static void initSeed() {
        seed = -1495848837;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
