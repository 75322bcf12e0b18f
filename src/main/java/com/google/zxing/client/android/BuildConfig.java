package com.google.zxing.client.android;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.ReflectionCache;

public final class BuildConfig
{
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = -1;
    private static char keyChar;
    private static char[] keyChars;
    public static final byte[] encodedBytes = {};
    public static final int decodeKey;
    private static int decodeState;
    private static int decodeSeed;
    private static int initState;
    private static int initSeed;
    public static final String VERSION_NAME;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String FLAVOR;
    public static final String BUILD_TYPE;
    @Deprecated
    public static final String APPLICATION_ID;
    
    static {
        decodeKey = 202;
        int zero = 0;
        decodeState = 0;
        decodeSeed = 1;
        initState = 0;
        initSeed = 1;
        initKeys();
        VERSION_NAME = "";
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int packageNameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 30;
        char[] packageNameChars = {};
        byte packageNameOffset = (byte) (TextUtils.getTrimmedLength("") + 63);
        Object[] packageNameOut = new Object[1];
        decodeString(packageNameLength, packageNameChars, packageNameOffset, packageNameOut);
        LIBRARY_PACKAGE_NAME = ((String) packageNameOut[0]).intern();
        FLAVOR = "";
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int buildTypeLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6;
        char[] buildTypeChars = {};
        byte buildTypeOffset = (byte) (123 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] buildTypeOut = new Object[1];
        decodeString(buildTypeLength, buildTypeChars, buildTypeOffset, buildTypeOut);
        BUILD_TYPE = ((String) buildTypeOut[0]).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        int applicationIdLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 31;
        char[] applicationIdChars = {};
        byte applicationIdOffset = (byte) (63 - Color.argb(0, 0, 0, 0));
        Object[] applicationIdOut = new Object[1];
        decodeString(applicationIdLength, applicationIdChars, applicationIdOffset, applicationIdOut);
        APPLICATION_ID = ((String) applicationIdOut[0]).intern();
        int seed = initSeed + 59;
        initState = seed % 128;
        // Opaque predicate: dereferences null only when the seed is odd
        if ((seed % 2 == 0 ? 1 : zero) != 1) {
            try {
                int unused = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
    
    /**
     * Decodes an obfuscated character sequence into out[0].
     */
    private static void decodeString(int length, char[] source, byte offset, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] keyChars = BuildConfig.keyChars;
            if (keyChars != null) {
                int keyLength = keyChars.length;
                char[] mappedKeys = new char[keyLength];
                for (int k = 0; k < keyLength; k++) {
                    char keyCharacter = keyChars[k];
                    char mapped;
                    try {
                        Object[] args = {(int) keyCharacter};
                        Object method = ReflectionCache.methods.get(-241695531);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            int classNameLength = 3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class mapperClass = (Class) ReflectionCache.loadClass(classKey, classNameLength,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 567);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(first, second, (byte) (second - 1), nameOut);
                            method = mapperClass.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(-241695531, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        try {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        } catch (Exception ex) {
                            throw ex;
                        }
                    }
                    mappedKeys[k] = mapped;
                }
                keyChars = mappedKeys;
            }
            final char keyChar = BuildConfig.keyChar;
            char width;
            try {
                Object[] args = {(int) keyChar};
                Object method = ReflectionCache.methods.get(-241695531);
                if (method == null) {
                    Class mapperClass = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                            3 - KeyEvent.normalizeMetaState(0), 568 - (ViewConfiguration.getTouchSlop() >> 8));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] nameOut = new Object[1];
                    decodeBytes(first, second, (byte) (second - 1), nameOut);
                    method = mapperClass.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methods.put(-241695531, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char[] result = new char[length];
            int pairedLength;
            // An odd trailing character is only shifted by the offset
            if (length % 2 != 0) {
                pairedLength = length - 1;
                result[pairedLength] = (char) (source[pairedLength] - offset);
            } else {
                pairedLength = length;
            }
            pairs: {
                if (pairedLength > 1) {
                    Exception failure;
                    try {
                        state.index = 0;
                    } catch (Exception ex) {
                        failure = ex;
                        throw failure;
                    }
                    while (true) {
                        if ((state.index < pairedLength ? 4 : 37) == 37) {
                            break pairs;
                        }
                        int step = decodeSeed + 11;
                        decodeState = step % 128;
                        int stepParity = step % 2;
                        state.first = source[state.index];
                        state.second = source[state.index + 1];
                        if ((state.first == state.second ? 1 : 0) != 0) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int lookupResult;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-705251519);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 28795),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 14,
                                            858 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-705251519, method);
                                }
                                lookupResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            if (lookupResult == state.secondColumn) {
                                int branchStep = decodeState + 37;
                                decodeSeed = branchStep % 128;
                                int branchParity = branchStep % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-1585509805);
                                    if (method == null) {
                                        Class indexClass = (Class) ReflectionCache.loadClass((char) (18176
                                                - TextUtils.lastIndexOf("", '0', 0)),
                                                View.combineMeasuredStates(0, 0) + 3,
                                                AndroidCharacter.getMirror('0') + 535);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(first, second, (byte) second, nameOut);
                                        method = indexClass.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-1585509805, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = keyChars[firstIndex];
                                result[state.index + 1] = keyChars[secondIndex];
                                int afterStep = decodeSeed + 23;
                                decodeState = afterStep % 128;
                                int afterParity = afterStep % 2;
                            } else {
                                int firstRow;
                                int secondRow;
                                try {
                                    firstRow = state.firstRow;
                                    secondRow = state.secondRow;
                                } catch (Exception ex) {
                                    failure = ex;
                                    break;
                                }
                                if (firstRow == secondRow) {
                                    // Same row: shift both columns back by one
                                    state.firstColumn = (state.firstColumn
                                            + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    result[state.index] = keyChars[firstIndex];
                                    result[state.index + 1] = keyChars[secondIndex];
                                } else {
                                    // Different rows: swap the columns
                                    int firstIndex = state.firstRow * width + state.secondColumn;
                                    int secondIndex = state.secondRow * width + state.firstColumn;
                                    result[state.index] = keyChars[firstIndex];
                                    result[state.index + 1] = keyChars[secondIndex];
                                }
                            }
                        }
                        int currentIndex;
                        try {
                            currentIndex = state.index;
                        } catch (Exception ex) {
                            failure = ex;
                            break;
                        }
                        state.index = currentIndex + 2;
                        int loopStep = decodeSeed + 15;
                        decodeState = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                    throw failure;
                }
            }
            for (int k = 0; k < length; k++) {
                result[k] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    
    /**
     * Decodes a string from {@link #encodedBytes} into out[0].
     */
    private static void decodeBytes(byte lengthSeed, int start, short offsetSeed, Object[] out) {
        int value = 107 - start * 3;
        int position = 3 - offsetSeed * 3;
        byte[] data = encodedBytes;
        int length = 1 - lengthSeed * 4;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        if (data == null) {
            value = last + -value;
        }
        while (true) {
            position++;
            index++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += -data[position];
        }
    }
    
    static void initKeys() {
        BuildConfig.keyChars = new char[]{};
        BuildConfig.keyChar = '\u5c47';
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
