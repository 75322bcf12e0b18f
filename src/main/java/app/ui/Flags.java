/*
 * Four serializable boolean flags, each false until it is set.
 */
package app.ui;

import java.io.Serializable;

public class Flags implements Serializable {
    public boolean active;

    public boolean visible;

    public boolean enabled;

    public boolean autoExpand;

}
