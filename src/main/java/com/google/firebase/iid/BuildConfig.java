package com.google.firebase.iid;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import common.CharDecodeState;
import common.ReflectionCache;

public final class BuildConfig {
    public static final byte[] $$a = {};
    public static final int $$b;
    public static final String VERSION_NAME;
    private static long valueOf;
    private static int $10;
    private static int $11;
    private static int invoke;
    private static int invokeSuspend;

    static {
        $$b = 140;
        $10 = 0;
        $11 = 1;
        invoke = 0;
        invokeSuspend = 1;
        create();
        int key = 63463 - Gravity.getAbsoluteGravity(0, 0);
        char[] encoded = {};
        Object[] out = new Object[1];
        a(key, encoded, out);
        VERSION_NAME = ((String) out[0]).intern();
        int counter = invokeSuspend + 105;
        invoke = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 1) {
            try {
                int quotient = 44 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Sets the key mask used while decoding in a().
    static void create() {
        valueOf = 9222821019156581755L;
    }

    // Decodes an encoded char array; the per-char steps run through reflectively resolved helpers.
    private static void a(int key, char[] encoded, Object[] out) {
        try {
            CharDecodeState state = new CharDecodeState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < encoded.length) {
                int counter = $11 + 55;
                $10 = counter % 128;
                if (counter % 2 != 0) {
                    int index = state.index;
                    char ch = encoded[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        Object method = ReflectionCache.methods.get(-320378154);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class targetClass = (Class) ReflectionCache.invoke((char) (1
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    3 - ExpandableListView.getPackedPositionGroup(0L),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 580);
                            byte seed = (byte) 0;
                            byte lengthSeed = (byte) seed;
                            Object[] nameOut = new Object[1];
                            b(seed, lengthSeed, (byte) (lengthSeed - 1), nameOut);
                            method = targetClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-320378154, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = value % (valueOf ^ 0x1026686f9bc50bceL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-413032505);
                        if (method == null) {
                            char classKey = (char) (46199 - (KeyEvent.getMaxKeyCode() >> 16));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class targetClass = (Class) ReflectionCache.invoke(classKey,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 788);
                            byte seed = (byte) 1;
                            byte lengthSeed = (byte) (seed - 1);
                            Object[] nameOut = new Object[1];
                            b(seed, lengthSeed, (byte) (lengthSeed - 1), nameOut);
                            method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-413032505, method);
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
                try {
                    int index = state.index;
                    char ch = encoded[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        Object method = ReflectionCache.methods.get(-320378154);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.invoke((char) (ExpandableListView.getPackedPositionChild(0L)
                                    + 1), TextUtils.lastIndexOf("", '0') + 4, (android.os.Process.myPid() >> 22) + 580);
                            byte seed = (byte) 0;
                            byte lengthSeed = (byte) seed;
                            Object[] nameOut = new Object[1];
                            b(seed, lengthSeed, (byte) (lengthSeed - 1), nameOut);
                            method = targetClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-320378154, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = value ^ (valueOf ^ 0x1026686f9bc50bceL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-413032505);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.invoke((char) (46199
                                    - (ViewConfiguration.getEdgeSlop() >> 16)), TextUtils.indexOf("", "", 0, 0) + 3,
                                    ExpandableListView.getPackedPositionGroup(0L) + 789);
                            byte seed = (byte) 1;
                            byte lengthSeed = (byte) (seed - 1);
                            Object[] nameOut = new Object[1];
                            b(seed, lengthSeed, (byte) (lengthSeed - 1), nameOut);
                            method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-413032505, method);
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
            char[] chars = new char[length];
            state.index = 0;
            while ((state.index < encoded.length ? 20 : 91) != 91) {
                int counter = $10 + 51;
                $11 = counter % 128;
                int parity = counter % 2;
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-413032505);
                    if (method == null) {
                        char classKey = (char) (46199 - KeyEvent.keyCodeFromString(""));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class targetClass = (Class) ReflectionCache.invoke(classKey,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 3, 789 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte seed = (byte) 1;
                        byte lengthSeed = (byte) (seed - 1);
                        Object[] nameOut = new Object[1];
                        b(seed, lengthSeed, (byte) (lengthSeed - 1), nameOut);
                        method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-413032505, method);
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
            String result = new String(chars);
            int counter = $11 + 35;
            $10 = counter % 128;
            if ((counter % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((Object) null).hashCode();
                    out[0] = result;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            out[0] = result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Builds a method name from the $$a byte table.
    private static void b(byte valueSeed, byte lengthSeed, byte offsetSeed, Object[] out) {
        int length = 1 - lengthSeed * 3;
        byte[] source = $$a;
        int value = 105 - valueSeed * 3;
        int index = offsetSeed + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            value = last + -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            index++;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            value += -source[index];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
