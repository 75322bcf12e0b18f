/*
 * Abstract subclass of seekToFrameGL that passes its int to the superclass constructor. Subclasses
 * must supply a getEntity array and a boolean from a getCurrentPosition.write value.
 */
package app.ui;

public abstract class attachBaseContext extends seekToFrameGL {
    public abstract getEntity[] IconCompatParcelizer(getCurrentPosition.write<?> write);

    public abstract boolean MediaBrowserCompat$CustomActionResultReceiver(getCurrentPosition.write<?> write);

    public attachBaseContext(int i) {
        super(i);
    }
}
