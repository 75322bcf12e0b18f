/*
 * Serializable holder for a transaction's outcome, with JsonKey fields for the session, token,
 * status and the inside-store and fuel results.
 */
package app.ui;

import java.io.Serializable;

public class TransactionData implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public Object data;
    public String note;
    public ProfileData profile;
    public Long ticketId;
    public Long transactionId;

    /**
     * A fixed serialVersionUID keeps earlier serialized copies readable across compatible field
     * changes.
     */
    private static final long serialVersionUID = 7104933329066124888L;

    @JsonKey(name = "SessionID")
    long sessionId;

    @JsonKey(name = "InsideStoreTransactionResult")
    Object insideStoreResult;

    @JsonKey(name = "FuelTransactionResult")
    ProfileData fuelResult;

    @JsonKey(name = "Token")
    String token;

    @JsonKey(name = "TransactionStatus")
    public long transactionStatus;
}
