package app.ui;

/**
 * The type adapter under its short name: read(be, value) writes a value, read(bb) reads one.
 */
public abstract class s {

    public abstract void read(be out, Object value);

    public abstract Object read(bb in);
}
