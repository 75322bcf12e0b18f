package app.ui;

import java.io.Serializable;

/** A store's circular check-in region: the store code, the centre and the radius in metres. */
public final class GeoRegion implements Serializable {
    private static final long serialVersionUID = 1L;

    public String storeCode;

    public Coordinates coordinates;

    public Long radius;
}
