/*
 * Holds an image binarizer and lazily caches the binary matrix it computes, rendering that matrix
 * as text through toString; it also carries a static JSON parser that builds a PurchaseItem. The
 * matrix field starts null and is filled on the first successful toString call, after which the
 * cached matrix is reused. The parser does not touch the holder's state and reads a JSON object
 * plus its optional nested detail object.
 */
package app.ui;

import org.json.JSONObject;

public final class BinaryImageHolder {
    public ImageBinarizer binarizer;
    public BinaryMatrix matrix;

    public BinaryImageHolder() {}

    /**
     * Returns null for a null object; otherwise only amount and name are copied onto the new item,
     * and any exception raised while reading is swallowed so the item comes back with whatever
     * fields were set before it.
     */
    public static PurchaseItem parse(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        PurchaseItem image = new PurchaseItem();
        try {
            if (JsonFieldReader.readString(obj, "amount") != null) {
                image.amount = JsonFieldReader.readString(obj, "amount");
            }
            if (JsonFieldReader.readString(obj, "itemId") != null) {
                JsonFieldReader.readString(obj, "itemId");
            }
            if (JsonFieldReader.readString(obj, "name") != null) {
                image.name = JsonFieldReader.readString(obj, "name");
            }
            if (JsonFieldReader.readString(obj, "referenceLine") != null) {
                JsonFieldReader.readString(obj, "referenceLine");
            }
            if (JsonFieldReader.readNumber(obj, "seat") != null) {
                JsonFieldReader.readNumber(obj, "seat");
            }
            if (JsonFieldReader.readString(obj, "type") != null) {
                JsonFieldReader.readString(obj, "type");
            }
            JSONObject detailObj = obj.optJSONObject("detail");
            if (detailObj != null && detailObj != null) {
                // The detail type is compared against creditCard, giftCard and loyaltyCard; if it
                // reads back null, the resulting exception lands in the catch below and the item
                // is still returned.
                if (JsonFieldReader.readString(detailObj, "type").equals("creditCard")) {
                    if (detailObj != null) {
                        if (JsonFieldReader.readString(detailObj, "cardholder") != null) {
                            JsonFieldReader.readString(detailObj, "cardholder");
                        }
                        if (JsonFieldReader.readString(detailObj, "cardType") != null) {
                            JsonFieldReader.readString(detailObj, "cardType");
                        }
                        if (JsonFieldReader.readString(detailObj, "expiration") != null) {
                            JsonFieldReader.readString(detailObj, "expiration");
                        }
                        if (JsonFieldReader.readString(detailObj, "iin") != null) {
                            JsonFieldReader.readString(detailObj, "iin");
                        }
                        PaymentDetailParser.parse(detailObj);
                    }
                } else if (JsonFieldReader.readString(detailObj, "type").equals("giftCard")) {
                    PaymentDetailParser.parse(detailObj);
                } else if (JsonFieldReader.readString(detailObj, "type").equals("loyaltyCard")) {
                    PaymentDetailParser.parse(detailObj);
                }
            }
        } catch (Exception e) {
        }
        return image;
    }

    /**
     * Rejects a null binarizer up front, since toString dereferences it whenever no matrix is
     * cached.
     */
    public BinaryImageHolder(ImageBinarizer binarizer) {
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.binarizer = binarizer;
    }

    @Override
    public final String toString() {
        try {
            BinaryMatrix matrix;
            if (this.matrix == null) {
                ImageBinarizer binarizer = this.binarizer;
                if (false) {
                    throw (MatrixNotFoundException) null;
                }
                // Cached only after computeMatrix returns, so a failure leaves matrix null and the
                // next call tries again.
                matrix = binarizer.computeMatrix();
                this.matrix = matrix;
            } else {
                matrix = this.matrix;
            }
            return matrix.toString();
        } catch (MatrixNotFoundException e) {
            // A binarizer that finds no matrix yields an empty string instead of an exception.
            return "";
        }
    }
}
