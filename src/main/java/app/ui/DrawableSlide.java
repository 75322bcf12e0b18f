package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * One page of an image carousel: shows a single drawable filling the page.
 */
public final class DrawableSlide extends Fragment {

    private Drawable drawable;

    /** A page showing the drawable. */
    static DrawableSlide of(Drawable drawable) {
        DrawableSlide slide = new DrawableSlide();
        slide.drawable = drawable;
        return slide;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageDrawable(drawable);
        return image;
    }
}
