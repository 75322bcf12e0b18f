package app.ui;

import android.content.res.TypedArray;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

final class TextUpdateListener implements ViewPager.OnPageChangeListener {
    private SigninActivity activity;

    TextUpdateListener(SigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on every scroll callback. The description of the page wraps around the descriptions
        // as the pages wrap around the images. getString throws Resources.NotFoundException if
        // messageRes is not a valid string id.
        TypedArray descriptions = this.activity.descriptionArray;
        int messageRes = descriptions.getResourceId(position % descriptions.length(), 0);
        String text = this.activity.getResources().getString(messageRes);
        // Null or empty text still sets "", clearing any earlier message.
        if (!TextUtils.isEmpty(text)) {
            this.activity.imageText.setText(text);
        } else {
            this.activity.imageText.setText("");
        }
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
