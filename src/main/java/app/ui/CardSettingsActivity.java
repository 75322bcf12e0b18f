package app.ui;

import android.app.Activity;
import android.app.Dialog;

import java.io.InputStream;

/**
 * The card settings screen that the dashboard opens. Its body (layout and set-up) is in no file;
 * only the members that its dropdown adapters and their item listeners use are here. Each pair of
 * dropdowns (Month and Year, State and Country) keeps the position of its picked item, which the
 * adapter highlights while the matching flag is clear.
 */
public class CardSettingsActivity extends Activity {

    /** The list dialog that a dropdown field opens; picking an item closes it. */
    Dialog dialog;

    int primaryIndex = -1;
    int secondaryIndex = -1;

    /** Set while the Month and Year dropdowns show no pick of their own. */
    boolean primaryChosen;
    boolean secondaryChosen;

    /** Set while the State and Country dropdowns show no pick of their own. */
    boolean primarySelected;
    boolean secondarySelected;

    /** The font stream that the dropdown rows' typeface is read from. */
    InputStream fontStream;
}
