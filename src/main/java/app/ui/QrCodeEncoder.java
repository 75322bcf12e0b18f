package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Writes text as a QR code: picks the mode (numeric, alphanumeric or byte) and the smallest
 * version that holds it, adds Reed-Solomon error correction over GaloisField.QR_CODE_FIELD_256,
 * places the modules, picks the mask with the lowest penalty, and scales the code into the
 * requested size with a quiet zone.
 */
public final class QrCodeEncoder {
    private static final String ALPHANUMERIC = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";

    // Error correction codewords per block and number of blocks, by level (L, M, Q, H) and
    // version (index 0 unused), as the QR code standard tabulates them.
    private static final int[][] ECC_PER_BLOCK = {
            {-1, 7, 10, 15, 20, 26, 18, 20, 24, 30, 18, 20, 24, 26, 30, 22, 24, 28, 30, 28, 28, 28, 28, 30, 30, 26, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30},
            {-1, 10, 16, 26, 18, 24, 16, 18, 22, 22, 26, 30, 22, 22, 24, 24, 28, 28, 26, 26, 26, 26, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28},
            {-1, 13, 22, 18, 26, 18, 24, 18, 22, 20, 24, 28, 26, 24, 20, 30, 24, 28, 28, 26, 30, 28, 30, 30, 30, 30, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30},
            {-1, 17, 28, 22, 16, 22, 28, 26, 26, 24, 28, 24, 28, 22, 24, 24, 30, 28, 28, 26, 28, 30, 24, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30}};
    private static final int[][] NUM_BLOCKS = {
            {-1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 4, 4, 4, 4, 4, 6, 6, 6, 6, 7, 8, 8, 9, 9, 10, 12, 12, 12, 13, 14, 15, 16, 17, 18, 19, 19, 20, 21, 22, 24, 25},
            {-1, 1, 1, 1, 2, 2, 4, 4, 4, 5, 5, 5, 8, 9, 9, 10, 10, 11, 13, 14, 16, 17, 17, 18, 20, 21, 23, 25, 26, 28, 29, 31, 33, 35, 37, 38, 40, 43, 45, 47, 49},
            {-1, 1, 1, 2, 2, 4, 4, 6, 6, 8, 8, 8, 10, 12, 16, 12, 17, 16, 18, 21, 20, 23, 23, 25, 27, 29, 34, 34, 35, 38, 40, 43, 45, 48, 51, 53, 56, 59, 62, 65, 68},
            {-1, 1, 1, 2, 4, 4, 4, 5, 6, 8, 8, 11, 11, 16, 16, 18, 16, 19, 21, 25, 25, 25, 34, 30, 32, 35, 37, 40, 42, 45, 48, 51, 54, 57, 60, 63, 66, 70, 74, 77, 81}};

    private static final int MODE_NUMERIC = 1;
    private static final int MODE_ALPHANUMERIC = 2;
    private static final int MODE_BYTE = 4;
    private static final int MODE_ECI = 7;

    public QrMatrix encode(String contents, QrBarcodeType format, int width, int height,
                           Map<QrHintType, ?> hints) throws QrWriterException {
        if (contents == null || contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != QrBarcodeType.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        }
        QrErrorLevel level = QrErrorLevel.L;
        int margin = 4;
        String charset = null;
        if (hints != null) {
            Object value = hints.get(QrHintType.ERROR_CORRECTION);
            if (value != null) {
                level = value instanceof QrErrorLevel ? (QrErrorLevel) value : QrErrorLevel.valueOf(value.toString());
            }
            value = hints.get(QrHintType.MARGIN);
            if (value != null) {
                margin = Integer.parseInt(value.toString());
            }
            value = hints.get(QrHintType.CHARACTER_SET);
            if (value != null) {
                charset = value.toString();
            }
        }
        return render(encodeModules(contents, level, charset), width, height, margin);
    }

