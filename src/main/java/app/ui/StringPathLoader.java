/*
 * Adapts a String model to a Uri-keyed loader: buildLoadData turns the string into a Uri and
 * delegates to the wrapped loader. The three factories build that wrapped loader from the registry
 * for AssetFileDescriptor, ParcelFileDescriptor or InputStream data.
 */
package app.ui;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public final class StringPathLoader<Data> implements DataLoader<String, Data> {
    private final DataLoader<Uri, Data> uriLoader;

    public static final class AssetFileDescriptorFactory implements DataLoaderFactory<String, AssetFileDescriptor> {
        @Override
        public final DataLoader<String, AssetFileDescriptor> build(LoaderRegistry registry) {
            return new StringPathLoader<>(registry.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class ParcelFileDescriptorFactory implements DataLoaderFactory<String, ParcelFileDescriptor> {
        @Override
        public final DataLoader<String, ParcelFileDescriptor> build(LoaderRegistry registry) {
            return new StringPathLoader<>(registry.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class StreamFactory implements DataLoaderFactory<String, InputStream> {
        @Override
        public final DataLoader<String, InputStream> build(LoaderRegistry multiFactory) {
            return new StringPathLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }
    }

    @Override
    public final boolean handles(String model) {
        // Accepts every string; strings that cannot be loaded are filtered out later when
        // buildLoadData returns null.
        return true;
    }

    @Override
    public final LoadData<Data> buildLoadData(String model, int width, int height, LoadOptions options) {
        // absolute paths and strings without a scheme are treated as files
        Uri uri;
        // Null or empty input gives no Uri and therefore null load data.
        if (TextUtils.isEmpty(model)) {
            uri = null;
        } else if (model.charAt(0) == '/') {
            // "/sdcard/a.jpg" becomes a file Uri without being parsed.
            uri = Uri.fromFile(new File(model));
        } else {
            uri = Uri.parse(model);
            // A string like "images/a.jpg" parses with no scheme and falls back to a file Uri,
            // while a string with a scheme such as content keeps its parsed form.
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(model));
            }
        }

        // Also null when the wrapped loader rejects the Uri, for example because of a scheme it
        // does not handle.
        if (uri == null || !uriLoader.handles(uri)) {
            return null;
        }

        return uriLoader.buildLoadData(uri, width, height, options);
    }

    public StringPathLoader(DataLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }
}
