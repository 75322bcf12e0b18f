package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The page markers over the survey pager: a TabLayout.
 */
public class SurveyTabLayout extends TabLayout {

    public SurveyTabLayout(Context context) {
        super(context);
    }

    public SurveyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurveyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
