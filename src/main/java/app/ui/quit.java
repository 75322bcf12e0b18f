/*
 * Holds configuration state in public fields that other code sets directly; most fields start as
 * null.
 */
package app.ui;

import android.animation.Animator;

import java.util.List;
import java.util.Map;

public final class quit {
    /**
     * The map is a SearchView instance, so that type must implement Map.
     */
    public final Map<java.lang.Class<?>, getBuf<?, ?>> MediaBrowserCompat$MediaItem = new SearchView<>();
    /**
     * Starts at 4 until a caller changes it.
     */
    public int RatingCompat = 4;
    public List<create<java.lang.Object>> RemoteActionCompatParcelizer;
    public setMax.IconCompatParcelizer MediaSessionCompat$Token;
    public setError IconCompatParcelizer;
    public setError MediaDescriptionCompat;
    public setError MediaSessionCompat$ResultReceiverWrapper;
    public rewriteUrl MediaBrowserCompat$CustomActionResultReceiver;
    public batchResponse read;
    public addContainer MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    public setLabelText write;
    public setBatchedResponseDelay.RemoteActionCompatParcelizer MediaBrowserCompat$SearchResultReceiver;
    public ImageLoader$4 MediaSessionCompat$QueueItem;
    public HttpResponse MediaMetadataCompat;
    /**
     * Created together with the instance, so it is never null at construction.
     */
    public SchedulingConfigModule MediaBrowserCompat$ItemReceiver = new SchedulingConfigModule();

    /**
     * Callbacks for an Animator pausing and resuming.
     */
    interface read {
        void onAnimationPause(Animator animation);

        void onAnimationResume(Animator animation);
    }
}
