/*
 * Serializable status entry; its three flags are primitives that default to false, while sortOrder
 * is a boxed Long that may be null.
 */
package app.ui;

import java.io.Serializable;
import java.sql.Date;

public final class StatusRecord implements Serializable {

  private static final long serialVersionUID = -9042019385331761781L;
  
  public Date createdAt;
  public String code;
  public String label;
  public String title;
  public String description;
  public boolean active;
  public boolean enabled;
  public boolean visible;
  
  public Long sortOrder;

}
