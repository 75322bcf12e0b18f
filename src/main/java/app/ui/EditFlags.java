package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The item screen a menu row opens (with the item's image, name, description, price and calories),
 * where the choice being edited is swapped from the modifier list. The edit state is kept in the
 * statics below, so the modifier adapter and the catering extras screen read and write the same
 * state. Only what those classes use is here; the screen's own layout was not recovered.
 */
public class EditFlags extends BaseStoreActivity {

    /** True while a choice is being edited; editPosition is the child position being edited. */
    static boolean editing;
    static int editPosition;
    /** The child position last made the edited choice. */
    static int selectedIndex;
    /** Set when the item's quantity was changed on this screen. */
    static boolean quantityUpdated;
    /** The item's own description, shown when a choice has none. */
    static String defaultDescription;
    /** The views that show the edited choice's name, price and description. */
    static TextView titleView;
    static TextView priceView;
    static TextView descriptionView;

    /** Behind the item's picture, the picture itself and its quantity. */
    View imageBackgroundView;
    ImageView itemImageView;
    TextView quantityView;
    /** The app's stored settings ("quantity" of the edited item). */
    PreferencesHolder preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new PreferencesHolder(this);
        defaultDescription = getIntent().getStringExtra("MenuDescription");
    }
}
