/*
 * Shows the user's favorite stores in a RecyclerView and lets them open a store's basket from that
 * list. A presenter object is built by reflection with this activity as its callback; the replies
 * come back through onSuccess and onError, which pick a handler by tag. The basket flow runs
 * handleBasketResult, then a presenter request for the store, then handleStoreResult, which starts
 * a StoreTask and keeps it in loadTask. When that task finishes or is cancelled, loadTask is
 * cleared and openBasket starts the checkout screen, but only once loadTask is null. The lifecycle
 * methods, the result handlers, hideLoading and openBasket first compare expected and actual
 * values from SlotCache and throw InvalidStateException when they differ. The loading indicator is
 * storeDialog when isDesign1Enabled and isNewLayout are both true, and a ProgressDialog otherwise.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.AccountParser;
import app.ui.Account;
import app.ui.ApiService;
import app.ui.BaseStoreActivity;
import app.ui.CheckResult;
import app.ui.CheckResult2;
import app.ui.CheckoutFragment;
import app.ui.ConfigHolder;
import app.ui.FavoriteStoreAdapter;
import app.ui.FileListResult;
import app.ui.InvalidStateException;
import app.ui.LinkedQueue;
import app.ui.ManifestVerifier;
import app.ui.PreferenceStore;
import app.ui.ReflectionLoader;
import app.ui.SlotCache;
import app.ui.Store;
import app.ui.ValueSetter;
import app.ui.VersionInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class represents UI structure of Favorites
 */
public class FavoriteStoreActivity extends BaseStoreActivity implements ValueSetter, View.OnClickListener {

    /**
     * This is the same list object that is handed to FavoriteStoreAdapter in onCreate.
     * handleFavoritesResult clears and refills it in place and then notifies the adapter, so
     * assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<Account> storeList;
    /**
     * This header bar gets its height from the screen height in onCreate, and the cast used there
     * requires its parent to be a LinearLayout.
     */
    private RelativeLayout menuLayout;
    private ImageView menuImage, homeImageView;
    /**
     * Non-null while a StoreTask is pending. openBasket does nothing until this is null, and
     * onDestroy cancels the task through it.
     */
    private AsyncTask<?, ?, ?> loadTask;
    /**
     * Screen size in pixels, read once in onCreate; it sizes the header and is passed to the
     * adapter.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Its preferences receive the BasketID, basketCost and StoreId values written in
     * handleBasketResult.
     */
    private PreferenceStore prefs;
    private TextView titleText;
    /**
     * Holds the vendorid from the latest basket response. It is written to preferences and passed
     * as the storeId extra by openBasket.
     */
    private String storeId;
    private FavoriteStoreAdapter adapter;
    /**
     * When both flags are true, showLoading, hideLoading and handleStoreResult use storeDialog;
     * otherwise they use a ProgressDialog. isNewLayout comes from a reflective call and
     * isDesign1Enabled from a boolean resource.
     */
    private boolean isNewLayout, isDesign1Enabled;
    /**
     * Obtained by reflection in onCreate. showLoading and hideLoading check it for null, but
     * handleStoreResult dismisses it directly.
     */
    private Dialog storeDialog;
    /**
     * Filled by StoreTask.onPostExecute with the fetched store and sent as the store extra by
     * openBasket; it can still be null when the checkout screen is started.
     */
    Store store;
    /**
     * A new ProgressDialog is made on each showLoading call in the non-design path. hideLoading
     * sets this back to null only if the dialog was showing.
     */
    private ProgressDialog loadingDialog;
    /**
     * Built by reflection with this activity as both the Context and the ValueSetter, plus the
     * simple class name. Requests are made by invoking methods on this object, and replies return
     * through onSuccess and onError.
     */
    public Object presenter;
    RecyclerView favoritesList;
    TextView noFavoritesText;

