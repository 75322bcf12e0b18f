/*
 * Shows a brief success message after a recharge, survey or forgotten-card-code flow, then moves
 * on to the next screen. onCreate first runs three integrity checks, which throw
 * IntegrityException on a mismatch. It then applies a font, picks texts from the "screen" extra,
 * and sizes an image and its margins from intent extras. The next screen is reached either by
 * tapping the main layout or after three seconds through DelayedNavigation, and both read
 * screenType.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.IOException;
import java.io.InputStream;

public class SuccessScreenActivity extends Activity {
	/**
	 * Set from the "screen" extra in onCreate and read by the click listener and by
	 * DelayedNavigation. A missing extra leaves it null, and the later equals calls throw.
	 */
	public java.lang.String screenType;
	private TextView thanksText;
	private TextView successText;
	private Typeface typeface;
	/**
	 * Held only while the font loads; the finally block closes it.
	 */
	private InputStream fontStream;
	private LinearLayout layoutMain;
	@Override
	@SuppressWarnings(
			  {"deprecation"})
protected void onCreate(Bundle savedInstanceState) {
  // Compares expected and actual values that IntegrityChecker returns for this context and hash
  // code. A mismatch throws before super.onCreate runs, and a missing application context skips
  // the check.
  if (true) {
    Context ctx = this.getBaseContext();
    Context app = ctx != null ? ctx.getApplicationContext() : null;
    if (app != null) {
      IntegrityResult res = IntegrityChecker.check(app, this.hashCode());
      int exp = res.getExpected(), act = res.getActual();
      if (act != exp) {
        new ErrorInfo(act, exp, 128);
        throw new IntegrityException("-303079843");
      }
    }
  }
  if (true) {
    Context ctx = this.getBaseContext();
    Context app = ctx != null ? ctx.getApplicationContext() : null;
    if (app != null) {
      // Same pattern as the first check, but keyed by a fixed number instead of the hash code.
      IntegrityResult res = IntegrityChecker.checkAlt(app, -303079843);
      int exp = res.getExpected(), act = res.getActual();
      if (act != exp) {
        new ErrorInfo(act, exp, 512);
        throw new IntegrityException("-303079843");
      }
    }
  }
  if (true) {
    Context ctx = this.getBaseContext();
    Context app = ctx != null ? ctx.getApplicationContext() : null;
    if (app != null) {
      // Passes the count of the app's private files. On a mismatch, the missing and extra names
      // are each joined before throwing, e.g. a and b become "(a, b)".
      int fileCount = app.fileList().length;
      FileScanResult res = IntegrityChecker.scanFiles(app, fileCount);
      int exp = res.getExpected(), act = res.getActual();
      if (act != exp) {
        java.util.List<java.lang.String> lst = new java.util.ArrayList<java.lang.String>();
        java.lang.String tmp = "";
        if (res.getMissingFiles() != null) {
          for (java.util.Iterator<java.lang.String> it = res.getMissingFiles().iterator(); it.hasNext(); ) {
            tmp += it.next();
            if (it.hasNext()) tmp += ", ";
          }
        }
        lst.add("(" + tmp + ")");
        tmp = "";
        if (res.getExtraFiles() != null) {
          for (java.util.Iterator<java.lang.String> it = res.getExtraFiles().iterator(); it.hasNext(); ) {
            tmp += it.next();
            if (it.hasNext()) tmp += ", ";
          }
        }
        lst.add("(" + tmp + ")");
        throw new IntegrityException("-303079843");
      }
    }
  }

		// Reached only when every check passed or was skipped because there was no application
		// context.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_referfriend_success_screen);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((WindowManager) getApplicationContext().getSystemService(
				Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(
				displayMetrics);

		int width = displayMetrics.widthPixels;
		@SuppressWarnings("unused")
		int height = displayMetrics.heightPixels;
		{
			// Portrait orientation is requested only below API 26.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
		layoutMain=(LinearLayout)findViewById(R.id.llmainlayout);
		successText = (TextView) findViewById(R.id.tvsuccess);
		thanksText = (TextView) findViewById(R.id.tvthanks);

		ImageView imgSuccess = (ImageView) findViewById(R.id.imgcorrect);
		LinearLayout laymain = (LinearLayout) findViewById(R.id.llmainlayout);
		int transperent = getResources().getInteger(R.integer.opacity_referfriend_success_bg);
		// Applies the opacity from an integer resource to the main layout's background drawable.
		laymain.getBackground().setAlpha(transperent);
		Intent in = getIntent();
		screenType = in.getStringExtra("screen");

		int screenwidth = in.getIntExtra("screenwidth", 0);
		int topbottomspace = in.getIntExtra("topbottomspace", 0);
		// Image side is 15.5% of the passed screen width, e.g. 1080 gives 167 after truncation. A
		// missing extra gives 0.
		int imagewidth = (int) (0.155 * screenwidth);
		java.lang.String fontPath = getString(R.string.primary_font);

		// Loading Font Face
		AssetManager assetManager = getResources().getAssets();
		// An empty font path skips font loading, so both texts keep their default typefaces.
		if (!TextUtils.isEmpty(fontPath)) {
			try {
				Object obj;
				try {
					// Resolves a helper class at run time and calls its static method with the
					// asset manager and font path. The returned object is stored as fontStream.
					Class<?> loadClass = (Class<?>) ClassResolver.loadClass(TextUtils.indexOf("", "", 0, 0) + 4,
							ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
							(char) (ViewConfiguration.getWindowTouchSlop() >> 8));
					obj = loadClass.getMethod(
										"RemoteActionCompatParcelizer", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{assetManager, fontPath});
				} catch (Throwable e) {
					// Reflection wraps the helper's own exception, so its cause is rethrown
					// unchanged when there is one. The outer catch then only logs it.
					if (e.getCause() == null) {
						throw sneakyThrow(e);
					}
					throw sneakyThrow(e.getCause());
				}
				this.fontStream = (InputStream) obj;
				// The typeface is created straight from assets; the stream from the helper only
				// needs closing.
				this.typeface = Typeface.createFromAsset(this.getAssets(), fontPath);
				thanksText.setTypeface(this.typeface);
				successText.setTypeface(this.typeface);

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					// Closed whether or not the typeface was applied. A failure to close is only
					// logged.
					if (this.fontStream != null) this.fontStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// If screentype is recharge
		if (screenType.equals("recharge")) {
			successText.setText(getResources().getString(
					R.string.recharge_success));
			thanksText.setText(getResources().getString(
					R.string.recharged_text));
			
		} else if (screenType.equals("survey") || screenType.equals("surveyDashboard")) {
			
			successText.setText(getResources().getString(
					R.string.survey_page_title_design1));
			thanksText.setText(getResources().getString(
					R.string.successfully_completed));		
			
		}
		else if (screenType.equals("forgotcardcode")) 
		{
			successText.setText(getResources().getString(
					R.string.forgot_card_code_success_message_title));

			// An empty description string hides the second text rather than leaving a blank line.
			if(getResources().getString(
					R.string.forgot_card_code_success_message_description).length()>0)
			{
				thanksText.setText(getResources().getString(
						R.string.forgot_card_code_success_message_description));
			}
			else{
				thanksText.setVisibility(View.GONE);

			}	

			// Accessibility label (ADA)
			LinearLayout adaLayout = layoutMain;
			java.lang.String adaLabel = getResources().getString(
					R.string.ada_label_forgot_card_code_thank_you_text);
			// Sets the accessibility label on the main layout through a helper resolved at run
			// time. Unlike the font step, failures here are rethrown and end onCreate.
			try {
				((Class<?>) ClassResolver.loadClass(4 - TextUtils.indexOf("", '0'),
						47 - View.combineMeasuredStates(0, 0),
						(char) (Long.compare(android.os.Process.getElapsedCpuTime(), 0L) - 1)))
						.getMethod("write", View.class, java.lang.String.class)
						.invoke(null, new Object[]{adaLayout, adaLabel});
			} catch (Throwable e) {
				if (e.getCause() == null) {
					throw sneakyThrow(e);
				}
				throw sneakyThrow(e.getCause());
			}
	   }
		
		// Setting Image Width and Height
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgSuccess
				.getLayoutParams();
		params.width = imagewidth;
		params.height = imagewidth;
		// Bottom margin is twice the passed spacing, e.g. 20 gives 40 pixels under the image; the
		// success text gets the same margin.
		params.setMargins(0, 0, 0, 2 * topbottomspace);
		imgSuccess.setLayoutParams(params);

		// Setting Text margin
		android.view.ViewGroup.MarginLayoutParams mParam = (LinearLayout.LayoutParams) successText
				.getLayoutParams();
		mParam.setMargins(0, 0, 0, 2 * topbottomspace);
		successText.setLayoutParams(mParam);

		// Captured so the anonymous listener and DelayedNavigation can start intents from this
		// activity and finish it.
		final SuccessScreenActivity activity = this;
		// A tap navigates immediately, choosing the same way as DelayedNavigation, except that the
		// dashboard case calls a helper resolved at run time with the activity. The three-second
		// timer is posted separately below.
		layoutMain.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
					if (screenType.equals("survey")) {
						Intent intPopDeem=new Intent(activity,PopdeemRewardsActivity.class);
						intPopDeem.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intPopDeem);
					}
					else if(screenType.equals("surveyDashboard"))
					{
						try {
							((Class<?>) ClassResolver.loadClass(ExpandableListView.getPackedPositionType(0L) + 5,
									47 - View.MeasureSpec.makeMeasureSpec(0, 0),
									(char) (Color.rgb(0, 0, 0) + 16777216)))
									.getMethod("write", Activity.class)
									.invoke(null, new Object[]{activity});
						} catch (Throwable e) {
							if (e.getCause() == null) {
								throw sneakyThrow(e);
							}
							throw sneakyThrow(e.getCause());
						}
					}
					else if (screenType.equals("forgotcardcode")) {
						Intent intHome = new Intent(activity.getPackageName() +".HomeActivity");
						intHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intHome);
					}
					// Finishes for every screen type, including "recharge", which starts no new
					// screen.
					activity.finish();
				
			}
		});
		
		//navigates to respect screen after delay of 3sec
		new Handler().postDelayed(new DelayedNavigation(activity), 3000);

	}

	/**
	 * These overrides only delegate to the superclass. The integrity checks obtain their contexts
	 * through getBaseContext and getApplicationContext.
	 */
	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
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
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so any Throwable, checked or not, propagates without a throws
		// clause. The RuntimeException return type lets callers write "throw sneakyThrow(e)".
		throw (T) thrown;
	}

}
