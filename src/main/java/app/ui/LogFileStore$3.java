/*
 * Copies each queue element from its stream into a shared byte array. It advances a one-element
 * offset array so later elements land after earlier ones, and closes every stream afterward.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

final class LogFileStore$3 implements FileQueue.ElementReader {
    private byte[] buffer;
    private int[] offset;

    LogFileStore$3(byte[] buffer, int[] offset) {
        this.buffer = buffer;
        this.offset = offset;
    }

    @Override
    public final void read(InputStream inputStream, int length) throws IOException {
        try {
            inputStream.read(this.buffer, this.offset[0], length);
            this.offset[0] = this.offset[0] + length;
        } finally {
            inputStream.close();
        }
    }
}
