package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {
    private int height;
    private View view;

    public CollapseAnimation(View view, int height) {
        this.view = view;
        this.height = height;
    }

    @Override
    protected final void applyTransformation(float f, Transformation transformation) {
        // Hide the view once fully collapsed; otherwise shrink its height proportionally.
        if (f == 1.0f) {
            // GONE, so the view stops taking space; its layout height stays at the last value set.
            this.view.setVisibility(View.GONE);
            return;
        }
        // Height shrinks linearly with progress, e.g. height 200 at f 0.25 gives 200 - 50 = 150.
        this.view.getLayoutParams().height = this.height - ((int) (this.height * f));
        this.view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
