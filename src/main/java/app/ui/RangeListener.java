/*
 * Callback that receives a new range value together with the overall vertical offset.
 */
package app.ui;

public interface RangeListener {

  void onRangeChanged(int newRange, int overallVerticalOffset);
}
