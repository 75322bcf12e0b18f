/*
 * Shows the items of one combo slot in a list and lets the user either record a choice with an
 * optional note or move on to a further options screen. onCreate sizes the header and list from
 * the screen dimensions first; readIntentExtras then reads the slot spec and combo positions from
 * the intent, restores the Store from preferences, drops locations without an order and hands the
 * rest to ComboItemAdapter2. showAddItemSheet and openComboOptions are the two public actions that
 * take a location. The sheet writes a Payload into the static ComboActivity.payloads, replacing
 * any payload with the same group position, and then finishes; openComboOptions writes the Store
 * back to preferences and starts OrderActivity. onResume closes this screen when the static
 * ComboActivity.finishOnResume flag is set.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the items in one combo slot. The user either picks an item through a bottom sheet, which
 * stores a Payload in ComboActivity.payloads, or opens the combo options screen (OrderActivity) for it.
 */
public class MenuItemsActivity extends BaseStoreActivity implements View.OnClickListener {
    /**
     * Starts non-null but is replaced by the intent's "itemSlot" extra, which is null when that
     * key is absent, so later code checks it again.
     */
    private ItemSpec itemSpec = new ItemSpec();

    //UI References
    private int width, height;
    private ImageView slideMenuImage, slideMenuHomeImage;
    private TextView slideMenuTitle;
    private LinearLayout layoutOrderProgressBar;
    private RecyclerView itemsRecyclerView;

    //Intent values
    private String backgroundImageUrl, menuDescription, itemPrice, categoryGroupName;
    private boolean fromCategoryGroup, useStepDescription;
    /**
     * comboGroupPosition is the key used to find and replace this slot's entry in
     * ComboActivity.payloads; both values default to 0 when the extra is missing.
     */
    private long comboGroupPosition, comboChildPosition;

    private PreferencesHolder preferencesHolder;

    private RelativeLayout slideMenuLayout;
    private ComboItemAdapter2 comboItemAdapter;
    /**
     * Restored from the "Store" preference in readIntentExtras and may stay null.
     */
    private Store store;
    /**
     * Kept as a field so the sheet's click listeners can dismiss it; each showAddItemSheet call
     * replaces it with a new dialog.
     */
    private BottomSheetDialog bottomSheetDialog;

    public MenuItemsActivity() {
        new Location3();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_items);

        initializeComponents();

