/*
 * Shows one multiple-choice survey question as a page inside SurveyActivity2's pager and tells
 * that activity whether Continue should be allowed. newInstance packs the question data into
 * arguments. onCreateView unpacks them, binds the question through a MultiChoiceAdapter, scales
 * margins from the stored screen size, and applies fonts. Validity comes from the adapter's
 * ContinueListener and from setUserVisibleHint, and reaches the activity's BooleanCallback through
 * updateContinueButton, but only while this fragment is the pager's current page. The host must be
 * a SurveyActivity2, and the screen size and checked positions live in static fields shared by
 * every instance.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.ArrayList;

public class SurveyQuestionFragment2 extends BaseFragment {
  /**
   * Static, so whichever of newInstance or onCreateView ran last, in any instance, decides the
   * value. onCreateView restores it from its own arguments.
   */
  private static int screenHeight;

  private static int screenWidth;

  /**
   * Replaced on every option click in any instance with that list's checked positions.
   */
  public static SparseBooleanArray checkedPositions;

  public SurveyDetails surveyDetails;

  public ProductInfo question;

  /**
   * Created in the first bindQuestion. Because onCreateView binds whenever question is set, it
   * exists by the time setUserVisibleHint reads it after isResumed.
   */
  public MultiChoiceAdapter adapter;

  // UI
  private LinearLayout singleSelectionLayout;
  private LinearLayout multiSelectionLayout;
  private LinearLayout ratingLayout;
  private LinearLayout openResponseLayout;

  private ListView optionsList;

  private TextView questionNumberView;
  private TextView questionTextView;
  private Button actionButton;

  private InputStream primaryFontStream;
  private InputStream secondaryFontStream;
  private InputStream headerFontStream;

  /**
   * Read from a boolean resource in onCreateView. It gates loading of the header font.
   */
  private boolean navigationDrawerEnabled = false;

  private Typeface secondaryTypeface;

  /**
   * The host activity viewed as BooleanCallback. It is set in onAttach and cleared in onDetach, so
   * updateContinueButton reports nothing while detached.
   */
  private BooleanCallback callbacks;


  public SurveyQuestionFragment2() {
    new ArrayList<>();
  }



  /**
   * The three survey objects and the width and height go into the arguments Bundle and survive
   * re-creation; width and height also reach the static fields.
   */
  public static SurveyQuestionFragment2 newInstance(SurveyDetails surveyDetails, MessageItem surveyMessage, ProductInfo surveyQuestion, int width, int height) {
    SurveyQuestionFragment2 fragment = new SurveyQuestionFragment2();
    Bundle args = new Bundle();
    args.putSerializable("surveyDetails", surveyDetails);
    args.putSerializable("surveyMessage", surveyMessage);
    args.putSerializable("surveyQuestion", surveyQuestion);
    args.putInt("screenWidth", width);
    args.putInt("screenHeight", height);
    fragment.setArguments(args);

    screenWidth = width;
    screenHeight = height;

    return fragment;
  }

  @Override
  public void onAttach(Context activity) {
    super.onAttach(activity);
    try {
      // The cast requires a SurveyActivity2 host. Any other host has its original exception
      // printed and then throws a ClassCastException with a custom message.
      callbacks = (SurveyActivity2) activity;
    } catch (ClassCastException e) {
      e.printStackTrace();
      throw new ClassCastException(
              "Class does not implemented OnUpdateSurveyContinueButtonUIListener");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v =
            inflater.inflate(R.layout.activity_survey_questions_layout_design1, container, false);

    // Argument values override the static screen size only when arguments exist, and the static
    // values act as defaults for missing keys.
    if (getArguments() != null) {
      question = (ProductInfo) getArguments().getSerializable("surveyQuestion");
      screenWidth = getArguments().getInt("screenWidth", screenWidth);
      screenHeight = getArguments().getInt("screenHeight", screenHeight);
    }

    // initialise UI
    singleSelectionLayout = v.findViewById(R.id.llSingleSelection);
    multiSelectionLayout = v.findViewById(R.id.llMultiSelection);
    ratingLayout = v.findViewById(R.id.llRatingUsers);
    openResponseLayout = v.findViewById(R.id.llOPenResponse);

    v.findViewById(R.id.lvSingleSelect);
    optionsList = v.findViewById(R.id.lvMultiSelect);

    v.findViewById(R.id.etOpenResponse);
    questionTextView = v.findViewById(R.id.txtQuestion);
    questionNumberView = v.findViewById(R.id.tvQuestionNo);
    v.findViewById(R.id.pager);
    v.findViewById(R.id.pagesContainer);

    // Used only when there are no arguments. Otherwise the value stored under surveyDetails
    // replaces it.
    surveyDetails = new SurveyDetails();
    new ArrayList<>();
    SparseBooleanArray checkStatus = new SparseBooleanArray();
    if (getArguments() != null) {
      surveyDetails = (SurveyDetails) getArguments().getSerializable("surveyDetails");
      getArguments().getSerializable("surveyMessage");
    }

    optionsList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

    surveyDetails.questions.size();

    // Without a question, Continue is reported as allowed right away.
    if(question != null) {
      bindQuestion(question);
    } else {
      updateContinueButton(true);
    }

    // Units are 1.53% of width and 0.89% of height, truncated: 1080x1920 gives 16 and 17 px, so a
    // horizontal margin of 80 px.
    int horizontalUnit = (int) (screenWidth * 0.0153);
    int verticalUnit = (int) (screenHeight * 0.0089);

    // set margins for views
    int horizontalMargin = horizontalUnit * 5;

    // set margins for questionNumberView
    LinearLayout.LayoutParams questionNumberViewLayoutParams = (LinearLayout.LayoutParams)questionNumberView.getLayoutParams();
    // Top margin is 5 vertical units, for example 17*5 = 85 px at 1920 high. The text then gets 4
    // units and the list 3 above and 2 below.
    questionNumberViewLayoutParams.setMargins(horizontalMargin,verticalUnit * 5,horizontalMargin,0);
    questionNumberView.setLayoutParams(questionNumberViewLayoutParams);

    // set margins for questionTextView
    LinearLayout.LayoutParams questionTextViewLayoutParams = (LinearLayout.LayoutParams)questionTextView.getLayoutParams();
    questionTextViewLayoutParams.setMargins(horizontalMargin,4*verticalUnit,horizontalMargin,0);
    questionTextView.setLayoutParams(questionTextViewLayoutParams);

    // set margins for optionsList
    LinearLayout.LayoutParams optionsListLayoutParams = (LinearLayout.LayoutParams)optionsList.getLayoutParams();
    optionsListLayoutParams.setMargins(horizontalMargin,3*verticalUnit,horizontalMargin,2*verticalUnit);
    optionsList.setLayoutParams(optionsListLayoutParams);

    navigationDrawerEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
    optionsList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    // Each tap runs OptionItemClickListener, which stores the checked positions and restyles
    // actionButton.
    optionsList.setOnItemClickListener(new OptionItemClickListener());

    if (question != null) {
      // Fills the question_place_holder format string with the question's code.
      questionNumberView.setText(getString(R.string.question_place_holder, Long.valueOf(question.code)));
    }

    // Load custom fonts; the asset stream is opened through a class resolved at runtime
    String headerFont = getResources().getString(R.string.header_font);
    String primaryFont = getResources().getString(R.string.primary_font);
    String secondaryFont = getResources().getString(R.string.secondary_font);
    AssetManager assets = getResources().getAssets();
    // Each of the three fonts follows the same steps: skip it if the resource name is empty, get
    // an asset stream through a runtime-resolved class, and on a non-null stream build a Typeface
    // from the same asset name and close the stream.
    if (!TextUtils.isEmpty(primaryFont)) {
      try {
        // ClassResolver.resolve receives three arguments computed from platform calls. The static
        // RemoteActionCompatParcelizer(AssetManager, String) of the returned Class is then invoked
        // with a null receiver.
        try {
          primaryFontStream = (InputStream) ((Class) ClassResolver.resolve(
                  4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                  TextUtils.getOffsetAfter("", 0), (char) Color.green(0)))
                  .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                  .invoke(null, assets, primaryFont);
        } catch (Throwable t) {
          // rethrow the original failure of the reflective call
          Throwable cause = t.getCause();
          // Method.invoke wraps the target's exceptions in InvocationTargetException. The cause is
          // rethrown unchecked so the outer catch sees the real failure, and any other Throwable
          // is rethrown as is. Errors escape, because the outer catch handles only Exception.
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw t;
        }
        if (primaryFontStream != null) {
          Typeface typeface =
                  Typeface.createFromAsset(getActivity().getAssets(), primaryFont);
          primaryFontStream.close();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (!TextUtils.isEmpty(secondaryFont)) {
      try {
        try {
          float complexValue = TypedValue.complexToFloat(0);
          int classIndex = 4 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
          int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
          long cpuTime = android.os.Process.getElapsedCpuTime();
          secondaryFontStream = (InputStream) ((Class) ClassResolver.resolve(classIndex, absoluteGravity,
                  (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))))
                  .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                  .invoke(null, assets, secondaryFont);
        } catch (Throwable t) {
          // rethrow the original failure of the reflective call
          Throwable cause = t.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw t;
        }
        if (secondaryFontStream != null) {
          Typeface typeface =
                  Typeface.createFromAsset(getActivity().getAssets(), secondaryFont);

          // The secondary typeface is kept in a field and applied to both the number and the
          // question text.
          secondaryTypeface = typeface;
          questionNumberView.setTypeface(typeface);
          questionTextView.setTypeface(secondaryTypeface);
          // createFromAsset reads the asset again by name, so closing the stream does not affect
          // the Typeface.
          secondaryFontStream.close();

        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // The header font is tried only when the navigation-drawer resource flag is true.
    if (navigationDrawerEnabled && !TextUtils.isEmpty(headerFont)) {
      try {
        try {
          headerFontStream = (InputStream) ((Class) ClassResolver.resolve(
                  4 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                  TextUtils.lastIndexOf("", '0') + 1, (char) Color.argb(0, 0, 0, 0)))
                  .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                  .invoke(null, assets, headerFont);
        } catch (Throwable t) {
          // rethrow the original failure of the reflective call
          Throwable cause = t.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw t;
        }
        if (headerFontStream != null) {
          Typeface typeface =
                  Typeface.createFromAsset(getActivity().getAssets(), headerFont);
          headerFontStream.close();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return v;
  }


  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // Make sure that we are currently visible
    if (isVisibleToUser && isResumed()) {
      // With a question, Continue is allowed if any option is selected, and otherwise only if the
      // question is optional. For example, a required question with nothing selected reports
      // false.
      if (question != null) {
        if (!adapter.getSelections().isEmpty()) {
          updateContinueButton(true);
        } else {
          updateContinueButton(!question.required);
        }

        // Rebinding reuses the existing adapter and refreshes its list.
        this.bindQuestion(question);
      } else {
        updateContinueButton(true);
      }
    }
  }

  /**
   * Always shows the multi-selection layout and hides the other three, whatever the question.
   */
  private void bindQuestion(ProductInfo question) {
    // Show multiselection ui
    multiSelectionLayout.setVisibility(View.VISIBLE);
    singleSelectionLayout.setVisibility(View.GONE);
    ratingLayout.setVisibility(View.GONE);
    openResponseLayout.setVisibility(View.GONE);
    questionTextView.setText(question.title);
    questionTextView.setMovementMethod(new ScrollingMovementMethod());
    // Only the first call builds the adapter, so later calls keep the question it was built with.
    // Its listener reports true for optional questions and passes isValid through for required
    // ones.
    if (adapter == null) {
      this.adapter = new MultiChoiceAdapter(this.getActivity(), question,
              new ContinueListener() {
                @Override
                public void onChanged(boolean isValid) {
                  updateContinueButton(!question.required || isValid);
                }
              });
      optionsList.setAdapter(adapter);
    } else {
      optionsList.setAdapter(this.adapter);
      adapter.notifyDataSetChanged();
    }
  }

  public interface ContinueListener {
    void onChanged(boolean isValid);
  }

  public final void updateContinueButton(boolean isValid) {
    // getActivity must be a non-null SurveyActivity2 here. Validity is reported only when the
    // pager's current item is this fragment, so other pages cannot change the shared Continue
    // state.
    SurveyActivity2 activity = (SurveyActivity2) getActivity();
    if(activity.adapter.getItem(activity.pager.getCurrentItem()) != null) {
      activity = (SurveyActivity2) getActivity();
      if(activity.adapter.getItem(activity.pager.getCurrentItem()).equals(this)) {
        if (callbacks != null) {
          callbacks.onResult(isValid);
        }
      }
    }

  }

  @Override
  public void onDetach() {
    super.onDetach();
    callbacks = null;
  }

  /**
   * Casts to the inferred T so a checked Throwable can be thrown without a throws clause. The
   * RuntimeException return type lets callers write "throw sneakyThrow(...)", although the call
   * never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Handles each option tap: copies the ListView's checked positions into the static field,
   * refreshes the adapter, then restyles actionButton.
   */
  final class OptionItemClickListener implements AdapterView.OnItemClickListener  {
    public OptionItemClickListener() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position,
                            long id) {
      checkedPositions = SurveyQuestionFragment2.this.optionsList.getCheckedItemPositions();

      SurveyQuestionFragment2.this.adapter.notifyDataSetChanged();

      // Without an action button, only the first two steps happen.
      if (SurveyQuestionFragment2.this.actionButton == null) {
        return;
      }

      // Any checked item enables the button in the primary colour. With none checked, a required
      // question disables it in the low-contrast colour, and an optional question leaves it as it
      // was.
      if (SurveyQuestionFragment2.this.optionsList.getCheckedItemCount() > 0) {
        SurveyQuestionFragment2.this.actionButton.setEnabled(true);
        SurveyQuestionFragment2.this.actionButton.setBackgroundColor(getResources()
                .getColor(R.color.primary_color));
        SurveyQuestionFragment2.this.actionButton.setTextColor(getResources()
                .getColor(R.color.high_contrast_color));
      } else if (question.required) {
        SurveyQuestionFragment2.this.actionButton.setEnabled(false);
        SurveyQuestionFragment2.this.actionButton.setBackgroundColor(getResources()
                .getColor(R.color.low_contrast_color));
        SurveyQuestionFragment2.this.actionButton.setTextColor(getResources()
                .getColor(R.color.high_contrast_color));
      }

    }
  }
}
