/*
 * The four states of an operation's outcome, including not yet called and in progress.
 */
package app.ui;

public enum ResultState
{
    SUCCESS, FAILED, NOT_CALLED, PROGRESS;
}
