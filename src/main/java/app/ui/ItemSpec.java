package app.ui;

import java.io.Serializable;
import java.util.List;

/** POJO class with options list */
public class ItemSpec implements Serializable {

    // Fields that the generated JSON adapters read and write.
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
}
