/*
 * Empty Serializable class with a fixed serialVersionUID; it holds no state.
 */
package app.ui;

import java.io.Serializable;

public final class SerializableMarker
        implements Serializable {

    private static final long serialVersionUID = -1283569369930867512L;
}
