package app.ui;

import android.app.Application;

/**
 * Run from the Application's attachBaseContext. All the app's classes are in one dex file under
 * the build here, so there are no secondary dex files to install; it records that it ran.
 */
public final class AppContextInstaller {

    static volatile boolean installed;

    private AppContextInstaller() {
    }

    public static void install(Application application) {
        if (application.getBaseContext() == null) {
            throw new IllegalStateException("install() needs an attached base context");
        }
        installed = true;
    }
}
