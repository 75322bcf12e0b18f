/*
 * Handles a delete tap on the row named by the view tag. When the open-dining resource flag is
 * true, it shows the tinted delete bar and moves screen-reader focus to its title. It then passes
 * each of the no and yes buttons, with its text, "button" and false, to the static method
 * IconCompatParcelizer on classes from HiddenClasses.load. Finally it attaches the listeners, and
 * the yes listener receives the item's name. When the flag is false, the item is deleted
 * immediately through deleteItem. Exceptions are rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class BasketItemAdapter$5 implements View.OnClickListener {
    private BasketItemAdapter adapter;

    BasketItemAdapter$5(BasketItemAdapter bia) {
        this.adapter = bia;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The tag index is used both to read the item's name and for the direct delete, so it
            // must be a valid index into adapter.items.
            int groupPosition = ((Integer) v.getTag()).intValue();
            if (this.adapter.context instanceof BasketActivity) {
                if (this.adapter.context.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                    BasketActivity activity = (BasketActivity) this.adapter.context;
                    String itemName = ((BasketItem) this.adapter.items.get(groupPosition)).name;
                    activity.deleteBar.setVisibility(View.VISIBLE);
                    activity.deleteBar.setBackgroundColor(Color.parseColor(ColorHelper.withOpacity(activity.getResources().getColor(R.color.background_color), activity.getResources().getInteger(R.integer.background_color_opacity))));
                    // The title is announced first, then made focusable and given accessibility
                    // focus so a screen reader lands on it.
                    activity.deleteTitleView.announceForAccessibility(activity.getResources().getString(R.string.basket_delete_item_title_text));
                    activity.deleteTitleView.setFocusable(true);
                    activity.deleteTitleView.setFocusableInTouchMode(true);
                    activity.deleteTitleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    activity.deleteTitleView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                    TextView noButton = activity.noButton;
                    String noText = activity.getResources().getString(R.string.basket_no_text);
                    // Sets up the button through a class resolved at runtime
                    try {
                        // Array slots follow the signature (View, String, String, boolean) looked
                        // up below.
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = "button";
                        args[1] = noText;
                        args[0] = noButton;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) HiddenClasses.load((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47,
                                (char) TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the InvocationTargetException from Method.invoke so that the
                        // callee's own exception propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The yes button gets the same call. If the call for the no button throws, the
                    // yes button is not set up and no listeners are attached.
                    TextView yesButton = activity.yesButton;
                    String yesText = activity.getResources().getString(R.string.basket_yes_text);
                    try {
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = "button";
                        args[1] = yesText;
                        args[0] = yesButton;
                        float minVolume = AudioTrack.getMinVolume();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) HiddenClasses.load((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) TextUtils.getTrimmedLength("")))
                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Listeners are attached last, so if either reflective call throws, the bar is
                    // already visible while the buttons keep whatever listeners they had before.
                    activity.noButton.setOnClickListener(new BasketActivity$2(activity));
                    activity.yesButton.setOnClickListener(new BasketActivity$4(activity, itemName));
                    // Returning here keeps a confirmed-delete flow from falling through to the
                    // immediate delete.
                    return;
                }
                ((BasketActivity) this.adapter.context).deleteItem(groupPosition);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable escapes unwrapped even though onClick
     * declares no checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
