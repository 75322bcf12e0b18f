package app.ui;

final class TextSetterCallback implements ResultDialog.Callback {
    private FormActivity2 formActivity;

    TextSetterCallback(FormActivity2 formActivity) {
        this.formActivity = formActivity;
    }

    @Override // app.ui.ResultDialog.Callback
    public final void onResult(int which, int position, String value) {
        Integer.valueOf(which);
        Integer.valueOf(position);
        this.formActivity.favoriteStoreView.setText(value);
    }
}
