/*
 * Shows one survey question as either a star rating bar or a swipeable value picker, chosen from
 * the shape of the question's choice list, and tells the hosting SurveyActivity2 whether the user
 * may continue. newInstance packs the question data and screen size into arguments; onCreateView
 * reads them back, picks and prepares the input (cleanChoices trims choices for stars,
 * showRangeAdapter fills the picker), sizes margins from the screen dimensions, and attaches
 * listeners and fonts. The rating and picker listeners keep productInfo.notApplicableAllowed,
 * naPending, selectedValue and selectedIndex in step with what is on screen. setUserVisibleHint
 * reapplies that state and re-sends the continue result when the page comes into view. getRating
 * turns the current input into a number, and notifyCallback forwards results only while this page
 * is the pager's current one.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SurveyQuestionsFragment2 extends Fragment  {

    /*Common Fonts*/
    private InputStream primaryFontStream, secondaryFontStream, headerFontStream;
    private Typeface primaryTypeface, secondaryTypeface;
    private boolean headerFontEnabled;
    /**
     * The question shown. Its items list is trimmed in place by cleanChoices, and its
     * notApplicableAllowed flag is rewritten by the listeners to track whether N/A is offered or
     * chosen, so it is shared, changing state rather than read-only input.
     */
    public ProductInfo productInfo;
    private String[] choiceValues;
    private TextView questionText,questionNo;
    private SurveyDetails surveyDetails;
    private LinearLayout singleSelectionLayout, multiSelectionLayout, ratingLayout, openResponseLayout;
    /**
     * Last value computed by getRating; it is kept between calls, so it is returned unchanged when
     * items is null.
     */
    private float rating;
    private RatingBarView ratingBar;
    private RecyclerView recyclerView;
    private com.jalvivio.client.android.app.util.PickerLayoutManager pickerLayoutManager;
    /**
     * Adapter position last reported by the picker; it starts at 0 and is highlighted again each
     * time the page becomes visible.
     */
    int selectedIndex;
    TextView labelText, swipeText;
    private BooleanCallback  callback;
    TextView naText;
    /**
     * True while a non-zero star rating has temporarily cleared productInfo.notApplicableAllowed,
     * so that a later rating of 0 can restore it.
     */
    boolean naPending;
    /**
     * Shared by all instances; newInstance sets it, onCreateView refreshes it from the arguments,
     * and it is then scaled into margin units.
     */
    static  int screenHeight;
    private static int screenWidth ;
    /**
     * Copy of notApplicableAllowed taken in showQuestion; it picks index 1 rather than 0 as the
     * first choice to look at.
     */
    private boolean multiSelect;

    /**
     * Kept public and empty because the framework recreates fragments through a no-argument
     * constructor; all data arrives through the arguments set in newInstance.
     */
    public SurveyQuestionsFragment2 () {

    }

    /**
     * Builds the fragment with all its inputs in the arguments Bundle; the three objects must be
     * Serializable for putSerializable to accept them.
     */
    public static SurveyQuestionsFragment2 newInstance(SurveyDetails surveyDetails, MessageItem surveyMessage, ProductInfo surveyQuestion, int width, int height) {

        final SurveyQuestionsFragment2 fragment = new SurveyQuestionsFragment2();

        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", surveyDetails);
        args.putSerializable("surveyMessage", surveyMessage);
        args.putSerializable("surveyQuestion", surveyQuestion);
        args.putInt("screenWidth", width);
        args.putInt("screenHeight", height);
        fragment.setArguments(args);
        // Width and height live in static fields shared by every instance, and are also kept in
        // the arguments Bundle so a fragment recreated without newInstance restores them.
        screenWidth = width;
        screenHeight = height;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Fails at once when the host is not SurveyActivity2, because notifyCallback also
            // casts getActivity() to that type and reads its pager and adapter.
            callback = (SurveyActivity2) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,final  ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.activity_survey_questions_layout_design1, container, false);
        // Set again here because onDestroyView clears callback, and a view rebuilt for the same
        // attached fragment would otherwise never report results.
        callback = (SurveyActivity2) getActivity();
        if (getArguments() != null) {
            productInfo = (ProductInfo) getArguments().getSerializable("surveyQuestion");
            // Falls back to the current static value when the argument is missing.
            screenWidth = getArguments().getInt("screenWidth", screenWidth);
            screenHeight = getArguments().getInt("screenHeight", screenHeight);
        }
        singleSelectionLayout = (LinearLayout) view.findViewById(R.id.llSingleSelection);
        multiSelectionLayout = (LinearLayout) view.findViewById(R.id.llMultiSelection);
        ratingLayout = (LinearLayout) view.findViewById(R.id.llRatingUsers);
        openResponseLayout = (LinearLayout) view.findViewById(R.id.llOPenResponse);

        View rvSingleSelection = view.findViewById(R.id.lvSingleSelect);
        View rvMultiSelection = view.findViewById(R.id.lvMultiSelect);
        View etOpenResoponse = view.findViewById(R.id.etOpenResponse);

        questionText = (TextView)  view.findViewById(R.id.txtQuestion);
        questionNo = (TextView)  view.findViewById(R.id.tvQuestionNo);
        View pager = view.findViewById(R.id.pager);
        View pageIndicator = view.findViewById(R.id.pagesContainer);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerRatingBar);
        ratingBar = (RatingBarView) view.findViewById(R.id.ratingBar5);
        swipeText = (TextView)  view.findViewById(R.id.tv_swipe_text);
        naText  = (TextView) view.findViewById(R.id.tvNotApplicable);
        labelText = (TextView) view.findViewById(R.id.tv_label);

        // Default used only when there are no arguments; otherwise it is replaced from the Bundle
        // below.
        this.surveyDetails = new SurveyDetails();
        List<Integer> selectedItems = new ArrayList<>();
        SparseBooleanArray selectedItemsIndexes = new SparseBooleanArray();
        pickerLayoutManager = new com.jalvivio.client.android.app.util.PickerLayoutManager(getActivity());
        // The snap helper makes each fling settle on a single item of the picker.
        pickerLayoutManager.alphaEnabled = true;
        pickerLayoutManager.shrinkAmount = 0.6f;
        LinearSnapHelper snapHelperStart = new LinearSnapHelper();
        snapHelperStart.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(pickerLayoutManager);

        if (getArguments() != null) {
            surveyDetails = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            getArguments().getSerializable("surveyMessage");
        }

        surveyDetails.items.size();
        // With no question there is nothing to answer, so continue is enabled straight away.
        if (productInfo != null) {
            showQuestion(productInfo);
        } else
            notifyCallback(true);
        // Stars are used only for these choice-list shapes, tested before any trimming. With N/A
        // allowed: second value "0" and 7 items, second "1" and 6, first "1" and 5, or first "0"
        // and 6. Without N/A: first "0" and 6 items, or first "1" and 5. Example: N/A,0,1,2,3,4,5
        // has 7 items with "0" second, so stars; 0 to 10 has 11 items, so the picker. The list
        // needs at least two items when N/A is allowed.
        if (productInfo != null && productInfo.items != null) {
            if (productInfo.notApplicableAllowed) {
                if (productInfo.items.get(1).value.equals("0") && productInfo.items.size() == 7 || productInfo.items.get(1).value.equals("1") && productInfo.items.size() == 6
                        || productInfo.items.get(0).value.equals("1") && productInfo.items.size() == 5 ||
                        productInfo.items.get(0).value.equals("0") && productInfo.items.size() == 6) {
                    cleanChoices();

                } else {
                    showRangeAdapter();
                }
            } else {
                if (productInfo.items.get(0).value.equals("0") && productInfo.items.size() == 6 || productInfo.items.get(0).value.equals("1") && productInfo.items.size() == 5) {
                    cleanChoices();

                } else {
                    showRangeAdapter();
                }
            }
        }
        // Margins scale with the screen: one unit is 0.89% of the height or 1.53% of the width,
        // truncated. Example: 1920 by 1080 gives heightUnit 17 and widthUnit 16, so questionNo
        // gets margins 80, 85, 80, 0.
        int heightUnit = (int) (screenHeight * .0089);
        int widthUnit = (int) (screenWidth * .0153);
        // The casts assume questionNo and questionText sit in a LinearLayout and the other views
        // in a RelativeLayout; a different parent type in the layout would throw
        // ClassCastException here.
        ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) questionNo.getLayoutParams();
        params.setMargins(widthUnit * 5, heightUnit * 5, widthUnit * 5, 0); //substitute parameters for left, top, right, bottom
        questionNo.setLayoutParams(params);

        ViewGroup.MarginLayoutParams params1 = (LinearLayout.LayoutParams) questionText.getLayoutParams();
        params1.setMargins(widthUnit * 5, heightUnit * 4, widthUnit * 5, 0); //substitute parameters for left, top, right, bottom
        questionText.setLayoutParams(params1);

        ViewGroup.MarginLayoutParams params3 = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
        params3.setMargins(0, heightUnit * 10, 0, heightUnit * 2); //substitute parameters for left, top, right, bottom
        ratingBar.setLayoutParams(params3);

        ViewGroup.MarginLayoutParams params4 = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        params4.setMargins(widthUnit * 3, heightUnit * 19, widthUnit * 3, 0); //substitute parameters for left, top, right, bottom
        recyclerView.setLayoutParams(params4);
        // With no label shown, the swipe hint takes a 7-unit top margin; with a label shown, it
        // gets no top margin.
        if (labelText.getVisibility() == View.GONE) {
            ViewGroup.MarginLayoutParams params2 = (RelativeLayout.LayoutParams) swipeText.getLayoutParams();
            params2.setMargins(0, heightUnit * 7, 0, heightUnit * 2);
            swipeText.setLayoutParams(params2);
        } else {
            ViewGroup.MarginLayoutParams params5 = (RelativeLayout.LayoutParams) swipeText.getLayoutParams();
            params5.setMargins(0, 0, 0, heightUnit * 2);
            swipeText.setLayoutParams(params5);
        }

        ViewGroup.MarginLayoutParams params6 = (RelativeLayout.LayoutParams) labelText.getLayoutParams();
        params6.setMargins(widthUnit * 3, heightUnit * 8, widthUnit * 3, heightUnit * 2); //substitute parameters for left, top, right, bottom
        labelText.setLayoutParams(params6);

        // Side padding of 23 width units, for example 368 px on each side at width 1080.
        recyclerView.setPadding(widthUnit * 23, 0, widthUnit * 23, 0);

        ViewGroup.MarginLayoutParams params7 = (RelativeLayout.LayoutParams) naText.getLayoutParams();
        params7.setMargins(0, heightUnit * 7, 0, heightUnit * 2); //substitute parameters for left, top, right, bottom
        naText.setLayoutParams(params7);
        headerFontEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);

        if (productInfo != null) {
            // The question's code fills the placeholder in the question-number string.
            questionNo.setText(getString(R.string.question_place_holder, productInfo.code));
        }

        // The listener is attached only when the setup above chose the star layout.
        if (ratingBar.getVisibility() == View.VISIBLE) {

            // productInfo.notApplicableAllowed doubles as "N/A is offered and currently shown". A non-zero
            // rating clears it and sets naPending. Dropping back to 0 restores it through
            // naPending, so N/A shows again.
            ratingBar.setOnRatingBarChangeListener(new RatingBarView.OnRatingChangeListener() {


                @Override
                public void onRatingChanged(float rating) {
                    if(naPending){
                        productInfo.notApplicableAllowed = true;
                    }
                    if(rating > 0){
                        naText.setVisibility(View.GONE);
                    }else{
                        if(productInfo.notApplicableAllowed) {
                            naText.setVisibility(View.VISIBLE);
                        }else{
                            naText.setVisibility(View.GONE);
                        }
                    }
                    // When N/A is on screen it counts as the answer, so continue is enabled even
                    // for a required question.
                    if (naText.getVisibility() == View.VISIBLE) {
                        notifyCallback(true);
                        productInfo.notApplicableAllowed = true;
                        naPending = false;
                    }else{
                        // Required questions allow continuing only once at least one star is
                        // given; optional ones always allow it.
                        notifyCallback(productInfo.required ? rating > 0 : true);
                        if (productInfo.notApplicableAllowed) {
                            naPending = true;
                            productInfo.notApplicableAllowed = false;
                        }else{
                            naPending = false;
                        }
                    }
                }
            });

        }
        // The listener is attached only when the setup above chose the picker.
        if (recyclerView.getVisibility() == View.VISIBLE) {


            pickerLayoutManager.listener = new com.jalvivio.client.android.app.util.PickerLayoutManager.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(int i, String str) {
                    selectedIndex = i;
                    // Choosing N/A records it in notApplicableAllowed and clears selectedValue, so
                    // getRating falls back to the first item.
                    if (str.equalsIgnoreCase("N/A")) {
                        productInfo.notApplicableAllowed = true;
                        selectedValue = null;
                    } else {
                        productInfo.notApplicableAllowed = false;
                        selectedValue = str;
                    }
                    // Any picker position, N/A included, is a valid answer, so continue is always
                    // enabled.
                    notifyCallback(true);
                    // Scans every item for the chosen value's label; a null selectedValue hides
                    // the label. The loop does not stop at a match, so when values repeat the last
                    // match wins.
                    for (int i2 = 0; i2 < productInfo.items.size(); i2++) {
                        if (selectedValue != null) {
                            if (selectedValue.equalsIgnoreCase(productInfo.items.get(i2).value)) {
                                if (productInfo.items.get(i2).label != null) {
                                    labelText.setVisibility(View.VISIBLE);
                                    labelText.setText(productInfo.items.get(i2).label);
                                } else {
                                    labelText.setVisibility(View.GONE);

                                }
                            }
                        } else {
                            labelText.setVisibility(View.GONE);

                        }
                    }
                    // Recomputed from the static height because the label may have just appeared
                    // or disappeared, which changes the hint's margins.
                    int heightUnit = (int) (screenHeight * .0089);
                    if (labelText.getVisibility() == View.GONE) {
                        ViewGroup.MarginLayoutParams params2 = (RelativeLayout.LayoutParams) swipeText.getLayoutParams();
                        params2.setMargins(0, heightUnit * 7, 0, heightUnit * 2); //substitute parameters for left, top, right, bottom
                        swipeText.setLayoutParams(params2);
                    } else {
                        ViewGroup.MarginLayoutParams params7 = (RelativeLayout.LayoutParams) swipeText.getLayoutParams();
                        params7.setMargins(0, 0, 0, heightUnit * 2); //substitute parameters for left, top, right, bottom
                        swipeText.setLayoutParams(params7);
                    }
                }

            };
        }
        // Font asset names come from string resources; an empty name skips that font.
        String headerFont = getResources().getString(R.string.header_font);
        String primaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);

        final AssetManager assetManager = getResources().getAssets();

        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                try {
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    // The stream comes from a static method of a class obtained through
                    // ApplicationMetadata.loadClass, called by reflection with the asset manager
                    // and the font name.
                    primaryFontStream = (InputStream) ((Class<?>) ApplicationMetadata.loadClass(4 - (ViewConfiguration.getDoubleTapTimeout() >> 16), fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class).invoke(null, assetManager, primaryFont);
                } catch (Throwable th) {
                    // Reflection wraps a failure of the called method, so its cause is rethrown
                    // when present. The outer catch then logs any Exception and leaves the font
                    // unset, while an Error still propagates.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    } else {
                        throw rethrow(th);
                    }
                }
                // A null stream leaves the default font. Otherwise the stream is closed at once
                // and the typeface is built by asset name; the primary font goes to the hint, the
                // N/A text and the label.
                if (primaryFontStream != null) {
                    primaryFontStream.close();
                    primaryTypeface = Typeface.createFromAsset(getActivity().getAssets(), primaryFont);
                   swipeText.setTypeface(primaryTypeface);
                    naText.setTypeface(primaryTypeface);
                    labelText.setTypeface(primaryTypeface);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                try {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    secondaryFontStream = (InputStream) ((Class<?>) ApplicationMetadata.loadClass(AndroidCharacter.getMirror('0') - 44, degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1), (char) (ViewConfiguration.getTouchSlop() >> 8))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class).invoke(null, assetManager, secondaryFont);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw rethrow(cause2);
                    } else {
                        throw rethrow(th2);
                    }
                }
                // The secondary font goes to the question number and the question text.
                if (secondaryFontStream != null) {
                    secondaryFontStream.close();
                    secondaryTypeface = Typeface.createFromAsset(getActivity().getAssets(), secondaryFont);
                    questionNo.setTypeface(secondaryTypeface);
                    questionText.setTypeface(secondaryTypeface);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        /*Header font is only loaded when the navigation drawer is enabled*/
        if (headerFontEnabled) {
            if (!TextUtils.isEmpty(headerFont)) {
                try {
                    try {
                        headerFontStream = (InputStream) ((Class<?>) ApplicationMetadata.loadClass((3 - TextUtils.lastIndexOf("", '0', 0)), (ViewConfiguration.getScrollBarSize() >> 8), (char) View.resolveSize(0, 0))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class).invoke(null, assetManager, headerFont);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw rethrow(cause3);
                        } else {
                            throw rethrow(th3);
                        }
                    }
                    // The header font is opened and checked the same way as the other two fonts.
                    if (headerFontStream != null) {
                        headerFontStream.close();
                        Typeface.createFromAsset(getActivity().getAssets(), headerFont);
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
        return view;
    }

    List<Integer> centerPickList = new ArrayList<>();
    /**
     * Value string last chosen in the picker; null until a choice is made and while N/A is chosen.
     */
    String selectedValue = null;


    /**
     * Runs each time the pager shows or hides this page, and acts only when the page is being
     * shown and the fragment is attached. It repeats onCreateView's shape test to choose stars or
     * picker again, since the flag the test reads may have changed, and re-sends the continue
     * state.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isAdded()){
            if (productInfo != null) {
                if(productInfo.notApplicableAllowed) {
                    // Same shapes as in onCreateView. After cleanChoices has trimmed N/A,0..5 to
                    // 1..5, the list matches the first-"1"-and-5-items case, so the star branch
                    // keeps being chosen.
                    if (productInfo.items.get(1).value.equals("0") && productInfo.items.size() == 7 || productInfo.items.get(1).value.equals("1") && productInfo.items.size() == 6
                            || productInfo.items.get(0).value.equals("1") && productInfo.items.size() == 5 ||
                            productInfo.items.get(0).value.equals("0") && productInfo.items.size() == 6) {

                        ratingBar.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        swipeText.setVisibility(View.GONE);
                        // An untouched star bar with no N/A counts as unanswered, so continue then
                        // depends only on whether the question is required.
                        if(getRating() == 0 && !productInfo.notApplicableAllowed){
                            notifyCallback(!productInfo.required);
                        } else {
                            notifyCallback(true);
                        }
                        showQuestion(productInfo);
                        if (productInfo.notApplicableAllowed) {
                            naText.setVisibility(View.VISIBLE);
                        } else {
                            naText.setVisibility(View.GONE);
                        }
                    } else {
                        // The picker always has an answer, because getRating falls back to the
                        // first value, so continue is enabled.
                        notifyCallback(true);
                        ratingBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        naText.setVisibility(View.GONE);

                        swipeText.setVisibility(View.VISIBLE);
                        // Restores the picker to the position chosen before the page was left.
                        if (pickerLayoutManager != null) {
                            pickerLayoutManager.highlightItem(selectedIndex);
                        }
                        for (int i = 0; i < productInfo.items.size(); i++) {
                            if (selectedValue != null) {
                                if (selectedValue.equalsIgnoreCase(productInfo.items.get(i).value)) {
                                    if (productInfo.items.get(i).label != null) {
                                        labelText.setVisibility(View.VISIBLE);
                                        labelText.setText(productInfo.items.get(i).label);
                                    } else {
                                        labelText.setVisibility(View.GONE);

                                    }

                                }
                            } else {
                                labelText.setVisibility(View.GONE);

                            }

                        }
                        int heightUnit = (int) (screenHeight * .0089);
                        if (labelText.getVisibility() == View.GONE) {
                            ViewGroup.MarginLayoutParams params2 = (RelativeLayout.LayoutParams) swipeText.getLayoutParams();
                            params2.setMargins(0, heightUnit * 7, 0, heightUnit * 2); //substitute parameters for left, top, right, bottom
                            swipeText.setLayoutParams(params2);
                        } else {
                            ViewGroup.MarginLayoutParams params7 = (RelativeLayout.LayoutParams) swipeText.getLayoutParams();
                            params7.setMargins(0, 0, 0, heightUnit * 2); //substitute parameters for left, top, right, bottom
                            swipeText.setLayoutParams(params7);
                        }
                    }
                } else {
                    // Without N/A, only first value "0" with 6 items, or first "1" with 5, means
                    // stars.
                    if (productInfo.items.get(0).value.equals("0") && productInfo.items.size() == 6 || productInfo.items.get(0).value.equals("1") && productInfo.items.size() == 5) {
                        ratingBar.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        swipeText.setVisibility(View.GONE);
                        if(getRating() == 0 && !productInfo.notApplicableAllowed){
                            notifyCallback(!productInfo.required);
                        } else {
                            notifyCallback(true);
                        }
                        showQuestion(productInfo);
                        if (productInfo.notApplicableAllowed) {
                            naText.setVisibility(View.VISIBLE);
                        } else {
                            naText.setVisibility(View.GONE);
                        }
                    } else {
                        notifyCallback(true);
                        ratingBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        naText.setVisibility(View.GONE);

                        swipeText.setVisibility(View.VISIBLE);
                        if (pickerLayoutManager != null) {
                            pickerLayoutManager.highlightItem(selectedIndex);
                        }
                        for (int i = 0; i < productInfo.items.size(); i++) {
                            if (selectedValue != null) {
                                if (selectedValue.equalsIgnoreCase(productInfo.items.get(i).value)) {
                                    if (productInfo.items.get(i).label != null) {
                                        labelText.setVisibility(View.VISIBLE);
                                        labelText.setText(productInfo.items.get(i).label);
                                    } else {
                                        labelText.setVisibility(View.GONE);

                                    }

                                }
                            } else {
                                labelText.setVisibility(View.GONE);

                            }

                        }
                        int heightUnit = (int) (screenHeight * .0089);
                        if (labelText.getVisibility() == View.GONE) {
                            ViewGroup.MarginLayoutParams params2 = (RelativeLayout.LayoutParams) swipeText.getLayoutParams();
                            params2.setMargins(0, heightUnit * 7, 0, heightUnit * 2); //substitute parameters for left, top, right, bottom
                            swipeText.setLayoutParams(params2);
                        } else {
                            ViewGroup.MarginLayoutParams params7 = (RelativeLayout.LayoutParams) swipeText.getLayoutParams();
                            params7.setMargins(0, 0, 0, heightUnit * 2); //substitute parameters for left, top, right, bottom
                            swipeText.setLayoutParams(params7);
                        }
                    }
                }
            }else {
                // With no question there is nothing to answer, so continue stays enabled.
                notifyCallback(true);
            }


}
}

    /**
     * Switches to the picker: the adapter is built from the question and the recycler, the star
     * bar and N/A text are hidden, and the hint names the first and last values. For example,
     * items 0 to 10 give the label followed by " 0 to 10".
     */
    private void showRangeAdapter(){
        recyclerView.setVisibility(View.VISIBLE);
        FontPickerAdapter adapter =
                new FontPickerAdapter(getActivity(), productInfo,recyclerView);
        swipeText.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(adapter);
        ratingBar.setVisibility(View.GONE);
        naText.setVisibility(View.GONE);
        swipeText.setText(getResources().getString(R.string.swipe_value_between_label)+" "+ productInfo.items.get(0).value + " to "+  productInfo.items.get(productInfo.items.size()-1).value);
    }
    /**
     * Trims productInfo.items in place: listCopy is the same list, not a copy, so later shape
     * checks and getRating see the shorter list. With N/A allowed, only index 0 is tested and
     * removed if it is N/A; otherwise the first "0" is removed. The second loop then removes the
     * first remaining "0". Example: N/A,0,1,2,3,4,5 and 0,1,2,3,4,5 both become 1..5, giving 5
     * stars.
     */
    private void cleanChoices(){

        List<TimestampedFlag> listCopy = productInfo.items;
        int i = 0;
        while (true) {
            if (i >= listCopy.size()) {
                break;
            }
            if (productInfo.notApplicableAllowed) {
                // Only the first choice is checked for "N/A"
                if (listCopy.get(i).value.equalsIgnoreCase("N/A")) {
                    listCopy.remove(listCopy.get(i));
                }
                break;
            } else {
                if (listCopy.get(i).value.equalsIgnoreCase("0")) {
                    listCopy.remove(listCopy.get(i));
                    break;
                }
                i++;
            }
        }
        for (int i2 = 0; i2 < listCopy.size(); i2++) {
            if (listCopy.get(i2).value.equalsIgnoreCase("0")) {
                listCopy.remove(listCopy.get(i2));
                break;
            }
        }
        ratingBar.setVisibility(View.VISIBLE);
        // One star for each remaining item, in whole-star steps.
        ratingBar.setNumberOfStars(listCopy.size());
        ratingBar.setStepSize(1.0f);
        recyclerView.setVisibility(View.GONE);
        swipeText.setVisibility(View.GONE);
        if (productInfo.notApplicableAllowed) {
            naText.setVisibility(View.VISIBLE);
        } else {
            naText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the rating section and sets the question title, which scrolls inside its view;
     * choiceValues gets every item value in order. It reads index 1 when notApplicableAllowed is
     * set, index 0 otherwise, and the last item, so the list needs at least two items in the first
     * case and one in the second.
     */
    private void showQuestion(ProductInfo info) {
        multiSelectionLayout.setVisibility(View.GONE);
        singleSelectionLayout.setVisibility(View.GONE);
        ratingLayout.setVisibility(View.VISIBLE);
        openResponseLayout.setVisibility(View.GONE);
        questionText.setText(info.title);
        questionText.setMovementMethod(new ScrollingMovementMethod());
        int size = info.items.size() ;
        multiSelect = info.notApplicableAllowed;
        choiceValues = new String[size];

        for (int i = 0; i< choiceValues.length; i++) {
            choiceValues[i] = info.items.get(i).value;
        }
        int maxValue =  info.items.size();
        if (multiSelect) {
            int middleValue =  1;
            if (info.items.get(middleValue).label != null) {
                final TimestampedFlag choice = info.items.get(middleValue);
            }
        }else {
            int middleValue =  0;
            if (info.items.get(middleValue).label != null) {
                final TimestampedFlag choice = info.items.get(middleValue);
            }
        }
        if (info.items.get(maxValue - 1).label != null) {
            final TimestampedFlag choice = info.items.get(maxValue - 1);
        }

    }

    /**
     * Star shapes report the bar's value. Picker shapes parse selectedValue, or else the first
     * item, or give 0 when that item is N/A. Example: a 0 to 10 picker never moved gives 0.0, and
     * after choosing "7" it gives 7.0. A value that is not numeric makes parseFloat throw
     * NumberFormatException.
     */
    public final float getRating(){

        if(productInfo.items != null) {
            if (productInfo.notApplicableAllowed) {
                if (productInfo.items.get(1).value.equals("0") && productInfo.items.size() == 7 || productInfo.items.get(1).value.equals("1") && productInfo.items.size() == 6
                        || productInfo.items.get(0).value.equals("1") && productInfo.items.size() == 5 ||
                        productInfo.items.get(0).value.equals("0") && productInfo.items.size() == 6) {
                    rating = ratingBar.rating;

                } else {
                    if (selectedValue != null) {
                        rating = Float.parseFloat(selectedValue);
                    } else {
                        if (productInfo.items.get(0).value.equalsIgnoreCase("N/A")) {
                            rating = Float.parseFloat("0");
                        } else {
                            rating = Float.parseFloat(productInfo.items.get(0).value);
                        }
                    }
                }
            } else {
                if ((productInfo.items.get(0).value.equals("0")&&productInfo.items.size()==6) || (productInfo.items.get(0).value.equals("1")&&productInfo.items.size()==5)) {
                    rating = ratingBar.rating;

                } else {
                    if (selectedValue != null) {
                        rating = Float.parseFloat(selectedValue);
                    } else {
                        if (productInfo.items.get(0).value.equalsIgnoreCase("N/A")) {
                            rating = Float.parseFloat("0");
                        } else {
                            rating = Float.parseFloat(productInfo.items.get(0).value);
                        }
                    }
                }
            }
        }
        return rating;
    }
    /**
     * Forwards the result only while this fragment is the one on the activity's current page, so
     * pages kept alive off screen cannot change the continue state. Needs an attached
     * SurveyActivity2.
     */
    public final void notifyCallback(boolean result) {
        boolean isVisible =false;
        SurveyActivity2 surveyActivity2 = (SurveyActivity2) getActivity();
        // Looks up the fragment at the pager's current position and compares it with this one.
        // Fragment.equals is identity, so only this exact instance matches.
        Fragment currentFragment =  surveyActivity2.adapter.getItem(surveyActivity2.pager.getCurrentItem());

       if(currentFragment!=null) {
            SurveyActivity2 surveyActivit2 = (SurveyActivity2) getActivity();
            Fragment currentFragment1 =  surveyActivit2.adapter.getItem(surveyActivit2.pager.getCurrentItem());
           if ( currentFragment1.equals(this)) {
                isVisible = true;
           }
       }
        // callback is null after onDestroyView, so results arriving then are dropped.
        if(callback!=null && isVisible) {
            callback.onResult(result);
        }}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that no result is delivered after the view is gone; onCreateView sets it
        // again.
        callback=null;
    }

    /* Rethrows any throwable without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
