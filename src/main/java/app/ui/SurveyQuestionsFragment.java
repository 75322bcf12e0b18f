/*
 * Shows one survey question as an open-response text field and keeps the host activity's continue
 * button in step with whether the answer is acceptable. newInstance packs the survey details,
 * message, question and screen size into the fragment arguments, and onCreateView reads them back,
 * binds the views, shows the open-response layout, scales the margins to the screen and applies
 * fonts loaded through a reflective helper. The text watcher and setUserVisibleHint both report
 * the button state through notifyListener, which forwards it to the activity only while this
 * fragment is the pager's current page. The activity reference is set in onAttach and onCreateView
 * and cleared in onDestroyView.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public class SurveyQuestionsFragment extends androidx.fragment.app.Fragment {
    /**
     * Question shown on this page, read from the arguments in onCreateView; when it is null the
     * page reports the continue button as enabled.
     */
    public ProductInfo surveyQuestion;
    private SurveyDetails surveyDetails;

    private static int screenWidth, screenHeight;
    private TextView questionNumberText, questionText;

    /**
     * Host activity seen through its BooleanCallback side, and the only path by which this page
     * changes the continue button.
     */
    private BooleanCallback listener;
    public EditText openResponseEditText;

    private LinearLayout singleSelectionLayout, multiSelectionLayout, ratingLayout, openResponseLayout;
    private boolean navigationDrawerEnabled;
    /**
     * Streams returned by the reflective font helper; each is closed right after its typeface is
     * created and is not read again.
     */
    private InputStream primaryFontStream;
    /**
     * Typeface built from the secondary font and applied to the question number, the question text
     * and the answer field.
     */
    private Typeface headerTypeface;
    private InputStream secondaryFontStream;
    private InputStream headerFontStream;

    public SurveyQuestionsFragment() {
        new ArrayList<>();
    }

    /**
     * Keeping the values in the Bundle lets onCreateView read them back each time the view is
     * created; the three objects must be Serializable to go in.
     */
    public static SurveyQuestionsFragment newInstance(SurveyDetails surveyDetails, MessageItem surveyMessage, ProductInfo surveyQuestion, int screenWidth, int screenHeight) {
        SurveyQuestionsFragment fragmentFirst = new SurveyQuestionsFragment();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", surveyDetails);
        args.putSerializable("surveyMessage", surveyMessage);
        args.putSerializable("surveyQuestion", surveyQuestion);
        args.putInt("screenWidth", screenWidth);
        args.putInt("screenHeight", screenHeight);
        fragmentFirst.setArguments(args);
        // screenWidth and screenHeight are static and are also kept in the arguments, from which
        // onCreateView reloads them, so each instance uses its own values. If newInstance
        // is never called, both stay 0 and every margin below is 0.
        SurveyQuestionsFragment.screenWidth = screenWidth;
        SurveyQuestionsFragment.screenHeight = screenHeight;
        return fragmentFirst;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // Any host other than SurveyActivity2 fails this cast, and attaching then fails with
            // the rethrown exception and its message.
            listener = (SurveyActivity2) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View view = inflater.inflate(com.jalvivio.client.android.app.andysfrozencustard.R.layout.activity_survey_questions_layout_design1, container, false);
        // Without arguments, surveyQuestion keeps its earlier value and the screen size stays as
        // last set in the static fields.
        if (getArguments() != null) {
            surveyQuestion = (ProductInfo) getArguments().getSerializable("surveyQuestion");
            // The static value is the fallback, so a missing key keeps the size last passed to
            // newInstance.
            screenWidth = getArguments().getInt("screenWidth", screenWidth);
            screenHeight = getArguments().getInt("screenHeight", screenHeight);
        }
        // Set again here because onDestroyView clears it, while onAttach does not run again when
        // only the view is recreated.
        listener = (SurveyActivity2) getActivity();
        singleSelectionLayout = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.llSingleSelection);
        multiSelectionLayout = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.llMultiSelection);
        ratingLayout = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.llRatingUsers);
        openResponseLayout = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.llOPenResponse);
        openResponseEditText = (EditText) view.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.etOpenResponse);
        questionText = (TextView) view.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.txtQuestion);
        questionNumberText = (TextView) view.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.tvQuestionNo);
        view.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.pager);
        view.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.pagesContainer);
        // Default object, replaced by the argument value whenever arguments exist.
        surveyDetails = new SurveyDetails();
        new ArrayList<>();
        new SparseBooleanArray();
        if (getArguments() != null) {
            surveyDetails = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            getArguments().getSerializable("surveyMessage");
        }
        surveyDetails.questions.size();
        ProductInfo spinnerQuestion = surveyQuestion;
        // A page with no question counts as answered, so the continue button is enabled at once.
        if (surveyQuestion != null) {
            showOpenResponse(spinnerQuestion);
        } else {
            notifyListener(true);
        }
        // margins scale with the screen size passed to newInstance
        int widthUnit = (int) (screenWidth * 0.0153);
        int heightUnit = (int) (screenHeight * 0.0089);
        // For a 1080 by 1920 screen, widthUnit is (int) 16.524 = 16 and heightUnit is (int) 17.088
        // = 17, so the question number gets 80 pixel side margins and an 85 pixel top margin.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) questionNumberText.getLayoutParams();
        layoutParams.setMargins(5 * widthUnit, 5 * heightUnit, 5 * widthUnit, 0);
        questionNumberText.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) questionText.getLayoutParams();
        layoutParams1.setMargins(5 * widthUnit, 4 * heightUnit, 5 * widthUnit, 0);
        questionText.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) openResponseEditText.getLayoutParams();
        // Only the answer field gets a bottom margin, of two height units.
        layoutParams2.setMargins(5 * widthUnit, 4 * heightUnit, 5 * widthUnit, 2 * heightUnit);
        openResponseEditText.setLayoutParams(layoutParams2);
        // This resource flag decides below whether the header font is loaded at all.
        navigationDrawerEnabled = getResources().getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.order_takeout_navigation_drawer_enable);
        if (spinnerQuestion != null) {
            // The question's code fills the placeholder in the question-number string resource.
            questionNumberText.setText(getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.question_place_holder, spinnerQuestion.code));
        }
		// The watcher updates the button as the user types; setUserVisibleHint sets it when the
		// page is shown.
		openResponseEditText.addTextChangedListener(new ResponseTextWatcher(this));
				
		String headerFontUrl = getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.header_font);
		String primaryFontUrl = getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.primary_font);
		String secondaryFontUrl = getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.secondary_font);
		AssetManager assetManager = getResources().getAssets();
		// each font asset is opened through a reflectively loaded helper before its typeface is created
		if(!TextUtils.isEmpty(primaryFontUrl)){
			try {
				InputStream returnObj;
				try {
					// ReflectionLoader.loadClass resolves the helper class from the three computed
					// arguments; its static method is called with the asset manager and the font
					// path and its result is cast to an InputStream.
					returnObj = (InputStream) ((Class) ReflectionLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 4, ViewConfiguration.getMaximumDrawingCacheSize() >> 24, (char)(Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1))).getMethod("RemoteActionCompatParcelizer", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{assetManager, primaryFontUrl});
				} catch (InvocationTargetException e) {
					// Rethrowing sends the helper's own failure to the outer catch, which then
					// skips typeface creation for this font.
					throw causeOf(e);
				}

				primaryFontStream = returnObj;
				// A null stream skips both typeface creation and closing.
				if(primaryFontStream != null){

					Typeface.createFromAsset(getActivity().getAssets(), primaryFontUrl);
					// createFromAsset reads the font again from the asset path, not from this
					// stream, so the stream is only closed here.
					primaryFontStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if(!TextUtils.isEmpty(secondaryFontUrl)){
			try {
				InputStream returnObj;
				try {
					float complexToFloat = TypedValue.complexToFloat(0);
					returnObj = (InputStream) ((Class) ReflectionLoader.loadClass(4 - (KeyEvent.getMaxKeyCode() >> 16), Color.green(0), (char)(complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)))).getMethod("RemoteActionCompatParcelizer", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{assetManager, secondaryFontUrl});
				} catch (InvocationTargetException e) {
					throw causeOf(e);
				}

				secondaryFontStream = returnObj;
				if(secondaryFontStream != null){

					// Only this typeface reaches the views; it replaces the font of the number,
					// the question and the answer field together.
					headerTypeface = Typeface.createFromAsset(getActivity().getAssets(), secondaryFontUrl);
					
					questionNumberText.setTypeface(headerTypeface);
					questionText.setTypeface(headerTypeface);
					openResponseEditText.setTypeface(headerTypeface);
					secondaryFontStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// Unlike the other two fonts, the header font also needs the navigation-drawer flag to be
		// true.
		if(navigationDrawerEnabled && !TextUtils.isEmpty(headerFontUrl)){
			try {
				InputStream returnObj;
				try {
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					// Same reflective helper call as for the other fonts, with its own computed
					// loader arguments and the header font path.
					returnObj = (InputStream) ((Class) ReflectionLoader.loadClass(5 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)), Color.green(0), (char)(ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("RemoteActionCompatParcelizer", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{assetManager, headerFontUrl});
				} catch (InvocationTargetException e) {
					throw causeOf(e);
				}

				headerFontStream = returnObj;
				if(headerFontStream != null){

					Typeface.createFromAsset(getActivity().getAssets(), headerFontUrl);
					headerFontStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
							
				
		return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAdded()) {
            if (surveyQuestion != null) {
                // A blank answer enables continue only for an optional question, and any non-blank
                // text enables it; a required question answered with spaces sends false.
                if (TextUtils.isEmpty(openResponseEditText.getText().toString().trim())){
                    notifyListener(!surveyQuestion.required);
                }
                else {
                    notifyListener(true);
                }
                // The question is shown again each time the page becomes visible.
                showOpenResponse(surveyQuestion);
            } else {
                notifyListener(true);
            }

        }
    }

    /**
     * Hides the selection and rating layouts, shows the open-response one and lets a long question
     * title scroll inside its text view.
     */
    private void showOpenResponse(ProductInfo surveyQuestion) {
        multiSelectionLayout.setVisibility(View.GONE);
        singleSelectionLayout.setVisibility(View.GONE);
        ratingLayout.setVisibility(View.GONE);
        openResponseLayout.setVisibility(View.VISIBLE);
        questionText.setText(surveyQuestion.title);
        questionText.setMovementMethod(new ScrollingMovementMethod());
    }

    // only the fragment on the current page updates the continue button
    public final void notifyListener(boolean enable) {
        SurveyActivity2 activity = (SurveyActivity2)getActivity();
        // Fragment.equals is identity, so only the instance the adapter returns for the current
        // index passes; neighbouring pages kept by the pager never change the button.
        if (activity.adapter.getItem(activity.pager.getCurrentItem()) != null) {
            activity = (SurveyActivity2)getActivity();
            // A null listener, after onDestroyView, drops the update without error.
            if (activity.adapter.getItem(activity.pager.getCurrentItem()).equals(this) && listener != null) {
                listener.onResult(enable);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Until onCreateView sets it again, notifyListener sends nothing.
        listener = null;
    }

    // Reports the failure of the invoked helper itself rather than the reflection wrapper.
    private static Exception causeOf(InvocationTargetException e) {
        // An Error from the helper is thrown straight away; an Exception cause is returned as is,
        // and any other or missing cause returns the wrapper. For example, an IOException comes
        // back to be rethrown, while an OutOfMemoryError passes every catch (Exception) above.
        Throwable cause = e.getCause();
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return cause instanceof Exception ? (Exception) cause : e;
    }
}
