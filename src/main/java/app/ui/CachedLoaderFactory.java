/*
 * Factory of Connection values that also turns a ModelSource into a Product.
 */
package app.ui;

public interface CachedLoaderFactory<T> extends Factory<Connection<T>> {
  public Product create(ModelSource model);
}
