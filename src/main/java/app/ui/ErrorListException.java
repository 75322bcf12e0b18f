/*
 * Checked exception that wraps a list of TagList errors and sets no message, so getMessage returns
 * null.
 */
package app.ui;

import java.util.List;

public final class ErrorListException extends Exception {

    private static final long serialVersionUID = -2842917713469894057L;

    public List<TagList> errors;

    public ErrorListException(List<TagList> errors) {
        this.errors = errors;
    }

}
