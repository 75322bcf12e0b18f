/*
 * Same delegation as CreatorAdapter, used by read for creators registered under the exact generic
 * type.
 */
package app.ui;

final class CreatorFactoryAdapter<T> implements ValueHolder<T> {
  private InstanceCreator<T> creator;

  CreatorFactoryAdapter(InstanceCreator<T> creator) {
    this.creator = creator;
  }

  @Override
  public final T create() {
    return this.creator.createInstance();
  }
}
