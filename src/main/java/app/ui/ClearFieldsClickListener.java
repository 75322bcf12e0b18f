package app.ui;

import android.app.Dialog;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * Clears the text fields input
 */
public final class ClearFieldsClickListener implements View.OnClickListener {
    /**
     * All thirteen views must be non-null, because onClick calls setText on each without checking.
     */
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private TextView textView6;
    private TextView textView7;
    private TextView textView8;
    private TextView textView9;
    private TextView textView10;
    private TextView textView11;
    private TextView textView12;
    private TextView textView13;

    /**
     * Constructor for a listener to clear input fields.
     * @param textView1 text box to clear.
     * @param textView2 text box to clear.
     * @param textView3 text box to clear.
     * @param textView4 text box to clear.
     * @param textView5 text box to clear.
     * @param textView6 text box to clear.
     * @param textView7 text box to clear.
     * @param textView8 text box to clear.
     * @param textView9 text box to clear.
     * @param textView10 text box to clear.
     * @param textView11 text box to clear.
     * @param textView12 text box to clear.
     * @param textView13 text box to clear.
     */
    public ClearFieldsClickListener(final TextView textView1, final TextView textView2,
                                    final TextView textView3, final TextView textView4,
                                    final TextView textView5, final TextView textView6,
                                    final TextView textView7, final TextView textView8,
                                    final TextView textView9, final TextView textView10,
                                    final TextView textView11, final TextView textView12,
                                    final TextView textView13) {

        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
    }

    @Override
    public void onClick(final View vw) {
        // The dialog is dismissed before any field is cleared. If the lookup or the dismiss
        // throws, every field keeps its text. getField finds only public fields, including
        // inherited ones.
        try {
            // Dismissing the dialog, a static field of a resolved class.
            float maxVolume = AudioTrack.getMaxVolume();
            ((Dialog) ((Class<?>) ClassResolver.resolve(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    46 - ImageFormat.getBitsPerPixel(0), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                    .getField("MediaDescriptionCompat").get(null)).dismiss();

            // Clearing all the text boxes
            this.textView1.setText("");
            // Fields are cleared in declaration order. A null view throws and leaves the later
            // fields untouched. Each setText("") also fires any text watchers attached to that
            // field.
            this.textView2.setText("");
            this.textView3.setText("");
            this.textView4.setText("");
            this.textView5.setText("");
            this.textView6.setText("");
            this.textView7.setText("");
            this.textView8.setText("");
            this.textView9.setText("");
            this.textView10.setText("");
            this.textView11.setText("");
            this.textView12.setText("");
            this.textView13.setText("");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable unchecked, so onClick needs no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
