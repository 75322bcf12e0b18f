package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * The basket: its lines in a list (BasketItemAdapter), a bar to edit the quantity of one line
 * (headerBar with inputView, done and cancel), a bar to confirm deleting a line (deleteBar with
 * yes and no), the cart summary and the contact fields with their hints. The senders hand over
 * the basket as a CachedConfig under "basket"; it carries no lines. Lines are edited and removed
 * here; the list is refreshed with refreshView.
 */
public class BasketActivity extends BaseStoreActivity {

    /** The open basket screen, so a later screen can close it. */
    static BasketActivity instance;
    /** Row the summary and the pending delete refer to. */
    static int selectedIndex = -1;
    /** Set when a delete was asked for while the summary was open; removeItem runs after the next row pick. */
    static boolean pendingDelete;

    PreferencesHolder settings;
    Handler handler;
    boolean selectedFlag;
    boolean pendingResponse;
    boolean pendingMessage;

    List<BasketItem> items = new ArrayList<>();
    BasketItem selectedItem;
    BasketItem editingItem;
    String selectedName;
    long quantity;
    CachedConfig basket;
    java.io.Serializable store;
    boolean showCouponLayout;

    ListView listView;
    BasketItemAdapter adapter;
    LinearLayout headerBar;
    EditText inputView;
    Button doneButton;
    Button cancelButton;
    LinearLayout deleteBar;
    TextView deleteTitleView;
    TextView yesButton;
    TextView noButton;
    View overlayView;
    TextView cartSummary;
    EditText nameField;
    EditText emailField;
    EditText phoneField;
    EditText cardField;
    TextView nameHint;
    TextView emailHint;
    TextView phoneHint;
    TextView cardHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        settings = new PreferencesHolder(this);
        handler = new Handler(Looper.getMainLooper());
        Intent intent = getIntent();
        if (intent != null) {
            showCouponLayout = intent.getBooleanExtra("showCouponLayout", false);
            store = intent.getSerializableExtra("Store");
            basket = (CachedConfig) intent.getSerializableExtra("basket");
        }
        String response = settings.prefs.getString("menu_response", "");
        pendingResponse = response.length() > 0;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        cartSummary = new TextView(this);
        root.addView(cartSummary);

        headerBar = new LinearLayout(this);
        headerBar.setVisibility(View.GONE);
        inputView = new EditText(this);
        inputView.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        headerBar.addView(inputView);
        doneButton = new Button(this);
        doneButton.setText(android.R.string.ok);
        headerBar.addView(doneButton);
        cancelButton = new Button(this);
        cancelButton.setText(android.R.string.cancel);
        headerBar.addView(cancelButton);
        root.addView(headerBar);

        deleteBar = new LinearLayout(this);
        deleteBar.setVisibility(View.GONE);
        deleteTitleView = new TextView(this);
        deleteTitleView.setText(R.string.basket_delete_item_title_text);
        deleteBar.addView(deleteTitleView);
        yesButton = new Button(this);
        yesButton.setText(R.string.basket_yes_text);
        deleteBar.addView(yesButton);
        noButton = new Button(this);
        noButton.setText(R.string.basket_no_text);
        deleteBar.addView(noButton);
        root.addView(deleteBar);

        nameField = addField(root);
        nameHint = addHint(root);
        emailField = addField(root);
        emailHint = addHint(root);
        phoneField = addField(root);
        phoneHint = addHint(root);
        cardField = addField(root);
        cardHint = addHint(root);

        listView = new ListView(this);
        adapter = new BasketItemAdapter(this, items, false);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        overlayView = new View(this);
        overlayView.setVisibility(View.GONE);
        root.addView(overlayView);
        setContentView(root);
        refreshView();
        if (pendingResponse) {
            handleResponse(response);
        }
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private EditText addField(LinearLayout root) {
        EditText field = new EditText(this);
        root.addView(field);
        return field;
    }

    private TextView addHint(LinearLayout root) {
        TextView hint = new TextView(this);
        hint.setVisibility(View.GONE);
        root.addView(hint);
        return hint;
    }

    /** Shows the lines again and the summary: how many lines and the basket total. */
    void refreshView() {
        adapter.notifyDataSetChanged();
        int count = 0;
        for (BasketItem item : items) {
            count += item.quantity;
        }
        String total = basket != null ? String.valueOf(basket.total) : "";
        cartSummary.setText(count + " " + total);
        if (pendingResponse) {
            handleResponse(settings.prefs.getString("menu_response", ""));
        }
    }

    /** Hides both bars and forgets the line being edited. */
    void clearEditState() {
        headerBar.setVisibility(View.GONE);
        deleteBar.setVisibility(View.GONE);
        inputView.setText("");
        selectedItem = null;
        editingItem = null;
    }

    /** Writes the quantity typed in inputView into the selected line; 0 removes the line. */
    void commitEdits() {
        BasketItem item = selectedItem != null ? selectedItem : editingItem;
        if (item != null) {
            String typed = inputView.getText().toString().trim();
            if (typed.length() > 0) {
                try {
                    quantity = Long.parseLong(typed);
                } catch (NumberFormatException e) {
                    Toast.makeText(this, typed, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (quantity <= 0) {
                items.remove(item);
            } else {
                item.quantity = (int) quantity;
                item.count = (int) quantity;
            }
        }
        clearEditState();
        refreshView();
    }

    /** Removes the line at the position, after the delete was confirmed. */
    void deleteItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
        }
        clearEditState();
        refreshView();
    }

    /** Shows the chosen value of the line being edited in inputView. */
    void showChoice(String choice) {
        inputView.setText(choice);
        headerBar.setVisibility(View.VISIBLE);
    }

    /** A stored menu response names the line to edit; it is consumed once. */
    void handleResponse(String response) {
        if (items.isEmpty()) {
            return;
        }
        pendingResponse = false;
        settings.prefs.edit().remove("menu_response").commit();
        selectItem(this, response);
    }

    void showMessage(String message, boolean finishAfter) {
        pendingMessage = false;
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        if (finishAfter) {
            finish();
        }
    }

    /** Opens the edit bar for the first line with that name or code. */
    static void selectItem(BasketActivity activity, String item) {
        for (int i = 0; i < activity.items.size(); i++) {
            BasketItem line = activity.items.get(i);
            if (item != null && (item.equals(line.name) || item.equals(line.code))) {
                selectedIndex = i;
                activity.selectedItem = line;
                activity.quantity = line.quantity;
                activity.inputView.setText(String.valueOf(line.quantity));
                activity.headerBar.setVisibility(View.VISIBLE);
                activity.doneButton.setOnClickListener(new BasketActivity$9(activity));
                activity.cancelButton.setOnClickListener(new BasketActivity$7(activity));
                return;
            }
        }
    }

    /** Removes the line at selectedIndex from the list and clears the pending delete. */
    static void removeItem(BasketActivity activity, List<BasketItem> items) {
        if (selectedIndex >= 0 && selectedIndex < items.size()) {
            items.remove(selectedIndex);
        }
        pendingDelete = false;
        selectedIndex = -1;
        activity.refreshView();
    }

    /** Removes every line whose code (byCode) or name equals the key. */
    static void removeMatching(BasketActivity activity, String key, boolean byCode) {
        Iterator<BasketItem> iterator = activity.items.iterator();
        while (iterator.hasNext()) {
            BasketItem line = iterator.next();
            String value = byCode ? line.code : line.name;
            if (value != null && value.equals(key)) {
                iterator.remove();
            }
        }
        activity.clearEditState();
        activity.refreshView();
    }
}
