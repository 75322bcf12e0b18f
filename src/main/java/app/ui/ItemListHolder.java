/*
 * A serializable holder for a list of ImageRecord items and nothing more.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class ItemListHolder implements Serializable {
    private static final long serialVersionUID = 1020049375960747453L;
    public List<ImageRecord> items;
}
