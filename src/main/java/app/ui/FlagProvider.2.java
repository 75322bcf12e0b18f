/*
 * Reads the boolean of an AdmobOmitFlag through a single instance built during class
 * initialisation. That instance wraps a new AdmobOmitFlag with
 * AndroidCharacter.RemoteActionCompatParcelizer and then AndroidCharacter.write. isOmitAdmobAppId
 * fetches the wrapped object and reads its boolean.
 */
package app.ui;

import app.ui.AndroidCharacter;
import app.ui.elapsedRealtime;
import app.ui.setWillNotCacheDrawing;

public final class FlagProvider implements elapsedRealtime
{
    private static FlagProvider instance;
    private final elapsedRealtime<setWillNotCacheDrawing> provider;

    static {
        FlagProvider.instance = new FlagProvider();
    }

    public static boolean isOmitAdmobAppId() {
        return ((setWillNotCacheDrawing)FlagProvider.instance.MediaBrowserCompat$CustomActionResultReceiver()).MediaBrowserCompat$CustomActionResultReceiver();
    }

    private FlagProvider(final elapsedRealtime<setWillNotCacheDrawing> elapsedRealtime) {
        super();
        this.provider = AndroidCharacter.write(elapsedRealtime);
    }

    public FlagProvider() {
        this(AndroidCharacter.RemoteActionCompatParcelizer(new AdmobOmitFlag()));
    }

    /**
     * Delegates to the wrapped provider on every call; no value is held here.
     */
    @Override
    public final Object MediaBrowserCompat$CustomActionResultReceiver() {
        return this.provider.MediaBrowserCompat$CustomActionResultReceiver();
    }
}
