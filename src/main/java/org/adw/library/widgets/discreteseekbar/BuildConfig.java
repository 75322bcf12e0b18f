package org.adw.library.widgets.discreteseekbar;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.ClassResolver;
import runtime.DecodeState;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 2;

    private static int seedCreate;

    private static short[] shortTable;

    private static int seedSuspend;

    private static byte[] byteTable;

    private static int seedValues;

    public static final byte[] encodedBytes = {};

    public static final int sentinelValue;

    private static int stateA;

    private static int stateB;

    private static int indexCounter;

    private static int indexStep;

    public static final String VERSION_NAME;

    public static final String FLAVOR;

    public static final String BUILD_TYPE;

    public static final String APPLICATION_ID;

    static {
        sentinelValue = 129;
        stateA = 0;
        stateB = 1;
        indexCounter = 0;
        indexStep = 1;
        initTables();

        long threadTime = SystemClock.currentThreadTimeMillis();
        short nameShift = (short) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 59);
        float minVolume = AudioTrack.getMinVolume();
        int nameLengthKey = -53 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        long threadTime2 = SystemClock.currentThreadTimeMillis();
        int nameStepKey = -8808806 - (threadTime2 < -1L ? -1 : threadTime2 == -1L ? 0 : 1);
        int nameOffset = -910181954 - TextUtils.getCapsMode("", 0, 0);
        byte nameMask = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] nameResult = new Object[1];
        decodeString(nameShift, nameLengthKey, nameStepKey, nameOffset, nameMask, nameResult);
        VERSION_NAME = ((String) nameResult[0]).intern();

        FLAVOR = "";

        short typeShift = (short) (-10 - TextUtils.getTrimmedLength(""));
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int typeLengthKey = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 52;
        int typeStepKey = -8808742 - TextUtils.getCapsMode("", 0, 0);
        int typeOffset = -910181950 - (android.os.Process.myPid() >> 22);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte typeMask = (byte) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] typeResult = new Object[1];
        decodeString(typeShift, typeLengthKey, typeStepKey, typeOffset, typeMask, typeResult);
        BUILD_TYPE = ((String) typeResult[0]).intern();

        float scrollFriction = ViewConfiguration.getScrollFriction();
        short idShift = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 70);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int idLengthKey = -19 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        int idStepKey = TextUtils.indexOf("", "", 0, 0) - 8808745;
        int idOffset = TextUtils.lastIndexOf("", '0') - 910181943;
        byte idMask = (byte) (android.os.Process.myPid() >> 22);
        Object[] idResult = new Object[1];
        decodeString(idShift, idLengthKey, idStepKey, idOffset, idMask, idResult);
        APPLICATION_ID = ((String) idResult[0]).intern();

        int step = indexStep + 1;
        indexCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Decodes a string from the byte or short table and stores it in {@code out[0]}.
     */
    private static void decodeString(short shift, int lengthKey, int stepKey, int offset, byte mask, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seed = BuildConfig.seedCreate;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = lengthKey;
                Object method = ClassResolver.methodCache.get(-2000315207);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    Class resolved = (Class) ClassResolver.loadClass((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                            + 30639), 3 - View.MeasureSpec.getSize(0), 565 - View.MeasureSpec.getSize(0));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) -second, name);
                    method = resolved.getMethod((String) name[0], int.class, int.class);
                    ClassResolver.methodCache.put(-2000315207, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int tableMode;
            if (length == -1) {
                int counter = stateB + 71;
                stateA = counter % 128;
                int parity = counter % 2;
                tableMode = 1;
            } else {
                tableMode = 0;
            }
            if (tableMode != 0) {
                byte[] bytes = BuildConfig.byteTable;
                if (bytes != null) {
                    int counter = stateB + 103;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int j = 0; j < count; j++) {
                        byte raw = bytes[j];
                        byte converted;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ClassResolver.methodCache.get(16413693);
                            if (method == null) {
                                char key = (char) Color.alpha(0);
                                int kind = 2 - TextUtils.indexOf("", '0');
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class resolved = (Class) ClassResolver.loadClass(key, kind,
                                        745 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 2);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 3), name);
                                method = resolved.getMethod((String) name[0], int.class);
                                ClassResolver.methodCache.put(16413693, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[j] = converted;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    byte[] table = BuildConfig.byteTable;
                    int tableSeed = BuildConfig.seedValues;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = tableSeed;
                        args[0] = offset;
                        Object method = ClassResolver.methodCache.get(-2000315207);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class resolved = (Class) ClassResolver.loadClass((char) ((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 30638), Drawable.resolveOpacity(0, 0) + 3,
                                    565 - KeyEvent.keyCodeFromString(""));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) -second, name);
                            method = resolved.getMethod((String) name[0], int.class, int.class);
                            ClassResolver.methodCache.put(-2000315207, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0xd75203b1ca60e619L)
                            + (int) (BuildConfig.seedCreate ^ 0xd75203b1ca60e619L));
                    int counter = stateA + 61;
                    stateB = counter % 128;
                    int parity = counter % 2;
                } else {
                    length = (short) ((short) (int) (shortTable[offset + (int) (BuildConfig.seedValues ^ 0xd75203b1ca60e619L)]
                            ^ 0xd75203b1ca60e619L) + (int) (BuildConfig.seedCreate ^ 0xd75203b1ca60e619L));
                }
            }
            if (length > 0) {
                state.index = offset + length - 2 + (int) (BuildConfig.seedValues ^ 0xd75203b1ca60e619L) + (tableMode != 0 ? 1 : 0);
                int suspendSeed = BuildConfig.seedSuspend;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = suspendSeed;
                    args[1] = stepKey;
                    args[0] = state;
                    Object method = ClassResolver.methodCache.get(-1256552529);
                    if (method == null) {
                        char key = (char) (50835 - Color.blue(0));
                        int kind = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29;
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        Class resolved = (Class) ClassResolver.loadClass(key, kind,
                                (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 297);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) (second - 1), name);
                        method = resolved.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ClassResolver.methodCache.put(-1256552529, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                byte[] bytes = BuildConfig.byteTable;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    int j = 0;
                    while (j < count) {
                        decoded[j] = (byte) (int) (bytes[j] ^ 0xd75203b1ca60e619L);
                        j++;
                        int counter = stateA + 77;
                        stateB = counter % 128;
                        int parity = counter % 2;
                    }
                    bytes = decoded;
                }
                int useBytes;
                if (bytes != null) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                state.count = 1;
                while (state.count < length) {
                    int counter = stateA + 41;
                    stateB = counter % 128;
                    byte rawByte;
                    short rawShort;
                    if (counter % 2 == 0) {
                        // deliberately throws a NullPointerException
                        int unused = ((Object[]) null).length;
                    }
                    if (useBytes == 0) {
                        rawShort = (short) (int) (shortTable[state.index--] ^ 0xd75203b1ca60e619L);
                        state.current = (char) (state.previous + ((short) (rawShort + shift) ^ mask));
                    } else {
                        rawByte = (byte) (int) (BuildConfig.byteTable[state.index--] ^ 0xd75203b1ca60e619L);
                        state.current = (char) (state.previous + ((byte) (rawByte + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds a method name from {@link #encodedBytes} and stores it in {@code out[0]}.
     */
    private static void decodeMethodName(int halfLength, byte start, int position, Object[] out) {
        int index = position + 4;
        int length = 1 - halfLength * 2;
        int value = start + 117;
        byte[] source = encodedBytes;
        byte[] chars = new byte[length];
        int count;
        if (source == null) {
            value = length + index;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            index++;
            chars[count] = (byte) value;
            if (++count == length) {
                out[0] = new String(chars, 0);
                return;
            }
            value += source[index];
        }
    }

    static void initTables() {
        seedValues = -64970661;
        seedCreate = -899619293;
        seedSuspend = -890859647;
        byteTable = new byte[]{};
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
