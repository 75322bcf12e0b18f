package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;

import app.ui.BaseStoreActivity;

/**
 * The order-type screen: pickup or delivery, the delivery address with its inline error hints,
 * and the state list picked from a dropdown dialog. Opened with "haveToHideOrderType" and "from".
 */
public class ODOrderTypeActivity extends BaseStoreActivity {

    /** Set once the user has saved a delivery address for this order; cleared with the order type. */
    public static boolean addressSelected;

    /** Error hints under each address input, and the inputs whose background they mark. */
    TextView imageUriHint;
    TextView dividerHint;
    TextView iconHint;
    TextView paddingHint;
    TextView stateHint;
    View imageUriInput;
    View dividerInput;
    View iconInput;
    View paddingInput;
    View stateInput;

    /** The open options or dropdown dialog. */
    Dialog dialog;
    /** Code and row of the picked state; -1 while none is picked. */
    String selectedCode;
    int selectedIndex = -1;
    /** True until a state is picked: the dropdown then shows no highlighted row. */
    boolean expandedFormat = true;
    /** Stream of the secondary font, kept while the dropdown rows use it. */
    InputStream fontStream;

    /** Forgets the order-type choice made so far, so the next order starts afresh. */
    static void resetState() {
        addressSelected = false;
    }

    /** Shows the order-type options of the screen, when it has built them. */
    static void showOptions(ODOrderTypeActivity activity) {
        if (activity.dialog != null && !activity.dialog.isShowing()) {
            activity.dialog.show();
        }
    }
}
