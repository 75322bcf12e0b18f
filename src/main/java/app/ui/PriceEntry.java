/*
 * A named amount for a price line whose toString renders it as name, then " $ ", then amount.
 */
package app.ui;

import java.io.Serializable;

public class PriceEntry implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public String label;
    public double value;
    public String name;
    public double amount;

    public PriceEntry() {
    }

    public PriceEntry(String name, double amount) {
        this.name = name;
        this.amount = amount;
    }

    @Override
    public String toString() {
        // Uses Java's default double text: name Tax and amount 2.5 give "Tax $ 2.5"; label and
        // value are ignored.
        return this.name + " $ " + this.amount;
    }


}
