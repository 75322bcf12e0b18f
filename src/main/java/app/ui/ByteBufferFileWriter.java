/*
 * Writes a ByteBuffer to a file as a DataEncoder, returning true on success and false on
 * IOException; the options are not used.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFileWriter implements DataEncoder {
    @Override
    public final boolean encode(java.lang.Object obj, File file, EncodeOptions options) {
        try {
            // A non-ByteBuffer object fails the cast here, and that exception is not caught.
            ByteBuffers.writeToFile((ByteBuffer) obj, file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
