package app.ui;

/**
 * Priority of a report, sent in the CS-Priority header.
 */
enum MessagePriority {
    LOW(0),
    HIGH(1);

    final int value;

    MessagePriority(int value) {
        this.value = value;
    }
}
