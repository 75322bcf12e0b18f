/*
 * Immutable holder for a list of log request entries, seen through the LogRequestBatch type, with
 * value-based equality, hashing and a readable string form.
 */
package app.ui;

import java.util.List;

public final class BatchedLogRequest extends LogRequestBatch
{
    final List<LogRequestEntry> logRequests;
    
    public BatchedLogRequest(final List<LogRequestEntry> logRequests) {
        this.logRequests = logRequests;
    }
    
    @Override
    public final List<LogRequestEntry> getLogRequests() {
        return this.logRequests;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any LogRequestBatch counts as equal when its getLogRequests() list equals this one, so a
        // different subclass holding an equal list matches.
        if (o instanceof LogRequestBatch) {
            final LogRequestBatch other = (LogRequestBatch)o;
            return this.logRequests.equals(other.getLogRequests());
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // XORs the list's hash with the constant 1000003, so batches that are equal always hash
        // alike.
        return 1000003 ^ this.logRequests.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BatchedLogRequest{logRequests=");
        sb.append(this.logRequests);
        sb.append("}");
        return sb.toString();
    }
}
