package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class HideHintOnTouch implements View.OnTouchListener {
    private BasketActivity basket;

    HideHintOnTouch(BasketActivity activity) {
        this.basket = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The name hint is cleared only while VISIBLE. False is always returned, so the touch
        // is not consumed.
        if (this.basket.nameHint.getVisibility() == View.VISIBLE) {
            this.basket.nameHint.setVisibility(View.GONE);
            this.basket.nameField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            return false;
        }
        return false;
    }
}
