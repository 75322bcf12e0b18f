package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebViewClient;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-up form's sign-on page: when the form's web view first finishes a page that a third-party
 * sign-on session was opened for, the session is marked successful 2.5 s later; a page nobody
 * opened a session for records nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationSsoJobsTest {

    @Test
    public void finishedSignOnPageMarksItsSessionSuccessful() {
        FormActivity activity = Robolectric.buildActivity(FormActivity.class).setup().get();
        String url = "https://sso.example.com/authorize?client=abc";
        ClientSession session = new ClientSession("abc", url);
        ClientRegistry.getInstance().sessions.put(url, session);
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();

        client.onPageFinished(activity.webView, "https://other.example.com/");
        assertTrue(activity.webViewLoaded);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(ClientRegistry.getInstance().sessionResults.get(session));
        assertNull(activity.loadingDialog);

        activity.webViewLoaded = false;
        client.onPageFinished(activity.webView, url);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
        assertNull("not before 2.5 s", ClientRegistry.getInstance().sessionResults.get(session));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(ResultCode.SUCCESS, ClientRegistry.getInstance().sessionResults.get(session));
    }
}
