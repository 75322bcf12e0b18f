/*
 * Extends BaseLifecycle by delegating to its host holder. The constructor hands the holder to the
 * superclass and registers it with SessionTokens.instance. Each getter returns the matching value
 * from this.host, pause and resume forward to the host's loader, and close closes the host.
 */
package app.ui;

class DefaultLifecycle extends BaseLifecycle {
    DefaultLifecycle(ClientHolder hostHolder) {
        super(hostHolder);
        // Runs after super, so every new DefaultLifecycle registers its holder again, even one
        // already registered.
        SessionTokens.instance.register(hostHolder);
    }

    public ButtonTintMode getButtonTintMode() {
        return this.host.getButtonTintMode();
    }

    public PointerCaptureRequest getPointerCapture() {
        return this.host.getPointerCapture();
    }

    public ListSelection getListSelection() {
        return this.host.getListSelection();
    }

    public TextHolder getText() {
        return this.host.getText();
    }

    public PointerIconHolder getPointerIcon() {
        return this.host.getPointerIcon();
    }

    public ThumbTintBlendMode getThumbTintBlendMode() {
        return this.host.getThumbTintBlendMode();
    }

    public BackgroundHolder getBackground() {
        return this.host.getBackground();
    }

    @Override
    public void pause() {
        this.host.getLoader().pause();
    }

    @Override
    public void resume() {
        this.host.getLoader().resume();
    }

    @Override
    public void close() {
        this.host.close();
    }
}
