/*
 * Converts an ErrorResponse into a Throwable; IDENTITY returns the response itself unchanged.
 */
package app.ui;

public interface ThrowableMapper {
    Throwable map(ErrorResponse response);

    ThrowableMapper IDENTITY = new ThrowableMapper() {
        @Override
        public Throwable map(final ErrorResponse response) {
            return response;
        }
    };
}
