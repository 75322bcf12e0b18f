package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import java.util.Collections;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/**
 * Refer a friend (ReferralActivity): the screen lays out its share buttons under the title it is
 * sent, then stops at the hidden class that says whether its own progress dialog is used. The SMS
 * share puts the chat message and the referral link into an sms: intent; an address typed into
 * the add-recipient dialog is kept only when it is a valid e-mail address.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralJobsTest {

    private static ReferralActivity openUntilStop() {
        ActivityController<ReferralActivity> controller = Robolectric.buildActivity(ReferralActivity.class,
                new Intent().putExtra("title", "Invite a friend"));
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the screen stops at a hidden name", stop);
        boolean hidden = false;
        for (Throwable t = stop; t != null; t = t.getCause()) {
            hidden |= t instanceof HiddenNameException && t.getMessage().contains("(5, 47, 0)");
        }
        assertTrue("stopped at the dialog choice (5, 47, 0), got " + stop, hidden);
        return controller.get();
    }

    @Test
    public void screenLaysOutShareButtonsThenStopsAtDialogChoice() {
        ReferralActivity activity = openUntilStop();
        assertEquals("Invite a friend", activity.titleView.getText().toString());
        assertNotNull(activity.findViewById(R.id.btn_chat));
        assertNotNull(activity.findViewById(R.id.btn_email));
        assertNotNull(activity.findViewById(R.id.btn_twitlogin));
        assertNotNull(activity.findViewById(R.id.btn_fblogin));
    }

    @Test
    public void smsShareSendsChatMessageAndReferralLink() {
        ReferralActivity activity = openUntilStop();
        activity.referralCode = "http://refer.example/abc";
        ReferralActivity.shareVia(activity, "sms");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(Uri.parse("sms:"), sent.getData());
        assertEquals(activity.getString(R.string.custom_refer_message_chat) + "\nhttp://refer.example/abc",
                sent.getStringExtra("sms_body"));
    }

    @Test
    public void typedRecipientIsStoredOnlyWhenValid() {
        ReferralActivity activity = openUntilStop();
        // onCreate sets the shared preferences right after the stop; set them as it would.
        ReferralActivity.prefs = activity.getSharedPreferences("mypref", 0);
        ReferralActivity.openAddRecipients(activity);
        new AddRecipientsCallback(activity).onItemClick(1);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Button yes = dialog.findViewById(R.id.btn_yes);
        assertFalse("nothing typed yet", yes.isEnabled());

        activity.emailInput.setText("not-an-address");
        assertTrue(yes.isEnabled());
        Throwable stop = null;
        try {
            yes.performClick();
        } catch (Throwable t) {
            stop = t;
        }
        assertTrue("an invalid address stops at the hidden alert, got " + stop, stop instanceof HiddenNameException);
        assertFalse(ReferralActivity.prefs.contains("emails"));

        activity.emailInput.setText(" friend@example.com ");
        yes.performClick();
        assertEquals(Collections.singleton("friend@example.com"), ReferralActivity.prefs.getStringSet("emails", null));
        assertTrue("the recipient menu opens", activity.recipientSheet.isShowing());
    }

    @Test
    public void failedTweetIsNotShownAsPosted() {
        ReferralActivity activity = openUntilStop();
        ReflectionHelpers.setStaticField(ReferralActivity.class, "twitterPrefs",
                activity.getSharedPreferences("sample_twitter_pref", 0));
        ReflectionHelpers.callInstanceMethod(activity, "showTweetDialog");
        AlertDialog tweet = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        tweet.findViewById(R.id.post_tweet).performClick();
        // The stand-in Twitter is not reachable, so the post fails: no success, the dialog stays.
        ShadowLooper.idleMainLooper();
        assertTrue(tweet.isShowing());
    }

    @Test
    public void twitterLoginClosesTheSharedProgressDialogWhenDone() {
        ReferralActivity activity = openUntilStop();
        ReflectionHelpers.setStaticField(ReferralActivity.class, "twitterPrefs",
                activity.getSharedPreferences("sample_twitter_pref", 0));
        // With design1 and the custom dialog on, as onCreate sets them after the stop, the tasks
        // show the shared dialog.
        activity.isDesign1Enabled = true;
        activity.customDialogEnabled = true;
        activity.customDialog = new Dialog(activity);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ReferralActivity.shareVia(activity, "twitter");
        // The stand-in Twitter is not reachable, so no login page opens and the login task ends.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.customDialog.isShowing());
    }

    @Test
    public void emptyRecipientListClosesWithItsButton() {
        ReferralActivity activity = openUntilStop();
        ReferralActivity.prefs = activity.getSharedPreferences("mypref", 0);
        activity.showRecipientMenu();
        new MailActionListener(activity).onItemClick(5);
        AlertDialog list = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(list.isShowing());
        list.findViewById(R.id.btn_no).performClick();
        assertFalse("no address saved yet, the list still closes", list.isShowing());
        assertTrue("the recipient menu opens again", activity.recipientSheet.isShowing());
    }
}
