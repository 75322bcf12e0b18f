/*
 * Serializable holder of one label string and one value string, without behavior.
 */
package app.ui;

import java.io.Serializable;

/**
 * Generic label value pair.
 */
public final class LabelValuePair
    implements Serializable {
  private static final long serialVersionUID = -5546834380695983950L;

  public String label;
  public String value;
}
