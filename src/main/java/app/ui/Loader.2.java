/*
 * Contract for loaders that deliver a value or an error through Callback, with cancel, release,
 * cache-strategy and data-class hooks.
 */
package app.ui;

public interface Loader<T> {
  public void load(LoadRequest video,
      Callback<? super T> callback);
  
  public void cancel();
  
  public void release();
  
  public CacheStrategy getCacheStrategy();

  public java.lang.Class<T> getDataClass();

  /**
   * Both loaders in this package call exactly one of these per load.
   */
  public interface Callback<T> {
    void onLoaded(T data);
    void onError(Exception e);
  }
}
