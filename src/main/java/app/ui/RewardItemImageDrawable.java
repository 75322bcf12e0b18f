/*
 * Wraps a reward bitmap as a drawable for the reward list's image view.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class RewardItemImageDrawable extends BitmapDrawable {
    RewardItemImageDrawable(Bitmap bitmap) {
        super(bitmap);
    }
}
