/*
 * Holds a report configuration and offers a static helper that calls cleanup on each FileSource in
 * a list, in list order.
 */
package app.ui;

import java.util.List;

public final class ReportCleaner {
    public ReportManager.ReportConfig config;

    public ReportCleaner() {
    }

    public ReportCleaner(ReportManager.ReportConfig reportConfig) {
        this.config = reportConfig;
    }

    public static void cleanUp(List<FileSource> list) {
        for (FileSource cleanup : list) {
            cleanup.cleanup();
        }
    }
}
