/*
 * Supplies a loader that hands each model back unchanged. RemoteActionCompatParcelizer pairs a
 * showErrorDialogFragment built from the model with a ModelFetcher holding that same model, and
 * read accepts every model. One shared INSTANCE serves every type parameter through an unchecked
 * cast; this works because the class keeps no state. The nested IdentityFactory ignores the
 * multiFactory it is given and returns that shared loader. ModelFetcher passes its stored model to
 * the callback's read at once, reports ClearCacheRequest.LOCAL, and does nothing in its two
 * remaining methods.
 */
package app.ui;

import app.ui.ClearCacheRequest;
import app.ui.JsonObjectRequest;
import app.ui.convertHeaders;
import app.ui.getResizedDimension;
import app.ui.onDetachedFromWindow;
import app.ui.showErrorDialogFragment;
import app.ui.streamToBytes;
import app.ui.writeLong;

public final class IdentityLoaderFactory<Model> implements getResizedDimension<Model, Model> {

  private static final IdentityLoaderFactory<?> INSTANCE = new IdentityLoaderFactory<>();

  @SuppressWarnings("unchecked")
  public static <T> IdentityLoaderFactory<T> getInstance() {
    // The cast changes only the compile-time type, so a caller's T can be anything; no Model value
    // is ever stored here.
    return (IdentityLoaderFactory<T>) INSTANCE;
  }

  @Override public final getResizedDimension.write<Model> RemoteActionCompatParcelizer(Model model, int width, int height, streamToBytes options) {
    return new getResizedDimension.write<>(new showErrorDialogFragment(model), new ModelFetcher<>(model));
  }

  /**
   * Returns true for every model, null included, because no check is made.
   */
  @Override public final boolean read(Model model) {
    return true;
  }

  @Deprecated public IdentityLoaderFactory() { }

  /**
   * Factory for {@link app.ui.IdentityLoaderFactory}s.
   *
   * @param <T> The type of the model returned by the produced factory's
   * {@link app.ui.IdentityLoaderFactory}s.
   */
  public static final class IdentityFactory<T> implements JsonObjectRequest<T, T> {
    private static final IdentityFactory<?> INSTANCE = new IdentityFactory<>();

    @SuppressWarnings("unchecked") public static <T> IdentityFactory<T> getInstance() {
      return (IdentityFactory<T>) INSTANCE;
    }

    @Deprecated public IdentityFactory() { }

    @Override public final getResizedDimension<T, T> read(onDetachedFromWindow multiFactory) {
      return IdentityLoaderFactory.getInstance();
    }
  }

  /**
   * Returns the given model.
   *
   * @param <T> The type of the model.
   */
  static final class ModelFetcher<T> implements writeLong<T> {
    private final T model;

    ModelFetcher(T model) {
      this.model = model;
    }

    @Override public final void RemoteActionCompatParcelizer(convertHeaders priority, writeLong.RemoteActionCompatParcelizer<? super T> callback) {
      // Delivers the model synchronously on the calling thread; priority is not consulted.
      callback.read(model);
    }

    @Override public final void read() {
      // Do nothing.
    }

    @SuppressWarnings("unchecked") // This cast is safe because the wrapped model must be of type T
        @Override public final Class<T> RemoteActionCompatParcelizer() {
      // A null model makes getClass() throw NullPointerException.
      return (Class<T>) model.getClass();
    }

    @Override public final ClearCacheRequest MediaBrowserCompat$CustomActionResultReceiver() {
      return ClearCacheRequest.LOCAL;
    }

    @Override public final void IconCompatParcelizer() {
      // Do nothing.
    }
  }
}
