/*
 * Shows a screen of three filter checkboxes (delivery, online order and pickup) whose states are
 * loaded from and saved to shared preference keys. onCreate first runs a chain of SlotCache state
 * checks, each throwing InvalidStateException on a mismatch before the layout is built. It then
 * finds the views, sizes them as fractions of a screen size stored in preferences, routes their
 * clicks to this class and restores the checkbox states. onClick either goes back, ticks every
 * box, or runs one more check and saves the boxes before finishing. onPause and getResources run
 * checks of their own, so any resource lookup can throw.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own click listener, and onClick tells the clicked views apart by id.
 */
public class FilterActivity extends BaseStoreActivity implements View.OnClickListener {

    /**
     * Wraps the preferences that onCreate reads and the apply button writes; it is created in
     * onCreate, so it is null until then.
     */
    private PreferenceStore preferenceStore;

    private ImageView slideMenuImageView;
    private TextView slideMenuTitleTextView;
    private ImageView slideMenuCartImageView;
    private TextView slideMenuResetTextView;
    private ImageView slideMenuFilterImageView;
    private RelativeLayout slideMenuLayout;

    private LinearLayout filterContentLayout;
    private RelativeLayout deliveryLayout;
    private CheckBox deliveryCheckBox;
    private RelativeLayout onlineOrderLayout;
    private CheckBox onlineOrderCheckBox;
    private RelativeLayout pickupLayout;
    private CheckBox pickupCheckBox;

    private RelativeLayout applyLayout;
    private ImageView applyImageView;
    private TextView applyTextView;

