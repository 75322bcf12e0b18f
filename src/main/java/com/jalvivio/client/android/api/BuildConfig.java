package com.jalvivio.client.android.api;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.DecodeCursor;
import internal.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String PART_2;
    public static final String PART_1;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    public static final byte[] encodedTable = new byte[]{};
    public static final int seedKey;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int initCounter;
    private static int initSeed;
    private static char[] decodedChars;

    static {
        seedKey = 57;
        decodeCounter = 0;
        decodeSeed = 1;
        initCounter = 0;
        initSeed = 1;
        initChars();
        byte[] partTwoMask = {1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 0, 0, 0, 1,
                0, 0, 0, 0, 1, 0, 1, 0, 0, 0, 1, 0, 0, 0};
        int[] partTwoParams = {};
        Object[] partTwoOut = new Object[1];
        decodeString(partTwoMask, partTwoParams, true, partTwoOut);
        PART_2 = ((String) partTwoOut[0]).intern();
        byte[] partOneMask = {};
        int[] partOneParams = {};
        Object[] partOneOut = new Object[1];
        decodeString(partOneMask, partOneParams, false, partOneOut);
        PART_1 = ((String) partOneOut[0]).intern();
        int[] packageParams = {};
        Object[] packageOut = new Object[1];
        decodeString(null, packageParams, true, packageOut);
        LIBRARY_PACKAGE_NAME = ((String) packageOut[0]).intern();
        byte[] buildTypeMask = {};
        int[] buildTypeParams = {};
        Object[] buildTypeOut = new Object[1];
        decodeString(buildTypeMask, buildTypeParams, true, buildTypeOut);
        BUILD_TYPE = ((String) buildTypeOut[0]).intern();
        int next = initSeed + 43;
        initCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Decodes a slice of the character table: optional per-character masking through reflective
     * helpers, rotation, reversal and a subtractive shift. The result is stored in {@code out[0]}.
     */
    private static void decodeString(byte[] mask, int[] params, boolean reverse, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = BuildConfig.decodedChars;
            if (table != null) {
                int next = decodeSeed + 75;
                decodeCounter = next % 128;
                int parity = next % 2;
                int tableLength = table.length;
                char[] converted = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char value = table[i];
                    char result;
                    try {
                        Object[] args = {(int) value};
                        Object method = ReflectionCache.methodCache.get(849197320);
                        if (method == null) {
                            Class<?> type = (Class) ReflectionCache.loadClass((char) (16754
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    15 - TextUtils.indexOf("", '0', 0),
                                    428 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte zero = (byte) 0;
                            byte tableStart = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, tableStart, (byte) (tableStart + 3), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(849197320, method);
                        }
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    converted[i] = result;
                }
                table = converted;
            }
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (mask != null) {
                char[] masked = new char[length];
                cursor.index = 0;
                char previous = '\0';
                // the cursor is advanced by the reflective helper at the end of each pass
                while (cursor.index < length) {
                    int next = decodeCounter + 103;
                    decodeSeed = next % 128;
                    if (next % 2 == 0 ? mask[cursor.index] == 1 : mask[cursor.index] == 1) {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char result;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(1588818235);
                            if (method == null) {
                                char classKey = (char) (Color.blue(0) + 25698);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class<?> type = (Class) ReflectionCache.loadClass(classKey,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 3,
                                        View.MeasureSpec.getSize(0) + 84);
                                byte zero = (byte) 0;
                                byte tableStart = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, tableStart, (byte) tableStart, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1588818235, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        masked[position] = result;
                    } else {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char result;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-1392822952);
                            if (method == null) {
                                Class<?> type = (Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0, 0, 0),
                                        3 - Color.alpha(0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 763);
                                byte zero = (byte) 0;
                                byte seed = (byte) encodedTable.length;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) zero, seed, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1392822952, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        masked[position] = result;
                    }
                    previous = masked[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-1138152951);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> type = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 62806),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 3, 425 - KeyEvent.normalizeMetaState(0));
                            byte zero = (byte) 0;
                            byte tableStart = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, tableStart, (byte) (tableStart | 8), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1138152951, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                chars = masked;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    cursor.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                int position = 0;
                while (true) {
                    cursor.index = position;
                    if (cursor.index >= length) {
                        break;
                    }
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    position = cursor.index + 1;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeName(int sizeSeed, int offsetSeed, byte valueSeed, Object[] out) {
        int length = 1 - sizeSeed * 2;
        int index = offsetSeed * 4 + 4;
        byte[] table = encodedTable;
        int value = valueSeed + 65;
        byte[] bytes = new byte[length];
        int position = 0;
        if (table == null) {
            value = length + value;
            index++;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            index++;
        }
    }

    static void initChars() {
        decodedChars = new char[]{};
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
