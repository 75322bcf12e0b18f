/*
 * Hands out one shared Steps instance through a shared StepSource whose get returns it. Unchecked
 * casts let that single object serve any type parameter.
 */
package app.ui;

public final class Steps<R> implements Step<R> {
  static final Steps<?> INSTANCE = new Steps<>();

  private static final StepSource<?> SOURCE = new Default<>();

  @SuppressWarnings("unchecked")
  public static <R> StepSource<R> source() {
    return (StepSource<R>) SOURCE;
  }

  public static final class Default<R> implements StepSource<R> {
    @Override
    @SuppressWarnings("unchecked")
    public final Step<R> get() {
      return (Step<R>) INSTANCE;
    }
  }

}
