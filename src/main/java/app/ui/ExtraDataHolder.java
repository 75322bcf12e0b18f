package app.ui;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** POJO class with HashMap */
public class ExtraDataHolder implements Serializable {
  public String id;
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
