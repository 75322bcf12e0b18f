/*
 * Runs a five-part star rating form for one order and sends it through a manager object built by
 * reflection, with this activity as its callback. onCreate first compares SlotCache check results,
 * then builds the manager, looks up every view and sizes it from screen fractions, and wires the
 * clicks. onClick turns a star tap into a highlighted range from one to n within that section.
 * Once all five sections are rated and a connectivity check passes, Submit shows a loader and
 * passes the session refresh token and stored email address to the manager. onSuccess and onError
 * then branch on a tag string: an auth grant with a pending submit builds and posts the rating
 * map, and the post result closes the loader.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This screen collects five one-to-five star ratings, optional reasons and a free comment for the
 * order named by EXTRA_OD_ORDER_ID. It posts them through the reflected manager after an
 * auth-grant round trip, then reports the outcome through onSuccess and onError.
 */
public class OdFeedbackActivity extends BaseStoreActivity implements View.OnClickListener, ValueSetter {

    /**
     * Intent extra key under which callers pass the order id. onCreate reads it with
     * getStringExtra, so the sender must use this exact key, or the order id will not be picked
     * up.
     */
    public static String EXTRA_OD_ORDER_ID = "odOrderId";
    /**
     * Starts empty and is replaced in onCreate whenever an intent is present. getStringExtra
     * returns null when the extra is missing, so after onCreate this can be null. It is sent as
     * the first argument of the feedback post built in onSuccess.
     */
    private String odOrderId = "";

    /**
     * Keys of the posted feedback map. The food pair carries the first section's rating and
     * reason, service the second, value the third, recommend the fourth with no reason key, and
     * repeat the fifth. Comments holds the free text. Ratings are sent as decimal strings, for
     * example "4".
     */
    private static String FOOD_KEY = "food";
    private static String FOOD_REASON_KEY = "foodwhy";
    private static String SERVICE_KEY = "service";
    private static String SERVICE_REASON_KEY = "servicewhy";
    private static String REPEAT_KEY = "repeat";
    private static String REPEAT_REASON_KEY = "repeatwhy";
    private static String VALUE_KEY = "value";
    private static String VALUE_REASON_KEY = "valuewhy";
    private static String COMMENTS_KEY = "comments";
    private static String RECOMMEND_KEY = "recommend";
    /**
     * Marks that Submit started the current round trip. onClick sets it to
     * post_submit_feedback_tag just before calling the manager. onSuccess compares it, ignoring
     * case, after storing an auth grant, to decide whether to build and post the rating map. It
     * starts empty, so an auth grant that arrives before any Submit posts nothing.
     */
    private String pendingRequestTag = "";

    // slide menu
    private ImageView slideMenuHomeImageView;
    /**
     * Hidden in onCreate. The home icon beside it is shown instead and takes the header click.
     */
    private ImageView slideMenuImageView;
    private RelativeLayout slideMenuLayout;
    // header
    private TextView slideMenuTitleTextView;
    /**
     * Scroll container for the form. Its left and right margins are set from sideMargin in
     * onCreate, and the reason and comment fields inside it get touch listeners at the end of
     * onCreate.
     */
    private CustomNestedScrollView nestedScrollView;
    private LinearLayout feedbackDescriptionLayout;
    private ImageView descriptionImageView;
    private TextView descriptionTextView;
    // first section
    private TextView firstSectionTextView;
    /**
     * Each section has one row of five star views, a reason block and a reason field. The
     * activated state of the stars is the only place the chosen rating is kept. onSuccess reads it
     * back when it builds the map.
     */
    private LinearLayout firstRatingLayout;
    private ImageView firstOneRatingImageView;
    private ImageView firstTwoRatingImageView;
    private ImageView firstThreeRatingImageView;
    private ImageView firstFourRatingImageView;
    private ImageView firstFiveRatingImageView;
    /**
     * Shown by onClick for one or two stars and hidden for three or more. Hiding it also clears
     * the first reason field, so a first-section reason is only sent with a low rating.
     */
    private LinearLayout firstReasonLayout;
    private TextView firstReasonTextView;
    private EditText firstReasonEditText;
    // second section
    private LinearLayout secondRatingLayout;
    private TextView secondSectionTextView;
    private ImageView secondOneRatingImageView;
    private ImageView secondTwoRatingImageView;
    private ImageView secondThreeRatingImageView;
    private ImageView secondFourRatingImageView;
    private ImageView secondFiveRatingImageView;
    private LinearLayout secondReasonLayout;
    private TextView secondReasonTextView;
    private EditText secondReasonEditText;
    // third section
    private LinearLayout thirdRatingLayout;
    private LinearLayout thirdReasonLayout;
    private EditText thirdReasonEditText;
    private TextView thirdReasonTextView;
    private ImageView thirdOneRatingImageView;
    private ImageView thirdTwoRatingImageView;
    private ImageView thirdThreeRatingImageView;
    private ImageView thirdFourRatingImageView;
    private ImageView thirdFiveRatingImageView;
    private TextView thirdSectionTextView;
    // fourth section
    private LinearLayout fourthRatingLayout;
    private ImageView fourthOneRatingImageView;
    private ImageView fourthTwoRatingImageView;
    private ImageView fourthThreeRatingImageView;
    private ImageView fourthFourRatingImageView;
    private ImageView fourthFiveRatingImageView;
    private TextView fourthSectionTextView;
    /**
     * onClick hides this block and clears its field for every star count of the fourth section.
     * onSuccess never reads this field, so the map has no fourth-section reason.
     */
    private LinearLayout fourthReasonLayout;
    private EditText fourthReasonEditText;
    private TextView fourthReasonTextView;
    // fifth section
    private LinearLayout fifthRatingLayout;
    private ImageView fifthOneRatingImageView;
    private ImageView fifthTwoRatingImageView;
    private ImageView fifthThreeRatingImageView;
    private ImageView fifthFourRatingImageView;
    private ImageView fifthFiveRatingImageView;
    private TextView fifthSectionTextView;
    private LinearLayout fifthReasonLayout;
    private EditText fifthReasonEditText;
    private TextView fifthReasonTextView;
    // additional comment
    private TextView additionalCommentTextView;
    /**
     * Free text sent under the comments key after trimming. Submit does not require it, and it has
     * no rating of its own.
     */
    private EditText additionalCommentEditText;
    // submit and alert
    private TextView submitTextView;
    /**
     * Overlay that holds the feedback-given message. It becomes visible only after a post result
     * whose body parses as JSON. The OK view inside it hides it again before the screen is left.
     */
    private FrameLayout odFeedbackGivenAlertLayout;
    private RelativeLayout odFeedbackAlertLayout;
    private TextView odFeedbackGivenAlertTextView;
    private TextView odFeedbackGivenTextView;
    // loading dialogs
    private Dialog loaderDialog;
    /**
     * Created anew on each Submit in the default loader mode. dismissLoader sets it back to null
     * after dismissing it.
     */
    private ProgressDialog progressDialog;
    /**
     * Together with design1Enabled, this picks the loader: both true means loaderDialog, and any
     * other pair means a new progressDialog. Both flags are set only in onCreate, so Submit and
     * dismissLoader always use the same condition for the same activity.
     */
    private boolean customLoaderEnabled;
    private boolean design1Enabled;

    /**
     * The manager is reached only through reflection, so its type is Object. It also receives this
     * activity as the ValueSetter that gets onSuccess and onError.
     */
    private Object apiManager;
    /**
     * Wraps the shared preferences. This screen reads the emailaddress entry from them and writes
     * the authorizationGrant from the server into the saveODAccessToken entry.
     */
    private PreferencesHolder preferencesHolder;

