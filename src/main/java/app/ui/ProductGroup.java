package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * The levels an option group offers (as "option_levels" names them), read by OptionGroupParser:
 * its name, id and one Modifier per level.
 */
public class ProductGroup implements Serializable {
    public String name;
    public String id;
    public List<Modifier> modifiers;
}
