/*
 * Declares an empty generic holder whose first type parameter must extend BaseMessage.
 */
package app.ui;

public class ContainerRef<ContainingType extends BaseMessage, Type> {}
