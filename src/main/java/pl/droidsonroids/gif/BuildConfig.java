package pl.droidsonroids.gif;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import guard.DecoderState;
import guard.ReflectionCache;

public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME;

    @Deprecated
    public static final String APPLICATION_ID;

    public static final String BUILD_TYPE;

    public static final String FLAVOR;

    public static final int VERSION_CODE = -1;

    public static final String VERSION_NAME;
    public static final byte[] encodedBytes = {};
    public static final int keySeed = 149;
    private static int stateA;
    private static int stateB;
    private static int index;
    private static int counter;
    private static char[] table;
    private static char marker;

    static {
        stateA = 0;
        int initArrayCramp;
        initArrayCramp = 1;
        stateB = 1;
        index = 0;
        counter = 1;
        initStatics();
        VERSION_NAME = "";
        int packageLength = 20 - Color.argb(0, 0, 0, 0);
        char[] packageChars = {};
        byte packageKey = (byte) (TextUtils.indexOf("", '0', 0, 0) + 106);
        Object[] packageResult = new Object[1];
        decodeString(packageLength, packageChars, packageKey, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        FLAVOR = "";
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int buildTypeLength = 8 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        char[] buildTypeChars = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        byte buildTypeKey = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 30);
        Object[] buildTypeResult = new Object[1];
        decodeString(buildTypeLength, buildTypeChars, buildTypeKey, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int applicationIdLength = MotionEvent.axisFromString("") + 21;
        char[] applicationIdChars = {};
        byte applicationIdKey = (byte) (TextUtils.indexOf("", '0', 0, 0) + 106);
        Object[] applicationIdResult = new Object[1];
        decodeString(applicationIdLength, applicationIdChars, applicationIdKey, applicationIdResult);
        APPLICATION_ID = ((String) applicationIdResult[0]).intern();
        int step = counter + 3;
        index = step % 128;
        if ((step % 2 == 0 ? 0 : initArrayCramp) != 0) {
            try {
                int trap = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated character array into a string stored in pool[0].
    private static void decodeString(int keyShift, char[] encoded, byte ivByte, Object[] pool) {
        try {
            DecoderState aidl = new DecoderState();
            char[] temp = BuildConfig.table;
            if ((temp != null ? 66 : 2) != 2) {
                int length = temp.length;
                char[] decodedTable = new char[length];
                for (int i = 0; (i < length ? 12 : 78) != 78; i++) {
                    char tableChar = temp[i];
                    char mappedChar;
                    try {
                        Object[] args = {(int) tableChar};
                        Object method = ReflectionCache.methodCache.get(-241695531);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                    3 - TextUtils.indexOf("", "", 0, 0),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 568);
                            byte nameKey = (byte) 0;
                            byte nameKeyNext = (byte) nameKey;
                            Object[] name = new Object[1];
                            decodeBytes(nameKey, nameKeyNext, (byte) (nameKeyNext - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-241695531, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = mappedChar;
                }
                temp = decodedTable;
            }
            char markerValue = BuildConfig.marker;
            char sentinel;
            try {
                Object[] args = {(int) markerValue};
                Object method = ReflectionCache.methodCache.get(-241695531);
                if (method == null) {
                    char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float length = PointF.length(0.0F, 0.0F);
                    Class type = (Class) ReflectionCache.loadClass(classKey,
                            4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            568 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                    byte nameKey = (byte) 0;
                    byte nameKeyNext = (byte) nameKey;
                    Object[] name = new Object[1];
                    decodeBytes(nameKey, nameKeyNext, (byte) (nameKeyNext - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-241695531, method);
                }
                sentinel = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] data = new char[keyShift];
            int pairLength;
            if ((keyShift % 2 != 0 ? 48 : 27) != 48) {
                pairLength = keyShift;
            } else {
                pairLength = keyShift - 1;
                data[pairLength] = (char) (encoded[pairLength] - ivByte);
            }
            if ((pairLength > 1 ? 0 : 91) == 0) {
                int step = stateA + 37;
                stateB = step % 128;
                int parity = step % 2;
                aidl.position = 0;
                while (aidl.position < pairLength) {
                    int loopStep = stateB + 63;
                    stateA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    aidl.firstChar = encoded[aidl.position];
                    aidl.secondChar = encoded[aidl.position + 1];
                    if (aidl.firstChar == aidl.secondChar) {
                        data[aidl.position] = (char) (aidl.firstChar - ivByte);
                        data[aidl.position + 1] = (char) (aidl.secondChar - ivByte);
                    } else {
                        int column;
                        try {
                            Object[] args = new Object[13];
                            args[12] = aidl;
                            args[11] = (int) sentinel;
                            args[10] = aidl;
                            args[9] = aidl;
                            args[8] = (int) sentinel;
                            args[7] = aidl;
                            args[6] = aidl;
                            args[5] = (int) sentinel;
                            args[4] = aidl;
                            args[3] = aidl;
                            args[2] = (int) sentinel;
                            args[1] = aidl;
                            args[0] = aidl;
                            Object method = ReflectionCache.methodCache.get(-705251519);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0) + 28794),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 13,
                                        KeyEvent.normalizeMetaState(0) + 858))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-705251519, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if ((column == aidl.secondColumn ? 58 : 36) != 58) {
                            if (aidl.firstRow == aidl.secondRow) {
                                try {
                                    aidl.firstColumn = (aidl.firstColumn + sentinel - 1) % sentinel;
                                    aidl.secondColumn = (aidl.secondColumn + sentinel - 1) % sentinel;
                                    int firstIndex = aidl.firstRow * sentinel + aidl.firstColumn;
                                    int secondIndex = aidl.secondRow * sentinel + aidl.secondColumn;
                                    data[aidl.position] = temp[firstIndex];
                                    data[aidl.position + 1] = temp[secondIndex];
                                } catch (Exception e) {
                                    throw e;
                                }
                            } else {
                                int firstIndex = aidl.firstRow * sentinel + aidl.secondColumn;
                                int secondIndex = aidl.secondRow * sentinel + aidl.firstColumn;
                                data[aidl.position] = temp[firstIndex];
                                data[aidl.position + 1] = temp[secondIndex];
                            }
                        } else {
                            int mappedIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = aidl;
                                args[9] = (int) sentinel;
                                args[8] = aidl;
                                args[7] = (int) sentinel;
                                args[6] = (int) sentinel;
                                args[5] = aidl;
                                args[4] = aidl;
                                args[3] = (int) sentinel;
                                args[2] = (int) sentinel;
                                args[1] = aidl;
                                args[0] = aidl;
                                Object method = ReflectionCache.methodCache.get(-1585509805);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (18177 - Color.alpha(0)),
                                            3 - (android.os.Process.myTid() >> 22),
                                            TextUtils.getOffsetBefore("", 0) + 583);
                                    byte nameKey = (byte) (keySeed & 3);
                                    byte nameKeyNext = (byte) (nameKey - 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(nameKey, nameKeyNext, (byte) (nameKeyNext - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(-1585509805, method);
                                }
                                mappedIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = aidl.secondRow * sentinel + aidl.secondColumn;
                            data[aidl.position] = temp[mappedIndex];
                            data[aidl.position + 1] = temp[secondIndex];
                            int tailStep = stateA + 91;
                            stateB = tailStep % 128;
                            int tailParity = tailStep % 2;
                        }
                    }
                    aidl.position += 2;
                }
            }
            for (int i = 0; (i < keyShift ? 34 : 63) != 63; i++) {
                int xorStep = stateB + 5;
                stateA = xorStep % 128;
                int xorParity = xorStep % 2;
                data[i] ^= 0x359a;
            }
            pool[0] = new String(data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from encodedBytes into pool[0].
    private static void decodeBytes(byte map, byte initializationCramp, int putSkippedByteDestinationData, Object[] pool) {
        int sourceIndex = putSkippedByteDestinationData + 4;
        int length = 1 - initializationCramp * 2;
        byte[] source = encodedBytes;
        int randIntOfCramp = map * 3 + 104;
        byte[] xa = new byte[length];
        int lastIndex = length - 1;
        int fi;
        if (source == null) {
            fi = 0;
            randIntOfCramp = -lastIndex + sourceIndex;
        } else {
            fi = 0;
        }
        while (true) {
            sourceIndex++;
            xa[fi] = (byte) randIntOfCramp;
            if (fi == lastIndex) {
                pool[0] = new String(xa, 0);
                return;
            }
            fi++;
            randIntOfCramp = -source[sourceIndex] + randIntOfCramp;
        }
    }

    static void initStatics() {
        table = new char[]{};
        marker = '\u5c47';
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
