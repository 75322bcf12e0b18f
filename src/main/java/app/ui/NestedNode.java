package app.ui;

import java.io.Serializable;
import java.util.List;

/** POJO class with recursive structure */
public final class NestedNode implements Serializable {
  public String id;
  public String name;
  public String code;
  public String description;
  /**
   * Default serialization follows children recursively, so tree depth drives stack depth.
   */
  public List<NestedNode> children;
  public List<OrderRecord> orders;
}
