/*
 * Works through a queue of topic subscribe and unsubscribe operations that is held as one
 * comma-joined preference string. syncAll repeatedly peeks at the head, performs it against the
 * instance-id service, then removes it and completes any callback registered for its position.
 * Queue reads and writes lock the TopicStore, and the index and callback map are guarded by this
 * object's lock. The network call is made outside this object's lock.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

public final class TopicOperationSync {

    private TopicStore topicStore;

    /**
     * Callbacks keyed by queue position. Position n belongs to the n-th operation that completes
     * in this instance.
     */
    private Map<Integer, PendingCallback<Void>> pendingCallbacks;
    /**
     * Counts completed operations and gives the key of the next callback to complete. It advances
     * once for each operation that syncAll finishes.
     */
    private int nextIndex = 0;

    public TopicOperationSync(TopicStore topicStore) {
        this.pendingCallbacks = new CompactMap<>();
        this.topicStore = topicStore;
    }

    /**
     * True while the stored queue has a non-empty head entry.
     */
    public final boolean hasPending() {
        boolean z;
        synchronized (this) {
            z = peekOperation() != null;
        }
        return z;
    }

    /**
     * Strips the operation only when it is at the head. For example, ",S!news,U!sports" with
     * "S!news" becomes ",U!sports". Returns false, leaving the queue unchanged, when the head is
     * something else.
     */
    private boolean removeOperation(String operation) {
        synchronized (this) {
            synchronized (this.topicStore) {
                String currentOperations = this.topicStore.getQueue();
                String value = String.valueOf(operation);
                if (currentOperations.startsWith(value.length() != 0 ? ",".concat(value) : new String(","))) {
                    String valueForLength = String.valueOf(operation);
                    currentOperations = currentOperations.substring((valueForLength.length() != 0 ? ",".concat(valueForLength) : new String(",")).length());
                    TopicStore topicStore = this.topicStore;
                    synchronized (topicStore) {
                        // apply() writes asynchronously, but the preference value is updated in
                        // memory at once, so the next peek already sees the shortened queue.
                        topicStore.prefs.edit().putString("topic_operation_queue", currentOperations).apply();
                    }
                } else {
                    return false;
                }
            }
            return true;
        }
    }

    // The queue is stored as ",op1,op2,...", so the first operation is the second token.
    private String peekOperation() {
        String currentOperations;
        synchronized (this.topicStore) {
            currentOperations = this.topicStore.getQueue();
        }
        if (TextUtils.isEmpty(currentOperations)) {
            return null;
        }
        String[] split = currentOperations.split(",");
        // ",S!news,U!sports" splits into "", "S!news" and "U!sports", giving "S!news". An empty
        // string or a bare "," gives null.
        return (split.length <= 1 || TextUtils.isEmpty(split[1])) ? null : split[1];
    }

    /**
     * Returns true once the queue is empty and false as soon as an operation reports a retryable
     * failure. In that case the operation stays queued and the index is not advanced. An
     * IOException that is not retryable propagates, and the queue is left unchanged.
     */
    final boolean syncAll(com.google.firebase.iid.FirebaseInstanceId firebaseInstanceId) throws IOException {
        while (true) {
            String operation;
            synchronized (this) {
                operation = peekOperation();
                if (operation == null) {
                    com.google.firebase.iid.FirebaseInstanceId.MediaBrowserCompat$CustomActionResultReceiver();
                    return true;
                }
            }
            // Runs without holding this object's lock, so callers of hasPending are not blocked
            // during network I/O.
            if (!performOperation(firebaseInstanceId, operation)) {
                return false;
            }
            PendingCallback<Void> callback;
            synchronized (this) {
                // The callback lookup, the queue removal and the index increment happen under one
                // lock so that they stay consistent with each other.
                callback = this.pendingCallbacks.remove(Integer.valueOf(this.nextIndex));
                removeOperation(operation);
                this.nextIndex++;
            }
            if (callback != null) {
                // The callback is completed after the lock is released, so code that runs on
                // completion can call back into this object.
                callback.task.setResult(null);
            }
        }
    }

    // Operations look like "S!topic" to subscribe and "U!topic" to unsubscribe.
    private static boolean performOperation(com.google.firebase.iid.FirebaseInstanceId firebaseInstanceId, String operation) throws IOException {
        String[] split = operation.split("!");
        if (split.length != 2) {
            // An entry that does not split into exactly two parts counts as done, so syncAll drops
            // it instead of retrying it forever. The same holds for an unknown type letter.
            return true;
        }
        String type = split[0];
        String topic = split[1];
        try {
            switch (type) {
                case "S": {
                    String scope = TopicScopes.scopeOf(firebaseInstanceId.RemoteActionCompatParcelizer);
                    TokenInfo tokenInfo = com.google.firebase.iid.FirebaseInstanceId.read.MediaBrowserCompat$CustomActionResultReceiver("", scope, "*");
                    boolean needsRefresh;
                    if (tokenInfo != null) {
                        String current = firebaseInstanceId.MediaBrowserCompat$CustomActionResultReceiver.write();
                        // The cached token is usable only if it has not passed expiresAt plus
                        // VALIDITY_MS and it was issued to the current instance id.
                        needsRefresh = !(System.currentTimeMillis() <= tokenInfo.expiresAt + TokenInfo.VALIDITY_MS && current.equals(tokenInfo.instanceId));
                    } else {
                        needsRefresh = true;
                    }
                    if (needsRefresh) {
                        // This message is not one of the retryable ones caught below, so it
                        // propagates out of syncAll.
                        throw new IOException("token not available");
                    }
                    String deviceId = com.google.firebase.iid.FirebaseInstanceId.IconCompatParcelizer();
                    String token = tokenInfo.token;
                    ApiClient apiClient = firebaseInstanceId.IconCompatParcelizer;
                    Bundle bundle = new Bundle();
                    // The extra ten characters of capacity cover the eight-character "/topics/"
                    // prefix.
                    StringBuilder sb = new StringBuilder(String.valueOf(topic).length() + 10);
                    sb.append("/topics/");
                    sb.append(topic);
                    bundle.putString("gcm.topic", sb.toString());
                    StringBuilder sb2 = new StringBuilder(String.valueOf(topic).length() + 10);
                    sb2.append("/topics/");
                    sb2.append(topic);
                    firebaseInstanceId.IconCompatParcelizer(apiClient.request(deviceId, token, sb2.toString(), bundle).then(apiClient.executor, new SuccessHandler()).then(Schedulers.immediate(), new ErrorHandler()));
                    com.google.firebase.iid.FirebaseInstanceId.MediaBrowserCompat$CustomActionResultReceiver();
                    break;
                }
                case "U": {
                    String scope = TopicScopes.scopeOf(firebaseInstanceId.RemoteActionCompatParcelizer);
                    TokenInfo tokenInfo = com.google.firebase.iid.FirebaseInstanceId.read.MediaBrowserCompat$CustomActionResultReceiver("", scope, "*");
                    boolean needsRefresh;
                    if (tokenInfo != null) {
                        String current = firebaseInstanceId.MediaBrowserCompat$CustomActionResultReceiver.write();
                        needsRefresh = !(System.currentTimeMillis() <= tokenInfo.expiresAt + TokenInfo.VALIDITY_MS && current.equals(tokenInfo.instanceId));
                    } else {
                        needsRefresh = true;
                    }
                    if (needsRefresh) {
                        throw new IOException("token not available");
                    }
                    String deviceId = com.google.firebase.iid.FirebaseInstanceId.IconCompatParcelizer();
                    ApiClient apiClient = firebaseInstanceId.IconCompatParcelizer;
                    String token = tokenInfo.token;
                    Bundle bundle = new Bundle();
                    StringBuilder sb = new StringBuilder(String.valueOf(topic).length() + 10);
                    sb.append("/topics/");
                    sb.append(topic);
                    bundle.putString("gcm.topic", sb.toString());
                    // The request is the same as a subscribe except for this flag, which marks it
                    // as a removal.
                    bundle.putString("delete", "1");
                    StringBuilder sb2 = new StringBuilder(String.valueOf(topic).length() + 10);
                    sb2.append("/topics/");
                    sb2.append(topic);
                    firebaseInstanceId.IconCompatParcelizer(apiClient.request(deviceId, token, sb2.toString(), bundle).then(apiClient.executor, new SuccessHandler()).then(Schedulers.immediate(), new ErrorHandler()));
                    com.google.firebase.iid.FirebaseInstanceId.MediaBrowserCompat$CustomActionResultReceiver();
                    break;
                }
                default:
                    break;
            }
        } catch (IOException e) {
            // These two service messages, or a null message, mean "try again later". Returning
            // false keeps the operation at the head of the queue.
            if ("SERVICE_NOT_AVAILABLE".equals(e.getMessage()) || "INTERNAL_SERVER_ERROR".equals(e.getMessage())) {
                e.getMessage();
                return false;
            } else if (e.getMessage() == null) {
                return false;
            } else {
                throw e;
            }
        }
        return true;
    }

    public TopicOperationSync() {
    }

    /**
     * json must not be null. Missing string fields become empty strings through optString, and a
     * missing code becomes 0. Only code, message, contextType, contextCode, date and pullImageLink
     * are stored on the result.
     */
    public static MessageItem parseMessage(JSONObject json) {
        MessageItem msg = new MessageItem();

        msg.code = json.optLong("code");
        msg.message = json.optString("message");
        json.optString("messageType");
        json.optString("sourceType");
        json.optString("senderName");
        json.optString("senderAvatarCode");
        msg.contextType = json.optString("contextType");
        msg.contextCode = json.optString("contextCode");
        json.optString("contextLabel");
        json.optString("contextDescription");
        json.optString("contextImageCode");
        json.optString("contextLink");
        json.optString("contextLinkLabel");
        msg.date = JsonUtils.getDate(json, "date");
        msg.pullImageLink = json.optString("pullImageLink");

        return msg;
    }
}