        // Must run after initializeComponents, because it uses preferencesHolder, slideMenuTitle,
        // itemsRecyclerView and width/height, which are set there.
        readIntentExtras();
    }

    /**
     * Sizes are fractions of the screen, truncated to int. For a 1080 x 1920 screen: padding = 39,
     * left icon = 66, home icon = 93, header height = 172 and list margin = 43.
     */
    private void initializeComponents() {
        width = MenuItemsActivity.this.getScreenWidth();
        height = MenuItemsActivity.this.getScreenHeight();
        preferencesHolder = new PreferencesHolder(MenuItemsActivity.this);
        slideMenuLayout = findViewById(R.id.slideMenuLayout);
        slideMenuImage = findViewById(R.id.slideMenuImageView);
        slideMenuTitle = findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImage = findViewById(R.id.slideMenuHomeImageView);
        layoutOrderProgressBar = findViewById(R.id.layoutOrderProgressBar);
        itemsRecyclerView = findViewById(R.id.itemsRecyclerView);
        slideMenuImage.setVisibility(View.GONE);
        AppUtils.setFont(MenuItemsActivity.this, AppUtils.TITLE_FONT, new View[]{slideMenuTitle});

        double screenHeight = height;
        double screenWidth = width;

        int padding = (int) (screenWidth * 0.037);
        int leftSideIconSize = (int) (screenWidth * 0.0617);
        int slideMenuIconSize = (int) (screenWidth * 0.0864);
        int itemsRecyclerViewMargin = (int) (screenHeight * 0.0224);

        // The cast assumes the header's parent is a LinearLayout; a layout with another parent
        // type would throw ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        params.height = (int) (screenHeight * 0.0899);
        slideMenuLayout.setLayoutParams(params);
        slideMenuLayout.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams slideMenuImageParams = (RelativeLayout.LayoutParams) slideMenuImage.getLayoutParams();
        slideMenuImageParams.setMargins(padding, 0, padding, 0);
        slideMenuImageParams.width = leftSideIconSize;
        slideMenuImageParams.height = leftSideIconSize;
        slideMenuImage.setLayoutParams(slideMenuImageParams);

        LinearLayout.LayoutParams itemsRecyclerViewParams = (LinearLayout.LayoutParams) itemsRecyclerView.getLayoutParams();
        itemsRecyclerViewParams.setMargins(padding, itemsRecyclerViewMargin, padding, itemsRecyclerViewMargin);
        itemsRecyclerView.setLayoutParams(itemsRecyclerViewParams);
        itemsRecyclerView.addItemDecoration(new DividerDecoration(MenuItemsActivity.this, R.drawable.order_take_out_list_dotted_line_divider));


        LinearLayout.LayoutParams slideMenuHomeImageParams = (LinearLayout.LayoutParams) slideMenuHomeImage.getLayoutParams();
        slideMenuHomeImageParams.setMargins(padding, 0, padding, 0);
        slideMenuHomeImageParams.width = slideMenuIconSize;
        slideMenuHomeImageParams.height = slideMenuIconSize;
        slideMenuHomeImage.setLayoutParams(slideMenuHomeImageParams);
        slideMenuHomeImage.requestFocus();
        slideMenuHomeImage.setVisibility(View.VISIBLE);
        AppUtils.showOrderProgress(MenuItemsActivity.this, layoutOrderProgressBar, "Menu");

        slideMenuHomeImage.setOnClickListener(this);
    }

    /**
     * Does nothing beyond the defaults when the intent has no extras, and sets no adapter, so the
     * list stays empty.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            itemSpec = (ItemSpec) bundle.getSerializable("itemSlot");
            backgroundImageUrl = getIntent().getStringExtra("BackgroundImageUrl");
            getIntent().getStringExtra("MenuName");
            menuDescription = getIntent().getStringExtra("MenuDescription");
            itemPrice = getIntent().getStringExtra("itemprice");
            fromCategoryGroup = getIntent().getBooleanExtra("fromCategoryGroup", false);
            categoryGroupName = getIntent().getStringExtra("categoryGroupName");
            // The default is the field's current value, which is still false at this point.
            useStepDescription = getIntent().getBooleanExtra("use_step_description", useStepDescription);
            comboGroupPosition = getIntent().getLongExtra("comboGroupPosition", 0);
            comboChildPosition = getIntent().getLongExtra("comboChildPosition", 0);

            // The Store is read as JSON from shared preferences rather than from the intent; an
            // absent value can leave store null.
            String storeString = preferencesHolder.preferences.getString("Store", "");
            Gson jsonConverter = new Gson();
            if (storeString != null)
                store = jsonConverter.fromJson(storeString, Store.class);


            if (itemSpec != null)
                slideMenuTitle.setText(itemSpec.name);
        }

        // Only locations with a non-null order are kept, so the list, the sheet title and
        // openComboOptions can read order.name. Example: [A, B without order, C] becomes [A, C],
        // and C moves from index 2 to index 1.
        if (itemSpec != null && itemSpec.locations != null && !itemSpec.locations.isEmpty()) {
            List<Location3> itemLocations = new ArrayList<>();
            for (int i = 0; i < itemSpec.locations.size(); i++) {
                if (itemSpec.locations.get(i).order != null)
                    itemLocations.add(itemSpec.locations.get(i));
            }

            // Empties the original list object before the filtered list takes its place, so any
            // other holder of that list also sees it empty.
            itemSpec.locations.clear();
            itemSpec.locations = itemLocations;

            // The adapter gets the filtered list, so positions it reports index that list, which
            // is what openComboOptions indexes with childPosition.
            comboItemAdapter = new ComboItemAdapter2(MenuItemsActivity.this, itemSpec.locations, itemSpec.price, width, height, preferencesHolder, useStepDescription, itemSpec.groupName);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            itemsRecyclerView.setLayoutManager(layoutManager);
            itemsRecyclerView.setAdapter(comboItemAdapter);
        }
    }



    @Override
    public void onClick(View v) {
        // The home image is the only view registered with this listener.
        if (v.getId() == R.id.slideMenuHomeImageView) {
            AppUtils.goHome(MenuItemsActivity.this);
        }
    }

    /**
     * location must have a non-null order (its name is read for the title and the payload). pos is
     * matched against stored payloads' childPosition to prefill the note.
     */
    public final void showAddItemSheet(Location3 location, int pos) {
        bottomSheetDialog = new BottomSheetDialog(MenuItemsActivity.this);

        View sheetView = MenuItemsActivity.this.getLayoutInflater().inflate(R.layout.dialog_add_item_bottom_sheet, null);
        if (sheetView != null) {
            bottomSheetDialog.setContentView(sheetView);
            ((View) sheetView.getParent()).setBackgroundColor(MenuItemsActivity.this.getResources().getColor(R.color.high_contrast_color));

            // Get sheet elements
            RelativeLayout alertTitleLayout = sheetView.findViewById(R.id.alertTitleLayout);
            TextView alertTitleTextView = sheetView.findViewById(R.id.alertTitleTextView);
            ImageView alertCloseImageView = sheetView.findViewById(R.id.alertCloseImageView);
            AccessibilityUtils.setAccessibilityText(alertCloseImageView, "Close the bottom sheet", "", false);
            EditText alertEditText = sheetView.findViewById(R.id.alertEditText);
            TextView alertAddItemTextView = sheetView.findViewById(R.id.alertAddItemTextView);
            AccessibilityUtils.setAccessibilityText(alertAddItemTextView, getResources().getString(R.string.ada_comboitem_sideselection_additem_button_text), "", false);

            // Calculate UI
            double screenWidth = width;
            double screenHeight = height;

            // Same proportions as the header; on a 1920-pixel-high screen the note field is 114
            // high and the add button 143.
            int padding = (int) (screenWidth * 0.037);
            int leftSideIconSize = (int) (screenWidth * 0.0617);
            int spinnerHeight = (int) (screenHeight * 0.0597);
            int addItemButtonHeight = (int) (screenHeight * 0.0746);

            RelativeLayout.LayoutParams alertTitleTextViewParams = (RelativeLayout.LayoutParams) alertTitleTextView.getLayoutParams();
            alertTitleTextViewParams.setMargins(0, 0, padding, 0);
            alertTitleTextView.setLayoutParams(alertTitleTextViewParams);

            RelativeLayout.LayoutParams alertCloseImageViewParams = (RelativeLayout.LayoutParams) alertCloseImageView.getLayoutParams();
            alertCloseImageViewParams.width = leftSideIconSize;
            alertCloseImageViewParams.height = leftSideIconSize;
            alertCloseImageView.setLayoutParams(alertCloseImageViewParams);

            LinearLayout.LayoutParams alertTitleLayoutParams = (LinearLayout.LayoutParams) alertTitleLayout.getLayoutParams();
            alertTitleLayoutParams.setMargins(padding, padding, padding, padding);
            alertTitleLayout.setLayoutParams(alertTitleLayoutParams);

            LinearLayout.LayoutParams alertEditTextParams = (LinearLayout.LayoutParams) alertEditText.getLayoutParams();
            alertEditTextParams.setMargins(padding, padding, padding, padding * 2);
            alertEditTextParams.height = spinnerHeight;
            alertEditText.setLayoutParams(alertEditTextParams);

            LinearLayout.LayoutParams addItemLayoutParams = (LinearLayout.LayoutParams) alertAddItemTextView.getLayoutParams();
            addItemLayoutParams.height = addItemButtonHeight;
            alertAddItemTextView.setLayoutParams(addItemLayoutParams);

            // Closing discards any typed note; nothing is written to payloads.
            alertCloseImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bottomSheetDialog.isShowing())
                        bottomSheetDialog.dismiss();
                }
            });

            alertAddItemTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each pick becomes one Payload tied to this slot's group and child positions;
                    // the note is trimmed, so a note of only spaces is stored as empty.
                    Payload payload = new Payload();
                    payload.groupPosition = comboGroupPosition;
                    payload.childPosition = comboChildPosition;
                    payload.categoryGroupName = ComboActivity.categoryGroupName;
                    payload.itemName = location.order.name;
                    payload.id = location.id;
                    payload.note = alertEditText.getText().toString().trim();
                    // Removes only the first payload with the same group position, keeping at most
                    // one per group as long as that already held. The break stops the for-each
                    // right after the removal, since continuing to iterate a modified list would
                    // normally throw ConcurrentModificationException.
                    for (Payload p : ComboActivity.payloads) {
                        if (p.groupPosition == comboGroupPosition) {
                            ComboActivity.payloads.remove(p);
                            break;
                        }
                    }
                    ComboActivity.payloads.add(payload);

                    if (bottomSheetDialog.isShowing())
                        bottomSheetDialog.dismiss();
                    // Closes this screen after saving, returning to the previous one.
                    finish();

                }
            });
            alertTitleTextView.setText(location.order.name);

            // With no restaurant, the note field keeps its layout visibility, gets no hint or
            // length limit, and nothing is prefilled.
            Restaurant restaurant = AppBaseActivity.createRestaurant();
            if (restaurant != null) {
                // Read as a long and narrowed to int at setMaxLength.
                long limit = restaurant.special_instructions_max_length;
                // A null supportsSpecialInstructions counts as false, so the note field stays hidden.
                alertEditText.setVisibility((restaurant.supportsSpecialInstructions != null ? restaurant.supportsSpecialInstructions.booleanValue() : false) ? View.VISIBLE : View.GONE);
                // A limit of 0 is treated as no set limit and falls back to 255
                // characters. The same value is used for the hint and for the max length.
                if (limit == 0)
                    limit = 255;
                alertEditText.setHint(getResources().getString(R.string.add_item_special_instruction_text, String.valueOf(limit)));

                AppUtils.setMaxLength(alertEditText, (int) limit);
                // Prefills the note from the first payload whose group and child positions match,
                // placing the cursor at its end.
                for (Payload p : ComboActivity.payloads) {
                    if (p.groupPosition == comboGroupPosition && p.childPosition == pos) {
                        alertEditText.setText(p.note);
                        if (!TextUtils.isEmpty(p.note)) {
                            alertEditText.setSelection(p.note.length());
                        }
                        break;
                    }
                }
            }
            // Set fonts
            AppUtils.setFont(MenuItemsActivity.this, AppUtils.TITLE_FONT, new View[]{alertTitleTextView, alertAddItemTextView});
            AppUtils.setFont(MenuItemsActivity.this, AppUtils.INPUT_FONT, new View[]{alertEditText});

            // Set alert height
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
            // Integer arithmetic multiplies first to keep precision: 1920 * 104 / 120 = 1664
            // pixels.
            mBehavior.setPeekHeight(height * 104 / 120);
        }
        // Back presses and outside touches don't dismiss the sheet; only the close icon or the add
        // button does.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show();
    }

    /**
     * childPosition indexes the filtered itemSpec.locations; an index past its end throws
     * IndexOutOfBoundsException.
     */
    public final void openComboOptions(Location3 location, long childPosition, String description) {
        Intent i = new Intent(MenuItemsActivity.this, OrderActivity.class);
        i.putExtra("BackgroundImageUrl", backgroundImageUrl);
        i.putExtra("MenuName", itemSpec.locations.get((int) childPosition).order.name);
        i.putExtra("MenuDescription", menuDescription);
        i.putExtra("Store", store);
        i.putExtra("itemprice", itemPrice);
        i.putExtra("fromCategoryGroup", fromCategoryGroup);
        i.putExtra("categoryGroupName", categoryGroupName);
        i.putExtra("combo_enable", true);
        i.putExtra("comboItemId", location.id);

        i.putExtra("optionQuantity", location.quantity);
        i.putExtra("optionCredit", location.credit);
        i.putExtra("allOptionCredit", location.allCredit);
        i.putExtra("comboGroupPosition", comboGroupPosition);
        i.putExtra("comboChildPosition", childPosition);

        i.putExtra("comboItem", location);
        i.putExtra("description", description);

        Gson jsonConverter = new Gson();
        String json = store == null ? jsonConverter.toJson(NoOpFilter.INSTANCE) : jsonConverter.toJson(store, store.getClass());
        // commit writes synchronously, so the Store is stored before OrderActivity starts and can
        // read it.
        preferencesHolder.preferences.edit().putString("Store", json).commit();
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is shared static state; clearing it before finishing means this resume consumes
        // it, and a later screen checking it sees false.
        if (ComboActivity.finishOnResume) {
            ComboActivity.finishOnResume = false;
            this.finish();
        }
    }
}
