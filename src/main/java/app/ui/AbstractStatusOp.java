/*
 * Base operation whose result is simply the Status it is given, so subclasses need not build one.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

abstract class AbstractStatusOp extends Operations.Op {

    public AbstractStatusOp(ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public Result createResult(Status status) {
        return status;
    }
}