    /** The bare code, one cell a module, without quiet zone. */
    public static QrMatrix encodeModules(String contents, QrErrorLevel level, String charsetName) throws QrWriterException {
        int mode = chooseMode(contents);
        byte[] bytes = null;
        int eci = -1;
        if (mode == MODE_BYTE) {
            Charset charset = StandardCharsets.ISO_8859_1;
            if (charsetName != null) {
                try {
                    charset = Charset.forName(charsetName);
                } catch (RuntimeException e) {
                    throw new QrWriterException(e);
                }
                if (!charset.equals(StandardCharsets.ISO_8859_1)) {
                    eci = eciOf(charset);
                }
            }
            bytes = contents.getBytes(charset);
        }
        int count = mode == MODE_BYTE ? bytes.length : contents.length();

        // smallest version whose data codewords hold the segment
        int version = 0;
        int dataCodewords = 0;
        int lvl = level.ordinal();
        for (int v = 1; v <= 40; v++) {
            int capacity = numRawDataModules(v) / 8 - ECC_PER_BLOCK[lvl][v] * NUM_BLOCKS[lvl][v];
            int needed = (eci >= 0 ? 12 : 0) + 4 + charCountBits(mode, v) + dataBitLength(mode, count);
            if (needed <= capacity * 8) {
                version = v;
                dataCodewords = capacity;
                break;
            }
        }
        if (version == 0) {
            throw new QrWriterException("Data too big");
        }

        BitBuffer bits = new BitBuffer();
        if (eci >= 0) {
            bits.append(MODE_ECI, 4);
            bits.append(eci, 8);
        }
        bits.append(mode, 4);
        bits.append(count, charCountBits(mode, version));
        if (mode == MODE_NUMERIC) {
            for (int i = 0; i < count; ) {
                int n = Math.min(3, count - i);
                bits.append(Integer.parseInt(contents.substring(i, i + n)), n * 3 + 1);
                i += n;
            }
        } else if (mode == MODE_ALPHANUMERIC) {
            int i = 0;
            for (; i + 1 < count; i += 2) {
                bits.append(ALPHANUMERIC.indexOf(contents.charAt(i)) * 45 + ALPHANUMERIC.indexOf(contents.charAt(i + 1)), 11);
            }
            if (i < count) {
                bits.append(ALPHANUMERIC.indexOf(contents.charAt(i)), 6);
            }
        } else {
            for (byte b : bytes) {
                bits.append(b & 0xFF, 8);
            }
        }
        int capacityBits = dataCodewords * 8;
        bits.append(0, Math.min(4, capacityBits - bits.size));
        bits.append(0, (8 - bits.size % 8) % 8);
        for (int pad = 0xEC; bits.size < capacityBits; pad ^= 0xEC ^ 0x11) {
            bits.append(pad, 8);
        }

        byte[] codewords = interleaveWithEc(bits.toBytes(), version, lvl);
        return place(codewords, version, level);
    }

    private static int chooseMode(String contents) {
        boolean numeric = true;
        boolean alphanumeric = true;
        for (int i = 0; i < contents.length(); i++) {
            char c = contents.charAt(i);
            if (c < '0' || c > '9') {
                numeric = false;
            }
            if (ALPHANUMERIC.indexOf(c) < 0) {
                alphanumeric = false;
            }
        }
        return numeric ? MODE_NUMERIC : alphanumeric ? MODE_ALPHANUMERIC : MODE_BYTE;
    }

    private static int eciOf(Charset charset) throws QrWriterException {
        if (charset.equals(StandardCharsets.UTF_8)) {
            return 26;
        }
        if (charset.equals(StandardCharsets.US_ASCII)) {
            return 27;
        }
        if (charset.equals(StandardCharsets.UTF_16BE)) {
            return 25;
        }
        throw new QrWriterException("Unsupported character set " + charset);
    }

    private static int charCountBits(int mode, int version) {
        int range = version <= 9 ? 0 : version <= 26 ? 1 : 2;
        if (mode == MODE_NUMERIC) {
            return new int[]{10, 12, 14}[range];
        }
        if (mode == MODE_ALPHANUMERIC) {
            return new int[]{9, 11, 13}[range];
        }
        return new int[]{8, 16, 16}[range];
    }

