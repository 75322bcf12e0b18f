package app.ui;

import java.io.Serializable;

/** Empty serializable payload. */
public final class EmptyPayload implements Serializable {
}
