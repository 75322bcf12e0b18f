/*
 * Plain mutable pair of a ReceiverStore receiver and the string key that goes with it.
 */
package app.ui;

public final class ReceiverKeyPair {
    public ReceiverStore.Receiver receiver;
    public String key;

    public ReceiverKeyPair() {}

    public ReceiverKeyPair(ReceiverStore.Receiver receiver, String key) {
        this.receiver = receiver;
        this.key = key;
    }
}
