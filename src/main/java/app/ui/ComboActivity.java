package app.ui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The combo screen: the slots of a combo item, each opening its item list (MenuItemsActivity) or
 * the options of its only item. The choices made for the slots are kept in the static lists below,
 * so the slot screens and their adapters read and write the same state. Only what those screens
 * and adapters use is here; the screen's own list was not recovered.
 */
public class ComboActivity extends BaseStoreActivity {

    /** The item and note chosen for each combo group, one per group position. */
    static List<Payload> payloads = new ArrayList<>();
    /** The items chosen in the slots, each with its slot id and menu section. */
    static List<Payload> slotSelections = new ArrayList<>();
    /** The slot whose items are listed now. */
    static long currentSlotId;
    /** Group position of the slot opened last, and the credit its choice carries. */
    static int selectedGroup;
    static double selectedCredit;
    /** Set when the combo is complete: each slot screen closes itself when it comes back. */
    static boolean finishOnResume;
    /** Name of the category group the combo was opened from. */
    static String categoryGroupName;

    // What the combo was opened with, handed on to the slot and option screens.
    String backgroundImageUrl;
    String menuName;
    String menuDescription;
    String itemPrice;
    boolean fromCategoryGroup;
    Store store;
    PreferencesHolder preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new PreferencesHolder(this);
        backgroundImageUrl = getIntent().getStringExtra("BackgroundImageUrl");
        menuName = getIntent().getStringExtra("MenuName");
        menuDescription = getIntent().getStringExtra("MenuDescription");
        itemPrice = getIntent().getStringExtra("itemprice");
        fromCategoryGroup = getIntent().getBooleanExtra("fromCategoryGroup", false);
        if (getIntent().hasExtra("categoryGroupName")) {
            categoryGroupName = getIntent().getStringExtra("categoryGroupName");
        }
        store = (Store) getIntent().getSerializableExtra("Store");
    }
}
