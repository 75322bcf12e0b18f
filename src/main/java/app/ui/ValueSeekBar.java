package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar that keeps its current value readable as {@code progress} and reports changes and
 * drags to one {@link ProgressChangeListener}.
 */
public class ValueSeekBar extends SeekBar {

    /** The bar's current value, kept equal to getProgress() on every change. */
    public int progress;
    private ProgressChangeListener progressChangeListener;

    /** Told of every change of the value (fromUser when a drag or key made it) and of each drag. */
    public interface ProgressChangeListener {
        void onProgressChanged(int progress, boolean fromUser);

        void onStartTrackingTouch(ValueSeekBar seekBar);

        void onStopTrackingTouch(ValueSeekBar seekBar);
    }

    public ValueSeekBar(Context context) {
        super(context);
        init();
    }

    public ValueSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ValueSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        progress = getProgress();
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                progress = value;
                if (progressChangeListener != null) {
                    progressChangeListener.onProgressChanged(value, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (progressChangeListener != null) {
                    progressChangeListener.onStartTrackingTouch(ValueSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (progressChangeListener != null) {
                    progressChangeListener.onStopTrackingTouch(ValueSeekBar.this);
                }
            }
        });
    }

    public void setOnProgressChangeListener(ProgressChangeListener listener) {
        this.progressChangeListener = listener;
    }
}
