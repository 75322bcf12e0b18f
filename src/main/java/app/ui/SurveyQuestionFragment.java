/*
 * Shows one survey question on a pager page as a single-choice list and tells the host activity
 * whether its continue button should be enabled. newInstance packs the survey, message, question
 * and screen size into the arguments. onAttach runs two checks on the application and then binds
 * the host as the callback. onCreateView reads the arguments, sizes margins from the screen
 * dimensions, binds the question through bindQuestion and loads fonts. setUserVisibleHint
 * recomputes the continue state when the page becomes visible, updateContinueButton forwards it
 * only for the current page, and onDetach drops the callback.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * bindQuestion reads view fields that onCreateView fills, so it must not run before the view has
 * been created.
 */
public class SurveyQuestionFragment extends BaseFragment {

    /**
     * Set in onAttach and cleared in onDetach; updateContinueButton checks it for null before
     * forwarding.
     */
    private BooleanCallback callback;
    /**
     * Created on the first bindQuestion and reused after that; setUserVisibleHint reads its
     * current selection.
     */
    public SurveyChoiceAdapter choiceAdapter;
    /**
     * Read from the arguments in onCreateView; when it is null there is nothing to answer and
     * continue is enabled.
     */
    public ProductInfo question;
    private LinearLayout singleSelectionLayout;
    private LinearLayout multiSelectionLayout;
    private LinearLayout ratingUsersLayout;
    private LinearLayout openResponseLayout;
    private ListView singleSelectListView;
    /**
     * Cleared on every bind, so no selection survives a rebind.
     */
    private SparseBooleanArray selectedAnswers;
    private TextView questionView;
    private SurveyDetails surveyDetails;

    /**
     * Each stream is closed right after it is opened; only the secondary typeface is kept.
     */
    private InputStream primaryFontStream, headerFontStream, secondaryFontStream;
    private Typeface secondaryTypeface;
    /**
     * Read from a boolean resource; when false, the header font is not loaded.
     */
    private boolean navigationDrawerEnabled;

    private TextView questionNumberView;

    /**
     * Static, so every instance shares these fields and the most recent newInstance call sets
     * them.
     */
    private static int screenWidth;
    private static int screenHeight;

    public SurveyQuestionFragment() {
        new ArrayList<>();
    }

    /**
     * Use this rather than the constructor so the arguments are set. The three objects go through
     * putSerializable, so they must be Serializable.
     */
    public static SurveyQuestionFragment newInstance(SurveyDetails surveyDetails, MessageItem surveyMessage, ProductInfo question, int screenWidth, int screenHeight) {
        SurveyQuestionFragment f = new SurveyQuestionFragment();
        Bundle b = new Bundle();
        b.putSerializable("surveyDetails", surveyDetails);
        b.putSerializable("surveyMessage", surveyMessage);
        b.putSerializable("surveyQuestion", question);
        b.putInt("screenWidth", screenWidth);
        b.putInt("screenHeight", screenHeight);
        f.setArguments(b);
        // Screen size goes into the Bundle and also into static fields. Each fragment reads it
        // from its arguments and falls back to the last values passed here.
        SurveyQuestionFragment.screenWidth = screenWidth;
        SurveyQuestionFragment.screenHeight = screenHeight;

        return f;
    }

