/*
 * Callback for KeyLoader that clears the view model's loading flag and publishes the returned key
 * name.
 */
package app.ui;

public final class MainViewModel$2 implements KeyLoader.KeyCallback {
    private MainViewModel viewModel;

    public MainViewModel$2(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(String key) {
        viewModel.loading.postValue(false);
        viewModel.keyName.postValue(key);
    }
}
