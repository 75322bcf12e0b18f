package app.ui;

import android.view.View;

public final class AddCardDismissClickListener implements View.OnClickListener {
    public AddCardDismissClickListener() {
    }

    @Override
    public final void onClick(View view) {
        // Dismisses the static AddCardActivity dialog, which must be non-null when clicked.
        AddCardActivity.bottomSheet.dismiss();
    }
}
