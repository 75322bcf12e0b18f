package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListener implements View.OnTouchListener {

    ConsumeTouchListener() {
        super();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
