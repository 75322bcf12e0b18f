package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Request or response headers as alternating names and values (short name of OkHttp's Headers);
 * handed on to and from the served okhttp3.Headers.
 */
public final class bog {

    /** Names and values, alternating. */
    public final String[] MediaBrowserCompat$CustomActionResultReceiver;

    public bog(okhttp3.Headers headers) {
        String[] namesAndValues = new String[headers.size() * 2];
        for (int i = 0; i < headers.size(); i++) {
            namesAndValues[i * 2] = headers.name(i);
            namesAndValues[i * 2 + 1] = headers.value(i);
        }
        this.MediaBrowserCompat$CustomActionResultReceiver = namesAndValues;
    }

    bog(RemoteActionCompatParcelizer builder) {
        this.MediaBrowserCompat$CustomActionResultReceiver = builder.read.toArray(new String[0]);
    }

    /** The last value of the header, null when absent. */
    public final String RemoteActionCompatParcelizer(String name) {
        return MediaBrowserCompat$CustomActionResultReceiver(MediaBrowserCompat$CustomActionResultReceiver, name);
    }

    /** The last value of the named header among names and values, null when absent. */
    public static String MediaBrowserCompat$CustomActionResultReceiver(String[] namesAndValues, String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }

    /** Checks a header name: not empty, printable ASCII only. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(String name) {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= '\u007f') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** Checks a header value: tabs and printable ASCII only. */
    public static void IconCompatParcelizer(String value, String name) {
        if (value == null) {
            throw new NullPointerException("value for name " + name + " == null");
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    public final okhttp3.Headers toServed() {
        return okhttp3.Headers.of(MediaBrowserCompat$CustomActionResultReceiver);
    }

    /** Builds headers (short name of Headers.Builder). */
    public static final class RemoteActionCompatParcelizer {
        /** Names and values, alternating. */
        public final List<String> read = new ArrayList<>(20);

        public RemoteActionCompatParcelizer() {
        }

        RemoteActionCompatParcelizer(bog headers) {
            for (String s : headers.MediaBrowserCompat$CustomActionResultReceiver) {
                read.add(s);
            }
        }

        /** Removes every header of the name. */
        public final RemoteActionCompatParcelizer read(String name) {
            for (int i = 0; i < read.size(); i += 2) {
                if (name.equalsIgnoreCase(read.get(i))) {
                    read.remove(i);
                    read.remove(i);
                    i -= 2;
                }
            }
            return this;
        }

        public final bog build() {
            return new bog(this);
        }
    }
}
