/*
 * Exposes a Uri and lets a caller register a UriSourceListener.
 */
package app.ui;

import android.net.Uri;

public interface UriSource {
    void setListener(UriSourceListener listener);
    Uri getUri();
}
