package app.ui;

import java.io.Serializable;

/** One level of a ProductGroup: its name, price, price multiplier and whether it is the default. */
public class Modifier implements Serializable {
    public String name;
    public Double price;
    public Double priceMultiplier;
    public boolean isDefault;
}
