/*
 * Relays a KeyLoader result to a GiftCardViewModel, clearing its loading flag first and then
 * publishing the string as keyResult.
 */
package app.ui;

public final class KeyCallback implements KeyLoader.KeyCallback {

    private GiftCardViewModel viewModel;

    public KeyCallback(GiftCardViewModel giftCardViewModel) {
        this.viewModel = giftCardViewModel;
    }

    @Override
    public final void onResult(String key) {
        this.viewModel.loading.setValue(false);
        this.viewModel.keyResult.setValue(key);
    }
}
