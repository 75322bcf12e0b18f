/*
 * Shows a survey as swipe-free pages in a SurveyPager, with one fragment per question, and submits
 * the collected answers in the background. onCreate runs expected-versus-actual checks from
 * ManifestVerifier and then calls setupLayout. setupLayout builds the view, reads the survey,
 * message and screen name from the launching Intent, and calls setupAdapter to create each page.
 * The next button either moves to the following page or, on the last page, gathers answers from
 * every fragment and starts LoadSurveyTask. That task submits the answers and opens
 * SuccessScreenActivity on a JSONObject result, or SurveyHomeActivity otherwise. Several methods
 * throw InvalidStateException before doing any work when a check's actual value differs from its
 * expected one.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Activity that shows a survey one question per page and submits the answers.
 */
public class SurveyActivity2 extends BaseActivity2 implements BooleanCallback{
	/**
	 * Passed to every question fragment, and its code is reported each time back is pressed.
	 */
	private MessageItem surveyMessage;
	/**
	 * Replaced by the Intent extra in setupLayout; its questions list decides the pages and
	 * whether the button reads submit or continue.
	 */
	public SurveyDetails surveyDetails;
	private Button nextButton;
	/**
	 * Its fragments list holds the pages in question order, and submission walks that same list to
	 * build answers.
	 */
	public PagerAdapterImpl adapter;
	public SurveyPager pager;
	private SurveyTabLayout tabLayout;
	private Typeface headerTypeface;
	private Typeface primaryTypeface;
	/**
	 * These font streams only test that a font asset can be opened; each one is closed at once,
	 * and the Typeface is built separately from the asset name.
	 */
	private InputStream primaryFontStream;
	private InputStream secondaryFontStream;
	private InputStream headerFontStream;
	/**
	 * Created only when the custom loader is not in use, so it stays null on that path.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Read from the "screen" extra and forwarded to the success screen after a successful
	 * submission.
	 */
	java.lang.String screenName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Each of the three checks is skipped when no base context is attached, so the context is
		// fetched again before each one.
		Context appContext = getAppContextOrNull();
		if (appContext != null) {
			// A mismatch here aborts creation before super.onCreate runs, so none of the layout is
			// built.
			VerificationResult check = ManifestVerifier.checkApplication(appContext, hashCode());
			int expected = check.getExpected();
			int actual = check.getActual();
			if (actual != expected) {
				new VerificationFailure(actual, expected, 128);
				throw new InvalidStateException("313291110");
			}
		}
		appContext = getAppContextOrNull();
		if (appContext != null) {
			VerificationResult check = ManifestVerifier.checkInstallation(appContext, 0);
			int expected = check.getExpected();
			int actual = check.getActual();
			if (actual != expected) {
				new VerificationFailure(actual, expected, 4);
				throw new InvalidStateException("313291110");
			}
		}
		appContext = getAppContextOrNull();
		if (appContext != null) {
			// This check is given the number of files in the app's private files directory.
			FileVerificationResult check = ManifestVerifier.checkFiles(appContext, appContext.fileList().length);
			int expected = check.getExpected();
			if (check.getActual() != expected) {
				List<String> details = new ArrayList<>();
				details.add("(" + joinValues(check.getExpectedValues()) + ")");
				details.add("(" + joinValues(check.getActualValues()) + ")");
				throw new InvalidStateException("313291110");
			}
		}

		// setupLayout runs after super.onCreate and relies on inherited views such as titleText,
		// contentLayout and backButton.
		super.onCreate(savedInstanceState);
		setupLayout();

		// Font names come from string resources, and an empty name skips that font entirely.
		String headerFont = getResources().getString(R.string.header_font);
		final String primaryFont = getResources().getString(R.string.primary_font);
		final String secondaryFont = getResources().getString(R.string.secondary_font);
		AssetManager assets = getResources().getAssets();

