/*
 * Holds the base API address and dashboard address for each backend environment; only a production
 * entry exists.
 */
package app.ui;

public enum ApiEnvironment {
    PRODUCTION("https://api.elvetro.com/plt", "https://api-p.shopcurbside.com/api/dashboard");

    public final String url;
    public final String dashboardUrl;

    ApiEnvironment(String url, String dashboardUrl) {
        this.url = url;
        this.dashboardUrl = dashboardUrl;
    }
}
