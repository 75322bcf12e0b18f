/*
 * Shows a searchable list of store locations taken from the launching intent, and saves the chosen
 * store to shared preferences before going back. onCreate first runs three integrity checks that
 * abort start-up on any mismatch, then inflates the layout, sizes views from screen dimensions
 * saved in preferences, and wires up the list adapter. Two helper listeners share the
 * package-private search field, clear icon and adapter: the text watcher filters the adapter and
 * the click listener empties the field. An adapter data observer switches between the list and a
 * no-location message whenever the adapter reports a full change.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StoreLocationActivity extends BaseStoreActivity implements StoreListAdapter.OnStoreClickListener {
    private RecyclerView locationRecyclerView;
    private TextView titleTextView;
    private RelativeLayout slideMenuLayout;
    private ImageView slideMenuImageView, slideMenuHomeImageView;
    private PreferenceStore preferenceStore;
    private RelativeLayout locationFilterLayout, searchLayout;
    /**
     * Package-private so SearchTextWatcher2 and ClearSearchClickListener2 can reach these views
     * and the adapter directly.
     */
    EditText locationSearchEditText;
    ImageView clearSearchImageView;
    /**
     * Starts as an empty list, then is replaced by the intent's storeData extra, which may be
     * null.
     */
    private List<StoreItem> storeItems;
    StoreListAdapter adapter;
    /**
     * Read from preferences in onCreate with a default of 0, and every size and margin is a
     * fraction of them, so with a zero value those sizes come out as 0.
     */
    private int screenWidth, screenHeight;
    private TextView noLocationFoundTextView;

    /**
     * Only the no-argument onChanged is overridden, so item-range notifications leave visibility
     * unchanged. An adapter with no items shows the message and hides the list, and one with items
     * does the reverse.
     */
    private RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public final void onChanged() {
            final RecyclerView.Adapter<?> adapter = StoreLocationActivity.getRecyclerView(StoreLocationActivity.this).getAdapter();
            // With a null adapter, visibility is left as it is.
            if (adapter != null) {
                if (adapter.getItemCount() == 0) {
                    StoreLocationActivity.this.noLocationFoundTextView.setText(StoreLocationActivity.this.getString(R.string.no_location_found_text));
                    StoreLocationActivity.this.noLocationFoundTextView.setVisibility(View.VISIBLE);
                    StoreLocationActivity.getRecyclerView(StoreLocationActivity.this).setVisibility(View.GONE);
                    return;
                }
                StoreLocationActivity.this.noLocationFoundTextView.setVisibility(View.GONE);
                StoreLocationActivity.getRecyclerView(StoreLocationActivity.this).setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Static accessor that the anonymous observer uses to reach the private list view.
     */
    static RecyclerView getRecyclerView(StoreLocationActivity storeLocationActivity) {
        return storeLocationActivity.locationRecyclerView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Any throwable from the body, including checked ones from the reflective calls, is passed
        // unchanged to rethrowUnchecked at the end.
        try {
            // Integrity checks; any mismatch aborts start-up.
            Context baseContext = getBaseContext();
            // Each check is skipped when there is no base context or application context.
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // When the expected and actual values differ, a report is built from the pair and
                // a constant that differs per check (128 here, 512 for the key check), and
                // start-up ends with an exception.
                CheckResult instanceResult = IntegrityCheck.runInstanceCheck(applicationContext, hashCode());
                int expected = instanceResult.getExpected();
                int actual = instanceResult.getActual();
                if (actual != expected) {
                    new IntegrityReport(actual, expected, 128);
                    throw new IntegrityException("865823762");
                }
            }
            // The context is read again before each check instead of being reused.
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult keyResult = IntegrityCheck.runKeyCheck(applicationContext, 865823762);
                int expected = keyResult.getExpected();
                int actual = keyResult.getActual();
                if (actual != expected) {
                    new IntegrityReport(actual, expected, 512);
                    throw new IntegrityException("865823762");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // This check is given the number of files in the app's private storage.
                FileCheckResult fileResult = IntegrityCheck.runFileCheck(applicationContext, applicationContext.fileList().length);
                int expected = fileResult.getExpected();
                if (fileResult.getActual() != expected) {
                    // On mismatch, each entry list is joined with comma separators and wrapped in
                    // parentheses, so [a, b] gives "(a, b)" and a null list gives "()".
                    List<String> details = new ArrayList<>();
                    String expectedEntries = "";
                    if (fileResult.getExpectedEntries() != null) {
                        Iterator<String> iterator = fileResult.getExpectedEntries().iterator();
                        while (iterator.hasNext()) {
                            expectedEntries += iterator.next();
                            if (iterator.hasNext()) {
                                expectedEntries += ", ";
                            }
                        }
                    }
                    details.add("(" + expectedEntries + ")");
                    String actualEntries = "";
                    if (fileResult.getActualEntries() != null) {
                        Iterator<String> iterator = fileResult.getActualEntries().iterator();
                        while (iterator.hasNext()) {
                            actualEntries += iterator.next();
                            if (iterator.hasNext()) {
                                actualEntries += ", ";
                            }
                        }
                    }
                    details.add("(" + actualEntries + ")");
                    throw new IntegrityException("865823762");
                }
            }
            // super.onCreate runs only after all three checks pass, so a failed check throws
            // before any layout is set.
            super.onCreate(bundle);
            setContentView(R.layout.activity_zipline_store_list);
            preferenceStore = new PreferenceStore(this);
            // Screen size in pixels as stored in preferences, or 0 if it was never saved.
            screenWidth = preferenceStore.preferences.getInt("ScreenWidth", 0);
            screenHeight = preferenceStore.preferences.getInt("ScreenHeight", 0);
            // Casting truncates. On a 1080-pixel-wide screen, sideMargin is 39, clearIconSize 53,
            // smallMargin 13 and iconSize 93. On a 1920-pixel-tall screen, verticalMargin is 14
            // and headerHeight 172.
            int sideMargin = (int) (0.0370d * screenWidth);
            int clearIconSize = (int) (0.0494d * screenWidth);
            int smallMargin = (int) (0.0123d * screenWidth);
            int iconSize = (int) (0.0864d * screenWidth);
            int verticalMargin = (int) (0.0075d * screenHeight);
            int headerHeight = (int) (0.0899d * screenHeight);
            storeItems = new ArrayList();
            slideMenuLayout = findViewById(R.id.slideMenuLayout);
            slideMenuImageView = findViewById(R.id.slideMenuImageView);
            titleTextView = findViewById(R.id.slideMenuTitleTextView);
            // These lookups discard their results, so the views they find keep their layout
            // settings unchanged.
            findViewById(R.id.slideMenuCartImageView);
            findViewById(R.id.slideMenuResetTextView);
            findViewById(R.id.slideMenuFilterImageView);
            slideMenuHomeImageView = findViewById(R.id.slideMenuHomeImageView);
            findViewById(R.id.ziplineStoreListParentLinearLayout);
            findViewById(R.id.locationOptionsLinearLayout);
            locationFilterLayout = findViewById(R.id.locationFilterRelativeLayout);
            searchLayout = findViewById(R.id.searchLayout);
            locationSearchEditText = findViewById(R.id.locationSearchEditText);
            clearSearchImageView = findViewById(R.id.clearSearchImageView);
            locationRecyclerView = findViewById(R.id.locationRecyclerView);
            noLocationFoundTextView = findViewById(R.id.noLocationFoundTextView);
            titleTextView.setText(getString(R.string.zipline_store_location_page_title_text));
            titleTextView.setTextColor(getResources().getColor(R.color.primary_color));
            // The menu and home icons are hidden here, yet the home icon is still sized further
            // down.
            slideMenuImageView.setVisibility(View.GONE);
            slideMenuHomeImageView.setVisibility(View.GONE);
            // Resolves a helper class at run time and calls its static read(Context, String, View[]) on the given views.
            Object titleArgument = ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    46 - TextUtils.lastIndexOf("", '0', 0),
                    (char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1)))
                    .getField("MediaBrowserCompat$ItemReceiver").get(null);
            // Only the title view is passed to the helper with this first value.
            View[] titleViews = {titleTextView};
            // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
            // to surface the original error, and a throwable with no cause is rethrown as it is.
            try {
                ((Class<?>) ClassResolver.resolve(6 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                        47 - (Process.myPid() >> 22),
                        (char) (Long.signum(Process.getElapsedCpuTime()) - 1)))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, this, titleArgument, titleViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object searchArgument = ((Class<?>) ClassResolver.resolve(4 - Process.getGidForName(""),
                    47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                    .getField("MediaMetadataCompat").get(null);
            // The second call follows the same pattern for the search field and the no-location
            // message.
            View[] searchViews = {locationSearchEditText, noLocationFoundTextView};
            try {
                ((Class<?>) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, this, searchArgument, searchViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Each cast requires the view's parent to be that layout type, or a ClassCastException
            // ends onCreate.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            layoutParams.height = headerHeight;
            slideMenuLayout.setLayoutParams(layoutParams);
            layoutParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
            layoutParams.setMargins(sideMargin, 0, sideMargin, 0);
            layoutParams.width = iconSize;
            layoutParams.height = iconSize;
            slideMenuHomeImageView.setLayoutParams(layoutParams);
            // Top and bottom padding are twice verticalMargin, for example 28 pixels on a
            // 1920-pixel-tall screen.
            locationFilterLayout.setPadding(smallMargin, verticalMargin * 2, smallMargin, verticalMargin * 2);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) locationRecyclerView.getLayoutParams();
            layoutParams2.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
            locationRecyclerView.setLayoutParams(layoutParams2);
            locationRecyclerView.addItemDecoration(new DottedDividerDecoration(this));
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
            layoutParams3.setMargins(sideMargin, 0, 0, 0);
            layoutParams3.height = iconSize;
            searchLayout.setLayoutParams(layoutParams3);
            layoutParams3 = (RelativeLayout.LayoutParams) locationSearchEditText.getLayoutParams();
            layoutParams3.setMargins(smallMargin, verticalMargin, 0, verticalMargin);
            locationSearchEditText.setLayoutParams(layoutParams3);
            // A fixed 60-pixel right padding, unlike the screen-scaled values around it.
            locationSearchEditText.setPadding(0, 0, 60, 0);
            layoutParams3 = (RelativeLayout.LayoutParams) clearSearchImageView.getLayoutParams();
            layoutParams3.setMargins(smallMargin, 0, smallMargin, 0);
            layoutParams3.width = clearIconSize;
            layoutParams3.height = clearIconSize;
            clearSearchImageView.setLayoutParams(layoutParams3);
            // getSerializableExtra returns null when the extra is absent, and that null replaces
            // the empty list and is passed to the adapter as it is.
            if (getIntent() != null) {
                storeItems = (List) getIntent().getSerializableExtra("storeData");
            }
            adapter = new StoreListAdapter(this, storeItems, screenWidth, screenHeight, this);
            locationRecyclerView.setAdapter(adapter);
            locationRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            // The observer is registered on the adapter itself, after setAdapter, so later full
            // changes from filtering update the empty message.
            adapter.registerAdapterDataObserver(observer);
            // Initial visibility is set here directly, because registering the observer does not
            // call onChanged.
            if (storeItems == null || storeItems.size() <= 0) {
                noLocationFoundTextView.setVisibility(View.VISIBLE);
                locationRecyclerView.setVisibility(View.GONE);
            } else {
                locationRecyclerView.setVisibility(View.VISIBLE);
                noLocationFoundTextView.setVisibility(View.GONE);
            }
            // The listeners are attached last, once the adapter exists, because the watcher
            // filters it on every edit.
            locationSearchEditText.addTextChangedListener(new SearchTextWatcher2(this));
            clearSearchImageView.setOnClickListener(new ClearSearchClickListener2(this));
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw is never reached and only lets the
            // catch block end without a return.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onStoreClick(StoreItem storeItem) {
        // A null item is ignored and the activity stays open.
        if (storeItem != null) {
            // The address is name, city and zip joined with a comma and a space, for example
            // "Downtown, Springfield, 12345".
            String address = new StringBuilder().append(storeItem.storeName).append(", ").append(storeItem.city).append(", ")
                    .append(storeItem.zip).toString();
            // Each key is written through its own synchronous commit, and the numeric id and
            // coordinates are stored as strings.
            preferenceStore.preferences.edit().putString("storecode", storeItem.storeCode).commit();
            preferenceStore.preferences.edit().putString("storeAddress", address).commit();
            preferenceStore.preferences.edit().putString("storeid", String.valueOf(storeItem.storeId)).commit();
            preferenceStore.preferences.edit().putString("storelati", String.valueOf(storeItem.latitude)).commit();
            preferenceStore.preferences.edit().putString("storelong", String.valueOf(storeItem.longitude)).commit();
            // Leaves the screen only after all five values are committed.
            onBackPressed();
        }
    }

    /**
     * These overrides only delegate to the superclass.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged while callers need no throws clause.
        throw (T) thrown;
    }
}
