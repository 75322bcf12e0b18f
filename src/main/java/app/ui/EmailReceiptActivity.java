/*
 * Shows the payment success screen and lets the user ask for a receipt by email for the payment
 * code passed in the launching intent. onCreate first runs four integrity checks and throws
 * IntegrityException on any mismatch. It then makes sure the static field "setMenu" of a
 * reflectively loaded class holds an ApiEndpoints instance, restored from saved state or newly
 * created. Next it inflates the success layout and sizes views from the screen size. The floating
 * button opens EmailDialogClickListener and the home button runs BackToHomeClickListener.
 * EmailSendTask then sends the request through that shared ApiEndpoints and reports the result by
 * toast.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailReceiptActivity extends BaseActivity
{
    private ImageView tickImage;
    private TextView thankYouTextView;
    private TextView descriptionTextView;
    private TextView getEmailInfoTextView;
    /**
     * A view from the layout that acts as the floating button opening the email dialog.
     */
    private BlockActivity fab;
    private TextView emailReceiptTextView;
    /**
     * Created in onCreate by a reflective factory. EmailSendTask shows it before sending and
     * dismisses it when the task finishes or is cancelled.
     */
    private Dialog progressDialog;

    /**
     * Spacing units: horizontal is 1.53% of screenWidth and vertical 0.89% of screenHeight. They
     * are package-visible because the email dialog sizes itself with them.
     */
    int horizontalMargin;
    int verticalMargin;

    /**
     * Starts as "" but is replaced whenever the intent has extras. Bundle.getString then yields
     * null if "mobilePaymentCode" is absent.
     */
    java.lang.String mobilePaymentCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try {
            // Integrity checks run before the activity is set up
            Context applicationContext;
            // The application context is read again before each check. When it is null, that check
            // is skipped rather than failed.
            Context baseContext = getBaseContext();
            if (baseContext != null)
                applicationContext = baseContext.getApplicationContext();
            else
                applicationContext = null;
            if (applicationContext != null)
            {
                // This check is keyed on this object's hashCode. A mismatch between actual and
                // expected throws before super.onCreate has run.
                IntegrityResult integrityResult = IntegrityChecker.checkInstance(applicationContext, hashCode());
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                if (actual != expected) {
                    new IntegrityViolation(actual, expected, 128);
                    throw new IntegrityException("1365233389");
                }
            }
            baseContext = getBaseContext();
            if (baseContext != null)
                applicationContext = baseContext.getApplicationContext();
            else
                applicationContext = null;
            if (applicationContext != null)
            {
                // Environment check; the same rule applies, where a mismatch throws.
                IntegrityResult integrityResult = IntegrityChecker.checkEnvironment(applicationContext, 0, 0);
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                if (actual != expected) {
                    new IntegrityViolation(actual, expected, 2);
                    throw new IntegrityException("1365233389");
                }
            }
            baseContext = getBaseContext();
            if (baseContext != null)
                applicationContext = baseContext.getApplicationContext();
            else
                applicationContext = null;
            if (applicationContext != null)
            {
                // Identifier check using the same constant that appears in the exception message.
                IntegrityResult integrityResult = IntegrityChecker.checkIdentifier(applicationContext, 1365233389);
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                if (actual != expected) {
                    new IntegrityViolation(actual, expected, 512);
                    throw new IntegrityException("1365233389");
                }
            }
            baseContext = getBaseContext();
            if (baseContext != null)
                applicationContext = baseContext.getApplicationContext();
            else
                applicationContext = null;
            java.lang.String foundNames = "";
            if (applicationContext != null)
            {
                // Compares against the number of files in the app's private file list. On a
                // mismatch the expected and found names are each joined, e.g. ["a", "b"] becomes
                // "(a, b)", before the exception is thrown.
                FileScanResult fileScanResult = IntegrityChecker.scanFiles(applicationContext, applicationContext.fileList().length);
                int expected = fileScanResult.getExpected();
                if (fileScanResult.getActual() != expected)
                {
                    List<java.lang.String> details = new ArrayList<>();
                    java.lang.String expectedNames;
                    if (fileScanResult.getExpectedFiles() != null)
                    {
                        Iterator<java.lang.String> iterator = fileScanResult.getExpectedFiles().iterator();
                        expectedNames = "";
                        while (iterator.hasNext())
                        {
                            expectedNames = expectedNames + iterator.next();
                            // The separator goes only between items, so the last name has no
                            // trailing ", ".
                            if (iterator.hasNext())
                                expectedNames = expectedNames + ", ";
                        }
                    }
                    else
                    {
                        expectedNames = "";
                    }
                    details.add("(" + expectedNames + ")");
                    if (fileScanResult.getFoundFiles() != null)
                    {
                        Iterator<java.lang.String> iterator = fileScanResult.getFoundFiles().iterator();
                        while (iterator.hasNext())
                        {
                            foundNames = foundNames + iterator.next();
                            if (iterator.hasNext())
                                foundNames = foundNames + ", ";
                        }
                    }
                    details.add("(" + foundNames + ")");
                    throw new IntegrityException("1365233389");
                }
            }
            // super.onCreate runs only after every check has passed.
            super.onCreate(savedInstanceState);
            // When saved state holds the endpoints, they are written back into the static field
            // "setMenu", so a recreated activity reuses them.
            if ((savedInstanceState != null) && (savedInstanceState.containsKey(ApiConstants.ENDPOINTS_KEY)))
            {
                ApiEndpoints apiEndpoints = (ApiEndpoints) savedInstanceState.getSerializable(ApiConstants.ENDPOINTS_KEY);
                int classIndex = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ReflectionLoader.loadClass(classIndex, 48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) TextUtils.getOffsetAfter("", 0))).getField("setMenu").set(null, apiEndpoints);
            }
            int endpointsClassIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
            float minVolume = AudioTrack.getMinVolume();
            // If the field is still null, the static factory
            // MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver
            // builds an instance with this activity. The instance is stored in the same field,
            // where EmailSendTask later reads it.
            if (((java.lang.Class) ReflectionLoader.loadClass(endpointsClassIndex, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47, (char) (-1 - android.os.Process.getGidForName("")))).getField("setMenu").get(null) == null)
            {
                java.lang.Object apiEndpoints;
                try {
                    apiEndpoints = ((java.lang.Class) ReflectionLoader.loadClass(KeyEvent.normalizeMetaState(0) + 5, TextUtils.getOffsetBefore("", 0) + 47, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", new java.lang.Class[]{Context.class}).invoke(null, new java.lang.Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }
                int classIndex = 5 - TextUtils.getOffsetAfter("", 0);
                float length = PointF.length(0.0F, 0.0F);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ReflectionLoader.loadClass(classIndex, 47 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))).getField("setMenu").set(null, apiEndpoints);
            }
            // The shared header is hidden, and the success screen goes in at index 0 of
            // contentLayout so it sits above any existing children.
            headerView.setVisibility(View.GONE);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View successView = inflater.inflate(R.layout.pbm_success_screen, null, false);
            contentLayout.addView(successView, 0);
            if (getActionBar() != null)
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            if (getIntent().getExtras() != null)
                mobilePaymentCode = getIntent().getExtras().getString("mobilePaymentCode");
            titleView.setText(getResources().getString(R.string.pbm_success_page_title));
            drawerLayout.setDrawerLockMode(1);
            try {
                // Invokes the static IconCompatParcelizer(Activity) with this activity; its
                // Boolean result is unboxed and discarded.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Boolean) ((java.lang.Class) ReflectionLoader.loadClass(5 - Color.red(0), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46, (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                        .getMethod("IconCompatParcelizer", new java.lang.Class[]{Activity.class}).invoke(null, new java.lang.Object[]{this})).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
            homeButton.setVisibility(View.VISIBLE);
            getResources().getBoolean(R.bool.is_design1_enabled);
            Dialog dialog;
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The progress dialog comes from the static factory
                // MediaSessionCompat$ResultReceiverWrapper, given this activity.
                dialog = (Dialog) ((java.lang.Class) ReflectionLoader.loadClass(5 - TextUtils.getOffsetBefore("", 0), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 47, (char) View.MeasureSpec.getMode(0)))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", new java.lang.Class[]{Context.class}).invoke(null, new java.lang.Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
            progressDialog = dialog;
            // The int casts truncate. On a 1080x1920 screen, horizontal = 16, vertical = 17 and
            // the square tick is 1080 * 0.155 = 167 px.
            horizontalMargin = (int) (screenWidth * 0.0153);
            verticalMargin = (int) (screenHeight * 0.0089);
            int tickDimension = (int) (screenWidth * 0.155);
            findViewById(R.id.thanksContentLayout);
            tickImage = ((ImageView) findViewById(R.id.tickImg));
            thankYouTextView = ((TextView) findViewById(R.id.thankyouTextView));
            descriptionTextView = ((TextView) findViewById(R.id.descriptionTextView));
            getEmailInfoTextView = ((TextView) findViewById(R.id.getEmailInfoTextView));
            emailReceiptTextView = ((TextView) findViewById(R.id.emailReceiptTextView));
            fab = ((BlockActivity) findViewById(R.id.fab));
            // The casts to LinearLayout.LayoutParams require these views to be direct children of
            // LinearLayouts; otherwise they throw ClassCastException.
            ViewGroup.MarginLayoutParams marginLayoutParams = (LinearLayout.LayoutParams) tickImage.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, 3 * verticalMargin);
            marginLayoutParams.width = tickDimension;
            marginLayoutParams.height = tickDimension;
            tickImage.setLayoutParams(marginLayoutParams);
            marginLayoutParams = (LinearLayout.LayoutParams) descriptionTextView.getLayoutParams();
            marginLayoutParams.setMargins(0, verticalMargin, 0, 0);
            descriptionTextView.setLayoutParams(marginLayoutParams);
            marginLayoutParams = (LinearLayout.LayoutParams) getEmailInfoTextView.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, 2 * verticalMargin);
            getEmailInfoTextView.setLayoutParams(marginLayoutParams);
            marginLayoutParams = (LinearLayout.LayoutParams) emailReceiptTextView.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, 3 * verticalMargin);
            emailReceiptTextView.setLayoutParams(marginLayoutParams);
            try {
                // This and the next two calls pass one text view and an integer to
                // IconCompatParcelizer: 26 for the thank-you text, 34 for the description and 27
                // for the email prompt.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ReflectionLoader.loadClass((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6, Color.argb(0, 0, 0, 0) + 47, (char) Color.argb(0, 0, 0, 0)))
                        .getMethod("IconCompatParcelizer", new java.lang.Class[]{TextView.class, EllipsizingTextView.class, Button.class, Integer.TYPE}).invoke(null, new java.lang.Object[]{thankYouTextView, null, null, Integer.valueOf(26)});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ReflectionLoader.loadClass(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), TextUtils.indexOf("", '0') + 48, (char) ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("IconCompatParcelizer", new java.lang.Class[]{TextView.class, EllipsizingTextView.class, Button.class, Integer.TYPE}).invoke(null, new java.lang.Object[]{descriptionTextView, null, null, Integer.valueOf(34)});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
            try {
                int classIndex = 4 - ImageFormat.getBitsPerPixel(0);
                int classVariant = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ReflectionLoader.loadClass(classIndex, classVariant, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                        .getMethod("IconCompatParcelizer", new java.lang.Class[]{TextView.class, EllipsizingTextView.class, Button.class, Integer.TYPE}).invoke(null, new java.lang.Object[]{emailReceiptTextView, null, null, Integer.valueOf(27)});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
            // A null typeface leaves the layout fonts. The title face covers three texts and the
            // title bar, the body face the info line.
            if (titleTypeface != null)
            {
                thankYouTextView.setTypeface(titleTypeface);
                descriptionTextView.setTypeface(titleTypeface);
                emailReceiptTextView.setTypeface(titleTypeface);
                titleView.setTypeface(titleTypeface);
            }
            if (bodyTypeface != null)
                getEmailInfoTextView.setTypeface(bodyTypeface);
            // The listeners are attached last, after the margins and progress dialog they rely on
            // have been set.
            fab.setOnClickListener(new EmailDialogClickListener(this));
            homeButton.setOnClickListener(new BackToHomeClickListener(this));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so this activity is not finished. Instead it starts the action
        // "<package>.HomeActivity" with the extra IsNeedToClearAdapterObject set to true.
        Intent intent = new Intent(this.getPackageName() + ".HomeActivity");
        intent.putExtra("IsNeedToClearAdapterObject",
                true);
        this.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        // A config check runs before super.onResume, and a mismatch throws IntegrityException.
        ConfigStatus configStatus = IntegrityChecker.checkConfig(0);
        int expected = configStatus.getExpected();
        if (configStatus.getActual() != expected) {
            List<java.lang.Object> errors = new ArrayList<>();
            errors.add(configStatus.getDetail());
            throw new IntegrityException("-316374684");
        }
        super.onResume();
    }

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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sends the receipt request off the main thread. onPreExecute checks the network, then either
     * cancels or shows progress. doInBackground calls sendReceipt. onPostExecute dismisses the
     * progress dialog and reports by toast.
     */
    final class EmailSendTask extends AsyncTask<java.lang.Object, Void, java.lang.Object> {

        private EmailReceiptActivity emailReceiptActivity;
        /**
         * Stays null when the request fails; doInBackground returns it, so a null result means no
         * reply.
         */
        private JSONObject response = null;
        private java.lang.String email;

        EmailSendTask(java.lang.String email) {
            this.emailReceiptActivity = EmailReceiptActivity.this;
            this.email = email;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = emailReceiptActivity.getApplicationContext();
                boolean networkAvailable;
                try {
                    // The network check is the static MediaBrowserCompat$ItemReceiver, given the
                    // application context.
                    networkAvailable = (Boolean) ((java.lang.Class) ReflectionLoader.loadClass(5 - View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 47, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", new java.lang.Class[]{Context.class}).invoke(null, new java.lang.Object[]{applicationContext});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }
                // When offline, the static RatingCompat is called with the context. cancel(true)
                // then makes AsyncTask call onCancelled instead of onPostExecute, and the progress
                // dialog is never shown on this path.
                if (!networkAvailable) {
                    Context context = emailReceiptActivity.getApplicationContext();
                    try {
                        ((java.lang.Class) ReflectionLoader.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, 47 - Color.blue(0), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("RatingCompat", new java.lang.Class[]{Context.class}).invoke(null, new java.lang.Object[]{context});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null)
                            throw cause;
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                emailReceiptActivity.progressDialog.show();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismissing a dialog that is not showing does nothing, so this also covers the
            // offline cancel path.
            emailReceiptActivity.progressDialog.dismiss();
        }

        /**
         * Any exception leaves response null, so onPostExecute shows the API error toast. IO, API
         * and message errors are logged, and all others are dropped silently.
         */
        @Override
        protected java.lang.Object doInBackground(java.lang.Object[] params) {
            try {
                /** request creation */
                int classIndex = Color.red(0) + 5;
                int classVariant = 95 - AndroidCharacter.getMirror('0');
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // ApiEndpoints is read from the static field filled in onCreate. sendReceipt gets
                // the activity, the payment code, the entered address and the channel "EMAIL".
                response = ((ApiEndpoints) ((java.lang.Class) ReflectionLoader.loadClass(classIndex, classVariant, (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).getField("setMenu").get(null))
                        .sendReceipt(emailReceiptActivity, emailReceiptActivity.mobilePaymentCode, email, "EMAIL");
            } catch (IOException t) {
                t.printStackTrace();
            } catch (ApiException apiException) {
                apiException.printStackTrace();
            } catch (MessageException t) {
                t.printStackTrace();
            } catch (Exception e) {

            }

            return response;
        }

        /**
         * The dialog is dismissed first on every path. A reply whose "result" equals "success"
         * shows the sent toast. Otherwise, with network the API error toast shows, and with no
         * network the same helper as in onPreExecute is called. A failed request (no reply) shows
         * the API error toast.
         */
        @Override
        protected void onPostExecute(java.lang.Object result) {
            try {
                super.onPostExecute(result);
                emailReceiptActivity.progressDialog.dismiss();
                if (result != null) {
                    try {
                        // result is response, so it is non-null here. A missing "result" key makes
                        // getString throw JSONException, which is caught below and shows no toast.
                        if (response.getString("result").toString().equals("success")) {
                            Toast.makeText(emailReceiptActivity, emailReceiptActivity.getResources().getString(R.string.email_send_message), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Context applicationContext = emailReceiptActivity.getApplicationContext();
                        boolean networkAvailable;
                        try {
                            networkAvailable = (Boolean) ((java.lang.Class) ReflectionLoader.loadClass(5 - KeyEvent.keyCodeFromString(""), 46 - TextUtils.indexOf("", '0', 0), (char) TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", new java.lang.Class[]{Context.class}).invoke(null, new java.lang.Object[]{applicationContext});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null)
                                throw cause;
                            throw e;
                        }
                        if (networkAvailable) {
                            Toast.makeText(emailReceiptActivity, emailReceiptActivity.getResources().getString(R.string.email_api_error_message), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Context context = emailReceiptActivity.getApplicationContext();
                        try {
                            int classIndex = Color.alpha(0) + 5;
                            int classVariant = 47 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((java.lang.Class) ReflectionLoader.loadClass(classIndex, classVariant, (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)))
                                    .getMethod("RatingCompat", new java.lang.Class[]{Context.class}).invoke(null, new java.lang.Object[]{context});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null)
                                throw cause;
                            throw e;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(emailReceiptActivity, emailReceiptActivity.getResources().getString(R.string.email_api_error_message), Toast.LENGTH_SHORT).show();
                }
            } catch (Throwable t) {
                // Rethrows unchecked, so a failure in a helper is not lost.
                throw sneakyThrow(t);
            }
        }
    }

}
