/*
 * Implements ViewHost by passing every call to a ViewHostDelegate. Getters return the delegate's
 * matching component. pause and resume go to the delegate's loader. close releases the delegate.
 */
package app.ui;

import android.content.Context;

// Forwards its calls to the wrapped delegate.
class ForwardingViewHost implements ViewHost {

    /**
     * Set once in the constructor and shared with subclasses, which can reach the delegate
     * directly.
     */
    protected final ViewHostDelegate delegate;

    ForwardingViewHost(ViewHostDelegate delegate) {
        ArgumentChecks.INSTANCE.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public ViewRouter getRouter() {
        return delegate.router();
    }

    public ViewDescription getDescription() {
        return delegate.description();
    }

    public ViewController getController() {
        return delegate.controller();
    }

    @Override
    public SavedViewState getSavedState() {
        return delegate.savedState();
    }

    @Override
    public ViewLoader getLoader() {
        return delegate.loader();
    }

    public DecorViewHolder getDecorView() {
        return delegate.decorView();
    }

    public ContentViewHolder getContentView() {
        return delegate.contentView();
    }

    @Override
    public Context getContext() {
        return delegate.context();
    }

    @Override
    public MenuHolder getMenu() {
        return delegate.menu();
    }

    public PopupHolder getPopup() {
        return delegate.popup();
    }

    /**
     * Both pause and resume fetch the loader from the delegate on each call, rather than caching
     * it, so they follow whatever loader the delegate currently returns.
     */
    public void pause() {
        delegate.loader().onPause();
    }

    public void resume() {
        delegate.loader().onResume();
    }

    /**
     * After this release, calls that go through the delegate depend on how the delegate behaves
     * once released.
     */
    public void close() {
        delegate.release();
    }
}
