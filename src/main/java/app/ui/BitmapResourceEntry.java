/*
 * Adapts an animated FrameDrawable to the resource-entry contract. getSize reports the decoder's
 * bytes plus the bytes of the bitmap that is showing now. recycle stops the drawable and hands
 * every bitmap it holds back to the pool or to the frame releaser. initialize warms up the first
 * frame for drawing.
 */
package app.ui;

public final class BitmapResourceEntry extends Common<FrameDrawable> {
    public BitmapResourceEntry(FrameDrawable frameDrawable) {
        super(frameDrawable);
    }

    @Override
    public final Class<FrameDrawable> getResourceClass() {
        return FrameDrawable.class;
    }

    @Override
    public final int getSize() {
        // Width, height and config come from the current frame's bitmap, or from firstFrame when
        // no frame is current. The size is decoder bytes plus BitmapSizes.getByteSize for those
        // three values.
        FrameLoader frameLoader = ((FrameDrawable) this.resource).state.frameLoader;
        int decoderSize = frameLoader.decoder.getByteSize();
        FrameLoader.Frame frameForWidth = frameLoader.currentFrame;
        int width = (frameForWidth != null ? frameForWidth.bitmap : frameLoader.firstFrame).getWidth();
        FrameLoader.Frame frameForHeight = frameLoader.currentFrame;
        int height = (frameForHeight != null ? frameForHeight.bitmap : frameLoader.firstFrame).getHeight();
        FrameLoader.Frame frameForConfig = frameLoader.currentFrame;
        return decoderSize + BitmapSizes.getByteSize(width, height,
                (frameForConfig != null ? frameForConfig.bitmap : frameLoader.firstFrame).getConfig());
    }

    @Override
    public final void recycle() {
        ((FrameDrawable) this.resource).stop();
        // The drawable is stopped and marked recycled before its frames are released.
        FrameDrawable frameDrawable = (FrameDrawable) this.resource;
        frameDrawable.recycled = true;
        FrameLoader frameLoader = frameDrawable.state.frameLoader;
        frameLoader.callbacks.clear();
        // Each bitmap reference is set to null after it is released, so a second recycle finds
        // nothing more to return.
        if (frameLoader.firstFrame != null) {
            frameLoader.bitmapPool.put(frameLoader.firstFrame);
            frameLoader.firstFrame = null;
        }
        frameLoader.running = false;
        FrameLoader.Frame currentFrame = frameLoader.currentFrame;
        if (currentFrame != null) {
            FrameReleaser frameReleaser = frameLoader.frameReleaser;
            // Each of the current, next and pending frames is released while holding the
            // releaser's lock, and then its reference is cleared.
            synchronized (frameReleaser) {
                if (currentFrame != null) {
                    frameReleaser.release(currentFrame);
                }
            }
            frameLoader.currentFrame = null;
        }
        FrameLoader.Frame nextFrame = frameLoader.nextFrame;
        if (nextFrame != null) {
            FrameReleaser frameReleaser2 = frameLoader.frameReleaser;
            synchronized (frameReleaser2) {
                if (nextFrame != null) {
                    frameReleaser2.release(nextFrame);
                }
            }
            frameLoader.nextFrame = null;
        }
        FrameLoader.Frame pendingFrame = frameLoader.pendingFrame;
        if (pendingFrame != null) {
            FrameReleaser frameReleaser3 = frameLoader.frameReleaser;
            synchronized (frameReleaser3) {
                if (pendingFrame != null) {
                    frameReleaser3.release(pendingFrame);
                }
            }
            frameLoader.pendingFrame = null;
        }
        // The decoder is cleared only after all frames built from it have been released.
        frameLoader.decoder.clear();
        frameLoader.cleared = true;
    }

    @Override
    public final void initialize() {
        ((FrameDrawable) this.resource).state.frameLoader.firstFrame.prepareToDraw();
    }
}
