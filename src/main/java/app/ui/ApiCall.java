package app.ui;

/**
 * Represents a call to an API. The {@code A} type parameter is the client that the call
 * runs against.
 */
public abstract class ApiCall<A extends ApiSpec.Binding, ResultT> {
    private final boolean optional;
    private final ApiFeature[] features;

    /**
     * Constructs a call that is not optional and has no required features.
     */
    @Deprecated
    public ApiCall() {
        this.features = null;
        this.optional = false;
    }

    /**
     * Returns the list of required features that will be used when calling this
     * API.
     * <p/>
     * Defaults to null.
     */
    public final ApiFeature[] getFeatures() {
        return features;
    }

    /**
     * Returns true if the call is optional, or false if not.
     */
    public boolean isOptional() {
        return optional;
    }

    /**
     * Performs the call with the given client, completing the given holder.
     */
    protected abstract void doExecute(A client, ResultHolder<ResultT> holder);
}
