package app.ui;

import java.io.Serializable;

public class ConfigRecord implements Serializable {
    /**
     * Fixed id keeps serialized records compatible. The hint field is package-private.
     */
    private static final long serialVersionUID = 7742250908035823540L;
    java.lang.String hint;
    public java.lang.String key;
    /** Design title shown under the card, and whether the design is the selected one. */
    public java.lang.String title;
    public boolean selected;
    /** Image of the design and its spoken description. */
    public java.lang.String imageUrl;
    public java.lang.String description;
    public java.lang.String label;
    public java.lang.String name;
    public java.lang.String type;
    public java.lang.String value;
    public boolean enabled;
    /** Id of the card that offers this design. */
    public Integer cardId;
    /** Stock code of the design, sent as the order line's sku. */
    public java.lang.String sku;
}