    /**
     * Switches between the empty-state text and the list whenever the adapter reports a full data
     * change. For example, 0 items shows noFavoritesText and hides the list; 3 items does the
     * reverse. Only onChanged is overridden, so item-range notifications leave the visibility as
     * it is.
     */
    private RecyclerView.AdapterDataObserver observer =
            new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // Skips the toggle if the list has no adapter attached.
                    if (favoritesList.getAdapter() != null) {
                        if (favoritesList.getAdapter().getItemCount() == 0) {
                            noFavoritesText.setVisibility(View.VISIBLE);
                            favoritesList.setVisibility(View.GONE);
                        } else {
                            noFavoritesText.setVisibility(View.GONE);
                            favoritesList.setVisibility(View.VISIBLE);
                        }
                    }
                }
            };


    /**
     * Runs integrity checks before super.onCreate, then inflates the layout, builds the presenter,
     * sizes and styles the header, and requests the favorites if the device is online. It ends by
     * attaching the adapter and its observer.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body is wrapped so that any Throwable, including checked exceptions from
        // reflection, passes unchanged through rethrowUnchecked.
        try {
            // Each check below runs only when an application context exists; with no context it is
            // skipped, not failed.
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // The check passes if SlotCache.verifyState, given this instance's hashCode,
                // returns equal expected and actual values; a mismatch aborts onCreate before the
                // layout is set.
                VersionInfo stateResult = SlotCache.verifyState(appContext, hashCode());
                int expected = stateResult.getExpected();
                int actual = stateResult.getActual();
                if (actual != expected) {
                    new ConfigHolder(actual, expected, 128);
                    throw new InvalidStateException("-2068376778");
                }
            }
            // The signature check follows the same expected-versus-actual pattern, with a mismatch
            // throwing the same code as the state check.
            Context signatureBaseContext = getBaseContext();
            Context signatureContext = signatureBaseContext != null ? signatureBaseContext.getApplicationContext() : null;
            if (signatureContext != null) {
                VersionInfo signatureResult = SlotCache.verifySignature(signatureContext, 0);
                int expected = signatureResult.getExpected();
                int actual = signatureResult.getActual();
                if (actual != expected) {
                    new ConfigHolder(actual, expected, 4);
                    throw new InvalidStateException("-2068376778");
                }
            }
            // The check is given the current count of the app's private files, so adding or
            // removing a file in the app's files directory can change the result.
            Context filesBaseContext = getBaseContext();
            Context filesContext = filesBaseContext != null ? filesBaseContext.getApplicationContext() : null;
            String actualFiles = "";
            if (filesContext != null) {
                FileListResult filesResult = SlotCache.verifyFiles(filesContext, filesContext.fileList().length);
                int expected = filesResult.getExpected();
                if (filesResult.getActual() != expected) {
                    // On a mismatch, both file lists are joined with ", " inside parentheses. For
                    // example, expected ["a","b"] gives "(a, b)", and a null list gives "()". The
                    // exception is then thrown.
                    List<String> details = new ArrayList<>();
                    String expectedFiles = "";
                    if (filesResult.getExpectedFiles() != null) {
                        Iterator<String> iterator = filesResult.getExpectedFiles().iterator();
                        while (iterator.hasNext()) {
                            expectedFiles = expectedFiles + iterator.next();
                            if (iterator.hasNext()) {
                                expectedFiles = expectedFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedFiles + ")");
                    if (filesResult.getActualFiles() != null) {
                        Iterator<String> iterator = filesResult.getActualFiles().iterator();
                        while (iterator.hasNext()) {
                            actualFiles = actualFiles + iterator.next();
                            if (iterator.hasNext()) {
                                actualFiles = actualFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + actualFiles + ")");
                    throw new InvalidStateException("-2068376778");
                }
            }

            // The superclass setup and the layout run only after all three checks have passed.
            super.onCreate(savedInstanceState);
            new LinkedQueue<>();
            setContentView(R.layout.activity_favorite_store);

            // These lines must run before the adapter is created near the end of onCreate, because
            // the adapter receives storeList and both screen sizes.
            prefs = new PreferenceStore(this);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            storeList = new ArrayList<Account>();

            // The presenter's constructor takes (Context, ValueSetter, String), and this activity
            // fills both of the first two roles. The class is chosen by ReflectionLoader from the
            // computed arguments.
            String simpleName = getClass().getSimpleName();
            try {
                Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(View.combineMeasuredStates(0, 0) + 4, 8 - View.resolveSize(0, 0), (char) (44614 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                Constructor<?> constructor = clazz.getDeclaredConstructor(Context.class, ValueSetter.class, String.class);
                presenter = constructor.newInstance(this, this, simpleName);
            } catch (Throwable e) {
                Throwable reflectedException = e.getCause();
                if (reflectedException != null) {
                    throw reflectedException;
                }
                throw e;
            }

            // The casts below must match the view types in activity_favorite_store; a mismatch
            // throws ClassCastException.
            menuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            menuImage = (ImageView) findViewById(R.id.slideMenuImageView);
            titleText = (TextView) findViewById(R.id.slideMenuTitleTextView);
            homeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
            favoritesList = (RecyclerView) findViewById(R.id.favoritesRecyclerView);
            noFavoritesText = (TextView) findViewById(R.id.noFavoritesFoundTextView);
            titleText.setText(getString(R.string.favorites_title_text));

            // The reflective call takes this activity and returns a Boolean that is unboxed into
            // isNewLayout, so a null return would throw NullPointerException.
            try {
                Object[] objects = {this};
                long cpuTime = Process.getElapsedCpuTime();
                Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(KeyEvent.keyCodeFromString("") + 5, Color.argb(0, 0, 0, 0) + 47, (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)));
                Method method = clazz.getMethod("IconCompatParcelizer", Activity.class);
                isNewLayout = (Boolean) method.invoke(null, objects);
            } catch (Throwable e) {
                Throwable reflectedException = e.getCause();
                if (reflectedException != null) {
                    throw reflectedException;
                }
                throw e;
            }

            isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            // The reflective call takes a Context and returns the Dialog used as the loading
            // indicator in the design path.
            try {
                Object[] objects = {this};
                Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (ViewConfiguration.getEdgeSlop() >> 16));
                Method method = clazz.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class);
                storeDialog = (Dialog) method.invoke(null, objects);
            } catch (Throwable e) {
                Throwable reflectedException = e.getCause();
                if (reflectedException != null) {
                    throw reflectedException;
                }
                throw e;
            }

            // The title view and its text are passed to a reflective helper together with an empty
            // string and true.
            try {
                TextView titleView = titleText;
                String title = getString(R.string.favorites_title_text);
                Object[] objects = {titleView, title, "", true};
                Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(4 - (byte) KeyEvent.getModifierMetaStateMask(), 47 - View.resolveSize(0, 0), (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                Method method = clazz.getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class);
                method.invoke(null, objects);
            } catch (Throwable e) {
                Throwable reflectedException = e.getCause();
                if (reflectedException != null) {
                    throw reflectedException;
                }
                throw e;
            }


            // The header is sized from the screen. With a 1080x1920 screen, the menu height is
            // (int)(1920*0.0899)=172, the home icon margin is (int)(1080*0.037)=39, and the icon
            // is (int)(1080*0.0864)=93 pixels square.
            double veryTinyRatio = 0.0899;
            double tinyRatio = 0.037;
            double mediumRatio = 0.0864;
            int menuHeight = (int) (screenHeight * veryTinyRatio);
            int homeIconMargin = (int) (screenWidth * tinyRatio);
            int imageWidth = (int) (screenWidth * mediumRatio);

            // The cast assumes the header's parent is a LinearLayout; any other parent type throws
            // ClassCastException here.
            LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) menuLayout.getLayoutParams();
            layoutParam.height = menuHeight;
            menuLayout.setLayoutParams(layoutParam);

            LinearLayout.LayoutParams homeImageParam = (LinearLayout.LayoutParams) homeImageView.getLayoutParams();
            // The icon gets equal left and right margins, no vertical margin, and the same value
            // for width and height.
            homeImageParam.setMargins(homeIconMargin, 0, homeIconMargin, 0);
            homeImageParam.width = imageWidth;
            homeImageParam.height = imageWidth;
            homeImageView.setLayoutParams(homeImageParam);
            // The home icon takes initial focus.
            homeImageView.requestFocus();

            // The home icon is passed to the same reflective helper as the title, with a content
            // description from resources, "button", and false.
            try {
                ImageView imageView = homeImageView;
                String contentDescription = getResources().getString(R.string.ada_voice_note_for_home);
                Object[] objects = {imageView, contentDescription, "button", false};
                Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(KeyEvent.normalizeMetaState(0) + 5, (ViewConfiguration.getJumpTapTimeout() >> 16) + 47, (char) (Process.myPid() >> 22));
                Method method = clazz.getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class);
                method.invoke(null, objects);
            } catch (Throwable e) {
                Throwable reflectedException = e.getCause();
                if (reflectedException != null) {
                    throw reflectedException;
                }
                throw e;
            }
            // onClick tells these two views apart by their ids.
            menuImage.setOnClickListener(this);
            homeImageView.setOnClickListener(this);

            // The signature is checked again after the views are set up, using a different
            // exception code than the first check.
            Context checkBaseContext = getBaseContext();
            Context checkContext = checkBaseContext != null ? checkBaseContext.getApplicationContext() : null;
            if (checkContext != null) {
                VersionInfo signatureResult = SlotCache.verifySignature(checkContext, 0);
                int expected = signatureResult.getExpected();
                int actual = signatureResult.getActual();
                if (actual != expected) {
                    new ConfigHolder(actual, expected, 4);
                    throw new InvalidStateException("1092005196");
                }
            }

            // Each value is read from a static field, which is why get receives null. It is then
            // passed to a reflective helper together with the views it applies to.
            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
            Object typeface = ((Class<?>) ReflectionLoader.loadClass(6 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1), MotionEvent.axisFromString("") + 43, (char) ((Process.myTid() >> 22) + 38684)))
                    .getField("RemoteActionCompatParcelizer").get(null);

            // The helper receives the activity, the value just read and an array of views; here
            // the array holds only the title.
            try {
                View[] textViews = {titleText};
                Object[] objects = {this, typeface, textViews};
                Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(Gravity.getAbsoluteGravity(0, 0) + 5, 42 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 38684));
                Method method = clazz.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class);
                method.invoke(null, objects);
            } catch (Throwable e) {
                Throwable reflectedException = e.getCause();
                if (reflectedException != null) {
                    throw reflectedException;
                }
                throw e;
            }

            // A second static field is read the same way and applied only to the empty-state text.
            Object typeface1 = ((Class<?>) ReflectionLoader.loadClass(View.MeasureSpec.getSize(0) + 5, 42 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (ImageFormat.getBitsPerPixel(0) + 38685)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);

            try {
                View[] textViews = {noFavoritesText};
                Object[] objects = {this, typeface1, textViews};
                Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(53 - AndroidCharacter.getMirror('0'), 42 - View.getDefaultSize(0, 0), (char) (ImageFormat.getBitsPerPixel(0) + 38685));
                Method method = clazz.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class);
                method.invoke(null, objects);
            } catch (Throwable e) {
                Throwable reflectedException = e.getCause();
                if (reflectedException != null) {
                    throw reflectedException;
                }
                throw e;
            }

            // The manifest check runs just before the network decision, so a mismatch stops
            // onCreate before any request is made.
            Context manifestBaseContext = getBaseContext();
            Context manifestContext = manifestBaseContext != null ? manifestBaseContext.getApplicationContext() : null;
            if (manifestContext != null) {
                CheckResult manifestResult = SlotCache.verifyManifest(new ManifestVerifier(manifestContext), 0);
                int expected = manifestResult.getExpected();
                if (manifestResult.getActual() != expected) {
                    new ArrayList<>().add(manifestResult.getFailure());
                    throw new InvalidStateException("-1000522749");
                }
            }

            // The menu icon is hidden and the home icon shown, so the slideMenuImageView branch in
            // onClick handles taps only if that view is made visible.
            menuImage.setVisibility(View.GONE);
            homeImageView.setVisibility(View.VISIBLE);


            // The reflective call returns a Boolean that decides whether the favorites request is
            // sent or only a toast is shown.
            boolean isInternetPresent;
            try {
                Object[] objects = {this};
                Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 5, 41 - Process.getGidForName(""), (char) (38684 - ExpandableListView.getPackedPositionType(0L)));
                Method method = clazz.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class);
                isInternetPresent = (Boolean) method.invoke(null, objects);
            } catch (Throwable e) {
                Throwable reflectedException = e.getCause();
                if (reflectedException != null) {
                    throw reflectedException;
                }
                throw e;
            }

            // When online, the loading indicator is shown first, then a request argument is built
            // from this Context, and a method is invoked on the presenter with it. Its reply is
            // expected back through onSuccess or onError.
            if (isInternetPresent) {
                showLoading();
                Object instance = presenter;
                Object requestParam;
                try {
                    Object[] objects = {this};
                    float length = PointF.length(0.0F, 0.0F);
                    Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42, (char) (38683 - (byte) KeyEvent.getModifierMetaStateMask()));
                    Method method = clazz.getMethod("write", Context.class);
                    requestParam = method.invoke(null, objects);
                } catch (Throwable e) {
                    Throwable reflectedException = e.getCause();
                    if (reflectedException != null) {
                        throw reflectedException;
                    }
                    throw e;
                }
                // The presenter method returns a Boolean that is unboxed and discarded; a null
                // return would throw NullPointerException here.
                try {
                    Object[] objects = {requestParam};
                    long cpuTime = Process.getElapsedCpuTime();
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class<?> clazz = (Class<?>) ReflectionLoader.loadClass((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 3, TextUtils.getOffsetAfter("", 0) + 8, (char) (44615 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)));
                    Method method = clazz.getMethod("RemoteActionCompatParcelizer", String.class);
                    ((Boolean) method.invoke(instance, objects)).booleanValue();
                } catch (Throwable e) {
                    Throwable reflectedException = e.getCause();
                    if (reflectedException != null) {
                        throw reflectedException;
                    }
                    throw e;
                }
            } else {
                // When offline, no request is made. The adapter is still set up below with an
                // empty list, but no change notification fires, so the empty-state view keeps its
                // layout visibility.
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }


            // The adapter shares storeList, so refilling that list and calling
            // notifyDataSetChanged is enough to update the screen.
            adapter = new FavoriteStoreAdapter(this, storeList, screenWidth, screenHeight);
            Context context = getApplicationContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            favoritesList.setLayoutManager(layoutManager);
            favoritesList.setAdapter(adapter);
            // The observer is registered after setAdapter so that its onChanged sees a non-null
            // adapter.
            adapter.registerAdapterDataObserver(observer);
        } catch (Throwable t) {
            // The original throwable escapes unchanged; rethrowUnchecked never returns normally.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * This method is used to initialize click event of views.
     */
    @Override
    public void onClick(View view) {
        // The back case calls onBackPressed. The home case passes this activity to a reflective
        // call, and any failure from it is unwrapped and rethrown unchecked.
        try {
            switch (view.getId()) {
                case R.id.slideMenuImageView:
                    onBackPressed();
                    break;

                // Home taps are handled by a static method loaded through ReflectionLoader, which
                // receives the activity.
                case R.id.slideMenuHomeImageView:
                    try {
                        Object[] objects = {this};
                        float complexValue = TypedValue.complexToFloat(0);
                        float length = PointF.length(0.0F, 0.0F);
                        Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(5 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1), Color.red(0) + 42, (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38684));
                        Method method = clazz.getMethod("write", Activity.class);
                        method.invoke(null, objects);

                    } catch (Throwable e) {
                        Throwable reflectedException = e.getCause();
                        if (reflectedException != null) {
                            throw reflectedException;
                        }
                        throw e;
                    }
                    break;

                default:
                    break;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * This method is used to maintain presenter callback results.
     */
    @Override
    public final <T> void onSuccess(T event, String tag) {
        // Checks the manifest and then sends the presenter reply to a handler chosen by tag, with
        // the failure flag set to false.
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult manifestResult = SlotCache.verifyManifest(new ManifestVerifier(appContext), 0);
                int expected = manifestResult.getExpected();
                if (manifestResult.getActual() != expected) {
                    new ArrayList<>().add(manifestResult.getFailure());
                    throw new InvalidStateException("641766439");
                }
            }

            // Dispatch works in two steps. The switch on tag.hashCode() finds a candidate, and
            // equals confirms it so that a different string with the same hash is not misrouted.
            // For example, "get_favorite_store_list_tag" sets byte0 to 0. An unknown tag leaves it
            // at -1 and returns without doing anything, and a null tag throws
            // NullPointerException.
            int byte0 = -1;
            switch (tag.hashCode()) {
                case -1217189694:
                    if (tag.equals("basket_create_from_favorite_tag"))
                        byte0 = 2;
                    break;
                case -116592335:
                    if (tag.equals("get_favorite_store_list_tag"))
                        byte0 = 0;
                    break;

                case 1522848621:
                    if (tag.equals("delete_favorite_store_tag"))
                        byte0 = 1;
                    break;

                case -1807993076:
                    if (tag.equals("get_restaurants_by_id_tag"))
                        byte0 = 3;
                    break;
            }
            // Every handler receives event.toString(), so a null event throws
            // NullPointerException.
            switch (byte0) {
                default:
                    return;

                case 0:
                    handleFavoritesResult(event.toString(), false);
                    return;

                // After a delete succeeds, the same request sequence as onCreate's online branch
                // is issued again: a request argument is built from this Context and passed to a
                // presenter method. Unlike onCreate, the loading indicator is not shown first.
                case 1:
                    Object instance;
                    instance = presenter;
                    Object requestParam;
                    try {
                        Object[] objects = {this};
                        Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(5 - View.resolveSizeAndState(0, 0, 0), 42 - Color.red(0), (char) (38684 - KeyEvent.keyCodeFromString("")));
                        Method method = clazz.getMethod("write", Context.class);
                        requestParam = method.invoke(null, objects);
                    } catch (Throwable e) {
                        Throwable reflectedException = e.getCause();
                        if (reflectedException != null) {
                            throw reflectedException;
                        }
                        throw e;
                    }
                    // The presenter's Boolean result is unboxed and discarded, as in onCreate.
                    try {
                        Object[] objects = {requestParam};
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), 8 - TextUtils.indexOf("", ""), (char) (44614 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                        Method method = clazz.getMethod("RemoteActionCompatParcelizer", String.class);
                        ((Boolean) method.invoke(instance, objects)).booleanValue();
                    } catch (Throwable e) {
                        Throwable reflectedException = e.getCause();
                        if (reflectedException != null) {
                            throw reflectedException;
                        }
                        throw e;
                    }
                    return;

                case 2:
                    // The adapter's static isLoading flag is cleared before the basket response is
                    // handled, on the success path as well as the error path.
                    FavoriteStoreAdapter.isLoading = false;
                    handleBasketResult(event.toString(), false);
                    return;

                case 3:
                    handleStoreResult(event.toString(), false);
                    return;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * This method is used to maintain presenter callback error results.
     */
    @Override
    public final void onError(Object event, String tag) {
        // Uses the same tag dispatch as onSuccess, but passes true as the failure flag and runs no
        // manifest check beforehand.
        try {
            int byte0 = -1;
            switch (tag.hashCode()) {
                case -1217189694:
                    if (tag.equals("basket_create_from_favorite_tag"))
                        byte0 = 2;
                    break;
                case -116592335:
                    if (tag.equals("get_favorite_store_list_tag"))
                        byte0 = 0;
                    break;
                case 1522848621:
                    if (tag.equals("delete_favorite_store_tag"))
                        byte0 = 1;
                    break;

                case -1807993076:
                    if (tag.equals("get_restaurants_by_id_tag"))
                        byte0 = 3;
                    break;
            }
            switch (byte0) {
                default:
                    return;

                // A failed favorites request shows the message field of the reply, or a generic
                // error when the reply is empty.
                case 0:
                    handleFavoritesResult(event.toString(), true);
                    return;

                // A failed delete still issues the same request sequence as a successful one, so
                // the follow-up request is sent either way.
                case 1:
                    Object instance;
                    instance = presenter;
                    Object requestParam;
                    try {
                        Object[] objects = {this};
                        Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(TextUtils.indexOf("", '0', 0, 0) + 6, 42 - (Process.myPid() >> 22), (char) (38684 - (ViewConfiguration.getKeyRepeatDelay() >> 16)));
                        Method method = clazz.getMethod("write", Context.class);
                        requestParam = method.invoke(null, objects);
                    } catch (Throwable e) {
                        Throwable reflectedException = e.getCause();
                        if (reflectedException != null) {
                            throw reflectedException;
                        }
                        throw e;
                    }
                    try {
                        Object[] objects = {requestParam};
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(TextUtils.getTrimmedLength("") + 4, 7 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (44615 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)));
                        Method method = clazz.getMethod("RemoteActionCompatParcelizer", String.class);
                        ((Boolean) method.invoke(instance, objects)).booleanValue();
                    } catch (Throwable e) {
                        Throwable reflectedException = e.getCause();
                        if (reflectedException != null) {
                            throw reflectedException;
                        }
                        throw e;
                    }
                    return;

                // isLoading is cleared here too, so the adapter flag does not stay set after a
                // failed basket creation.
                case 2:
                    FavoriteStoreAdapter.isLoading = false;
                    handleBasketResult(event.toString(), true);
                    return;

                case 3:
                    handleStoreResult(event.toString(), true);
                    return;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }


    /**
     * This method is used to handle store response.
     *
     * @param mResult is string value.
     * @param isFailureResult is success or failure flag.
     */
    private void handleStoreResult(String mResult, boolean isFailureResult) {
        // Handles the reply for a store fetched by id. On success it starts a StoreTask for the
        // reply's extref; on failure it shows the reply's message.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult manifestResult = SlotCache.verifyManifest(new ManifestVerifier(appContext), 0);
            int expected = manifestResult.getExpected();
            if (manifestResult.getActual() != expected) {
                new ArrayList<>().add(manifestResult.getFailure());
                throw new InvalidStateException("31513074");
            }
        }

        // In the design path, storeDialog is dismissed directly with no null or isShowing check.
        // The other path goes through hideLoading, which runs its own integrity checks first.
        if (isDesign1Enabled && isNewLayout) {
            storeDialog.dismiss();
        } else {
            hideLoading();
        }
        // A successful but empty reply does nothing further: no task starts, so no basket is
        // opened.
        if (!isFailureResult) {
            if (!TextUtils.isEmpty(mResult)) {
                try {
                    JSONObject jsonObject = new JSONObject(mResult);
                    // The parsed object is handed to write before extref is read.
                    write(jsonObject);
                    // getString throws JSONException if extref is missing. The catch below then
                    // hides the loading indicator and shows a generic error, and no task is
                    // started.
                    String mExtRef = jsonObject.getString("extref");
                    showLoading();
                    // The task is stored in loadTask so that openBasket waits until the task
                    // clears the field when it finishes or is cancelled.
                    loadTask = new StoreTask(mExtRef).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading();
                    Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // On failure, the message field is shown with optString, so a reply without that field
            // shows an empty toast. A reply that is not valid JSON only prints a stack trace.
            if (mResult != null && mResult.length() > 0) {
                try {
                    JSONObject jObject = new JSONObject(mResult);
                    String message;
                    message = jObject.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * This method is used to handle the created basket response.
     */
    private void handleBasketResult(String mResult, boolean isFailureResult) {

        // Handles the reply for a basket created from a favorite. It saves the basket fields to
        // preferences and asks the presenter for the store by vendor id.
        try {
            // The indicator is hidden first, whatever the outcome of the reply.
            hideLoading();
            if (!isFailureResult) {

                if (!TextUtils.isEmpty(mResult)) {
                    try {
                        try {
                            // Before parsing, true is passed to a static method loaded by
                            // reflection.
                            Object[] objects = {true};
                            float complexValue = TypedValue.complexToFloat(0);
                            Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(5 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 42, (char) (38684 - (ViewConfiguration.getTouchSlop() >> 8)));
                            Method method = clazz.getMethod("write", boolean.class);
                            method.invoke(null, objects);
                        } catch (Throwable e) {
                            Throwable reflectedException = e.getCause();
                            if (reflectedException != null) {
                                throw reflectedException;
                            }
                            throw e;
                        }
                        // id, vendorid and total are all required; getString throws JSONException
                        // if any is missing, which leads to the generic error toast below and
                        // nothing being saved.
                        JSONObject jsonObject = new JSONObject(mResult);
                        String basketId = jsonObject.getString("id");
                        String vendorId = jsonObject.getString("vendorid");
                        String total = jsonObject.getString("total");

                        // storeId is assigned before it is saved, so the field and the StoreId
                        // preference always hold the same vendor id.
                        storeId = vendorId;
                        // Each key is written in a separate edit with commit, which writes
                        // synchronously; a failure partway can leave some keys updated and others
                        // not.
                        prefs.preferences.edit().putString(
                                "BasketID", basketId).commit();
                        prefs.preferences.edit().putString(
                                "basketCost", total).commit();
                        this.prefs.preferences.edit().putString(
                                "StoreId", this.storeId).commit();
                        // The vendor id is passed to a presenter method that takes a String. For
                        // example, a reply with vendorid "42" sends "42" and also leaves storeId
                        // as "42" for the openBasket extra.
                        Object instance = presenter;
                        try {
                            Object[] objects = {vendorId};
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 8 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (44613 - (byte) KeyEvent.getModifierMetaStateMask()));
                            Method method = clazz.getMethod("write", String.class);
                            ((Boolean) method.invoke(instance, objects)).booleanValue();

                        } catch (Throwable e) {
                            Throwable reflectedException = e.getCause();
                            if (reflectedException != null) {
                                throw reflectedException;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // As in the other handlers, a failure shows the message field, or a generic error
                // when the reply is empty.
                if (mResult != null && mResult.length() > 0) {
                    try {
                        JSONObject jObject = new JSONObject(mResult);
                        String message;
                        message = jObject.optString("message");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * This method is used to handle favorites store response.
     *
     * @param mResult is string value.
     * @param isFailureResult is success or failure flag.
     */
    private void handleFavoritesResult(String mResult, boolean isFailureResult) {
        // Rebuilds storeList from the reply's faves array and notifies the adapter, or shows an
        // error message on failure.
        hideLoading();
        if (!isFailureResult) {
            if (!TextUtils.isEmpty(mResult)) {
                // The list is cleared before parsing. A parse failure therefore leaves it empty,
                // or holding only the items added before the error, and the adapter is still
                // notified below.
                storeList.clear();
                try {
                    JSONObject jsonObject = new JSONObject(mResult);
                    // optJSONArray returns null when faves is missing, so length() throws
                    // NullPointerException. That is caught below, leaving an empty list and
                    // causing the observer to show the empty-state text.
                    JSONArray jsonArray = jsonObject.optJSONArray("faves");
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each array element is turned into an Account by AccountParser and
                            // appended in array order.
                            Account record = AccountParser.parse(jsonArray.optJSONObject(i));
                            storeList.add(record);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This triggers the observer's onChanged, which switches between the list and the
                // empty-state text.
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty failure reply shows the generic error; a reply that is not JSON only prints
            // a stack trace.
            if (mResult != null && mResult.length() > 0) {
                try {
                    JSONObject jObject = new JSONObject(mResult);
                    String message;
                    message = jObject.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * This method is used to show a loading initially.
     */
    public final void showLoading() {
        // In the design path, the reflectively created storeDialog is shown if it exists.
        // Otherwise a new ProgressDialog is created from the loading title and text resources and
        // shown as non-cancelable.
        try {
            if (isDesign1Enabled && isNewLayout) {
                if (storeDialog != null) {
                    storeDialog.show();
                }
            } else {
                try {
                    try {
                        // The factory takes the Context and two string resource ids and returns
                        // the ProgressDialog that is stored in loadingDialog.
                        Object[] objects = {this, R.string.loading_title_label, R.string.loading_text_label};
                        Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(Drawable.resolveOpacity(0, 0) + 5, 42 - Color.argb(0, 0, 0, 0), (char) (38684 - TextUtils.indexOf("", "")));
                        Method method = clazz.getMethod("IconCompatParcelizer", Context.class, int.class, int.class);
                        loadingDialog = (ProgressDialog) method.invoke(null, objects);

                    } catch (Throwable e) {
                        Throwable reflectedException = e.getCause();
                        if (reflectedException != null) {
                            throw reflectedException;
                        }
                        throw e;
                    }
                    // Turning off cancel by back press and by outside touch means only hideLoading
                    // can close the dialog.
                    loadingDialog.setCancelable(false);
                    loadingDialog.setCanceledOnTouchOutside(false);
                    loadingDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * This method is used to hiding a loading.
     */
    private void hideLoading() {
        // Closes whichever loading indicator the design flags select, but only after the manifest
        // and signature checks pass. A mismatch throws before anything is dismissed.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult manifestResult = SlotCache.verifyManifest(new ManifestVerifier(appContext), 0);
            int expected = manifestResult.getExpected();
            if (manifestResult.getActual() != expected) {
                new ArrayList<>().add(manifestResult.getFailure());
                throw new InvalidStateException("-431722049");
            }
        }
        Context signatureBaseContext = getBaseContext();
        Context signatureContext = signatureBaseContext != null ? signatureBaseContext.getApplicationContext() : null;
        if (signatureContext != null) {
            VersionInfo signatureResult = SlotCache.verifySignature(signatureContext, 0);
            int expected = signatureResult.getExpected();
            int actual = signatureResult.getActual();
            if (actual != expected) {
                new ConfigHolder(actual, expected, 4);
                throw new InvalidStateException("-431722049");
            }
        }

        // Each dismiss is guarded by a null check and an isShowing check, so calling this method
        // twice, or before showLoading, is harmless.
        if (isDesign1Enabled && isNewLayout) {
            if (storeDialog != null) {
                if (storeDialog.isShowing()) {
                    storeDialog.dismiss();
                }
            }
        } else {
            try {
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        // The reference is dropped only after a showing dialog is dismissed; a
                        // dialog that was never shown stays referenced until the next showLoading
                        // replaces it.
                        loadingDialog = null;
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        // A manifest check and a context check must both pass before super.onResume runs.
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult manifestResult = SlotCache.verifyManifest(new ManifestVerifier(appContext), 0);
                int expected = manifestResult.getExpected();
                if (manifestResult.getActual() != expected) {
                    new ArrayList<>().add(manifestResult.getFailure());
                    throw new InvalidStateException("-1518434531");
                }
            }
            Context contextBaseContext = getBaseContext();
            Context checkContext = contextBaseContext != null ? contextBaseContext.getApplicationContext() : null;
            if (checkContext != null) {
                // verifyContext is given a fixed value, and a mismatch throws the same code as the
                // manifest check above.
                VersionInfo contextResult = SlotCache.verifyContext(checkContext, -1518434531);
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                if (actual != expected) {
                    new ConfigHolder(actual, expected, 512);
                    throw new InvalidStateException("-1518434531");
                }
            }

            // After the superclass resumes, a screen name is looked up from R.array.screens_array
            // at position 7 through a reflective call.
            super.onResume();
            Object screenName;
            try {
                Object[] objects = {this, 7, R.array.screens_array};
                float length = PointF.length(0.0F, 0.0F);
                Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (ViewConfiguration.getPressedStateDuration() >> 16) + 47, (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                Method method = clazz.getMethod("IconCompatParcelizer", Context.class, int.class, int.class);
                screenName = method.invoke(null, objects);
            } catch (Throwable e) {
                Throwable reflectedException = e.getCause();
                if (reflectedException != null) {
                    throw reflectedException;
                }
                throw e;
            }

            // Only when the lookup returns non-null is the name looked up again and passed with
            // this activity to a second reflective call. A null lookup skips both steps.
            if (screenName != null) {
                Object currentScreenName;
                try {
                    Object[] objects = {this, 7, R.array.screens_array};
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.indexOf("", '0', 0, 0) + 48, (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1));
                    Method method = clazz.getMethod("IconCompatParcelizer", Context.class, int.class, int.class);
                    currentScreenName = method.invoke(null, objects);
                } catch (Throwable e) {
                    Throwable reflectedException = e.getCause();
                    if (reflectedException != null) {
                        throw reflectedException;
                    }
                    throw e;
                }
                try {
                    Object[] objects = {this, currentScreenName};
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class<?> clazz = (Class<?>) ReflectionLoader.loadClass((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 4, 47 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    Method method = clazz.getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Activity.class, String.class);
                    method.invoke(null, objects);
                } catch (Throwable e) {
                    Throwable reflectedException = e.getCause();
                    if (reflectedException != null) {
                        throw reflectedException;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * These overrides only delegate to the superclass; the context getters are the ones the
     * integrity checks use.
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

    /**
     * Cancelling with true interrupts a running fetch. Since the activity is destroyed,
     * onCancelled and onPostExecute return early and do not open the basket.
     */
    @Override
    public void onDestroy() {
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is, even
        // if checked. The RuntimeException return type exists only so callers can write throw
        // rethrowUnchecked(t).
        throw (T) thrown;
    }

    /**
     * This class is used to perform background task to get store details
     *
     */
    final class StoreTask extends AsyncTask<Void, Void, Object> {
        /**
         * Fetches the store for an external reference in the background, then always tries
         * openBasket unless the activity has been destroyed.
         */
        private String extRef;
        /**
         * The activity whose loadTask, store and loading state this task updates.
         */
        private FavoriteStoreActivity activity;

        StoreTask(String extRef) {
            // The task keeps a reference to the activity that started it, and results are
            // written back into that activity while it has not been destroyed.
            this.activity = FavoriteStoreActivity.this;
            this.extRef = extRef;
        }

        /**
         * Before the fetch, a reflective check is run on the activity. If it returns false,
         * another reflective call is made and the task cancels itself, so onCancelled runs instead
         * of onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean result;
                try {
                    Object[] objects = {activity};
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(5 - TextUtils.getOffsetAfter("", 0), (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 46, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    Method method = clazz.getMethod("MediaBrowserCompat$ItemReceiver", Context.class);
                    // The check returns a Boolean that is unboxed, so a null return throws
                    // NullPointerException; it is then rethrown unchecked.
                    result = (Boolean) method.invoke(null, objects);
                } catch (Throwable e) {
                    Throwable reflectedException = e.getCause();
                    if (reflectedException != null) {
                        throw reflectedException;
                    }
                    throw e;
                }
                if (!result) {

                    try {
                        Object[] objects = {activity};
                        Class<?> clazz = (Class<?>) ReflectionLoader.loadClass(TextUtils.lastIndexOf("", '0', 0) + 6, 46 - ExpandableListView.getPackedPositionChild(0L), (char) TextUtils.getOffsetAfter("", 0));
                        Method method = clazz.getMethod("RatingCompat", Context.class);
                        method.invoke(null, objects);

                    } catch (Throwable e) {
                        Throwable reflectedException = e.getCause();
                        if (reflectedException != null) {
                            throw reflectedException;
                        }
                        throw e;
                    }
                    // Cancelling here leads to onCancelled, which clears loadTask and opens the
                    // basket without any fetched store.
                    cancel(true);
                }
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        /**
         * If the activity still exists, loadTask is cleared before openBasket is called, because
         * openBasket proceeds only when loadTask is null.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (activity.isDestroyed()) {
                return;
            }
            activity.loadTask = null;
            openBasket(activity);
        }

        /**
         * The service object is read from a static field through reflection and cast to
         * ApiService, and then getStore is called with the activity and the extref.
         */
        @Override
        protected Object doInBackground(Void... voids) {
            try {
                Object apiService;
                Class<?> clazz = (Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 5, TextUtils.getTrimmedLength("") + 47, (char) Color.argb(0, 0, 0, 0));
                apiService = clazz.getField("setMenu").get(null);

                // Any Exception, including a failed cast or a failed lookup, is returned as the
                // result rather than thrown, so onPostExecute can tell failures apart with
                // instanceof. Errors are not caught here.
                return ((ApiService) apiService).getStore(activity, extRef);
            } catch (Exception e) {
                // An exception occurred while fetching the store data, return the exception
                return e;
            }
        }


        /**
         * isLoading is cleared before the destroyed check, so the adapter flag is reset even when
         * the result is then ignored.
         */
        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            FavoriteStoreAdapter.isLoading = false;
            if (activity.isDestroyed()) {
                return;
            }

            // A failure shows the exception's text in a long toast and still opens the basket with
            // whatever store the activity already holds.
            if (object instanceof Exception) {
                Toast.makeText(activity, ((Exception) object).toString(), Toast.LENGTH_LONG).show();
                activity.loadTask = null;
                openBasket(activity);
            } else {
                // A null result is kept as a null store. Any result that is neither an Exception
                // nor a Store throws ClassCastException here.
                activity.store = (Store) object;
                // With a null store or null details, the store is not opened, but loadTask is
                // still cleared and the basket still opens.
                if (activity.store != null && activity.store.details != null) {
                    activity.openStore(activity.store);
                }
                activity.loadTask = null;
                openBasket(activity);
            }
        }
    }

    /**
     * This method is used to open a selected shopping basket.
     */
    static void openBasket(FavoriteStoreActivity activityFavorite) {
        // The manifest, signature and class checks all run on every call, even when loadTask is
        // still set and nothing else is done.
        Context baseContext = activityFavorite.getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult manifestResult = SlotCache.verifyManifest(new ManifestVerifier(appContext), 0);
            int expected = manifestResult.getExpected();
            if (manifestResult.getActual() != expected) {
                new ArrayList<>().add(manifestResult.getFailure());
                throw new InvalidStateException("-394646565");
            }
        }
        Context signatureBaseContext = activityFavorite.getBaseContext();
        Context signatureContext = signatureBaseContext != null ? signatureBaseContext.getApplicationContext() : null;
        if (signatureContext != null) {
            VersionInfo signatureResult = SlotCache.verifySignature(signatureContext, 0);
            int expected = signatureResult.getExpected();
            int actual = signatureResult.getActual();
            if (actual != expected) {
                new ConfigHolder(actual, expected, 4);
                throw new InvalidStateException("-394646565");
            }
        }
        // The class check needs no context and runs unconditionally.
        CheckResult2 classesResult = SlotCache.verifyClasses(0);
        int expected = classesResult.getExpected();
        if (classesResult.getActual() != expected) {
            new ArrayList<>().add(classesResult.getFailure());
            throw new InvalidStateException("-394646565");
        }

        // A pending StoreTask blocks this call. The task's completion path clears loadTask and
        // calls this method again, and that is when the checkout screen is actually started.
        if (activityFavorite.loadTask == null) {
            activityFavorite.hideLoading();

            // The checkout screen receives the current store (possibly null), the storeId from the
            // basket reply, and isClickedBasket set to true.
            Intent intent = new Intent(activityFavorite, CheckoutFragment.class);
            intent.putExtra("store", activityFavorite.store);
            intent.putExtra("storeId", activityFavorite.storeId);
            intent.putExtra("isClickedBasket", true);
            activityFavorite.startActivity(intent);
        }
    }
}
