/*
 * Exposes one boolean service flag, registered under the measurement package with a default of
 * false, and reports that this flag set is compiled in.
 */
package app.ui;

public final class AppInfoFlag implements ServiceFlags {
    private static final Flag<Boolean> APP_INFO_FLAG = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).createFlag("measurement.service.use_appinfo_modified", false);

    @Override
    public final boolean useAppInfoModified() {
        return APP_INFO_FLAG.get().booleanValue();
    }

    @Override
    public final boolean isCompiled() {
        return true;
    }
}
