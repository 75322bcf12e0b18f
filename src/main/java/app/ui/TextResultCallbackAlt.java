/*
 * Sets the form dialog's title view to each returned result; both codes are ignored.
 */
package app.ui;

final class TextResultCallbackAlt implements ResultDialog.ResultListener {

    private FormDialog formDialog;

    TextResultCallbackAlt(FormDialog formDialog) {
        this.formDialog = formDialog;
    }

    @Override
    public final void onResult(int requestCode, int resultCode, String result) {
        this.formDialog.titleView.setText(result);
    }
}
