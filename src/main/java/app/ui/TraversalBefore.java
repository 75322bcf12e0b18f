package app.ui;

/**
 * Declares no methods; only the MessageType type parameter is carried.
 */
public interface TraversalBefore<MessageType> {

}
