package app.ui;

import java.io.Serializable;

public class PaymentReceipt implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public Integer code;
    public String message;

    /**
     * Keep this value fixed so serialized receipts stay readable after the class changes.
     */
    private static final long serialVersionUID = 8152344300854398156L;

    @JsonName(value = "SessionID")
    Integer sessionId;

    @JsonName(value = "Receipt")
    public String receipt;
}
