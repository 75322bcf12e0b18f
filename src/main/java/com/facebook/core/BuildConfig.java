package com.facebook.core;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.DecoderCursor;
import decoder.DecoderRuntime;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    private static long xorKey;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final byte[] encodedBytes = {};
    private static int branchSeed;
    private static int decodeIndex;
    public static final int encodedLength;
    private static int decodeIndexNext;
    private static int branchState;
    private static char[] encryptedChars;
    public static final String BUILD_TYPE;

    static {
        encodedLength = 12;
        BuildConfig.decodeIndex = 0;
        BuildConfig.decodeIndexNext = 1;
        BuildConfig.branchSeed = 0;
        BuildConfig.branchState = 1;
        initKeys();
        char a = (char)(TextUtils.indexOf((CharSequence)"", '0') + 1);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int j = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int c = 18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decryptString(a, j, c, result);
        LIBRARY_PACKAGE_NAME = ((String)result[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        char b2 = (char)(minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
        int arg2 = 17 - ExpandableListView.getPackedPositionType(0L);
        int c2 = ExpandableListView.getPackedPositionChild(0L) + 8;
        Object[] result2 = new Object[1];
        decryptString(b2, arg2, c2, result2);
        BUILD_TYPE = ((String)result2[0]).intern();
        final int state = BuildConfig.branchSeed + 9;
        BuildConfig.branchState = state % 128;
        final int n2 = state % 2;
    }

    static void initKeys() {
        BuildConfig.encryptedChars = new char[]{};
        BuildConfig.xorKey = 6507222596560466969L;
    }

    private static void decryptName(final int n, final short s, final byte b, final Object[] array) {
        int n2 = 3 - s * 4;
        int n3 = n + 99;
        final byte[] encodedBytes = BuildConfig.encodedBytes;
        final int n4 = b * 4 + 1;
        final byte[] array2 = new byte[n4];
        int n5 = -1;
        final int n6 = n4 - 1;
        if (encodedBytes == null) {
            n3 = -n3 + n2;
            n5 = -1;
        }
        while (true) {
            ++n5;
            array2[n5] = (byte)n3;
            if (n5 == n6) {
                array[0] = new String(array2, 0);
                return;
            }
            n2 += 1;
            n3 = -encodedBytes[n2] + n3;
        }
    }

    // Decodes n2 characters of encryptedChars starting at n and stores the string in array[0].
    private static void decryptString(final char c, final int n, final int n2, final Object[] array) {
        try {
            final DecoderCursor cursor = new DecoderCursor();
            final long[] array2 = new long[n2];
            cursor.position = 0;
            while (cursor.position < n2) {
                final int position = cursor.position;
                final char encrypted = encryptedChars[n + cursor.position];
                long longValue;
                try {
                    final Object[] obj = {(int)encrypted};
                    Object m = DecoderRuntime.methodCache.get(15817873);
                    if (m == null) {
                        final char classKey = (char)(ExpandableListView.getPackedPositionChild(0L) + 1);
                        final float length = PointF.length(0.0F, 0.0F);
                        final Class cls = (Class)DecoderRuntime.loadClass(classKey, 3 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                745 - TextUtils.getOffsetAfter("", 0));
                        final byte b = (byte)0;
                        final byte b1 = (byte)b;
                        final Object[] name = new Object[1];
                        decryptName(b, b1, (byte)b1, name);
                        m = cls.getMethod((String)name[0], int.class);
                        DecoderRuntime.methodCache.put(15817873, m);
                    }
                    longValue = (Long)((Method)m).invoke(null, obj);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final long index = cursor.position;
                final long key = BuildConfig.xorKey;
                long longValue2;
                try {
                    final Object[] obj = new Object[4];
                    obj[3] = (int)c;
                    obj[2] = key;
                    obj[1] = index;
                    obj[0] = longValue;
                    Object m = DecoderRuntime.methodCache.get(-1472318338);
                    if (m == null) {
                        final char classKey = (char)(ExpandableListView.getPackedPositionType(0L) + 16754);
                        final int classOffset = 16 - (ViewConfiguration.getEdgeSlop() >> 16);
                        final long elapsedRealtime = SystemClock.elapsedRealtime();
                        final Class cls = (Class)DecoderRuntime.loadClass(classKey, classOffset,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 427);
                        final byte b = (byte)1;
                        final byte b1 = (byte)(b - 1);
                        final Object[] name = new Object[1];
                        decryptName(b, b1, (byte)b1, name);
                        m = cls.getMethod((String)name[0], long.class, long.class, long.class, int.class);
                        DecoderRuntime.methodCache.put(-1472318338, m);
                    }
                    longValue2 = (Long)((Method)m).invoke(null, obj);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                array2[position] = longValue2;
                try {
                    final Object[] obj = new Object[2];
                    obj[1] = cursor;
                    obj[0] = cursor;
                    Object m = DecoderRuntime.methodCache.get(-54420796);
                    if (m == null) {
                        m = ((Class)DecoderRuntime.loadClass((char)(TextUtils.getOffsetBefore("", 0) + 44272),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                                871 - TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class, Object.class);
                        DecoderRuntime.methodCache.put(-54420796, m);
                    }
                    ((Method)m).invoke(null, obj);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final int n4 = BuildConfig.decodeIndex + 13;
                BuildConfig.decodeIndexNext = n4 % 128;
                final int n5 = n4 % 2;
            }
            final char[] array3 = new char[n2];
            cursor.position = 0;
            while (cursor.position < n2) {
                array3[cursor.position] = (char)(int)array2[cursor.position];
                try {
                    final Object[] obj = new Object[2];
                    obj[1] = cursor;
                    obj[0] = cursor;
                    Object m = DecoderRuntime.methodCache.get(-54420796);
                    if (m == null) {
                        m = ((Class)DecoderRuntime.loadClass((char)((ViewConfiguration.getWindowTouchSlop() >> 8) + 44272),
                                TextUtils.indexOf("", "", 0) + 19, 871 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        DecoderRuntime.methodCache.put(-54420796, m);
                    }
                    ((Method)m).invoke(null, obj);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final int n4 = BuildConfig.decodeIndex + 21;
                BuildConfig.decodeIndexNext = n4 % 128;
                final int n5 = n4 % 2;
            }
            final String s = new String(array3);
            final int n4 = BuildConfig.decodeIndex + 41;
            BuildConfig.decodeIndexNext = n4 % 128;
            if (n4 % 2 == 0) {
                ((Object)null).hashCode();
                array[0] = s;
                return;
            }
            array[0] = s;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
