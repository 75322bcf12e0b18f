package app.ui;

/** A backend that sends a batch of events and reports how it went. */
public interface Sender {
    SendResult send(SendRequest request);
}