    private static int dataBitLength(int mode, int count) {
        if (mode == MODE_NUMERIC) {
            return count / 3 * 10 + new int[]{0, 4, 7}[count % 3];
        }
        if (mode == MODE_ALPHANUMERIC) {
            return count / 2 * 11 + (count % 2) * 6;
        }
        return count * 8;
    }

    /** Modules left for data and error correction after the function patterns. */
    static int numRawDataModules(int version) {
        int result = (16 * version + 128) * version + 64;
        if (version >= 2) {
            int numAlign = version / 7 + 2;
            result -= (25 * numAlign - 10) * numAlign - 55;
            if (version >= 7) {
                result -= 36;
            }
        }
        return result;
    }

    /** The ecCount error correction codewords of one block: the remainder of data * x^ecCount by the generator. */
    public static int[] errorCorrection(int[] data, int ecCount) {
        GaloisField field = GaloisField.QR_CODE_FIELD_256;
        GaloisFieldPoly generator = field.one;
        for (int i = 0; i < ecCount; i++) {
            generator = generator.multiply(new GaloisFieldPoly(field, new int[]{1, field.exp(i + field.generatorBase)}));
        }
        GaloisFieldPoly message = new GaloisFieldPoly(field, data.clone()).multiplyByMonomial(ecCount, 1);
        int[] remainder = message.divide(generator)[1].coefficients;
        int[] ec = new int[ecCount];
        System.arraycopy(remainder, 0, ec, ecCount - remainder.length, remainder.length);
        return ec;
    }

    private static byte[] interleaveWithEc(byte[] data, int version, int lvl) {
        int numBlocks = NUM_BLOCKS[lvl][version];
        int ecLen = ECC_PER_BLOCK[lvl][version];
        int rawCodewords = numRawDataModules(version) / 8;
        int numShortBlocks = numBlocks - rawCodewords % numBlocks;
        int shortBlockLen = rawCodewords / numBlocks;
        int[][] dataBlocks = new int[numBlocks][];
        int[][] ecBlocks = new int[numBlocks][];
        for (int i = 0, k = 0; i < numBlocks; i++) {
            int len = shortBlockLen - ecLen + (i < numShortBlocks ? 0 : 1);
            int[] block = new int[len];
            for (int j = 0; j < len; j++) {
                block[j] = data[k++] & 0xFF;
            }
            dataBlocks[i] = block;
            ecBlocks[i] = errorCorrection(block, ecLen);
        }
        byte[] result = new byte[rawCodewords];
        int n = 0;
        for (int j = 0; j <= shortBlockLen - ecLen; j++) {
            for (int[] block : dataBlocks) {
                if (j < block.length) {
                    result[n++] = (byte) block[j];
                }
            }
        }
        for (int j = 0; j < ecLen; j++) {
            for (int[] block : ecBlocks) {
                result[n++] = (byte) block[j];
            }
        }
        return result;
    }

