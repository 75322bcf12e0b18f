/*
 * Toggles the sidebar on click and announces the result through titleButton. If drawerLayout
 * exists and its drawer at gravity 3 is visible, it closes all drawers and passes the open
 * voice-note string on. Otherwise it opens that drawer when drawerLayout exists and passes the
 * close string on. Both paths focus titleButton and hand it, with the text, to a static
 * IconCompatParcelizer method found through reflection. Text with the "+!-" prefix is decoded
 * first.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

final class VoiceNoteToggleListener implements View.OnClickListener
{
    private BaseActivity2 baseActivity; 
    /**
     * Static counters shared by every instance and stored mod 128.
     */
    private static int readCounter = 1;
    /**
     * XOR key applied to every byte by decode.
     */
    private static byte decodeKey = -105;
    private static int writeCounter = 0;

    VoiceNoteToggleListener(BaseActivity2 baseActivity)
    {
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // With no drawer layout, the sidebar counts as closed and the code below skips opening it.
            View controlView = this.baseActivity.drawerLayout;
            boolean isExpanded;
            if (controlView == null) {
                isExpanded = false;
            } else {
                int counter = readCounter + 85;
                writeCounter = counter % 128;
                // isDrawerVisible is true even for a drawer only partly on screen, so a click
                // during a slide takes the close path.
                isExpanded = this.baseActivity.drawerLayout.isDrawerVisible(3);
                if (counter % 2 != 0) {
                    // Never taken: readCounter always stays odd
                    ((VoiceNoteToggleListener) null).superHashCode();
                }
            }
            if (isExpanded) {
                readCounter = ((writeCounter + 125) % 128);
                // closeDrawers closes every drawer, not only the one checked at gravity 3.
                this.baseActivity.drawerLayout.closeDrawers();
                // titleButton is static on BaseActivity2; focus moves to it before its text is
                // passed below.
                BaseActivity2.titleButton.requestFocus();
                Button titleButton = BaseActivity2.titleButton;
                String buttonString = this.baseActivity.getResources().getString(R.string.ada_voice_note_for_sidedrawer_open);
                // Only text with the "+!-" prefix is decoded, from the fourth character on.
                if (buttonString.startsWith("+!-")) {
                    buttonString = decode(buttonString.substring(3)).intern();
                    readCounter = ((writeCounter + 61) % 128);
                }

                // Looks the target class up at runtime and calls its static method by name
                try {
                    // The argument order matches getMethod's parameter types: View, text, the role
                    // "button", then false.
                    Object[] args = {titleButton, buttonString, "button", false};
                    int classIndex = 5 - Drawable.resolveOpacity(0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class<?>) ClassResolver.resolve(classIndex, 46 - Long.signum(packedPosition),
                            (char) (ViewConfiguration.getTouchSlop() >> 8)))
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

                int counter = writeCounter + 77;
                readCounter = counter % 128;
                if (counter % 2 == 0) {
                    // Never taken: writeCounter always stays even
                    ((VoiceNoteToggleListener) null).superHashCode();
                }

                // Returning here stops the open path below from also running after a close.
                return;
            }

            // Without drawerLayout nothing opens, but titleButton still gets focus and the close
            // string is still passed on.
            if (controlView != null) {
                this.baseActivity.drawerLayout.openDrawer(3);
            }
            BaseActivity2.titleButton.requestFocus();
            Button titleButton = BaseActivity2.titleButton;
            String buttonString = this.baseActivity.getResources().getString(R.string.ada_voice_note_for_sidedrawer_close);
            if (buttonString.startsWith("+!-")) {
                readCounter = ((writeCounter + 103) % 128);
                buttonString = decode(buttonString.substring(3)).intern();
            }

            try {
                // Same argument order as above, this time with the close string.
                Object[] args = {titleButton, buttonString, "button", false};
                ((Class<?>) ClassResolver.resolve(AndroidCharacter.getMirror('0') - 43,
                        47 - (android.os.Process.myPid() >> 22), (char) (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Strings prefixed with "+!-" are Base64 of the reversed, XOR-ed bytes
    private String decode(String str) {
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

    /**
     * Returns Object's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
