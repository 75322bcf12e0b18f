package com.google.android.datatransport.backend.cct;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.BlockDecoderState;
import runtime.ClassResolver;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    public static final String VERSION_NAME;
    public static final byte[] encodedBytes;
    public static final int seed;
    private static int[] keyArray;
    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;

    static {
        encodedBytes = new byte[]{};
        seed = 240;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        initKeys();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int versionNameLength = 4 + (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1));

        Object[] versionNameOut = new Object[1];
        decodeString(versionNameLength, new int[]{}, versionNameOut);
        VERSION_NAME = ((String) versionNameOut[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        int packageNameLength = 43 + (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));

        Object[] packageNameOut = new Object[1];
        decodeString(packageNameLength, new int[]{}, packageNameOut);
        LIBRARY_PACKAGE_NAME = ((String) packageNameOut[0]).intern();
        int buildTypeLength = 8 + TextUtils.indexOf("", '0', 0);

        Object[] buildTypeOut = new Object[1];
        decodeString(buildTypeLength, new int[]{}, buildTypeOut);
        BUILD_TYPE = ((String) buildTypeOut[0]).intern();
        int result2 = (stateB + 31) % 128;
        stateA = result2;
        int switchTest = result2 % 2;
    }

    // Decodes pairs of ints with a 16-round block cipher and stores the first `length` chars in out[0].
    private static void decodeString(int length, int[] data, Object[] out) {
        try {
            BlockDecoderState state = new BlockDecoderState();
            char[] block = new char[4];
            char[] decoded = new char[data.length * 2];
            int[] keys = keyArray;
            if (keys != null) {
                int keyCount = keys.length;
                int[] keyArrayNew = new int[keyCount];
                int keyIndex = 0;
                while (keyIndex < keyCount) {
                    int result = (cursorA + 125) % 128;
                    cursorB = result;
                    if (result % 2 == 0) {
                        int key = keys[keyIndex];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ClassResolver.methodCache.get(1795556848);
                            if (method == null) {
                                char classKey = (char) KeyEvent.keyCodeFromString("");
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class<?> cls = (Class) ClassResolver.resolveClass(classKey,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 371);
                                byte b = 1;
                                byte b1 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(b, b1, (byte) b1, nameOut);
                                method = cls.getMethod((String) nameOut[0], Integer.TYPE);
                                ClassResolver.methodCache.put(1795556848, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        keyArrayNew[keyIndex] = intValue;
                        keyIndex *= 1;
                    } else {
                        int key = keys[keyIndex];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ClassResolver.methodCache.get(1795556848);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class<?> cls = (Class) ClassResolver.resolveClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                        9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        371 - Color.blue(0));
                                byte b = 1;
                                byte b1 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(b, b1, (byte) b1, nameOut);
                                method = cls.getMethod((String) nameOut[0], Integer.TYPE);
                                ClassResolver.methodCache.put(1795556848, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th2) {
                            Throwable cause = th2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th2;
                        }
                        keyArrayNew[keyIndex] = intValue;
                        keyIndex++;
                    }
                }
                keys = keyArrayNew;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = keyArray;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] convertedKeys = new int[sourceCount];
                for (int i = 0; i < sourceCount; i++) {
                    int key = sourceKeys[i];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = ClassResolver.methodCache.get(1795556848);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class<?> cls = (Class) ClassResolver.resolveClass((char) (complexToFloat > 0.0f ? 1
                                            : complexToFloat == 0.0f ? 0 : -1), 9 - TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 371);
                            byte b = 1;
                            byte b1 = (byte) (b - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(b, b1, (byte) b1, nameOut);
                            method = cls.getMethod((String) nameOut[0], Integer.TYPE);
                            ClassResolver.methodCache.put(1795556848, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th3) {
                        Throwable cause = th3.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th3;
                    }
                    convertedKeys[i] = intValue;
                }
                sourceKeys = convertedKeys;
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.index = 0;
            while (state.index < data.length) {
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                BlockDecoderState.transformKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    int result3 = (cursorA + 97) % 128;
                    cursorB = result3;
                    int switchTest3 = result3 % 2;
                    state.left ^= roundKeys[round];
                    int mixed = BlockDecoderState.roundFunction(state.left);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(235383850);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (18579 - TextUtils.indexOf("", "")),
                                    13 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("", Object.class, Integer.TYPE, Object.class, Object.class);
                            ClassResolver.methodCache.put(235383850, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    state.left = state.right;
                    state.right = intValue;
                }
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int finalLeft = state.left;
                int finalRight = state.right;
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockDecoderState.transformKeys(roundKeys);
                decoded[state.index * 2] = block[0];
                decoded[(state.index * 2) + 1] = block[1];
                decoded[(state.index * 2) + 2] = block[2];
                decoded[(state.index * 2) + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ClassResolver.methodCache.get(-241936011);
                    if (method == null) {
                        Class<?> cls = (Class) ClassResolver.resolveClass((char) (30639 - KeyEvent.normalizeMetaState(0)),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 3,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 565);
                        byte b5 = 0;
                        byte b6 = b5;
                        Object[] nameOut = new Object[1];
                        decodeBytes(b5, b6, (byte) b6, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(-241936011, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int result4 = (cursorA + 57) % 128;
                cursorB = result4;
                int switchTest4 = result4 % 2;
            }
            out[0] = new String(decoded, 0, length);
        } catch (Throwable th4) {
            throw sneakyThrow(th4);
        }
    }

    // Rebuilds a string from the encoded byte deltas and stores it in out[0].
    private static void decodeBytes(int start, byte offset, short count, Object[] out) {
        int length = 1 - (count * 4);
        int position = 3 - (offset * 2);
        byte[] source = encodedBytes;
        int value = 114 + (start * 2);
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (source == null) {
            value += -last;
            index = -1;
        }
        while (true) {
            index++;
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[position];
        }
    }

    static void initKeys() {
        keyArray = new int[]{};
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
