/*
 * Holds a message and a status string as public mutable fields, with no behavior.
 */
package app.ui;

public final class ResultInfo {
    public String message;
    public String status;
}
