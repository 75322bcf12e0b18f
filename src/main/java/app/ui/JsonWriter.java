package app.ui;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

/**
 * Writes a JSON value as a stream of tokens. The scope stack, the deferred name and the underlying
 * writer are open to the generated adapters, which open and close objects themselves. It is also a
 * served Gson writer, so served adapters write through the same state.
 */
public class JsonWriter extends com.google.gson.stream.JsonWriter implements Closeable, Flushable {

    static final int EMPTY_ARRAY = 1;
    static final int NONEMPTY_ARRAY = 2;
    static final int EMPTY_OBJECT = 3;
    static final int DANGLING_NAME = 4;
    static final int NONEMPTY_OBJECT = 5;
    static final int EMPTY_DOCUMENT = 6;
    static final int NONEMPTY_DOCUMENT = 7;
    static final int CLOSED = 8;

    private static final String[] REPLACEMENT_CHARS;
    private static final String[] HTML_SAFE_REPLACEMENT_CHARS;

    static {
        REPLACEMENT_CHARS = new String[128];
        for (int i = 0; i <= 0x1f; i++) {
            REPLACEMENT_CHARS[i] = String.format("\\u%04x", i);
        }
        REPLACEMENT_CHARS['"'] = "\\\"";
        REPLACEMENT_CHARS['\\'] = "\\\\";
        REPLACEMENT_CHARS['\t'] = "\\t";
        REPLACEMENT_CHARS['\b'] = "\\b";
        REPLACEMENT_CHARS['\n'] = "\\n";
        REPLACEMENT_CHARS['\r'] = "\\r";
        REPLACEMENT_CHARS['\f'] = "\\f";
        HTML_SAFE_REPLACEMENT_CHARS = REPLACEMENT_CHARS.clone();
        HTML_SAFE_REPLACEMENT_CHARS['<'] = "\\u003c";
        HTML_SAFE_REPLACEMENT_CHARS['>'] = "\\u003e";
        HTML_SAFE_REPLACEMENT_CHARS['&'] = "\\u0026";
        HTML_SAFE_REPLACEMENT_CHARS['='] = "\\u003d";
        HTML_SAFE_REPLACEMENT_CHARS['\''] = "\\u0027";
    }

    public final Writer out;

    /** The underlying writer, under the name the generated adapters use. */
    public final Writer IconCompatParcelizer;

    int[] stack = new int[32];
    int stackSize = 0;

    /** No indent: the served writer keeps its indent setting to itself, so output is compact. */
    String indent;
    String separator = ":";
    String deferredName;

    public JsonWriter(Writer out) {
        super(out);
        if (out == null) {
            throw new NullPointerException("out == null");
        }
        this.out = out;
        this.IconCompatParcelizer = out;
        push(EMPTY_DOCUMENT);
    }

    @Override
    public JsonWriter beginArray() throws IOException {
        writeDeferredName();
        return open(EMPTY_ARRAY, "[");
    }

    @Override
    public JsonWriter endArray() throws IOException {
        return close(EMPTY_ARRAY, NONEMPTY_ARRAY, "]");
    }

    @Override
    public JsonWriter beginObject() throws IOException {
        writeDeferredName();
        return open(EMPTY_OBJECT, "{");
    }

    @Override
    public JsonWriter endObject() throws IOException {
        return close(EMPTY_OBJECT, NONEMPTY_OBJECT, "}");
    }

    /** Enters a new scope by appending a bracket. */
    JsonWriter open(int empty, String openBracket) throws IOException {
        beforeValue();
        push(empty);
        out.write(openBracket);
        return this;
    }

    /** Closes the current scope by appending a bracket. */
    public JsonWriter close(int empty, int nonempty, String closeBracket) throws IOException {
        int context = peek();
        if (context != nonempty && context != empty) {
            throw new IllegalStateException("Nesting problem.");
        }
        if (deferredName != null) {
            throw new IllegalStateException("Dangling name: " + deferredName);
        }
        stackSize--;
        if (context == nonempty) {
            newline();
        }
        out.write(closeBracket);
        return this;
    }

    public void push(int newTop) {
        if (stackSize == stack.length) {
            int[] newStack = new int[stackSize * 2];
            System.arraycopy(stack, 0, newStack, 0, stackSize);
            stack = newStack;
        }
        stack[stackSize++] = newTop;
    }

