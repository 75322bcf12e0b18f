/*
 * Chooses the route for a request to a target host. A route forced in the request parameters wins
 * outright. Otherwise the route is built from the target, the local address and default proxy read
 * from the same parameters, and whether the target's registered scheme is layered.
 */
package app.ui;

import java.net.InetAddress;

public final class DefaultRoutePlanner implements RoutePlanner {
    private SchemeRegistry schemeRegistry;

    public DefaultRoutePlanner(SchemeRegistry registry) {
        // Rejecting null here lets determineRoute look schemes up without a null check.
        if (registry != null) {
            this.schemeRegistry = registry;
            return;
        }
        throw new IllegalArgumentException("SchemeRegistry must not be null.");
    }

    @Override
    public final Route determineRoute(Host target, Request request) throws HttpException {
        // The request is checked before the target, so a call with both null reports the missing
        // request.
        if (request != null) {
            Route forcedRoute = RouteParams.getForcedRoute(request.getParams());
            if (forcedRoute != null) {
                return forcedRoute;
            }
            if (target != null) {
                InetAddress localAddress = RouteParams.getLocalAddress(request.getParams());
                Host proxy = RouteParams.getDefaultProxy(request.getParams());
                Scheme scheme;
                try {
                    scheme = this.schemeRegistry.getScheme(target.schemeName);
                } catch (IllegalStateException e) {
                    throw new HttpException(e.getMessage());
                }
                boolean z = scheme.layered;
                // With no default proxy the route goes direct to the target; otherwise it goes
                // through the proxy.
                return proxy == null ? new Route(target, localAddress, z) : new Route(target, localAddress, proxy, z);
            } else {
                throw new IllegalStateException("Target host must not be null.");
            }
        } else {
            throw new IllegalStateException("Request must not be null.");
        }
    }
}
