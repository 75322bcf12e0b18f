package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * Logging front end bound to one LogContext. Every accessor below reads through to that context on
 * each call, so nothing is cached here.
 */
public class AppLogger {

    /**
     * Final and set once in the constructor.
     */
    private final LogContext context;

    /**
     * Creates a new AppLogger object.
     *
     * @param context
     *            the LogContext for this logger
     */
    public AppLogger(LogContext context) {
        // A null context is refused here, so every instance holds one for its whole life.
        Preconditions.checkNotNull(context);

        this.context = context;
    }

    /**
     * Gets the underlying LogContext.
     *
     * @return the LogContext
     */
    public final LogContext getContext() {
        return context;
    }



    public final LogWindow getWindow() {
        return this.context.getWindow();
    }

    public final Context getAppContext() {
        return this.context.getAppContext();
    }

    public final LogSink getSink() {
        return this.context.getSink();
    }


    protected final LogFormat getFormat() {
        return this.context.getFormat();
    }

    /**
     * Returns the log level.
     *
     * @return the log level.
     */
    public final LogLevel getLevel() {
        return this.context.getLevel();
    }

    /**
     * Returns the log tag.
     *
     * @return the log tag.
     */
    public final LogTag getTag() {
        return this.context.getTag();
    }


    /**
     * Returns the log extras.
     *
     * @return the log extras.
     */
    public final LogExtras getExtras() {
        return this.context.getExtras();
    }

    /**
     * Returns the log message.
     *
     * @return the log message.
     */
    protected final LogMessage getMessage() {
        return this.context.getMessage();
    }

    /**
     * Returns the log buffer.
     *
     * @return the log buffer.
     */
    public final LogBuffer getBuffer() {
        return this.context.getBuffer();
    }

    /**
     * Returns the log payload.
     *
     * @return the log payload.
     */
    protected final LogPayload getPayload() {
        return this.context.getPayload();
    }

    /**
     * Returns the log cache.
     *
     * @return the log cache.
     */
    public final LogCache getCache() {
        return this.context.getCache();
    }

    /**
     * Returns the log stream.
     *
     * @return the log stream.
     */
    public final LogStream getStream() {
        return this.context.getStream();
    }

    /**
     * Returns the log flags.
     *
     * @return the log flags.
     */
    public final LogFlags getFlags() {
        return this.context.getFlags();
    }

    /**
     * Returns the log settings.
     *
     * @return the log settings.
     */
    public final LogSettings getSettings() {
        return this.context.getSettings();
    }



    /**
     * Logs a new VERBOSE message.
     *
     * @param message
     *            the message
     */
    public final void verbose(String message) {
        log(Log.VERBOSE, message, null, null, null);
    }

    /**
     * Logs a new VERBOSE message.
     *
     * @param message
     *            the message
     * @param obj1
     *            the optional object
     */
    public final void verbose(String message, Object obj1) {
        log(Log.VERBOSE, message, obj1, null, null);
    }

    /**
     * Logs a new VERBOSE message.
     *
     * @param message
     *            the message
     * @param obj1
     *            the optional object
     * @param obj2
     *            the optional object
     */
    public final void verbose(String message, Object obj1, Object obj2) {
        log(Log.VERBOSE, message, obj1, obj2, null);
    }

    /**
     * Logs a new DEBUG message.
     *
     * @param message
     *            the message
     */
    public final void debug(String message) {
        log(Log.DEBUG, message, null, null, null);
    }

    /**
     * Logs a new DEBUG message.
     *
     * @param message
     *            the message
     * @param obj1
     *            the optional object
     */
    public final void debug(String message, Object obj1) {
        log(Log.DEBUG, message, obj1, null, null);
    }

    /**
     * Logs a new DEBUG message.
     *
     * @param message
     *            the message
     * @param obj1
     *            the optional object
     * @param obj2
     *            the optional object
     */
    public final void debug(String message, Object obj1, Object obj2) {
        log(Log.DEBUG, message, obj1, obj2, null);
    }

    /**
     * Logs a new DEBUG message.
     *
     * @param message
     *            the message
     * @param obj1
     *            the optional object
     * @param obj2
     *            the optional object
     * @param obj3
     *            the optional object
     */
    public final void debug(String message, Object obj1, Object obj2, Object obj3) {
        log(Log.DEBUG, message, obj1, obj2, obj3);
    }

    /**
     * Logs a new INFO message.
     *
     * @param message
     *            the message
     */
    public final void info(String message) {
        log(Log.INFO, message, null, null, null);
    }

    /**
     * Logs a new INFO message.
     *
     * @param message
     *            the message
     * @param obj1
     *            the optional object
     */
    public final void info(String message, Object obj1) {
        log(Log.INFO, message, obj1, null, null);
    }

    /**
     * Logs a new WARN message.
     *
     * @param message
     *            the message
     */
    public final void warn(String message) {
        log(Log.WARN, message, null, null, null);
    }

