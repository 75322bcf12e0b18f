package app.ui;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

/**
 * Reads a JSON value as a stream of tokens. The tokenizing is handed on to the served Gson reader,
 * which served adapters read from directly.
 */
public class JsonReader implements Closeable {


    /** The served reader that does the tokenizing. */
    public final com.google.gson.stream.JsonReader delegate;

    public JsonReader(Reader in) {
        this.delegate = new com.google.gson.stream.JsonReader(in);
    }

    /** A reader that goes on from where the given served reader stands. */
    protected JsonReader(com.google.gson.stream.JsonReader delegate) {
        this.delegate = delegate;
    }

    public final void setLenient(boolean lenient) {
        delegate.setLenient(lenient);
    }

    public final boolean isLenient() {
        return delegate.isLenient();
    }

    public void beginArray() {
        try {
            delegate.beginArray();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void endArray() {
        try {
            delegate.endArray();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void beginObject() {
        try {
            delegate.beginObject();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void endObject() {
        try {
            delegate.endObject();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public boolean hasNext() {
        try {
            return delegate.hasNext();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public JsonToken peek() {
        try {
            return JsonToken.valueOf(delegate.peek().name());
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public String nextName() {
        try {
            return delegate.nextName();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public String nextString() {
        try {
            return delegate.nextString();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public boolean nextBoolean() {
        try {
            return delegate.nextBoolean();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void nextNull() {
        try {
            delegate.nextNull();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public double nextDouble() {
        try {
            return delegate.nextDouble();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public long nextLong() {
        try {
            return delegate.nextLong();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public int nextInt() {
        try {
            return delegate.nextInt();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void skipValue() {
        try {
            delegate.skipValue();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public String getPath() {
        return delegate.getPath();
    }

    @Override
    public void close() {
        try {
            delegate.close();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // The same operations under the short names the generated adapters call them by.

    /** The kind of the next token. */
    public final JsonToken MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        return peek();
    }

    /** Skips the next value, a null included. */
    public final void MediaSessionCompat$ResultReceiverWrapper() {
        skipValue();
    }

    /** Consumes a null value. */
    public final void MediaSessionCompat$Token() {
        nextNull();
    }

    /** Consumes a null value. */
    public final void writeNull() {
        nextNull();
    }

    /** Enters an object. */
    public final void write() {
        beginObject();
    }

    /** Enters an array. */
    public final void IconCompatParcelizer() {
        beginArray();
    }

    /** Leaves an object. */
    public final void MediaBrowserCompat$CustomActionResultReceiver() {
        endObject();
    }

    /** Leaves an object. */
    public final void closeObject() {
        endObject();
    }

    /** Whether the current object or array has another element. */
    public final boolean MediaMetadataCompat() {
        return hasNext();
    }

    /** The next string value. */
    public final String RatingCompat() {
        return nextString();
    }

    /** The next boolean value. */
    public final boolean MediaBrowserCompat$SearchResultReceiver() {
        return nextBoolean();
    }

    /** The next int value. */
    public final int MediaDescriptionCompat() {
        return nextInt();
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + delegate.getPath();
    }
}