    @Override
    public void onAttach(Context context) {
        Context context3 = null;
        Context context2 = context != null ? context.getApplicationContext() : null;
        // Integrity checks on the installed application; a mismatch aborts attaching.
        if (context2 != null) {
            // The check runs before super.onAttach, so a mismatch throws before the fragment
            // attaches; the thrown InvalidState carries only a fixed message.
            ManifestVerifier verifier = SlotCache.verifySource(new ContextSource(context2), 0);
            int expected = verifier.expectedValue();
            if (verifier.actualValue() != expected) {
                new ArrayList<>().add(verifier.getReport());
                throw new InvalidState("-290586028");
            }
        }

        if (context != null) {
            context3 = context.getApplicationContext();
        }
        if (context3 != null) {
            // The second check compares the installed version with the expected one and fails the
            // same way. Both checks are skipped for a null context.
            VersionInfo ips = SlotCache.verifyVersion(context3, 0, 0);
            int appId = ips.expectedVersion();
            int i2 = ips.installedVersion();
            if (i2 != appId) {
                new MismatchRecord(i2, appId, 2);
                throw new InvalidState("-290586028");
            }
        }

        // Reached only after both checks pass.
        super.onAttach(context);
        try {
            // The host must be SurveyActivity2; any other host is rethrown as
            // ClassCastException after printing the trace.
            callback = (SurveyActivity2) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View mView = inflater.inflate(R.layout.activity_survey_questions_layout_design1, container, false);
            if (getArguments() != null) {
                question = (ProductInfo) getArguments().getSerializable("surveyQuestion");
            }
            singleSelectionLayout = (LinearLayout) mView.findViewById(R.id.llSingleSelection);
            multiSelectionLayout = (LinearLayout) mView.findViewById(R.id.llMultiSelection);
            ratingUsersLayout = (LinearLayout) mView.findViewById(R.id.llRatingUsers);
            openResponseLayout = (LinearLayout) mView.findViewById(R.id.llOPenResponse);

            singleSelectListView = (ListView) mView.findViewById(R.id.lvSingleSelect);
            mView.findViewById(R.id.lvMultiSelect);
            mView.findViewById(R.id.etOpenResponse);
            questionView = (TextView) mView.findViewById(R.id.txtQuestion);

            mView.findViewById(R.id.pager);

            mView.findViewById(R.id.pagesContainer);
            questionNumberView = (TextView) mView.findViewById(R.id.tvQuestionNo);

            surveyDetails = new SurveyDetails();
            new ArrayList<>();
            selectedAnswers = new SparseBooleanArray();

            // getInt falls back to the static value when the key is missing, and the static value
            // is also used when there are no arguments.
            final int height = getArguments() != null ? getArguments().getInt("screenHeight", screenHeight) : screenHeight;
            final int width = getArguments() != null ? getArguments().getInt("screenWidth", screenWidth) : screenWidth;

            // Example: width 1080 gives (int)16.524 = 16 and height 1920 gives (int)17.088 = 17.
            // The question number then gets margins of 80 on the left and right and 85 on top.
            final int sideMargin = (int) (width * 0.0153);
            final int topMargin = (int) (height * 0.0089);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) questionNumberView.getLayoutParams();
            params.setMargins(5 * sideMargin, (5 * topMargin), 5 * sideMargin, 0);
            questionNumberView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) questionView.getLayoutParams();
            params.setMargins(5 * sideMargin, (4 * topMargin), 5 * sideMargin, 0);
            questionView.setLayoutParams(params);

            // With the example above, the list gets a top margin of 51 and a bottom margin of 34.
            params = (LinearLayout.LayoutParams) singleSelectListView.getLayoutParams();
            params.setMargins(5 * sideMargin, (3 * topMargin), 5 * sideMargin, (2 * topMargin));
            singleSelectListView.setLayoutParams(params);

            if (getArguments() != null) {
                // This replaces the default SurveyDetails created above; without arguments the
                // empty default stays in place.
                surveyDetails = (SurveyDetails) getArguments().getSerializable("surveyDetails");
                getArguments().getSerializable("surveyMessage");
            }
            surveyDetails.questions.size();
            // updateContinueButton forwards only when this fragment is on the current page, so a
            // page built off-screen does not change the button here.
            if (question != null) {
                bindQuestion(question);
            } else {
                updateContinueButton(true);
            }
            navigationDrawerEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
            // Single-choice mode is set after bindQuestion has attached the adapter.
            singleSelectListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            if (question != null) {
                questionNumberView.setText(getString(R.string.question_place_holder, question.code));
            }
            String headerFont = getResources().getString(R.string.header_font);
            String primaryFont = getResources().getString(R.string.primary_font);
            String secondaryFont = getResources().getString(R.string.secondary_font);

