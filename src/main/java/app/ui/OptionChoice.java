package app.ui;

import java.io.Serializable;

/**
 * Pairs option_group with option_value, both kept as received strings.
 */
public class OptionChoice implements Serializable {
    @SerializedName(value = "option_group")
    public
    String group;

    @SerializedName(value = "option_value")
    public
    String value;
}
