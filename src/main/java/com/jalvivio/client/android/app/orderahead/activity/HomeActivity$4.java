/*
 * Handles a click on the home button by choosing a destination screen and starting it through the
 * activity's pendingIntent. The button is disabled first. With basketEnabled the target is
 * CheckoutFragment with three basket extras, and two reflective calls also run. Otherwise, with
 * messagesEnabled, a reflective call receives the message action and label before
 * PopdeemRewardsActivity is chosen. Otherwise MessagesActivity is chosen. Basket takes precedence
 * when both flags are set.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import app.ui.BaseActivity2;
import app.ui.CheckoutFragment;
import app.ui.PopdeemRewardsActivity;
import app.ui.MessagesActivity;
import app.ui.ReflectionLoader;

final class HomeActivity$4 implements View.OnClickListener {
    private HomeActivity activity;

    HomeActivity$4(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            View homeButton = this.activity.homeButton;
            // Boxed false, reused as the boolean argument of both reflective calls in the basket
            // branch; invoke unboxes it.
            Boolean flag = false;
            // Made unclickable and disabled before anything else; nothing here turns the button
            // back on, so a second tap cannot run this handler again.
            homeButton.setClickable(false);
            this.activity.homeButton.setEnabled(false);
            if (this.activity.basketEnabled) {
                BaseActivity2 baseActivity = this.activity;
                baseActivity.pendingIntent = new Intent(baseActivity, CheckoutFragment.class);
                try {
                    // One-element array matching read(boolean).
                    Object[] args = {flag};
                    ((Class) ReflectionLoader.load(53 - AndroidCharacter.getMirror('0'), 42 - View.resolveSize(0, 0),
                            (char) (38684 - Color.argb(0, 0, 0, 0)))).getMethod("read", boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                BaseActivity2 checkoutActivity = this.activity;
                // A fresh Intent replaces the one assigned before the reflective call, so the
                // extras and the started screen both use this one.
                checkoutActivity.pendingIntent = new Intent(checkoutActivity, CheckoutFragment.class);
                this.activity.pendingIntent.putExtra("IsDashBoardScreenBasket", true);
                this.activity.pendingIntent.putExtra("DoesShowHomeScreenArg", true);
                this.activity.pendingIntent.putExtra("isClickedBasket", true);
                Button button = this.activity.homeButton;
                String voiceNote = this.activity.getResources().getString(R.string.ada_voice_note_for_home);
                try {
                    // Button, voice-note text, the literal "button" and false, matching View,
                    // String, String, boolean.
                    Object[] args = new Object[4];
                    args[3] = flag;
                    args[2] = "button";
                    args[1] = voiceNote;
                    args[0] = button;
                    ((Class) ReflectionLoader.load(android.os.Process.getGidForName("") + 6,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47,
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (this.activity.messagesEnabled) {
                HomeActivity homeActivity = this.activity;
                String action = homeActivity.getResources().getString(R.string.message_action);
                String label = this.activity.getResources().getString(R.string.message_label);
                // A null action or label falls back to "clicked" or "label", so the reflective
                // call never receives null for either.
                String actionText = action == null ? "clicked" : action;
                try {
                    String labelText = label == null ? "label" : label;
                    Object[] args = new Object[4];
                    args[3] = labelText;
                    args[2] = actionText;
                    // The literal 3 is boxed to Integer and unboxed by invoke for the int
                    // parameter.
                    args[1] = 3;
                    args[0] = homeActivity;
                    ((Class) ReflectionLoader.load((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                            47 - KeyEvent.normalizeMetaState(0), (char) (TextUtils.indexOf("", '0', 0) + 1)))
                            .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                BaseActivity2 baseActivity = this.activity;
                baseActivity.pendingIntent = new Intent(baseActivity, PopdeemRewardsActivity.class);
            } else {
                BaseActivity2 baseActivity = this.activity;
                baseActivity.pendingIntent = new Intent(baseActivity, MessagesActivity.class);
            }
            HomeActivity homeActivity = this.activity;
            // Every branch assigns pendingIntent before this point, so the screen started is
            // always the one chosen above.
            homeActivity.startActivity(homeActivity.pendingIntent);
        } catch (Throwable thrown) {
            // Any failure, including one unwrapped from a reflective call, leaves onClick
            // unchecked and the button stays disabled.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
