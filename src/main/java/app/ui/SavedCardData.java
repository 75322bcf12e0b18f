/*
 * Saved card entry that extends ItemBase with a card id and label, and tags every instance built
 * by its constructor with the type "SAVED_CC".
 */
package app.ui;

import java.io.Serializable;

public final class SavedCardData extends ItemBase implements Serializable {
    private static final long serialVersionUID = -7001444410074704347L;

    public String cardId;
    public String cardLabel;

    public SavedCardData() {
         super();
        // type is inherited from ItemBase; it is set after super() so this value overrides any
        // default there.
        type = "SAVED_CC";
    }
}
