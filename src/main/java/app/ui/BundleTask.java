/*
 * Reply-expecting pending request whose result is the reply's nested "data" bundle. A missing
 * "data" entry resolves the task with Bundle.EMPTY, not null.
 */
package app.ui;

import android.os.Bundle;

final class BundleTask extends PendingRequest<Bundle> {
    BundleTask(int seq, Bundle bundle) {
        super(seq, 1, bundle);
    }

    @Override
    final void handleResponse(Bundle resData) {
        Bundle data = resData.getBundle("data");
        if (data == null) {
            data = Bundle.EMPTY;
        }

        completionSource.task.setResult(data);
    }

    @Override
    final boolean isOneWay() {
        return false;
    }
}
