/*
 * Turns session directories on disk into finished report files, then sends those files and removes
 * the ones whose send succeeded. upload(long) reads each session's event files, user file and
 * report file, finishes the report with the parsed events and writes it into FileHelper's primary
 * or other reports directory, then deletes the session directory. upload(Executor,
 * ReportUploadPolicy) loads the stored reports, drops those the policy excludes, schedules the
 * rest on the client's transport and chains a WalletParser to each outcome. Both methods work
 * through the shared fileHelper.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class EventUploader {
    public LocalStore fileStore;
    public FileHelper fileHelper;
    /**
     * Supplies both the encoder used to measure a report's size and the transport that schedules
     * the send in upload(Executor, ReportUploadPolicy).
     */
    private ReportClient client;
    public UploadLimits limits;
    /**
     * Not set by the constructor; upload(long) hands its current value to SessionDirFilter to
     * choose which directories under sessionsDir are collected.
     */
    public java.lang.String sessionName;
    public SiteSettings.Provider siteConfig;

    public EventUploader() {}

    public EventUploader(LocalStore fileStore, FileHelper fileHelper, ReportClient client, UploadLimits limits,
            SiteSettings.Provider siteConfig) {
        this.fileStore = fileStore;
        this.fileHelper = fileHelper;
        this.client = client;
        this.limits = limits;
        this.siteConfig = siteConfig;
    }

    /*
     * Builds a sorted list of key/value entries from the given map.
     */
    public static List<Report.KeyValue> toKeyValueList(Map<java.lang.String, java.lang.String> map) {
        // Each map entry becomes one key/value entry, then the list is ordered by
        // AttributeComparator, so the result order does not depend on the map's iteration order;
        // an empty map gives an empty list.
        ArrayList<Report.KeyValue> list = new ArrayList<>();
        list.ensureCapacity(map.size());
        for (Map.Entry<java.lang.String, java.lang.String> entry : map.entrySet()) {
            list.add(Report.KeyValue.builder().setKey(entry.getKey())
                    .setValue(entry.getValue()).build());
        }
        Collections.sort(list, AttributeComparator.create());
        return list;
    }

    /*
     * Writes the finished reports of the collected sessions.
     */
    public final void upload(long timestamp) {
        // Collect existing session directories.
        FileHelper fileHelper = this.fileHelper;
        SessionDirFilter prefixFilter = new SessionDirFilter(sessionName);
        List<File> sessionDirs = FileHelper.listFiles(
                fileHelper.sessionsDir, prefixFilter);

        // Sort directories and delete all but the first 8.
        Collections.sort(sessionDirs, FileHelper.FILE_ORDER);
        // Only the first 8 directories in FILE_ORDER are kept; with 11 directories, entries 8 to
        // 10 are deleted from disk and the list is cut to 8.
        if (sessionDirs.size() > 8) {
            for (File dir : sessionDirs.subList(8, sessionDirs.size()))
                FileHelper.delete(dir);
            sessionDirs = sessionDirs.subList(0, 8);
        }

        // Write a report for each session directory.
        for (File sessionDir : sessionDirs) {
            List<File> eventFiles = FileHelper.listMatching(sessionDir, FileHelper.EVENT_FILTER);
            // A session with no event files produces no report; its directory is removed and the
            // loop moves on.
            if (eventFiles.isEmpty())
                {
                FileHelper.delete(sessionDir);
                continue;
            }

            // Sort event files.
            Collections.sort(eventFiles);

            // Read all events collected in session.
            List<Report.Session.Event> events = new ArrayList<>();
            boolean isPrimarySession = false;
            for (File eventFile : eventFiles) {
                try {
                    // An event file that fails to read is skipped, so the report carries only the
                    // events that were parsed.
                    Report.Session.Event event = ReportSerializer.parseEvent(FileHelper.readText(eventFile));
                    events.add(event);

                    // The session counts as primary once any parsed event file has the prefix
                    // event and the suffix _, e.g. event0001_; later files cannot reset it.
                    if (!isPrimarySession) {
                        java.lang.String eventFileName = eventFile.getName();
                        isPrimarySession = eventFileName.startsWith(
                                "event") && eventFileName.endsWith("_");
                    }
                } catch (IOException exception) {
                    DebugLog.get();
                    continue;
                }
            }

            // Read the user info.
            java.lang.String userInfo = null;
            // A missing or unreadable user file leaves userInfo null, and that null is passed to
            // finishSession.
            try {
                userInfo = FileHelper.readText(new File(sessionDir, "user"));
            } catch (IOException exception) {
                DebugLog.get();
                sessionDir.getName();
            }

            // Read the report.
            File reportFile = new File(sessionDir, "report");
            // Primary sessions are written to primaryReportsDir, all others to otherReportsDir.
            File outgoingReportDir = isPrimarySession ? fileHelper.primaryReportsDir :
                    fileHelper.otherReportsDir;
            Report report;
            try {
                java.lang.String reportJson = FileHelper.readText(reportFile);
                Report finishedReport =
                        ReportSerializer.parseReport(reportJson)
                                .finishSession(timestamp, isPrimarySession, userInfo);

                // Write the report with its events to the target directory.
                report = finishedReport.withEvents(new ReadOnlyList<Report.Session.Event>(events));
                Report.Session session = report.getSession();
                // A report without a session is not written; otherwise the target file name is the
                // session identifier.
                if (session != null) {
                    File target = new File(FileHelper.ensureDirectory(outgoingReportDir),
                            session.getIdentifier());
                    FileHelper.writeText(target, ReportSerializer.reportToJson(report));
                }
            } catch (IOException exception) {
                DebugLog.get();
                // If writing the report failed, still clean the directory.
            }

            // Clean the session directory.
            FileHelper.delete(sessionDir);
        }

        // Runs once, after every collected session directory has been handled.
        fileHelper.cleanUp();
    }

    /*
     * Upload each set of outgoing files.
     */
    public final void upload(Executor executor, ReportUploadPolicy preference) {
        // With policy NONE nothing is sent and every stored report is deleted.
        if (preference == ReportUploadPolicy.NONE) {
            DebugLog.get();
            fileHelper.deleteAllReports();
            return;
        }

        List<StoredReport> files = fileHelper.loadReports();
        for (StoredReport handlerWrapper : files) {
            Report report = handlerWrapper.report;
            Report.Type reportType;
            // A report with a session is JAVA, otherwise one with a native payload is NATIVE,
            // otherwise INCOMPLETE; INCOMPLETE reports still go through the send path below.
            if (report.getSession() != null)
                reportType = Report.Type.JAVA;
            else if (report.getNativePayload() != null)
                reportType = Report.Type.NATIVE;
            else
                reportType = Report.Type.INCOMPLETE;

            // NATIVE reports are sent only under policy ALL; under any other policy their stored
            // file is deleted instead.
            if (reportType == Report.Type.NATIVE &&
                    preference != ReportUploadPolicy.ALL) {
                DebugLog.get();
                fileHelper.deleteReport(handlerWrapper.sessionId);
                continue;
            }

            PendingOutcome task;
            // The size check uses the encoded byte length; a report longer than 851968 gets an
            // outcome already completed with the stored report, so WalletParser treats it as
            // successful and deletes its file without it ever being sent.
            int networkUsage = client.encoder.encode(
                    handlerWrapper.report).length;
            // Oversized reports are completed without being sent.
            if (networkUsage > 851968) {
                DebugLog.get();
                task = new PendingOutcome<>();
                task.setResult(handlerWrapper);
            } else {
                // The ErrorForwarder receives the outcome source and the stored report, and the
                // source's outcome is what the callback below is chained to.
                OutcomeSource tcs = new OutcomeSource<>();
                Priority priority = Priority.HIGHEST;
                client.transport.schedule(
                        new TransportEvent<>(
                                null, handlerWrapper.report, priority),
                        new ErrorForwarder(tcs, handlerWrapper));
                task = tcs.outcome;
            }

            // The executor runs WalletParser, which deletes the stored report on success and
            // leaves it on disk for a later call on failure.
            task.continueWith(executor, new WalletParser(this));
        }
    }
}
