/*
 * Closes the delivery date dialog without reading the picker, so deliveryDate keeps its previous
 * value.
 */
package app.ui;

import android.view.View;

final class GiftCardCreateActivity$8 implements View.OnClickListener {
    private GiftCardCreateActivity activity;

    GiftCardCreateActivity$8(GiftCardCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.datePickerDialog.dismiss();
    }
}
