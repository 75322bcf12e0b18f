/*
 * Computes once, at class load, the low 64 bits shared by every UUID from UuidGenerator: a random
 * 32-bit node plus a random 14-bit clock sequence, fixed for the process.
 */
package app.ui;

import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

public final class UuidNode {

    static long getNode() {
        return node;
    }

    private static long node;
    private static String configuredNode = null;

    static {
        new AtomicLong(Long.MIN_VALUE);
        final Random random = new Random();
        long node;
        if (configuredNode != null) {
            // perform optional parsing of configured node ID
            node = Long.parseLong(configuredNode, 16) | Long.MIN_VALUE;
        } else {
            byte[] bytes = new byte[4];
            new Random().nextBytes(bytes);
            // Starting from Long.MIN_VALUE sets the top bit, and the clock sequence stops at bit
            // 61, so the top two bits read 1 then 0.
            node = Long.MIN_VALUE;
            node |= (bytes[0] << 24) & 0xFF000000L;
            node |= (bytes[1] << 16) & 0xFF0000;
            node |= (bytes[2] << 8) & 0xFF00;
            node |= (bytes[3]) & 0xFF;
        }
        // add the clock sequence to the node
        final long clockSequence = ((long) (random.nextDouble() * 0x3FFF)) << 48;
        node |= clockSequence;
        UuidNode.node = node;
    }
}
