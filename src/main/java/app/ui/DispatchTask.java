/*
 * Runnable that forwards a stored event name to an executor reached through the dispatcher, plus
 * static helpers: a guard that returns false, a byte-to-lowercase-hex encoder and a group of
 * integer constants. run depends on the three-argument constructor having set the dispatcher.
 */
package app.ui;

import android.content.Context;
import androidx.work.WorkerParameters;

public final class DispatchTask implements Runnable {
    private EventDispatcher dispatcher;
    private String eventName;
    private WorkerParameters.CustomActionResultReceiver callback;

    static {
        // Unused list of system package prefixes.
        String[] prefixes = {"android.", "com.android.", "dalvik.", "java.", "javax."};
    }

    public DispatchTask() {
    }

    public DispatchTask(EventDispatcher dispatcher, String eventName, WorkerParameters.CustomActionResultReceiver callback) {
        this.dispatcher = dispatcher;
        this.eventName = eventName;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // With the no-argument constructor dispatcher stays null, so this line throws
        // NullPointerException.
        this.dispatcher.dispatcher.execute(this.eventName);
    }

    /**
     * Returns false for every input; a null context or throwable only raises and catches an
     * exception inside the method.
     */
    public static boolean logSafely(Context context, Throwable th) {
        if (context == null || th == null) {
            try {
                throw new NullPointerException("null reference");
            } catch (Exception e) {
                // The missing argument is swallowed; the result stays false.
            }
        }
        return false;
    }

    public static final class HexEncoder implements Encoder {
        EncoderCallbacks.Callback callback;
        private BasicNetwork network;

        public HexEncoder(EncoderCallbacks.Callback callback, BasicNetwork basicNetwork) {
            this.callback = callback;
            this.network = basicNetwork;
        }

        public HexEncoder() {
        }

        public static String encode(byte[] bytes) {
            // Two characters per byte, so an empty array yields an empty string.
            char[] chars = new char[(bytes.length << 1)];
            int i = 0;
            for (int j = 0; j < bytes.length; j++) {
                // Masking drops sign extension: byte -85 becomes 171, giving high nibble 10 ('a')
                // and low nibble 11 ('b'), so that byte encodes as "ab".
                int value = bytes[j] & 255;
                int next = i + 1;
                char[] digits = HEX_DIGITS;
                chars[i] = digits[value >>> 4];
                // i advances two slots per byte, keeping each high digit directly before its low
                // digit.
                i = next + 1;
                chars[next] = digits[value & 15];
            }
            return new String(chars);
        }

        /**
         * Lowercase digits indexed by nibble value 0 through 15.
         */
        private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }

    public static final class Ids {
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
        public static final int VALUE_8 = 8;
        public static final int VALUE_7 = 7;
        public static final int VALUE_5 = 5;
        public static final int VALUE_4 = 4;
        public static final int VALUE_6 = 6;
        public static final int VALUE_10 = 10;
        public static final int VALUE_9 = 9;
        public static final int VALUE_3 = 3;
        public static final int VALUE_0 = 0;

        public static final int[] ATTRS = {16842948, 16842993, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968962, 2130969132, 2130969172, 2130969197};
    }
}