		if(!TextUtils.isEmpty(primaryFont)) {
			try {
				// Only a non-null result matters, because the stream is closed straight away and
				// the typeface is created from the asset by name.
				primaryFontStream = (InputStream) invokeStatic(4, 0, (char) 0, "RemoteActionCompatParcelizer",
						new Class<?>[]{AssetManager.class, String.class}, assets, primaryFont);
				if(primaryFontStream != null) {
					primaryFontStream.close();
					primaryTypeface = Typeface.createFromAsset(getAssets(),primaryFont);
					appContext = getAppContextOrNull();
					if (appContext != null) {
						VerificationResult check = ManifestVerifier.checkInstallation(appContext, 0);
						int expected = check.getExpected();
						int actual = check.getActual();
						if (actual != expected) {
							new VerificationFailure(actual, expected, 4);
							throw new InvalidStateException("742760282");
						}
					}
					// Whichever branch runs, the next statement sets primaryTypeface on the title;
					// a configured header font replaces it further down.
					if(useCustomFont){
						titleText.setTypeface(headerTypeface);
					}else{
						titleText.setTypeface(primaryTypeface);
					}
					titleText.setTypeface(primaryTypeface);
					// nextButton is already assigned by setupLayout, so the typeface can be set on
					// it here.
					nextButton.setTypeface(primaryTypeface);
				}
			} catch (Exception e) {
				// A font that fails to load is logged and skipped, and the views keep their
				// default typeface.
				e.printStackTrace();
			}
		}
		if(!TextUtils.isEmpty(secondaryFont)) {
			try {
				secondaryFontStream = (InputStream) invokeStatic(4, 0, (char) 0, "RemoteActionCompatParcelizer",
						new Class<?>[]{AssetManager.class, String.class}, assets, secondaryFont);
				if(secondaryFontStream != null) {
					secondaryFontStream.close();
					Typeface secondaryTypeface = Typeface.createFromAsset(getAssets(),secondaryFont);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The header font is loaded last so that, when present and useCustomFont is set, it is the
		// title's final typeface.
		if(useCustomFont && !TextUtils.isEmpty(headerFont)) {
			try {
				headerFontStream = (InputStream) invokeStatic(4, 0, (char) 0, "RemoteActionCompatParcelizer",
						new Class<?>[]{AssetManager.class, String.class}, assets, headerFont);
				if(headerFontStream != null) {
					headerFontStream.close();
					headerTypeface = Typeface.createFromAsset(getAssets(),headerFont);
					titleText.setTypeface(headerTypeface);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Inflates the pager layout, wires the back and next buttons, builds the pages, and sizes the
	 * tab strip and pager from the screen dimensions.
	 */
	private void setupLayout() {

		EnvironmentResult check = ManifestVerifier.checkEnvironment(0);
		int expected = check.getExpected();
		if (check.getActual() != expected) {
			new ArrayList<>().add(check.getDetails());
			throw new InvalidStateException("-434314204");
		}
		LayoutInflater inflater = (LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE ) ;
		// Inflated without a parent and then inserted at index 0 of contentLayout, so it sits
		// before any existing content.
		View view = inflater.inflate( R.layout.survey_view_pager_layout, null, false);

		Intent intent = getIntent();
		// The "title" extra overrides the default survey title resource.
		if(intent.getStringExtra("title") != null) {
			titleText.setText(intent.getStringExtra("title"));
		} else {
			titleText.setText(getResources().getString(R.string.survey_page_title_design1));
		}

		pager = (SurveyPager) view.findViewById(R.id.pager);
		tabLayout = (SurveyTabLayout) view.findViewById(R.id.tablayout);

		contentLayout.addView(view, 0);
		titleView.setVisibility(View.GONE);

		drawerLayout.setDrawerLockMode(1);

		backButton.setVisibility(View.VISIBLE);

		if(getActionBar()!=null) {
			ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.transparent_color));
			getActionBar().setBackgroundDrawable(colorDrawable);
		}

		final SurveyActivity2 activity = this;

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The selected menu index is cleared before the activity is handed to the
				// reflective "write" call.
				selectedMenuIndex = -1;
				invokeStatic(5, 47, (char) 0, "write", new Class<?>[]{Activity.class}, activity);
			}
		});

		nextButton = (Button) view.findViewById(R.id.surveyContinueButton);

		surveyDetails = new SurveyDetails();
		surveyMessage = new MessageItem();
		new SparseBooleanArray();

		if(getIntent() != null) {
			// These extras replace the defaults created above; a missing extra makes the field
			// null.
			surveyDetails = (SurveyDetails) getIntent().getSerializableExtra("surveyDetails");
			surveyMessage = (MessageItem) getIntent().getSerializableExtra("surveyMessage");
			screenName = getIntent().getStringExtra("screen");
		}
		// The adapter must be set on the pager before setupWithViewPager so that one tab exists
		// per page; applyTabMargins then iterates those tabs.
		setupAdapter();

		tabLayout.setupWithViewPager(pager);
		applyTabMargins();
		if(surveyDetails.questions.size() == 1) {
			tabLayout.setVisibility(View.GONE);
		}
		updateNextButtonText();

		// Child 0 of the tab layout holds the tab views; each touch listener returns true and
		// consumes the event, so pages change only through the buttons and back.
		ViewGroup vg = (LinearLayout) tabLayout.getChildAt(0);
		for (int j = 0; j < vg.getChildCount(); j++) {
			vg.getChildAt(j).setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return true; // disable touch for child
				}
			});
		}

		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button's own label selects the mode: the submit text appears only on the
				// last page.
				if(nextButton.getText().toString().equalsIgnoreCase(getString(R.string.submit_button))) {
					String action = getResources().getString(R.string.Submit_survey_action);
					String label = nextButton.getText().toString();
					if(action == null) {
						action = "clicked";
					}
					if(label == null) {
						label = "label";
					}
					// Reports the submit action and label through a reflective call before the
					// answers are gathered.
					invokeStatic(5, 47, (char) 0, "IconCompatParcelizer",
							new Class<?>[]{Activity.class, int.class, String.class, String.class},
							activity, 4, action, label);
					// Each fragment adds at most one SurveyAnswer, and a fragment that hits
					// continue adds none.
					List<SurveyAnswer> answers = new ArrayList<SurveyAnswer>();
					for (androidx.fragment.app.Fragment fragment : adapter.fragments) {
						SurveyAnswer answer = new SurveyAnswer();
						if(fragment instanceof  SurveyQuestionFragment){
							List<AnswerChoice> choices = new ArrayList<AnswerChoice>();
							SurveyQuestionFragment singleSelect = (SurveyQuestionFragment) fragment;
							ProductInfo question = singleSelect.question;
							TimestampedFlag answerChoice = singleSelect.choiceAdapter.getSelected();
							// An unanswered single-select question is left out of the submission.
							if(question == null || answerChoice == null) {
								continue;
							}
							// A required question answered "N/A" is sent as not applicable with no
							// selectedItems; any other choice is sent as one item.
							if(question.required && answerChoice.value.equals("N/A")) {
								answer.notApplicable = true;
							} else {
								AnswerChoice resultAnswerChoice = new AnswerChoice();
								resultAnswerChoice.code = String.valueOf(answerChoice.code);
								resultAnswerChoice.value = answerChoice.value;
								choices.add(resultAnswerChoice);
							}
							answer.questionCode = String.valueOf(question.code);
							if(!answer.notApplicable) {
								answer.selectedItems = choices;
							}

						}else if(fragment instanceof SurveyQuestionFragment2){
							List<AnswerChoice> choices = new ArrayList<AnswerChoice>();
							SurveyQuestionFragment2 multiSelect = (SurveyQuestionFragment2) fragment;
							List<TimestampedFlag> answerChoices = multiSelect.adapter.getSelections();
							ProductInfo question = multiSelect.question;
							// A multi-select question with no selections is skipped; otherwise
							// every selection becomes an item, in selection order.
							if(question == null || answerChoices.isEmpty()) {
								continue;
							}
							for (int index = 0; index < answerChoices.size(); index++) {
								TimestampedFlag selected = answerChoices.get(index);
								AnswerChoice resultAnswerChoice = new AnswerChoice();
								resultAnswerChoice.code = String.valueOf(selected.code);
								resultAnswerChoice.value = selected.value;
								choices.add(resultAnswerChoice);
							}
							answer.questionCode = String.valueOf(question.code);
							answer.selectedItems = choices;


						}else if(fragment instanceof SurveyQuestionsFragment){
							SurveyQuestionsFragment openResponse = (SurveyQuestionsFragment) fragment;
							ProductInfo surveyQuestion = openResponse.surveyQuestion;
							String response = openResponse.openResponseEditText.getText().toString().trim();
							// Text is trimmed first, so an answer made only of whitespace counts
							// as empty and is skipped.
							if(surveyQuestion == null || TextUtils.isEmpty(response)) {
								continue;
							}
							answer.questionCode = String.valueOf(surveyQuestion.code);
							answer.text = response;
						}else if(fragment instanceof SurveyQuestionsFragment2){
							// The slider value is matched to an option by its rounded value. For
							// example, 3.6 rounds to 4 and matches only an option whose value is
							// exactly "4"; "4.0" would not match.
							SurveyQuestionsFragment2 openResponse = (SurveyQuestionsFragment2) fragment;
							ProductInfo surveyQuestion = openResponse.productInfo;
							float response = openResponse.getRating();
							answer.questionCode = String.valueOf(surveyQuestion.code);
							List<AnswerChoice> choices = new ArrayList<AnswerChoice>();
							for (int index = 0; index < surveyQuestion.items.size(); index++) {
								TimestampedFlag option = surveyQuestion.items.get(index);
								AnswerChoice resultAnswerChoice = new AnswerChoice();
								if(option.value.equals(String.valueOf(Math.round(response)))) {
									resultAnswerChoice.code = String.valueOf(option.code);
									resultAnswerChoice.value = option.value;
									choices.add(resultAnswerChoice);
								}
							}
							// A required scale question whose rating matches no option is still
							// sent, marked not applicable and with an empty list.
							if(surveyQuestion.required && choices.isEmpty()) {
								answer.notApplicable = true;
							}
							answer.selectedItems = choices;
						}
						answers.add(answer);
					}
					// The network task starts only when at least one answer was collected.
					if(!answers.isEmpty()) {
						LoadSurveyTask task = new LoadSurveyTask(answers);
						task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					}
				} else {
					// Moves one page forward with animation, then relabels the button for the new
					// page.
					pager.setCurrentItem(pager.getCurrentItem() + 1, true);
					updateNextButtonText();
				}
			}
		});

		// For example, screenWidth 1080 gives (int)16.524 = 16, so the side margins are 80;
		// screenHeight 1920 gives 17, so the tab top and bottom margins are 204 and 34, and a
		// hidden tab strip gives the pager a top margin of 238.
		int sidePadding = (int) (0.0153 *screenWidth);
		int topbottompadding = (int) (0.0089*screenHeight);
		if(tabLayout.getVisibility() == View.GONE){
			RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) pager.getLayoutParams();
			params1.setMargins(0, topbottompadding *14, 0, 0);
			pager.setLayoutParams(params1);

		}
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
		params.setMargins(sidePadding * 5, topbottompadding*12, sidePadding*5, topbottompadding * 2);
		tabLayout.setLayoutParams(params);
	}

	/**
	 * Shows submit on the last page index, which is size − 1; for example, with 3 questions, page
	 * 2 shows submit and pages 0 and 1 show continue.
	 */
	private void updateNextButtonText() {
		if(surveyDetails == null || surveyDetails.questions == null) {
			return;
		}
		if(pager.getCurrentItem() == surveyDetails.questions.size() - 1 || surveyDetails.questions.size() == 1) {
			nextButton.setText(getString(R.string.submit_button));
		} else {
			nextButton.setText(getString(R.string.continue_survey_text));
		}
	}

	/**
	 * Gives each tab a 10-pixel right margin, and requestLayout applies the new margin.
	 */
	private void applyTabMargins() {
		for (int i = 0; i < tabLayout.getTabCount(); i++) {
			View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
			ViewGroup.MarginLayoutParams p =
					(ViewGroup.MarginLayoutParams) tab.getLayoutParams();
			p.setMargins(0, 0, 10, 0);
			tab.requestLayout();
		}
	}

	/**
	 * Runs a context check, then builds one fragment per question in list order; a question whose
	 * type matches none of the four strings gets no page.
	 */
	private void setupAdapter(){
		Context appContext = getAppContextOrNull();
		if (appContext != null) {
			ContextResult check = ManifestVerifier.checkContext(new VerificationContext(appContext), 0);
			int expected = check.getExpected();
			if (check.getActual() != expected) {
				new ArrayList<>().add(check.getDetails());
				throw new InvalidStateException("1450801448");
			}
		}
		// With no survey details the adapter is never created or attached.
		if (surveyDetails == null || surveyDetails.questions == null) {
			return;
		}
		adapter = new PagerAdapterImpl(getSupportFragmentManager(), this);
		for (ProductInfo question : surveyDetails.questions) {
			String type = question.questionType;
			if(type.equals("SINGLE_SELECT")) {
				SurveyQuestionFragment fragment = SurveyQuestionFragment.newInstance(surveyDetails, surveyMessage,  question, screenWidth, screenHeight);
				adapter.fragments.add(fragment);
				// A title is added with each fragment so the titles list keeps the same length as
				// the fragments list.
				adapter.titles.add("");
			} else if(type.equals("MULTI_SELECT")) {
				SurveyQuestionFragment2 fragment = SurveyQuestionFragment2.newInstance(surveyDetails, surveyMessage,  question, screenWidth, screenHeight);
				adapter.fragments.add(fragment);
				adapter.titles.add("");
			} else if(type.equals("OPEN_RESPONSE")) {
				SurveyQuestionsFragment fragment = SurveyQuestionsFragment.newInstance(surveyDetails, surveyMessage,  question, screenWidth, screenHeight);
				adapter.fragments.add(fragment);
				adapter.titles.add("");
			} else if(type.equals("SCALE")) {
				SurveyQuestionsFragment2 fragment = SurveyQuestionsFragment2.newInstance(surveyDetails, surveyMessage,  question, screenWidth, screenHeight);
				adapter.fragments.add(fragment);
				adapter.titles.add("");
			}
		}
		pager.setAdapter(adapter);
	}

	@Override
	public void onBackPressed() {

		EnvironmentResult check = ManifestVerifier.checkEnvironment(0);
		int expected = check.getExpected();
		if (check.getActual() != expected) {
			new ArrayList<>().add(check.getDetails());
			throw new InvalidStateException("-1334019021");
		}
		if(pager.getCurrentItem() == 0) {
			super.onBackPressed();
		} else {
			pager.setCurrentItem(pager.getCurrentItem() - 1);
			updateNextButtonText();
		}
		Context context = getApplicationContext();
		// Runs on every back press, including one that leaves the screen, and reports the survey
		// message code as a string.
		invokeStatic(5, 47, (char) 0, "IconCompatParcelizer",
				new Class<?>[]{Context.class, String.class, String.class},
				context, "surveyMessageCode", String.valueOf(surveyMessage.code.longValue()));
	}

	/**
	 * Returns null when no base context is attached yet, which is what lets the onCreate checks be
	 * skipped.
	 */
	private Context getAppContextOrNull() {
		Context baseContext = getBaseContext();
		return baseContext != null ? baseContext.getApplicationContext() : null;
	}

	/**
	 * Joins the values with ", "; for example, ["a","b","c"] gives "a, b, c", while null or empty
	 * input gives "".
	 */
	private static String joinValues(Iterable<String> values) {
		String joined = "";
		if (values != null) {
			Iterator<String> iterator = values.iterator();
			while (iterator.hasNext()) {
				joined = joined + iterator.next();
				if (iterator.hasNext()) {
					joined = joined + ", ";
				}
			}
		}
		return joined;
	}

	/**
	 * Resolves a class through ClassResolver and calls one of its static methods by name,
	 * rethrowing whatever the called method throws.
	 */
	private static Object invokeStatic(int index, int count, char seed, String methodName,
			Class<?>[] parameterTypes, Object... args) {
		try {
			return ((Class<?>) ClassResolver.resolve(index, count, seed))
					.getMethod(methodName, parameterTypes).invoke(null, args);
		} catch (Throwable e) {
			// A reflective call wraps the called method's exception, and the cause unwraps it so
			// callers see the original; a failure without a cause is rethrown as is.
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
	}

	/**
	 * The cast to T is erased at runtime, so checked exceptions escape without being declared; the
	 * RuntimeException return type lets callers write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Submits the collected answers off the main thread, showing a loader while it runs and
	 * choosing the next screen from the result.
	 */
	final class LoadSurveyTask extends AsyncTask<Void, Void, Object> {

		private List<SurveyAnswer> answers;
		private JSONObject survey = null;
		private SurveyActivity2 activity;

		public LoadSurveyTask(List<SurveyAnswer> answers) {
			activity = SurveyActivity2.this;
			this.answers = answers;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			boolean isConnected = (Boolean) invokeStatic(5, 47, (char) 0, "MediaBrowserCompat$ItemReceiver",
					new Class<?>[]{Context.class}, activity);
			if(!isConnected){
				Resources res = activity.getResources();
				String errorText = res.getString(R.string.not_connected);
				invokeStatic(5, 47, (char) 0, "read",
						new Class<?>[]{Activity.class, String.class, boolean.class}, activity, errorText, true);
				cancel(true);
				return;
			}
			// When both custom-loader flags are set, the custom loader replaces the progress
			// dialog, and the same flags later choose which one is dismissed.
			if(useCustomLoader && customLoaderReady){
				customLoader.show();
				return;
			}
			progressDialog = new ProgressDialog(activity);
			progressDialog.setTitle("Please Wait");
			progressDialog.setMessage("Loading...");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if(useCustomLoader && customLoaderReady) {
				customLoader.dismiss();
			}else{
				// This null check covers the not-connected path, where no dialog was created.
				if(progressDialog != null) {
					progressDialog.dismiss();
				}
			}
		}

		@Override
		protected Object doInBackground(Void... params) {
			return loadSurvey();
		}

		/**
		 * Fetches the ApiService from a static field named "setMenu" on a resolved class and
		 * submits the answers under the survey id.
		 */
		private Object loadSurvey() {
			try {
				ApiService service = (ApiService) ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
						.getField("setMenu").get(null);
				survey = service.submitOrder(getApplicationContext(), String.valueOf(surveyDetails.id), answers);
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (ErrorCodeException error) {
				return error;
			} catch (Exception e) {
				e.printStackTrace();
				return e;
			}
			return survey;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if(useCustomLoader && customLoaderReady) {
				customLoader.dismiss();
			}else{
				progressDialog.dismiss();
			}
			// Any result other than a JSONObject, including null or an exception, leads back to
			// SurveyHomeActivity. Only a JSONObject opens the success screen.
			if(!(result instanceof JSONObject)) {
				Intent intent = new Intent(activity, SurveyHomeActivity.class);
				intent.putExtra("surveyTitle", surveyDetails.title);
				activity.startActivity(intent);
				return;
			}
			// For example, screenHeight 1920 gives (int)17.09 = 17.
			int topbottompadding = (int) (0.0089*screenHeight);
			Intent intent = new Intent(activity, SuccessScreenActivity.class);
			// The success screen receives the screen width, the computed vertical spacing and the
			// screen name.
			intent.putExtra("screenwidth", screenWidth);
			intent.putExtra("topbottomspace", topbottompadding);
			intent.putExtra("screen", "survey");
			intent.putExtra("screen", screenName);
			activity.startActivity(intent);
			return;
		}
	}

	@Override
	public final void onResult(boolean enabled) {
		nextButton.setEnabled(enabled);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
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
		EnvironmentResult check = ManifestVerifier.checkEnvironment(0);
		int expected = check.getExpected();
		if (check.getActual() != expected) {
			new ArrayList<>().add(check.getDetails());
			throw new InvalidStateException("1573325057");
		}
		return super.getResources();
	}
}
