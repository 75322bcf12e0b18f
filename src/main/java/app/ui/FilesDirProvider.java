/*
 * Resolves a crash-report directory under the app's internal files directory, creating it on
 * demand. It also provides a static parser from JSON to ItemCategory.
 */
package app.ui;

import android.content.Context;

import java.io.File;

import org.json.JSONObject;

public final class FilesDirProvider implements DirProvider {
    private Context context;

    public FilesDirProvider() {
    }

    /**
     * Null gives null; the three keys are read, but the returned ItemCategory is left without
     * fields set from them.
     */
    public static ItemCategory parse(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        ItemCategory itemCategory = new ItemCategory();
        jSONObject.optString("categoryType ");
        jSONObject.optString("id");
        jSONObject.optString("name");
        return itemCategory;
    }

    public FilesDirProvider(Context context2) {
        this.context = context2;
    }

    @Override
    public final File getDirectory() {
        File file = new File(this.context.getFilesDir(), ".com.google.firebase.crashlytics");
        // Null is returned when the directory is missing and mkdirs fails; getDirectoryPath builds
        // the same path without creating anything.
        if (!file.exists() && !file.mkdirs()) {
            Logger.logTrace();
            file = null;
        }
        return file;
    }

    @Override
    public final String getDirectoryPath() {
        return new File(this.context.getFilesDir(), ".com.google.firebase.crashlytics").getPath();
    }
}
