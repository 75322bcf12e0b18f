/*
 * An animation that grows a view's layout height from zero toward a target height as the
 * interpolated time goes from 0 to 1, then lets the view size itself to its content.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandAnimation extends Animation {
    private int height;
    private View view;

    public ExpandAnimation(View view, int height) {
        this.view = view;
        this.height = height;
    }

    @Override
    protected final void applyTransformation(float f, Transformation transformation) {
        // Grow proportionally, then switch to WRAP_CONTENT when finished.
        this.view.getLayoutParams().height = f == 1.0f ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (this.height * f);
        // A height change takes effect only after a new layout pass. For a target of 200, f = 0.25
        // sets the height to 50.
        this.view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
