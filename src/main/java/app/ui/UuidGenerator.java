/*
 * Builds version 1 UUIDs. The current time, in 100-nanosecond units plus a fixed offset, is made
 * strictly increasing and packed into the high 64 bits, and the low 64 bits come from UuidNode.
 */
package app.ui;

import java.util.UUID;

public final class UuidGenerator {

    public static UUID generate() {
        long currentTimeMillis = System.currentTimeMillis();
        long timestamp = currentTimeMillis * 10000L + 122192928000000000L;
        long monotonicTimestamp = UuidGenerator.ensureMonotonic(timestamp);

        long timeLow = (monotonicTimestamp << 32) & 0xFFFFFFFF00000000L;
        long timeMid = (monotonicTimestamp & 0xFFFF00000000L) >>> 16;
        long timeHiAndVersion = 0x1000L | ((monotonicTimestamp & 0xFFFFFFFFFFFF0000L) >>> 48);
        long mostSigBits = timeLow | timeMid | timeHiAndVersion;
        return new UUID(mostSigBits, UuidNode.getNode());
    }

    private static long lastTimestamp = Long.MIN_VALUE;

    /**
     * Two calls with the same timestamp T return T, then T+1. A clock that steps backwards keeps
     * counting up from the last value returned.
     */
    private static long ensureMonotonic(long timestamp) {
        synchronized (UuidGenerator.class) {
            long prev = lastTimestamp;
            if (timestamp > prev) {
                lastTimestamp = timestamp;
                return timestamp;
            } else {
                lastTimestamp = prev + 1;
                return lastTimestamp;
            }
        }
    }
}
