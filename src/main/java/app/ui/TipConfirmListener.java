package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * OK handler for the tip alerts. With generous true it records the tip and leaves; with false it
 * sends the user back to the tip field.
 */
final class TipConfirmListener implements DialogActionListener {

    private boolean generous;
    private TipActivity tipActivity;

    TipConfirmListener(TipActivity tipActivity, boolean generous){
        this.tipActivity=tipActivity;
        this.generous=generous;
    }

    @Override
    public final void onDialogAction(int i, Dialog dialog) {
        try {
            // Only the OK button acts. Any other id leaves the dialog open.
            if (i == R.id.okButton) {
                if (generous) {
                    // The screen is left first, and the field is read afterwards; both then go to
                    // the reflective recording call.
                    tipActivity.onBackPressed();
                    String finalValue = tipActivity.tipValueEditText.getText().toString().trim();
                    try {
                        Object[] args = new Object[]{tipActivity, "tip_final_value", finalValue};
                        int first = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                        int second = 47 - View.resolveSizeAndState(0, 0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassTable.lookup(first, second,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // The invoked method's exception comes wrapped as the cause and is
                        // rethrown unwrapped.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    tipActivity.tipValueEditText.requestFocus();
                }
                // Dismissal happens on both the generous and the refocus path.
                dialog.dismiss();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
