package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwitterSignInJobsTest {

    @Test
    public void callbackRedirectHandsVerifierBackAndFinishes() {
        Intent intent = new Intent().putExtra(TwitterLoginActivity.EXTRA_URL, "http://127.0.0.1/authorize");
        TwitterLoginActivity activity = Robolectric.buildActivity(TwitterLoginActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1/authorize", shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertFalse(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1/other"));
        assertFalse(activity.isFinishing());

        String callback = activity.getString(R.string.twitter_callback);
        assertTrue(client.shouldOverrideUrlLoading(webView, callback + "?oauth_verifier=v123"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("v123", shadowOf(activity).getResultIntent().getStringExtra("oauth_verifier"));
    }
}
