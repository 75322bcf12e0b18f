package app.ui;

import java.io.Serializable;

public final class AccountRecord2 extends ItemBase implements Serializable {
  private static final long serialVersionUID = 7409045884971809971L;

  public String id;
  public String name;
  public String email;
  public String type;
  public Boolean active;
  public Long createdAt;
  public Long updatedAt;

  /**
   * Every new instance starts with the inherited item type set to "CC".
   */
  public AccountRecord2() {
    super.type = "CC";
  }
}
