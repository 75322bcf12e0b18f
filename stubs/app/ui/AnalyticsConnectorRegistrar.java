// Stand-in for the Facebook SDK's Profile (Profile.getCurrentProfile, named IconCompatParcelizer
// here; the Facebook SDK is a host service): no Facebook login happens here, so there is no profile.
package app.ui;

public final class AnalyticsConnectorRegistrar {
    private static AnalyticsConnectorRegistrar current;

    private AnalyticsConnectorRegistrar() {
    }

    public static AnalyticsConnectorRegistrar IconCompatParcelizer() {
        return current;
    }
}
