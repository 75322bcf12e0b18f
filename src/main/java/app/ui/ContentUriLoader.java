/*
 * Opens a value for a content Uri through the subclass's openResource and reports it through the
 * Loader callback. The last opened value is kept so release can pass it to close. Until a load
 * succeeds, release does nothing.
 */
package app.ui;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class ContentUriLoader<T> implements Loader<T> {
  private final ContentResolver contentResolver;
  private final Uri uri;
  /**
   * Overwritten by each successful load without closing the earlier value.
   */
  private T cachedValue;

  public ContentUriLoader(ContentResolver contentResolver, Uri uri) {
    this.contentResolver = contentResolver;
    this.uri = uri;
  }
  
  @Override
  public final void load(LoadRequest request,
      Callback<? super T> callback) {
    T resource;
    try {
      resource = openResource(this.uri, this.contentResolver);
      this.cachedValue = resource;
    } catch (FileNotFoundException e) {
      callback.onError(e);
      return;
    }
    callback.onLoaded(resource);
  }

  @Override
  public final void cancel() {
    // do nothing
  }

  @Override
  public final void release() {
    T resource = this.cachedValue;
    // IOException from close is ignored, and the field keeps the closed value.
    if (resource != null) {
      try {
        close(resource);
      } catch (IOException e) {
        // do nothing
      }
    }
  }

  @Override
  public final CacheStrategy getCacheStrategy() {
    return CacheStrategy.LOCAL;
  }
  
  /**
   * Subclasses open the resource from the ContentResolver and throw FileNotFoundException when the
   * Uri cannot be opened.
   */
  protected abstract T openResource(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException;

  protected abstract void close(T resource) throws IOException;

}
