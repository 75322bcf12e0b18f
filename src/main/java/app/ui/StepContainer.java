package app.ui;

import java.io.Serializable;
import java.util.List;

/** POJO class with steps list */
public final class StepContainer implements Serializable {
  /**
   * Starts null. TimeRange is Serializable, so a filled list serializes along with the container.
   */
  public List<TimeRange> steps;
}
