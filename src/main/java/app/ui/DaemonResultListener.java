/*
 * Passes the text of a successful result's Payload to SdkManager.register; failed results and null
 * payloads are ignored.
 */
package app.ui;

final class DaemonResultListener implements ResultListener<Payload>
{

    @Override
    public final void onResult(ResultWrapper<Payload> resultWrapper)
    {
        if (!resultWrapper.isSuccess()) {
            return;
        }

        Payload payload = resultWrapper.getData();
        if (payload != null) {
            SdkManager.register(payload.getText());
        }
    }
}
