package com.jalvivio.client.android.app.andysfrozencustard;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import common.CipherState;
import common.ReflectionHelper;

public final class BuildConfig {
    public static final int VERSION_CODE = 2024010301;
    public static final String VERSION_NAME;
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;

    private static int slotA = 0;
    private static int slotB = 1;
    private static int counterA = 0;
    private static int counterB = 1;

    // Decrypts packed int pairs block by block; helper methods are resolved reflectively and cached.
    private static void decodeStrings(int length, int[]meta, Object[]results) {
        try {
            CipherState ps = new CipherState();
            char[] chunk = new char[4];
            char[] decoded = new char[meta.length * 2];
            int[] keyArray = keyValues;
            if (keyArray != null) {
                int[] unmasked = new int[keyArray.length];
                for (int i = 0; i < keyArray.length; i++) {
                    int value;
                    try {
                        Object[] args = {keyArray[i]};
                        Object method = ReflectionHelper.methodCache.get(1795556848);
                        if (method == null) {
                            char classKey = (char) Color.alpha(0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> holder = (Class<?>) ReflectionHelper.loadClass(classKey,
                                    9 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    View.resolveSizeAndState(0, 0, 0) + 371);
                            Object[] methodName = new Object[1];
                            decodeChunk((byte) 0, (byte) 0, (byte) 0, methodName);
                            method = holder.getMethod((String) methodName[0], int.class);
                            ReflectionHelper.methodCache.put(1795556848, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null)
                            throw cause;
                        throw thrown;
                    }
                    unmasked[i] = value;
                }
                int step = slotB + 15;
                slotA = step % 128;
                keyArray = unmasked;
            }
            int[] keys = new int[keyArray.length];
            int[] sourceKeys = keyValues;
            if (sourceKeys != null) {
                int[] unmasked = new int[sourceKeys.length];
                for (int i = 0; i < sourceKeys.length; i++) {
                    int step = slotA + 27;
                    slotB = step % 128;
                    int value;
                    try {
                        Object[] args = {sourceKeys[i]};
                        Object method = ReflectionHelper.methodCache.get(1795556848);
                        if (method == null) {
                            char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                            int nameLength = TextUtils.indexOf("", '0', 0) + 10;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class<?> holder = (Class<?>) ReflectionHelper.loadClass(classKey, nameLength,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 372);
                            Object[] methodName = new Object[1];
                            decodeChunk((byte) 0, (byte) 0, (byte) 0, methodName);
                            method = holder.getMethod((String) methodName[0], int.class);
                            ReflectionHelper.methodCache.put(1795556848, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null)
                            throw cause;
                        throw thrown;
                    }
                    unmasked[i] = value;
                }
                sourceKeys = unmasked;
            }
            System.arraycopy(sourceKeys, 0, keys, 0, keys.length);
            // the position is advanced by the reflectively resolved step method at the end of each block
            ps.position = 0;
            while (ps.position < meta.length) {
                int step = slotA + 11;
                slotB = step % 128;
                chunk[0] = (char) (meta[ps.position] >> 16);
                chunk[1] = (char) (meta[ps.position]);
                chunk[2] = (char) (meta[ps.position + 1] >> 16);
                chunk[3] = (char) (meta[ps.position + 1]);
                ps.tempLeft = (chunk[0] << 16) + chunk[1];
                ps.tempRight = (chunk[2] << 16) + chunk[3];
                CipherState.expandKey(keys);
                for (int i = 0; i < 16; i++) {
                    ps.tempLeft = ps.tempLeft ^ keys[i];
                    int mixed = CipherState.mixHalf(ps.tempLeft);
                    int subKey;
                    try {
                        Object[] args = {ps, mixed, ps, ps};
                        Object method = ReflectionHelper.methodCache.get(235383850);
                        if (method == null) {
                            method = ((Class<?>) ReflectionHelper.loadClass((char) (18579 - View.MeasureSpec.getMode(0)),
                                    12 - TextUtils.indexOf("", '0'), TextUtils.indexOf("", "")))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionHelper.methodCache.put(235383850, method);
                        }
                        subKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null)
                            throw cause;
                        throw thrown;
                    }
                    ps.tempLeft = ps.tempRight;
                    ps.tempRight = subKey;
                }
                int tempValue = ps.tempLeft;
                ps.tempLeft = ps.tempRight;
                ps.tempRight = tempValue;
                ps.tempRight = ps.tempRight ^ keys[16];
                ps.tempLeft = ps.tempLeft ^ keys[17];
                int finalLeft = ps.tempLeft;
                int finalRight = ps.tempRight;
                chunk[0] = (char) (ps.tempLeft >>> 16);
                chunk[1] = (char) (ps.tempLeft);
                chunk[2] = (char) (ps.tempRight >>> 16);
                chunk[3] = (char) (ps.tempRight);
                CipherState.expandKey(keys);
                int offset = ps.position * 2;
                decoded[offset] = chunk[0];
                decoded[offset + 1] = chunk[1];
                decoded[offset + 2] = chunk[2];
                decoded[offset + 3] = chunk[3];
                try {
                    Object[] args = {ps, ps};
                    Object method = ReflectionHelper.methodCache.get(-241936011);
                    if (method == null) {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> holder = (Class<?>) ReflectionHelper.loadClass((char) (30640
                                - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                View.combineMeasuredStates(0, 0) + 3, 564 - TextUtils.indexOf("", '0'));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] methodName = new Object[1];
                        decodeChunk(zero, one, (byte) (one - 1), methodName);
                        method = holder.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionHelper.methodCache.put(-241936011, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null)
                        throw cause;
                    throw thrown;
                }
            }
            results[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final byte[] encodedBytes = new byte[]{};

    static {
        keySeed = 89;
        initValues();
        int charOffset = 16 + Color.alpha(0);
        int[] encodedChars = new int[0];
        Object[] decodedBuilder = new Object[1];
        decodeStrings(charOffset, encodedChars, decodedBuilder);
        VERSION_NAME = String.valueOf(decodedBuilder[0]).intern();
        charOffset = 7 - (android.os.Process.myTid() >> 22);
        encodedChars = new int[0];
        decodedBuilder = new Object[1];
        decodeStrings(charOffset, encodedChars, decodedBuilder);
        BUILD_TYPE = String.valueOf(decodedBuilder[0]).intern();
        charOffset = 50 + ((SystemClock.uptimeMillis() > 0L) ? 1 : ((SystemClock.uptimeMillis() == 0L) ? 0 : -1));
        encodedChars = new int[0];
        decodedBuilder = new Object[1];
        decodeStrings(charOffset, encodedChars, decodedBuilder);
        APPLICATION_ID = String.valueOf(decodedBuilder[0]).intern();
        counterA = (counterB + 103) % 128;
    }

    // Builds a byte string by subtracting successive entries of encodedBytes from a running value.
    private static void decodeChunk(short lengthFactor, int base, int start, Object[]results) {
        byte[] data = encodedBytes;
        int offset = start * 2 + 4;
        int result = 116 - base * 2;
        byte[] buffer = new byte[lengthFactor * 3 + 1];
        int length = buffer.length - 1;
        int index = 0;
        if (data == null) {
            offset++;
            result = -length + result;
        }
        while (true) {
            buffer[index] = (byte) result;
            if (index == length)
                break;
            byte delta = data[offset];
            index++;
            offset++;
            result = -delta + result;
        }
        String retValue = new String(buffer, 0);
        results[0] = String.valueOf(retValue);
    }

    public static final int keySeed;
    private static int[] keyValues;

    static void initValues() {
        keyValues = new int[]{};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
