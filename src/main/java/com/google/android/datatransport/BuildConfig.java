package com.google.android.datatransport;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.CharDecoderState;
import runtime.ClassResolver;

public final class BuildConfig {
    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final String FLAVOR;
    public static final byte[] encodedBytes;
    private static long keyLong;
    private static char keyChar;
    private static int keyInt;
    public static final int seed;
    private static int cursorA;
    private static int cursorB;
    public static final String VERSION_NAME;
    private static int stateA;
    private static int stateB;
    public static final int VERSION_CODE = -1;

    static {
        encodedBytes = new byte[]{};
        seed = 17;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        initKeys();
        VERSION_NAME = "";
        FLAVOR = "";
        char buildTypeSeed = (char) TextUtils.indexOf("", "", 0);
        char[] buildTypeKey = {};
        char[] buildTypeMix = {};
        char[] buildTypeData = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int buildTypeOffset = -44060502 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] buildTypeOut = new Object[1];
        decodeString(buildTypeSeed, buildTypeKey, buildTypeMix, buildTypeData, buildTypeOffset, buildTypeOut);
        BUILD_TYPE = ((String) buildTypeOut[0]).intern();
        char applicationIdSeed = (char) (TextUtils.getTrimmedLength("") + 19066);
        char[] applicationIdKey = {};
        char[] applicationIdMix = {};
        char[] applicationIdData = {};
        int applicationIdOffset = TextUtils.getOffsetAfter("", 0);
        Object[] applicationIdOut = new Object[1];
        decodeString(applicationIdSeed, applicationIdKey, applicationIdMix, applicationIdData, applicationIdOffset,
                applicationIdOut);
        APPLICATION_ID = ((String) applicationIdOut[0]).intern();
        int result2 = (stateB + 93) % 128;
        stateA = result2;
        int switchTest = result2 % 2;
    }

    // Decodes an obfuscated char sequence and stores the resulting string in out[0].
    private static void decodeString(char seedChar, char[] keyChars, char[] mixChars, char[] data, int offset,
                                     Object[] out) {
        try {
            CharDecoderState state = new CharDecoderState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int mixLength = mixChars.length;
            char[] mixCopy = new char[mixLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(mixChars, 0, mixCopy, 0, mixLength);
            keyCopy[0] ^= seedChar;
            mixCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            state.index = 0;
            while (state.index < dataLength) {
                int result = (cursorA + 75) % 128;
                cursorB = result;
                int switchTest = result % 2;
                int firstIndex;
                try {
                    Object[] args = {state};
                    Object method = ClassResolver.methodCache.get(-453584888);
                    if (method == null) {
                        char classKey = (char) (Drawable.resolveOpacity(0, 0) + 3745);
                        int classLength = Color.green(0) + 3;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> cls = (Class) ClassResolver.resolveClass(classKey, classLength,
                                680 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1));
                        byte b = 0;
                        Object[] nameOut = new Object[1];
                        decodeBytes((byte) 6, b, (byte) b, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class);
                        ClassResolver.methodCache.put(-453584888, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ClassResolver.methodCache.get(-118817200);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class<?> cls = (Class) ClassResolver.resolveClass((char) ((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) - 1), 3 - (ViewConfiguration.getTouchSlop() >> 8),
                                TextUtils.getTrimmedLength("") + 751);
                        byte b2 = 5;
                        byte b3 = (byte) (b2 - 5);
                        Object[] nameOut = new Object[1];
                        decodeBytes(b2, b3, (byte) b3, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class);
                        ClassResolver.methodCache.put(-118817200, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int keyProduct = keyCopy[state.index % 4] * 32718;
                char mixChar = mixCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) mixChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = ClassResolver.methodCache.get(-1172770997);
                    if (method == null) {
                        Class<?> cls = (Class) ClassResolver.resolveClass((char) (44426 - TextUtils.lastIndexOf("", '0')),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17,
                                202 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte b4 = 0;
                        byte b5 = b4;
                        Object[] nameOut = new Object[1];
                        decodeBytes(b4, b5, (byte) b5, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Integer.TYPE, Integer.TYPE);
                        ClassResolver.methodCache.put(-1172770997, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int secondProduct = keyCopy[secondIndex] * 32718;
                char secondMixChar = mixCopy[firstIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondMixChar;
                    args[0] = secondProduct;
                    Object method = ClassResolver.methodCache.get(982441041);
                    if (method == null) {
                        Class<?> cls = (Class) ClassResolver.resolveClass((char) Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 15,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 380);
                        byte b6 = 2;
                        byte b7 = (byte) (b6 - 2);
                        Object[] nameOut = new Object[1];
                        decodeBytes(b6, b7, (byte) b7, nameOut);
                        method = cls.getMethod((String) nameOut[0], Integer.TYPE, Integer.TYPE);
                        ClassResolver.methodCache.put(982441041, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                mixCopy[secondIndex] = mixedChar;
                keyCopy[secondIndex] = state.current;
                int position = state.index;
                char dataChar = data[state.index];
                decoded[position] = (char) (int) (keyCopy[secondIndex] ^ dataChar ^ (keyLong ^ 0xb5213bd390e1b054L)
                        ^ (int) (keyInt ^ 0xb5213bd390e1b054L) ^ (char) (int) (keyChar ^ 0xb5213bd390e1b054L));
                state.index++;
                int result2 = (cursorB + 7) % 128;
                cursorA = result2;
                int switchTest2 = result2 % 2;
            }
            out[0] = new String(decoded);
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    // Rebuilds a string from the encoded byte deltas and stores it in out[0].
    private static void decodeBytes(int start, byte offset, short count, Object[] out) {
        int length = count * 3 + 1;
        int value = 115 - start;
        byte[] source = encodedBytes;
        int position = 4 - offset * 3;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (source == null) {
            int previous = position;
            position++;
            value = last + previous;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    static void initKeys() {
        keyInt = -1864257452;
        keyChar = '\ub374';
        keyLong = -5394965098758295468L;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
