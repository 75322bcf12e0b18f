/*
 * Walks a list of source keys and looks each one up in the helper's disk cache. For a cached file,
 * it starts an asynchronous fetch with the first loader that has a decode path, passing itself as
 * the callback. read() resumes between calls: sourceIndex, loadIndex, modelLoaders and cacheFile
 * persist, so the next call goes on from where the last one stopped. Results come back through the
 * two read overloads, which forward them with currentKey to the ready callback.
 */
package app.ui;

import java.io.File;
import java.util.List;

final class SourceGenerator implements DataGenerator, Fetcher.DataCallback<java.lang.Object> {
    private List<Loader<File, ?>> modelLoaders;
    private File cacheFile;
    private final DataGenerator.ReadyCallback callback;
    private final LoadHelper<?> helper;
    private final List<CacheKey> sourceKeys;
    /**
     * Volatile so that cancel() sees the fetch most recently assigned by read().
     */
    private volatile Loader.Result<?> loadData;
    private int loadIndex;
    /**
     * Starts at -1 because read() increments before indexing, so the first key checked is index 0.
     */
    private int sourceIndex = -1;
    private CacheKey currentKey;

    SourceGenerator(List<CacheKey> cacheKeys, LoadHelper<?> helper, DataGenerator.ReadyCallback callback) {
        this.sourceKeys = cacheKeys;
        this.helper = helper;
        this.callback = callback;
    }

    SourceGenerator(LoadHelper<?> helper, DataGenerator.ReadyCallback callback) {
        this(helper.cacheKeys(), helper, callback);
    }

    @Override
    public final boolean read() {
        while (true) {
            if (this.modelLoaders != null && this.loadIndex < this.modelLoaders.size()) {
                this.loadData = null;

                boolean started = false;
                while (!started && this.loadIndex < this.modelLoaders.size()) {
                    // loadIndex advances even when a loader yields null or has no load path, so
                    // that loader is never retried; with three loaders, a null first and a usable
                    // second, loadIndex ends at 2.
                    this.loadData = this.modelLoaders.get(this.loadIndex++).buildLoadData(
                            this.cacheFile, this.helper.width, this.helper.write, this.helper.options);
                    if (this.loadData != null) {
                        LoadHelper<?> currentHelper = this.helper;
                        java.lang.Class<?> dataClass = this.loadData.fetcher.dataClass();
                        // only start a load when a decode path exists for the fetched data type
                        if (currentHelper.context.read().findLoadPath(
                                dataClass, currentHelper.resourceClass, currentHelper.transcodeClass) != null) {
                            this.loadData.fetcher.loadData(
                                    this.helper.priority, this);
                            started = true;
                        }
                    }
                }

                // False when every remaining loader was tried without starting a fetch; the next
                // call then moves on to the next source key.
                return started;
            }

            ++this.sourceIndex;
            if (this.sourceIndex >= this.sourceKeys.size()) {
                return false;
            }

            CacheKey sourceKey = this.sourceKeys.get(this.sourceIndex);
            SourceCacheKey cacheKey = new SourceCacheKey(sourceKey, this.helper.signature);
            this.cacheFile = this.helper.read.diskCache().read(cacheKey);
            // On a miss, the previous loaders stay exhausted, so the loop advances to the next
            // key.
            if (this.cacheFile != null) {
                this.currentKey = sourceKey;
                this.modelLoaders = this.helper.context.read().loadersFor(this.cacheFile);
                this.loadIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        Loader.Result<?> current = this.loadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    @Override
    public final void read(java.lang.Object data) {
        this.callback.write(this.currentKey, data, this.loadData.fetcher, ClearCacheRequest.DATA_DISK_CACHE, this.currentKey);
    }

    @Override
    public final void read(Exception error) {
        this.callback.write(this.currentKey, error, this.loadData.fetcher, ClearCacheRequest.DATA_DISK_CACHE);
    }
}
