/*
 * Declares indexed read access to a sequence of bytes together with its length.
 */
package app.ui;

interface ByteSource {

    int size();

    byte byteAt(int index);
}
