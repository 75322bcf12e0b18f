/*
 * FileSource for exactly one file, with type JAVA. The listing is a one-element array holding that
 * file, the name is its file name without the last extension, and cleanup deletes only that file.
 * Custom headers are copied when the object is built and returned read-only.
 */
package app.ui;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SingleFileSource implements FileSource {
    private Map<String, String> customHeaders;
    private File file;
    private File[] files;

    public SingleFileSource() {
    }

    public SingleFileSource(File file2) {
        this(file2, Collections.emptyMap());
    }

    public SingleFileSource(File file2, Map<String, String> map) {
        this.file = file2;
        this.files = new File[]{file2};
        // Copying the map keeps later changes to the caller's map from showing up here; a null map
        // makes the HashMap copy throw.
        this.customHeaders = new HashMap<>(map);
    }

    @Override
    public final File getRootFile() {
        return this.file;
    }

    @Override
    public final String getRootName() {
        return this.file.getName();
    }

    @Override
    public final File[] listFiles() {
        // Returns the same array on every call, so a caller that writes into it changes later
        // results.
        return this.files;
    }

    @Override
    public final String getName() {
        // Strips only the last extension, so "report.tar.gz" gives "report.tar". A name with no
        // dot is returned whole.
        String name = this.file.getName();
        int dot = name.lastIndexOf(46);
        // A leading dot, as in ".hidden", gives an empty name because the index is 0.
        return dot < 0 ? name : name.substring(0, dot);
    }

    @Override
    public final FileSource.Type getType() {
        return FileSource.Type.JAVA;
    }

    @Override
    public final Map<String, String> getCustomHeaders() {
        return Collections.unmodifiableMap(this.customHeaders);
    }

    @Override
    public final void cleanup() {
        Logger.logTrace();
        this.file.getPath();
        this.file.delete();
    }
}
