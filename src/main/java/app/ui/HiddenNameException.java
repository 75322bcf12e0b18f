package app.ui;

/**
 * Thrown by the index loaders and the cipher pieces: the class or string they were asked for is
 * hidden in the build and is not resolved here. Callers that reach such a lookup stop there.
 */
public class HiddenNameException extends RuntimeException {

    public HiddenNameException(int first, int second, int third) {
        super("hidden name at index (" + first + ", " + second + ", " + third + ")");
    }

    public HiddenNameException(String what) {
        super("hidden " + what + ": not decoded");
    }
}
