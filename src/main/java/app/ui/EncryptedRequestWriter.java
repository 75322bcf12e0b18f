/*
 * Wraps a request payload for sending: write combines the payload with the processor, string,
 * encoder and UID checker stored at construction into one built Request, then passes it and the
 * callback to the RequestSender.
 */
package app.ui;

public final class EncryptedRequestWriter<T> implements RequestWriter<T> {

    public EncryptedRequestWriter(final RequestProcessor processor, final String encryptionAlgorithm, final UidChecker keyProvider, final DeviceEncoder<T, byte[]> deviceEncoder, final RequestSender keyManager) {
        this.processor = processor;
        this.key = encryptionAlgorithm;
        this.uidChecker = keyProvider;
        this.deviceEncoder = deviceEncoder;
        this.writer = keyManager;
    }

    @Override
    public final void write(final RequestPayload<T> payload, final RequestCallback callback) {
        // Nothing is sent here directly; delivery and the callback are left to the sender.
        writer.write(new Request.Builder().read(this.processor).setPayload(payload).write(this.key).read(this.deviceEncoder).setUidChecker(this.uidChecker).build(), callback);
    }

    private final RequestProcessor processor;
    private final String key;
    private final UidChecker uidChecker;
    private final DeviceEncoder<T, byte[]> deviceEncoder;
    private final RequestSender writer;
}
