/*
 * Reads GIF block data from a ByteBuffer into a FrameData.Header. The caller must set buffer and
 * header before calling parseContent. parseContent walks the block introducers: a graphic control
 * extension starts a new currentFrame with timing and transparency, and the next image descriptor
 * fills in that frame's geometry and color table and adds it to frames. Other extensions are
 * skipped sub-block by sub-block. Any read failure sets header.status to 1, which ends the loop.
 * ContentParser resolves a Uri to a file path, opens streams for it and reads image orientation.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.List;

public final class GifHeaderParser {
    /**
     * Holds the most recent data sub-block read by readBlock; a sub-block's size is a single byte,
     * so it never exceeds 255 bytes.
     */
    public final byte[] block = new byte[256];
    public int blockSize = 0;
    public ByteBuffer buffer;
    public FrameData.Header header;
    
    /**
     * Returns the next byte as an unsigned value from 0 to 255. On any failure, such as an empty
     * buffer, it sets status to 1 and returns 0, which callers that read lengths treat as a
     * terminator.
     */
    public final int readByte() {
        int get;
        try {
            get = (this.buffer.get() & 0xFF);
        }
        catch (Exception ex) {
            this.header.status = 1;
            get = 0;
        }
        return get;
    }
    
    /**
     * Reads a length byte, then that many bytes into block. If the length is 0, block keeps its
     * old contents.
     */
    private void readBlock() {
        this.blockSize = this.readByte();
        int n = 0;
        if (this.blockSize > 0) {
            try {
                while (n < this.blockSize) {
                    // count is the whole remainder, so the loop finishes after one bulk get, or
                    // the get throws when fewer bytes remain.
                    final int count = this.blockSize - n;
                    this.buffer.get(this.block, n, count);
                    n += count;
                }
            }
            catch (Exception ex) {
                this.header.status = 1;
            }
        }
    }
    
    /**
     * Returns a 256-entry table even when colorCount is smaller, so any index from 0 to 255 can be
     * looked up. It returns null and sets status when the buffer holds fewer than colorCount * 3
     * bytes.
     */
    public final int[] readColorTable(final int colorCount) {
        final int byteCount = colorCount * 3;
        final byte[] bytes = new byte[byteCount];
        try {
            this.buffer.get(bytes);
            final int[] colors = new int[256];
            int i = 0;
            int index = 0;
            while (i < colorCount) {
                try {
                    // Each color uses three consecutive bytes, so entry i = 1 reads bytes 3, 4 and
                    // 5, and index ends at 6.
                    final int greenIndex = index + 1;
                    final byte red = bytes[index];
                    final int blueIndex = greenIndex + 1;
                    index = blueIndex + 1;
                    array(colors, i, red, bytes[greenIndex], bytes[blueIndex]);
                    ++i;
                }
                catch (BufferUnderflowException ex) {
                    this.header.status = 1;
                    return colors;
                }
            }
            return colors;
        }
        catch (BufferUnderflowException ex) {
            this.header.status = 1;
            return null;
        }
    }

    // Stores one opaque ARGB color built from its red, green and blue bytes
    private static void array(final int[] colors, final int i, final byte red, final byte green, final byte blue) {
        // Masking with 0xFF undoes sign extension, so red 0x12, green 0x34 and blue 0x56 give
        // 0xFF123456.
        colors[i] = ((0xFF & green) << 8 | (0xFF000000 | (red & 0xFF) << 16) | (blue & 0xFF));
    }
    
    public final void parseContent() {
        boolean done = false;
        while (!done) {
            // A failure in the previous pass stops parsing here, before another byte is read.
            if (this.header.status != 0) {
                break;
            }
            if (this.header.frameCount > Integer.MAX_VALUE) {
                break;
            }
            final int code = this.readByte();
            // 0x21 extension, 0x2C image descriptor, 0x3B trailer
            if (code != 33) {
                if (code != 44) {
                    if (code != 59) {
                        // An unknown introducer marks the data as malformed; the status check then
                        // ends the loop.
                        this.header.status = 1;
                    }
                    else {
                        done = true;
                    }
                }
                else {
                    // Reuses the frame created by a preceding graphic control extension; without
                    // one, a frame with default fields is made.
                    if (this.header.currentFrame == null) {
                        this.header.currentFrame = new FrameData();
                    }
                    // getShort reads in the buffer's byte order. GIF stores these fields
                    // little-endian, so the buffer must be set to that order for correct values.
                    this.header.currentFrame.x = this.buffer.getShort();
                    this.header.currentFrame.y = this.buffer.getShort();
                    this.header.currentFrame.width = this.buffer.getShort();
                    this.header.currentFrame.height = this.buffer.getShort();
                    final int packed = this.readByte();
                    final boolean hasColorTable = (packed & 0x80) != 0x0;
                    // Bit 0x80 flags a local color table, bit 0x40 flags interlacing, and the low
                    // three bits n give 2^(n+1) entries: n = 0 gives 2, n = 7 gives 256.
                    final int tableSize = (int)Math.pow(2.0, (packed & 0x7) + 1);
                    this.header.currentFrame.interlaced = ((packed & 0x40) != 0x0);
                    if (hasColorTable) {
                        this.header.currentFrame.localColorTable = this.readColorTable(tableSize);
                    }
                    else {
                        this.header.currentFrame.localColorTable = null;
                    }
                    // bufferStart marks where the image data begins. The next readByte consumes
                    // the code size byte, and skip passes the data sub-blocks, leaving the
                    // position at the following block.
                    this.header.currentFrame.bufferStart = this.buffer.position();
                    this.readByte();
                    this.skip();
                    // A frame whose data could not be read is neither counted nor added.
                    if (this.header.status != 0) {
                        continue;
                    }
                    final FrameData.Header header = this.header;
                    ++header.frameCount;
                    this.header.frames.add(this.header.currentFrame);
                }
            }
            else {
                final int label = this.readByte();
                // 0x01 plain text, 0xF9 graphic control, 0xFE comment, 0xFF application
                if (label != 1) {
                    if (label != 249) {
                        if (label != 254) {
                            if (label != 255) {
                                this.skip();
                            }
                            else {
                                // Application extensions start with an 11-byte identifier, which
                                // the first sub-block reads into block.
                                this.readBlock();
                                final StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < 11; ++i) {
                                    sb.append((char)this.block[i]);
                                }
                                if (sb.toString().equals("NETSCAPE2.0")) {
                                    // For a NETSCAPE2.0 block, every following sub-block is read
                                    // into block until the zero-length terminator.
                                    this.skipAllBlocks();
                                }
                                else {
                                    this.skip();
                                }
                            }
                        }
                        else {
                            this.skip();
                        }
                    }
                    else {
                        // A graphic control extension always starts a fresh frame, which the next
                        // image descriptor fills in.
                        this.header.currentFrame = new FrameData();
                        // Consumes the extension's block size byte.
                        this.readByte();
                        final int flags = this.readByte();
                        // Disposal is held in bits 2 to 4; a value of 0 is stored as 1.
                        this.header.currentFrame.dispose = (flags & 0x1C) >> 2;
                        if (this.header.currentFrame.dispose == 0) {
                            this.header.currentFrame.dispose = 1;
                        }
                        this.header.currentFrame.transparent = ((flags & 0x1) != 0x0);
                        short delay;
                        // The delay is in hundredths of a second. Values under 2 become 10, and
                        // the result is multiplied by 10 to give milliseconds: a stored 5 gives
                        // 50, and a stored 0 gives 100.
                        if ((delay = this.buffer.getShort()) < 2) {
                            delay = 10;
                        }
                        this.header.currentFrame.delay = delay * 10;
                        this.header.currentFrame.transparentIndex = this.readByte();
                        // Consumes the block terminator that closes the extension.
                        this.readByte();
                    }
                }
                else {
                    this.skip();
                }
            }
        }
    }
    
    /**
     * Stops at a zero-length sub-block or as soon as a read fails.
     */
    private void skipAllBlocks() {
        do {
            this.readBlock();
        } while (this.blockSize > 0 && this.header.status == 0);
    }
    
    /**
     * Jumps over sub-blocks by their length bytes until one of length 0. The position is clamped
     * to the limit, and at the end of the buffer readByte returns 0 and sets status, so the loop
     * always ends.
     */
    private void skip() {
        int length;
        do {
            length = this.readByte();
            final ByteBuffer buffer = this.buffer;
            ((Buffer) buffer).position(Math.min(buffer.position() + length, this.buffer.limit()));
        } while (length > 0);
    }
    
    public static final class ContentParser
    {
        /**
         * body looks up a Uri's file path, response is the byte pool handed to orientation
         * parsing, and parsers are the header parsers tried on the stream.
         */
        private PathQuery body;
        private BytePool response;
        private ContentResolver resolver;
        private List<ImageHeaderParser> parsers;

        public ContentParser() {
        }
        
        private ContentParser(final List<ImageHeaderParser> parsers, final PathQuery body, final BytePool response, final ContentResolver resolver, final byte b) {
            this.body = body;
            this.response = response;
            this.resolver = resolver;
            this.parsers = parsers;
        }
        
        public ContentParser(final List<ImageHeaderParser> list, final PathQuery pathQuery, final BytePool bytePool, final ContentResolver contentResolver) {
            this(list, pathQuery, bytePool, contentResolver, (byte) 0);
        }
        
        /**
         * Returns the first column of the first row. It returns null when the query gives no
         * cursor or an empty one, and it closes the cursor on every path.
         */
        private String getPath(final Uri uri) {
            final Cursor cursor = this.body.query(uri);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    final String string = cursor.getString(0);
                    return string;
                }
                return null;
            }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        
        /**
         * Gives -1 when opening or parsing the stream throws an IOException or
         * NullPointerException. The stream is closed afterwards, and a failure while closing is
         * ignored.
         */
        public final int getOrientation(final Uri uri) {
            InputStream inputStream = null;
            try {
                inputStream = this.resolver.openInputStream(uri);
                return CodecUtils.getOrientation(this.parsers, inputStream, this.response);
            }
            catch (IOException | NullPointerException ex) {
                return -1;
            }
            finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    }
                    catch (IOException ex) {}
                }
            }
        }
        
        /**
         * Returns null when no path is found or the file is missing or empty. Otherwise it reopens
         * the file through a file Uri, and a NullPointerException from the resolver becomes a
         * FileNotFoundException naming both Uris, with the original as its cause.
         */
        public final InputStream openStream(final Uri uri) throws FileNotFoundException {
            final String path = this.getPath(uri);
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            final File file = new File(path);
            if (!(file.exists() && 0L < file.length())) {
                return null;
            }
            final Uri fromFile = Uri.fromFile(file);
            try {
                return this.resolver.openInputStream(fromFile);
            }
            catch (NullPointerException ex) {
                final StringBuilder sb = new StringBuilder();
                sb.append("NPE opening uri: ");
                sb.append(uri);
                sb.append(" -> ");
                sb.append(fromFile);
                throw (FileNotFoundException)new FileNotFoundException(sb.toString()).initCause(ex);
            }
        }
    }
}
