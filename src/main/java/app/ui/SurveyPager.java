package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the survey screen, one page a question: a ViewPager.
 */
public class SurveyPager extends ViewPager {

    public SurveyPager(Context context) {
        super(context);
    }

    public SurveyPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
