/*
 * Builds a space-separated scope string of name/value pairs from a set of entries injected at
 * creation plus whatever entries a shared registry holds at call time. The base part is joined
 * once in the constructor, while registry entries are joined again on every getScopeString call.
 * createFactory registers create as the component factory, which takes all ScopeEntry instances
 * from the container and the registry singleton.
 */
package app.ui;

import java.util.Set;

public final class ScopeDescriptor implements ScopeProvider {
    private final java.lang.String baseScopes;
    private final ScopeRegistry extraScopes;

    ScopeDescriptor(final Set<ScopeEntry> baseScopes, final ScopeRegistry extraScopes) {
        this.baseScopes = joinScopes(baseScopes);
        this.extraScopes = extraScopes;
    }

    @Override
    public final java.lang.String getScopeString() {
        // Skipping the join when the registry is empty avoids a trailing space; with base {a/1}
        // and registry {b/2} the result is "a/1 b/2".
        if (this.extraScopes.getEntries().isEmpty())
            return this.baseScopes;
        else
            return this.baseScopes + ' ' + joinScopes(this.extraScopes.getEntries());
    }

    // Joins the entries as "name/value" pairs separated by spaces.
    private static java.lang.String joinScopes(final java.util.Set<ScopeEntry> scopes) {
        final java.lang.StringBuilder builder = new java.lang.StringBuilder();
        final java.util.Iterator<ScopeEntry> iterator = scopes.iterator();
        while (iterator.hasNext()) {
            final ScopeEntry entry = iterator.next();
            builder.append(entry.getName());
            builder.append('/');
            builder.append(entry.getValue());
            // The separator goes only between entries, so an empty set yields an empty string and
            // a single entry gives no spaces.
            if (iterator.hasNext())
                builder.append(' ');
        }

        return builder.toString();
    }

    public static ComponentSpec<ScopeProvider> createFactory() {
        final ComponentSpec.Builder<ScopeProvider> builder = new ComponentSpec.Builder<>(ScopeProvider.class,
                new java.lang.Class[0], (byte) 0)
                .addDependency(new DependencySpec(ScopeEntry.class, 2, 0));
        final ComponentFactory factory = ScopeDescriptor::create;
        if (factory == null) {
            throw new NullPointerException("Null factory");
        }
        builder.factory = factory;
        return builder.build();
    }

    static ScopeProvider create(final ComponentContainer container) {
        return new ScopeDescriptor(container.getAll(ScopeEntry.class), ScopeRegistry.getInstance());
    }
}
