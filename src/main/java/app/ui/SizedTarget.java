/*
 * Target base that always requests the original image size, answering the size callback directly
 * inside getSize.
 */
package app.ui;

@Deprecated
public abstract class SizedTarget<Z> extends SchedulingModule<Z> {
    public SizedTarget() {
        this((byte) 0);
    }

    private SizedTarget(byte b) {
    }

    // Integer.MIN_VALUE stands for the original size in both dimensions.
    @Override
    public final void getSize(SizeCallback callback) {
        if (!SizeUtil.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            StringBuilder append = new StringBuilder().append("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ").append(Integer.MIN_VALUE).append(" and height: ").append(Integer.MIN_VALUE).append(", either provide dimensions in the constructor or call override()");
            throw new IllegalArgumentException(append.toString());
        }
        // The callback runs synchronously on the caller's thread, before getSize returns.
        callback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * getSize stores no callback, so there is nothing to remove.
     */
    @Override
    public final void removeCallback(SizeCallback callback) {
    }
}
