/*
 * Combines two CctBackendFactory children: each query from a child first asks the delegate,
 * passing this node, and then decides by which child is asking. State is combined from the
 * children, with h_ and MediaBrowserCompat$ItemReceiver true if either child reports true, and
 * MediaMetadataCompat, MediaBrowserCompat$CustomActionResultReceiver and MediaDescriptionCompat
 * taken from the primary alone. Starting runs the secondary then the primary, and stopping runs
 * them in that same order. primary and secondary must be assigned before any method but
 * read(CctBackendFactory) is called.
 */
package app.ui;

import app.ui.CctBackendFactory;
import app.ui.setShowShadow;

// Coordinates a primary and a secondary node, reporting to an optional parent delegate.
public final class DelegatingNode implements setShowShadow, CctBackendFactory {
    private final setShowShadow delegate;
    public CctBackendFactory primary;
    public CctBackendFactory secondary;
    private boolean started;

    DelegatingNode() {
        this(null);
    }

    public DelegatingNode(setShowShadow delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean RemoteActionCompatParcelizer(CctBackendFactory child) {
        boolean allowed = delegate == null || delegate.RemoteActionCompatParcelizer(this);
        return allowed && (child.equals(primary) || !this.primary.MediaBrowserCompat$ItemReceiver());
    }

    @Override
    public final boolean write(CctBackendFactory child) {
        boolean allowed = delegate == null || delegate.write(this);
        if (allowed && child.equals(primary)) {
            boolean activeSecondary = (delegate != null && delegate.read()) || MediaBrowserCompat$ItemReceiver();
            return !activeSecondary;
        }
        return false;
    }

    @Override
    public final boolean IconCompatParcelizer(CctBackendFactory child) {
        boolean allowed = delegate == null || delegate.IconCompatParcelizer(this);
        return allowed && child.equals(primary);
    }

    @Override
    public final boolean read() {
        return (delegate != null && delegate.read()) || MediaBrowserCompat$ItemReceiver();
    }

    @Override
    public final void MediaBrowserCompat$SearchResultReceiver(CctBackendFactory child) {
        if (child.equals(secondary)) {
            return;
        }
        if (delegate != null) {
            delegate.MediaBrowserCompat$SearchResultReceiver(this);
        }
        if (!secondary.h_()) {
            secondary.IconCompatParcelizer();
        }
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(CctBackendFactory child) {
        if (!child.equals(primary)) {
            return;
        }
        if (delegate != null) {
            delegate.MediaBrowserCompat$CustomActionResultReceiver(this);
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer() {
        started = true;
        if (!primary.h_() && !secondary.MediaMetadataCompat()) {
            secondary.RemoteActionCompatParcelizer();
        }
        // started is read again because the secondary's call may lead back to
        // IconCompatParcelizer() on this node, which clears it and keeps the primary from
        // starting.
        if (started && !primary.MediaMetadataCompat()) {
            primary.RemoteActionCompatParcelizer();
        }
    }

    @Override
    public final void IconCompatParcelizer() {
        // Clears started first, so a start still in progress skips the primary; the secondary is
        // then stopped before the primary.
        started = false;
        secondary.IconCompatParcelizer();
        primary.IconCompatParcelizer();
    }

    @Override
    public final boolean MediaMetadataCompat() {
        return primary.MediaMetadataCompat();
    }

    @Override
    public final boolean h_() {
        return primary.h_() || secondary.h_();
    }

    @Override
    public final boolean MediaBrowserCompat$ItemReceiver() {
        return primary.MediaBrowserCompat$ItemReceiver() || secondary.MediaBrowserCompat$ItemReceiver();
    }

    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return primary.MediaBrowserCompat$CustomActionResultReceiver();
    }

    @Override
    public final boolean MediaDescriptionCompat() {
        return primary.MediaDescriptionCompat();
    }

    @Override
    public final void MediaBrowserCompat$MediaItem() {
        primary.MediaBrowserCompat$MediaItem();
        secondary.MediaBrowserCompat$MediaItem();
    }

    @Override
    public final boolean read(CctBackendFactory child) {
        if (!(child instanceof DelegatingNode)) {
            return false;
        }
        DelegatingNode other = (DelegatingNode) child;
        boolean samePrimary = primary == null ? other.primary == null : primary.read(other.primary);
        if (!samePrimary) {
            return false;
        }
        return secondary == null ? other.secondary == null : secondary.read(other.secondary);
    }
}
