package app.ui;

/**
 * Error block of a response: a numeric ID and a message.
 */
public class ErrorInfo {

    // Fields that the generated JSON adapters read and write.
    public int code;
    @JsonKey(name = "ID")
    public int id;
    @JsonKey(name = "Message")
    public String message;

    public ErrorInfo(int id, String message) {
        this.id = id;
        this.message = message;
    }

    public ErrorInfo() {}

    // Error block for a failed tamper check: the check's tag as ID, the two values as message.
    public ErrorInfo(int actual, int expected, int tag) {
        this(tag, "expected " + expected + ", measured " + actual);
    }
}
