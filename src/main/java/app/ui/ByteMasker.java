package app.ui;

public class ByteMasker {
    // XORs every byte whose index bit is set in bitMask with income.
    public static void mask(byte[] data, byte income, long bitMask) {
        int i = 0;
        while (i < data.length) {
            // Java shifts a long by i mod 64, so index 64 reuses bit 0.
            if (((((long) 1) << i) & bitMask) != 0) {
                int n2 = i;
                data[n2] = (byte) (data[n2] ^ income);
            }
            i++;
        }
    }
}
