/*
 * Delivers pending crash reports through a ReportCall and deletes each report that is delivered or
 * skipped under the UploadPolicy. send handles one report and returns whether it was deleted.
 * RetryTask waits one second, then resends its list in rounds: reports that fail are collected,
 * and the task sleeps with growing delays before the next round. It stops when the list is empty,
 * the CancelCheck reports cancellation, or the thread is interrupted, and it always clears the
 * shared thread field.
 */
package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ReportSender
{
    /**
     * Delays in seconds, indexed by retry round; after the sixth round the last value, 300, is
     * reused.
     */
    private static final short[] RETRY_DELAYS;
    private final String fileName;
    private final String id;
    private final ReportCall call;
    private final UploadPolicy policy;
    private final CancelCheck canceller;
    public Thread thread;
    
    static {
        RETRY_DELAYS = new short[] { 10, 20, 30, 60, 120, 300 };
    }
    
    public ReportSender(final String id, final String fileName, final UploadPolicy policy, final ReportCall call, final CancelCheck canceller) {
        if (call == null) {
            throw new IllegalArgumentException("createReportCall must not be null.");
        }
        this.call = call;
        this.id = id;
        this.fileName = fileName;
        this.policy = policy;
        this.canceller = canceller;
    }
    
    /**
     * Returns true only after report.delete() succeeds. Any exception, including one from upload
     * or delete, returns false, so the report stays in the retry list.
     */
    public final boolean send(final PendingReport report, final boolean b) {
        try {
            final LineItemParser lineItemParser = new LineItemParser(this.id, this.fileName, report);
            boolean b2;
            // Reports the policy excludes from upload are treated as delivered and deleted.
            if (this.policy == UploadPolicy.ALL) {
                Logging.get();
                b2 = true;
            }
            else if (this.policy != UploadPolicy.JAVA_ONLY || report.getType() != PendingReport.Type.JAVA) {
                // Reached for policies other than ALL unless the policy is JAVA_ONLY and the
                // report is JAVA; for example, a non-JAVA report under JAVA_ONLY is uploaded.
                b2 = this.call.upload(lineItemParser, b);
                Logging.get();
                report.getIdentifier();
            }
            else {
                Logging.get();
                b2 = true;
            }
            // A false upload result keeps the report on disk and returns false.
            if (b2) {
                report.delete();
                return true;
            }
        }
        catch (Exception ex) {
            Logging.get();
        }
        return false;
    }
    
    public interface Factory
    {
        ReportSender create(ItemAttributes p0);
    }
    
    public interface CancelCheck
    {
        boolean isCancelled();
    }
    
    public interface FileProvider
    {
        File[] getFiles();
        
        File[] getNativeFiles();
    }
    
    public final class RetryTask extends SafeRunnable
    {
        private final List<PendingReport> pending;
        private final boolean force;
        private final float multiplier;
        private ReportSender outer;
        
        public RetryTask(final List<PendingReport> pending, final boolean force) {
            this.outer = ReportSender.this;
            this.pending = pending;
            this.force = force;
            this.multiplier = 1.0f;
        }
        
        @Override
        public final void runTask() {
            try {
                List<PendingReport> list = this.pending;
                final boolean b = this.force;
                Logging.get();
                boolean slept = true;
                try {
                    // A one-second pause before the first round; an interrupt here restores the
                    // interrupt flag and skips sending entirely.
                    Thread.sleep(1000L);
                }
                catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    slept = false;
                }
                if (slept && !this.outer.canceller.isCancelled()) {
                    int index = 0;
                    List<PendingReport> failed;
                    // Resend failed reports with growing delays until all are sent or sending is cancelled.
                    for (; list.size() > 0 && !this.outer.canceller.isCancelled(); list = failed) {
                        Logging.get();
                        list.size();
                        failed = new ArrayList<PendingReport>();
                        for (final PendingReport report : list) {
                            if (!this.outer.send(report, b)) {
                                failed.add(report);
                            }
                        }
                        if (failed.size() > 0) {
                            // Round 0 failing waits 10 s, round 1 waits 20 s, and so on up to
                            // index 5 and beyond, which waits 300 s. The value is then converted
                            // to milliseconds.
                            long n = ReportSender.RETRY_DELAYS[Math.min(index, ReportSender.RETRY_DELAYS.length - 1)];
                            Logging.get();
                            n *= 1000L;
                            try {
                                Thread.sleep(n);
                                // The index advances only after a complete sleep.
                                ++index;
                            }
                            catch (InterruptedException ex) {
                                Thread.currentThread().interrupt();
                                break;
                            }
                        }
                    }
                }
            }
            catch (Exception ex3) {
                Logging.get();
            }
            // Runs on every exit path, including exceptions, because the catch above swallows
            // them.
            this.outer.thread = null;
        }
    }
}
