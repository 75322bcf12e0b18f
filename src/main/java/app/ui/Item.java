/*
 * Serializable item holding display text, cost, three value strings, id and maximum quantity, plus
 * name, code, description and active and required switches; visible alone may be null.
 */
package app.ui;

import java.io.Serializable;

public class Item implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public Boolean visible;
    public String title;
    public String subtitle;
    public String summary;
    public String cost;
    public String firstValue;
    public long id;
    public long maxQuantity;
    public String secondValue;
    public String thirdValue;

    public String name;
    public String code;
    public String description;
    public boolean active;
    public boolean required;
}
