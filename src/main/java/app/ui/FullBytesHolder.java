package app.ui;

import java.util.Arrays;

final class FullBytesHolder
        extends BytesHolder
{
    private final byte[] bytes;
    
    // The base class receives only the first 25 bytes; the full array is kept here.
    FullBytesHolder(byte[] bytes)
    {
        // copyOfRange zero-pads arrays shorter than 25 bytes. Longer arrays are cut only for the
        // base class.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes =
                bytes;
        
    }
    
    @Override
    final byte[] getBytes()
    {
        // Returns the array passed in, not a copy, so changes to it show through here.
        return bytes;
    }
}
