/*
 * Builds, once during class initialization, a fixed table that maps strings to small non-negative
 * integers, and answers lookups against it for a JSON reader. The static block first fills the
 * byte table, then sets the constant key, then calls createLookup, which calls decode once per
 * entry. That order is required, because decode reads the static byte table and several entry
 * arguments read key. After setup, getValue takes the next string from the reader and returns its
 * mapped integer, or -1 when no entry produced that string. The shared static state is only read
 * after initialization, and any failure during setup leaves the static block through sneakyThrow,
 * so class initialization fails.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

// Maps decoded keys to their integer values and reads the value for the next string of a JsonReader.
public final class ByteTable
        implements FieldIdReader
{
    /**
     * Table that decode walks and that createLookup indexes with fixed positions. It is assigned
     * once in the static block, before createLookup runs, and the shown code never reassigns it.
     * Its entries are signed Java bytes from -128 to 127, which matters for decode's arithmetic.
     * Every position that decode computes from an offset and a length must land inside its 7395
     * entries.
     */
    private static byte[] bytes;
    /**
     * Holds 26 once the static block runs. createLookup ORs it into a number of offsets and passes
     * it directly as the last index in three entries, which makes each of those keys 27 characters
     * long. Changing it therefore shifts all of those entries at once. It is a blank final
     * assigned in a static block, not a compile-time constant, so its uses are read at run time.
     */
    public static final int key;
    /**
     * Maps each decoded string to its integer and is the only thing getValue consults.
     * createLookup fills it once during class initialization. Class initialization makes the
     * finished map visible to every thread that later uses the class, and nothing in the shown
     * code writes to it afterwards.
     */
    private static final Map<String, Integer> lookup;

    static {
        // Wraps the whole setup so that any Throwable can leave the static block. A static
        // initializer cannot declare checked exceptions, and getBytes(String) declares
        // UnsupportedEncodingException.
        try {
            // The length is fixed at 7395 because decode computes read positions as 7385 minus an
            // offset plus the string length. createLookup also reads fixed indexes as high as
            // 6487. Shrinking the buffer without changing those numbers would move reads past its
            // end.
            byte[] bs = new byte[7395];
            // Copies exactly 7395 bytes of the literal's ISO-8859-1 encoding into the buffer. That
            // charset turns each character below 256 into a single byte with the same value, so
            // character i of the literal becomes table entry i.
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bs, 0, 7395);
            // Publishes the buffer to the static field before createLookup runs, because decode
            // reads the static field and not this local.
            bytes = bs;
            // Must be assigned before createLookup. Until this line runs, key still holds its
            // default 0, so entries such as (0x1ba4 | key) would compute different offsets and
            // decode different keys if this line came later.
            key = 26;
            // Runs last, because building the map needs both the byte table and key to be set.
            lookup = createLookup();
        } catch (Throwable thrown) {
            // Writing throw in front of the call lets the compiler see the catch block end
            // abruptly, so the final fields need no assignment on this path; sneakyThrow itself
            // throws and never returns. The JVM wraps any non-Error throwable from a static
            // initializer in ExceptionInInitializerError, and later uses of the class then fail
            // with NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the map with one put per entry, and each key comes from decode called with three
     * arguments. The seed sets the first character, the offset sets where in the table the
     * remaining characters are read, and the last index sets the length, which is the last index
     * plus one. Most arguments come from fixed table positions; some offsets are ORed with key or
     * with a table byte, and some seeds are negated table bytes. Offsets mostly decrease from
     * entry to entry, so the reads move forward through the table. When two entries decode to the
     * same string, the later put replaces the earlier value.
     */
    private static Map<String, Integer> createLookup()
    {
        // A HashMap compares keys by string content, which is what getValue needs. A get with a
        // null key is allowed and simply misses, because decode never returns null. Only put is
        // used here, although the variable is declared as AbstractMap.
        AbstractMap<String, Integer> map = new HashMap<>();
        // Offset 7382 makes decode start at position 7385 - 7382 = 3 and read its first table byte
        // at index 4. The first character comes from the seed alone, so an n-character key reads
        // bytes[4] through bytes[n + 2].
        map.put(decode((byte)bytes[36], (short)7382, (byte)bytes[390]), Integer.valueOf(186));
        // Offset 7376 moves the first read to index 10, six positions after the previous entry's
        // first read. Each smaller offset below moves its entry's reads further into the table.
        map.put(decode((byte)bytes[32], (short)7376, (byte)bytes[4]), Integer.valueOf(80));
        map.put(decode((byte)bytes[336], (short)7368, (byte)bytes[4]), Integer.valueOf(321));
        map.put(decode((byte)bytes[32], (short)7360, (byte)bytes[248]), Integer.valueOf(466));
        // This offset is 0x1cb2 ORed with a table byte. The byte is sign-extended to int before
        // the OR and the result is cut back to 16 bits, so the read position depends on table
        // contents and cannot be read off the source.
        map.put(decode((byte)bytes[43], (short)(0x1cb2 | (short)bytes[43]), (byte)bytes[46]), Integer.valueOf(64));
        map.put(decode((byte)bytes[410], (short)7344, (byte)bytes[160]), Integer.valueOf(225));
        map.put(decode((byte)bytes[410], (short)7330, (byte)bytes[336]), Integer.valueOf(216));
        map.put(decode((byte)bytes[3], (short)7318, (byte)bytes[32]), Integer.valueOf(138));
        map.put(decode((byte)bytes[4], (short)(0x1c76 | (short)bytes[4]), (byte)bytes[390]), Integer.valueOf(469));
        // Offset 7288 gives a first read at index 7386 - 7288 = 98; the same subtraction locates
        // any entry with a literal offset.
        map.put(decode((byte)bytes[85], (short)7288, (byte)bytes[160]), Integer.valueOf(199));
        map.put(decode((byte)bytes[36], (short)7274, (byte)bytes[3]), Integer.valueOf(335));
        map.put(decode((byte)bytes[144], (short)(0x1c59 | (short)bytes[144]), (byte)bytes[36]), Integer.valueOf(320));
        map.put(decode((byte)bytes[36], (short)7250, (byte)bytes[3]), Integer.valueOf(53));
        map.put(decode((byte)bytes[85], (short)7233, (byte)bytes[386]), Integer.valueOf(195));
        map.put(decode((byte)bytes[85], (short)(0x1c20 | (short)bytes[85]), (byte)bytes[72]), Integer.valueOf(523));
        map.put(decode((byte)bytes[23], (short)(0x1c29 | (short)bytes[23]), (byte)bytes[3]), Integer.valueOf(127));
        map.put(decode((byte)bytes[410], (short)7196, (byte)bytes[390]), Integer.valueOf(173));
        map.put(decode((byte)bytes[302], (short)7190, (byte)bytes[3]), Integer.valueOf(117));
        // The seed is a negated table byte. Negation happens in int and the cast keeps the low 8
        // bits, so decode's first character value is 122 minus that truncated result.
        map.put(decode((byte)-bytes[303], (short)7173, (byte)bytes[390]), Integer.valueOf(209));
        map.put(decode((byte)bytes[85], (short)(0x1be9 | (short)bytes[85]), (byte)bytes[336]), Integer.valueOf(43));
        map.put(decode((byte)bytes[85], (short)7155, (byte)bytes[336]), Integer.valueOf(49));
        map.put(decode((byte)bytes[340], (short)7143, (byte)bytes[386]), Integer.valueOf(627));
        map.put(decode((byte)bytes[4], (short)(0x1bd4 | (short)bytes[4]), (byte)bytes[336]), Integer.valueOf(123));
        map.put(decode((byte)bytes[1380], (short)7120, (byte)bytes[52]), Integer.valueOf(350));
        map.put(decode((byte)bytes[410], (short)7115, (byte)bytes[248]), Integer.valueOf(556));
        // With key at 26, 0x1ba4 | 26 is 0x1bbe, which is 7102. decode then starts at position 283
        // and reads its first table byte at index 284.
        map.put(decode((byte)bytes[3], (short)(0x1ba4 | key), (byte)bytes[340]), Integer.valueOf(288));
        map.put(decode((byte)bytes[340], (short)7092, (byte)bytes[248]), Integer.valueOf(468));
        map.put(decode((byte)bytes[302], (short)7079, (byte)bytes[52]), Integer.valueOf(276));
        map.put(decode((byte)bytes[340], (short)7074, (byte)bytes[160]), Integer.valueOf(332));
        map.put(decode((byte)bytes[36], (short)7060, (byte)bytes[160]), Integer.valueOf(316));
        map.put(decode((byte)bytes[466], (short)7046, (byte)bytes[390]), Integer.valueOf(592));
        map.put(decode((byte)bytes[85], (short)7040, (byte)bytes[336]), Integer.valueOf(231));
        map.put(decode((byte)bytes[36], (short)7028, (byte)bytes[3]), Integer.valueOf(374));
        map.put(decode((byte)bytes[340], (short)7011, (byte)bytes[16]), Integer.valueOf(475));
        map.put(decode((byte)bytes[85], (short)6993, (byte)bytes[386]), Integer.valueOf(489));
        map.put(decode((byte)bytes[3], (short)6982, (byte)bytes[60]), Integer.valueOf(319));
        map.put(decode((byte)bytes[4], (short)6967, (byte)bytes[9]), Integer.valueOf(264));
        map.put(decode((byte)bytes[302], (short)6965, (byte)bytes[52]), Integer.valueOf(628));
        map.put(decode((byte)bytes[302], (short)6960, (byte)bytes[60]), Integer.valueOf(327));
        map.put(decode((byte)bytes[4], (short)6945, (byte)bytes[390]), Integer.valueOf(230));
        // 0x1b01 | 26 is 0x1b1b, which is 6939, so this entry reads from index 447 onward. The
        // seed and the last index both come from bytes[36].
        map.put(decode((byte)bytes[36], (short)(0x1b01 | key), (byte)bytes[36]), Integer.valueOf(711));
        map.put(decode((byte)bytes[410], (short)6932, (byte)bytes[386]), Integer.valueOf(637));
        map.put(decode((byte)bytes[3], (short)6921, (byte)bytes[4]), Integer.valueOf(686));
        map.put(decode((byte)bytes[85], (short)6913, (byte)bytes[23]), Integer.valueOf(193));
        map.put(decode((byte)bytes[36], (short)6909, (byte)bytes[46]), Integer.valueOf(112));
        map.put(decode((byte)bytes[386], (short)(0x1ae0 | key), (byte)bytes[340]), Integer.valueOf(277));
        map.put(decode((byte)bytes[36], (short)6896, (byte)bytes[36]), Integer.valueOf(224));
        map.put(decode((byte)-bytes[239], (short)6889, (byte)bytes[36]), Integer.valueOf(156));
        map.put(decode((byte)bytes[386], (short)6882, (byte)bytes[340]), Integer.valueOf(302));
        map.put(decode((byte)bytes[302], (short)6872, (byte)bytes[21]), Integer.valueOf(378));
        map.put(decode((byte)bytes[410], (short)6853, (byte)bytes[340]), Integer.valueOf(593));
        map.put(decode((byte)bytes[340], (short)(0x1ab1 | (short)bytes[340]), (byte)bytes[36]), Integer.valueOf(293));
        map.put(decode((byte)bytes[410], (short)6836, (byte)bytes[72]), Integer.valueOf(545));
        map.put(decode((byte)bytes[248], (short)6827, (byte)bytes[340]), Integer.valueOf(687));
        map.put(decode((byte)bytes[302], (short)6817, (byte)bytes[72]), Integer.valueOf(32));
        map.put(decode((byte)bytes[36], (short)6808, (byte)bytes[386]), Integer.valueOf(674));
        map.put(decode((byte)bytes[340], (short)6797, (byte)bytes[52]), Integer.valueOf(143));
        map.put(decode((byte)bytes[410], (short)6792, (byte)bytes[60]), Integer.valueOf(324));
        map.put(decode((byte)bytes[85], (short)6777, (byte)bytes[386]), Integer.valueOf(626));
        map.put(decode((byte)bytes[410], (short)6766, (byte)bytes[160]), Integer.valueOf(498));
        map.put(decode((byte)bytes[248], (short)6752, (byte)bytes[336]), Integer.valueOf(719));
        map.put(decode((byte)bytes[36], (short)6740, (byte)bytes[160]), Integer.valueOf(451));
        map.put(decode((byte)bytes[4], (short)6726, (byte)bytes[52]), Integer.valueOf(226));
        map.put(decode((byte)bytes[302], (short)6721, (byte)bytes[390]), Integer.valueOf(142));
        // 0x1a21 | 26 sets bits 0x1a on top of 0x21 to give 0x1a3b, which is 6715, so reads begin
        // at index 671.
        map.put(decode((byte)bytes[52], (short)(0x1a21 | key), (byte)bytes[72]), Integer.valueOf(182));
        map.put(decode((byte)bytes[390], (short)6706, (byte)bytes[52]), Integer.valueOf(27));
        map.put(decode((byte)bytes[85], (short)6701, (byte)bytes[160]), Integer.valueOf(700));
        // 0x1a05 | 26 is 0x1a1f, which is 6687, so reads begin at index 699. The seed comes from
        // bytes[1860], a position used by no other entry's seed.
        map.put(decode((byte)bytes[1860], (short)(0x1a05 | key), (byte)bytes[390]), Integer.valueOf(400));
        map.put(decode((byte)bytes[336], (short)6681, (byte)bytes[36]), Integer.valueOf(51));
        map.put(decode((byte)bytes[410], (short)6674, (byte)bytes[72]), Integer.valueOf(303));
        map.put(decode((byte)bytes[302], (short)6665, (byte)bytes[248]), Integer.valueOf(336));
        map.put(decode((byte)bytes[302], (short)6652, (byte)bytes[248]), Integer.valueOf(398));
        // bytes[365] is negated to seed this entry and three later ones. decode's first character
        // depends only on the seed, so all four keys start with the same character.
        map.put(decode((byte)-bytes[365], (short)6639, (byte)bytes[592]), Integer.valueOf(553));
        map.put(decode((byte)bytes[36], (short)6612, (byte)bytes[3]), Integer.valueOf(380));
        map.put(decode((byte)bytes[302], (short)6595, (byte)bytes[390]), Integer.valueOf(168));
        map.put(decode((byte)bytes[85], (short)6589, (byte)bytes[277]), Integer.valueOf(506));
        map.put(decode((byte)bytes[3], (short)6568, (byte)bytes[72]), Integer.valueOf(262));
        map.put(decode((byte)bytes[85], (short)(0x1989 | (short)bytes[85]), (byte)bytes[336]), Integer.valueOf(642));
        map.put(decode((byte)bytes[302], (short)6547, (byte)bytes[386]), Integer.valueOf(570));
        map.put(decode((byte)bytes[52], (short)6536, (byte)bytes[52]), Integer.valueOf(77));
        map.put(decode((byte)bytes[302], (short)6531, (byte)bytes[386]), Integer.valueOf(296));
        map.put(decode((byte)bytes[36], (short)6520, (byte)bytes[23]), Integer.valueOf(425));
        // This entry and the next two share offset 6516, so all three read the table from index
        // 870 onward. They differ only in seed and last index, and therefore only in first
        // character and length.
        map.put(decode((byte)bytes[36], (short)6516, (byte)bytes[144]), Integer.valueOf(183));
        map.put(decode((byte)bytes[52], (short)6516, (byte)bytes[144]), Integer.valueOf(192));
        map.put(decode((byte)bytes[248], (short)6516, (byte)bytes[72]), Integer.valueOf(118));
        map.put(decode((byte)bytes[36], (short)6507, (byte)bytes[4]), Integer.valueOf(153));
        map.put(decode((byte)bytes[390], (short)6499, (byte)bytes[52]), Integer.valueOf(601));
        // The operands are in the other order with the same effect: key | 0x1944 is 0x195e, which
        // is 6494, so the first read is at index 892.
        map.put(decode((byte)bytes[3], (short)(key | 0x1944), (byte)bytes[36]), Integer.valueOf(649));
        map.put(decode((byte)-bytes[365], (short)6487, (byte)bytes[72]), Integer.valueOf(484));
        // This uses the same base 0x1944 as the previous entry, but ORs a table byte instead of
        // key, so the two offsets need not be equal.
        map.put(decode((byte)bytes[340], (short)(0x1944 | (short)bytes[340]), (byte)bytes[523]), Integer.valueOf(62));
        // key | 0x1924 is 0x193e, which is 6462, so reads begin at index 924.
        map.put(decode((byte)bytes[386], (short)(key | 0x1924), (byte)bytes[340]), Integer.valueOf(91));
        map.put(decode((byte)bytes[410], (short)6452, (byte)bytes[4]), Integer.valueOf(549));
        map.put(decode((byte)bytes[302], (short)6444, (byte)bytes[9]), Integer.valueOf(65));
        map.put(decode((byte)bytes[72], (short)6442, (byte)bytes[72]), Integer.valueOf(372));
        map.put(decode((byte)bytes[410], (short)6433, (byte)bytes[52]), Integer.valueOf(721));
        map.put(decode((byte)bytes[85], (short)6428, (byte)bytes[336]), Integer.valueOf(524));
        map.put(decode((byte)-bytes[365], (short)6416, (byte)bytes[52]), Integer.valueOf(691));
        map.put(decode((byte)bytes[390], (short)6411, (byte)bytes[9]), Integer.valueOf(76));
        map.put(decode((byte)bytes[248], (short)6409, (byte)bytes[248]), Integer.valueOf(141));
        map.put(decode((byte)bytes[390], (short)6396, (byte)bytes[523]), Integer.valueOf(602));
        map.put(decode((byte)bytes[277], (short)6380, (byte)bytes[386]), Integer.valueOf(712));
        map.put(decode((byte)bytes[36], (short)6369, (byte)bytes[277]), Integer.valueOf(538));
        map.put(decode((byte)bytes[85], (short)6348, (byte)bytes[340]), Integer.valueOf(652));
        map.put(decode((byte)bytes[36], (short)6338, (byte)bytes[72]), Integer.valueOf(86));
        map.put(decode((byte)bytes[390], (short)6329, (byte)bytes[9]), Integer.valueOf(527));
        map.put(decode((byte)bytes[410], (short)(0x18a0 | (short)bytes[410]), (byte)bytes[3]), Integer.valueOf(215));
        map.put(decode((byte)bytes[386], (short)6310, (byte)bytes[72]), Integer.valueOf(322));
        map.put(decode((byte)bytes[410], (short)6301, (byte)bytes[160]), Integer.valueOf(636));
        map.put(decode((byte)bytes[36], (short)(0x1888 | (short)bytes[36]), (byte)bytes[3]), Integer.valueOf(44));
        // key | 0x1864 is 0x187e, which is 6270, so reads begin at index 1116. The next entry's
        // key | 0x1860 is 0x187a, which is 6266, so its reads begin four positions later, at 1120.
        map.put(decode((byte)bytes[3], (short)(key | 0x1864), (byte)bytes[23]), Integer.valueOf(632));
        map.put(decode((byte)bytes[390], (short)(key | 0x1860), (byte)bytes[46]), Integer.valueOf(461));
        map.put(decode((byte)bytes[410], (short)(0x1860 | (short)bytes[410]), (byte)bytes[340]), Integer.valueOf(75));
        map.put(decode((byte)bytes[85], (short)6253, (byte)bytes[248]), Integer.valueOf(211));
        map.put(decode((byte)bytes[277], (short)6240, (byte)bytes[43]), Integer.valueOf(576));
        map.put(decode((byte)bytes[36], (short)(0x1858 | (short)bytes[36]), (byte)bytes[4]), Integer.valueOf(568));
        map.put(decode((byte)bytes[46], (short)(0x1854 | (short)bytes[46]), (byte)bytes[4]), Integer.valueOf(352));
        map.put(decode((byte)bytes[248], (short)(0x1842 | (short)bytes[248]), (byte)bytes[23]), Integer.valueOf(22));
        map.put(decode((byte)bytes[410], (short)6219, (byte)bytes[85]), Integer.valueOf(180));
        map.put(decode((byte)bytes[36], (short)6197, (byte)bytes[390]), Integer.valueOf(675));
        map.put(decode((byte)bytes[1380], (short)(0x1808 | (short)bytes[1380]), (byte)bytes[23]), Integer.valueOf(85));
        map.put(decode((byte)bytes[4], (short)(0x1823 | (short)bytes[4]), (byte)bytes[16]), Integer.valueOf(164));
        map.put(decode((byte)bytes[390], (short)6169, (byte)bytes[336]), Integer.valueOf(74));
        map.put(decode((byte)bytes[340], (short)6157, (byte)bytes[336]), Integer.valueOf(189));
        // Offset 6145 puts this entry's first read at index 1241. The stored value 2 is a plain
        // literal, like every value in the map.
        map.put(decode((byte)bytes[340], (short)6145, (byte)bytes[386]), Integer.valueOf(2));
        map.put(decode((byte)bytes[410], (short)6134, (byte)bytes[523]), Integer.valueOf(703));
        map.put(decode((byte)bytes[248], (short)6118, (byte)bytes[4]), Integer.valueOf(257));
        map.put(decode((byte)bytes[390], (short)(0x17d8 | (short)bytes[390]), (byte)bytes[4]), Integer.valueOf(207));
        map.put(decode((byte)bytes[386], (short)6102, (byte)bytes[4]), Integer.valueOf(456));
        map.put(decode((byte)bytes[390], (short)(0x17c8 | (short)bytes[390]), (byte)bytes[4]), Integer.valueOf(692));
        map.put(decode((byte)bytes[302], (short)6086, (byte)bytes[390]), Integer.valueOf(569));
        map.put(decode((byte)bytes[3], (short)6080, (byte)bytes[386]), Integer.valueOf(348));
        map.put(decode((byte)bytes[340], (short)6069, (byte)bytes[4]), Integer.valueOf(595));
        map.put(decode((byte)bytes[410], (short)6061, (byte)bytes[386]), Integer.valueOf(481));
        map.put(decode((byte)bytes[85], (short)6050, (byte)bytes[36]), Integer.valueOf(630));
        map.put(decode((byte)bytes[3], (short)(0x178a | (short)bytes[3]), (byte)bytes[386]), Integer.valueOf(534));
        map.put(decode((byte)bytes[248], (short)6032, (byte)bytes[340]), Integer.valueOf(512));
        map.put(decode((byte)bytes[4], (short)6022, (byte)bytes[46]), Integer.valueOf(144));
        map.put(decode((byte)bytes[36], (short)6019, (byte)bytes[23]), Integer.valueOf(17));
        map.put(decode((byte)bytes[340], (short)(0x1775 | (short)bytes[340]), (byte)bytes[3]), Integer.valueOf(697));
        map.put(decode((byte)bytes[302], (short)5998, (byte)bytes[390]), Integer.valueOf(29));
        map.put(decode((byte)bytes[36], (short)5992, (byte)bytes[4]), Integer.valueOf(102));
        map.put(decode((byte)bytes[36], (short)5984, (byte)bytes[19]), Integer.valueOf(334));
        map.put(decode((byte)bytes[277], (short)5964, (byte)bytes[9]), Integer.valueOf(487));
        map.put(decode((byte)bytes[410], (short)5962, (byte)bytes[390]), Integer.valueOf(47));
        map.put(decode((byte)bytes[85], (short)5956, (byte)bytes[386]), Integer.valueOf(588));
        map.put(decode((byte)bytes[390], (short)5945, (byte)bytes[72]), Integer.valueOf(586));
        map.put(decode((byte)bytes[160], (short)5936, (byte)bytes[60]), Integer.valueOf(310));
        map.put(decode((byte)bytes[410], (short)5921, (byte)bytes[340]), Integer.valueOf(45));
        map.put(decode((byte)bytes[19], (short)(0x1703 | (short)bytes[19]), (byte)bytes[72]), Integer.valueOf(479));
        map.put(decode((byte)bytes[340], (short)(0x1704 | (short)bytes[340]), (byte)bytes[9]), Integer.valueOf(223));
        map.put(decode((byte)bytes[386], (short)5900, (byte)bytes[386]), Integer.valueOf(73));
        map.put(decode((byte)bytes[390], (short)5889, (byte)bytes[340]), Integer.valueOf(401));
        map.put(decode((byte)bytes[340], (short)5879, (byte)bytes[21]), Integer.valueOf(392));
        map.put(decode((byte)bytes[36], (short)5860, (byte)bytes[4]), Integer.valueOf(159));
        map.put(decode((byte)bytes[36], (short)5852, (byte)bytes[777]), Integer.valueOf(659));
        map.put(decode((byte)bytes[3], (short)5824, (byte)bytes[4]), Integer.valueOf(656));
        map.put(decode((byte)bytes[336], (short)5816, (byte)bytes[4]), Integer.valueOf(285));
        map.put(decode((byte)bytes[277], (short)5808, (byte)bytes[52]), Integer.valueOf(377));
        map.put(decode((byte)bytes[160], (short)5803, (byte)bytes[23]), Integer.valueOf(564));
        map.put(decode((byte)bytes[248], (short)5799, (byte)bytes[390]), Integer.valueOf(172));
        map.put(decode((byte)bytes[390], (short)5793, (byte)bytes[160]), Integer.valueOf(679));
        map.put(decode((byte)bytes[3], (short)(0x1682 | (short)bytes[3]), (byte)bytes[4]), Integer.valueOf(482));
        map.put(decode((byte)bytes[4], (short)(0x1683 | (short)bytes[4]), (byte)bytes[36]), Integer.valueOf(204));
        map.put(decode((byte)bytes[340], (short)5764, (byte)bytes[248]), Integer.valueOf(120));
        map.put(decode((byte)bytes[36], (short)(0x1670 | (short)bytes[36]), (byte)bytes[72]), Integer.valueOf(612));
        map.put(decode((byte)bytes[390], (short)(0x1668 | (short)bytes[390]), (byte)bytes[36]), Integer.valueOf(221));
        map.put(decode((byte)bytes[36], (short)(0x1660 | (short)bytes[36]), (byte)bytes[16]), Integer.valueOf(210));
        map.put(decode((byte)bytes[32], (short)5717, (byte)bytes[248]), Integer.valueOf(4));
        map.put(decode((byte)bytes[302], (short)5704, (byte)bytes[386]), Integer.valueOf(181));
        map.put(decode((byte)bytes[248], (short)(0x1630 | (short)bytes[248]), (byte)bytes[36]), Integer.valueOf(446));
        map.put(decode((byte)bytes[410], (short)5686, (byte)bytes[386]), Integer.valueOf(467));
        map.put(decode((byte)bytes[410], (short)5675, (byte)bytes[340]), Integer.valueOf(132));
        map.put(decode((byte)bytes[85], (short)5665, (byte)bytes[386]), Integer.valueOf(640));
        map.put(decode((byte)bytes[36], (short)5654, (byte)bytes[336]), Integer.valueOf(60));
        map.put(decode((byte)bytes[248], (short)5642, (byte)bytes[4]), Integer.valueOf(455));
        map.put(decode((byte)bytes[85], (short)5634, (byte)bytes[36]), Integer.valueOf(250));
        // key | 0x15e1 is 0x15fb, which is 5627, so reads begin at index 1759. The seed comes from
        // bytes[69].
        map.put(decode((byte)bytes[69], (short)(key | 0x15e1), (byte)bytes[23]), Integer.valueOf(237));
        map.put(decode((byte)bytes[19], (short)(0x15e3 | (short)bytes[19]), (byte)bytes[60]), Integer.valueOf(258));
        map.put(decode((byte)bytes[248], (short)5608, (byte)bytes[277]), Integer.valueOf(306));
        map.put(decode((byte)bytes[19], (short)5587, (byte)bytes[19]), Integer.valueOf(662));
        map.put(decode((byte)bytes[336], (short)(0x15b3 | (short)bytes[336]), (byte)bytes[52]), Integer.valueOf(599));
        map.put(decode((byte)bytes[36], (short)(key | 0x15a0), (byte)bytes[72]), Integer.valueOf(298));
        map.put(decode((byte)bytes[4], (short)5553, (byte)bytes[36]), Integer.valueOf(618));
        map.put(decode((byte)bytes[340], (short)(0x15a0 | (short)bytes[340]), (byte)bytes[72]), Integer.valueOf(648));
        map.put(decode((byte)bytes[410], (short)5537, (byte)bytes[60]), Integer.valueOf(110));
        map.put(decode((byte)bytes[36], (short)5522, (byte)bytes[19]), Integer.valueOf(151));
        map.put(decode((byte)bytes[19], (short)(0x156a | (short)bytes[19]), (byte)bytes[340]), Integer.valueOf(718));
        map.put(decode((byte)bytes[19], (short)(0x1560 | (short)bytes[19]), (byte)bytes[16]), Integer.valueOf(420));
        map.put(decode((byte)bytes[3], (short)5474, (byte)bytes[43]), Integer.valueOf(423));
        map.put(decode((byte)bytes[85], (short)5473, (byte)bytes[248]), Integer.valueOf(449));
        map.put(decode((byte)bytes[3], (short)5460, (byte)bytes[72]), Integer.valueOf(546));
        map.put(decode((byte)-bytes[365], (short)5451, (byte)bytes[43]), Integer.valueOf(386));
        map.put(decode((byte)bytes[302], (short)5450, (byte)bytes[340]), Integer.valueOf(318));
        // Offset 5440 gives a first read at index 1946. The stored value 1 is one of the smallest
        // in the table.
        map.put(decode((byte)bytes[3], (short)5440, (byte)bytes[340]), Integer.valueOf(1));
        map.put(decode((byte)bytes[386], (short)5430, (byte)bytes[23]), Integer.valueOf(424));
        map.put(decode((byte)bytes[72], (short)5426, (byte)bytes[160]), Integer.valueOf(69));
        map.put(decode((byte)bytes[3], (short)5412, (byte)bytes[386]), Integer.valueOf(345));
        map.put(decode((byte)bytes[386], (short)5401, (byte)bytes[340]), Integer.valueOf(212));
        map.put(decode((byte)bytes[277], (short)5391, (byte)bytes[523]), Integer.valueOf(63));
        map.put(decode((byte)bytes[19], (short)(0x14eb | (short)bytes[19]), (byte)bytes[4]), Integer.valueOf(150));
        // This entry and several nearby ones take both the seed and the offset mask from
        // bytes[144] and the last index from bytes[9]. They therefore decode to keys of equal
        // length that share their first character and differ only in where their remaining
        // characters are read.
        map.put(decode((byte)bytes[144], (short)(0x14f7 | (short)bytes[144]), (byte)bytes[9]), Integer.valueOf(605));
        map.put(decode((byte)bytes[3], (short)(0x14e4 | (short)bytes[3]), (byte)bytes[43]), Integer.valueOf(56));
        map.put(decode((byte)bytes[36], (short)5364, (byte)bytes[248]), Integer.valueOf(373));
        map.put(decode((byte)bytes[144], (short)(0x14e7 | (short)bytes[144]), (byte)bytes[9]), Integer.valueOf(278));
        map.put(decode((byte)bytes[410], (short)5349, (byte)bytes[592]), Integer.valueOf(547));
        map.put(decode((byte)bytes[1380], (short)5322, (byte)bytes[23]), Integer.valueOf(20));
        map.put(decode((byte)bytes[144], (short)(0x14c6 | (short)bytes[144]), (byte)bytes[9]), Integer.valueOf(109));
        map.put(decode((byte)bytes[410], (short)5316, (byte)bytes[248]), Integer.valueOf(671));
        map.put(decode((byte)bytes[52], (short)(0x14b2 | (short)bytes[52]), (byte)bytes[248]), Integer.valueOf(384));
        map.put(decode((byte)bytes[144], (short)(0x14aa | (short)bytes[144]), (byte)bytes[9]), Integer.valueOf(126));
        map.put(decode((byte)bytes[3], (short)5288, (byte)bytes[21]), Integer.valueOf(161));
        map.put(decode((byte)bytes[144], (short)(0x1495 | (short)bytes[144]), (byte)bytes[9]), Integer.valueOf(724));
        map.put(decode((byte)bytes[144], (short)(0x1493 | (short)bytes[144]), (byte)bytes[9]), Integer.valueOf(363));
        map.put(decode((byte)bytes[16], (short)5265, (byte)bytes[72]), Integer.valueOf(291));
        map.put(decode((byte)bytes[85], (short)5256, (byte)bytes[21]), Integer.valueOf(516));
        map.put(decode((byte)bytes[3], (short)(0x1464 | (short)bytes[3]), (byte)bytes[336]), Integer.valueOf(465));
        map.put(decode((byte)bytes[3], (short)5225, (byte)bytes[4]), Integer.valueOf(485));
        map.put(decode((byte)bytes[36], (short)5217, (byte)bytes[72]), Integer.valueOf(514));
        map.put(decode((byte)bytes[3], (short)5208, (byte)bytes[16]), Integer.valueOf(66));
        map.put(decode((byte)bytes[340], (short)5190, (byte)bytes[248]), Integer.valueOf(541));
        map.put(decode((byte)bytes[36], (short)5177, (byte)bytes[60]), Integer.valueOf(554));
        map.put(decode((byte)bytes[410], (short)5162, (byte)bytes[21]), Integer.valueOf(281));
        map.put(decode((byte)bytes[3], (short)(0x1406 | (short)bytes[3]), (byte)bytes[16]), Integer.valueOf(529));
        map.put(decode((byte)bytes[36], (short)5125, (byte)bytes[52]), Integer.valueOf(661));
        map.put(decode((byte)bytes[36], (short)5120, (byte)bytes[3]), Integer.valueOf(24));
        map.put(decode((byte)bytes[410], (short)5103, (byte)bytes[46]), Integer.valueOf(517));
        map.put(decode((byte)bytes[390], (short)5100, (byte)bytes[72]), Integer.valueOf(187));
        map.put(decode((byte)bytes[85], (short)5091, (byte)bytes[248]), Integer.valueOf(202));
        map.put(decode((byte)bytes[386], (short)5078, (byte)bytes[386]), Integer.valueOf(635));
        map.put(decode((byte)bytes[336], (short)5067, (byte)bytes[160]), Integer.valueOf(81));
        map.put(decode((byte)bytes[410], (short)5053, (byte)bytes[72]), Integer.valueOf(518));
        map.put(decode((byte)bytes[160], (short)5044, (byte)bytes[36]), Integer.valueOf(608));
        map.put(decode((byte)bytes[248], (short)(0x13a0 | (short)bytes[248]), (byte)bytes[386]), Integer.valueOf(587));
        map.put(decode((byte)bytes[36], (short)5026, (byte)bytes[3]), Integer.valueOf(720));
        map.put(decode((byte)bytes[248], (short)5009, (byte)bytes[4]), Integer.valueOf(562));
        map.put(decode((byte)bytes[340], (short)5001, (byte)bytes[36]), Integer.valueOf(229));
        map.put(decode((byte)bytes[23], (short)4994, (byte)bytes[23]), Integer.valueOf(191));
        map.put(decode((byte)bytes[85], (short)(0x1368 | (short)bytes[85]), (byte)bytes[60]), Integer.valueOf(685));
        map.put(decode((byte)bytes[410], (short)4975, (byte)bytes[85]), Integer.valueOf(271));
        map.put(decode((byte)bytes[36], (short)4953, (byte)bytes[386]), Integer.valueOf(57));
        map.put(decode((byte)bytes[410], (short)4942, (byte)bytes[340]), Integer.valueOf(361));
        map.put(decode((byte)bytes[3], (short)4932, (byte)bytes[340]), Integer.valueOf(165));
        map.put(decode((byte)bytes[3], (short)(key | 0x1320), (byte)bytes[4]), Integer.valueOf(235));
        map.put(decode((byte)bytes[410], (short)4914, (byte)bytes[4]), Integer.valueOf(682));
        map.put(decode((byte)bytes[85], (short)4906, (byte)bytes[386]), Integer.valueOf(565));
        map.put(decode((byte)bytes[4], (short)(0x1317 | (short)bytes[4]), (byte)bytes[72]), Integer.valueOf(702));
        map.put(decode((byte)bytes[160], (short)4886, (byte)bytes[4]), Integer.valueOf(343));
        map.put(decode((byte)bytes[340], (short)(0x1304 | (short)bytes[340]), (byte)bytes[277]), Integer.valueOf(411));
        map.put(decode((byte)bytes[85], (short)4857, (byte)bytes[340]), Integer.valueOf(311));
        map.put(decode((byte)bytes[390], (short)(0x12e9 | (short)bytes[390]), (byte)bytes[390]), Integer.valueOf(261));
        map.put(decode((byte)bytes[46], (short)4841, (byte)bytes[52]), Integer.valueOf(21));
        map.put(decode((byte)bytes[410], (short)4836, (byte)bytes[3]), Integer.valueOf(140));
        map.put(decode((byte)bytes[160], (short)4819, (byte)bytes[336]), Integer.valueOf(375));
        map.put(decode((byte)bytes[52], (short)(0x12c2 | (short)bytes[52]), (byte)bytes[9]), Integer.valueOf(443));
        map.put(decode((byte)bytes[277], (short)4805, (byte)bytes[390]), Integer.valueOf(575));
        map.put(decode((byte)bytes[410], (short)(0x12a8 | (short)bytes[410]), (byte)bytes[340]), Integer.valueOf(532));
        map.put(decode((byte)bytes[36], (short)4789, (byte)bytes[16]), Integer.valueOf(7));
        map.put(decode((byte)bytes[85], (short)4771, (byte)bytes[340]), Integer.valueOf(404));
        map.put(decode((byte)bytes[248], (short)4761, (byte)bytes[386]), Integer.valueOf(463));
        map.put(decode((byte)bytes[390], (short)(0x1288 | (short)bytes[390]), (byte)bytes[36]), Integer.valueOf(174));
        map.put(decode((byte)bytes[302], (short)4743, (byte)bytes[248]), Integer.valueOf(104));
        // 0x1260 | 26 is 0x127a, which is 4730, so reads begin at index 2656. The stored value 26
        // is a literal and does not follow key if key changes.
        map.put(decode((byte)bytes[390], (short)(key | 0x1260), (byte)bytes[336]), Integer.valueOf(26));
        map.put(decode((byte)bytes[302], (short)4718, (byte)bytes[72]), Integer.valueOf(572));
        map.put(decode((byte)bytes[386], (short)4709, (byte)bytes[72]), Integer.valueOf(558));
        map.put(decode((byte)bytes[23], (short)(0x1258 | (short)bytes[23]), (byte)bytes[386]), Integer.valueOf(382));
        map.put(decode((byte)bytes[390], (short)4689, (byte)bytes[340]), Integer.valueOf(707));
        map.put(decode((byte)bytes[410], (short)4679, (byte)bytes[248]), Integer.valueOf(426));
        map.put(decode((byte)bytes[277], (short)(key | 0x1220), (byte)bytes[336]), Integer.valueOf(544));
        map.put(decode((byte)bytes[36], (short)4654, (byte)bytes[60]), Integer.valueOf(294));
        map.put(decode((byte)bytes[19], (short)(0x120b | (short)bytes[19]), (byte)bytes[46]), Integer.valueOf(625));
        // The seed is the negated byte at index 6487, the highest fixed index any entry reads
        // directly; it lies inside the 7395-entry table.
        map.put(decode((byte)-bytes[6487], (short)4636, (byte)bytes[19]), Integer.valueOf(323));
        map.put(decode((byte)bytes[3], (short)4616, (byte)bytes[36]), Integer.valueOf(503));
        map.put(decode((byte)bytes[4], (short)4609, (byte)bytes[72]), Integer.valueOf(190));
        map.put(decode((byte)bytes[36], (short)4600, (byte)bytes[36]), Integer.valueOf(347));
        map.put(decode((byte)bytes[410], (short)4593, (byte)bytes[248]), Integer.valueOf(236));
        map.put(decode((byte)bytes[248], (short)4580, (byte)bytes[46]), Integer.valueOf(243));
        map.put(decode((byte)bytes[302], (short)4577, (byte)bytes[248]), Integer.valueOf(474));
        map.put(decode((byte)bytes[277], (short)4564, (byte)bytes[9]), Integer.valueOf(464));
        map.put(decode((byte)bytes[302], (short)4562, (byte)bytes[19]), Integer.valueOf(282));
        map.put(decode((byte)bytes[248], (short)(key | 0x11a4), (byte)bytes[72]), Integer.valueOf(136));
        map.put(decode((byte)bytes[85], (short)4533, (byte)bytes[60]), Integer.valueOf(613));
        map.put(decode((byte)bytes[302], (short)4518, (byte)bytes[386]), Integer.valueOf(234));
        map.put(decode((byte)bytes[302], (short)(0x1182 | (short)bytes[302]), (byte)bytes[4]), Integer.valueOf(184));
        map.put(decode((byte)bytes[386], (short)4499, (byte)bytes[386]), Integer.valueOf(121));
        map.put(decode((byte)bytes[36], (short)4488, (byte)bytes[4]), Integer.valueOf(495));
        map.put(decode((byte)bytes[160], (short)4480, (byte)bytes[9]), Integer.valueOf(67));
        map.put(decode((byte)bytes[3], (short)(key | 0x1164), (byte)bytes[36]), Integer.valueOf(170));
        map.put(decode((byte)bytes[340], (short)4471, (byte)bytes[36]), Integer.valueOf(439));
        map.put(decode((byte)bytes[160], (short)4464, (byte)bytes[4]), Integer.valueOf(233));
        map.put(decode((byte)bytes[386], (short)4456, (byte)bytes[340]), Integer.valueOf(499));
        map.put(decode((byte)bytes[302], (short)(key | 0x1144), (byte)bytes[52]), Integer.valueOf(78));
        map.put(decode((byte)bytes[72], (short)(0x1150 | (short)bytes[72]), (byte)bytes[60]), Integer.valueOf(669));
        map.put(decode((byte)bytes[3294], (short)4426, (byte)bytes[390]), Integer.valueOf(268));
        map.put(decode((byte)bytes[2182], (short)4420, (byte)bytes[72]), Integer.valueOf(436));
        map.put(decode((byte)bytes[410], (short)(key | 0x1121), (byte)bytes[4]), Integer.valueOf(15));
        map.put(decode((byte)bytes[160], (short)4403, (byte)bytes[23]), Integer.valueOf(107));
        map.put(decode((byte)bytes[3], (short)4399, (byte)bytes[340]), Integer.valueOf(381));
        map.put(decode((byte)bytes[3], (short)4389, (byte)bytes[72]), Integer.valueOf(371));
        map.put(decode((byte)bytes[277], (short)4380, (byte)bytes[160]), Integer.valueOf(270));
        map.put(decode((byte)-bytes[303], (short)4366, (byte)bytes[46]), Integer.valueOf(252));
        map.put(decode((byte)bytes[390], (short)4363, (byte)bytes[60]), Integer.valueOf(367));
        map.put(decode((byte)bytes[410], (short)4348, (byte)bytes[16]), Integer.valueOf(621));
        map.put(decode((byte)bytes[390], (short)4330, (byte)bytes[52]), Integer.valueOf(206));
        map.put(decode((byte)bytes[52], (short)(0x10e0 | (short)bytes[52]), (byte)bytes[46]), Integer.valueOf(289));
        map.put(decode((byte)bytes[386], (short)4322, (byte)bytes[386]), Integer.valueOf(227));
        map.put(decode((byte)bytes[248], (short)4311, (byte)bytes[52]), Integer.valueOf(429));
        map.put(decode((byte)bytes[248], (short)4306, (byte)bytes[72]), Integer.valueOf(497));
        map.put(decode((byte)bytes[340], (short)4297, (byte)bytes[340]), Integer.valueOf(103));
        map.put(decode((byte)bytes[340], (short)(0x10b5 | (short)bytes[340]), (byte)bytes[340]), Integer.valueOf(713));
        map.put(decode((byte)bytes[36], (short)4277, (byte)bytes[4]), Integer.valueOf(693));
        map.put(decode((byte)bytes[1380], (short)4269, (byte)bytes[4]), Integer.valueOf(36));
        map.put(decode((byte)bytes[277], (short)4261, (byte)bytes[52]), Integer.valueOf(290));
        map.put(decode((byte)bytes[85], (short)4256, (byte)bytes[336]), Integer.valueOf(208));
        map.put(decode((byte)bytes[248], (short)4244, (byte)bytes[4]), Integer.valueOf(325));
        map.put(decode((byte)bytes[52], (short)4236, (byte)bytes[21]), Integer.valueOf(525));
        map.put(decode((byte)bytes[410], (short)4217, (byte)bytes[46]), Integer.valueOf(653));
        map.put(decode((byte)bytes[3], (short)4214, (byte)bytes[52]), Integer.valueOf(275));
        map.put(decode((byte)bytes[410], (short)4209, (byte)bytes[386]), Integer.valueOf(490));
        map.put(decode((byte)bytes[386], (short)4198, (byte)bytes[340]), Integer.valueOf(509));
        map.put(decode((byte)bytes[302], (short)4188, (byte)bytes[9]), Integer.valueOf(410));
        map.put(decode((byte)bytes[36], (short)(key | 0x1040), (byte)bytes[410]), Integer.valueOf(462));
        map.put(decode((byte)bytes[85], (short)4163, (byte)bytes[21]), Integer.valueOf(125));
        map.put(decode((byte)bytes[32], (short)4144, (byte)bytes[523]), Integer.valueOf(200));
        map.put(decode((byte)bytes[160], (short)4128, (byte)bytes[4]), Integer.valueOf(406));
        map.put(decode((byte)bytes[386], (short)4120, (byte)bytes[340]), Integer.valueOf(166));
        map.put(decode((byte)bytes[85], (short)4110, (byte)bytes[21]), Integer.valueOf(175));
        // key supplies both the offset bits and the last index. 0xfe1 | 26 is 0xffb, which is
        // 4091, so position starts at 3294. A last index of 26 gives 27 characters, and the 26
        // table bytes at indexes 3295 through 3320 supply every character after the first.
        map.put(decode((byte)bytes[85], (short)(0xfe1 | key), (byte)key), Integer.valueOf(266));
        map.put(decode((byte)bytes[390], (short)4065, (byte)bytes[23]), Integer.valueOf(600));
        map.put(decode((byte)bytes[85], (short)4061, (byte)bytes[16]), Integer.valueOf(68));
        map.put(decode((byte)bytes[36], (short)4043, (byte)bytes[386]), Integer.valueOf(19));
        map.put(decode((byte)bytes[390], (short)4032, (byte)bytes[36]), Integer.valueOf(176));
        map.put(decode((byte)bytes[4], (short)(0xfb1 | (short)bytes[4]), (byte)bytes[16]), Integer.valueOf(154));
        map.put(decode((byte)bytes[248], (short)4007, (byte)bytes[340]), Integer.valueOf(92));
        map.put(decode((byte)bytes[85], (short)3997, (byte)bytes[21]), Integer.valueOf(596));
        map.put(decode((byte)bytes[386], (short)3978, (byte)bytes[46]), Integer.valueOf(504));
        map.put(decode((byte)bytes[302], (short)3975, (byte)bytes[36]), Integer.valueOf(52));
        map.put(decode((byte)bytes[3], (short)3968, (byte)bytes[248]), Integer.valueOf(383));
        map.put(decode((byte)bytes[302], (short)3955, (byte)bytes[36]), Integer.valueOf(710));
        map.put(decode((byte)bytes[410], (short)3948, (byte)bytes[36]), Integer.valueOf(715));
        map.put(decode((byte)bytes[410], (short)3941, (byte)bytes[19]), Integer.valueOf(134));
        map.put(decode((byte)bytes[3417], (short)3921, (byte)bytes[23]), Integer.valueOf(253));
        map.put(decode((byte)bytes[248], (short)(0xf40 | (short)bytes[248]), (byte)bytes[523]), Integer.valueOf(220));
        map.put(decode((byte)bytes[302], (short)(0xf24 | (short)bytes[302]), (byte)bytes[340]), Integer.valueOf(521));
        map.put(decode((byte)bytes[3], (short)(0xf22 | (short)bytes[3]), (byte)bytes[248]), Integer.valueOf(677));
        map.put(decode((byte)bytes[277], (short)3878, (byte)bytes[52]), Integer.valueOf(716));
        map.put(decode((byte)bytes[238], (short)3873, (byte)bytes[390]), Integer.valueOf(500));
        map.put(decode((byte)bytes[386], (short)(0xf10 | (short)bytes[386]), (byte)bytes[340]), Integer.valueOf(696));
        map.put(decode((byte)bytes[19], (short)3857, (byte)bytes[52]), Integer.valueOf(561));
        map.put(decode((byte)bytes[340], (short)3852, (byte)bytes[16]), Integer.valueOf(219));
        map.put(decode((byte)bytes[340], (short)(0xef0 | (short)bytes[340]), (byte)bytes[277]), Integer.valueOf(249));
        map.put(decode((byte)bytes[248], (short)3813, (byte)bytes[36]), Integer.valueOf(415));
        map.put(decode((byte)bytes[3], (short)(key | 0xec4), (byte)bytes[248]), Integer.valueOf(442));
        map.put(decode((byte)bytes[3], (short)(0xec0 | (short)bytes[3]), (byte)bytes[340]), Integer.valueOf(515));
        map.put(decode((byte)bytes[36], (short)(0xec0 | (short)bytes[36]), (byte)bytes[248]), Integer.valueOf(139));
        // 0xea0 | 26 is 0xeba, which is 3770, so reads begin at index 3616. key is again the last
        // index, so the 27 characters consume bytes[3616] through bytes[3641].
        map.put(decode((byte)bytes[36], (short)(0xea0 | key), (byte)key), Integer.valueOf(158));
        map.put(decode((byte)bytes[248], (short)3744, (byte)bytes[21]), Integer.valueOf(678));
        map.put(decode((byte)bytes[36], (short)3725, (byte)bytes[85]), Integer.valueOf(263));
        map.put(decode((byte)bytes[85], (short)(0xe61 | (short)bytes[85]), (byte)bytes[32]), Integer.valueOf(5));
        map.put(decode((byte)bytes[46], (short)(0xe5c | (short)bytes[46]), (byte)bytes[390]), Integer.valueOf(472));
        map.put(decode((byte)bytes[160], (short)3673, (byte)bytes[160]), Integer.valueOf(452));
        map.put(decode((byte)bytes[340], (short)(0xe41 | (short)bytes[340]), (byte)bytes[72]), Integer.valueOf(619));
        map.put(decode((byte)bytes[36], (short)3650, (byte)bytes[4]), Integer.valueOf(232));
        map.put(decode((byte)bytes[390], (short)(key | 0xe20), (byte)bytes[390]), Integer.valueOf(654));
        map.put(decode((byte)bytes[36], (short)3636, (byte)bytes[390]), Integer.valueOf(171));
        map.put(decode((byte)bytes[1380], (short)3630, (byte)bytes[4]), Integer.valueOf(717));
        map.put(decode((byte)bytes[85], (short)3622, (byte)bytes[248]), Integer.valueOf(476));
        map.put(decode((byte)bytes[248], (short)3609, (byte)bytes[21]), Integer.valueOf(10));
        map.put(decode((byte)bytes[3], (short)3590, (byte)bytes[36]), Integer.valueOf(101));
        map.put(decode((byte)bytes[36], (short)(0xdf8 | (short)bytes[36]), (byte)bytes[23]), Integer.valueOf(647));
        map.put(decode((byte)bytes[410], (short)(key | 0xde1), (byte)bytes[19]), Integer.valueOf(366));
        map.put(decode((byte)bytes[36], (short)(0xde0 | (short)bytes[36]), (byte)bytes[23]), Integer.valueOf(705));
        map.put(decode((byte)bytes[277], (short)3555, (byte)bytes[9]), Integer.valueOf(157));
        map.put(decode((byte)bytes[4], (short)3553, (byte)bytes[16]), Integer.valueOf(684));
        map.put(decode((byte)bytes[32], (short)3535, (byte)bytes[4]), Integer.valueOf(409));
        map.put(decode((byte)bytes[302], (short)3527, (byte)bytes[390]), Integer.valueOf(428));
        map.put(decode((byte)bytes[36], (short)3521, (byte)bytes[340]), Integer.valueOf(267));
        map.put(decode((byte)bytes[248], (short)3511, (byte)bytes[4]), Integer.valueOf(633));
        map.put(decode((byte)bytes[36], (short)(0xda8 | (short)bytes[36]), (byte)bytes[523]), Integer.valueOf(583));
        map.put(decode((byte)bytes[72], (short)(0xd96 | (short)bytes[72]), (byte)bytes[36]), Integer.valueOf(450));
        map.put(decode((byte)bytes[36], (short)3480, (byte)bytes[248]), Integer.valueOf(34));
        map.put(decode((byte)bytes[85], (short)3467, (byte)bytes[386]), Integer.valueOf(59));
        map.put(decode((byte)bytes[410], (short)3456, (byte)bytes[340]), Integer.valueOf(385));
        map.put(decode((byte)-bytes[524], (short)3446, (byte)bytes[4]), Integer.valueOf(542));
        map.put(decode((byte)bytes[160], (short)(0xd60 | (short)bytes[160]), (byte)bytes[52]), Integer.valueOf(530));
        map.put(decode((byte)bytes[277], (short)3433, (byte)bytes[523]), Integer.valueOf(106));
        map.put(decode((byte)bytes[3], (short)(0xd48 | (short)bytes[3]), (byte)bytes[52]), Integer.valueOf(196));
        map.put(decode((byte)bytes[21], (short)3412, (byte)bytes[4]), Integer.valueOf(315));
        map.put(decode((byte)bytes[3], (short)3404, (byte)bytes[248]), Integer.valueOf(708));
        map.put(decode((byte)bytes[19], (short)(0xd2b | (short)bytes[19]), (byte)bytes[4]), Integer.valueOf(390));
        map.put(decode((byte)bytes[19], (short)(0xd23 | (short)bytes[19]), (byte)bytes[36]), Integer.valueOf(255));
        map.put(decode((byte)bytes[36], (short)3376, (byte)bytes[72]), Integer.valueOf(629));
        map.put(decode((byte)bytes[160], (short)3367, (byte)bytes[72]), Integer.valueOf(201));
        map.put(decode((byte)bytes[340], (short)(0xd14 | (short)bytes[340]), (byte)bytes[32]), Integer.valueOf(505));
        map.put(decode((byte)bytes[340], (short)3334, (byte)bytes[72]), Integer.valueOf(244));
        map.put(decode((byte)bytes[36], (short)3325, (byte)bytes[52]), Integer.valueOf(591));
        map.put(decode((byte)bytes[390], (short)3320, (byte)bytes[36]), Integer.valueOf(536));
        map.put(decode((byte)bytes[410], (short)3313, (byte)bytes[390]), Integer.valueOf(567));
        map.put(decode((byte)bytes[410], (short)3307, (byte)bytes[386]), Integer.valueOf(664));
        map.put(decode((byte)bytes[3], (short)3296, (byte)bytes[23]), Integer.valueOf(300));
        map.put(decode((byte)bytes[386], (short)3292, (byte)bytes[36]), Integer.valueOf(272));
        map.put(decode((byte)bytes[36], (short)3285, (byte)bytes[4]), Integer.valueOf(447));
        map.put(decode((byte)bytes[36], (short)3277, (byte)bytes[4]), Integer.valueOf(11));
        map.put(decode((byte)bytes[16], (short)3269, (byte)bytes[4]), Integer.valueOf(557));
        map.put(decode((byte)bytes[36], (short)3261, (byte)bytes[36]), Integer.valueOf(188));
        map.put(decode((byte)bytes[32], (short)3254, (byte)bytes[386]), Integer.valueOf(706));
        map.put(decode((byte)bytes[410], (short)3243, (byte)bytes[72]), Integer.valueOf(453));
        map.put(decode((byte)bytes[386], (short)3234, (byte)bytes[340]), Integer.valueOf(543));
        map.put(decode((byte)bytes[160], (short)3224, (byte)bytes[36]), Integer.valueOf(115));
        map.put(decode((byte)bytes[36], (short)3217, (byte)bytes[386]), Integer.valueOf(355));
        map.put(decode((byte)bytes[302], (short)3206, (byte)bytes[386]), Integer.valueOf(658));
        map.put(decode((byte)bytes[36], (short)(key | 0xc61), (byte)bytes[4]), Integer.valueOf(256));
        map.put(decode((byte)bytes[340], (short)3187, (byte)bytes[72]), Integer.valueOf(502));
        map.put(decode((byte)bytes[340], (short)(0xc60 | (short)bytes[340]), (byte)bytes[340]), Integer.valueOf(395));
        map.put(decode((byte)-bytes[266], (short)3168, (byte)bytes[386]), Integer.valueOf(365));
        map.put(decode((byte)bytes[36], (short)3157, (byte)bytes[3]), Integer.valueOf(694));
        map.put(decode((byte)bytes[3], (short)3140, (byte)bytes[72]), Integer.valueOf(61));
        map.put(decode((byte)bytes[36], (short)(key | 0xc21), (byte)bytes[248]), Integer.valueOf(651));
        map.put(decode((byte)bytes[410], (short)3118, (byte)bytes[36]), Integer.valueOf(162));
        map.put(decode((byte)bytes[36], (short)(0xc20 | (short)bytes[36]), (byte)bytes[336]), Integer.valueOf(93));
        map.put(decode((byte)bytes[302], (short)(0xc02 | (short)bytes[302]), (byte)bytes[4]), Integer.valueOf(537));
        map.put(decode((byte)bytes[60], (short)3091, (byte)bytes[9]), Integer.valueOf(478));
        map.put(decode((byte)bytes[277], (short)3089, (byte)bytes[23]), Integer.valueOf(493));
        map.put(decode((byte)bytes[390], (short)3085, (byte)bytes[4]), Integer.valueOf(356));
        map.put(decode((byte)bytes[160], (short)3077, (byte)bytes[72]), Integer.valueOf(646));
        map.put(decode((byte)bytes[410], (short)3068, (byte)bytes[3]), Integer.valueOf(39));
        map.put(decode((byte)bytes[336], (short)3051, (byte)bytes[248]), Integer.valueOf(507));
        map.put(decode((byte)bytes[36], (short)(key | 0xbc4), (byte)bytes[23]), Integer.valueOf(369));
        map.put(decode((byte)-bytes[266], (short)(key | 0xbc0), (byte)bytes[72]), Integer.valueOf(116));
        map.put(decode((byte)bytes[410], (short)3025, (byte)bytes[4]), Integer.valueOf(179));
        map.put(decode((byte)bytes[85], (short)3017, (byte)bytes[160]), Integer.valueOf(597));
        map.put(decode((byte)bytes[36], (short)(key | 0xba1), (byte)bytes[390]), Integer.valueOf(393));
        map.put(decode((byte)bytes[21], (short)2997, (byte)bytes[340]), Integer.valueOf(146));
        map.put(decode((byte)bytes[248], (short)2987, (byte)bytes[390]), Integer.valueOf(655));
        map.put(decode((byte)bytes[4], (short)2981, (byte)bytes[340]), Integer.valueOf(131));
        map.put(decode((byte)bytes[85], (short)(key | 0xb81), (byte)bytes[386]), Integer.valueOf(714));
        // Stores 0, the smallest value in the map. Every stored value is a non-negative literal,
        // so the -1 that getValue returns for a miss never equals a stored value.
        map.put(decode((byte)bytes[248], (short)2960, (byte)bytes[52]), Integer.valueOf(0));
        map.put(decode((byte)bytes[386], (short)(0xb80 | (short)bytes[386]), (byte)bytes[336]), Integer.valueOf(40));
        map.put(decode((byte)bytes[390], (short)(0xb79 | (short)bytes[390]), (byte)bytes[390]), Integer.valueOf(526));
        map.put(decode((byte)bytes[21], (short)2937, (byte)bytes[36]), Integer.valueOf(582));
        map.put(decode((byte)bytes[386], (short)2930, (byte)bytes[248]), Integer.valueOf(16));
        map.put(decode((byte)bytes[340], (short)2917, (byte)bytes[248]), Integer.valueOf(280));
        map.put(decode((byte)bytes[36], (short)2904, (byte)bytes[4]), Integer.valueOf(30));
        map.put(decode((byte)bytes[36], (short)2896, (byte)bytes[592]), Integer.valueOf(520));
        map.put(decode((byte)bytes[410], (short)2869, (byte)bytes[390]), Integer.valueOf(217));
        map.put(decode((byte)bytes[3], (short)2863, (byte)bytes[72]), Integer.valueOf(9));
        map.put(decode((byte)bytes[390], (short)(0xb20 | (short)bytes[390]), (byte)bytes[4]), Integer.valueOf(114));
        map.put(decode((byte)bytes[36], (short)(key | 0xb04), (byte)bytes[390]), Integer.valueOf(357));
        map.put(decode((byte)bytes[390], (short)2840, (byte)bytes[43]), Integer.valueOf(445));
        map.put(decode((byte)bytes[340], (short)2839, (byte)bytes[72]), Integer.valueOf(205));
        map.put(decode((byte)bytes[23], (short)(0xb0a | (short)bytes[23]), (byte)bytes[36]), Integer.valueOf(98));
        map.put(decode((byte)bytes[69], (short)2823, (byte)bytes[523]), Integer.valueOf(245));
        map.put(decode((byte)bytes[3], (short)(0xae6 | (short)bytes[3]), (byte)bytes[340]), Integer.valueOf(254));
        map.put(decode((byte)-bytes[524], (short)2797, (byte)bytes[36]), Integer.valueOf(584));
        map.put(decode((byte)bytes[3], (short)2790, (byte)bytes[3]), Integer.valueOf(488));
        map.put(decode((byte)bytes[340], (short)2773, (byte)bytes[60]), Integer.valueOf(548));
        map.put(decode((byte)bytes[85], (short)2758, (byte)bytes[36]), Integer.valueOf(391));
        map.put(decode((byte)bytes[32], (short)(0xaa7 | (short)bytes[32]), (byte)bytes[386]), Integer.valueOf(408));
        map.put(decode((byte)bytes[386], (short)2740, (byte)bytes[19]), Integer.valueOf(8));
        map.put(decode((byte)bytes[4], (short)2720, (byte)bytes[390]), Integer.valueOf(643));
        map.put(decode((byte)bytes[36], (short)(key | 0xa80), (byte)bytes[46]), Integer.valueOf(37));
        map.put(decode((byte)bytes[277], (short)(0xa82 | (short)bytes[277]), (byte)bytes[4]), Integer.valueOf(422));
        map.put(decode((byte)bytes[23], (short)(0xa8b | (short)bytes[23]), (byte)bytes[3]), Integer.valueOf(337));
        map.put(decode((byte)bytes[36], (short)(key | 0xa64), (byte)bytes[21]), Integer.valueOf(295));
        map.put(decode((byte)bytes[160], (short)2667, (byte)bytes[46]), Integer.valueOf(519));
        map.put(decode((byte)bytes[1380], (short)2664, (byte)bytes[4]), Integer.valueOf(38));
        map.put(decode((byte)bytes[3294], (short)2656, (byte)bytes[390]), Integer.valueOf(194));
        map.put(decode((byte)bytes[3], (short)(key | 0xa40), (byte)bytes[386]), Integer.valueOf(312));
        map.put(decode((byte)bytes[32], (short)2639, (byte)bytes[23]), Integer.valueOf(624));
        map.put(decode((byte)bytes[390], (short)2635, (byte)bytes[4]), Integer.valueOf(616));
        map.put(decode((byte)bytes[36], (short)2627, (byte)bytes[60]), Integer.valueOf(84));
        map.put(decode((byte)bytes[85], (short)2612, (byte)bytes[248]), Integer.valueOf(402));
        map.put(decode((byte)bytes[3], (short)2599, (byte)bytes[4]), Integer.valueOf(338));
        map.put(decode((byte)bytes[85], (short)(0xa09 | (short)bytes[85]), (byte)bytes[248]), Integer.valueOf(160));
        map.put(decode((byte)bytes[19], (short)2578, (byte)bytes[72]), Integer.valueOf(305));
        map.put(decode((byte)bytes[248], (short)2569, (byte)bytes[248]), Integer.valueOf(698));
        map.put(decode((byte)bytes[19], (short)(0x9e8 | (short)bytes[19]), (byte)bytes[4]), Integer.valueOf(399));
        map.put(decode((byte)bytes[410], (short)2548, (byte)bytes[248]), Integer.valueOf(246));
        map.put(decode((byte)bytes[277], (short)2535, (byte)bytes[32]), Integer.valueOf(580));
        map.put(decode((byte)bytes[390], (short)(0x9c9 | (short)bytes[390]), (byte)bytes[386]), Integer.valueOf(152));
        map.put(decode((byte)bytes[72], (short)2500, (byte)bytes[9]), Integer.valueOf(198));
        map.put(decode((byte)bytes[340], (short)2498, (byte)bytes[248]), Integer.valueOf(129));
        map.put(decode((byte)bytes[336], (short)2485, (byte)bytes[46]), Integer.valueOf(615));
        map.put(decode((byte)bytes[52], (short)2482, (byte)bytes[4]), Integer.valueOf(6));
        map.put(decode((byte)bytes[52], (short)2474, (byte)bytes[46]), Integer.valueOf(513));
        map.put(decode((byte)bytes[19], (short)2471, (byte)bytes[52]), Integer.valueOf(405));
        map.put(decode((byte)bytes[36], (short)2466, (byte)bytes[4]), Integer.valueOf(471));
        map.put(decode((byte)bytes[386], (short)(key | 0x980), (byte)bytes[4]), Integer.valueOf(46));
        map.put(decode((byte)bytes[36], (short)2450, (byte)bytes[19]), Integer.valueOf(610));
        map.put(decode((byte)bytes[386], (short)(key | 0x964), (byte)bytes[160]), Integer.valueOf(457));
        map.put(decode((byte)bytes[3], (short)2416, (byte)bytes[36]), Integer.valueOf(431));
        map.put(decode((byte)bytes[410], (short)2409, (byte)bytes[248]), Integer.valueOf(573));
        map.put(decode((byte)bytes[340], (short)2396, (byte)bytes[52]), Integer.valueOf(313));
        map.put(decode((byte)bytes[85], (short)(0x941 | (short)bytes[85]), (byte)bytes[36]), Integer.valueOf(508));
        map.put(decode((byte)bytes[36], (short)2384, (byte)bytes[248]), Integer.valueOf(571));
        map.put(decode((byte)bytes[4], (short)2371, (byte)bytes[52]), Integer.valueOf(344));
        // The seed and the mask both come from bytes[3437]. Its 0x908 base also appears three
        // entries below ORed with bytes[410], so the two entries may still start reading at
        // different positions.
        map.put(decode((byte)bytes[3437], (short)(0x908 | (short)bytes[3437]), (byte)bytes[336]), Integer.valueOf(58));
        map.put(decode((byte)bytes[85], (short)2354, (byte)bytes[340]), Integer.valueOf(435));
        map.put(decode((byte)bytes[23], (short)2344, (byte)bytes[72]), Integer.valueOf(354));
        map.put(decode((byte)bytes[410], (short)(0x908 | (short)bytes[410]), (byte)bytes[36]), Integer.valueOf(695));
        map.put(decode((byte)bytes[85], (short)2328, (byte)bytes[160]), Integer.valueOf(540));
        map.put(decode((byte)bytes[248], (short)2314, (byte)bytes[4]), Integer.valueOf(681));
        map.put(decode((byte)bytes[386], (short)2306, (byte)bytes[72]), Integer.valueOf(167));
        map.put(decode((byte)bytes[16], (short)2297, (byte)bytes[23]), Integer.valueOf(333));
        map.put(decode((byte)bytes[4], (short)2293, (byte)bytes[16]), Integer.valueOf(50));
        map.put(decode((byte)bytes[390], (short)2275, (byte)bytes[336]), Integer.valueOf(668));
        map.put(decode((byte)bytes[386], (short)2263, (byte)bytes[386]), Integer.valueOf(438));
        map.put(decode((byte)bytes[302], (short)2252, (byte)bytes[719]), Integer.valueOf(248));
        map.put(decode((byte)bytes[390], (short)(0x8a9 | (short)bytes[390]), (byte)bytes[72]), Integer.valueOf(641));
        map.put(decode((byte)bytes[36], (short)2214, (byte)bytes[52]), Integer.valueOf(287));
        map.put(decode((byte)bytes[3], (short)2209, (byte)bytes[36]), Integer.valueOf(722));
        map.put(decode((byte)bytes[336], (short)(key | 0x880), (byte)bytes[9]), Integer.valueOf(617));
        map.put(decode((byte)bytes[410], (short)2200, (byte)bytes[72]), Integer.valueOf(723));
        map.put(decode((byte)bytes[248], (short)(0x882 | (short)bytes[248]), (byte)bytes[160]), Integer.valueOf(690));
        map.put(decode((byte)bytes[277], (short)2177, (byte)bytes[248]), Integer.valueOf(477));
        map.put(decode((byte)bytes[386], (short)2164, (byte)bytes[36]), Integer.valueOf(389));
        map.put(decode((byte)bytes[72], (short)(0x864 | (short)bytes[72]), (byte)bytes[19]), Integer.valueOf(119));
        map.put(decode((byte)bytes[390], (short)2137, (byte)bytes[23]), Integer.valueOf(370));
        map.put(decode((byte)bytes[85], (short)2133, (byte)bytes[36]), Integer.valueOf(577));
        map.put(decode((byte)bytes[3], (short)2126, (byte)bytes[160]), Integer.valueOf(634));
        map.put(decode((byte)bytes[410], (short)2112, (byte)bytes[248]), Integer.valueOf(494));
        map.put(decode((byte)bytes[3], (short)(0x822 | (short)bytes[3]), (byte)bytes[16]), Integer.valueOf(560));
        map.put(decode((byte)bytes[36], (short)2081, (byte)bytes[23]), Integer.valueOf(598));
        map.put(decode((byte)bytes[248], (short)(0x810 | (short)bytes[248]), (byte)bytes[36]), Integer.valueOf(108));
        map.put(decode((byte)bytes[302], (short)2070, (byte)bytes[3]), Integer.valueOf(269));
        map.put(decode((byte)bytes[410], (short)2053, (byte)bytes[36]), Integer.valueOf(441));
        map.put(decode((byte)bytes[36], (short)(key | 0x7e4), (byte)bytes[72]), Integer.valueOf(528));
        map.put(decode((byte)bytes[390], (short)2037, (byte)bytes[340]), Integer.valueOf(433));
        map.put(decode((byte)bytes[410], (short)2027, (byte)bytes[32]), Integer.valueOf(397));
        map.put(decode((byte)bytes[46], (short)(0x7d0 | (short)bytes[46]), (byte)bytes[390]), Integer.valueOf(90));
        map.put(decode((byte)bytes[4], (short)(0x7c5 | (short)bytes[4]), (byte)bytes[4]), Integer.valueOf(470));
        map.put(decode((byte)bytes[340], (short)1989, (byte)bytes[46]), Integer.valueOf(28));
        map.put(decode((byte)bytes[36], (short)1986, (byte)bytes[36]), Integer.valueOf(606));
        map.put(decode((byte)bytes[160], (short)(key | 0x7a1), (byte)bytes[36]), Integer.valueOf(358));
        map.put(decode((byte)bytes[390], (short)1972, (byte)bytes[46]), Integer.valueOf(96));
        map.put(decode((byte)bytes[19], (short)1969, (byte)bytes[4]), Integer.valueOf(480));
        map.put(decode((byte)bytes[410], (short)1961, (byte)bytes[336]), Integer.valueOf(657));
        map.put(decode((byte)bytes[19], (short)(0x789 | (short)bytes[19]), (byte)bytes[72]), Integer.valueOf(555));
        map.put(decode((byte)bytes[883], (short)1940, (byte)bytes[9]), Integer.valueOf(330));
        map.put(decode((byte)bytes[386], (short)1938, (byte)bytes[4]), Integer.valueOf(89));
        map.put(decode((byte)bytes[36], (short)1930, (byte)bytes[248]), Integer.valueOf(589));
        map.put(decode((byte)bytes[36], (short)1917, (byte)bytes[21]), Integer.valueOf(155));
        map.put(decode((byte)bytes[3], (short)1898, (byte)bytes[248]), Integer.valueOf(284));
        map.put(decode((byte)bytes[277], (short)(0x748 | (short)bytes[277]), (byte)bytes[390]), Integer.valueOf(326));
        map.put(decode((byte)bytes[85], (short)(0x741 | (short)bytes[85]), (byte)bytes[523]), Integer.valueOf(704));
        map.put(decode((byte)bytes[277], (short)1863, (byte)bytes[60]), Integer.valueOf(346));
        map.put(decode((byte)bytes[386], (short)1848, (byte)bytes[340]), Integer.valueOf(676));
        map.put(decode((byte)bytes[390], (short)(0x728 | (short)bytes[390]), (byte)bytes[23]), Integer.valueOf(329));
        map.put(decode((byte)bytes[410], (short)1834, (byte)bytes[72]), Integer.valueOf(339));
        map.put(decode((byte)bytes[340], (short)1825, (byte)bytes[390]), Integer.valueOf(307));
        map.put(decode((byte)bytes[390], (short)(key | 0x701), (byte)bytes[46]), Integer.valueOf(351));
        map.put(decode((byte)bytes[4], (short)(0x710 | (short)bytes[4]), (byte)bytes[36]), Integer.valueOf(163));
        map.put(decode((byte)bytes[340], (short)1809, (byte)bytes[390]), Integer.valueOf(394));
        map.put(decode((byte)bytes[36], (short)1803, (byte)bytes[160]), Integer.valueOf(644));
        map.put(decode((byte)bytes[277], (short)(0x6e8 | (short)bytes[277]), (byte)bytes[16]), Integer.valueOf(403));
        map.put(decode((byte)bytes[85], (short)1771, (byte)bytes[160]), Integer.valueOf(407));
        map.put(decode((byte)bytes[85], (short)1757, (byte)bytes[386]), Integer.valueOf(12));
        map.put(decode((byte)bytes[410], (short)1746, (byte)bytes[36]), Integer.valueOf(113));
        map.put(decode((byte)bytes[340], (short)(0x6c1 | (short)bytes[340]), (byte)bytes[23]), Integer.valueOf(239));
        map.put(decode((byte)bytes[386], (short)1735, (byte)bytes[390]), Integer.valueOf(419));
        map.put(decode((byte)bytes[32], (short)1729, (byte)bytes[3]), Integer.valueOf(286));
        map.put(decode((byte)bytes[3], (short)1712, (byte)bytes[386]), Integer.valueOf(301));
        map.put(decode((byte)bytes[248], (short)1701, (byte)bytes[386]), Integer.valueOf(492));
        map.put(decode((byte)bytes[3], (short)(key | 0x680), (byte)bytes[60]), Integer.valueOf(650));
        map.put(decode((byte)bytes[19], (short)1675, (byte)bytes[390]), Integer.valueOf(550));
        map.put(decode((byte)bytes[144], (short)(0x685 | (short)bytes[144]), (byte)bytes[9]), Integer.valueOf(82));
        map.put(decode((byte)bytes[3], (short)1667, (byte)bytes[52]), Integer.valueOf(594));
        map.put(decode((byte)bytes[72], (short)(key | 0x664), (byte)bytes[523]), Integer.valueOf(111));
        map.put(decode((byte)bytes[160], (short)(0x660 | (short)bytes[160]), (byte)bytes[9]), Integer.valueOf(566));
        map.put(decode((byte)bytes[340], (short)1644, (byte)bytes[4]), Integer.valueOf(533));
        map.put(decode((byte)bytes[248], (short)1636, (byte)bytes[72]), Integer.valueOf(483));
        map.put(decode((byte)bytes[248], (short)(key | 0x641), (byte)bytes[21]), Integer.valueOf(203));
        map.put(decode((byte)bytes[36], (short)1608, (byte)bytes[72]), Integer.valueOf(699));
        map.put(decode((byte)bytes[410], (short)(0x628 | (short)bytes[410]), (byte)bytes[336]), Integer.valueOf(128));
        map.put(decode((byte)bytes[340], (short)1587, (byte)bytes[72]), Integer.valueOf(418));
        map.put(decode((byte)bytes[3], (short)1578, (byte)bytes[386]), Integer.valueOf(72));
        map.put(decode((byte)bytes[36], (short)(0x618 | (short)bytes[36]), (byte)bytes[72]), Integer.valueOf(604));
        map.put(decode((byte)bytes[36], (short)1558, (byte)bytes[60]), Integer.valueOf(213));
        map.put(decode((byte)bytes[85], (short)1543, (byte)bytes[52]), Integer.valueOf(388));
        map.put(decode((byte)bytes[340], (short)1538, (byte)bytes[23]), Integer.valueOf(149));
        map.put(decode((byte)bytes[3], (short)(key | 0x5e4), (byte)bytes[4]), Integer.valueOf(48));
        map.put(decode((byte)bytes[160], (short)1526, (byte)bytes[85]), Integer.valueOf(412));
        map.put(decode((byte)bytes[32], (short)1504, (byte)bytes[52]), Integer.valueOf(105));
        map.put(decode((byte)bytes[3], (short)(0x5ca | (short)bytes[3]), (byte)bytes[336]), Integer.valueOf(130));
        map.put(decode((byte)bytes[386], (short)(0x5c4 | (short)bytes[386]), (byte)bytes[36]), Integer.valueOf(458));
        map.put(decode((byte)bytes[302], (short)1480, (byte)bytes[160]), Integer.valueOf(448));
        map.put(decode((byte)bytes[36], (short)(key | 0x5a0), (byte)bytes[52]), Integer.valueOf(459));
        map.put(decode((byte)bytes[340], (short)1461, (byte)bytes[340]), Integer.valueOf(55));
        map.put(decode((byte)bytes[3], (short)1451, (byte)bytes[4]), Integer.valueOf(491));
        map.put(decode((byte)bytes[36], (short)1443, (byte)bytes[19]), Integer.valueOf(353));
        map.put(decode((byte)bytes[390], (short)(0x589 | (short)bytes[390]), (byte)bytes[36]), Integer.valueOf(421));
        map.put(decode((byte)bytes[160], (short)1416, (byte)bytes[36]), Integer.valueOf(364));
        map.put(decode((byte)bytes[340], (short)1409, (byte)bytes[390]), Integer.valueOf(460));
        map.put(decode((byte)bytes[390], (short)(key | 0x561), (byte)bytes[36]), Integer.valueOf(639));
        map.put(decode((byte)bytes[3], (short)1396, (byte)bytes[4]), Integer.valueOf(539));
        map.put(decode((byte)bytes[23], (short)(0x568 | (short)bytes[23]), (byte)bytes[386]), Integer.valueOf(185));
        map.put(decode((byte)bytes[2182], (short)1377, (byte)bytes[390]), Integer.valueOf(23));
        map.put(decode((byte)bytes[410], (short)(key | 0x541), (byte)bytes[4]), Integer.valueOf(359));
        map.put(decode((byte)bytes[248], (short)1363, (byte)bytes[248]), Integer.valueOf(169));
        map.put(decode((byte)bytes[32], (short)1350, (byte)bytes[4]), Integer.valueOf(362));
        map.put(decode((byte)bytes[21], (short)(key | 0x524), (byte)bytes[9]), Integer.valueOf(440));
        map.put(decode((byte)bytes[36], (short)1340, (byte)bytes[60]), Integer.valueOf(218));
        map.put(decode((byte)bytes[36], (short)1325, (byte)bytes[60]), Integer.valueOf(622));
        map.put(decode((byte)bytes[19], (short)(0x50a | (short)bytes[19]), (byte)bytes[46]), Integer.valueOf(387));
        map.put(decode((byte)bytes[340], (short)(0x511 | (short)bytes[340]), (byte)bytes[3]), Integer.valueOf(631));
        map.put(decode((byte)bytes[36], (short)1290, (byte)bytes[4]), Integer.valueOf(645));
        map.put(decode((byte)bytes[85], (short)1282, (byte)bytes[3]), Integer.valueOf(535));
        map.put(decode((byte)bytes[410], (short)1265, (byte)bytes[72]), Integer.valueOf(725));
        map.put(decode((byte)bytes[302], (short)1256, (byte)bytes[60]), Integer.valueOf(71));
        map.put(decode((byte)bytes[248], (short)1241, (byte)bytes[160]), Integer.valueOf(665));
        map.put(decode((byte)bytes[248], (short)1227, (byte)bytes[340]), Integer.valueOf(137));
        map.put(decode((byte)bytes[32], (short)1217, (byte)bytes[36]), Integer.valueOf(432));
        map.put(decode((byte)bytes[277], (short)(key | 0x4a0), (byte)bytes[386]), Integer.valueOf(228));
        map.put(decode((byte)bytes[302], (short)1199, (byte)bytes[23]), Integer.valueOf(683));
        map.put(decode((byte)bytes[390], (short)1195, (byte)bytes[23]), Integer.valueOf(251));
        map.put(decode((byte)bytes[36], (short)(0x4a0 | (short)bytes[36]), (byte)bytes[60]), Integer.valueOf(579));
        map.put(decode((byte)bytes[248], (short)1176, (byte)bytes[72]), Integer.valueOf(83));
        map.put(decode((byte)bytes[1380], (short)1167, (byte)bytes[390]), Integer.valueOf(620));
        map.put(decode((byte)bytes[36], (short)1161, (byte)bytes[523]), Integer.valueOf(95));
        map.put(decode((byte)bytes[36], (short)1145, (byte)bytes[523]), Integer.valueOf(317));
        map.put(decode((byte)bytes[410], (short)1129, (byte)bytes[248]), Integer.valueOf(18));
        map.put(decode((byte)bytes[36], (short)1116, (byte)bytes[160]), Integer.valueOf(349));
        map.put(decode((byte)bytes[410], (short)1102, (byte)bytes[340]), Integer.valueOf(611));
        map.put(decode((byte)bytes[69], (short)1092, (byte)bytes[9]), Integer.valueOf(99));
        map.put(decode((byte)bytes[36], (short)1090, (byte)bytes[4]), Integer.valueOf(297));
        map.put(decode((byte)bytes[302], (short)(key | 0x420), (byte)bytes[19]), Integer.valueOf(511));
        map.put(decode((byte)bytes[19], (short)1062, (byte)bytes[23]), Integer.valueOf(551));
        map.put(decode((byte)bytes[160], (short)1058, (byte)bytes[52]), Integer.valueOf(279));
        map.put(decode((byte)bytes[85], (short)1053, (byte)bytes[60]), Integer.valueOf(574));
        map.put(decode((byte)bytes[85], (short)1038, (byte)bytes[46]), Integer.valueOf(33));
        map.put(decode((byte)bytes[248], (short)1035, (byte)bytes[523]), Integer.valueOf(197));
        map.put(decode((byte)bytes[410], (short)(key | 0x3e1), (byte)bytes[4]), Integer.valueOf(31));
        map.put(decode((byte)bytes[19], (short)1011, (byte)bytes[9]), Integer.valueOf(709));
        map.put(decode((byte)bytes[277], (short)1009, (byte)bytes[4]), Integer.valueOf(434));
        map.put(decode((byte)bytes[16], (short)1001, (byte)bytes[60]), Integer.valueOf(341));
        map.put(decode((byte)bytes[36], (short)(key | 0x3c0), (byte)bytes[36]), Integer.valueOf(417));
        map.put(decode((byte)bytes[3], (short)(0x3c2 | (short)bytes[3]), (byte)bytes[36]), Integer.valueOf(242));
        map.put(decode((byte)bytes[410], (short)972, (byte)bytes[386]), Integer.valueOf(274));
        map.put(decode((byte)bytes[19], (short)961, (byte)bytes[4]), Integer.valueOf(331));
        map.put(decode((byte)bytes[4], (short)(0x3b1 | (short)bytes[4]), (byte)bytes[4]), Integer.valueOf(638));
        map.put(decode((byte)bytes[36], (short)945, (byte)bytes[390]), Integer.valueOf(559));
        map.put(decode((byte)bytes[36], (short)939, (byte)bytes[336]), Integer.valueOf(328));
        map.put(decode((byte)bytes[248], (short)(0x392 | (short)bytes[248]), (byte)bytes[16]), Integer.valueOf(70));
        map.put(decode((byte)bytes[85], (short)909, (byte)bytes[4]), Integer.valueOf(670));
        map.put(decode((byte)bytes[3], (short)901, (byte)bytes[336]), Integer.valueOf(240));
        map.put(decode((byte)bytes[3], (short)(0x368 | (short)bytes[3]), (byte)bytes[3]), Integer.valueOf(522));
        map.put(decode((byte)bytes[69], (short)872, (byte)bytes[390]), Integer.valueOf(259));
        map.put(decode((byte)bytes[410], (short)866, (byte)bytes[390]), Integer.valueOf(590));
        map.put(decode((byte)bytes[248], (short)860, (byte)bytes[72]), Integer.valueOf(133));
        map.put(decode((byte)bytes[248], (short)851, (byte)bytes[340]), Integer.valueOf(531));
        map.put(decode((byte)bytes[3], (short)841, (byte)bytes[4]), Integer.valueOf(666));
        map.put(decode((byte)bytes[3], (short)833, (byte)bytes[4]), Integer.valueOf(667));
        map.put(decode((byte)bytes[85], (short)825, (byte)bytes[4]), Integer.valueOf(14));
        map.put(decode((byte)bytes[386], (short)817, (byte)bytes[4]), Integer.valueOf(309));
        map.put(decode((byte)bytes[340], (short)809, (byte)bytes[248]), Integer.valueOf(13));
        map.put(decode((byte)bytes[248], (short)796, (byte)bytes[336]), Integer.valueOf(444));
        map.put(decode((byte)bytes[277], (short)784, (byte)bytes[248]), Integer.valueOf(177));
        map.put(decode((byte)bytes[386], (short)771, (byte)bytes[523]), Integer.valueOf(413));
        map.put(decode((byte)bytes[36], (short)755, (byte)bytes[4]), Integer.valueOf(292));
        map.put(decode((byte)bytes[410], (short)747, (byte)bytes[60]), Integer.valueOf(416));
        map.put(decode((byte)bytes[19], (short)(0x2c8 | (short)bytes[19]), (byte)bytes[390]), Integer.valueOf(510));
        map.put(decode((byte)bytes[410], (short)726, (byte)bytes[523]), Integer.valueOf(145));
        map.put(decode((byte)bytes[3], (short)710, (byte)bytes[72]), Integer.valueOf(689));
        map.put(decode((byte)bytes[36], (short)701, (byte)bytes[336]), Integer.valueOf(660));
        map.put(decode((byte)bytes[390], (short)689, (byte)bytes[9]), Integer.valueOf(609));
        map.put(decode((byte)bytes[144], (short)(0x2af | (short)bytes[144]), (byte)bytes[390]), Integer.valueOf(283));
        map.put(decode((byte)bytes[36], (short)681, (byte)bytes[36]), Integer.valueOf(473));
        map.put(decode((byte)bytes[3], (short)674, (byte)bytes[4]), Integer.valueOf(97));
        map.put(decode((byte)bytes[340], (short)(0x290 | (short)bytes[340]), (byte)bytes[410]), Integer.valueOf(501));
        map.put(decode((byte)bytes[36], (short)643, (byte)bytes[36]), Integer.valueOf(623));
        map.put(decode((byte)bytes[36], (short)636, (byte)bytes[72]), Integer.valueOf(437));
        map.put(decode((byte)bytes[23], (short)627, (byte)bytes[160]), Integer.valueOf(585));
        map.put(decode((byte)bytes[248], (short)613, (byte)bytes[248]), Integer.valueOf(486));
        map.put(decode((byte)bytes[85], (short)600, (byte)bytes[4]), Integer.valueOf(3));
        // Offset 592 with last index key: the first read is at 7386 - 592 = 6794, and the 26 reads
        // end at bytes[6819].
        map.put(decode((byte)bytes[410], (short)592, (byte)key), Integer.valueOf(260));
        map.put(decode((byte)bytes[3], (short)566, (byte)bytes[72]), Integer.valueOf(368));
        map.put(decode((byte)bytes[336], (short)(0x221 | (short)bytes[336]), (byte)bytes[46]), Integer.valueOf(427));
        map.put(decode((byte)bytes[19], (short)554, (byte)bytes[523]), Integer.valueOf(563));
        // key | 0x200 is 0x21a, which is 538, so this entry's reads begin at index 6848.
        map.put(decode((byte)bytes[36], (short)(key | 0x200), (byte)bytes[72]), Integer.valueOf(414));
        map.put(decode((byte)-bytes[266], (short)529, (byte)bytes[390]), Integer.valueOf(603));
        map.put(decode((byte)bytes[302], (short)523, (byte)bytes[4]), Integer.valueOf(454));
        map.put(decode((byte)bytes[340], (short)515, (byte)bytes[390]), Integer.valueOf(214));
        map.put(decode((byte)bytes[340], (short)509, (byte)bytes[336]), Integer.valueOf(299));
        map.put(decode((byte)bytes[340], (short)497, (byte)bytes[523]), Integer.valueOf(607));
        map.put(decode((byte)bytes[410], (short)481, (byte)bytes[19]), Integer.valueOf(247));
        map.put(decode((byte)bytes[386], (short)461, (byte)bytes[72]), Integer.valueOf(41));
        map.put(decode((byte)bytes[3], (short)452, (byte)bytes[340]), Integer.valueOf(54));
        map.put(decode((byte)bytes[302], (short)(key | 0x1a0), (byte)bytes[340]), Integer.valueOf(360));
        map.put(decode((byte)bytes[3], (short)432, (byte)bytes[4]), Integer.valueOf(35));
        map.put(decode((byte)bytes[410], (short)424, (byte)bytes[336]), Integer.valueOf(42));
        map.put(decode((byte)bytes[302], (short)412, (byte)bytes[16]), Integer.valueOf(122));
        map.put(decode((byte)bytes[3], (short)394, (byte)bytes[60]), Integer.valueOf(135));
        map.put(decode((byte)bytes[302], (short)(0x162 | (short)bytes[302]), (byte)bytes[23]), Integer.valueOf(701));
        map.put(decode((byte)bytes[4], (short)375, (byte)bytes[36]), Integer.valueOf(178));
        map.put(decode((byte)bytes[36], (short)368, (byte)bytes[4]), Integer.valueOf(88));
        map.put(decode((byte)bytes[4], (short)(0x160 | (short)bytes[4]), (byte)bytes[248]), Integer.valueOf(430));
        map.put(decode((byte)bytes[23], (short)(key | 0x141), (byte)bytes[23]), Integer.valueOf(238));
        map.put(decode((byte)bytes[340], (short)343, (byte)bytes[16]), Integer.valueOf(663));
        map.put(decode((byte)bytes[340], (short)325, (byte)bytes[3]), Integer.valueOf(673));
        map.put(decode((byte)bytes[85], (short)308, (byte)bytes[19]), Integer.valueOf(314));
        map.put(decode((byte)bytes[85], (short)288, (byte)bytes[248]), Integer.valueOf(147));
        map.put(decode((byte)bytes[85], (short)275, (byte)bytes[386]), Integer.valueOf(672));
        map.put(decode((byte)bytes[85], (short)264, (byte)bytes[160]), Integer.valueOf(87));
        map.put(decode((byte)bytes[340], (short)(0xf0 | (short)bytes[340]), (byte)bytes[340]), Integer.valueOf(578));
        map.put(decode((byte)bytes[302], (short)240, (byte)bytes[52]), Integer.valueOf(79));
        map.put(decode((byte)bytes[72], (short)(0xe2 | (short)bytes[72]), (byte)bytes[36]), Integer.valueOf(94));
        map.put(decode((byte)bytes[410], (short)228, (byte)bytes[46]), Integer.valueOf(25));
        map.put(decode((byte)bytes[410], (short)225, (byte)bytes[248]), Integer.valueOf(241));
        map.put(decode((byte)bytes[4], (short)212, (byte)bytes[386]), Integer.valueOf(124));
        map.put(decode((byte)bytes[386], (short)201, (byte)bytes[340]), Integer.valueOf(581));
        map.put(decode((byte)bytes[410], (short)(0xa8 | (short)bytes[410]), (byte)bytes[883]), Integer.valueOf(304));
        map.put(decode((byte)bytes[36], (short)(0x98 | (short)bytes[36]), (byte)bytes[72]), Integer.valueOf(100));
        map.put(decode((byte)bytes[302], (short)150, (byte)bytes[386]), Integer.valueOf(340));
        map.put(decode((byte)bytes[36], (short)139, (byte)bytes[160]), Integer.valueOf(496));
        map.put(decode((byte)bytes[390], (short)125, (byte)bytes[72]), Integer.valueOf(342));
        map.put(decode((byte)bytes[1380], (short)116, (byte)bytes[52]), Integer.valueOf(552));
        map.put(decode((byte)bytes[36], (short)(0x68 | (short)bytes[36]), (byte)bytes[60]), Integer.valueOf(273));
        map.put(decode((byte)bytes[52], (short)96, (byte)bytes[36]), Integer.valueOf(379));
        map.put(decode((byte)bytes[36], (short)89, (byte)bytes[336]), Integer.valueOf(308));
        // Offset 77 is among the smallest literal offsets, so reads start at index 7309. The last
        // table index is 7394, so for its reads to stay in range this entry's last index must not
        // exceed 86.
        map.put(decode((byte)bytes[3], (short)77, (byte)bytes[160]), Integer.valueOf(376));
        // The offset is a negated table byte. Unary minus promotes to int and the cast keeps 16
        // bits, so decode's starting position becomes 7385 plus that byte's value.
        map.put(decode((byte)bytes[23], (short)-bytes[588], (byte)bytes[36]), Integer.valueOf(148));
        map.put(decode((byte)bytes[85], (short)-bytes[33], (byte)bytes[386]), Integer.valueOf(222));
        map.put(decode((byte)bytes[52], (short)-bytes[266], (byte)bytes[248]), Integer.valueOf(614));
        // From here to the end of the method the offset is a table byte used without negation or
        // mask, so the position is 7385 minus a value from -128 to 127.
        map.put(decode((byte)bytes[302], (short)bytes[883], (byte)bytes[340]), Integer.valueOf(688));
        map.put(decode((byte)bytes[36], (short)bytes[85], (byte)bytes[60]), Integer.valueOf(396));
        map.put(decode((byte)bytes[410], (short)bytes[36], (byte)bytes[36]), Integer.valueOf(680));
        map.put(decode((byte)bytes[410], (short)bytes[144], (byte)bytes[72]), Integer.valueOf(265));
        // Returns the filled map as is, without wrapping or copying it; the static block is its
        // only caller and stores it in lookup.
        return map;
    }

    /**
     * Consumes one string from the reader and maps it through lookup. A string that no entry
     * produced, even one that differs by a single character, yields -1. Otherwise the result is
     * the stored value, which lies between 0 and 725 in the map built here. Any exception from
     * nextString propagates unchanged.
     */
    @Override
    public final int getValue(JsonReader reader)
    {
        // The lookup matches by string content, so a string equal to a decoded key matches whether
        // or not it is the same object. A null from nextString misses as well and leads to -1.
        Integer integer = lookup.get(reader.nextString());
        // A miss is reported through the return value, not through an exception.
        if (integer == null)
            return -1;
        // Unboxes the stored Integer. It cannot be null here, because every put stores
        // Integer.valueOf of a literal.
        return integer.intValue();
    }

    // Rebuilds a string of (lastIndex + 1) characters from the encoded byte table.
    private static String decode(int seed, short offset, byte lastIndex)
    {
        // lastIndex is a signed byte, so length can range from -127 to 128. The loop writes out[0]
        // before it checks anything, so lastIndex must be at least 0, and a decoded string then
        // has between 1 and 128 characters.
        int length = lastIndex + 1;
        // position sits one before the first table byte to be read, because the loop increments it
        // before each read. Offset 7376, for example, gives position 9 and a first read of
        // bytes[10].
        int position = 7385 - offset;
        // This is the first character's value. seed arrives as a sign-extended byte, so current
        // starts between -5 and 250; a seed of 10, for example, gives 112.
        int current = 122 - seed;
        // Reads the static table reference once into a local that the loop then uses.
        byte[] source = bytes;
        // Holds one byte per character. Each byte later becomes exactly one char, so the string's
        // length equals length.
        byte[] out = new byte[length];
        // This is the index of the final character. The loop returns just after writing it, so
        // exactly last table bytes are read: one for each character after the first.
        int last = length - 1;
        int index;
        // This branch only sets the starting value. When the table reference is null, the starting
        // value is lowered by last + 12; otherwise it stays 122 - seed.
        if (source == null)
        {
            current = current - last - 12;
            index = 0;
        }
        else
        {
            // With the table present, decoding starts at out[0] and keeps the starting value
            // computed from the seed.
            index = 0;
        }
        // Each pass stores one character and, unless that was the last one, derives the next
        // character from the previous value and one table byte. Because the rule builds on the
        // previous value, changing one table byte changes every later character of that key.
        while (true)
        {
            // Only the low 8 bits are stored, so values outside the byte range wrap around. For
            // example, current 300 is stored as 44 (300 - 256), and current -5 is stored as the
            // byte whose unsigned value is 251.
            out[index] = (byte)current;
            int next = index + 1;
            // new String(byte[], int) is the deprecated hibyte constructor. With hibyte 0, each
            // char is (b & 0xff), so a stored -1 becomes char 255, and the result does not depend
            // on the platform charset.
            if (index == last)
                return new String(out, 0);
            // Moves forward before the read, which is why the starting position is one less than
            // the first index read.
            position++;
            // Table bytes are signed, so a negative byte raises the value. For example, current
            // 100 with byte 3 gives 100 - 3 - 12 = 85, and with byte -20 it gives 100 + 20 - 12 =
            // 108. The running value is an int, so it can drift outside the byte range before the
            // store truncates it.
            current = current - source[position] - 12;
            // next is always index + 1, computed before the return check and used only here.
            index = next;
        }
    }

    /**
     * Throws th without declaring a checked exception. The cast to T is unchecked and erased, so
     * it raises no ClassCastException, and at the call site T is inferred as RuntimeException. The
     * RuntimeException return type exists only so that callers can write throw sneakyThrow(...);
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th)
            throws T
    {
        // After erasure this is a cast to Throwable, so the original exception object, with its
        // own type and stack trace, is what propagates.
        throw (T)th;
    }

}