    /**
     * Logs a new WARN message.
     *
     * @param message
     *            the message
     * @param obj1
     *            the optional object
     */
    public final void warn(String message, Object obj1) {
        log(Log.WARN, message, obj1, null, null);
    }

    /**
     * Logs a new WARN message.
     *
     * @param message
     *            the message
     * @param obj1
     *            the optional object
     * @param obj2
     *            the optional object
     */
    public final void warn(String message, Object obj1, Object obj2) {
        log(Log.WARN, message, obj1, obj2, null);
    }

    /**
     * Logs a new WARN message.
     *
     * @param message
     *            the message
     * @param obj1
     *            the optional object
     * @param obj2
     *            the optional object
     * @param obj3
     *            the optional object
     */
    public final void warn(String message, Object obj1, Object obj2, Object obj3) {
        log(Log.WARN, message, obj1, obj2, obj3);
    }

    /**
     * Logs a new ERROR message.
     *
     * @param message
     *            the message
     */
    public final void error(String message) {
        log(Log.ERROR, message, null, null, null);
    }

    /**
     * Logs a new ERROR message.
     *
     * @param message
     *            the message
     * @param obj1
     *            the optional object
     */
    public final void error(String message, Object obj1) {
        log(Log.ERROR, message, obj1, null, null);
    }

    /**
     * Logs a new ERROR message.
     *
     * @param message
     *            the message
     * @param obj1
     *            the optional object
     * @param obj2
     *            the optional object
     */
    public final void error(String message, Object obj1, Object obj2) {
        log(Log.ERROR, message, obj1, obj2, null);
    }

    /**
     * Checks whether verbose messages are loggable for the log tag.
     *
     * @return true, if verbose messages will be logged
     */
    public static boolean isLoggable() {
        // Android treats a tag that is loggable at VERBOSE as loggable at every higher level too,
        // so true here means every call prints. Only the shared tag is checked, not this
        // instance's context.
        return Log.isLoggable(LogTags.TAG.get(), Log.VERBOSE);
    }

    /**
     * Printing and recording are decided separately. With a sink, WARN and ERROR calls reach the
     * sink even when the tag is not loggable, so raising the tag's level silences logcat but not
     * the sink. Without a sink, nothing is recorded.
     */
    private final void log(int level, String message, Object obj1, Object obj2, Object obj3) {

        // check for null
        LogSink sink = null;
        if (this.context != null) {
            sink = this.context.peekSink();
        }

        if (sink != null) {

            // log if loggable
            final String tag = LogTags.TAG.get();
            if (Log.isLoggable(tag, level)) {
                final String line = LogSink.formatMessage(message, obj1, obj2, obj3);
                Log.println(level, tag, line);
            }

            // record high priority messages
            if (level >= Log.WARN) {
                // Of the levels this class passes, only WARN and ERROR get past the test above.
                sink.record(level, message, obj1, obj2, obj3);
            }
        } else {

            // log if loggable
            final String tag = LogTags.TAG.get();
            if (Log.isLoggable(tag, level)) {
                final String line = formatMessage(message, obj1, obj2, obj3);
                Log.println(level, tag, line);
            }
        }
    }

    /**
     * Joins the message and up to three values, skipping null or empty parts along with their
     * separators. Example: ("Saved", "a.txt", null, 3) gives "Saved: a.txt, 3"; (null, "x", "y",
     * null) gives "x, y"; all null gives "".
     */
    protected static String formatMessage(String message, Object obj1, Object obj2, Object obj3) {

        // check for null
        if (message == null) {
            message = "";
        }

        // get strings
        final String str1 = stringValue(obj1);
        final String str2 = stringValue(obj2);
        final String str3 = stringValue(obj3);

        // assemble message
        final StringBuilder sb = new StringBuilder();
        // The separator starts empty so the first part written gets none. ": " follows the message
        // and ", " follows each value.
        String sep = "";
        if (!TextUtils.isEmpty(message)) {
            sb.append(message);
            sep = ": ";
        }
        if (!TextUtils.isEmpty(str1)) {
            sb.append(sep);
            sb.append(str1);
            sep = ", ";
        }
        if (!TextUtils.isEmpty(str2)) {
            sb.append(sep);
            sb.append(str2);
            sep = ", ";
        }
        if (!TextUtils.isEmpty(str3)) {
            sb.append(sep);
            sb.append(str3);
        }

        return sb.toString();
    }

    /**
     * Turns a value into text. Null becomes "" so formatMessage drops it along with its separator.
     */
    private static String stringValue(Object obj) {
        if (obj == null) {
            return "";
        }
        else if (obj instanceof String) {
            return (String) obj;
        }
        else if (obj instanceof Boolean) {
            return obj == Boolean.TRUE ? "true" : "false";
        }
        else if (obj instanceof Throwable) {
            // Throwable.toString gives only the class name and message, so no stack trace reaches
            // the log.
            return ((Throwable) obj).toString();
        }
        else {
            return obj.toString();
        }
    }







}
