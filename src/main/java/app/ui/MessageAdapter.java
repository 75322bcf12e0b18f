/*
 * Backs a list of messages with one row each showing the date, the text with its first <...>
 * segment styled as a link, and a checkbox whose state is kept in checkedStates by position.
 * getCount reports zero until setMessages receives a non-empty list, so getView only runs once
 * checkedStates exists. Tapping a row's text either opens the bracketed address in
 * ExternalBrowserActivity or, for SURVEY_CODE messages, starts LoadTask. LoadTask checks
 * connectivity and sign-in through reflectively resolved helpers, shows a wait dialog, loads the
 * survey off the main thread, then opens the survey, an error screen or a helper-shown message
 * depending on the result and the survey dates.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Acts as its own checkbox listener, so a single listener instance serves every row and finds the
 * row through the checkbox tag.
 */
public final class MessageAdapter extends BaseAdapter implements OnCheckedChangeListener {
    List<MessageItem> messages;
    /**
     * Holds one flag per message at the same index; each non-empty setMessages rebuilds it all
     * false, so earlier selections are dropped.
     */
    public List<Boolean> checkedStates;
    Context context;
    boolean isDesign1Enabled;
    boolean isSignedIn;
    ProgressDialog progressDialog;
    Dialog dialog;
    Activity activity;
    SurveyDetails surveyDetails;
    private LayoutInflater inflater;
    private CheckBox checkBox;
    /**
     * Points at this adapter, so onCheckedChanged below handles every row's checkbox.
     */
    private OnCheckedChangeListener checkedChangeListener = this;
    private String messageText;
    /**
     * Like checkBox, overwritten on each getView call, so it only refers to the most recently
     * bound row.
     */
    private TextView messageView;
    /**
     * Holds the last link address built by a click, written just before it is put into the browser
     * intent.
     */
    String url;

