/*
 * Maps a value by casting it to ProtoMessage and invoking its DEFAULT operation with two null
 * arguments.
 */
package app.ui;

final class AfterTraversalFunction implements Mapper {
  @Override
  public final Object apply(Object menuItem) {
    return ((ProtoMessage) menuItem).invoke(ProtoMessage.Operation.DEFAULT, null, null);
  }
}
