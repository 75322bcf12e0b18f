package app.ui;

import java.io.Serializable;

/**
 * One answer item of a survey question: its code, label and value. The "N/A" item that
 * QuestionTask adds has only its value set.
 */
public final class TimestampedFlag implements Serializable {
  private static final long serialVersionUID = -1584106403802489704L;
  public long code;
  public String label;
  public String value;
  /** Whether the user has picked this item on the question's page; not sent by the server. */
  public boolean selected;
}
