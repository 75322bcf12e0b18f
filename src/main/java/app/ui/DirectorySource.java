/*
 * FileSource backed by a directory on disk. listFiles and getName read the directory, and cleanup
 * deletes its direct entries and then the directory itself. Root name, root file and custom
 * headers are all null, and the type is NATIVE. It also holds a static parser that turns a JSON
 * object into a CheckResponse.
 */
package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DirectorySource implements FileSource {
    private File directory;

    public DirectorySource() {
    }

    /**
     * Null input gives null. A missing availableRewards array leaves that field unset, while a
     * missing check object makes getJSONObject throw JSONException.
     */
    public static CheckResponse parseCheckResponse(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        CheckResponse checkResponse = new CheckResponse();
        JSONArray optJSONArray = jSONObject.optJSONArray("availableRewards");
        if (optJSONArray != null) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(RewardParser.parse(optJSONArray.optJSONObject(i)));
            }
            checkResponse.availableRewards = arrayList;
        }
        checkResponse.baseTipAmount = JsonUtils.getString(jSONObject, "baseTipAmount");
        checkResponse.check = CheckParser.parse(jSONObject.getJSONObject("check"));
        return checkResponse;
    }

    public DirectorySource(File file) {
        this.directory = file;
    }

    @Override
    public final String getRootName() {
        return null;
    }

    @Override
    public final File getRootFile() {
        return null;
    }

    @Override
    public final File[] listFiles() {
        // Returns null if the path is not a directory or cannot be read.
        return this.directory.listFiles();
    }

    @Override
    public final String getName() {
        return this.directory.getName();
    }

    @Override
    public final FileSource.Type getType() {
        return FileSource.Type.NATIVE;
    }

    @Override
    public final Map<String, String> getCustomHeaders() {
        return null;
    }

    @Override
    public final void cleanup() {
        File[] files = this.directory.listFiles();
        // A null listing is treated as empty, so the loop is skipped. Only direct entries are
        // deleted, so a subdirectory that still has contents stays, and the final delete of this
        // directory then returns false without throwing.
        for (File file : files != null ? files : new File[0]) {
            Logger.logTrace();
            file.getPath();
            file.delete();
        }
        Logger.logTrace();
        this.directory.delete();
    }
}
