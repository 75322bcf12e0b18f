package app.ui;

import java.io.Serializable;
import java.util.List;

public class Location3 implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public int count;
    public Boolean enabled;
    public String label;
    public int rank;
    public Long timestamp;
    public Boolean visible;
    public Double weight;

    List<ProductOption> options;
    public OrderRecord order;

    public List<String> tags;


    public long id;

    public int radius;

    public double latitude;

    public double longitude;
    public double accuracy;

    public boolean active;

    /**
     * sortIndex starts at -1 rather than 0. options is package-private, unlike the other fields.
     */
    public int sortIndex = -1;

    public String name;
    public int level;

    public boolean deleted = false;

    // A combo slot's choice: the menu item is order (its id is itemId); how many of it the slot
    // takes, its credit toward the combo price, whether every option is credited, the extra it
    // costs, the sizes it comes in, and the menu section it was listed under.
    public int quantity;
    public double credit;
    public boolean allCredit;
    public double upCharge;
    public String sectionUrl;
    public String itemId;
    public List<String> sizes;
    // Index of the price entry chosen on the slot's option row (the combo options' arrows move it).
    public int selectedIndex;


}
