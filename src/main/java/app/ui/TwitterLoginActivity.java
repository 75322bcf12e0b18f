/*
 * Loads the page named by the EXTRA_URL extra in a WebView and hands the OAuth verifier from the
 * callback URL back to the caller through setResult. Before any setup, onCreate runs four
 * IntegrityChecker checks (integrity against the activity's hash code, signature, a file scan and
 * a config check) and throws IntegrityException when any expected and actual codes differ.
 * getResources runs a further context-holder check on every call. CallbackWebViewClient inspects
 * each navigation and finishes the activity once the callback URL is reached.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity for twitter login
 */
public class TwitterLoginActivity extends Activity {

    /**
     * Intent extra key under which callers pass the URL the WebView should open.
     */
    public static String EXTRA_URL = "extra_url";
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
          // Each of the first three checks fetches the application context again and is skipped
          // entirely when no base context is attached yet.
          Context hashContext = this.getBaseContext() == null ? null : this.getBaseContext().getApplicationContext();
                if (hashContext != null) {
                    // Any mismatch throws before super.onCreate runs, so no layout or WebView is
                    // set up for the failing activity.
                    IntegrityResult verifyIntegrity = IntegrityChecker.verifyIntegrity(hashContext, this.hashCode());
                    int expectedFlags = verifyIntegrity.getExpectedCode();
                    int actualFlags = verifyIntegrity.getActualCode();
                    if (actualFlags != expectedFlags) {
                          new ErrorInfo(actualFlags, expectedFlags, 128);
                          IntegrityException integrityEx = new IntegrityException("-222482238");
                    throw integrityEx;
                }
            }
            
        Context signatureContext = this.getBaseContext() == null ? null : this.getBaseContext().getApplicationContext();
                if (signatureContext != null) {
                    IntegrityResult verifyIntegrity = IntegrityChecker.verifySignature( signatureContext, -222482238);
                    int expectedFlags = verifyIntegrity.getExpectedCode();
                    int actualFlags = verifyIntegrity.getActualCode();
                    if (actualFlags != expectedFlags) {
                          new ErrorInfo(actualFlags, expectedFlags, 512);
                          IntegrityException integrityEx = new IntegrityException("-222482238");
                    throw integrityEx;
                }
            }
            
                Context filesContext = this.getBaseContext() == null ? null : this.getBaseContext().getApplicationContext();
                    if (filesContext != null) {
                        // The file scan is given the current number of entries that fileList
                        // reports for the app's private files directory.
                        FileScanResult integrityHash = IntegrityChecker.scanFiles(filesContext, filesContext.fileList().length);
                        int expectedCount = integrityHash.getExpectedCount();
                        int actualCount = integrityHash.getActualCount();
                        if (actualCount != expectedCount) {
                              
            List<String> missingExtra = new ArrayList<>();
        
                  
                  // Missing and extra file names are each joined as comma-separated lists in
                  // parentheses; for example missing a and b with no extras gives "(a, b)" and
                  // "()". A null list yields empty parentheses.
                  String missingList = "";
                  if (integrityHash.getMissingFiles() != null) {
                    
                String missingJoined = "";
                Iterator missingIterator = integrityHash.getMissingFiles().iterator();
                while (missingIterator.hasNext()) {
                    missingJoined = missingJoined + missingIterator.next();
                    if (missingIterator.hasNext()) {
                        missingJoined = missingJoined + ", ";
                    }
                }
                missingList = missingJoined;
            
                  }
                  missingExtra.add("(" + missingList + ")");
              
              String extraList = "";
                  if (integrityHash.getExtraFiles() != null) {
                    
                Iterator extraIterator = integrityHash.getExtraFiles().iterator();
                while (extraIterator.hasNext()) {
                    extraList = extraList + ((String) extraIterator.next());
                    if (extraIterator.hasNext()) {
                        extraList = extraList + ", ";
                    }
                }
                
                  }
                  missingExtra.add("(" + extraList + ")");
                  
                          IntegrityException integritEx = new IntegrityException("-222482238");
                    throw integritEx;
                }
            }
            
                        // The config check takes no context, so it still runs when the earlier
                        // three were skipped for lack of a base context.
                        ConfigStatus infoCheck = IntegrityChecker.checkConfig(0);
                        int expectedInfo = infoCheck.getExpectedCode();
                        int actualInfo = infoCheck.getActualCode();
                        if (actualInfo != expectedInfo){
                            
            List<String> infoMessages = new ArrayList<>();
        
                  String message = infoCheck.getMessage();
                  infoMessages.add(message);
                  
                        IntegrityException integrityEx = new IntegrityException("-222482238");
                        throw integrityEx;
                    }
        // Window features must be requested before setContentView, which is why
        // requestWindowFeature comes first here.
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tweet_webview);
        setTitle("Login");


        // get the intent data
        String url = getIntent().getStringExtra(EXTRA_URL);

        if (url == null) {
            finish();
        }

        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new CallbackWebViewClient());
        webView.loadUrl(url);
    }

    /**
     * Inner client that reads resources through the enclosing activity, so every string lookup
     * also passes through the overridden getResources check.
     */
    final class CallbackWebViewClient extends WebViewClient {

        private TwitterLoginActivity activity = TwitterLoginActivity.this;

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Matching is by substring, so any URL that contains the callback string anywhere,
            // with or without extra query parameters, is treated as the callback.
            if( url.contains(activity.getResources().getString(R.string.twitter_callback)))
            {
                Uri uri = Uri.parse(url);
                // The query parameter name and the result extra key are the same string resource;
                // a callback without that parameter still returns RESULT_OK, with a null verifier.
                String oauth_verifier = uri.getQueryParameter(activity.getString(R.string.twitter_oauth_verifier));

                Intent intent = new Intent();
                intent.putExtra(activity.getString(R.string.twitter_oauth_verifier),oauth_verifier);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                // Returning true keeps the WebView from loading the callback URL itself; every
                // other URL returns false and loads normally.
                return true;
            }
            return false;
        }
    }

    /**
     * This override and the lifecycle and context overrides below only delegate to the superclass.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
        // Runs on every getResources call, including those from CallbackWebViewClient, so a
        // mismatch can also throw during navigation and not only at startup.
        Context appContext = this.getBaseContext() == null ? null : this.getBaseContext().getApplicationContext();
        if (appContext != null) {
            BasketCheck basketRes = IntegrityChecker.verifyContextHolder(new AppContextHolder(appContext), 0);
            int basketExpected = basketRes.getExpectedCode();
            int basketActual = basketRes.getActualCode();
            if (basketActual != basketExpected) {
                   
                List<String> errorMessages = new ArrayList<>();
                    String check = basketRes.getError();
                        errorMessages.add(check);
                    IntegrityException integritEx = new IntegrityException("628633917");
                
                throw integritEx;
            }
        }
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
