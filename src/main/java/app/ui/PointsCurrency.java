/*
 * An ItemBase whose type is set to "POINTS" when it is constructed; it adds nothing else.
 */
package app.ui;

import java.io.Serializable;

public final class PointsCurrency extends ItemBase implements Serializable {
    private static final long serialVersionUID = 8349757620779796320L;

    public PointsCurrency() {
        super.type = "POINTS";
    }
}
