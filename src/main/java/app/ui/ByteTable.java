package app.ui;

import java.util.Map;

public final class ByteTable implements FieldIdReader {
    private static byte[] data;

    public static final int COUNT;

    private static final Map<String, Integer> lookup;

    static {
        try {
            byte[] bs = new byte[7395];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bs, 0, 7395);
            data = bs;
            COUNT = 26;
            lookup = buildLookup();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
