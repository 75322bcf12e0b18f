// Stand-in for twitter4j's ConfigurationBuilder (Twitter is a host service): callers set the
// consumer key and secret on config, and build() hands the configuration over once.
package app.ui;

public final class OAuthConfigBuilder {
    public OAuthConfig config = new OAuthConfig();

    public OAuthConfig build() {
        if (config == null) {
            throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
        }
        OAuthConfig built = config;
        config = null;
        return built;
    }
}
