/*
 * Serializable bag of app settings: names, endpoints, keys, limits and timing values, plus nested
 * discount rule, invoice, reward and custom-field lists. It has no behaviour of its own, so every
 * field keeps the Java default until something assigns it.
 */
package app.ui;

import java.util.List;

public final class AppConfig implements java.io.Serializable {
    public java.lang.String appName;
    public java.lang.String environment;
    public java.lang.String version;
    public java.lang.String build;
    public java.lang.String apiBase;
    public java.lang.String clientId;
    public java.lang.String clientSecret;
    public java.lang.String oauthId;
    public java.lang.String oauthSecret;
    /**
     * The explicit 0.0 matches the Java default, so a config that is never given a discount reads
     * as zero.
     */
    public double discount = 0.0;
    public boolean debug;
    public java.lang.String sentryDsn;
    public java.lang.String analyticsKey;
    public java.lang.String pushKey;
    public java.lang.String mapsKey;
    public java.lang.String cdnUrl;
    public java.lang.String region;
    public java.lang.String locale;
    public java.lang.String theme;
    public java.lang.String supportEmail;
    public java.lang.String privacyUrl;
    public java.lang.String termsUrl;
    public long timeout;
    /**
     * None of the four lists has an initializer, so each is null, not empty, until assigned.
     */
    public List<DiscountRules> discountRules;
    public List<Invoice> invoices;
    public int maxRetries;
    public long sessionTtl;
    public double retryDelay;
    public int cacheSize;
    public long lastSync;
    public java.lang.String webhookUrl;
    public java.lang.String logLevel;
    public List<StoredRecord> rewards;
    public List<NamedValue> customFields;
    /** Whether option rows show what a choice adds (calories); null when not sent. */
    public Boolean splitBackground;


}
