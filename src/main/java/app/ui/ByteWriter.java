/*
 * A sink that takes length bytes of an array, starting at offset, and may throw WriteException.
 */
package app.ui;

public abstract class ByteWriter {
    public abstract void write(byte[] bytes, int offset, int length) throws OutputCoder.WriteException;
}