            AssetManager mgr = getResources().getAssets();
            // Font streams are opened through a class that is resolved and invoked by reflection.
            if (!TextUtils.isEmpty(primaryFont)) {
                try {
                    InputStream stream;
                    try {
                        stream = (InputStream) ((Class<?>) ClassResolver.resolve(AndroidCharacter.getMirror('0') - 44,
                                KeyEvent.normalizeMetaState(0), (char) TextUtils.getTrimmedLength("")))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, mgr, primaryFont);
                    } catch (Throwable t) {
                        // Unwraps the cause of a failed reflective call so the catch below sees
                        // the real error. A cause that is an Error skips that catch and reaches
                        // the outer Throwable handler.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    primaryFontStream = stream;
                    if (primaryFontStream != null) {
                        primaryFontStream.close();
                        Typeface.createFromAsset(getActivity().getAssets(), primaryFont);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(secondaryFont)) {
                try {
                    InputStream stream;
                    try {
                        stream = (InputStream) ((Class<?>) ClassResolver.resolve(-16777212 - Color.rgb(0, 0, 0),
                                ViewConfiguration.getScrollDefaultDelay() >> 16, (char) TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, mgr, secondaryFont);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    secondaryFontStream = stream;

                    if (secondaryFontStream != null) {
                        secondaryFontStream.close();
                        // Only this typeface is applied, to both the question number and the
                        // question text.
                        secondaryTypeface = Typeface.createFromAsset(getActivity().getAssets(), secondaryFont);
                        questionNumberView.setTypeface(secondaryTypeface);
                        questionView.setTypeface(secondaryTypeface);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The header font also needs the navigation-drawer resource flag to be true.
            if (navigationDrawerEnabled && !TextUtils.isEmpty(headerFont)) {
                try {
                    InputStream stream;
                    try {
                        stream = (InputStream) ((Class<?>) ClassResolver.resolve(3 - TextUtils.indexOf("", '0'),
                                -1 - TextUtils.indexOf("", '0'), (char) Color.argb(0, 0, 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, mgr, headerFont);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    headerFontStream = stream;
                    if (headerFontStream != null) {
                        headerFontStream.close();
                        Typeface.createFromAsset(getActivity().getAssets(), headerFont);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return mView;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAdded()) {
            if (question != null) {
                if (choiceAdapter.getSelected() == null) {
                    // A required question with no selection passes false, which disables continue.
                    // An optional question passes true.
                    updateContinueButton(!question.required);
                } else {
                    updateContinueButton(true);
                }
                bindQuestion(question);
            } else {
                updateContinueButton(true);
            }
        }
    }

    /**
     * The adapter calls this when the chosen answer changes.
     */
    public interface OnAnswerChangedListener {
        void onAnswerChanged();
    }

    public final void updateContinueButton(final boolean value) {
        // The button is updated only when this fragment is the one on the activity's current
        // pager page, so off-screen pages in the pager cannot change it. After onDetach clears
        // the callback, nothing is forwarded.
        if (((SurveyActivity2) getActivity()).adapter.getItem(((SurveyActivity2) getActivity()).pager.getCurrentItem()) != null &&
                ((SurveyActivity2) getActivity()).adapter.getItem(((SurveyActivity2) getActivity()).pager.getCurrentItem()).equals(this) &&
                callback != null) {
            callback.onResult(value);
        }
    }

    /**
     * Every question is shown with the single-selection layout, and the other three layouts are
     * hidden.
     */
    private void bindQuestion(ProductInfo question) {
        multiSelectionLayout.setVisibility(View.GONE);
        singleSelectionLayout.setVisibility(View.VISIBLE);
        ratingUsersLayout.setVisibility(View.GONE);
        openResponseLayout.setVisibility(View.GONE);

        questionView.setText(question.title);
        questionView.setMovementMethod(new ScrollingMovementMethod());
        selectedAnswers.clear();
        // The choices are copied into a new list when the adapter is first built. Later binds
        // reuse that adapter and its choices.
        if (choiceAdapter == null) {
            List<TimestampedFlag> choice = new ArrayList<>();
            if (question.items != null) {
                choice.addAll(question.items);
            }
            final SurveyQuestionFragment self = this;
            choiceAdapter = new SurveyChoiceAdapter(getActivity(), choice, new OnAnswerChangedListener() {
                @Override
                public void onAnswerChanged() {
                    // Any answer change enables continue, whether or not the question is required.
                    self.updateContinueButton(true);
                }
            });
            singleSelectListView.setAdapter(choiceAdapter);
        } else {
            singleSelectListView.setAdapter(choiceAdapter);
            choiceAdapter.notifyDataSetChanged();
        }
        choiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared after super.onDetach so that updateContinueButton forwards nothing to a host
        // that is no longer attached.
        callback = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, and T is inferred as RuntimeException at the call site, so the
        // compiler needs no throws clause. The RuntimeException return type lets callers write
        // "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
