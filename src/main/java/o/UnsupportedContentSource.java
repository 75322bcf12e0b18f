/*
 * ContentSource implementation in which getCount, getDescriptor and isEnabled all throw
 * NoSuchMethodError, so any call to it fails at runtime.
 */
package o;

final class UnsupportedContentSource implements ContentSource {
    @Override // app.ui.ContentSource
    public final int getCount() {
        throw new NoSuchMethodError();
    }

    @Override // app.ui.ContentSource
    public final ContentDescriptor getDescriptor() {
        throw new NoSuchMethodError();
    }

    @Override // app.ui.ContentSource
    public final boolean isEnabled() {
        throw new NoSuchMethodError();
    }
}
