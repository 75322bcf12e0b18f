package app.ui;

/**
 * Grid of on/off modules, x across and y down.
 */
public final class QrMatrix {
    public final int width;
    public final int height;
    private final boolean[] bits;

    public QrMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    public boolean isSet(int x, int y) {
        return bits[y * width + x];
    }

    public void set(int x, int y, boolean on) {
        bits[y * width + x] = on;
    }
}
