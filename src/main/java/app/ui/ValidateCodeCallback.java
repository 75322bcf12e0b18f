package app.ui;

/**
 * Hands the reply of a card code check to the view model: the loading flag goes off and the
 * reply (JSON text) is posted to validateResult.
 */
final class ValidateCodeCallback implements KeyLoader.KeyCallback {
    private final MainViewModel viewModel;

    ValidateCodeCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(String key) {
        viewModel.loading.setValue(Boolean.FALSE);
        viewModel.validateResult.setValue(key);
    }
}
