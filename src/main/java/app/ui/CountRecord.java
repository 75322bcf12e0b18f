package app.ui;

import java.io.Serializable;

public final class CountRecord implements Serializable {

    /**
     * A fixed ID keeps serialized records readable after compatible field changes.
     */
    private static final long serialVersionUID = 3966672130403007778L;

    public int count;
    public String label;
    /** As a kept read state of the inbox: the message id and its state (0 unread, else read). */
    public String messageId;
    public int readState;

}
