/*
 * An empty Serializable class with no fields, methods or state.
 */
package app.ui;

import java.io.Serializable;

public final class NoOpSerializable implements Serializable {
}
