package app.ui;

import java.io.Serializable;
import java.util.List;

/** POJO class with options list */
public class ItemSpec implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public double confidence;
    public long start;
    public long end;
    public String description;
    public java.util.List<Location3> locations;
    public String note;
    public Boolean primaryFlag;
    public Boolean secondaryFlag;
  /**
   * Nothing here requires minValue <= maxValue. Each options element must be Serializable.
   */
  public String label;
  public String key;
  public String type;
  public boolean required;
  public long minValue;
  public long maxValue;
  public double price;
  public boolean multiple;
  public List<Location3> options;
  /** A combo slot's name, shown as the title of its item list. */
  public String name;
  /** The name of the slot's group, handed to the item rows. */
  public String groupName;
  /** How many items the combo slot takes. */
  public long qty;
  /** An order-details line: how many were ordered, the options picked, and its amount text. */
  public Integer quantity;
  public String option;
  public String amount;
  /** A combo slot's credit toward the combo price, and how its row is drawn: with a divider, without its header. */
  public double credit;
  public boolean showDivider;
  public boolean hideHeader;
}
