package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Star bar of the survey questions. {@link #rating} holds the last rating set on the bar, and the
 * listener is told the new rating on each change.
 */
public class RatingBarView extends RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChanged(float rating);
    }

    public float rating;
    private OnRatingChangeListener ratingChangeListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rating = getRating();
        super.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float newRating, boolean fromUser) {
                rating = newRating;
                if (ratingChangeListener != null) {
                    ratingChangeListener.onRatingChanged(newRating);
                }
            }
        });
    }

    public void setOnRatingBarChangeListener(OnRatingChangeListener listener) {
        ratingChangeListener = listener;
    }

    public void setNumberOfStars(int count) {
        setNumStars(count);
    }
}
