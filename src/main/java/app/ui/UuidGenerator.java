package app.ui;

import java.util.UUID;

public final class UuidGenerator {

    /**
     * Builds a version-1, time-based UUID. Milliseconds become 100 ns ticks plus the fixed
     * version-1 epoch offset, e.g. millis 0 gives 122192928000000000.
     */
    public static UUID generate() {
        long currentTimeMillis = System.currentTimeMillis();
        long CURRENT_TIME_MILLIS = currentTimeMillis * 10000L + 122192928000000000L;
        long ensureMonotonic = UuidGenerator.ensureMonotonic(CURRENT_TIME_MILLIS);

        long field1 = (ensureMonotonic << 32) & 0xFFFFFFFF00000000L;
        long field2 = (ensureMonotonic & 0xFFFF00000000L) >>> 16;
        // 0x1000 sets version 1 in the top nibble of time_hi.
        long field3 = 0x1000L | ((ensureMonotonic & 0xFFFFFFFFFFFF0000L) >>> 48);
        long mostSigBits = field1 | field2 | field3;
        return new UUID(mostSigBits, UuidNode.getNode());
    }

    private static long lastTimestamp = Long.MIN_VALUE;

    /**
     * Returns a strictly increasing timestamp per process. If the clock stalls or goes back, it
     * returns previous + 1.
     */
    private static long ensureMonotonic(long CURRENT_TIME_MILLIS) {
        synchronized (UuidGenerator.class) {
            long prev = lastTimestamp;
            if (CURRENT_TIME_MILLIS > prev) {
                lastTimestamp = CURRENT_TIME_MILLIS;
                return CURRENT_TIME_MILLIS;
            } else {
                lastTimestamp = prev + 1;
                return lastTimestamp;
            }
        }
    }
}
