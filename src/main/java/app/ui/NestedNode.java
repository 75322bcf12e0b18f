package app.ui;

import java.io.Serializable;
import java.util.List;

/** POJO class with recursive structure */
public final class NestedNode implements Serializable {
  public String id;
  public String name;
  public String code;
  public String description;
  /** "category" for a leaf category that opens its items; any other value is a further menu level. */
  public String type;
  /** Picture shown on the node's row; empty or null shows the loading placeholder. */
  public String imageUrl;
  /**
   * Default serialization follows children recursively, so tree depth drives stack depth.
   */
  public List<NestedNode> children;
  public List<OrderRecord> orders;
}
