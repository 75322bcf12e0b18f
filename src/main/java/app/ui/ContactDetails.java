/*
 * Holds four contact strings (phone, fax, email and website), any of which may be null.
 */
package app.ui;

import java.io.Serializable;

public final class ContactDetails implements Serializable {
  private static final long serialVersionUID = 3789483990499812147L;

  public String phone;
  public String fax;
  public String email;
  public String website;
}
