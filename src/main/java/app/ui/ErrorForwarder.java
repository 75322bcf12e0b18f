package app.ui;

/**
 * ErrorCallback that passes each exception, together with the stored reporter and report spec, to
 * ReportHelper.report.
 */
public final class ErrorForwarder implements ErrorCallback {
    private Reporter reporter;
    private ReportSpec reportSpec;

    public ErrorForwarder() {
    }

    public ErrorForwarder(Reporter reporter2, ReportSpec reportSpec2) {
        this.reporter = reporter2;
        this.reportSpec = reportSpec2;
    }

    @Override
    public final void onError(Exception exc) {
        // Both fields are null when the no-argument constructor was used.
        ReportHelper.report(this.reporter, this.reportSpec, exc);
    }
}
