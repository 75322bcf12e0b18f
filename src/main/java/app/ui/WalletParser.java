/*
 * Handles the completion of a report upload and parses wallet metrics from JSON. onComplete
 * deletes the stored report through the uploader's fileHelper when the outcome succeeded and
 * returns true, and returns false while leaving the file in place otherwise.
 */
package app.ui;

import org.json.JSONObject;

public final class WalletParser implements OutcomeCallback {
    /**
     * Set by the package-private constructor that EventUploader uses when chaining this callback.
     */
    private EventUploader uploader;

    public WalletParser() {}

    WalletParser(EventUploader uploader) {
        this.uploader = uploader;
    }

    /*
     * Callback triggered when an upload task completes.
     *
     * @param task Completed task.
     * @return whether the upload succeeded.
     */
    @Override
    public final java.lang.Object onComplete(Outcome task) {
        EventUploader report = uploader;
        boolean success;
        if (task.isSuccessful()) {
            success = true;
            // The result is the StoredReport the outcome was completed with, including the
            // oversized case where no send happened.
            StoredReport handlerWrapper = (StoredReport) task.getResult();

            // The upload was successful.
            DebugLog.get();

            // Remove the local report file.
            report.fileHelper.deleteReport(handlerWrapper.sessionId);
        } else {
            DebugLog.get();

            // The upload request has failed.
            task.getException();
            success = false;
        }

        return success;
    }

    /**
     * Returns null for null input; otherwise copies walletCode, name, balance and shortName
     * through JsonUtils.
     */
    public static Metric parseMetric(JSONObject json) {
        if (json == null)
            return null;
        Metric wallet = new Metric();

        wallet.walletCode = JsonUtils.getLong(json, "walletCode");
        wallet.name = JsonUtils.getString(json, "name");
        wallet.balance = JsonUtils.getDouble(json, "balance");
        wallet.shortName = JsonUtils.getString(json, "shortName");
        if (json != null && json.opt("giftable") != null) {
            json.optBoolean("giftable");
        }
        if (JsonUtils.getDouble(json, "additionalExpiringBalance") != null) {
            JsonUtils.getDouble(json, "additionalExpiringBalance");
        }
        return wallet;
    }
}