    /**
     * Pixel sizes read from the ScreenWidth and ScreenHeight preference keys; both default to 0
     * when absent, which makes every size derived from them 0.
     */
    private int screenWidth;
    private int screenHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each check gets the application context through the base context and skips itself when
        // either is null, so no check runs before a base context is attached.
        Context context = getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }
        if (context != null) {
            // Compares an expected and an actual state for this instance's hash code; a mismatch
            // throws before super.onCreate, so the activity never finishes creating.
            VersionInfo versionInfo = SlotCache.checkWithHash(context, this.hashCode());
            int expected = versionInfo.getExpectedState();
            int value = versionInfo.getActualState();
            if (value != expected) {
                new ConfigHolder(value, expected, 128);
                throw new InvalidStateException("-1020853143");
            }
        }
        Context context2 = getBaseContext();
        if (context2 != null) {
            context2 = context2.getApplicationContext();
        }
        if (context2 != null) {
            // Second check in the chain, same compare-and-throw pattern with zero flag arguments.
            VersionInfo versionInfo = SlotCache.checkWithFlags(context2, 0, 0);
            int expected = versionInfo.getExpectedState();
            int value = versionInfo.getActualState();
            if (value != expected) {
                new ConfigHolder(value, expected, 2);
                throw new InvalidStateException("-1020853143");
            }
        }
        Context context3 = getBaseContext();
        if (context3 != null) {
            context3 = context3.getApplicationContext();
        }
        if (context3 != null) {
            // Third check; the same checkState call also guards onPause and the apply button.
            VersionInfo versionInfo = SlotCache.checkState(context3, 0);
            int expected = versionInfo.getExpectedState();
            int value = versionInfo.getActualState();
            if (value != expected) {
                new ConfigHolder(value, expected, 4);
                throw new InvalidStateException("-1020853143");
            }
        }
        Context context4 = getBaseContext();
        if (context4 != null) {
            context4 = context4.getApplicationContext();
        }
        if (context4 != null) {
            // Counts the files in the app's private files directory and passes that count to
            // checkFiles, which reports expected and actual counts along with entry lists.
            int count = context4.fileList().length;
            FileListResult data = SlotCache.checkFiles(context4, count);
            int expected = data.getExpectedCount();
            if (data.getActualCount() != expected) {
                List<String> list = new ArrayList<>();
                // On a count mismatch, the expected and the actual entries are each joined with
                // commas and wrapped in parentheses: entries a then b give "a", then "a, ", then
                // "(a, b)"; a null list gives "()".
                String str = "";
                List<String> dataList = data.getExpectedEntries();
                if (dataList != null) {
                    Iterator<String> iterator = data.getExpectedEntries().iterator();
                    while (iterator.hasNext()) {
                        str = str + iterator.next();
                        if (iterator.hasNext()) {
                            str = str + ", ";
                        }
                    }
                }
                list.add("(" + str + ")");
                str = "";
                dataList = data.getActualEntries();
                if (dataList != null) {
                    Iterator<String> iterator = data.getActualEntries().iterator();
                    while (iterator.hasNext()) {
                        str = str + iterator.next();
                        if (iterator.hasNext()) {
                            str = str + ", ";
                        }
                    }
                }
                list.add("(" + str + ")");
                throw new InvalidStateException("-1020853143");
            }
        }
        // Reached only after all four checks pass, and setContentView must come before every
        // findViewById below or they return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);

        preferenceStore = new PreferenceStore(this);
        // Both sizes come from keys stored elsewhere; a missing key gives 0 rather than an error.
        screenWidth = preferenceStore.preferences.getInt("ScreenWidth", 0);
        screenHeight = preferenceStore.preferences.getInt("ScreenHeight", 0);
        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
        slideMenuCartImageView = (ImageView) findViewById(R.id.slideMenuCartImageView);
        slideMenuResetTextView = (TextView) findViewById(R.id.slideMenuResetTextView);
        slideMenuFilterImageView = (ImageView) findViewById(R.id.slideMenuFilterImageView);

        filterContentLayout = (LinearLayout) findViewById(R.id.filterContentLayout);
        deliveryLayout = (RelativeLayout) findViewById(R.id.deliveryLayout);
        findViewById(R.id.deliveryTextView);
        deliveryCheckBox = (CheckBox) findViewById(R.id.deliveryCheckBox);
        findViewById(R.id.deliveryDividerTextView);

        onlineOrderLayout = (RelativeLayout) findViewById(R.id.onlineOrderLayout);
        findViewById(R.id.onlineOrderTextView);
        onlineOrderCheckBox = (CheckBox) findViewById(R.id.onlineOrderCheckBox);
        findViewById(R.id.onlineOrderDividerTextView);

        pickupLayout = (RelativeLayout) findViewById(R.id.pickupLayout);
        findViewById(R.id.pickupTextView);
        pickupCheckBox = (CheckBox) findViewById(R.id.pickupCheckBox);
        findViewById(R.id.pickupDividerTextView);

        applyLayout = (RelativeLayout) findViewById(R.id.applyLayout);
        applyImageView = (ImageView) findViewById(R.id.applyImageView);
        applyTextView = (TextView) findViewById(R.id.applyTextView);

        // Read after setContentView so the label holds the text from the layout.
        String applyText = applyTextView.getText().toString();
        // Passes the apply label to a reflectively loaded text helper
        try {
            // The arguments match the looked-up signature (View, String, String, boolean), and
            // invoke gets null as its receiver, so the target method must be static.
            Object[] args = new Object[]{applyTextView, applyText, "button", false};
            ((Class<?>) ReflectionLoader.loadClass(5 - View.resolveSize(0, 0),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
                    (char) ExpandableListView.getPackedPositionType(0L)))
                    .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the invoked method, so its cause is rethrown
            // when present to surface the real error; otherwise the caught throwable itself is
            // rethrown unchecked.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }

        slideMenuTitleTextView.setText(getString(R.string.favorites_title_text));
        slideMenuResetTextView.setText(getString(R.string.filter_reset_text));

        // The header shows the cart icon and reset text and hides the filter icon.
        slideMenuCartImageView.setVisibility(View.VISIBLE);
        slideMenuResetTextView.setVisibility(View.VISIBLE);
        slideMenuFilterImageView.setVisibility(View.GONE);

        // Sizes scale with screen width: at 1080 px, iconSmallMargin is (int) 39.96 = 39, iconSize
        // is (int) 66.64 = 66 and iconSmallSize is (int) 93.31 = 93; the casts truncate toward
        // zero.
        final int iconSmallMargin = (int) (0.037 * screenWidth);
        final int iconSize = (int) (0.0617 * screenWidth);
        final int iconSmallSize = (int) (0.0864 * screenWidth);

        // Sizes scale with screen height: at 1920 px, vMargin is (int) 28.61 = 28 and buttonHeight
        // is (int) 157.63 = 157.
        final int vMargin = (int) (0.0149 * screenHeight);
        final int buttonHeight = (int) (0.0821 * screenHeight);

        // Slide menu layout
        LinearLayout.LayoutParams slideMenuLayoutParams =
                (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        // Header height is 8.99 percent of screen height, 172 px at 1920.
        slideMenuLayoutParams.height = (int) (0.0899 * screenHeight);
        slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

        // Slide menu back layout
        RelativeLayout.LayoutParams slideMenuImageViewParams =
                (RelativeLayout.LayoutParams) slideMenuImageView.getLayoutParams();
        // The back icon gets iconSmallMargin on both sides and a square box of iconSize.
        slideMenuImageViewParams.setMargins(iconSmallMargin, 0, iconSmallMargin, 0);
        slideMenuImageViewParams.width = iconSize;
        slideMenuImageViewParams.height = iconSize;
        slideMenuImageView.setLayoutParams(slideMenuImageViewParams);

        // Slide menu cart layout
        LinearLayout.LayoutParams slideMenuCartImageViewParams =
                (LinearLayout.LayoutParams) slideMenuCartImageView.getLayoutParams();
        // The cart icon is a square of iconSmallSize with only a right margin.
        slideMenuCartImageViewParams.setMargins(0, 0, iconSmallMargin, 0);
        slideMenuCartImageViewParams.width = iconSmallSize;
        slideMenuCartImageViewParams.height = iconSmallSize;
        slideMenuCartImageView.setLayoutParams(slideMenuCartImageViewParams);

        // Slide menu reset layout
        LinearLayout.LayoutParams slideMenuResetTextViewParams =
                (LinearLayout.LayoutParams) slideMenuResetTextView.getLayoutParams();
        slideMenuResetTextViewParams.setMargins(0, 0, iconSmallMargin, 0);
        slideMenuResetTextView.setLayoutParams(slideMenuResetTextViewParams);

        // Filter content layout
        RelativeLayout.LayoutParams filterContentLayoutParams =
                (RelativeLayout.LayoutParams) filterContentLayout.getLayoutParams();
        // Content is inset by iconSmallMargin on the left and right.
        filterContentLayoutParams.setMargins(iconSmallMargin, 0, iconSmallMargin, 0);
        filterContentLayout.setLayoutParams(filterContentLayoutParams);

        // Delivery layout
        LinearLayout.LayoutParams deliveryLayoutParams =
                (LinearLayout.LayoutParams) deliveryLayout.getLayoutParams();
        // Each filter row gets vMargin above and below; the online order and pickup rows repeat
        // this pattern.
        deliveryLayoutParams.setMargins(0, vMargin, 0, vMargin);
        deliveryLayout.setLayoutParams(deliveryLayoutParams);

        RelativeLayout.LayoutParams deliveryCheckBoxParams =
                (RelativeLayout.LayoutParams) deliveryCheckBox.getLayoutParams();
        // The checkbox's right margin is half of iconSmallMargin by integer division, so 39 gives
        // 19, and it is sized to iconSmallSize squared.
        deliveryCheckBoxParams.setMargins(0, 0, iconSmallMargin / 2, 0);
        deliveryCheckBoxParams.width = iconSmallSize;
        deliveryCheckBoxParams.height = iconSmallSize;
        deliveryCheckBox.setLayoutParams(deliveryCheckBoxParams);

        // Online Order layout
        LinearLayout.LayoutParams onlineOrderLayoutParams =
                (LinearLayout.LayoutParams) onlineOrderLayout.getLayoutParams();
        onlineOrderLayoutParams.setMargins(0, vMargin, 0, vMargin);
        onlineOrderLayout.setLayoutParams(onlineOrderLayoutParams);

        RelativeLayout.LayoutParams onlineOrderCheckBoxParams =
                (RelativeLayout.LayoutParams) onlineOrderCheckBox.getLayoutParams();
        onlineOrderCheckBoxParams.setMargins(0, 0, iconSmallMargin / 2, 0);
        onlineOrderCheckBoxParams.width = iconSmallSize;
        onlineOrderCheckBoxParams.height = iconSmallSize;
        onlineOrderCheckBox.setLayoutParams(onlineOrderCheckBoxParams);

        // Pickup layout
        LinearLayout.LayoutParams pickupLayoutParams =
                (LinearLayout.LayoutParams) pickupLayout.getLayoutParams();
        pickupLayoutParams.setMargins(0, vMargin, 0, vMargin);
        pickupLayout.setLayoutParams(pickupLayoutParams);

        RelativeLayout.LayoutParams pickupCheckBoxParams =
                (RelativeLayout.LayoutParams) pickupCheckBox.getLayoutParams();
        pickupCheckBoxParams.setMargins(0, 0, iconSmallMargin / 2, 0);
        pickupCheckBoxParams.width = iconSmallSize;
        pickupCheckBoxParams.height = iconSmallSize;
        pickupCheckBox.setLayoutParams(pickupCheckBoxParams);

        // Apply layout
        RelativeLayout.LayoutParams applyLayoutParams =
                (RelativeLayout.LayoutParams) applyLayout.getLayoutParams();
        // The apply bar is buttonHeight tall, 157 px at a height of 1920.
        applyLayoutParams.height = buttonHeight;
        applyLayout.setLayoutParams(applyLayoutParams);

        RelativeLayout.LayoutParams applyImageViewParams =
                (RelativeLayout.LayoutParams) applyImageView.getLayoutParams();
        // The apply icon gets only a left margin, matching the back icon's inset.
        applyImageViewParams.setMargins(iconSmallMargin, 0, 0, 0);
        applyImageViewParams.width = iconSmallSize;
        applyImageViewParams.height = iconSmallSize;
        applyImageView.setLayoutParams(applyImageViewParams);

        // All four clickable views route to onClick.
        slideMenuImageView.setOnClickListener(this);
        slideMenuCartImageView.setOnClickListener(this);
        slideMenuResetTextView.setOnClickListener(this);
        applyLayout.setOnClickListener(this);

        // Restores each box from its preference key; a key never saved reads false, so on a first
        // visit every box starts unticked.
        if (preferenceStore.preferences.getBoolean("filterDeliveryEnabled", false)) {
            deliveryCheckBox.setChecked(true);
        } else {
            deliveryCheckBox.setChecked(false);
        }
        if (preferenceStore.preferences.getBoolean("filterOnlineOrderEnabled", false)) {
            onlineOrderCheckBox.setChecked(true);
        } else {
            onlineOrderCheckBox.setChecked(false);
        }
        if (preferenceStore.preferences.getBoolean("filterPickupEnabled", false)) {
            pickupCheckBox.setChecked(true);
        } else {
            pickupCheckBox.setChecked(false);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; ids that match no branch do nothing.
        final int id = view.getId();
        if (id == R.id.slideMenuImageView) {
            // The header back icon behaves like the system back button.
            onBackPressed();
        } else if (id == R.id.slideMenuCartImageView) {

        } else if (id == R.id.slideMenuResetTextView) {
            // Check all filters
            deliveryCheckBox.setChecked(true);
            onlineOrderCheckBox.setChecked(true);
            pickupCheckBox.setChecked(true);
        } else if (id == R.id.applyLayout) {
            Context context = getBaseContext();
            if (context != null) {
                context = context.getApplicationContext();
            }
            if (context != null) {
                // Apply runs the same state check as onCreate and onPause, and a mismatch throws
                // before anything is saved, leaving the stored filters unchanged.
                VersionInfo versionInfo = SlotCache.checkState(context, 0);
                int expected = versionInfo.getExpectedState();
                int value = versionInfo.getActualState();
                if (value != expected) {
                    new ConfigHolder(value, expected, 4);
                    throw new InvalidStateException("-1285184089");
                }
            }
            // Save the filter selections
            if (deliveryCheckBox.isChecked()) {
                // Each box is written under the key onCreate reads, and commit writes
                // synchronously, so the values are stored before finish runs.
                preferenceStore.preferences.edit().putBoolean("filterDeliveryEnabled", true).commit();
            } else {
                preferenceStore.preferences.edit().putBoolean("filterDeliveryEnabled", false).commit();
            }
            if (onlineOrderCheckBox.isChecked()) {
                preferenceStore.preferences.edit().putBoolean("filterOnlineOrderEnabled", true).commit();
            } else {
                preferenceStore.preferences.edit().putBoolean("filterOnlineOrderEnabled", false).commit();
            }
            if (pickupCheckBox.isChecked()) {
                preferenceStore.preferences.edit().putBoolean("filterPickupEnabled", true).commit();
            } else {
                preferenceStore.preferences.edit().putBoolean("filterPickupEnabled", false).commit();
            }
            // Closes the screen; the new filter choices are passed on only through the
            // preferences.
            finish();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Only calls the superclass, so attaching the base context is unchanged.
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Plain delegation; the checks in this class reach their context through this method and
     * getApplicationContext.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        // Runs on every resource lookup, including those behind getString and setContentView, so a
        // mismatch throws from whichever call needed resources.
        CheckResult2 checkResult = SlotCache.checkResources(0);
        int expected = checkResult.getExpectedCode();
        if (checkResult.getActualCode() != expected) {
            new ArrayList<>().add(checkResult.getDetails());
            throw new InvalidStateException("349199732");
        }
        // The superclass resources are returned only after the codes match.
        return super.getResources();
    }

    @Override
    public void onPause() {
        // The check runs before super.onPause, so on a mismatch it throws and the superclass pause
        // is never reached.
        Context context = getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }
        if (context != null) {
            VersionInfo versionInfo = SlotCache.checkState(context, 0);
            int expected = versionInfo.getExpectedState();
            int value = versionInfo.getActualState();
            if (value != expected) {
                new ConfigHolder(value, expected, 4);
                throw new InvalidStateException("-628880813");
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resuming adds no check and only calls the superclass.
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so a checked throwable passes the compiler's rules;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
