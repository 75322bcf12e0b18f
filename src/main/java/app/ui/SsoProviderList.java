package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The third-party sign-on providers the app is set up with, in their configured order; screens
 * pick one by its index position.
 */
public final class SsoProviderList {
    private static final SsoProviderList INSTANCE = new SsoProviderList();

    public final List<SsoProvider> providers = new ArrayList<>();

    public static SsoProviderList getInstance() {
        return INSTANCE;
    }

    private SsoProviderList() {
    }
}
