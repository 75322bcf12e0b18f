/*
 * Result listener that writes the returned value into the activity's favorite-store field; the
 * which and position arguments are ignored.
 */
package app.ui;

final class TextSetterCallback implements ResultDialog.ResultListener {
    private FormActivity2 formActivity;

    TextSetterCallback(FormActivity2 formActivity) {
        this.formActivity = formActivity;
    }

    @Override // app.ui.ResultDialog.ResultListener
    public final void onResult(int which, int position, String value) {
        this.formActivity.favoriteStoreView.setText(value);
    }
}
