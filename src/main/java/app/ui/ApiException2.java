package app.ui;

/**
 * Exception type for API errors. Every constructor passes its arguments straight to ApiException.
 */
public final class ApiException2
        extends ApiException
{
    /**
     * Fixed serialized version, so instances written earlier still deserialize as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Constructor for ApiException2.
     * </p>
     *
     * @param message
     *            a {@link java.lang.String} object.
     */
    public ApiException2(
            final String message)
    {
        super(message);
    }

    /**
     * <p>
     * Constructor for ApiException2.
     * </p>
     *
     * @param message
     *            a {@link java.lang.String} object.
     * @param cause
     *            a {@link java.lang.Throwable} object.
     */
    public ApiException2(
            final String message,
            final Throwable cause)
    {
        super(message, cause);
    }

    /**
     * <p>
     * Constructor for ApiException2.
     * </p>
     *
     * @param cause
     *            a {@link java.lang.Throwable} object.
     */
    public ApiException2(
            final Throwable cause)
    {
        super(cause);
    }
}
