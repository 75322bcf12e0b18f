/*
 * Shows the survey error screen once four integrity checks pass. onCreate runs them in order, two
 * code comparisons, a scan of the app's private files and a config load, and throws
 * IntegrityException at the first mismatch between expected and actual, before super.onCreate
 * runs. The first three are skipped when no application context is found. It then sets a titleless
 * layout, fills it from the intent extras and attaches CloseListener. The remaining overrides only
 * call through to Activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SurveyErrorActivity extends Activity {

	private TextView titleText;
	private TextView errorText;
	/**
	 * Package-private so CloseListener can restyle it on click.
	 */
	Button closeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		Context _ctx = getBaseContext();
		// Without a base or application context this check is skipped rather than failed.
		Context _app = _ctx != null ? _ctx.getApplicationContext() : null;
		if (_app != null) {
			IntegrityResult _res = IntegrityChecker.check(_app, hashCode());
			int _exp = _res.getExpected();
			int _act = _res.getActual();
			if (_act != _exp) {
				new ErrorInfo(_act, _exp, 128);
				throw new IntegrityException("-1791661892");
			}
		}
		Context _ctx2 = getBaseContext();
		Context _app2 = _ctx2 != null ? _ctx2.getApplicationContext() : null;
		if (_app2 != null) {
			IntegrityResult _res = IntegrityChecker.checkWithCode(_app2, -1791661892);
			int _exp = _res.getExpected();
			int _act = _res.getActual();
			if (_act != _exp) {
				new ErrorInfo(_act, _exp, 512);
				throw new IntegrityException("-1791661892");
			}
		}
		Context _ctx3 = getBaseContext();
		Context _app3 = _ctx3 != null ? _ctx3.getApplicationContext() : null;
		if (_app3 != null) {
			// The number of files in the app's private storage is passed along with the context.
			FileScanResult _res = IntegrityChecker.scanFiles(_app3, _app3.fileList().length);
			int _exp = _res.getExpected();
			int _act = _res.getActual();
			if (_act != _exp) {
				List<String> _d = new ArrayList();
				String m = "";
				if (_res.getMissing() != null) {
					// Joins the missing names with ", ", so [a, b] gives "a, b" and then "(a, b)"
					// below; an empty collection gives "()".
					String _j1=""; Iterator _i1 = _res.getMissing().iterator(); while(_i1.hasNext()){ _j1+=_i1.next(); if(_i1.hasNext()) _j1+=", "; } m = _j1;
				}
				_d.add("(" + m + ")");
				String x = "";
				if (_res.getExtra() != null) {
					String _j2=""; Iterator _i2 = _res.getExtra().iterator(); while(_i2.hasNext()){ _j2+=_i2.next(); if(_i2.hasNext()) _j2+=", "; } x = _j2;
				}
				_d.add("(" + x + ")");
				throw new IntegrityException("-1791661892");
			}
		}
		// Runs whatever the context state, unlike the three checks above.
		ConfigStatus cs = IntegrityChecker.loadConfig(0);
		int _ce1 = cs.getExpected();
		int _ca1 = cs.getActual();
		if (_ca1 != _ce1) {
			List<Object> _cm1 = new ArrayList<>();
			_cm1.add(cs.getMessage());
			throw new IntegrityException("-1791661892");
		}

		super.onCreate(savedInstanceState);
		// Must come before setContentView, which Android requires for window features.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_survey_error);

		this.titleText = (TextView) this.findViewById(R.id.tvSurveyTitle);
		this.errorText = (TextView) this.findViewById(R.id.tvSurveyError);
		this.closeButton = (Button) this.findViewById(R.id.btnClose);

		// Without extras the title and error text keep their layout defaults.
		if (this.getIntent().getExtras() != null) {
			// A missing key gives a null title; a value that is not a String fails the cast.
			String title = (String) this.getIntent().getExtras().get("surveyTitle");
			this.titleText.setText(title);
			this.errorText.setText("This survey is no longer available.");
		}

		closeButton.setOnClickListener(new CloseListener(this));
	}

	/**
	 * Each override from here on adds no behaviour beyond Activity's.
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
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
