package app.ui;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** POJO class with HashMap */
public class ExtraDataHolder implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public String key;
    public String label;
    public String qualificationCriteria;
    public boolean required;
    public String validationRegex;
    public String value;
  public long id;
  public String title;
  public String name;
  public String type;
  public String body;
  public Boolean enabled;
  public long timestamp;
  /**
   * extras starts as an empty map, not null. Every stored value must itself be Serializable or
   * writing throws NotSerializableException.
   */
  Map<String, Object> extras = new HashMap<>();
}
