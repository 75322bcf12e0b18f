package app.ui;

import java.io.Serializable;

public final class PersonName implements Serializable {
  /**
   * Keep fixed; each name part may be null independently.
   */
  private static final long serialVersionUID = -5704970320742436675L;

  public String title;
  public String lastName;
  public String firstName;
  public String middleName;
  public String suffix;
  /** A check-in answer: the member's short and printed card numbers and when the check-in
   *  expires ("yyyy-MM-dd HH:mm:ss Z" text). */
  public String shortCardNumber;
  public String printedCardNumber;
  public String expiresAt;
}
