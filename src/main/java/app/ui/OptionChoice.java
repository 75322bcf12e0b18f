package app.ui;

import java.io.Serializable;

/**
 * Pairs option_group with option_value, both kept as received strings.
 */
public class OptionChoice extends Option implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public boolean disabled;
    public boolean isDefault;
    public String label;
    public String name;
    public String price;
    public String size;
    @SerializedName(value = "option_group")
    public
    String group;

    @SerializedName(value = "option_value")
    public
    String value;
}