    private static QrMatrix place(byte[] codewords, int version, QrErrorLevel level) {
        int size = version * 4 + 17;
        QrMatrix modules = new QrMatrix(size, size);
        boolean[][] function = new boolean[size][size];

        for (int i = 0; i < size; i++) {
            setFunction(modules, function, 6, i, i % 2 == 0);
            setFunction(modules, function, i, 6, i % 2 == 0);
        }
        finder(modules, function, 3, 3);
        finder(modules, function, size - 4, 3);
        finder(modules, function, 3, size - 4);
        int[] align = alignmentPositions(version);
        for (int i = 0; i < align.length; i++) {
            for (int j = 0; j < align.length; j++) {
                boolean corner = (i == 0 && j == 0) || (i == 0 && j == align.length - 1) || (i == align.length - 1 && j == 0);
                if (!corner) {
                    for (int dy = -2; dy <= 2; dy++) {
                        for (int dx = -2; dx <= 2; dx++) {
                            setFunction(modules, function, align[i] + dx, align[j] + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                        }
                    }
                }
            }
        }
        formatBits(modules, function, level, 0);
        if (version >= 7) {
            int rem = version;
            for (int i = 0; i < 12; i++) {
                rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            }
            int bits = version << 12 | rem;
            for (int i = 0; i < 18; i++) {
                boolean bit = ((bits >>> i) & 1) != 0;
                int a = size - 11 + i % 3;
                int b = i / 3;
                setFunction(modules, function, a, b, bit);
                setFunction(modules, function, b, a, bit);
            }
        }

        // codewords in the two-column zigzag from the bottom right, skipping the timing column
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    boolean upward = ((right + 1) & 2) == 0;
                    int y = upward ? size - 1 - vert : vert;
                    if (!function[y][x] && i < codewords.length * 8) {
                        modules.set(x, y, ((codewords[i >>> 3] >>> (7 - (i & 7))) & 1) != 0);
                        i++;
                    }
                }
            }
        }

        int bestMask = 0;
        int bestPenalty = Integer.MAX_VALUE;
        for (int mask = 0; mask < 8; mask++) {
            applyMask(modules, function, mask);
            formatBits(modules, function, level, mask);
            int penalty = penalty(modules);
            if (penalty < bestPenalty) {
                bestPenalty = penalty;
                bestMask = mask;
            }
            applyMask(modules, function, mask);
        }
        applyMask(modules, function, bestMask);
        formatBits(modules, function, level, bestMask);
        return modules;
    }

    private static void setFunction(QrMatrix modules, boolean[][] function, int x, int y, boolean on) {
        modules.set(x, y, on);
        function[y][x] = true;
    }

    private static void finder(QrMatrix modules, boolean[][] function, int cx, int cy) {
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int dist = Math.max(Math.abs(dx), Math.abs(dy));
                int x = cx + dx;
                int y = cy + dy;
                if (x >= 0 && x < modules.width && y >= 0 && y < modules.height) {
                    setFunction(modules, function, x, y, dist != 2 && dist != 4);
                }
            }
        }
    }

    static int[] alignmentPositions(int version) {
        if (version == 1) {
            return new int[0];
        }
        int numAlign = version / 7 + 2;
        int step = version == 32 ? 26 : (version * 4 + numAlign * 2 + 1) / (numAlign * 2 - 2) * 2;
        int[] result = new int[numAlign];
        result[0] = 6;
        for (int i = numAlign - 1, pos = version * 4 + 10; i >= 1; i--, pos -= step) {
            result[i] = pos;
        }
        return result;
    }

    /** The 15 format bits: level and mask with their BCH code, masked with 0x5412. */
    public static int formatInfo(QrErrorLevel level, int mask) {
        int data = level.bits << 3 | mask;
        int rem = data;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        return (data << 10 | rem) ^ 0x5412;
    }

    private static void formatBits(QrMatrix modules, boolean[][] function, QrErrorLevel level, int mask) {
        int bits = formatInfo(level, mask);
        int size = modules.width;
        for (int i = 0; i <= 5; i++) {
            setFunction(modules, function, 8, i, bit(bits, i));
        }
        setFunction(modules, function, 8, 7, bit(bits, 6));
        setFunction(modules, function, 8, 8, bit(bits, 7));
        setFunction(modules, function, 7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            setFunction(modules, function, 14 - i, 8, bit(bits, i));
        }
        for (int i = 0; i < 8; i++) {
            setFunction(modules, function, size - 1 - i, 8, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            setFunction(modules, function, 8, size - 15 + i, bit(bits, i));
        }
        setFunction(modules, function, 8, size - 8, true);
    }

    private static boolean bit(int value, int i) {
        return ((value >>> i) & 1) != 0;
    }

    static boolean maskBit(int mask, int x, int y) {
        switch (mask) {
            case 0: return (x + y) % 2 == 0;
            case 1: return y % 2 == 0;
            case 2: return x % 3 == 0;
            case 3: return (x + y) % 3 == 0;
            case 4: return (x / 3 + y / 2) % 2 == 0;
            case 5: return x * y % 2 + x * y % 3 == 0;
            case 6: return (x * y % 2 + x * y % 3) % 2 == 0;
            default: return ((x + y) % 2 + x * y % 3) % 2 == 0;
        }
    }

    private static void applyMask(QrMatrix modules, boolean[][] function, int mask) {
        for (int y = 0; y < modules.height; y++) {
            for (int x = 0; x < modules.width; x++) {
                if (!function[y][x] && maskBit(mask, x, y)) {
                    modules.set(x, y, !modules.isSet(x, y));
                }
            }
        }
    }

    private static int penalty(QrMatrix m) {
        int size = m.width;
        int penalty = 0;
        int dark = 0;
        for (int pass = 0; pass < 2; pass++) {
            for (int a = 0; a < size; a++) {
                int run = 0;
                boolean last = false;
                for (int b = 0; b < size; b++) {
                    boolean on = pass == 0 ? m.isSet(b, a) : m.isSet(a, b);
                    if (b > 0 && on == last) {
                        run++;
                    } else {
                        if (run >= 5) {
                            penalty += run - 2;
                        }
                        run = 1;
                        last = on;
                    }
                    if (b + 6 < size && finderLike(m, pass, a, b)) {
                        penalty += 40;
                    }
                }
                if (run >= 5) {
                    penalty += run - 2;
                }
            }
        }
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                boolean on = m.isSet(x, y);
                if (on) {
                    dark++;
                }
                if (x + 1 < size && y + 1 < size && on == m.isSet(x + 1, y) && on == m.isSet(x, y + 1) && on == m.isSet(x + 1, y + 1)) {
                    penalty += 3;
                }
            }
        }
        int total = size * size;
        penalty += Math.abs(dark * 2 - total) * 10 / total * 10;
        return penalty;
    }

    private static boolean finderLike(QrMatrix m, int pass, int a, int b) {
        boolean[] pattern = {true, false, true, true, true, false, true};
        for (int k = 0; k < 7; k++) {
            if (at(m, pass, a, b + k) != pattern[k]) {
                return false;
            }
        }
        return light(m, pass, a, b - 4, b) || light(m, pass, a, b + 7, b + 11);
    }

    private static boolean light(QrMatrix m, int pass, int a, int from, int to) {
        for (int b = Math.max(from, 0); b < Math.min(to, m.width); b++) {
            if (at(m, pass, a, b)) {
                return false;
            }
        }
        return true;
    }

    private static boolean at(QrMatrix m, int pass, int a, int b) {
        return pass == 0 ? m.isSet(b, a) : m.isSet(a, b);
    }

    /** Scales the code by the largest whole factor that fits, centred, with margin modules of quiet zone. */
    private static QrMatrix render(QrMatrix code, int width, int height, int margin) {
        int qrWidth = code.width + margin * 2;
        int qrHeight = code.height + margin * 2;
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        int left = (outputWidth - code.width * multiple) / 2;
        int top = (outputHeight - code.height * multiple) / 2;
        QrMatrix output = new QrMatrix(outputWidth, outputHeight);
        for (int y = 0; y < code.height; y++) {
            for (int x = 0; x < code.width; x++) {
                if (code.isSet(x, y)) {
                    for (int dy = 0; dy < multiple; dy++) {
                        for (int dx = 0; dx < multiple; dx++) {
                            output.set(left + x * multiple + dx, top + y * multiple + dy, true);
                        }
                    }
                }
            }
        }
        return output;
    }

    private static final class BitBuffer {
        private byte[] data = new byte[32];
        int size;

        void append(int value, int length) {
            for (int i = length - 1; i >= 0; i--) {
                if (size / 8 >= data.length) {
                    data = java.util.Arrays.copyOf(data, data.length * 2);
                }
                if (((value >>> i) & 1) != 0) {
                    data[size >>> 3] |= (byte) (0x80 >>> (size & 7));
                }
                size++;
            }
        }

        byte[] toBytes() {
            return java.util.Arrays.copyOf(data, size / 8);
        }
    }
}
