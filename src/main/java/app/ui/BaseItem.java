package app.ui;

import java.io.Serializable;

public class BaseItem implements Serializable {
  private static final long serialVersionUID = 1L;
  public String id;
  public String name;
  public boolean enabled;
  public String description;
  /** Kind of field, such as "entry". */
  public String type;

  public BaseItem() { /* default constructor */}

  /**
   * Copies the five fields from other; a null other throws NullPointerException.
   */
  public BaseItem(BaseItem other) {
    id = other.id;
    name = other.name;
    enabled = other.enabled;
    description = other.description;
    type = other.type;
  }
}
