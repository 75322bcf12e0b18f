package app.ui;

/**
 * The background-work logger: one shared instance, and tags made with a common prefix and cut to
 * the 23 characters that android.util.Log allows.
 */
public class Logger {

    private static final String TAG_PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;
    private static final int MAX_PREFIXED_TAG_LENGTH = MAX_TAG_LENGTH - TAG_PREFIX.length();

    private static volatile Logger instance;

    protected Logger() {
    }

    /** The shared logger. */
    public static Logger get() {
        Logger logger = instance;
        if (logger == null) {
            synchronized (Logger.class) {
                logger = instance;
                if (logger == null) {
                    logger = new Logger();
                    instance = logger;
                }
            }
        }
        return logger;
    }

    /** The shared logger, under the name the file-cache classes call it by. */
    public static Logger logTrace() {
        return get();
    }

    /** The tag "WM-" + tag, the tag cut so that the whole stays within 23 characters. */
    public static String tagFor(String tag) {
        StringBuilder sb = new StringBuilder(MAX_TAG_LENGTH);
        sb.append(TAG_PREFIX);
        if (tag.length() >= MAX_PREFIXED_TAG_LENGTH) {
            sb.append(tag.substring(0, MAX_PREFIXED_TAG_LENGTH));
        } else {
            sb.append(tag);
        }
        return sb.toString();
    }

    public static String tag(String tag) {
        return tagFor(tag);
    }
}
