/*
 * Wraps a numeric code and a map from keys to lists of message strings, and asText flattens them
 * into a single string. The type argument is checked for null but not stored.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class MessageSummary {
    public final int code;
    private final Map<String, List<String>> messages;

    public MessageSummary(MessageType type, int code, Map<String, ? extends List<String>> messages) {
        Checks.checkNotNullParameter(type, "type");
        Checks.checkNotNullParameter(messages, "messages");
        this.code = code;
        // The cast narrows the wildcard value type to List<String>. The caller's map is stored as
        // the same reference, so later changes to it show up in asText.
        this.messages = (Map<String, List<String>>) (Map) messages;
    }

    // Joins every message of every group, one per line.
    public final String asText() {
        // A limit of -1 means no truncation, so the "..." marker is never added. Groups are joined
        // with the same separator as their messages, so {a:[x,y], b:[z]} gives "x\ny\nz",
        // following the map's iteration order.
        return CollectionsKt.joinToString(
                messages.values(),
                "\n",
                "",
                "",
                -1,
                "...",
                it -> {
                    Checks.checkNotNullParameter(it, "it");
                    return CollectionsKt.joinToString(
                            it, "\n",
                            "",
                            "",
                            -1,
                            "...",
                            null);
                }
        );
    }
}
