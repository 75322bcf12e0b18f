package app.ui;

/**
 * An ApiException for barcode failures with no extra state. Each constructor forwards its
 * arguments unchanged to the matching ApiException constructor.
 */
public final class BarcodeException extends ApiException
{
    /**
     * No fields are declared here, so this value changes only if serialized state is added.
     */
    private static final long serialVersionUID =
            1L;
    
    /**
     * Creates a new <code>BarcodeException</code> with the specified
     * error message and an underlying <code>Throwable</code>
     * 
     * @param _message
     *            The error message to be associated with this
     *            exception
     * @param _t
     *            The actual underlying throwable that caused this
     *            exception to be thrown
     */
    public BarcodeException(final String _message, final Throwable _t)
    {
        super(_message, _t);
    }
    
    /**
     * Creates a new <code>BarcodeException</code> with the specified
     * <code>Throwable</code>
     * 
     * @param _t
     *            The actual underlying throwable that caused this
     *            exception to be thrown
     */
    public BarcodeException(final Throwable _t)
    {
        super(_t);
    }
    
    /**
     * Create a new <code>BarcodeException</code> with the specified
     * error message
     * 
     * @param _message
     *            The error message to be associated with this
     *            exception
     */
    public BarcodeException(final String _message)
    {
        super(_message);
    }
}
