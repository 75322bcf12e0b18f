/*
 * A marker interface for a result of type R; it declares no members.
 */
package app.ui;

public interface Result<R>
{
}
