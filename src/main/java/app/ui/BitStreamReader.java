/*
 * Reads bit fields most-significant bit first from a byte array, tracking a byte position and a
 * bit offset within that byte. It also hosts a static parser that turns a transaction JSON object
 * into a TransactionGroup with its list of detail entries. The parser and the reader share no
 * state.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BitStreamReader {
    /**
     * Bits of data[bytePosition] already consumed, from 0 to 7; it goes back to 0 whenever a byte
     * is finished.
     */
    public int bitOffset;
    public int bytePosition;
    public byte[] data;

    public BitStreamReader() {}

    public BitStreamReader(byte[] data) {
        this.data = data;
    }

    /**
     * Only datetime, transactionType and details are stored; any exception, such as a missing or
     * non-array details key, returns the group with whatever was set so far.
     */
    public static TransactionGroup parseTransaction(JSONObject obj) {
        TransactionGroup result = new TransactionGroup();
        try {
            if (obj != null && obj.opt("authorized") != null) {
                obj.optBoolean("authorized");
            }
            result.datetime = JsonFieldReader.readString(obj, "datetime");
            if (obj != null && obj.opt("guestType") != null) {
                obj.optBoolean("guestType");
            }
            JsonFieldReader.readLong(obj, "operatorId");
            JsonFieldReader.readString(obj, "posTransactionNumber");
            JsonFieldReader.readString(obj, "promotionName");
            JsonFieldReader.readString(obj, "pxAuthCode");
            JsonFieldReader.readString(obj, "sender");
            JsonFieldReader.readString(obj, "storeCode");
            JsonFieldReader.readString(obj, "storeMerchant");
            JsonFieldReader.readString(obj, "storeName");
            JsonFieldReader.readString(obj, "terminalId");
            JsonFieldReader.readLong(obj, "transactionId");
            result.transactionType = JsonFieldReader.readString(obj, "transactionType");
            JSONArray detailsArray = obj.getJSONArray("details");
            List<RewardsData> items = new ArrayList<RewardsData>();
            for (int i = 0; i < detailsArray.length(); i++) {
                JSONObject itemObj = detailsArray.getJSONObject(i);
                items.add(DelayedToggleTask.parse(itemObj));
            }
            result.details = items;
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * Reads the given number of bits (1 to 32) from the current position and returns them as an int.
     */
    public final int readBits(int bitCount) {
        // Available bits are the unread bytes times eight minus the offset, so with 2 bytes left
        // at offset 3 at most 13 bits can be read.
        if (bitCount <= 0 || bitCount > 32 || bitCount > ((data.length - bytePosition) << 3) - bitOffset) {
            throw new IllegalArgumentException(String.valueOf(bitCount));
        }

        int result = 0;
        // First drains the partly read byte. Example: byte 0xB3 (10110011) at offset 3, reading 4
        // bits: the mask is 15<<1 = 00011110, the masked value 00010010 shifted right 1 gives 9
        // (1001), and the offset becomes 7.
        if (bitOffset > 0) {
            int remainingBitsInByte = 8 - bitOffset;
            int bitsToRead = bitCount < remainingBitsInByte ? bitCount : remainingBitsInByte;
            int mask = 255 >> (8 - bitsToRead) << (remainingBitsInByte - bitsToRead);
            result = (data[bytePosition] & mask) >> (8 - bitOffset - bitsToRead);
            bitCount -= bitsToRead;
            bitOffset += bitsToRead;
            if (bitOffset == 8) {
                bitOffset = 0;
                bytePosition++;
            }
        }

        int remainingBits = bitCount;
        if (remainingBits > 0) {
            // Whole bytes are appended eight bits at a time; a 32-bit read can set the sign bit
            // and return a negative int.
            while (remainingBits >= 8) {
                result = (result << 8) | (data[bytePosition] & 255);
                remainingBits -= 8;
                bytePosition++;
            }

            // The leftover high bits of the next byte are taken without advancing bytePosition;
            // reading 3 bits from 0xB3 at offset 0 masks with 11100000 and shifts right 5 to give
            // 5, leaving the offset at 3.
            if (remainingBits > 0) {
                int unusedBits = 8 - remainingBits;
                int mask2 = 255 >> unusedBits << unusedBits;
                result = (result << remainingBits) | ((data[bytePosition] & mask2) >> unusedBits);
                bitOffset += remainingBits;
            }
        }

        return result;
    }
}
