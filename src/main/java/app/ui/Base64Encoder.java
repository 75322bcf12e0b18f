/*
 * Encodes a byte array into standard Base64 as ASCII bytes: each three input bytes become four
 * output characters looked up in a 64-entry table, and a final one- or two-byte group is padded
 * with '=' characters. A static initializer fills both the encode table and a reverse decode table
 * before any call, and encode only reads them.
 */
package app.ui;

public final class Base64Encoder
{

    public static byte[] encode(byte input[])
    {
        // The whole encode body holds the class lock, so concurrent callers run one at a time.
        synchronized (Base64Encoder.class)
        {
            if (input != null) {
                byte output[];
                // Sizes the output from the bit count: i is the number of input bits, k the number
                // of whole 24-bit groups and j the leftover bits (0, 8 or 16). For 5 input bytes,
                // i = 40, k = 1 and j = 16, so the output gets 4 * 2 = 8 bytes.
                int i = input.length << 3;
                int j = i % 24;
                int k = i / 24;
                if (j != 0) {
                    output = new byte[4 * (1 + k)];
                } else {
                    output = new byte[4 * k];
                }
                int l = 0;
                while (l < k){
                    byte first = input[l * 3];
                    byte second = input[1 + l * 3];
                    byte third = input[2 + l * 3];
                    byte secondLow = (byte)(second & 0xf);
                    byte firstLow = (byte)(first & 3);
                    int i1 = l * 4;
                    byte firstHigh;
                    // Java's >> sign-extends a negative byte, so the high branch XORs 192 to clear
                    // the two copied sign bits and keep an index of 0..63. For first = -1, (-1 >>
                    // 2) is -1, and 192 ^ -1 cast to byte gives 63. Without this branch the table
                    // index would be negative.
                    if ((first & 0xffffff80) == 0)
                    {
                        firstHigh = (byte)(first >> 2);
                    } else
                    {
                        firstHigh = (byte)(192 ^ first >> 2);
                    }
                    byte secondHigh;
                    if ((second & 0xffffff80) == 0)
                    {
                        secondHigh = (byte)(second >> 4);
                    } else
                    {
                        // Same sign fix for the top four bits of second: 240 clears the four
                        // sign-extended bits.
                        secondHigh = (byte)(240 ^ second >> 4);
                    }
                    byte thirdHigh;
                    if ((third & 0xffffff80) == 0)
                    {
                        thirdHigh = (byte)(third >> 6);
                    } else
                    {
                        // 0xfc clears the six sign-extended bits, leaving the top two bits of
                        // third as a value of 0..3.
                        thirdHigh = (byte)(third >> 6 ^ 0xfc);
                    }
                    // The four characters take bits 7..2 of first; bits 1..0 of first with bits
                    // 7..4 of second; bits 3..0 of second with bits 7..6 of third; and bits 5..0
                    // of third.
                    output[i1] = ENCODE_TABLE[firstHigh];
                    output[1 + i1] = ENCODE_TABLE[secondHigh | firstLow << 4];
                    output[2 + i1] = ENCODE_TABLE[thirdHigh | secondLow << 2];
                    output[3 + i1] = ENCODE_TABLE[63 & third];
                    l++;
                }
                int j1 = k * 3;
                int k1 = k * 4;
                // One leftover byte yields two characters from its 8 bits, with the second padded
                // by zero bits, followed by two '=' (ASCII 61).
                if (j == 8) {
                    byte first = input[j1];
                    byte firstLow = (byte)(first & 3);
                    byte firstHigh;
                    if ((first & 0xffffff80) == 0)
                    {
                        firstHigh = (byte)(first >> 2);
                    } else
                    {
                        firstHigh = (byte)(192 ^ first >> 2);
                    }
                    output[k1] = ENCODE_TABLE[firstHigh];
                    output[1 + k1] = ENCODE_TABLE[firstLow << 4];
                    output[2 + k1] = 61;
                    output[3 + k1] = 61;
                } else
                if (j == 16)
                {
                    // Two leftover bytes yield three characters from 16 bits, the third padded by
                    // two zero bits, followed by one '='.
                    byte first = input[j1];
                    byte second = input[1 + j1];
                    byte secondLow = (byte)(second & 0xf);
                    byte firstLow = (byte)(first & 3);
                    byte firstHigh;
                    if ((first & 0xffffff80) == 0)
                    {
                        firstHigh = (byte)(first >> 2);
                    } else
                    {
                        firstHigh = (byte)(192 ^ first >> 2);
                    }
                    byte secondHigh;
                    if ((second & 0xffffff80) == 0)
                    {
                        secondHigh = (byte)(second >> 4);
                    } else
                    {
                        secondHigh = (byte)(240 ^ second >> 4);
                    }
                    output[k1] = ENCODE_TABLE[firstHigh];
                    output[1 + k1] = ENCODE_TABLE[secondHigh | firstLow << 4];
                    output[2 + k1] = ENCODE_TABLE[secondLow << 2];
                    output[3 + k1] = 61;
                }
                return output;
            }
            // A null input gives null rather than an empty array.
            return null;
        }
    }

    /**
     * Maps an ASCII code to its 6-bit value, with -1 for codes outside the alphabet; it has 255
     * slots, for indices 0..254.
     */
    private static byte DECODE_TABLE[];
    private static byte ENCODE_TABLE[];

    static
    {
        // Every slot starts at -1 before the letters, the digits, '+' (43) and '/' (47) are filled
        // in.
        DECODE_TABLE = new byte[255];
        ENCODE_TABLE = new byte[64];
        for (int i = 0; i < 255; i++)
            DECODE_TABLE[i] = -1;

        for (int j = 90; j >= 65; j--)
            DECODE_TABLE[j] = (byte)(j - 65);

        for (int k = 122; k >= 97; k--)
            DECODE_TABLE[k] = (byte)((k - 97) + 26);

        for (int l = 57; l >= 48; l--)
            DECODE_TABLE[l] = (byte)((l - 48) + 52);

        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;
        // ENCODE_TABLE is the inverse: 0..25 map to 'A'..'Z', 26..51 to 'a'..'z', 52..61 to
        // '0'..'9', 62 to '+' and 63 to '/'.
        for (int i1 = 0; i1 <= 25; i1++)
            ENCODE_TABLE[i1] = (byte)(i1 + 65);

        int j1 = 26;
        for (int k1 = 0; j1 <= 51; k1++)
        {
            ENCODE_TABLE[j1] = (byte)(k1 + 97);
            j1++;
        }

        int l1 = 52;
        for (int i2 = 0; l1 <= 61; i2++)
        {
            ENCODE_TABLE[l1] = (byte)(i2 + 48);
            l1++;
        }

        ENCODE_TABLE[62] = 43;
        ENCODE_TABLE[63] = 47;
    }
}
