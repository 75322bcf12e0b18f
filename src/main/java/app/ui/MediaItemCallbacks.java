/*
 * Adapts MediaBrowser.ItemCallback to a plain Callback by writing each loaded MediaItem into a
 * Parcel. Callers therefore receive a Parcel instead of the MediaItem type, and wrap returns the
 * adapter typed as Object.
 */
package app.ui;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class MediaItemCallbacks {
  public interface Callback {
    void onItemLoaded(Parcel parcel);

    void onError(String id);
  }

  static class CallbackWrapper<T extends Callback> extends MediaBrowser.ItemCallback {
    protected final T callback;
    public CallbackWrapper(T callback) {
      this.callback = callback;
    }

    @Override
    public void onItemLoaded(MediaBrowser.MediaItem item) {
      if (item == null) {
        // A null item is forwarded as a null Parcel, not as an error.
        callback.onItemLoaded(null);
        return;
      }

      // The Parcel comes from Parcel.obtain and is not recycled here. After writeToParcel its data
      // position sits at the end, so readers must rewind it first.
      Parcel p = Parcel.obtain();
      item.writeToParcel(p, 0);
      callback.onItemLoaded(p);
    }

    @Override
    public void onError(String id) {
      callback.onError(id);
    }
  }

  public static Object wrap(final Callback callback) {
    return new CallbackWrapper<>(callback);
  }
}
