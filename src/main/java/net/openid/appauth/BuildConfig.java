package net.openid.appauth;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.ClassResolver;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    private static int keyMask;
    private static char keyChar;
    private static long keyLong;

    public static final byte[] encodedBytes = {};
    public static final int seed;
    private static int outerIndex;
    private static int innerIndex;
    private static int stateA;
    private static int stateB;

    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        seed = 177;
        outerIndex = 0;
        innerIndex = 1;
        stateA = 0;
        stateB = 1;
        initKeys();

        char packageNameKey = (char) (KeyEvent.keyCodeFromString("") + 65390);
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int packageNameExtra = quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1;
        Object[] packageNameResult = new Object[1];
        decryptString(packageNameKey, new char[] {}, new char[] {}, new char[] {}, packageNameExtra, packageNameResult);
        LIBRARY_PACKAGE_NAME = ((String) packageNameResult[0]).intern();

        char buildTypeKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        int buildTypeExtra = 303013031 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] buildTypeResult = new Object[1];
        decryptString(buildTypeKey, new char[] {}, new char[] {}, new char[] {}, buildTypeExtra, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();

        int counter = stateB + 121;
        stateA = counter % 128;
        int parity = counter % 2;
    }

    static void initKeys() {
        keyMask = -1864257452;
        keyChar = '\u3d9a';
        keyLong = -5394965098758295468L;
    }

    // Builds a string from encodedBytes by running sums; the result is stored in result[0].
    private static void decodeBytes(int off, int offsetTail, short length, Object[] result) {
        int outLength = length * 2 + 1;
        int value = offsetTail + 109;
        int index = 3 - off * 4;
        byte[] source = encodedBytes;
        byte[] out = new byte[outLength];
        int position = 0;
        if (source == null) {
            value += outLength;
        }

        while (true) {
            index++;
            int next = position + 1;
            out[position] = (byte) value;
            if (next == outLength) {
                result[0] = new String(out, 0);
                return;
            }
            value = source[index] + value;
            position = next;
        }
    }

    // Decrypts the ciphertext with the given key parts; the plain string is stored in result[0].
    private static void decryptString(char key, char[] keyPartA, char[] keyPartB, char[] ciphertext, int additionalKey, Object[] result) {
        try {
            CipherState state = new CipherState();
            int keyALength = keyPartA.length;
            char[] keyA = new char[keyALength];
            int keyBLength = keyPartB.length;
            char[] keyB = new char[keyBLength];
            int ciphertextLength;
            char[] plain;
            try {
                System.arraycopy(keyPartA, 0, keyA, 0, keyALength);
                System.arraycopy(keyPartB, 0, keyB, 0, keyBLength);
                keyA[0] ^= key;
                keyB[2] += (char) additionalKey;
                ciphertextLength = ciphertext.length;
                plain = new char[ciphertextLength];
                state.index = 0;
            } catch (Exception e) {
                throw e;
            }

            while (state.index < ciphertextLength) {
                int counter = outerIndex + 17;
                innerIndex = counter % 128;
                int parity = counter % 2;

                int firstIndex;
                try {
                    Object[] args = {state};
                    Object cached = ClassResolver.methodCache.get(-453584888);
                    if (cached == null) {
                        Class resolved = (Class) ClassResolver.resolveClass((char) (TextUtils.indexOf("", "", 0, 0) + 3745),
                                3 - TextUtils.getOffsetBefore("", 0), 678 - ImageFormat.getBitsPerPixel(0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        decodeBytes(first, second, (byte) second, methodName);
                        cached = resolved.getMethod((String) methodName[0], Object.class);
                        ClassResolver.methodCache.put(-453584888, cached);
                    }
                    firstIndex = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int secondIndex;
                try {
                    Object[] args = {state};
                    Object cached = ClassResolver.methodCache.get(-118817200);
                    if (cached == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char classKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int classLength = 3 - Drawable.resolveOpacity(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class resolved = (Class) ClassResolver.resolveClass(classKey, classLength,
                                752 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] methodName = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), methodName);
                        cached = resolved.getMethod((String) methodName[0], Object.class);
                        ClassResolver.methodCache.put(-118817200, cached);
                    }
                    secondIndex = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int mixedA = keyA[state.index % 4] * 32718;
                char keyBChar = keyB[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyBChar;
                    args[1] = mixedA;
                    args[0] = state;
                    Object cached = ClassResolver.methodCache.get(-1172770997);
                    if (cached == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class resolved = (Class) ClassResolver.resolveClass((char) (44427
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16, 202 - Color.red(0));
                        byte first = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeBytes(first, (byte) (first | 6), first, methodName);
                        cached = resolved.getMethod((String) methodName[0], Object.class, int.class, int.class);
                        ClassResolver.methodCache.put(-1172770997, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int mixedB = keyA[secondIndex] * 32718;
                char otherKeyBChar = keyB[firstIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) otherKeyBChar;
                    args[0] = mixedB;
                    Object cached = ClassResolver.methodCache.get(982441041);
                    if (cached == null) {
                        char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int classLength = 15 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class resolved = (Class) ClassResolver.resolveClass(classKey, classLength,
                                381 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte second = (byte) encodedBytes.length;
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 0, second, (byte) (second - 4), methodName);
                        cached = resolved.getMethod((String) methodName[0], int.class, int.class);
                        ClassResolver.methodCache.put(982441041, cached);
                    }
                    mixedChar = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                keyB[secondIndex] = mixedChar;
                keyA[secondIndex] = state.currentChar;
                int position = state.index;
                char cipherChar = ciphertext[state.index];
                plain[position] = (char) (int) (keyA[secondIndex] ^ cipherChar ^ (keyLong ^ 0xb5213bd390e1b054L)
                        ^ (int) (keyMask ^ 0xb5213bd390e1b054L) ^ (char) (int) (keyChar ^ 0xb5213bd390e1b054L));
                state.index++;
            }

            String decrypted = new String(plain);
            int counter = innerIndex + 95;
            outerIndex = counter % 128;
            int parity = counter % 2;
            result[0] = decrypted;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
