/*
 * Instance factory whose create passes the dependency container straight to
 * CrashlyticsRegistrar.write and returns that result; both constructors do nothing.
 */
package app.ui;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class CrashlyticsComponentAdapter implements InstanceFactory {
    public CrashlyticsComponentAdapter(byte b) {
    }

    public CrashlyticsComponentAdapter() {
    }

    @Override
    public final Object create(DependencyContainer it) {
        return CrashlyticsRegistrar.write(it);
    }
}
