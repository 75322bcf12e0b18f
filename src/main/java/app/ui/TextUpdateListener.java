package app.ui;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

final class TextUpdateListener implements ViewPager.OnPageChangeListener {
    private SigninActivity activity;

    TextUpdateListener(SigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on every scroll callback. getString throws Resources.NotFoundException if
        // messageRes is not a valid string id.
        int messageRes = this.activity.messageRes.read;
        String text = this.activity.resources.getString(messageRes);
        // Null or empty text still sets "", clearing any earlier message.
        if (!TextUtils.isEmpty(text)) {
            this.activity.messageView.setText(text);
        } else {
            this.activity.messageView.setText("");
        }
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
