// Stand-in for twitter4j's twitter4j.conf.ConfigurationBuilder (Twitter is a host service): callers
// set the consumer key and secret on config, and build() hands the configuration over once.
package twitter4j.conf;

public final class ConfigurationBuilder {
    public Configuration config = new Configuration();

    public Configuration build() {
        if (config == null) {
            throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
        }
        Configuration built = config;
        config = null;
        return built;
    }
}
