/*
 * Keeps the activity's menu, item list and title-button announcement in step with a sliding
 * sidebar. On open and on close, it invalidates the options menu, refreshes itemInvoker and loads
 * the matching voice-note string. It decodes that string when it has the "+!-" prefix, then passes
 * it with titleButton to a static IconCompatParcelizer method found through reflection. While
 * sliding, it shifts menuView and the overlay view by the slide fraction times shortcutView's
 * width. The static counters are shared by all instances and are stored mod 128.
 */
package app.ui;

import android.app.Activity;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

final class SlideSidebarListener extends SlideListener
{
    private BaseActivity2 baseActivity;
    private static int counterBase = 0;
    private static int counterNext = 1;
    /**
     * XOR key applied to every byte by decode; shared by all instances.
     */
    private static byte decodeKey = -105;

    SlideSidebarListener(BaseActivity2 baseActivity, Activity activity, ViewUtils viewUtils)
    {
        super(activity, viewUtils);
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onOpened() {
        try {
            int counter = counterBase + 49;
            counterNext = counter % 128;
            Button titleButton;
            String value;

            if (counter % 2 == 0) {
                this.baseActivity.invalidateOptionsMenu();
                this.baseActivity.itemInvoker.refresh();
                titleButton = BaseActivity2.titleButton;
                value = baseActivity.getResources().getString(R.string.ada_voice_note_for_sidedrawer_open);
                boolean encoded = value.startsWith("+!-");
                // Never taken: counterBase stays 0, so the sum is odd
                int length = ((Object[]) null).length;
                if (encoded) {
                    value = decode(value.substring(3)).intern();
                }
            } else {
                this.baseActivity.invalidateOptionsMenu();
                this.baseActivity.itemInvoker.refresh();
                titleButton = BaseActivity2.titleButton;
                value = baseActivity.getResources().getString(R.string.ada_voice_note_for_sidedrawer_open);
                // Only text that starts with "+!-" is decoded, from the fourth character on.
                // intern returns the pooled copy, so repeated opens share one String.
                if (value.startsWith("+!-")) {
                    value = decode(value.substring(3)).intern();
                }
            }

            // Looks the target class up at runtime and calls its static method by name
            try {
                // The order must match the parameter types given to getMethod: the title button as
                // View, the announcement text, the role string "button", then false.
                Object[] args = {titleButton, value, "button", false};
                float maxVolume = AudioTrack.getMaxVolume();
                // The signs of the maximum volume and the scroll friction are among the values
                // passed to ClassResolver.resolve. If the returned class lacks an
                // IconCompatParcelizer with these parameter types, getMethod throws
                // NoSuchMethodException.
                int classIndex = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                int classGroup = 46 - TextUtils.lastIndexOf("", '0');
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassResolver.resolve(classIndex, classGroup,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // A failure inside IconCompatParcelizer arrives wrapped; rethrowing the cause
                // keeps its original type.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            counterNext = ((counterBase + 91) % 128);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onClosed() {
        try {
            int counter = counterBase + 117;
            counterNext = counter % 128;
            Button titleButton;
            String value;

            if (counter % 2 != 0) {
                this.baseActivity.invalidateOptionsMenu();
                this.baseActivity.itemInvoker.refresh();
                titleButton = BaseActivity2.titleButton;
                // Same steps as onOpened, but using the close voice-note string instead of the
                // open one.
                value = baseActivity.getResources().getString(R.string.ada_voice_note_for_sidedrawer_close);
                if (value.startsWith("+!-")) {
                    value = decode(value.substring(3)).intern();
                }
            } else {
                this.baseActivity.invalidateOptionsMenu();
                this.baseActivity.itemInvoker.refresh();
                titleButton = BaseActivity2.titleButton;
                value = baseActivity.getResources().getString(R.string.ada_voice_note_for_sidedrawer_close);
                boolean encoded = value.startsWith("+!-");
                // Never taken: counterBase stays 0, so the sum is odd
                int length = ((Object[]) null).length;
                if (encoded) {
                    value = decode(value.substring(3)).intern();
                }
            }

            try {
                // Same argument order as in onOpened: View, text, role, false.
                Object[] args = {titleButton, value, "button", false};
                int classIndex = 5 - KeyEvent.getDeadChar(0, 0);
                int classGroup = 47 - TextUtils.getCapsMode("", 0, 0);
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(classIndex, classGroup,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int last = counterBase + 41;
            counterNext = last % 128;
            if (last % 2 == 0) {
                // Never taken: counterBase stays 0, so the sum is odd
                int length = ((Object[]) null).length;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onSlide(float f) {
        // itemInvoker and the slide layout are refreshed on every slide step, before any view is
        // moved.
        this.baseActivity.itemInvoker.refresh();
        BaseActivity2.refreshSlideLayout(this.baseActivity);
        // Both views shift by f times shortcutView's width. For example, f = 0.5 with a width of
        // 300 pixels moves them 150 pixels, and f = 0 gives no offset.
        this.baseActivity.menuView.setTranslationX(((float) this.baseActivity.shortcutView.getWidth()) * f);
        // requireNonNull turns a missing overlay view into a NullPointerException before any
        // translation is set on it; menuView has already moved by then.
        Objects.requireNonNull(BaseActivity2.getOverlayView(this.baseActivity))
                .setTranslationX(f * ((float) this.baseActivity.shortcutView.getWidth()));
    }

    // Strings prefixed with "+!-" are Base64 of the reversed, XOR-ed bytes
    private String decode(String str) {
        // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which reaches
        // the caller of onOpened or onClosed through sneakyThrow.
        byte[] bytes = Base64.decode(str, 0);
        byte[] reverse = new byte[bytes.length];

        for (int i = 0; i < bytes.length; i++) {
            // Output byte i is input byte n-1-i XORed with decodeKey. For example, input [a, b, c]
            // with key k gives [c^k, b^k, a^k].
            reverse[i] = (byte) (bytes[bytes.length - i - 1] ^ decodeKey);
        }

        // Malformed UTF-8 sequences become replacement characters rather than throwing.
        return new String(reverse, StandardCharsets.UTF_8);
    }

    /**
     * Rethrows the original throwable unchecked, since the cast to T is erased.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
