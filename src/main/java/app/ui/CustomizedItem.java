/*
 * Serializable holder for one item's options; quantity and id are public, and the rest are private
 * and only readable through toString.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class CustomizedItem implements Serializable {

    public String quantity;

    public String id;
    private String metric;
    private String cost;
    private String optionId;
    private String name;
    private String indent;

    private List<Object> customFields;

    /**
     * Prints every field, null ones as null, under a fixed ClassPojo label.
     */
    public String toString(){
        return
                "ClassPojo [id = "+id+", customfields = "+customFields+", indent = "+indent+", metric = "+metric+", name = "+name+", optionid = "+optionId+", cost = "+cost+", quantity = "+quantity+"]";
    }

}
