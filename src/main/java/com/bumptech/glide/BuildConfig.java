package com.bumptech.glide;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.DecodeCursor;
import support.ReflectionCache;

public final class BuildConfig {
    public static final int VERSION_CODE = -1;
    private static boolean decodeBytes;
    private static boolean decodeChars;
    private static int keyOffset;
    private static char[] alphabet;
    public static final byte[] encodedBytes = {};
    public static final int keyMask;
    private static int loopCounterA;
    private static int loopCounterB;
    private static int stateCounter;
    private static int remoteActionCounter;
    public static final String VERSION_NAME;
    public static final String FLAVOR;
    public static final String BUILD_TYPE;
    public static final String APPLICATION_ID;
    public static final boolean DEBUG;

    static {
        keyMask = 80;
        loopCounterA = 0;
        loopCounterB = 1;
        stateCounter = 0;
        remoteActionCounter = 1;
        initDecoderState();
        byte[] versionBytes = {};
        int versionBase = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
        Object[] versionOut = new Object[1];
        decryptString(null, versionBytes, versionBase, null, versionOut);
        VERSION_NAME = ((String) versionOut[0]).intern();
        FLAVOR = "";
        byte[] buildTypeBytes = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int buildTypeBase = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
        Object[] buildTypeOut = new Object[1];
        decryptString(null, buildTypeBytes, buildTypeBase, null, buildTypeOut);
        BUILD_TYPE = ((String) buildTypeOut[0]).intern();
        byte[] applicationIdBytes = {};
        int applicationIdBase = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
        Object[] applicationIdOut = new Object[1];
        decryptString(null, applicationIdBytes, applicationIdBase, null, applicationIdOut);
        APPLICATION_ID = ((String) applicationIdOut[0]).intern();
        byte[] debugBytes = {};
        int debugBase = 127 - TextUtils.getCapsMode("", 0, 0);
        Object[] debugOut = new Object[1];
        decryptString(null, debugBytes, debugBase, null, debugOut);
        DEBUG = Boolean.parseBoolean(((String) debugOut[0]).intern());
        int counter = stateCounter + 5;
        remoteActionCounter = counter % 128;
        if ((counter % 2 == 0 ? 70 : 59) == 70) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    private static void decryptString(int[] ints, byte[] bytes, int base, char[] chars, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] table = BuildConfig.alphabet;
            // Map every alphabet entry through a reflectively resolved transform first.
            if ((table != null ? 78 : 44) == 78) {
                int counter = loopCounterB + 111;
                loopCounterA = counter % 128;
                int parity = counter % 2;
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(-30770390);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holder = (Class) ReflectionCache.loadClass((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                                    TextUtils.indexOf("", "", 0) + 660);
                            byte seed = (byte) -1;
                            byte next = (byte) (seed + 1);
                            Object[] name = new Object[1];
                            decodeString(seed, next, (byte) next, name);
                            method = holder.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-30770390, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    mapped[index] = charValue;
                }
                table = mapped;
            }
            int offset = BuildConfig.keyOffset;
            int shift;
            try {
                Object[] args = {offset};
                Object method = ReflectionCache.methodCache.get(-156910345);
                if (method == null) {
                    char c = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 3745);
                    int nameLength = ExpandableListView.getPackedPositionChild(0L) + 4;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class holder = (Class) ReflectionCache.loadClass(c, nameLength,
                            679 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    byte seed = (byte) -1;
                    byte next = (byte) -seed;
                    Object[] name = new Object[1];
                    decodeString(seed, next, (byte) (next - 1), name);
                    method = holder.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-156910345, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            Exception e;
            // Decode from the byte input.
            if ((decodeBytes ? 0 : 1) == 0) {
                int parity;
                try {
                    int counter = loopCounterA + 27;
                    loopCounterB = counter % 128;
                    parity = counter % 2;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                char[] result;
                if (parity == 0) {
                    cursor.length = bytes.length;
                    result = new char[cursor.length];
                } else {
                    cursor.length = bytes.length;
                    result = new char[cursor.length];
                }
                cursor.position = 0;
                try {
                    int counter = loopCounterB + 73;
                    loopCounterA = counter % 128;
                    int unusedParity = counter % 2;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                while (true) {
                    if ((cursor.position < cursor.length ? 14 : 5) != 14) {
                        out[0] = new String(result);
                        return;
                    }
                    int counter = loopCounterB + 57;
                    loopCounterA = counter % 128;
                    if (counter % 2 != 0) {
                        result[cursor.position] = (char) (table[bytes[(cursor.length >>> 1) - cursor.position] % base] / shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(1309002840);
                            if (method == null) {
                                char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class holder = (Class) ReflectionCache.loadClass(c,
                                        24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        326 - TextUtils.getCapsMode("", 0, 0));
                                byte seed = (byte) -1;
                                Object[] name = new Object[1];
                                decodeString(seed, (byte) (seed & 0x38), (byte) 0, name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1309002840, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    result[cursor.position] = (char) (table[bytes[cursor.length - 1 - cursor.position] + base] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(1309002840);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0),
                                    23 - Drawable.resolveOpacity(0, 0), android.os.Process.getGidForName("") + 327);
                            byte seed = (byte) -1;
                            Object[] name = new Object[1];
                            decodeString(seed, (byte) (seed & 0x38), (byte) 0, name);
                            method = holder.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1309002840, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
            }
            // Decode from the char input.
            if ((decodeChars ? 0 : 1) != 1) {
                cursor.length = chars.length;
                char[] result = new char[cursor.length];
                cursor.position = 0;
                while ((cursor.position < cursor.length ? 0 : 1) != 1) {
                    result[cursor.position] = (char) (table[chars[cursor.length - 1 - cursor.position] - base] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(1309002840);
                        if (method == null) {
                            char c = (char) (android.os.Process.myTid() >> 22);
                            int nameLength = KeyEvent.normalizeMetaState(0) + 23;
                            float length = PointF.length(0.0F, 0.0F);
                            Class holder = (Class) ReflectionCache.loadClass(c, nameLength,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 326);
                            byte seed = (byte) -1;
                            Object[] name = new Object[1];
                            decodeString(seed, (byte) (seed & 0x38), (byte) 0, name);
                            method = holder.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1309002840, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Decode from the int input.
            int position = 0;
            cursor.length = ints.length;
            char[] result = new char[cursor.length];
            while (true) {
                cursor.position = position;
                if (cursor.position >= cursor.length) {
                    out[0] = new String(result);
                    return;
                }
                try {
                    int counter = loopCounterB + 89;
                    loopCounterA = counter % 128;
                    int unusedParity = counter % 2;
                } catch (Exception ex) {
                    e = ex;
                    break;
                }
                result[cursor.position] = (char) (table[ints[cursor.length - 1 - cursor.position] - base] - shift);
                position = cursor.position + 1;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void decodeString(short start, byte seed, short count, Object[] out) {
        int value = seed + 66;
        byte[] data = encodedBytes;
        int index = start + 4;
        int size = 1 - count * 3;
        byte[] result = new byte[size];
        int position;
        if (data == null) {
            value = -index + size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte current = data[index];
            position = next;
            value = -current + value;
        }
    }

    static void initDecoderState() {
        decodeChars = true;
        decodeBytes = true;
        keyOffset = 227797844;
        alphabet = new char[]{};
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
