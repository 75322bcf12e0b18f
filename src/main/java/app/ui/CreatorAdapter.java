/*
 * Each create call delegates to the wrapped InstanceCreator; read uses it for creators found by
 * raw class.
 */
package app.ui;

final class CreatorAdapter<T> implements ValueHolder<T> {
  private InstanceCreator<T> creator;

  CreatorAdapter(InstanceCreator<T> creator) {
    this.creator = creator;
  }

  @Override
  public final T create() {
    return this.creator.createInstance();
  }
}
