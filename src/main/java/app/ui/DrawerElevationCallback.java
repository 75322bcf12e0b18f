/*
 * Declares a drawer callback that adds an elevation-change notification, given drag edges, slide
 * offsets and an int array.
 */
package app.ui;

import android.view.View;

public interface DrawerElevationCallback extends BaseDrawerCallback {

    void onElevationChanged(final View drawerView, final int container, final int leftDragEdge, final int topDragEdge,
                            final int slideOffsetPx, final int drawerWidthOffsetPx, final int[] recyclerWidth);
}