    public OdFeedbackActivity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try block. Any exception, including the causes rethrown after
        // reflection, leaves through sneakyThrow unchanged, so onCreate keeps the platform
        // signature with no throws clause.
        try {
            // getBaseContext returns null until the base context has been attached. Each check
            // therefore runs only when an application context is available and is skipped
            // otherwise.
            Context context = getBaseContext();
            Context appContext = context != null ? context.getApplicationContext() : null;
            if(appContext == null) {
            }
            else{
                // verifyContext is given the application context and this object's hash code, and
                // it returns an expected and an actual value. If they differ,
                // InvalidStateException is thrown before super.onCreate, so no layout is set and
                // no manager is built.
                VersionInfo contextCheck
                        = SlotCache.verifyContext(appContext,this.hashCode());
                int expected
                        = contextCheck.getExpected();
                int actual
                        = contextCheck.getActual();
                if( actual!= expected) {
                    new ConfigHolder(actual, expected,
                            128);
                    throw new InvalidStateException("300119083");
                }
            }
            // Each check fetches the base context again and guards against null in the same way,
            // so the checks stay independent of one another.
            Context baseContext2 = getBaseContext();
            Context appContext2 = null != baseContext2 ? baseContext2.getApplicationContext() : null;

            if(appContext2 == null) {
            }
            else{
                // Same shape as the previous check, but through verifyApp with a fixed integer
                // argument. A mismatch ends onCreate before any view exists.
                VersionInfo appCheck
                        = SlotCache.verifyApp(appContext2,300119083);
                int expected
                        = appCheck.getExpected();
                int actual
                        = appCheck.getActual();
                if( actual!= expected) {
                    new ConfigHolder(actual, expected,
                            512);

                    throw new InvalidStateException("300119083");
                }
            }
            Context baseContext3 = getBaseContext();
            Context appContext3
                    = null != baseContext3 ? baseContext3.getApplicationContext() : null;
            if(appContext3 == null) {
            }
            else{
                // verifyFiles is given the number of entries in the app's private file list. On a
                // mismatch, the expected and actual name lists are each joined with a comma and a
                // space and wrapped in parentheses, and then InvalidStateException is thrown. For
                // example, the names a and b become "(a, b)", and a null list becomes "()".
                FileListResult fileCheck
                        = SlotCache.verifyFiles(appContext3,appContext3.fileList().length);
                int expected
                        = fileCheck.getExpected();
                int actual
                        = fileCheck.getActual();

                if(actual!= expected) {
                    List<String> details
                            = new ArrayList<String>();
                    String expectedFiles
                            = "";
                    String actualFiles
                            = "";
                    if(fileCheck.getExpectedFiles() != null) {
                        Iterator<String> iterator
                                = fileCheck.getExpectedFiles().iterator();
                        // The separator is added only while another element follows, so the joined
                        // text never ends with a comma. A list with a single name gives just that
                        // name inside the parentheses.
                        for(; iterator.hasNext(); ) {
                            expectedFiles = expectedFiles + iterator.next();
                            if(iterator.hasNext())
                                expectedFiles = (expectedFiles + ", ");
                        }
                    }
                    // The expected names are added before the actual names, so details holds
                    // exactly two entries in that order when the exception is thrown.
                    details.add("(" + expectedFiles
                            + ")");
                    if (fileCheck.getActualFiles() != null){
                        Iterator<String> iterator
                                = fileCheck.getActualFiles().iterator();
                        for(; iterator.hasNext(); ) {
                            actualFiles = (actualFiles + iterator.next());
                            if(iterator.hasNext())
                                actualFiles = (actualFiles + ", ");
                        }
                    }
                    details.add("(" + actualFiles
                            + ")");
                    throw new InvalidStateException("300119083");
                }
            }

            // super.onCreate and setContentView run only after the three checks above pass. Every
            // findViewById below depends on this layout being set first.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_od_feedback);

            // The manager constructor takes a Context, the ValueSetter that will receive onSuccess
            // and onError, and a String. This activity fills the first two slots, and its simple
            // class name, OdFeedbackActivity, fills the third.
            String simpleName = this.getClass().getSimpleName();
            Object manager;
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                int first = 5 - TextUtils.indexOf("", "");
                int second = Color.alpha(0) + 22;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The class comes from ReflectionLoader.loadClass, called with three arguments
                // built from platform calls. The constructor is looked up by its exact parameter
                // types, so a change in the manager's constructor shows up only at run time as a
                // reflection error.
                manager = ((Class) ReflectionLoader.loadClass(first, second, (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19485))).getDeclaredConstructor(Context.class, ValueSetter.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the invoked code in another exception
                // whose cause is the original error. Rethrowing the cause when there is one
                // surfaces that original error instead of the wrapper. The same unwrap step
                // follows every reflected call in this class.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stored only after construction succeeds. onClick, onSuccess and onError later invoke
            // manager methods on it by name, so they assume onCreate finished.
            this.apiManager = manager;
            this.preferencesHolder = new PreferencesHolder(this);

            // Each view the class later reads or changes is looked up once here and kept in a
            // field. If an id is missing from the layout, findViewById gives null, and the first
            // use of that field below throws NullPointerException.
            this.slideMenuLayout = this.findViewById(R.id.slideMenuLayout);
            this.slideMenuImageView = this.findViewById(R.id.slideMenuImageView);
            this.slideMenuHomeImageView= this.findViewById(R.id.slideMenuHomeImageView);
            this.slideMenuTitleTextView = this.findViewById(R.id.slideMenuTitleTextView);
            this.nestedScrollView = this.findViewById(R.id.nestedScrollView);
            this.feedbackDescriptionLayout = this.findViewById(R.id.feedbackDescriptionLayout);
            this.descriptionImageView = this.findViewById(R.id.descriptionImageView);
            this.descriptionTextView = this.findViewById(R.id.descriptionTextView);
            this.findViewById(R.id.feedbackContentRecyclerView);
            this.findViewById(R.id.ratingDetailsLayout);
            this.findViewById(R.id.firstSectionLayout);
            this.firstSectionTextView = this.findViewById(R.id.firstSectionTextView);
            this.firstRatingLayout = this.findViewById(R.id.firstRatingLayout);
            this.firstOneRatingImageView = this.findViewById(R.id.firstOneRatingImageView);
            this.firstTwoRatingImageView= this.findViewById(R.id.firstTwoRatingImageView);
            this.firstThreeRatingImageView= this.findViewById(R.id.firstThreeRatingImageView);
            this.firstFourRatingImageView= this.findViewById(R.id.firstFourRatingImageView);
            this.firstFiveRatingImageView= this.findViewById(R.id.firstFiveRatingImageView);
            this.firstReasonLayout = this.findViewById(R.id.firstReasonLayout);
            this.firstReasonTextView = this.findViewById(R.id.firstReasonTextView);
            this.firstReasonEditText = this.findViewById(R.id.firstReasonEditText);
            this.findViewById(R.id.firstDividerView);
            this.findViewById(R.id.secondSectionLayout);
            this.secondSectionTextView = this.findViewById(R.id.secondSectionTextView);
            this.secondRatingLayout= this.findViewById(R.id.secondRatingLayout);
            this.secondOneRatingImageView= this.findViewById(R.id.secondOneRatingImageView);
            this.secondTwoRatingImageView = this.findViewById(R.id.secondTwoRatingImageView);
            this.secondThreeRatingImageView= this.findViewById(R.id.secondThreeRatingImageView);
            this.secondFourRatingImageView= this.findViewById(R.id.secondFourRatingImageView);
            this.secondFiveRatingImageView= this.findViewById(R.id.secondFiveRatingImageView);
            this.secondReasonLayout = this.findViewById(R.id.secondReasonLayout);
            this.secondReasonTextView = this.findViewById(R.id.secondReasonTextView);
            this.secondReasonEditText = this.findViewById(R.id.secondReasonEditText);
            this.findViewById(R.id.secondDividerView);
            this.findViewById(R.id.thirdSectionLayout);
            this.thirdSectionTextView = this.findViewById(R.id.thirdSectionTextView);
            this.thirdRatingLayout = this.findViewById(R.id.thirdRatingLayout);
            this.thirdOneRatingImageView= this.findViewById(R.id.thirdOneRatingImageView);
            this.thirdTwoRatingImageView = this.findViewById(R.id.thirdTwoRatingImageView);
            this.thirdThreeRatingImageView= this.findViewById(R.id.thirdThreeRatingImageView);
            this.thirdFourRatingImageView= this.findViewById(R.id.thirdFourRatingImageView);
            this.thirdFiveRatingImageView = this.findViewById(R.id.thirdFiveRatingImageView);
            this.thirdReasonLayout = this.findViewById(R.id.thirdReasonLayout);
            this.thirdReasonTextView = this.findViewById(R.id.thirdReasonTextView);
            this.thirdReasonEditText = this.findViewById(R.id.thirdReasonEditText);
            this.findViewById(R.id.thirdDividerView);
            this.findViewById(R.id.fourthSectionLayout);
            this.fourthSectionTextView= this.findViewById(R.id.fourthSectionTextView);
            this.fourthRatingLayout= this.findViewById(R.id.fourthRatingLayout);
            this.fourthOneRatingImageView= this.findViewById(R.id.fourthOneRatingImageView);
            this.fourthTwoRatingImageView = this.findViewById(R.id.fourthTwoRatingImageView);
            this.fourthThreeRatingImageView = this.findViewById(R.id.fourthThreeRatingImageView);
            this.fourthFourRatingImageView= this.findViewById(R.id.fourthFourRatingImageView);
            this.fourthFiveRatingImageView= this.findViewById(R.id.fourthFiveRatingImageView);
            this.fourthReasonLayout = this.findViewById(R.id.fourthReasonLayout);
            this.fourthReasonTextView= this.findViewById(R.id.fourthReasonTextView);
            this.fourthReasonEditText= this.findViewById(R.id.fourthReasonEditText);
            this.findViewById(R.id.fourthDividerView);
            this.findViewById(R.id.fifthSectionLayout);
            this.fifthSectionTextView = this.findViewById(R.id.fifthSectionTextView);
            this.fifthRatingLayout = this.findViewById(R.id.fifthRatingLayout);
            this.fifthOneRatingImageView = this.findViewById(R.id.fifthOneRatingImageView);
            this.fifthTwoRatingImageView = this.findViewById(R.id.fifthTwoRatingImageView);
            this.fifthThreeRatingImageView= this.findViewById(R.id.fifthThreeRatingImageView);
            this.fifthFourRatingImageView= this.findViewById(R.id.fifthFourRatingImageView);
            this.fifthFiveRatingImageView= this.findViewById(R.id.fifthFiveRatingImageView);
            this.fifthReasonLayout= this.findViewById(R.id.fifthReasonLayout);
            this.fifthReasonTextView = this.findViewById(R.id.fifthReasonTextView);
            this.fifthReasonEditText= this.findViewById(R.id.fifthReasonEditText);
            this.findViewById(R.id.fifthDividerView);
            this.additionalCommentTextView = this.findViewById(R.id.additionalCommentTextView);
            this.additionalCommentEditText = this.findViewById(R.id.additionalCommentEditText);
            this.submitTextView = this.findViewById(R.id.submitTextView);
            // The submit view, its current text, the string "button" and false go to a reflected
            // static method that takes (View, String, String, boolean). The title view is passed
            // later to the same method with an empty string and true.
            String submitText = this.submitTextView.getText().toString();
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = submitText;
                args[0] = submitTextView;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ReflectionLoader.loadClass(6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (ViewConfiguration.getLongPressTimeout() >> 16) + 47, (char) Color.green(0))).getMethod("IconCompatParcelizer", new Class[]{View.class, String.class, String.class, boolean.class}).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            this.odFeedbackGivenAlertLayout = this.findViewById(R.id.odFeedbackGivenAlertLayout);
            this.odFeedbackAlertLayout = this.findViewById(R.id.odFeedbackAlertLayout);
            this.odFeedbackGivenAlertTextView = this.findViewById(R.id.odFeedbackGivenAlertTextView);
            this.odFeedbackGivenTextView = this.findViewById(R.id.odFeedbackGivenTextView);
            // The title text is set here directly and then passed again, with the title view, to
            // the reflected (View, String, String, boolean) method further down.
            this.slideMenuTitleTextView.setText(getResources().getString(R.string.od_feedback_title_text));
            this.slideMenuImageView.setVisibility(View.GONE);
            this.slideMenuHomeImageView.setVisibility(View.VISIBLE);
            boolean customLoader;
            try {
                Object[] args = new Object[1];
                args[0] = this;
                // A reflected static method that takes the Activity returns a Boolean. Casting and
                // unboxing it into customLoader throws NullPointerException if that method returns
                // null.
                customLoader = (Boolean) ((Class) ReflectionLoader.loadClass(Color.red(0) + 5, View.MeasureSpec.getSize(0) + 47, (char) (-1 - TextUtils.indexOf("", '0'))))
                        .getMethod("IconCompatParcelizer", new Class[]{Activity.class})
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.customLoaderEnabled = customLoader;
            // Read from a boolean resource, so its value follows the resource set chosen for the
            // build and the device configuration.
            this.design1Enabled = this.getResources().getBoolean(R.bool.is_design1_enabled);
            Dialog dialog;
            try {
                Object[] args = new Object[1];
                args[0] = this;
                // Builds the custom loader through a reflected static method that takes a Context.
                // The result is kept even when it is null, which is why its later uses check for
                // null.
                dialog = (Dialog) ((Class) ReflectionLoader.loadClass(4 - android.os.Process.getGidForName(""), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("MediaSessionCompat$ResultReceiverWrapper", new Class[]{Context.class}).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loaderDialog = dialog;
            // The title view and the title string go to the same reflected method used for the
            // submit view, this time with an empty string and true as the last two arguments.
            TextView titleView = this.slideMenuTitleTextView;
            String title = this.getResources().getString(R.string.od_feedback_title_text);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = titleView;
                ((Class) ReflectionLoader.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5, TextUtils.lastIndexOf("", '0', 0, 0) + 48, (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("IconCompatParcelizer", new Class[]{View.class, String.class, String.class, boolean.class}).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // All sizes are fractions of getScreenWidth or getScreenHeight, cut toward zero by the
            // int cast. On a screen 1080 pixels wide, sideMargin is (int) 39.96 = 39 and
            // ratingSize is (int) 80.028 = 80. On a screen 1920 pixels tall, headerHeight is (int)
            // 172.6 = 172 and submitHeight is (int) 163.2 = 163.
            int sideMargin = (int) (getScreenWidth() * 0.037);
            int homeIconSize = (int) (getScreenWidth() * 0.0864);
            int headerHeight = (int) (getScreenHeight() * 0.0899);
            int verticalMargin = (int) (getScreenHeight() * 0.0149);
            // descriptionImageSize is used for both width and height, so the image is a square a
            // little under a third of the screen width, for example (int) 333.288 = 333 pixels at
            // a width of 1080.
            int descriptionImageSize = (int) (getScreenWidth() * 0.3086);
            int editTextPadding = (int) (getScreenWidth() * 0.0246);
            int commentVerticalPadding = (int) (getScreenHeight() * 0.0075);
            int editTextRightMargin = (int) (getScreenWidth() * 0.0864);
            int submitHeight = (int) (getScreenHeight() * 0.085);
            int sectionTopMargin = (int) (getScreenHeight() * 0.0149);
            int ratingRowMargin = (int) (getScreenHeight() * 0.0149);
            int ratingGap = (int) (getScreenWidth() * 0.0247);
            int ratingSize = (int) (getScreenWidth() * 0.0741);
            int reasonMargin = (int) (getScreenHeight() * 0.0149);
            int alertSideMargin = (int) (getScreenWidth() * 0.0741);
            int alertInnerMargin = (int) (getScreenWidth() * 0.0494);
            int alertTextTopMargin = (int) (getScreenHeight() * 0.0149);
            // alertHeight fixes the height of the inner alert box, for example (int) 315.26 = 315
            // pixels at a height of 1920, so long alert text has to fit that space.
            int alertHeight = (int) (getScreenHeight() * 0.1642);
            int okButtonSideMargin = (int) (getScreenWidth() * 0.1605);
            int okButtonMargin = (int) (getScreenHeight() * 0.0109);
            int okButtonWidth = (int) (getScreenWidth() * 0.1481);
            // Each layout parameter object is cast to the class that matches the view's parent in
            // the layout. If a parent changes type in the layout, the cast throws
            // ClassCastException here, during onCreate.
            LinearLayout.LayoutParams slideMenuParams = (LinearLayout.LayoutParams) this.slideMenuLayout.getLayoutParams();
            slideMenuParams.height = headerHeight;
            this.slideMenuLayout.setLayoutParams(slideMenuParams);
            LinearLayout.LayoutParams homeImageParams = (LinearLayout.LayoutParams) this.slideMenuHomeImageView.getLayoutParams();
            // The home icon is a square of homeIconSize with sideMargin on both sides, for example
            // 93 pixels wide with 39-pixel margins on a 1080-pixel width.
            homeImageParams.setMargins(sideMargin, 0, sideMargin, 0);
            homeImageParams.width = homeIconSize;
            homeImageParams.height = homeIconSize;
            this.slideMenuHomeImageView.setLayoutParams(homeImageParams);
            RelativeLayout.LayoutParams scrollViewParams = (RelativeLayout.LayoutParams) this.nestedScrollView.getLayoutParams();
            scrollViewParams.setMargins(sideMargin, 0, sideMargin, 0);
            this.nestedScrollView.setLayoutParams(scrollViewParams);
            RelativeLayout.LayoutParams descriptionLayoutParams = (RelativeLayout.LayoutParams) this.feedbackDescriptionLayout.getLayoutParams();
            descriptionLayoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
            this.feedbackDescriptionLayout.setLayoutParams(descriptionLayoutParams);
            LinearLayout.LayoutParams descriptionImageParams = (LinearLayout.LayoutParams) this.descriptionImageView.getLayoutParams();
            descriptionImageParams.width = descriptionImageSize;
            descriptionImageParams.height = descriptionImageSize;
            this.descriptionImageView.setLayoutParams(descriptionImageParams);
            LinearLayout.LayoutParams descriptionTextParams = (LinearLayout.LayoutParams) this.descriptionTextView.getLayoutParams();
            // sideMargin / 2 uses integer division, so a side margin of 39 gives a left margin of
            // 19 between the description image and its text.
            descriptionTextParams.setMargins(sideMargin / 2, 0, 0, 0);
            this.descriptionTextView.setLayoutParams(descriptionTextParams);
            // One LayoutParams object is shared by all five section titles, so a later change to
            // sectionTitleParams moves all of them at once. The rating rows, stars, reason labels
            // and reason fields below share their objects in the same way.
            LinearLayout.LayoutParams sectionTitleParams = (LinearLayout.LayoutParams) this.firstSectionTextView.getLayoutParams();
            sectionTitleParams.setMargins(0, sectionTopMargin, 0, 0);
            this.firstSectionTextView.setLayoutParams(sectionTitleParams);
            this.secondSectionTextView.setLayoutParams(sectionTitleParams);
            this.thirdSectionTextView.setLayoutParams(sectionTitleParams);
            this.fourthSectionTextView.setLayoutParams(sectionTitleParams);
            this.fifthSectionTextView.setLayoutParams(sectionTitleParams);
            LinearLayout.LayoutParams ratingRowParams = (LinearLayout.LayoutParams) this.firstRatingLayout.getLayoutParams();
            ratingRowParams.setMargins(0, ratingRowMargin, 0, ratingRowMargin);
            this.firstRatingLayout.setLayoutParams(ratingRowParams);
            this.secondRatingLayout.setLayoutParams(ratingRowParams);
            this.thirdRatingLayout.setLayoutParams(ratingRowParams);
            this.fourthRatingLayout.setLayoutParams(ratingRowParams);
            this.fifthRatingLayout.setLayoutParams(ratingRowParams);
            // Every star ends up with the same square size and the same right gap of ratingGap. On
            // a 1080-pixel width, each star is 80 pixels with a (int) 26.676 = 26-pixel gap.
            LinearLayout.LayoutParams oneStarParams = (LinearLayout.LayoutParams) this.firstOneRatingImageView.getLayoutParams();
            oneStarParams.setMargins(0, 0, ratingGap, 0);
            oneStarParams.width = ratingSize;
            oneStarParams.height = ratingSize;
            this.firstOneRatingImageView.setLayoutParams(oneStarParams);
            this.secondOneRatingImageView.setLayoutParams(oneStarParams);
            this.thirdOneRatingImageView.setLayoutParams(oneStarParams);
            this.fourthOneRatingImageView.setLayoutParams(oneStarParams);
            this.fifthOneRatingImageView.setLayoutParams(oneStarParams);
            LinearLayout.LayoutParams twoStarParams = (LinearLayout.LayoutParams) this.firstTwoRatingImageView.getLayoutParams();
            twoStarParams.setMargins(0, 0, ratingGap, 0);
            twoStarParams.width = ratingSize;
            twoStarParams.height = ratingSize;
            this.firstTwoRatingImageView.setLayoutParams(twoStarParams);
            this.secondTwoRatingImageView.setLayoutParams(twoStarParams);
            this.thirdTwoRatingImageView.setLayoutParams(twoStarParams);
            this.fourthTwoRatingImageView.setLayoutParams(twoStarParams);
            this.fifthTwoRatingImageView.setLayoutParams(twoStarParams);
            LinearLayout.LayoutParams threeStarParams = (LinearLayout.LayoutParams) this.firstThreeRatingImageView.getLayoutParams();
            threeStarParams.setMargins(0, 0, ratingGap, 0);
            threeStarParams.width = ratingSize;
            threeStarParams.height = ratingSize;
            this.firstThreeRatingImageView.setLayoutParams(threeStarParams);
            this.secondThreeRatingImageView.setLayoutParams(twoStarParams);
            this.thirdThreeRatingImageView.setLayoutParams(twoStarParams);
            this.fourthThreeRatingImageView.setLayoutParams(twoStarParams);
            this.fifthThreeRatingImageView.setLayoutParams(twoStarParams);
            LinearLayout.LayoutParams fourStarParams = (LinearLayout.LayoutParams) this.firstFourRatingImageView.getLayoutParams();
            fourStarParams.setMargins(0, 0, ratingGap, 0);
            fourStarParams.width = ratingSize;
            fourStarParams.height = ratingSize;
            this.firstFourRatingImageView.setLayoutParams(fourStarParams);
            this.secondFourRatingImageView.setLayoutParams(twoStarParams);
            this.thirdFourRatingImageView.setLayoutParams(twoStarParams);
            this.fourthFourRatingImageView.setLayoutParams(twoStarParams);
            this.fifthFourRatingImageView.setLayoutParams(twoStarParams);
            LinearLayout.LayoutParams fiveStarParams = (LinearLayout.LayoutParams) this.firstFiveRatingImageView.getLayoutParams();
            fiveStarParams.setMargins(0, 0, ratingGap, 0);
            fiveStarParams.width = ratingSize;
            fiveStarParams.height = ratingSize;
            this.firstFiveRatingImageView.setLayoutParams(fiveStarParams);
            this.secondFiveRatingImageView.setLayoutParams(twoStarParams);
            this.thirdFiveRatingImageView.setLayoutParams(twoStarParams);
            this.fourthFiveRatingImageView.setLayoutParams(twoStarParams);
            this.fifthFiveRatingImageView.setLayoutParams(twoStarParams);
            LinearLayout.LayoutParams reasonLabelParams = (LinearLayout.LayoutParams) this.firstReasonTextView.getLayoutParams();
            reasonLabelParams.setMargins(0, reasonMargin, 0, 0);
            this.firstReasonTextView.setLayoutParams(reasonLabelParams);
            this.secondReasonTextView.setLayoutParams(reasonLabelParams);
            this.thirdReasonTextView.setLayoutParams(reasonLabelParams);
            this.fourthReasonTextView.setLayoutParams(reasonLabelParams);
            this.fifthReasonTextView.setLayoutParams(reasonLabelParams);
            // Reason fields get reasonMargin above and below and editTextRightMargin on the right.
            // Their padding uses editTextPadding on the sides and verticalMargin at the top and
            // bottom.
            LinearLayout.LayoutParams reasonFieldParams = (LinearLayout.LayoutParams) this.firstReasonEditText.getLayoutParams();
            reasonFieldParams.setMargins(0, reasonMargin, editTextRightMargin, reasonMargin);
            this.firstReasonEditText.setLayoutParams(reasonFieldParams);
            this.firstReasonEditText.setPadding(editTextPadding, verticalMargin, editTextPadding, verticalMargin);
            this.secondReasonEditText.setLayoutParams(reasonFieldParams);
            this.secondReasonEditText.setPadding(editTextPadding, verticalMargin, editTextPadding, verticalMargin);
            this.thirdReasonEditText.setLayoutParams(reasonFieldParams);
            this.thirdReasonEditText.setPadding(editTextPadding, verticalMargin, editTextPadding, verticalMargin);
            this.fourthReasonEditText.setLayoutParams(reasonFieldParams);
            this.fourthReasonEditText.setPadding(editTextPadding, verticalMargin, editTextPadding, verticalMargin);
            this.fifthReasonEditText.setLayoutParams(reasonFieldParams);
            this.fifthReasonEditText.setPadding(editTextPadding, verticalMargin, editTextPadding, verticalMargin);
            RelativeLayout.LayoutParams commentLabelParams = (RelativeLayout.LayoutParams) this.additionalCommentTextView.getLayoutParams();
            commentLabelParams.setMargins(0, verticalMargin, 0, 0);
            this.additionalCommentTextView.setLayoutParams(commentLabelParams);
            RelativeLayout.LayoutParams commentFieldParams = (RelativeLayout.LayoutParams) this.additionalCommentEditText.getLayoutParams();
            commentFieldParams.setMargins(0, verticalMargin, editTextRightMargin, verticalMargin);
            this.additionalCommentEditText.setLayoutParams(commentFieldParams);
            // The comment field has thinner vertical padding than the reason fields, for example
            // (int) 14.4 = 14 pixels at a height of 1920, against 28 for verticalMargin.
            this.additionalCommentEditText.setPadding(editTextPadding, commentVerticalPadding, editTextPadding, commentVerticalPadding);
            RelativeLayout.LayoutParams submitParams = (RelativeLayout.LayoutParams) this.submitTextView.getLayoutParams();
            submitParams.height = submitHeight;
            this.submitTextView.setLayoutParams(submitParams);
            RelativeLayout.LayoutParams givenAlertParams = (RelativeLayout.LayoutParams) this.odFeedbackGivenAlertLayout.getLayoutParams();
            givenAlertParams.setMargins(alertSideMargin, 0, alertSideMargin, 0);
            this.odFeedbackGivenAlertLayout.setLayoutParams(givenAlertParams);
            FrameLayout.LayoutParams alertParams = (FrameLayout.LayoutParams) this.odFeedbackAlertLayout.getLayoutParams();
            alertParams.height = alertHeight;
            // The inner alert box is inset on each side by twice alertInnerMargin, doubled by a
            // left shift of one. On a 1080-pixel width that is (int) 53.352 = 53, shifted to 106
            // pixels.
            alertParams.setMargins(alertInnerMargin << 1, 0, alertInnerMargin << 1, 0);
            this.odFeedbackAlertLayout.setLayoutParams(alertParams);
            RelativeLayout.LayoutParams givenAlertTextParams = (RelativeLayout.LayoutParams) this.odFeedbackGivenAlertTextView.getLayoutParams();
            givenAlertTextParams.setMargins(0, alertTextTopMargin, alertInnerMargin, 0);
            this.odFeedbackGivenAlertTextView.setLayoutParams(givenAlertTextParams);
            RelativeLayout.LayoutParams givenTextParams = (RelativeLayout.LayoutParams) this.odFeedbackGivenTextView.getLayoutParams();
            // okButtonMargin is doubled for the top margin and halved for the bottom margin and
            // the padding. At a height of 1920 it is (int) 20.928 = 20, which gives a 40-pixel top
            // margin and 10 pixels below and inside.
            givenTextParams.setMargins(okButtonSideMargin, okButtonMargin << 1, okButtonSideMargin, okButtonMargin / 2);
            givenTextParams.width = okButtonWidth;
            this.odFeedbackGivenTextView.setLayoutParams(givenTextParams);
            this.odFeedbackGivenTextView.setPadding(0, okButtonMargin / 2, 0, okButtonMargin / 2);

            // verifyEnvironment runs after the layout is sized but before any listener is set. A
            // mismatch throws InvalidStateException and leaves no click handling in place.
            CheckResult2 environmentCheck
                    = SlotCache.verifyEnvironment(0);
            int expectedEnvironment
                    = environmentCheck.getExpected();
            if( environmentCheck.getActual() != expectedEnvironment) {
                List<Object> details
                        = new ArrayList<Object>();
                details.add( environmentCheck.getDetails() );
                throw new InvalidStateException("-941794787");
            }

            float length = PointF.length(0.0F, 0.0F);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            // A String value is read from a static field of a reflected class. It is then passed,
            // with this activity and a group of views, to a reflected static method that takes
            // (Context, String, View[]). Three such calls follow, each with a value read the same
            // way.
            Object titleFontName = ((Class) ReflectionLoader.loadClass(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 42, (char) (38684 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)))).getField("RemoteActionCompatParcelizer").get(null);
            // First group: the header title, the submit view and the OK view of the alert.
            View[] titleViews = {this.slideMenuTitleTextView, this.submitTextView, this.odFeedbackGivenTextView};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleFontName;
                args[0] = this;
                ((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 41 - ExpandableListView.getPackedPositionChild(0L), (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 38684))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Context.class, String.class, View[].class}).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object textFontName = ((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42, (char) (38684 - (android.os.Process.myTid() >> 22)))).getField("IconCompatParcelizer").get(null);
            // This call of the (Context, String, View[]) method is given an empty view array.
            View[] noViews = new View[0];
            try {
                Object[] args = new Object[3];
                args[2] = noViews;
                args[1] = textFontName;
                args[0] = this;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ReflectionLoader.loadClass(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), TextUtils.indexOf("", '0') + 43, (char) (View.getDefaultSize(0, 0) + 38684))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Context.class, String.class, View[].class}).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object contentFontName = ((Class) ReflectionLoader.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5, 42 - (ViewConfiguration.getTouchSlop() >> 8), (char) (38684 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))).getField("IconCompatParcelizer").get(null);
            // Third group: the description text, the comment label and field, the five section
            // titles, the five reason labels, the five reason fields and the alert message.
            View[] contentViews = {this.descriptionTextView, this.additionalCommentTextView, this.additionalCommentEditText, this.firstSectionTextView, this.secondSectionTextView, this.thirdSectionTextView, this.fourthSectionTextView, this.fifthSectionTextView, this.firstReasonTextView, this.secondReasonTextView, this.thirdReasonTextView, this.fourthReasonTextView, this.fifthReasonTextView, this.firstReasonEditText, this.secondReasonEditText, this.thirdReasonEditText, this.fourthReasonEditText, this.fifthReasonEditText, this.odFeedbackGivenAlertTextView};
            try {
                Object[] args = new Object[3];
                args[2] = contentViews;
                args[1] = contentFontName;
                args[0] = this;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ReflectionLoader.loadClass(6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 90 - android.text.AndroidCharacter.getMirror('0'), (char) (38684 - TextUtils.indexOf("", "", 0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Context.class, String.class, View[].class}).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // verifyManifest gets a ManifestVerifier built on the application context. As with the
            // earlier checks, it is skipped while no application context is available, and a
            // mismatch stops onCreate before the listeners are set.
            Context baseContext4 = getBaseContext();
            Context appContext4 = baseContext4 != null ? baseContext4.getApplicationContext() : null;
            if(appContext4 == null) {
            }
            else{
                CheckResult manifestCheck
                        = SlotCache.verifyManifest(new ManifestVerifier(appContext4),0);
                int expected
                        = manifestCheck.getExpected();
                if( manifestCheck.getActual() != expected) {
                    List<Object> details
                            = new ArrayList<Object>();
                    details.add( manifestCheck.getDetails() );
                    throw new InvalidStateException("-117336022");
                }
            }

            // The 25 star views, Submit, the OK view of the alert and the home icon all use this
            // activity as their click listener. onClick tells them apart by view id.
            this.firstOneRatingImageView.setOnClickListener(this);
            this.firstTwoRatingImageView.setOnClickListener(this);
            this.firstThreeRatingImageView.setOnClickListener(this);
            this.firstFourRatingImageView.setOnClickListener(this);
            this.firstFiveRatingImageView.setOnClickListener(this);
            this.secondOneRatingImageView.setOnClickListener(this);
            this.secondTwoRatingImageView.setOnClickListener(this);
            this.secondThreeRatingImageView.setOnClickListener(this);
            this.secondFourRatingImageView.setOnClickListener(this);
            this.secondFiveRatingImageView.setOnClickListener(this);
            this.thirdOneRatingImageView.setOnClickListener(this);
            this.thirdTwoRatingImageView.setOnClickListener(this);
            this.thirdThreeRatingImageView.setOnClickListener(this);
            this.thirdFourRatingImageView.setOnClickListener(this);
            this.thirdFiveRatingImageView.setOnClickListener(this);
            this.fourthOneRatingImageView.setOnClickListener(this);
            this.fourthTwoRatingImageView.setOnClickListener(this);
            this.fourthThreeRatingImageView.setOnClickListener(this);
            this.fourthFourRatingImageView.setOnClickListener(this);
            this.fourthFiveRatingImageView.setOnClickListener(this);
            this.fifthOneRatingImageView.setOnClickListener(this);
            this.fifthTwoRatingImageView.setOnClickListener(this);
            this.fifthThreeRatingImageView.setOnClickListener(this);
            this.fifthFourRatingImageView.setOnClickListener(this);
            this.fifthFiveRatingImageView.setOnClickListener(this);
            this.submitTextView.setOnClickListener(this);
            this.odFeedbackGivenTextView.setOnClickListener(this);
            this.slideMenuHomeImageView.setOnClickListener(this);

            // The order id is read only after everything above has succeeded. If onCreate stopped
            // at an earlier check, odOrderId keeps its empty default.
            if(getIntent() != null)
                this.odOrderId = getIntent().getStringExtra(EXTRA_OD_ORDER_ID);

            // Each of the six edit fields gets its own new touch listener instance.
            this.firstReasonEditText.setOnTouchListener(new DisallowInterceptTouchListener5());
            this.secondReasonEditText.setOnTouchListener(new DisallowInterceptTouchListener2());
            this.thirdReasonEditText.setOnTouchListener(new DisallowInterceptTouchListener1());
            this.fourthReasonEditText.setOnTouchListener(new DisallowInterceptTouchListener3());
            this.fifthReasonEditText.setOnTouchListener(new DisallowInterceptTouchListener4());
            this.additionalCommentEditText.setOnTouchListener(new DisallowInterceptTouchListener6());
        } catch (Throwable throwable) {
            // sneakyThrow throws the caught throwable itself, so the caller sees the exact
            // exception that was raised, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Dispatch compares the view id against each known id in turn. An id that matches none
            // of them, such as another view given this listener, does nothing.
            int id = v.getId();

            // Tapping star n of a section first clears all five stars of that section and then
            // activates stars one to n. Tapping a lower star after a higher one therefore lowers
            // the rating. For example, tapping the third star after the fifth leaves stars one to
            // three activated.
            if(id == R.id.firstOneRatingImageView ) {
                resetFirstRatings();
                activateViews(
                        new View[]{firstOneRatingImageView}
                );
                // One or two stars open the reason block without touching its text. A reason typed
                // for one star is kept when the rating changes to two.
                this.firstReasonLayout.setVisibility(View.VISIBLE);
            }
            else if(id == R.id.firstTwoRatingImageView ) {
                resetFirstRatings();
                activateViews(
                        new View[]{firstOneRatingImageView, firstTwoRatingImageView}
                );
                this.firstReasonLayout.setVisibility(View.VISIBLE);
            }
            else if(id == R.id.firstThreeRatingImageView ) {
                resetFirstRatings();
                activateViews(
                        new View[]{firstOneRatingImageView, firstTwoRatingImageView, firstThreeRatingImageView}
                );
                // Three stars or more hide the reason block and empty its field, so a reason typed
                // earlier for a low rating is not sent with a higher one.
                this.firstReasonLayout.setVisibility(View.GONE);
                this.firstReasonEditText.setText("");
            }
            else if(id == R.id.firstFourRatingImageView ) {
                resetFirstRatings();
                activateViews(
                        new View[]{firstOneRatingImageView, firstTwoRatingImageView, firstThreeRatingImageView, firstFourRatingImageView}
                );
                this.firstReasonLayout.setVisibility(View.GONE);
                this.firstReasonEditText.setText("");
            }
            else if(id == R.id.firstFiveRatingImageView ) {
                resetFirstRatings();
                activateViews(
                        new View[]{firstOneRatingImageView, firstTwoRatingImageView, firstThreeRatingImageView, firstFourRatingImageView, firstFiveRatingImageView}
                );
                this.firstReasonLayout.setVisibility(View.GONE);
                this.firstReasonEditText.setText("");
            }
            else if(id == R.id.secondOneRatingImageView ) {
                resetSecondRatings();
                activateViews(
                        new View[]{secondOneRatingImageView}
                );
                this.secondReasonLayout.setVisibility(View.VISIBLE);
            }
            else if(id == R.id.secondTwoRatingImageView ) {
                resetSecondRatings();
                activateViews(
                        new View[]{secondOneRatingImageView, secondTwoRatingImageView}
                );
                this.secondReasonLayout.setVisibility(View.VISIBLE);
            }
            else if(id == R.id.secondThreeRatingImageView ) {
                resetSecondRatings();
                activateViews(
                        new View[]{secondOneRatingImageView, secondTwoRatingImageView, secondThreeRatingImageView}
                );
                this.secondReasonLayout.setVisibility(View.GONE);
                this.secondReasonEditText.setText("");
            }
            else if(id == R.id.secondFourRatingImageView ) {
                resetSecondRatings();
                activateViews(
                        new View[]{secondOneRatingImageView, secondTwoRatingImageView, secondThreeRatingImageView, secondFourRatingImageView}
                );
                this.secondReasonLayout.setVisibility(View.GONE);
                this.secondReasonEditText.setText("");
            }
            else if(id == R.id.secondFiveRatingImageView ) {
                resetSecondRatings();
                activateViews(
                        new View[]{secondOneRatingImageView, secondTwoRatingImageView, secondThreeRatingImageView, secondFourRatingImageView, secondFiveRatingImageView}
                );
                this.secondReasonLayout.setVisibility(View.GONE);
                this.secondReasonEditText.setText("");
            }
            else if(id == R.id.thirdOneRatingImageView ) {
                resetThirdRatings();
                activateViews(
                        new View[]{thirdOneRatingImageView}
                );
                this.thirdReasonLayout.setVisibility(View.VISIBLE);
            }
            else if(id == R.id.thirdTwoRatingImageView ) {
                resetThirdRatings();
                activateViews(
                        new View[]{thirdOneRatingImageView, thirdTwoRatingImageView}
                );
                this.thirdReasonLayout.setVisibility(View.VISIBLE);
            }
            else if(id == R.id.thirdThreeRatingImageView ) {
                resetThirdRatings();
                activateViews(
                        new View[]{thirdOneRatingImageView, thirdTwoRatingImageView, thirdThreeRatingImageView}
                );
                this.thirdReasonLayout.setVisibility(View.GONE);
                this.thirdReasonEditText.setText("");
            }
            else if(id == R.id.thirdFourRatingImageView ) {
                resetThirdRatings();
                activateViews(
                        new View[]{thirdOneRatingImageView, thirdTwoRatingImageView, thirdThreeRatingImageView, thirdFourRatingImageView}
                );
                this.thirdReasonLayout.setVisibility(View.GONE);
                this.thirdReasonEditText.setText("");
            }
            else if(id == R.id.thirdFiveRatingImageView ) {
                resetThirdRatings();
                activateViews(
                        new View[]{thirdOneRatingImageView, thirdTwoRatingImageView, thirdThreeRatingImageView, thirdFourRatingImageView, thirdFiveRatingImageView}
                );
                this.thirdReasonLayout.setVisibility(View.GONE);
                this.thirdReasonEditText.setText("");
            }
            else if(id == R.id.fourthOneRatingImageView ) {
                // The fourth section hides and clears its reason block for every star count,
                // including one and two.
                resetFourthRatings();
                activateViews(
                        new View[]{fourthOneRatingImageView}
                );
                this.fourthReasonLayout.setVisibility(View.GONE);
                this.fourthReasonEditText.setText("");
            }
            else if(id == R.id.fourthTwoRatingImageView ) {
                resetFourthRatings();
                activateViews(
                        new View[]{fourthOneRatingImageView, fourthTwoRatingImageView}
                );
                this.fourthReasonLayout.setVisibility(View.GONE);
                this.fourthReasonEditText.setText("");
            }
            else if(id == R.id.fourthThreeRatingImageView ) {
                resetFourthRatings();
                activateViews(
                        new View[]{fourthOneRatingImageView, fourthTwoRatingImageView, fourthThreeRatingImageView}
                );
                this.fourthReasonLayout.setVisibility(View.GONE);
                this.fourthReasonEditText.setText("");
            }
            else if(id == R.id.fourthFourRatingImageView ) {
                resetFourthRatings();
                activateViews(
                        new View[]{fourthOneRatingImageView, fourthTwoRatingImageView, fourthThreeRatingImageView, fourthFourRatingImageView}
                );
                this.fourthReasonLayout.setVisibility(View.GONE);
                this.fourthReasonEditText.setText("");
            }
            else if(id == R.id.fourthFiveRatingImageView ) {
                resetFourthRatings();
                activateViews(
                        new View[]{fourthOneRatingImageView, fourthTwoRatingImageView, fourthThreeRatingImageView, fourthFourRatingImageView, fourthFiveRatingImageView}
                );
                this.fourthReasonLayout.setVisibility(View.GONE);
                this.fourthReasonEditText.setText("");
            }
            else if(id == R.id.fifthOneRatingImageView ) {
                resetFifthRatings();
                activateViews(
                        new View[]{fifthOneRatingImageView}
                );
                this.fifthReasonLayout.setVisibility(View.VISIBLE);
            }
            else if(id == R.id.fifthTwoRatingImageView ) {
                resetFifthRatings();
                activateViews(
                        new View[]{fifthOneRatingImageView, fifthTwoRatingImageView}
                );
                this.fifthReasonLayout.setVisibility(View.VISIBLE);
            }
            else if(id == R.id.fifthThreeRatingImageView ) {
                resetFifthRatings();
                activateViews(
                        new View[]{fifthOneRatingImageView, fifthTwoRatingImageView, fifthThreeRatingImageView}
                );
                this.fifthReasonLayout.setVisibility(View.GONE);
                this.fifthReasonEditText.setText("");
            }
            else if(id == R.id.fifthFourRatingImageView ) {
                resetFifthRatings();
                activateViews(
                        new View[]{fifthOneRatingImageView, fifthTwoRatingImageView, fifthThreeRatingImageView, fifthFourRatingImageView}
                );
                this.fifthReasonLayout.setVisibility(View.GONE);
                this.fifthReasonEditText.setText("");
            }
            else if(id == R.id.fifthFiveRatingImageView) {
                resetFifthRatings();
                activateViews(
                        new View[]{fifthOneRatingImageView, fifthTwoRatingImageView, fifthThreeRatingImageView, fifthFourRatingImageView, fifthFiveRatingImageView}
                );
                this.fifthReasonLayout.setVisibility(View.GONE);
                this.fifthReasonEditText.setText("");
            }
            else if(id == R.id.submitTextView) {
                // Submit checks the sections in order and stops at the first section with no
                // activated star. It shows that section's alert text through a reflected static
                // method that takes (Context, String). The request path starts only when all five
                // sections have a rating.
                if (firstOneRatingImageView.isActivated() || firstTwoRatingImageView.isActivated() || firstThreeRatingImageView.isActivated() || firstFourRatingImageView.isActivated() || firstFiveRatingImageView.isActivated()) {
                    if (secondOneRatingImageView.isActivated() || secondTwoRatingImageView.isActivated() || secondThreeRatingImageView.isActivated() || secondFourRatingImageView.isActivated() || secondFiveRatingImageView.isActivated()) {
                        if (thirdOneRatingImageView.isActivated() || thirdTwoRatingImageView.isActivated() || thirdThreeRatingImageView.isActivated() || thirdFourRatingImageView.isActivated() || thirdFiveRatingImageView.isActivated()) {
                            if (fourthOneRatingImageView.isActivated() || fourthTwoRatingImageView.isActivated() || fourthThreeRatingImageView.isActivated() || fourthFourRatingImageView.isActivated() || fourthFiveRatingImageView.isActivated()) {
                                if (fifthOneRatingImageView.isActivated() || fifthTwoRatingImageView.isActivated() || fifthThreeRatingImageView.isActivated() || fifthFourRatingImageView.isActivated() || fifthFiveRatingImageView.isActivated()) {
                                    boolean connected;
                                    try {
                                        Object[] args = {this};
                                        int first = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        // Connectivity is decided by a reflected static method
                                        // that takes a Context and returns a Boolean. When it
                                        // returns false, the not_connected text is shown and no
                                        // loader or request is started.
                                        connected = (Boolean) ((Class) ReflectionLoader.loadClass(first, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 41, (char) (38684 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class}).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (connected) {
                                        // The loader shown here must be the one dismissLoader
                                        // later closes, so both places test design1Enabled and
                                        // customLoaderEnabled the same way.
                                        if (this.design1Enabled && this.customLoaderEnabled) {
                                            Dialog dialog = this.loaderDialog;
                                            if (dialog != null) {
                                                dialog.show();
                                            }
                                        } else {
                                            try {
                                                ProgressDialog progress;
                                                try {
                                                    Object[] args = new Object[3];
                                                    // The loading title and message are passed as
                                                    // resource ids, boxed as Integer, to a reflected
                                                    // factory that takes (Context, int, int).
                                                    args[2] = Integer.valueOf(R.string.loading_text_label);
                                                    args[1] = Integer.valueOf(R.string.loading_title_label);
                                                    args[0] = this;
                                                    int first = ExpandableListView.getPackedPositionType(0L) + 5;
                                                    float complexToFloat = TypedValue.complexToFloat(0);
                                                    progress = (ProgressDialog) ((Class) ReflectionLoader.loadClass(first, 42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 38684))).getMethod("IconCompatParcelizer", new Class[]{Context.class, Integer.TYPE, Integer.TYPE}).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                this.progressDialog = progress;
                                                // The dialog cannot be cancelled with the back key
                                                // or by a touch outside it, so it stays open until
                                                // dismissLoader runs from onSuccess or onError.
                                                progress.setCancelable(false);
                                                this.progressDialog.setCanceledOnTouchOutside(false);
                                                this.progressDialog.show();
                                            } catch (RuntimeException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        try {
                                            // A reflected static method with no parameters is
                                            // called next. Its result is not used, and any
                                            // exception it throws stops the submit before the tag
                                            // is set.
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            ((Class) ReflectionLoader.loadClass(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 17 - Color.alpha(0), (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("RemoteActionCompatParcelizer").invoke(null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The OPENDINING kind is passed to a reflected static
                                        // method that takes OrderType.Kind before the manager is
                                        // called.
                                        OrderType.Kind odOrderType
                                                = OrderType.Kind.OPENDINING;
                                        try {
                                            Object[] args = {odOrderType};
                                            int first = TextUtils.indexOf("", "", 0) + 5;
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            ((Class) ReflectionLoader.loadClass(first, 18 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) KeyEvent.keyCodeFromString(""))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{OrderType.Kind.class}).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The tag is stored before the manager call, so that
                                        // onSuccess knows a feedback post is waiting when the auth
                                        // grant arrives.
                                        this.pendingRequestTag = "post_submit_feedback_tag";
                                        Object manager = this.apiManager;
                                        // The refresh token is read from the session of the
                                        // ApiService held in the static field setMenu of a
                                        // reflected class. If getSession returns null, this line
                                        // throws NullPointerException and no request is sent.
                                        String refreshToken = ((ApiService) ((Class) ReflectionLoader.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 5, 47 - TextUtils.indexOf("", ""), (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getField("setMenu").get(null)).getSession().getRefreshToken();
                                        // The stored email address falls back to an empty string
                                        // when the emailaddress entry is missing.
                                        String sharedPreferenceValue = this.preferencesHolder.preferences.getString("emailaddress", "");
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = sharedPreferenceValue;
                                            args[0] = refreshToken;
                                            int first = 5 - (android.os.Process.myTid() >> 22);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            ((Class) ReflectionLoader.loadClass(first, 23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) (android.os.Process.getGidForName("") + 19486))).getMethod("PlaybackStateCompat$CustomAction", new Class[]{String.class, String.class}).invoke(manager, args);
                                            // Returns as soon as the manager method has been
                                            // called. The submit continues in onSuccess or onError
                                            // when the manager reports back with a tag.
                                            return;
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        String notConnectedText = getString(R.string.not_connected);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = notConnectedText;
                                            args[0] = this;
                                            ((Class) ReflectionLoader.loadClass(4 - TextUtils.indexOf("", '0', 0, 0), TextUtils.indexOf("", "", 0, 0) + 42, (char) (38683 - android.os.Process.getGidForName("")))).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class, String.class}).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    // Each missing-rating alert uses its own string resource and
                                    // the same reflected (Context, String) method. No loader is
                                    // shown and no request starts on this path.
                                    String fifthAlert = getResources().getString(R.string.od_feedback_fifth_section_alert_text);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = fifthAlert;
                                        args[0] = this;
                                        int first = 5 - TextUtils.getOffsetAfter("", 0);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        ((Class) ReflectionLoader.loadClass(first, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 42, (char) (38684 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class, String.class}).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                String fourthAlert = getResources().getString(R.string.od_feedback_fourth_section_alert_text);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = fourthAlert;
                                    args[0] = this;
                                    ((Class) ReflectionLoader.loadClass(5 - View.combineMeasuredStates(0, 0), 42 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (38684 - (ViewConfiguration.getScrollBarSize() >> 8)))).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class, String.class}).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } else {
                            String thirdAlert = getResources().getString(R.string.od_feedback_third_section_alert_text);
                            try {
                                Object[] args = new Object[2];
                                args[1] = thirdAlert;
                                args[0] = this;
                                ((Class) ReflectionLoader.loadClass(TextUtils.indexOf("", "", 0, 0) + 5, 42 - Color.blue(0), (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 38684))).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class, String.class}).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        String secondAlert = getResources().getString(R.string.od_feedback_second_section_alert_text);
                        try {
                            Object[] args = new Object[2];
                            args[1] = secondAlert;
                            args[0] = this;
                            int first = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            ((Class) ReflectionLoader.loadClass(first, 43 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (char) (android.os.Process.getGidForName("") + 38685))).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class, String.class}).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    String firstAlert = getResources().getString(R.string.od_feedback_first_section_alert_text);
                    try {
                        Object[] args = new Object[2];
                        args[1] = firstAlert;
                        args[0] = this;
                        ((Class) ReflectionLoader.loadClass(Color.green(0) + 5, 42 - Color.red(0), (char) (TextUtils.getCapsMode("", 0, 0) + 38684))).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{Context.class, String.class}).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            else if(id == R.id.odFeedbackGivenTextView ) {
                // Hides the feedback-given overlay and then leaves through the normal back
                // handling.
                this.odFeedbackGivenAlertLayout.setVisibility(View.GONE);
                onBackPressed();
            }
            else if(id == R.id.slideMenuHomeImageView ) {
                // The home icon first calls a reflected static method with the Context and then
                // one named write with the Activity. An exception from the first call skips the
                // second.
                try {
                    Object[] args = {this};
                    ((Class) ReflectionLoader.loadClass(Color.argb(0, 0, 0, 0) + 5, 41 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (38683 - MotionEvent.axisFromString("")))).getMethod("RemoteActionCompatParcelizer", new Class[]{Context.class}).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {this};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ReflectionLoader.loadClass((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4, 42 - TextUtils.getTrimmedLength(""), (char) (38684 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))).getMethod("write", new Class[]{Activity.class}).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets every given view to activated and skips views that are already activated. An empty
     * array changes nothing. The environment check runs first, and onClick has already reset the
     * section by then, so a mismatch leaves that section with no activated star.
     */
    private static void activateViews(View[] viewArr) {
        CheckResult2 environmentCheck
                = SlotCache.verifyEnvironment(0);
        int expected
                = environmentCheck.getExpected();
        if( environmentCheck.getActual() != expected) {
            List<Object> details
                    = new ArrayList<Object>();
            details.add( environmentCheck.getDetails() );
            throw new InvalidStateException("-1471917210");
        }
        int length = viewArr.length;
        int count = 0;
        while (count < length) {
            View view = viewArr[count];
            if (!view.isActivated()) {
                view.setActivated(true);
            }
            count++;
        }
    }

    /**
     * Clearing all five stars lets activateViews set a fresh range from one to n. Without this, a
     * lower tap would leave higher stars lit, and onSuccess would read the highest of them.
     */
    private void resetFirstRatings() {
        this.firstOneRatingImageView.setActivated(false);
        this.firstTwoRatingImageView.setActivated(false);
        this.firstThreeRatingImageView.setActivated(false);
        this.firstFourRatingImageView.setActivated(false);
        this.firstFiveRatingImageView.setActivated(false);
    }

    private void resetSecondRatings() {
        this.secondOneRatingImageView.setActivated(false);
        this.secondTwoRatingImageView.setActivated(false);
        this.secondThreeRatingImageView.setActivated(false);
        this.secondFourRatingImageView.setActivated(false);
        this.secondFiveRatingImageView.setActivated(false);
    }

    private void resetThirdRatings() {
        this.thirdOneRatingImageView.setActivated(false);
        this.thirdTwoRatingImageView.setActivated(false);
        this.thirdThreeRatingImageView.setActivated(false);
        this.thirdFourRatingImageView.setActivated(false);
        this.thirdFiveRatingImageView.setActivated(false);
    }

    private void resetFourthRatings() {
        this.fourthOneRatingImageView.setActivated(false);
        this.fourthTwoRatingImageView.setActivated(false);
        this.fourthThreeRatingImageView.setActivated(false);
        this.fourthFourRatingImageView.setActivated(false);
        this.fourthFiveRatingImageView.setActivated(false);
    }

    /**
     * Unlike the other reset methods, this one first runs the verifyApp check and throws before
     * clearing any star when the values differ.
     */
    private void resetFifthRatings() {
        Context context = getBaseContext();
        Context appContext = context != null ? context.getApplicationContext() : null;
        if(appContext == null) {
        }
        else{
            VersionInfo appCheck
                    = SlotCache.verifyApp(appContext,610974807);
            int expected
                    = appCheck.getExpected();
            int actual
                    = appCheck.getActual();
            if( actual!= expected) {
                new ConfigHolder(actual, expected,
                        512);

                throw new InvalidStateException("610974807");
            }
        }
        this.fifthOneRatingImageView.setActivated(false);
        this.fifthTwoRatingImageView.setActivated(false);
        this.fifthThreeRatingImageView.setActivated(false);
        this.fifthFourRatingImageView.setActivated(false);
        this.fifthFiveRatingImageView.setActivated(false);
    }

    /**
     * Closes the loader that Submit opened, chosen by the same two flags. In custom mode it
     * dismisses loaderDialog only when the dialog exists and is showing. Otherwise it dismisses
     * progressDialog when showing and sets the field to null, so a second call does nothing. A
     * RuntimeException from dismiss is printed and not rethrown.
     */
    private void dismissLoader() {
        CheckResult2 environmentCheck
                = SlotCache.verifyEnvironment(0);
        int expected
                = environmentCheck.getExpected();
        if( environmentCheck.getActual()!= expected) {
            List<Object> details
                    = new ArrayList<Object>();
            details.add( environmentCheck.getDetails() );
            throw new InvalidStateException("-1988706212");
        }
        if (this.design1Enabled && this.customLoaderEnabled) {
            Dialog dialog = this.loaderDialog;
            if (dialog!= null && dialog.isShowing()) {
                this.loaderDialog.dismiss();
                return;
            }
            return;
        }
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives successful manager results, and the tag picks the branch. get_refresh_token_tag
     * updates the ApiService session and calls the manager again with the refresh token and email.
     * get_auth_grant_tag stores the grant and posts the ratings if a submit is pending.
     * post_submit_feedback_tag closes the loader and shows the success alert. Any other tag does
     * nothing.
     */
    @Override
    public final <T> void onSuccess(T result, String str) {
        try {
            int requestType;
            // The string switch matches on hashCode and then on equals. If the hash matches but
            // the text does not, control falls into the later cases, whose equals checks also
            // fail, and ends at the default value of -1.
            switch (str.hashCode()) {
                case -1623618745:
                    if (str.equals("get_refresh_token_tag")) {
                        requestType = 0;
                        break;
                    }
                case -96586104:
                    if (str.equals("post_submit_feedback_tag")) {
                        requestType = 2;
                        break;
                    }
                case 1730097193:
                    if (str.equals("get_auth_grant_tag")) {
                        requestType = 1;
                        break;
                    }
                default:
                    requestType = -1;
            }
            // requestType 0 is handled in the final else. Type 1 stores the grant, and type 2
            // handles the post result. Type -1 passes all checks and returns without effect.
            if (requestType != 0) {
                if (requestType != 1) {
                    if (requestType == 2) {
                        dismissLoader();
                        // result.toString() is treated as the response body. An empty body ends
                        // here with the loader closed and no alert.
                        String body = result.toString();
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                // The body is parsed only to confirm that it is JSON, and the
                                // parsed object is not kept. If parsing fails, the stack trace is
                                // printed and the alert stays hidden, although the loader is
                                // already closed.
                                new JSONObject(body);
                                // Sets the static feedbackSubmitted flags on ConfirmationScreen
                                // and AddressEntryDialog to true before the alert becomes visible.
                                ConfirmationScreen.feedbackSubmitted = true;
                                AddressEntryDialog.feedbackSubmitted = true;
                                this.odFeedbackGivenAlertLayout.setVisibility(View.VISIBLE);
                                this.odFeedbackGivenAlertTextView.setText(getResources().getString(R.string.od_feedback_success_text));
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                try {
                    PreferencesHolder holder = this.preferencesHolder;
                    // The grant is read from the authorizationGrant key and saved with commit,
                    // which writes synchronously. A missing key or invalid JSON throws
                    // JSONException, which is printed, and the flow still goes on to the pending
                    // check below.
                    String grant = new JSONObject(result.toString()).getString("authorizationGrant");
                    holder.preferences.edit().putString("saveODAccessToken", grant).commit();
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                // Only a pending Submit leads to the post. An auth grant received without one just
                // updates the stored saveODAccessToken entry.
                if (this.pendingRequestTag.equalsIgnoreCase("post_submit_feedback_tag")) {
                    Context context = getBaseContext();
                    // Another verifyApp check, with its own fixed argument, runs before the
                    // ratings are read. A mismatch throws before anything is posted.
                    Context appContext = context != null ? context.getApplicationContext() : null;
                    if(appContext == null) {
                    }
                    else{
                        VersionInfo appCheck
                                = SlotCache.verifyApp(appContext,1764948715);
                        int expected
                                = appCheck.getExpected();
                        int actual
                                = appCheck.getActual();
                        if( actual!= expected) {
                            new ConfigHolder(actual, expected,
                                    512);

                            throw new InvalidStateException("1764948715");
                        }
                    }
                    // Each rating is the number of the highest activated star, checked from five
                    // down, so stars one to three activated give 3. A section with no activated
                    // star gives 0. This relies on onClick always activating a range that starts
                    // at the first star.
                    long foodRating = this.firstFiveRatingImageView.isActivated() ? 5 : this.firstFourRatingImageView.isActivated() ? 4 : this.firstThreeRatingImageView.isActivated() ? 3 :
                            this.firstTwoRatingImageView.isActivated() ? 2 : this.firstOneRatingImageView.isActivated() ? 1 : 0;
                    long serviceRating =
                            this.secondFiveRatingImageView.isActivated() ? 5 : this.secondFourRatingImageView.isActivated() ? 4 : this.secondThreeRatingImageView.isActivated() ? 3 : this
                                    .secondTwoRatingImageView.isActivated() ? 2 : this.secondOneRatingImageView.isActivated() ? 1 : 0;
                    long valueRating =
                            this.thirdFiveRatingImageView.isActivated() ? 5 : this.thirdFourRatingImageView.isActivated() ? 4 : this.thirdThreeRatingImageView.isActivated() ? 3 : this
                                    .thirdTwoRatingImageView.isActivated() ? 2 : this.thirdOneRatingImageView.isActivated() ? 1 : 0;
                    long recommendRating =
                            this.fourthFiveRatingImageView.isActivated() ? 5 : this.fourthFourRatingImageView.isActivated() ? 4 : this.fourthThreeRatingImageView.isActivated() ? 3 : this
                                    .fourthTwoRatingImageView.isActivated() ? 2 : this.fourthOneRatingImageView.isActivated() ? 1 : 0;
                    long repeatRating =
                            this.fifthFiveRatingImageView.isActivated() ? 5 : this.fifthFourRatingImageView.isActivated() ? 4 : this.fifthThreeRatingImageView.isActivated() ? 3 : this
                                    .fifthTwoRatingImageView.isActivated() ? 2 : this.fifthOneRatingImageView.isActivated() ? 1 : 0;
                    // Reasons and comments are trimmed, so a field holding only spaces is sent as
                    // an empty string. Hidden reason fields were already emptied by onClick, so
                    // they are sent empty.
                    String foodReason = this.firstReasonEditText.getText().toString().trim();
                    String serviceReason = this.secondReasonEditText.getText().toString().trim();
                    String valueReason = this.thirdReasonEditText.getText().toString().trim();
                    String repeatReason = this.fifthReasonEditText.getText().toString().trim();
                    String comments = this.additionalCommentEditText.getText().toString().trim();
                    // The manager method is looked up with the parameter types (String, HashMap).
                    // The map passed to it must be a HashMap at run time for the invoke to accept
                    // it.
                    Map feedback = new HashMap();
                    // All ten keys are always present. Reasons for ratings of three or more are
                    // empty strings, not missing keys.
                    feedback.put(COMMENTS_KEY, comments);
                    feedback.put(FOOD_KEY, String.valueOf(foodRating));
                    feedback.put(FOOD_REASON_KEY, foodReason);
                    feedback.put(SERVICE_KEY, String.valueOf(serviceRating));
                    feedback.put(SERVICE_REASON_KEY, serviceReason);
                    feedback.put(VALUE_KEY, String.valueOf(valueRating));
                    feedback.put(VALUE_REASON_KEY, valueReason);
                    feedback.put(RECOMMEND_KEY, String.valueOf(recommendRating));
                    feedback.put(REPEAT_KEY, String.valueOf(repeatRating));
                    feedback.put(REPEAT_REASON_KEY, repeatReason);
                    Object manager = this.apiManager;
                    String orderId = this.odOrderId;
                    try {
                        Object[] args = new Object[2];
                        args[1] = feedback;
                        // The order id goes first and may be null if the intent had no extra.
                        args[0] = orderId;
                        ((Class) ReflectionLoader.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 5, Color.argb(0, 0, 0, 0) + 22, (char) (19485 - View.MeasureSpec.makeMeasureSpec(0, 0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{String.class, HashMap.class}).invoke(manager, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // A get_refresh_token_tag result updates the ApiService session from the JSON
                // body. A JSONException is printed, and the flow still calls the manager again
                // below.
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((ApiService) ((Class) ReflectionLoader.loadClass(6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 47 - Drawable.resolveOpacity(0, 0), (char) Color.green(0))).getField("setMenu").get(null))
                            .updateSession(new JSONObject(result.toString()));
                } catch (JSONException e4) {
                    e4.printStackTrace();
                }
                Object manager = this.apiManager;
                // The same manager method that Submit uses is called again, with the refresh token
                // now read from the session and the stored email address.
                String refreshToken = ((ApiService) ((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getField("setMenu").get(null)).getSession().getRefreshToken();
                String sharedPreferenceValue = this.preferencesHolder.preferences
                        .getString("emailaddress", "");
                try {
                    Object[] args = new Object[2];
                    args[1] = sharedPreferenceValue;
                    args[0] = refreshToken;
                    ((Class) ReflectionLoader.loadClass(5 - Drawable.resolveOpacity(0, 0), Color.alpha(0) + 22, (char) ((android.os.Process.myPid() >> 22) + 19485)))
                            .getMethod("PlaybackStateCompat$CustomAction", new Class[]{String.class, String.class})
                            .invoke(manager, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Receives failed manager results, matching tags the same way as onSuccess, after an
     * environment check. A failed refresh-token request closes the loader. A failed auth grant
     * calls the manager method read with the email, client token and session access token. A
     * failed post closes the loader and hands the result text to a reflected (Context, Object)
     * method.
     */
    @Override
    public final void onError(Object result, String str) {
        try {
            CheckResult2 environmentCheck
                    = SlotCache.verifyEnvironment(0);
            int expected
                    = environmentCheck.getExpected();
            if( environmentCheck.getActual() != expected) {
                List<Object> details
                        = new ArrayList<Object>();
                details.add( environmentCheck.getDetails() );
                throw new InvalidStateException("-981403821");
            }
            int requestType;
            switch (str.hashCode()) {
                case -1623618745:
                    if (str.equals("get_refresh_token_tag")) {
                        requestType = 0;
                        break;
                    }
                case -96586104:
                    if (str.equals("post_submit_feedback_tag")) {
                        requestType = 2;
                        break;
                    }
                case 1730097193:
                    if (str.equals("get_auth_grant_tag")) {
                        requestType = 1;
                        break;
                    }
                default:
                    requestType = -1;
            }
            // Types 1 and 2 each return after their call, type 0 goes to the final else, and -1
            // passes both checks and does nothing.
            if (requestType != 0) {
                if (requestType == 1) {
                    Object manager = this.apiManager;
                    String sharedPreferenceValue = this.preferencesHolder.preferences.getString("emailaddress", "");
                    // Both tokens come from the same static ApiService field as in onSuccess. The
                    // access token is read through getSession, which must return a non-null
                    // session here.
                    String clientToken = ((ApiService) ((Class) ReflectionLoader.loadClass(Color.red(0) + 5, TextUtils.indexOf("", "") + 47, (char) Color.argb(0, 0, 0, 0))).getField("setMenu").get(null)).getClientToken();
                    String accessToken = ((ApiService) ((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getScrollBarSize() >> 8), 47 - TextUtils.getOffsetAfter("", 0), (char) Color.green(0))).getField("setMenu").get(null)).getSession().getAccessToken();
                    try {
                        Object[] args = new Object[3];
                        args[2] = accessToken;
                        args[1] = clientToken;
                        args[0] = sharedPreferenceValue;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ReflectionLoader.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4, 21 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (char) (19485 - View.combineMeasuredStates(0, 0)))).getMethod("read", new Class[]{String.class, String.class, String.class}).invoke(manager, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (requestType == 2) {
                    dismissLoader();
                    // result must be non-null here, because its toString is called directly.
                    String resultText = result.toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = resultText;
                        args[0] = this;
                        ((Class) ReflectionLoader.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, 41 - android.os.Process.getGidForName(""), (char) (38684 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))).getMethod("RemoteActionCompatParcelizer", new Class[]{Context.class, Object.class}).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // A failed refresh-token request only closes the loader. No message is shown and
                // the submit is not retried.
                dismissLoader();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void attachBaseContext(Context t)
    {
        super.attachBaseContext(t);
    }


    @Override
    public Context getApplicationContext()
    {
        return super.getApplicationContext();
    }


    @Override
    public  Context getBaseContext()
    {
        // The checks in this class call getBaseContext, which returns null until attachBaseContext
        // has run. That is why each check guards against a null context.
        return super.getBaseContext();
    }

    /**
     * Every resource lookup first runs the verifyManifest check. Any getString or getBoolean that
     * goes through getResources in this class can therefore throw InvalidStateException. The check
     * is skipped while no application context is available.
     */
    @Override
    public Resources getResources() {
        Context context = getBaseContext();
        Context appContext = context != null ? context.getApplicationContext() : null;
        if(appContext == null) {
        }
        else{
            CheckResult manifestCheck
                    = SlotCache.verifyManifest(new ManifestVerifier(appContext),0);
            int expected
                    = manifestCheck.getExpected();
            if( manifestCheck.getActual()!= expected) {
                List<Object> details
                        = new ArrayList<Object>();
                details.add( manifestCheck.getDetails() );
                throw new InvalidStateException("-9172890");
            }
        }
        return super.getResources();
    }

    /**
     * The environment check runs before super.onPause, so a mismatch throws InvalidStateException
     * while the activity is pausing.
     */
    @Override
    public void onPause() {
        CheckResult2 environmentCheck
                = SlotCache.verifyEnvironment(0);
        int expected
                = environmentCheck.getExpected();
        if(environmentCheck.getActual()!= expected) {
            List<Object> details
                    = new ArrayList<Object>();
            details.add( environmentCheck.getDetails());
            throw new InvalidStateException("913625777");
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause,
        // while the unchecked cast lets the original throwable pass unchanged at run time. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and nothing
        // is ever returned.
        throw (T) thrown;
    }
}
