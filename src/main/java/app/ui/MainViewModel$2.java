package app.ui;

public final class MainViewModel$2 implements KeyLoader.Listener {
    private MainViewModel viewModel;

    public MainViewModel$2(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onKeyLoaded(String str) {
        // Clears the loading flag before it publishes the loaded key name.
        viewModel.loading.post(false);
        viewModel.keyName.post(str);
    }
}
