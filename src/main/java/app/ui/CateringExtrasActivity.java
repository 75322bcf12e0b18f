/*
 * Drives a catering extras screen. onCreate runs a chain of SlotCache consistency checks, then
 * inflates the layout and sizes the header and button from the screen dimensions, and
 * loadSelectionFromIntent then loads the SelectionGroup from the launching intent. Item quantities
 * in that group are scaled by the integer stored under the "quantity" preference, and
 * updateQuantity keeps each group's selectedQuantity in step as items change before refreshing the
 * ExtrasAdapter. The add/update button validates each "group quantity" group against its scaled
 * minimum and maximum before returning the group and child position with RESULT_OK. Helpers are
 * resolved through ClassRegistry and invoked reflectively, and throwables in onCreate, onClick and
 * validateSelection are rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for editing the extras of one catering selection group. It shows every modifier group
 * expanded, scales quantities by the stored "quantity" multiplier, and returns the edited
 * SelectionGroup to the caller.
 */
public class CateringExtrasActivity extends BaseStoreActivity implements View.OnClickListener, ValueSetter {
    private RelativeLayout slideMenuLayout;
    private ImageView slideMenuImage;
    private ImageView slideMenuHome;
    private Button addItemButton;
    private TextView titleTextView;
    /**
     * Read from the "ChildPositionArg" extra (default 0) and handed back unchanged in the result
     * intent.
     */
    private int childPosition;
    private String groupName = "";
    private ExpandableListView cateringExtrasList;
    /**
     * Width and height captured in onCreate; they drive every layout ratio below and are also
     * passed to the adapter.
     */
    private int displayWidth;
    private int displayHeight;
    /**
     * The group being edited, or null when the intent carries none; applyQuantityMultiplier and
     * updateQuantity change its items in place.
     */
    private SelectionGroup routeDetail;
    private boolean isEditItem;
    private PreferenceStore preferenceStore;
    /**
     * Stays 0 until a non-empty "quantity" preference is parsed; an empty preference leaves the
     * previous value in place.
     */
    private int quantityMultiplier;
    /**
     * Created only when a SelectionGroup arrived, so it stays null otherwise.
     */
    private ExtrasAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so any Throwable, checked or not, leaves through
        // sneakyThrow.
        try {
            // Each check block below fetches the application context afresh, skips its check when
            // that context is null, and throws InvalidStateException when the reported actual
            // value differs from the expected one; all of them run before super.onCreate, so a
            // failure aborts creation before any view exists.
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                VersionInfo versionInfo = SlotCache.write(appContext, hashCode());
                int expected = versionInfo.expected();
                int actual = versionInfo.actual();
                if (actual != expected) {
                    new ConfigHolder(actual, expected, 128);
                    throw new InvalidStateException("-1152284371");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                VersionInfo versionInfo2 = SlotCache.verifyWithFlags(appContext, 0, 0);
                int expected = versionInfo2.expected();
                int actual = versionInfo2.actual();
                if (actual != expected) {
                    new ConfigHolder(actual, expected, 2);
                    throw new InvalidStateException("-1152284371");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                VersionInfo versionInfo3 = SlotCache.verifyWithKey(appContext, -1152284371);
                int expected = versionInfo3.expected();
                int actual = versionInfo3.actual();
                if (actual != expected) {
                    new ConfigHolder(actual, expected, 512);
                    throw new InvalidStateException("-1152284371");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                VersionInfo versionInfo4 = SlotCache.verifyWithKey(appContext, -1152284371);
                int expected = versionInfo4.expected();
                int actual = versionInfo4.actual();
                if (actual != expected) {
                    new ConfigHolder(actual, expected, 512);
                    throw new InvalidStateException("-1152284371");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            String str = "";
            if (appContext != null) {
                // Passes the number of the app's private files; on a mismatch the expected and
                // reported name lists are each joined with ", " and wrapped in parentheses, so
                // names a and b become "(a, b)", before the exception is thrown.
                FileListResult fileListResult = SlotCache.read(appContext, appContext.fileList().length);
                int expected = fileListResult.expected();
                if (fileListResult.actual() != expected) {
                    ArrayList arrayList = new ArrayList();
                    String str2 = "";
                    if (fileListResult.expectedNames() != null) {
                        Iterator<String> it = fileListResult.expectedNames().iterator();
                        while (it.hasNext()) {
                            str2 = str2 + ((Object) it.next());
                            if (it.hasNext()) {
                                str2 = str2 + ", ";
                            }
                        }
                    }
                    arrayList.add("(" + str2 + ")");
                    if (fileListResult.write() != null) {
                        Iterator<String> it2 = fileListResult.write().iterator();
                        while (it2.hasNext()) {
                            str = str + ((Object) it2.next());
                            if (it2.hasNext()) {
                                str = str + ", ";
                            }
                        }
                    }
                    arrayList.add("(" + str + ")");
                    throw new InvalidStateException("-1152284371");
                }
            }
            // Reached only after every check above passed.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_mmextra);
            this.preferenceStore = new PreferenceStore(this);
            this.displayWidth = this.screenWidth;
            this.displayHeight = getScreenHeight();
            String simpleName = getClass().getSimpleName();
            // Helper class resolved at runtime; only its construction is needed here
            try {
                ((Class) ClassRegistry.write((byte) KeyEvent.getModifierMetaStateMask() + 6,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22,
                        (char) (19485 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                        .getDeclaredConstructor(Context.class, ValueSetter.class, String.class)
                        .newInstance(this, this, simpleName);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the target in one whose cause is the
                // original, so unwrapping rethrows the target's own failure; a throwable with no
                // cause, such as a failed lookup, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            this.slideMenuImage = (ImageView) findViewById(R.id.slideMenuImageView);
            this.titleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
            findViewById(R.id.slideMenuCartImageView);
            findViewById(R.id.slideMenuResetTextView);
            findViewById(R.id.slideMenuFilterImageView);
            this.slideMenuHome = (ImageView) findViewById(R.id.slideMenuHomeImageView);
            this.cateringExtrasList = (ExpandableListView) findViewById(R.id.cateringExtrasRecyclerView);
            this.addItemButton = (Button) findViewById(R.id.addItemButtonTextView);
            this.slideMenuImage.setVisibility(View.GONE);
            this.slideMenuHome.setVisibility(View.VISIBLE);
            // With the letter-spacing resource flag set, the title is stretched horizontally by a
            // factor of 1.2.
            if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
                this.titleTextView.setTextScaleX(1.2f);
            }
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The field is read with a null receiver, so it must be static; its value is passed
            // with the title and button to the styling helper below.
            Object viewStyle = ((Class) ClassRegistry.write(
                    6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 41,
                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 38684)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] styledViews = {this.titleTextView, this.addItemButton};
            try {
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassRegistry.write(5 - TextUtils.getOffsetBefore("", 0),
                        42 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1),
                        (char) (Gravity.getAbsoluteGravity(0, 0) + 38684)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, this, viewStyle, styledViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            double height = this.displayHeight;
            double width = this.displayWidth;
            // All sizes are fractions of the screen; for a 1080 x 1920 display the margin is
            // (int)39.96 = 39, the slide image 66, the home icon 93 and the button height 157
            // pixels.
            int margin = (int) (0.037d * width);
            int imageSize = (int) (0.0617d * width);
            int homeSize = (int) (0.0864d * width);
            int buttonHeight = (int) (height * 0.0821d);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.slideMenuLayout.getLayoutParams();
            // The header bar takes 8.99% of the height, 172 pixels on a 1920-pixel screen.
            layoutParams.height = (int) (0.0899d * height);
            this.slideMenuLayout.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.slideMenuImage.getLayoutParams();
            layoutParams2.setMargins(margin, 0, margin, 0);
            layoutParams2.width = imageSize;
            layoutParams2.height = imageSize;
            this.slideMenuImage.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.slideMenuHome.getLayoutParams();
            layoutParams3.setMargins(margin, 0, margin, 0);
            layoutParams3.width = homeSize;
            layoutParams3.height = homeSize;
            this.slideMenuHome.setLayoutParams(layoutParams3);
            // Gives the home button initial focus.
            this.slideMenuHome.requestFocus();
            String homeVoiceNote = getResources().getString(R.string.ada_voice_note_for_home);
            // Accessibility description for the home button
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassRegistry.write((ViewConfiguration.getTouchSlop() >> 8) + 5,
                        48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (char) ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, this.slideMenuHome, homeVoiceNote, "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.addItemButton.getLayoutParams();
            layoutParams4.height = buttonHeight;
            this.addItemButton.setLayoutParams(layoutParams4);
            // Both buttons route to onClick, which tells them apart by view id.
            this.slideMenuHome.setOnClickListener(this);
            this.addItemButton.setOnClickListener(this);
            // Must run last because it writes into titleTextView, addItemButton and
            // cateringExtrasList, which are only looked up above.
            loadSelectionFromIntent();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads the group, child position and edit flag from the launching intent. When no SelectionGroup
     * arrives, the title, the list and the adapter stay unset.
     */
    private void loadSelectionFromIntent() {
        if (getIntent() != null) {
            // Null when the extra is absent; any other serializable type under this key fails the
            // cast.
            this.routeDetail = (SelectionGroup) getIntent().getSerializableExtra("selection_group_items");
            getIntent().getSerializableExtra("store_arg");
            this.childPosition = getIntent().getIntExtra("ChildPositionArg", 0);
            this.isEditItem = getIntent().getBooleanExtra("isEditItem", false);
        }
        SelectionGroup shipment = this.routeDetail;
        if (shipment != null) {
            this.groupName = shipment.name;
            this.titleTextView.setText(this.groupName);
            // In edit mode the stored quantities are scaled again only when
            // EditFlags.quantityUpdated is set, while a new item is always scaled; in both cases
            // the multiplier is loaded first so scaling uses the current preference.
            if (this.isEditItem) {
                loadQuantityMultiplier();
                if (EditFlags.quantityUpdated) {
                    applyQuantityMultiplier();
                }
                // Edit mode relabels the button as an update action.
                this.addItemButton.setText(getString(R.string.update_item_button_text));
            } else {
                loadQuantityMultiplier();
                applyQuantityMultiplier();
            }
            // The adapter works on the same selectionGroups list that routeDetail holds.
            this.adapter = new ExtrasAdapter(this, this.routeDetail.selectionGroups, this.displayWidth, this.displayHeight);
            this.cateringExtrasList.setAdapter(this.adapter);
            ExtrasAdapter modifierListAdapter = this.adapter;
            if (modifierListAdapter != null) {
                int groupCount = modifierListAdapter.getGroupCount();
                // Counts from 1 to groupCount and expands index i - 1, so three groups expand 0, 1
                // and 2.
                for (int i = 1; i <= groupCount; i++) {
                    this.cateringExtrasList.expandGroup(i - 1);
                }
            }
            // Groups stay expanded; clicks on group headers are consumed
            this.cateringExtrasList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                    // Returning true marks the click as handled, so the list never collapses a
                    // group.
                    return true;
                }
            });
        }
    }

    /**
     * Multiplies each positive sub-item quantity by quantityMultiplier and adds the scaled values
     * to the group's selectedQuantity; a multiplier of 0 or less leaves everything as it was.
     */
    private void applyQuantityMultiplier() {
        if (this.quantityMultiplier > 0) {
            for (int i = 0; i < this.routeDetail.selectionGroups.size(); i++) {
                for (int i2 = 0; i2 < this.routeDetail.selectionGroups.get(i).subItems.size(); i2++) {
                    // An item counts only if its rounded quantity is above zero: "0.4" rounds to 0
                    // and is skipped, while "1.5" rounds to 2 and is scaled.
                    if (Math.round(Float.parseFloat(this.routeDetail.selectionGroups.get(i).subItems.get(i2).quantity)) > 0) {
                        // The unrounded value is multiplied before rounding, so "1.5" with a
                        // multiplier of 3 gives round(4.5) = 5, stored as "5".
                        int round = Math.round(Float.parseFloat(this.routeDetail.selectionGroups.get(i).subItems.get(i2).quantity) * this.quantityMultiplier);
                        this.routeDetail.selectionGroups.get(i).subItems.get(i2).quantity = String.valueOf(round);
                        Shipment shipment = this.routeDetail.selectionGroups.get(i);
                        // Adds onto whatever selectedQuantity already holds; the total is not
                        // reset first.
                        shipment.selectedQuantity += round;
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the preference store on the application context and parses "quantity" as an integer
     * into quantityMultiplier; a missing or empty value returns without touching the field.
     */
    private void loadQuantityMultiplier() {
        String storedQuantity;
        this.preferenceStore = new PreferenceStore(getApplicationContext());
        if (this.preferenceStore.preferences.getString("quantity", "") == null || (storedQuantity = this.preferenceStore.preferences.getString("quantity", "")) == null || storedQuantity.equals("")) {
            return;
        }
        // A non-integer string such as "2.5" makes parseInt throw NumberFormatException, which
        // propagates to the caller.
        this.quantityMultiplier = Integer.parseInt(this.preferenceStore.preferences.getString("quantity", ""));
    }

    /**
     * Checks each "group quantity" group against its min and max scaled by the multiplier, shows a
     * message and returns false at the first group out of range, and otherwise returns whether any
     * such group had a positive item.
     */
    private boolean validateSelection() {
        try {
            String message;
            // Reloads the multiplier so the bounds use the latest preference; if none is stored
            // and none was loaded earlier, it is 0 and both bounds become 0.
            loadQuantityMultiplier();
            boolean hasItems = false;
            try {
                JSONObject itemsObject = new JSONObject();
                if (this.routeDetail != null && this.routeDetail.selectionGroups != null && !this.routeDetail.selectionGroups.isEmpty()) {
                    JSONArray itemsArray = new JSONArray();
                    for (Shipment shipment : this.routeDetail.selectionGroups) {
                        int parsedMax;
                        try {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // The helper turns the maxQuantity string into an Integer, which is
                            // unboxed here.
                            parsedMax = (Integer) ((Class) ClassRegistry.write(5 - View.MeasureSpec.getSize(0),
                                    TextUtils.getTrimmedLength("") + 42,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 38683)))
                                    .getMethod("write", String.class).invoke(null, shipment.maxQuantity);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Both bounds scale with the multiplier: max "3", min "1" and multiplier 2
                        // give an allowed range of 2 to 6.
                        int maxAllowed = parsedMax * this.quantityMultiplier;
                        int parsedMin;
                        try {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            parsedMin = (Integer) ((Class) ClassRegistry.write(5 - TextUtils.getCapsMode("", 0, 0),
                                    (android.os.Process.myPid() >> 22) + 42,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 38683)))
                                    .getMethod("write", String.class).invoke(null, shipment.minQuantity);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int minRequired = parsedMin * this.quantityMultiplier;
                        // Only this input type, matched case-insensitively, is checked; groups of
                        // any other type add no items and never set hasItems.
                        if (shipment.inputType.equalsIgnoreCase("group quantity")) {
                            int selectedTotal = 0;
                            for (ItemOption item2 : shipment.subItems) {
                                // Quantities are rounded before summing, so items "1.4" and "2.6"
                                // count as 1 and 3 for a total of 4.
                                if (Math.round(Float.parseFloat(item2.quantity)) > 0) {
                                    JSONObject itemObject = new JSONObject();
                                    itemObject.put("itemId", item2.id);
                                    itemObject.put("quantity", Math.round(Float.parseFloat(item2.quantity)));
                                    itemsArray.put(itemObject);
                                    hasItems = true;
                                    selectedTotal += Math.round(Float.parseFloat(item2.quantity));
                                }
                            }
                            // Both bounds are inclusive, so with the range 2 to 6 totals of 2 and
                            // 6 pass.
                            if (selectedTotal >= minRequired && selectedTotal <= maxAllowed) {
                                continue;
                            }
                            // A total below the minimum names the scaled minimum; any other
                            // failure names the scaled maximum, so a total of 7 in range 2 to 6
                            // reports maximum 6.
                            if (selectedTotal < minRequired) {
                                message = "Please select minimum " + minRequired + "  quantity for " + shipment.name;
                            } else {
                                message = "Please select maximum " + maxAllowed + "  quantity for " + shipment.name;
                            }
                            // Shows the message through a helper that receives this activity as
                            // its context.
                            try {
                                ((Class) ClassRegistry.write(ExpandableListView.getPackedPositionGroup(0L) + 5,
                                        42 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (38684 - Color.blue(0))))
                                        .getMethod("MediaMetadataCompat", Context.class, String.class)
                                        .invoke(null, this, message);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            return false;
                        }
                    }
                    if (itemsArray.length() > 0) {
                        itemsObject.put("items", itemsArray);
                    }
                    // True only when at least one positive item exists in a "group quantity" group
                    // and every such group is in range.
                    return hasItems;
                }
                // A null routeDetail, or a null or empty group list, counts as nothing selected.
                return false;
            } catch (JSONException e) {
                e.printStackTrace();
                // A JSON failure still returns whatever hasItems had reached at that point.
                return hasItems;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                ContextCheckResult contextCheckResult = SlotCache.verifyManifest(new ManifestVerifier(appContext), 0);
                int expected = contextCheckResult.expected();
                if (contextCheckResult.actual() != expected) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(contextCheckResult.read());
                    throw new InvalidStateException("-67274171");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                VersionInfo versionInfo = SlotCache.verifyContext(appContext, 0);
                int expected = versionInfo.expected();
                int actual = versionInfo.actual();
                if (actual != expected) {
                    new ConfigHolder(actual, expected, 4);
                    throw new InvalidStateException("-67274171");
                }
            }
            // Unlike the two checks above, this one needs no context, so it runs even when the
            // application context is null.
            CheckResult checkResult = SlotCache.verifyEnvironment(0);
            int expected = checkResult.expected();
            if (checkResult.actual() != expected) {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(checkResult.write());
                throw new InvalidStateException("-67274171");
            }
            int id = view.getId();
            if (id == R.id.slideMenuHomeImageView) {
                // The home button hands this activity to a helper and returns without building a
                // result.
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ClassRegistry.write(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41,
                            (char) (38684 - TextUtils.getCapsMode("", 0, 0))))
                            .getMethod("write", Activity.class).invoke(null, this);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Clicks from any other view are ignored.
            if (id != R.id.addItemButtonTextView) {
                return;
            }
            // The result intent is built before validation, so a failed check simply discards it.
            Intent intent = new Intent();
            if (this.routeDetail != null) {
                intent.putExtra("selection_group_items", this.routeDetail);
            }
            // The child position is always returned, even when no SelectionGroup is attached.
            intent.putExtra("ChildPositionArg", this.childPosition);
            // The screen closes with RESULT_OK only when validation passes. Otherwise it
            // stays open with the message shown.
            if (validateSelection()) {
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Errors from the helper constructed in onCreate are ignored.
     */
    @Override // app.ui.ValueSetter
    public final void onError(Object obj, String str) {
    }

    /**
     * A success callback only triggers the environment check, which throws InvalidStateException
     * on a mismatch.
     */
    @Override // app.ui.ValueSetter
    public final <T> void onSuccess(T t, String str) {
        CheckResult checkResult = SlotCache.verifyEnvironment(0);
        int expected = checkResult.expected();
        if (checkResult.actual() != expected) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(checkResult.write());
            throw new InvalidStateException("-1447187290");
        }
    }

    /**
     * Updates one item's quantity and its group's selectedQuantity, refusing an addition that
     * would push the group's total above its maximum times the multiplier, then refreshes the
     * list.
     */
    public final void updateQuantity(int groupPosition, int itemPosition, int quantity, String action, int multiplier, int delta) {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            VersionInfo versionInfo = SlotCache.verifyWithKey(appContext, 176143368);
            int expected = versionInfo.expected();
            int actual = versionInfo.actual();
            if (actual != expected) {
                new ConfigHolder(actual, expected, 512);
                throw new InvalidStateException("176143368");
            }
        }
        ArrayList arrayList = new ArrayList();
        int total = 0;
        // For an add, the total is the sum of the group's current rounded quantities plus delta,
        // so the proposed change is included before the cap is checked.
        if (action.equalsIgnoreCase("add")) {
            for (int i = 0; i < this.routeDetail.selectionGroups.get(groupPosition).subItems.size(); i++) {
                total += Math.round(Float.parseFloat(this.routeDetail.selectionGroups.get(groupPosition).subItems.get(i).quantity));
            }
            total += delta;
        }
        String quantityText = String.valueOf(quantity);
        // Saved before any change; the removal branch subtracts delta from this value.
        int previousTotal = this.routeDetail.selectionGroups.get(groupPosition).selectedQuantity;
        System.out.println("the max qty A is " + previousTotal + " " + quantity + " " + delta);
        // This branch needs the exact string "add"; any other action, including other letter
        // cases, takes the removal branch below.
        if (action.equals("add")) {
            // Example: maxQuantity "4" with multiplier 2 caps the group at 8; items at 3 and 4
            // plus a delta of 2 give 9, so selectedQuantity becomes 7 and the item keeps its old
            // quantity.
            if (total > Math.round(Float.parseFloat(this.routeDetail.selectionGroups.get(groupPosition).maxQuantity)) * multiplier) {
                this.routeDetail.selectionGroups.get(groupPosition).selectedQuantity = total - delta;
            } else {
                this.routeDetail.selectionGroups.get(groupPosition).selectedQuantity = total;
                this.routeDetail.selectionGroups.get(groupPosition).subItems.get(itemPosition).quantity = quantityText;
            }
        } else {
            // A removal is applied unconditionally; there is no check against the minimum here.
            this.routeDetail.selectionGroups.get(groupPosition).subItems.get(itemPosition).quantity = quantityText;
            this.routeDetail.selectionGroups.get(groupPosition).selectedQuantity = previousTotal - delta;
        }
        System.out.println("the max qty C is " + this.routeDetail.selectionGroups.get(groupPosition).selectedQuantity);
        // adapter is set only when a SelectionGroup arrived, and it must be refreshed so the list
        // shows the new values.
        this.adapter.notifyDataSetChanged();
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override // android.content.ContextWrapper
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override // android.content.ContextWrapper
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        // The environment check runs before super.onResume, so a mismatch throws before the
        // activity resumes.
        CheckResult checkResult = SlotCache.verifyEnvironment(0);
        int expected = checkResult.expected();
        if (checkResult.actual() != expected) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(checkResult.write());
            throw new InvalidStateException("1470262564");
        }
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns this cast into a no-op and T is inferred as RuntimeException at the
        // call sites, so a checked throwable leaves unchanged; the RuntimeException return type
        // lets callers write throw sneakyThrow(t) and satisfy the compiler.
        throw (T) thrown;
    }
}
