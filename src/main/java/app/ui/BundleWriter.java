/*
 * Defines a writer of keyed int, long, object and boolean values; each put returns a BundleWriter,
 * so calls can be chained, and any put may throw IOException.
 */
package app.ui;

import java.io.IOException;

public interface BundleWriter {

    BundleWriter putInt(String key, int value) throws IOException;

    BundleWriter putLong(String key, long value) throws IOException;

    BundleWriter putObject(String key, Object value) throws IOException;

    BundleWriter putBoolean(String key, boolean value) throws IOException;
}
