/*
 * Handles the confirm and cancel buttons of a gift-card dialog on the e-gift payment screen. On
 * confirm in single-select mode, it opens the edit screen for the card in the activity's
 * `cardItems` whose id matches `selectedId`. In multi-select mode, it loads the JSON list stored
 * under "EGiftCardSelectedItems" through helpers looked up at runtime, removes the chosen card and
 * renumbers the rest. It then writes the list back, or clears the key when the list is empty, and
 * reloads the activity's card items. Both buttons dismiss the dialog, and other ids are ignored.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.Gson;

final class GiftCardSelectionDialogListener implements DialogButtonCallback {
    private EgiftPaymentActivity activity;
    private boolean multiSelect;
    /**
     * Id of the card to edit or remove; it must be non-null when confirm is pressed, because both
     * branches dereference it.
     */
    private Integer selectedId;

    GiftCardSelectionDialogListener(EgiftPaymentActivity activity, boolean multiSelect, Integer selectedId) {
        this.activity = activity;
        this.multiSelect = multiSelect;
        this.selectedId = selectedId;
    }

    @Override
    public final void onButtonClick(int i, Dialog dialog) {
        if (i == R.id.confirm_yes_btn) {
            if (!this.multiSelect) {
                int i2 = 0;
                while (i2 < this.activity.cardItems.size()) {
                    // The boxed `selectedId` is compared by value with each card id; if nothing
                    // matches, the loop runs out and no screen is opened.
                    if (!this.selectedId.equals(this.activity.cardItems.get(i2).id)) {
                        i2++;
                    } else {
                        // The first matching card is passed whole as the
                        // "EGiftCardSelectedItems"-independent "EGiftCard" extra, and the `break`
                        // ensures only one edit screen is started.
                        Intent intent = new Intent(this.activity, GiftCardEditActivity.class);
                        intent.putExtra("EGiftCard", this.activity.cardItems.get(i2));
                        this.activity.startActivity(intent);
                        break;
                    }
                }
            } else {
                // Raw list that receives the deserialized cards; it must be growable because a
                // card is removed from it below.
                List arrayList = new ArrayList();
                // The stored selection is read through a class resolved at runtime.
                Object stored;
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    stored = ((Class<?>) ClassLookup.resolve(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                            47 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1),
                            (char) (Color.rgb(0, 0, 0) + 16777216)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, new Object[]{this.activity, "EGiftCardSelectedItems"});
                } catch (Throwable th) {
                    // Reflection wraps a helper's own exception as the cause, so the cause is
                    // unwrapped to let the original error propagate; a lookup failure with no
                    // cause is rethrown as it is.
                    Throwable cause = th.getCause();
                    throw sneakyThrow(cause != null ? cause : th);
                }
                // When nothing is stored, the list is neither edited nor reloaded, but the dialog
                // is still dismissed below.
                if (stored != null) {
                    String storedJson;
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The same getter is called a second time, this time to obtain the stored
                        // value as a String for parsing.
                        storedJson = (String) ((Class<?>) ClassLookup.resolve(
                                6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                47 - View.resolveSize(0, 0), (char) Color.green(0)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, new Object[]{this.activity, "EGiftCardSelectedItems"});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw sneakyThrow(cause != null ? cause : th);
                    }
                    Gson gson = new Gson();
                    // `Arrays.asList` returns a fixed-size view, so its items are copied into the
                    // ArrayList to allow `remove`.
                    arrayList.addAll(Arrays.asList(gson.fromJson(storedJson, CardItem[].class)));
                    int i3 = 0;
                    while (true) {
                        if (i3 >= arrayList.size()) {
                            break;
                        } else if (((CardItem) arrayList.get(i3)).id == this.selectedId.intValue()) {
                            arrayList.remove(i3);
                            break;
                        } else {
                            i3++;
                        }
                    }
                    // Renumber the remaining items starting at 1.
                    int i4 = 0;
                    // Because `i4` is incremented before it is assigned, ids start at 1. For
                    // example, cards with ids 1, 2 and 3, after removing 2, are left as 1 and 3
                    // and renumbered to 1 and 2, so each id equals its 1-based position.
                    while (i4 < arrayList.size()) {
                        CardItem cardItem = (CardItem) arrayList.get(i4);
                        i4++;
                        cardItem.id = i4;
                    }
                    // A non-empty list is written back as JSON under the same key; an empty list
                    // sends null for the value instead.
                    if (arrayList.size() > 0) {
                        String json = gson.toJson(arrayList, arrayList.getClass());
                        try {
                            ((Class<?>) ClassLookup.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 48,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, new Object[]{this.activity, "EGiftCardSelectedItems", json});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw sneakyThrow(cause != null ? cause : th);
                        }
                    } else {
                        try {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class<?>) ClassLookup.resolve(TextUtils.lastIndexOf("", '0', 0) + 6,
                                    48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) View.resolveSize(0, 0)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, new Object[]{this.activity, "EGiftCardSelectedItems", null});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw sneakyThrow(cause != null ? cause : th);
                        }
                    }
                    // The activity reloads its card items only after the stored list has been
                    // updated, so it sees the new contents.
                    this.activity.loadCardItems();
                }
            }
            // Reached after either confirm branch; if a helper call throws, the dialog stays open.
            dialog.dismiss();
        } else if (i == R.id.confirm_no_btn) {
            dialog.dismiss();
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is; the
        // RuntimeException return type only lets callers write `throw`.
        throw (T) throwable;
    }
}
