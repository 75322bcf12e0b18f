/*
 * ApiResult that holds only a status code, passing it to the superclass and returning it from
 * getStatusCode.
 */
package app.ui;

public final class StatusResult<T> extends ApiResult<T> {
    private final int statusCode;

    public StatusResult(int i) {
        super(i, (byte) 0);
        this.statusCode = i;
    }

    @Override
    public final int getStatusCode() {
        return this.statusCode;
    }
}
