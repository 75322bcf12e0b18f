/*
 * Reads a cached settings JSON file from the directory that FilesDirProvider supplies and parses
 * it into a JSONObject. It returns null when the file is absent or when reading or parsing fails.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;

import org.json.JSONObject;

public final class CachedSettingsLoader {
    public Context context;

    public CachedSettingsLoader() {
    }

    public CachedSettingsLoader(Context context2) {
        this.context = context2;
    }

    public final JSONObject load() {
        Logger.logTrace();
        JSONObject jSONObject = null;
        FileInputStream fileInputStream = null;
        try {
            // If FilesDirProvider returns null because the directory could not be created, new
            // File with a null parent resolves the name on its own.
            File file = new File(new FilesDirProvider(this.context).getDirectory(), "com.crashlytics.settings.json");
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                jSONObject = new JSONObject(Streams.readString(fileInputStream));
            } else {
                Logger.logTrace();
            }
        } catch (Exception e) {
            Logger.logTrace();
        } finally {
            // Runs on every path; the stream is still null when the file did not exist or opening
            // it failed.
            Streams.closeQuietly(fileInputStream);
        }
        // Null covers no file, an unreadable file and invalid JSON alike, and callers cannot tell
        // these apart.
        return jSONObject;
    }
}
