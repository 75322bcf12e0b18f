/*
 * Relays a KeyLoader result to a GiftCardViewModel, clearing its loading flag before publishing
 * the string as tokenResult.
 */
package app.ui;

public final class CardLoadCallback implements KeyLoader.KeyCallback {

    private GiftCardViewModel viewModel;

    public CardLoadCallback(GiftCardViewModel giftCardViewModel) {
        this.viewModel = giftCardViewModel;
    }

    @Override
    public final void onResult(String str) {
        this.viewModel.loading.setValue(false);
        this.viewModel.tokenResult.setValue(str);
    }
}
