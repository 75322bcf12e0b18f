/*
 * Decodes a bitmap resource from an InputStream by wrapping the stream in a BufferedStream when
 * needed and passing a DecodeState and a Listener to glide.write. The Listener shares the
 * BufferedStream and the ExceptionHolder with the decode. One callback widens the stream's mark
 * limit to the whole buffer, and the other rethrows any IOException the holder recorded. Objects
 * obtained for a call are released in a finally block once glide.write returns or throws.
 */
package app.ui;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a {@link Bitmap} from an {@link InputStream}.
 */
public final class InputStreamBitmapDecoder implements ResourceDecoder {
    private final Glide glide;
    private final ArrayPool arrayPool;

    public InputStreamBitmapDecoder(Glide glide, ArrayPool arrayPool) {
        this.glide = glide;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(Object source, Options options) {
        // Accepts every source, but decode casts it to InputStream, so a non-stream source fails
        // there with ClassCastException.
        return true;
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options)
            throws IOException {
        return decodeStream((InputStream) source, width, height, options);
    }

    private Resource<Bitmap> decodeStream(InputStream is, int width, int height, Options options)
            throws IOException {
        BufferedStream bufferedStream;
        // Only a BufferedStream created here is released afterwards; a BufferedStream passed in by
        // the caller stays with the caller.
        boolean ownStream;
        if (is instanceof BufferedStream) {
            bufferedStream = (BufferedStream) is;
            ownStream = false;
        } else {
            bufferedStream = new BufferedStream(is, arrayPool);
            ownStream = true;
        }

        ExceptionHolder exceptionHolder = ExceptionHolder.obtain(bufferedStream);
        DecodeState decodeState = new DecodeState(exceptionHolder);
        Listener decodeListener = new Listener(bufferedStream, exceptionHolder);
        try {
            return glide.write(decodeState, width, height, options, decodeListener);
        } finally {
            exceptionHolder.release();
            if (ownStream) {
                bufferedStream.release();
            }
        }
    }

    static final class Listener implements Glide.write {
        private final BufferedStream stream;
        private final ExceptionHolder holder;

        Listener(BufferedStream stream, ExceptionHolder holder) {
            this.stream = stream;
            this.holder = holder;
        }

        @Override
        public void IconCompatParcelizer() {
            // Locks on the stream, so the mark-limit change does not interleave with other code
            // that synchronizes on the same stream.
            synchronized (stream) {
                stream.markLimit = stream.buffer.length;
            }
        }

        @Override
        public void write(Encoder encoder, Bitmap result) {
            IOException exception = holder.exception;
            if (exception != null) {
                // A decoded bitmap is passed to encoder.encode before the stored exception is
                // thrown. With no stored exception, this callback does nothing.
                if (result != null) {
                    encoder.encode(result);
                }
                // the callback declares no checked exceptions, so the stored one is rethrown unchecked
                throw sneakyThrow(exception);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
