package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * One transaction of the member's history: when it happened (yyyy-MM-dd HH:mm:ss), its type, and
 * a detail line for each wallet it changed.
 */
public final class TransactionGroup implements Serializable {
    public String datetime;
    public String transactionType;
    public List<RewardsData> details;
}