    /**
     * The context must be an Activity; any other Context fails the cast with a ClassCastException.
     */
    public MessageAdapter(Context context) {
        this.context = context;
        this.activity = ((Activity) context);
        this.inflater = ((LayoutInflater)
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    /**
     * Sets messages for list; an empty list is ignored
     *
     * @param messages - list of MessageItem
     */
    public void setMessages(List<MessageItem> messages) {
        if (messages.size() != 0) {
            this.messages = messages;
            checkedStates = new ArrayList<>();
            for (int i = 0; i < this.messages.size(); i++) {
                checkedStates.add(false);
            }
        }
    }

    @Override
    public int getCount() {
        // A null list, which is the state before any non-empty setMessages, shows as an empty
        // list.
        return this.messages == null ? 0 : this.messages.size();
    }

    @Override
    public Object getItem(int position) {
        return this.messages == null ? null : this.messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change when the list is replaced.
        return this.messages == null ? 0 : position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        MessageItem item;
        Boolean isChecked;
        // Reuses a recycled row when the list offers one and inflates a new row only otherwise.
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.message_view, parent,
                    false);
        } else {
            view = convertView;
        }
        // getting item at position
        item = (MessageItem) getItem(position);
        // Read before any view is bound, since binding the checkbox below fires onCheckedChanged,
        // which writes into this list.
        isChecked = checkedStates.get(position);
        TextView dateView = view.findViewById(R.id.message_date);
        String date = item.date.toString();

        dateView.setText(date);
        messageView = view.findViewById(R.id.message_string);
        try {
            messageView.setTag(position);
            messageText = item.text;
            // The first '<' and the first '>' mark the link. The span includes both brackets. For
            // "Visit <example.com> now", start is 6 and end is 18, so the span covers 6 to 19
            // exclusive. setSpan rejects a '>' that comes before the '<'; the catch below then
            // shows the plain text without a click handler.
            int indexStart = messageText.indexOf("<");
            int indexEnd = messageText.indexOf(">");
            Spannable spannableString = new SpannableString(messageText);
            // Styling is skipped when either bracket is missing, leaving the text plain but still
            // clickable.
            if (indexStart >= 0 && indexEnd >= 0) {
                ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.BLUE);
                spannableString.setSpan(foregroundSpan, indexStart, indexEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new UnderlineSpan(), indexStart, indexEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            messageView.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceType")
                @Override
                public void onClick(View v) {
                    // Messages without a type are treated as plain links; the list is read at
                    // click time, not at bind time.
                    if (messages.get(position).type == null) {
                        String text = ((TextView) v).getText().toString().trim();
                        try {
                            url = text.substring(text.indexOf("<") + 1, text.indexOf(">"));
                            url = url.trim();
                            // The test covers the whole text, not just the bracketed part, so an
                            // "http" anywhere in the message stops the prefix.
                            if (!text.contains("http")) {
                                url = "https://" + url;
                            }
                            Intent linkIntent = new Intent(context, ExternalBrowserActivity.class);
                            linkIntent.putExtra("url", url);
                            linkIntent.putExtra("title", context.getResources().getString(R.string.message_link_browser_title));
                            context.startActivity(linkIntent);
                        } catch (Exception e) {

                        }
                    } else {
                        if (messages.get(position).type.equals("SURVEY_CODE")) {
                            // Survey messages do not use the bracketed text; the message code is
                            // turned into a string and the whole item goes to LoadTask.
                            new LoadTask(String.valueOf(messages.get(position).code), messages.get(position)).execute();
                        } else {
                            String text = ((TextView) v).getText().toString().trim();
                            try {
                                url = text.substring(text.indexOf("<") + 1, text.indexOf(">"));
                                url = url.trim();
                                if (!text.contains("http")) {
                                    url = "https://" + url;
                                }
                                Intent linkIntent = new Intent(context, ExternalBrowserActivity.class);
                                linkIntent.putExtra("url", url);
                                linkIntent.putExtra("title", context.getResources().getString(R.string.message_link_browser_title));
                                context.startActivity(linkIntent);
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            });
            // setting text for message view
            messageView.setText(spannableString);
        } catch (Exception e) {
            // Reached when setSpan rejects the range, such as when '>' comes before '<'; the row
            // then shows unstyled text with no click action.
            messageView.setText(messageText);
            messageView.setOnClickListener(null);
        }
        // The tag is set before setChecked so that the listener, which fires on a recycled
        // checkbox, writes to this row's index and not the old one; it writes back the same value
        // it read.
        this.checkBox = view.findViewById(R.id.messagescheckbox);
        this.checkBox.setOnCheckedChangeListener(this.checkedChangeListener);
        this.checkBox.setTag(position);
        this.checkBox.setChecked(isChecked);
        return view;
    }

    /**
     * Re-formats a date string with the given format in the default time zone
     *
     * @param dateString - date string to be formatted
     * @param format     - simple date format instance
     * @return String - formatted date string, or an empty string if parsing fails
     */
    static String formatDate(String dateString, SimpleDateFormat format) {
        // Sets the caller's format to the default time zone as a side effect, so later parse and
        // format calls on the same instance in onPostExecute also use it.
        format.setTimeZone(TimeZone.getDefault());
        String dateStr = "";
        try {
            final Date date = format.parse(dateString);
            // Parsing and formatting with one pattern gives a normalized string; on a parse
            // failure the empty string is returned, and a later parse of it throws ParseException.
            dateStr = format.format(date);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The tag holds the row position set in getView, so the flag is stored at the matching
        // index of checkedStates.
        int pos = ((Integer) buttonView.getTag());
        this.checkedStates.set(pos, isChecked);
    }

    @SuppressLint("StaticFieldLeak")
    final class LoadTask extends AsyncTask<Void, Void, Object> {
        private MessageItem message = new MessageItem();
        private String surveyCode;

        /**
         * message is a single MessageItem, kept for the survey screen.
         */
        public LoadTask(String code, MessageItem message) {
            this.surveyCode = code;
            this.message = message;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // helper methods are looked up reflectively by name
            boolean isConnected;
            try {
                // The resolved helper is called statically with the context and its Boolean result
                // decides whether the task goes on.
                isConnected = (Boolean) ((Class<?>) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 5,
                        46 - MotionEvent.axisFromString(""), (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                        .invoke(null, context);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                // InvocationTargetException wraps whatever the helper threw, so the cause is
                // unwrapped and rethrown unchanged when present.
                throw rethrow(cause != null ? cause : e);
            }
            if (!isConnected) {
                Activity activity = MessageAdapter.this.activity;
                String msg = context.getResources()
                        .getString(R.string.not_connected);
                try {
                    ((Class<?>) ClassResolver.resolve(Long.signum(SystemClock.elapsedRealtimeNanos()) + 4,
                            View.MeasureSpec.getMode(0) + 47, (char) View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("read", Activity.class, String.class, boolean.class)
                            .invoke(null, activity, msg, true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                // Cancellation is only requested here; the rest of this method still runs and
                // shows a dialog, which onCancelled later dismisses.
                cancel(true);
            }
            try {
                float complexValue = TypedValue.complexToFloat(0);
                // The sign-in flag and isDesign1Enabled together pick which wait dialog is used
                // for the whole task.
                isSignedIn = (Boolean) ((Class<?>) ClassResolver.resolve((android.os.Process.myPid() >> 22) + 5,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47,
                        (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Activity.class)
                        .invoke(null, MessageAdapter.this.activity);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            isDesign1Enabled = MessageAdapter.this.activity
                    .getResources().getBoolean(
                            R.bool.is_design1_enabled);
            try {
                // The dialog is always created, whether or not it is shown, so dismiss calls on it
                // do not meet a null field.
                dialog = (Dialog) ((Class<?>) ClassResolver.resolve(5 - Color.green(0),
                        47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) TextUtils.getTrimmedLength("")))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class)
                        .invoke(null, MessageAdapter.this.activity);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            // The same condition is checked again in onCancelled and onPostExecute; all three must
            // agree, because progressDialog is only created in the else branch.
            if (isDesign1Enabled && isSignedIn) {
                dialog.show();
            } else {
                progressDialog = new ProgressDialog(context);
                progressDialog.setTitle("Please Wait");
                progressDialog.setMessage("Loading..");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }

        @SuppressLint("NewApi")
        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismisses the dialog that onPreExecute showed, using the same flags, so the UI is
            // not left blocked.
            if (isDesign1Enabled && isSignedIn) {
                dialog.dismiss();
            } else {
                progressDialog.dismiss();
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Runs on a worker thread; no UI code may be added here.
            return fetchSurvey();
        }

        /**
         * On success this returns the SurveyDetails. Exceptions, including IOException, are
         * returned as values so onPostExecute can branch on their type. ApiException is caught
         * before the general catch.
         */
        private Object fetchSurvey() {
            Object result;
            try {
                // The endpoints object is read from a static field of the reflectively resolved
                // class.
                ApiEndpoints endpoints = (ApiEndpoints) ((Class<?>) ClassResolver.resolve(
                        5 - (ViewConfiguration.getJumpTapTimeout() >> 16), KeyEvent.getDeadChar(0, 0) + 47,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getField("setMenu").get(null);
                surveyDetails = endpoints.loadSurvey(
                        context.getApplicationContext(),
                        surveyCode
                );
                // Also kept in the surveyDetails field, which onPostExecute reads on the main
                // thread.
                result = surveyDetails;
            } catch (IOException e) {
                e.printStackTrace();
                result = e;
            } catch (ApiException e) {
                result = e;
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                result = e;
            }
            return result;
        }

        @SuppressLint("SimpleDateFormat")
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The wait dialog is closed before any branch so it never stays up over the next
            // screen.
            if (isDesign1Enabled && isSignedIn) {
                dialog.dismiss();
            } else {
                progressDialog.dismiss();
            }
            // API failures open the error screen with a fixed title and skip the date checks.
            if (result instanceof ApiException) {
                Intent surveyErrorIntent = new Intent(context,
                        SurveyErrorActivity.class);
                surveyErrorIntent.putExtra("surveyTitle",
                        "Not Available");
                context.startActivity(surveyErrorIntent);
            } else if (result instanceof Exception) {
                // Any other captured exception has its message shown through the helper, with
                // false as the last argument where the connectivity failure in onPreExecute passes
                // true.
                Exception ex = (Exception) result;
                Activity activity = MessageAdapter.this.activity;
                String message = ex.getMessage();
                try {
                    ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            46 - TextUtils.lastIndexOf("", '0'), (char) View.MeasureSpec.getSize(0)))
                            .getMethod("read", Activity.class, String.class, boolean.class)
                            .invoke(null, activity, message, false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            } else if (surveyDetails != null) {
                SimpleDateFormat format = new SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS");
                String startDateString = "";
                String endDateString = "";
                if (surveyDetails.startDatetime != null) {
                    try {
                        // Both dates go through formatDate and back through parse, so they and the
                        // current time are compared at the same millisecond precision in the
                        // default time zone.
                        Date startDate = format.parse(formatDate(
                                surveyDetails.startDatetime,
                                format));
                        Date endDate = format.parse(formatDate(
                                surveyDetails.expirationDatetime,
                                format));
                        startDateString = format
                                .format(startDate);
                        endDateString = format.format(endDate);
                        String currentDate = format
                                .format(new Date());
                        // When the start-and-end test holds the survey screen opens; otherwise the
                        // error screen opens with the survey's own title.
                        if (format.parse(startDateString).after(
                                format.parse(currentDate))
                                && (format.parse(endDateString)
                                .before(format
                                        .parse(currentDate)) || format
                                .parse(endDateString).equals(
                                        format.parse(currentDate)))) {
                            Intent i = new Intent(context,
                                    SurveyHomeActivity2.class);
                            i.putExtra("surveyDetails",
                                    surveyDetails);
                            // Here message is the MessageItem given to the constructor, not the
                            // local error string of the branch above.
                            i.putExtra("surveyMessage",
                                    message);
                            i.putExtra("fromAccount", false);
                            context.startActivity(i);
                        } else {
                            Intent surveyErrorIntent = new Intent(
                                    context,
                                    SurveyErrorActivity.class);
                            surveyErrorIntent.putExtra(
                                    "surveyTitle",
                                    surveyDetails.title);
                            context.startActivity(surveyErrorIntent);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Without a start time only the expiration date is tested against the current
                    // time; a parse failure, including an empty string from formatDate, is printed
                    // and no screen opens.
                    try {
                        Date endDate = format.parse(formatDate(
                                surveyDetails.expirationDatetime,
                                format));
                        endDateString = format.format(endDate);
                        String currentDate = format
                                .format(new Date());
                        if ((format.parse(endDateString)
                                .before(format.parse(currentDate)) || format
                                .parse(endDateString).equals(
                                        format.parse(currentDate)))) {
                            Intent i = new Intent(context,
                                    SurveyHomeActivity2.class);
                            i.putExtra("surveyDetails",
                                    surveyDetails);
                            i.putExtra("surveyMessage",
                                    message);
                            i.putExtra("fromAccount", false);
                            context.startActivity(i);

                        } else {
                            Intent surveyErrorIntent = new Intent(
                                    context,
                                    SurveyErrorActivity.class);
                            surveyErrorIntent.putExtra(
                                    "surveyTitle",
                                    surveyDetails.title);
                            context.startActivity(surveyErrorIntent);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Rethrows any throwable without declaring it
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is unchecked, so a checked exception leaves without being declared; callers
            // write throw rethrow(...) so the compiler sees the statement cannot complete.
            throw (T) thrown;
        }
    }
}
