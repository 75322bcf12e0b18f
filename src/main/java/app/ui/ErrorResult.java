package app.ui;

import java.util.List;
import java.util.Map;

/**
 * A failed call: its status code and the error messages by key. A call that never got a response
 * has code -1.
 */
public final class ErrorResult<T> extends ApiResult<T> {
    private final Map<String, List<String>> errors;

    public ErrorResult(int code, Map<String, List<String>> errors) {
        super(code, (byte) 0);
        this.errors = errors;
    }

    public ErrorResult(Map<String, List<String>> errors) {
        this(-1, errors);
    }

    public final Map<String, List<String>> getErrors() {
        return errors;
    }

    @Override
    public String toString() {
        return "ErrorResult(" + getCode() + ", " + errors + ")";
    }
}
