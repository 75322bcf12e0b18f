package app.ui;

import android.content.Context;

/**
 * The SDK's sites, kept for the application context (SitesRepository.kt holds the fetching,
 * which is not in the Java build).
 */
public final class SitesRepository {
    final Context applicationContext;

    public SitesRepository(Context context) {
        this.applicationContext = context.getApplicationContext();
    }
}
