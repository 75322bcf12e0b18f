/*
 * Result listener that puts the returned text into the form dialog's title view, whatever the
 * request and result codes are.
 */
package app.ui;

final class TextResultCallback implements ResultDialog.ResultListener {

    private FormDialog formDialog;

    TextResultCallback(FormDialog formDialog) {
        this.formDialog = formDialog;
    }

    @Override
    public final void onResult(int requestCode, int resultCode, String result) {
        Integer requestCodeVal = requestCode;
        Integer resultCodeVal = resultCode;

        this.formDialog.titleView.setText(result);
    }
}
