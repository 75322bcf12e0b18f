package app.ui;

import java.io.Serializable;
import java.util.List;

public class Record implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public Boolean active;
    public String code;
    public String name;
    public String note;
    public String type;
    public List<Item> items;
    public String subtitle;
    public String summary;
    public boolean enabled;
    public boolean visible;
    /**
     * Unlike the other fields, this one is package-private, so code outside app.ui cannot read it.
     */
    String title;
}
