/*
 * Fetches an image URL's bytes with a 1 MiB cap and lets another thread abort the read by closing
 * the live stream. Instances come from create, which returns null for empty or malformed URLs.
 */
package app.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public final class UrlImageSource implements Closeable {
    private volatile InputStream stream;
    TaskResult<Bitmap> bitmapResult;
    URL url;

    public UrlImageSource() {}

    private UrlImageSource(URL parsedUrl) {
        this.url = parsedUrl;
    }

    public static UrlImageSource create(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return null;
        }

        try {
            return new UrlImageSource(new URL(urlString));
        } catch (MalformedURLException e) {
            return null;
        }
    }

    final byte[] fetchBytes() throws IOException {
        URLConnection connection = url.openConnection();
        // A declared length over the cap fails before any reading; an unknown length (-1) passes
        // and is caught by the read limit below.
        if (connection.getContentLength() > 1048576) {
            throw new IOException("Content-Length exceeds max size of 1048576");
        }

        InputStream inputStream = connection.getInputStream();
        byte[] read;
        try {
            // Published through the volatile field so that close on another thread can interrupt
            // this read.
            stream = inputStream;
            // Reads one byte past the limit so an oversized body can be detected below
            read = StreamUtils.toByteArray(StreamUtils.limit(inputStream, 1048577L));
        } catch (Throwable err) {
            // On failure the stream is closed and any error from closing is attached as
            // suppressed, so the original exception still propagates.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable suppressed) {
                    err.addSuppressed(suppressed);
                }
            }
            throw err;
        }

        if (inputStream != null) {
            inputStream.close();
        }

        if (read.length > 1048576) {
            throw new IOException("Image exceeds max size of 1048576");
        }
        return read;
    }

    @Override
    public final void close() {
        CloseUtils.closeQuietly(stream);
    }
}
