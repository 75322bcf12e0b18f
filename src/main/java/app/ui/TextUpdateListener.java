package app.ui;

import android.text.TextUtils;

final class TextUpdateListener implements Request.PageListener {
    private SigninActivity activity;

    TextUpdateListener(SigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(int newState, float positionOffset, int positionOffsetPixels) {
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
    public final void onSelected(int position) {
    }

    @Override
    public final void read(int state) {
    }
}
