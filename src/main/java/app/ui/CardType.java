/*
 * Single-method contract that processes a request with its context and reports through a callback.
 */
package app.ui;

public interface CardType {
    void handle(HandleRequest request, HandleContext context, HandleCallback callback);
}
