package app.ui;

import java.io.Serializable;
import java.util.List;

/** POJO class with a single list */
public final class ItemGroupHolder implements Serializable {
  /**
   * Starts null. ItemRecord is Serializable, so a filled list serializes with the holder.
   */
  public List<ItemRecord> items;
}