    /** The value on the top of the stack. */
    int peek() {
        if (stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        return stack[stackSize - 1];
    }

    /** Replaces the value on the top of the stack with the given value. */
    void replaceTop(int topOfStack) {
        stack[stackSize - 1] = topOfStack;
    }

    @Override
    public JsonWriter name(String name) throws IOException {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (deferredName != null) {
            throw new IllegalStateException();
        }
        if (stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        deferredName = name;
        return this;
    }

    public void writeDeferredName() throws IOException {
        if (deferredName != null) {
            beforeName();
            string(deferredName);
            deferredName = null;
        }
    }

    @Override
    public JsonWriter value(String value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        writeDeferredName();
        beforeValue();
        string(value);
        return this;
    }

    @Override
    public JsonWriter jsonValue(String value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        writeDeferredName();
        beforeValue();
        out.append(value);
        return this;
    }

    @Override
    public JsonWriter nullValue() throws IOException {
        if (deferredName != null) {
            if (getSerializeNulls()) {
                writeDeferredName();
            } else {
                deferredName = null;
                return this; // skip the name and the value
            }
        }
        beforeValue();
        out.write("null");
        return this;
    }

    @Override
    public JsonWriter value(boolean value) throws IOException {
        writeDeferredName();
        beforeValue();
        out.write(value ? "true" : "false");
        return this;
    }

    @Override
    public JsonWriter value(Boolean value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        return value(value.booleanValue());
    }

    @Override
    public JsonWriter value(float value) throws IOException {
        return value((Number) Float.valueOf(value));
    }

    @Override
    public JsonWriter value(double value) throws IOException {
        writeDeferredName();
        if (!isLenient() && (Double.isNaN(value) || Double.isInfinite(value))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        beforeValue();
        out.append(Double.toString(value));
        return this;
    }

    @Override
    public JsonWriter value(long value) throws IOException {
        writeDeferredName();
        beforeValue();
        out.write(Long.toString(value));
        return this;
    }

    @Override
    public JsonWriter value(Number value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        writeDeferredName();
        String string = value.toString();
        if (string.equals("-Infinity") || string.equals("Infinity") || string.equals("NaN")) {
            if (!isLenient()) {
                throw new IllegalArgumentException("Numeric values must be finite, but was " + string);
            }
        }
        beforeValue();
        out.append(string);
        return this;
    }

    @Override
    public void flush() throws IOException {
        if (stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
        int size = stackSize;
        if (size > 1 || (size == 1 && stack[size - 1] != NONEMPTY_DOCUMENT)) {
            throw new IOException("Incomplete document");
        }
        stackSize = 0;
    }

    /** Writes a quoted, escaped string. */
    public void string(String value) throws IOException {
        String[] replacements = isHtmlSafe() ? HTML_SAFE_REPLACEMENT_CHARS : REPLACEMENT_CHARS;
        out.write('\"');
        int last = 0;
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            String replacement;
            if (c < 128) {
                replacement = replacements[c];
                if (replacement == null) {
                    continue;
                }
            } else if (c == '\u2028') {
                replacement = "\\u2028";
            } else if (c == '\u2029') {
                replacement = "\\u2029";
            } else {
                continue;
            }
            if (last < i) {
                out.write(value, last, i - last);
            }
            out.write(replacement);
            last = i + 1;
        }
        if (last < length) {
            out.write(value, last, length - last);
        }
        out.write('\"');
    }

    void newline() throws IOException {
        if (indent == null) {
            return;
        }
        out.write('\n');
        for (int i = 1, size = stackSize; i < size; i++) {
            out.write(indent);
        }
    }

    /** Inserts any needed separators and readies the writer for a name. */
    void beforeName() throws IOException {
        int context = peek();
        if (context == NONEMPTY_OBJECT) {
            out.write(',');
        } else if (context != EMPTY_OBJECT) {
            throw new IllegalStateException("Nesting problem.");
        }
        newline();
        replaceTop(DANGLING_NAME);
    }

    /** Inserts any needed separators and readies the writer for a value. */
    public void beforeValue() throws IOException {
        switch (peek()) {
            case NONEMPTY_DOCUMENT:
                if (!isLenient()) {
                    throw new IllegalStateException("JSON must have only one top-level value.");
                }
                // fall through
            case EMPTY_DOCUMENT:
                replaceTop(NONEMPTY_DOCUMENT);
                break;
            case EMPTY_ARRAY:
                replaceTop(NONEMPTY_ARRAY);
                newline();
                break;
            case NONEMPTY_ARRAY:
                out.append(',');
                newline();
                break;
            case DANGLING_NAME:
                out.append(separator);
                replaceTop(NONEMPTY_OBJECT);
                break;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }
    // The same operations under the other names the generated adapters call them by. Failures of
    // the underlying writer pass through unchanged.

    /** Writes a null value. */
    public final JsonWriter IconCompatParcelizer() {
        try {
            return nullValue();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Writes a null value. */
    public final JsonWriter writeNull() {
        return IconCompatParcelizer();
    }

    /** Writes a Boolean value, null as JSON null. */
    public final JsonWriter IconCompatParcelizer(Boolean value) {
        try {
            return value(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Writes a number value, null as JSON null. */
    public final JsonWriter IconCompatParcelizer(Number value) {
        try {
            return value(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Writes the name that waits for its value. */
    public final void read() {
        try {
            writeDeferredName();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Writes the name that waits for its value. */
    public final void writePendingName() {
        read();
    }

    /** Writes the separator a value needs. */
    public final void write() {
        try {
            beforeValue();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Writes the separator a value needs. */
    public final void beginValue() {
        write();
    }

    /** Enters a scope. */
    public final void RemoteActionCompatParcelizer(int scope) {
        push(scope);
    }

    /** Enters a scope. */
    public final void pushScope(int scope) {
        push(scope);
    }

    /** Writes a quoted string. */
    public final void RemoteActionCompatParcelizer(String value) {
        try {
            string(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Writes a quoted string. */
    public final void writeString(String value) {
        RemoteActionCompatParcelizer(value);
    }

    /** Writes a quoted string. */
    public final void writeValue(String value) {
        RemoteActionCompatParcelizer(value);
    }

    /** Leaves a scope. */
    public final JsonWriter read(int empty, int nonempty, String closeBracket) {
        try {
            return close(empty, nonempty, closeBracket);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Leaves a scope. */
    public final JsonWriter closeScope(int empty, int nonempty, String closeBracket) {
        return read(empty, nonempty, closeBracket);
    }

    /** Leaves a scope. */
    public final JsonWriter pop(int empty, int nonempty, String closeBracket) {
        return read(empty, nonempty, closeBracket);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
