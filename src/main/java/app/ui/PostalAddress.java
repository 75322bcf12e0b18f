package app.ui;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape.
 */
public final class PostalAddress implements Serializable {
  public String street;
  public String city;
  public String country;
  /** A transaction row of the transaction list: amount, mobile payment code and date (dd-mm-yyyy). */
  public String amount;
  public String code;
  public String date;
}
