package app.ui;

import java.io.Serializable;

/**
 * Pair of a text and a code.
 */
public final class LabelPair implements Serializable {

  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = -4519796348014424610L;
  
  public String text;
  
  public String code;

  /** A modifier line of a receipt: its name and its amount as decimal text. */
  public String name;
  public String amount;
  
}
