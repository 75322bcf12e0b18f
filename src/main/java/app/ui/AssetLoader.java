/*
 * Opens a value from an Android asset path through the subclass's openAsset, reports it through
 * the Loader callback, and closes it through closeAsset on release. The last opened value is kept
 * so that release has something to close, which means release only acts after a successful load.
 */
package app.ui;

import android.content.res.AssetManager;

import java.io.IOException;

public abstract class AssetLoader<T> implements Loader<T> {
  private final AssetManager assets;
  private final String assetPath;
  /**
   * Set by each successful load. A later load replaces it without closing the earlier value.
   */
  private T cachedValue;

  public AssetLoader(AssetManager assets, String assetPath) {
    this.assets = assets;
    this.assetPath = assetPath;
  }
  
  @Override
  public final void load(LoadRequest request,
      Callback<? super T> callback) {
    T resource;
    try {
      resource = openAsset(this.assets, this.assetPath);
      this.cachedValue = resource;
    } catch (IOException e) {
      // An IOException goes to onError and onLoaded is not called. cachedValue keeps whatever an
      // earlier load stored.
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
    if (resource == null) {
      return;
    }
    // Close failures are ignored, and cachedValue stays set after closing.
    try {
      closeAsset(resource);
    } catch (IOException e) {
      // do nothing
    }
  }

  @Override
  public final CacheStrategy getCacheStrategy() {
    return CacheStrategy.LOCAL;
  }
  
  /**
   * Subclasses open the concrete resource here. It may throw IOException, which load turns into
   * onError.
   */
  protected abstract T openAsset(AssetManager assets, String assetPath) throws IOException;

  protected abstract void closeAsset(T resource) throws IOException;

}
