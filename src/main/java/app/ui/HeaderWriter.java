/*
 * Top-level alias of HeaderHolder.Writer, declaring no members of its own.
 */
package app.ui;

public interface HeaderWriter extends HeaderHolder.Writer {
}
