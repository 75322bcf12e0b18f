package app.ui;

/**
 * Mutable pair of int coordinates; the no-argument constructor gives the origin.
 */
public final class Point2 {
  public int x, y;
  // Range form used by ViewRecycler.recycleChildren: first number and how many numbers.
  public int first, count;

  public Point2() {
    this(0, 0);
  }

  public Point2(int x, int y) {
    this.x = x;
    this.y = y;
  }
}
