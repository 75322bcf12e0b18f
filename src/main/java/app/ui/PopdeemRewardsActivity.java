/*
 * Shows the user's messages from the server as a list grouped under date headers, keeps their read
 * state in step with stored records, and deletes the message picked in the list. onCreate runs
 * integrity checks, builds the screen and starts LoadMessagesTask, which fetches and parses off
 * the main thread, then syncs read state, inserts headers and installs a new adapter.
 * DeleteMessagesTask deletes the id that onMessageSelected stored in the static messageId, then
 * starts a fresh load. Both tasks share the messages list, the adapter, the static deleteButton
 * and loadingDialog, which onCreate must set up first.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

public class PopdeemRewardsActivity extends BaseActivity implements MessageAdapter3.Listener{
	public static final int REQUEST_CODE = 31;
	public LinearLayout messageList;
	/**
	 * Null until a message is selected. DeleteMessagesTask sends whatever value this holds at the
	 * moment the task runs.
	 */
	public static Long messageId;
	/**
	 * Static so that DeleteClickListener and both tasks reach the button through the class. Each
	 * onCreate reassigns it to the button in its own layout.
	 */
	public static Button deleteButton;
	ImageView emptyImage;
	TextView titleView;
	public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
	MessageAdapter3.Listener listener;
	RecyclerView recyclerView;
	/**
	 * Replaced by a new list at the start of every load. It is filled with parsed messages and,
	 * after a successful load, with header items of id -1 placed between them.
	 */
	List<MessageItem> messages;
	MessageAdapter3 adapter;
	boolean isDesign1Enabled;
	boolean isTablet;
	/**
	 * Created once in onCreate and shared by both tasks when the design1 and tablet flags are both
	 * true. Otherwise each task builds its own ProgressDialog.
	 */
	Dialog loadingDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// runtime integrity checks: each one fails when the reported values differ
		Context baseContext = getBaseContext();
		Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		// A failing check throws before super.onCreate, so no view is built. When no application
		// context is available, the check is skipped.
		if (appContext != null) {
			CheckResult instanceCheck = IntegrityGuard.checkInstance(appContext, hashCode());
			int expected = instanceCheck.getExpected();
			int actual = instanceCheck.getActual();
			if (actual != expected) {
				new CheckFailure(actual, expected, 128);
				throw new IntegrityException("405396465");
			}
		}
		baseContext = getBaseContext();
		appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			CheckResult environmentCheck = IntegrityGuard.checkEnvironment(appContext, 0, 0);
			int expected = environmentCheck.getExpected();
			int actual = environmentCheck.getActual();
			if (actual != expected) {
				new CheckFailure(actual, expected, 2);
				throw new IntegrityException("405396465");
			}
		}
		baseContext = getBaseContext();
		appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			CheckResult runtimeCheck = IntegrityGuard.checkRuntime(appContext, 0);
			int expected = runtimeCheck.getExpected();
			int actual = runtimeCheck.getActual();
			if (actual != expected) {
				new CheckFailure(actual, expected, 4);
				throw new IntegrityException("405396465");
			}
		}
		baseContext = getBaseContext();
		appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		String paths = "";
		if (appContext != null) {
			// Scans using the current number of entries in the app's private file list. On a
			// mismatch it gathers the matched names and paths, then throws.
			FileCheckResult fileCheck = IntegrityGuard.scanFiles(appContext, appContext.fileList().length);
			int expected = fileCheck.getExpected();
			if (fileCheck.getActual() != expected) {
				List<String> details = new ArrayList<>();
				String names = "";
				if (fileCheck.getMatchedNames() != null) {
					Iterator<String> iterator = fileCheck.getMatchedNames().iterator();
					while (iterator.hasNext()) {
						names = names + iterator.next();
						if (iterator.hasNext()) {
							names = names + ", ";
						}
					}
				}
				// Names are joined with ", ", so names a and b give "(a, b)". A null list gives
				// "()".
				details.add("(" + names + ")");
				if (fileCheck.getMatchedPaths() != null) {
					Iterator<String> iterator = fileCheck.getMatchedPaths().iterator();
					while (iterator.hasNext()) {
						paths = paths + iterator.next();
						if (iterator.hasNext()) {
							paths = paths + ", ";
						}
					}
				}
				details.add("(" + paths + ")");
				throw new IntegrityException("405396465");
			}
		}
		// The inherited views used below (titleView, contentLayout, drawerLayout,
		// homeButton) are touched only after super.onCreate.
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		@SuppressLint("InflateParams") View rootView = inflater.inflate(R.layout.my_message_activity_design1, null, false);
		// The title comes from the intent's "title" extra, then the inherited title field, then
		// the my_message_title_design1 string.
		String activityTitle = getIntent().getStringExtra("title");
		if(activityTitle != null) {
			super.titleView.setText(activityTitle);
		}else {
			if(title != null)   {
				super.titleView.setText(title);
			}else {
				super.titleView.setText(getResources().getString(R.string.my_message_title_design1));
			}
		}
		// Index 0 places the inflated layout before any children contentLayout already has.
		contentLayout.addView(rootView, 0);
		titleSeparator.setVisibility(View.GONE);

		// When this boolean result and is_design1_enabled are both true, the tasks show the shared
		// loadingDialog instead of building a ProgressDialog.
		isTablet = Extensions.IconCompatParcelizer(PopdeemRewardsActivity.this);
		isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
		loadingDialog = Extensions.MediaSessionCompat$ResultReceiverWrapper(PopdeemRewardsActivity.this);

		// Locks the inherited navigation drawer closed, so it cannot be swiped open on this
		// screen.
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		swipeRefresh = findViewById(R.id.swipe_container);
		recyclerView = findViewById(R.id.recycler_view);
		emptyImage = findViewById(R.id.img_no_message);
		// This field shadows the inherited titleView. The inherited one holds the screen title,
		// this one is tv_title from the inflated layout, and both receive the primary font.
		titleView = findViewById(R.id.tv_title);
		deleteButton = findViewById(R.id.btn_delete);
		messageList = findViewById(R.id.ll_messageList);
		// Pulling down to refresh goes through RefreshListener, which reloads after a delay.
		swipeRefresh.setOnRefreshListener(new RefreshListener(this));

		homeButton.setVisibility(View.VISIBLE);
		if (getActionBar() != null) {
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
		}
		// The first load starts only when Extensions.MediaBrowserCompat$ItemReceiver returns true.
		// LoadMessagesTask repeats the same check in onPreExecute and cancels itself if the check
		// fails by then.
		boolean isConnected = Extensions.MediaBrowserCompat$ItemReceiver(PopdeemRewardsActivity.this);
		if (isConnected) {
			new LoadMessagesTask().execute();
		} else {
			String message = getResources().getString(R.string.not_connected);
			Extensions.read(PopdeemRewardsActivity.this, message, true);
		}

		homeButton.setOnClickListener(new BackClickListener(this));

		deleteButton.setOnClickListener(new DeleteClickListener(this));

		String primaryFont = getResources().getString(R.string.primary_font);
		AssetManager am = getResources().getAssets();
		try {
			// The font is applied only when primary_font is non-empty and
			// Extensions.RemoteActionCompatParcelizer returns non-null for it. Any exception is
			// printed, and the views keep their default typeface.
			if(!TextUtils.isEmpty(primaryFont)) {
				if (Extensions.RemoteActionCompatParcelizer(am, primaryFont) != null) {
					Typeface type = Typeface.createFromAsset(getAssets(), primaryFont);
					titleView.setTypeface(type);
					super.titleView.setTypeface(type);
					deleteButton.setTypeface(type);
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		baseContext = getBaseContext();
		appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			// A second check runs after the screen is built and throws a different code on a
			// mismatch.
			ContextCheckResult contextCheck = IntegrityGuard.checkContext(new GuardContext(appContext), 0);
			int expected = contextCheck.getExpected();
			if (contextCheck.getActual() != expected) {
				new ArrayList<>().add(contextCheck.getDetail());
				throw new IntegrityException("-395732494");
			}
		}
		int width = screenWidth;
		// The empty-state image is a square of 74.5% of screenWidth, truncated: a width of 1080
		// gives (int) 804.6 = 804 on each side. The cast holds only while the image's parent is a
		// RelativeLayout.
		int imageWidth = (int) (width * 0.745);
		int imageheight = (int) (width * 0.745);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emptyImage.getLayoutParams();
		layoutParams.width = imageWidth;
		layoutParams.height = imageheight;
		emptyImage.setLayoutParams(layoutParams);

		// Sets a vertical linear list. The adapter itself is attached only after a successful
		// load.
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
		recyclerView.setLayoutManager(layoutManager);

		// the listener only stores the selected id in a static field
		listener = new PopdeemRewardsActivity();

	}

	@Override
	public final void onMessageSelected(Long messageId)
	{
		// Writing through this to the static field means any instance, including the separate
		// listener object made in onCreate, updates the id that DeleteMessagesTask will delete.
		this.messageId = messageId;
	}

	@Override
	public void onResume() {
		super.onResume();

		// The screen name comes from Extensions.IconCompatParcelizer with index 4 of screens_array
		// and is passed on only when non-null. The call is made twice, once to test the value and
		// once to use it.
		if (Extensions.IconCompatParcelizer(this, 4, R.array.screens_array) != null) {
			String screenName = Extensions.IconCompatParcelizer(this, 4, R.array.screens_array);
			Extensions.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(this, screenName);
		}
	}
	
	/**
	 * These overrides only delegate to the superclass and change no behavior.
	 */
	@Override
	public void attachBaseContext (Context newBase) {
		super.attachBaseContext (newBase);
		
	}

	@Override
	public Context getApplicationContext () {
		return super.getApplicationContext();
		
	}

	@Override
	public Context getBaseContext () {
		return super.getBaseContext();
		
	}

	@Override
	public Resources getResources () {
		return super.getResources();
		
	}

	@Override
	public void onDestroy()
	{
		Context baseContext = getBaseContext();
		Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		// The lifecycle check runs before super.onDestroy. A mismatch throws, which skips both the
		// superclass teardown and the dialog dismissal.
		if (appContext != null) {
			CheckResult lifecycleCheck = IntegrityGuard.checkLifecycle(appContext, -248247773);
			int expected = lifecycleCheck.getExpected();
			int actual = lifecycleCheck.getActual();
			if (actual != expected) {
				new CheckFailure(actual, expected, 512);
				throw new IntegrityException("-248247773");
			}
		}
		super.onDestroy();
		// Dismisses the shared dialog in case a task left it showing when the screen closes.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Fetches messages in the background, then updates the list on the main thread. Its result is
	 * the message list on success, or the ApiException or JSONException that stopped it, and
	 * onPostExecute branches on that type.
	 */
	final class LoadMessagesTask extends AsyncTask<Void, Void, Object> {
		private PopdeemRewardsActivity activity;
		private ProgressDialog progressDialog;

		LoadMessagesTask() {
			super();
			// activity is always the outer instance. The task reads that instance's fields both
			// through activity and directly.
			activity = PopdeemRewardsActivity.this;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// When the check fails, the task is cancelled here. doInBackground then skips the
			// fetch, and AsyncTask calls onCancelled instead of onPostExecute.
			boolean isConnected = Extensions.MediaBrowserCompat$ItemReceiver(activity);
			if (!isConnected) {
				String message = activity.getResources().getString(R.string.not_connected);
				Extensions.read(activity, message, true);
				cancel(true);
			} else {
				// No dialog is shown once the activity is finishing, which leaves progressDialog
				// null. onCancelled and onPostExecute check for that.
				if(!activity.isFinishing()){
					if (isDesign1Enabled && isTablet) {
						loadingDialog.show();
					} else {
						progressDialog = Extensions.IconCompatParcelizer(activity, R.string.loading_title_label, R.string.loading_title_label, LoadMessagesTask.this);
						progressDialog.show();
						progressDialog.setCancelable(false);
					}
				}
			}

		}

		@Override
		protected Object doInBackground(Void... voids) {
			// messages is replaced before the fetch, so a cancelled or failed load still leaves an
			// empty list behind.
			messages = new ArrayList<>();
			try {
				if (!isCancelled()) {
					// A null response skips parsing and returns the empty list, which
					// onPostExecute shows as the empty state. A missing "messages" array throws
					// JSONException, which is returned as the result.
					JSONObject jsonResponse = Extensions.setMenu.getMessages(activity, Extensions.setMenu.getSession().getAccessToken());
					if (jsonResponse != null) {
						JSONArray json = jsonResponse.getJSONArray("messages");
						for(int i = 0; i < json.length(); i++) {
							JSONObject jsonObj = json.getJSONObject(i);
							messages.add(MessageParser.parse(jsonObj));
						}
					}
				}
			} catch (ApiException e) {
				return e;
			} catch (JSONException e) {
				return e;
			} catch (java.io.IOException | MessageException e) {
				return new ApiException(e.getMessage(), e);
			}
			return messages;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (isDesign1Enabled && isTablet) {
				// Dismisses whichever dialog onPreExecute chose. progressDialog is null when the
				// cancel came before it was made.
				loadingDialog.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			// Dismissal is skipped once the activity is finishing, and the task's own dialog once
			// the activity is destroyed.
			if (isDesign1Enabled && isTablet) {
				if(!activity.isFinishing()) {
					loadingDialog.dismiss();
				}
			} else {
				if(!activity.isFinishing() && !activity.isDestroyed()) {
					if (null != progressDialog) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
			}

			// An exception shows its message. Only a non-empty list goes on to sync, headers and
			// the adapter, and an empty list falls to the empty state.
			if (result instanceof ApiException) {
				ApiException apiException = (ApiException) result;
				String errMsg = apiException.getMessage();
				Extensions.read(activity, errMsg, true);
			} else if (result instanceof JSONException) {
				JSONException jsonException = (JSONException) result;
				String errMsg = jsonException.getMessage();
				Extensions.read(activity, errMsg, true);
			} else if (result instanceof List && ((List) result).size() > 0) {
				// Runs before header insertion, so only the messages are counted and matched.
				syncMessages();

				if (activity.messages != null && !activity.messages.isEmpty()) {
					// insert date section headers (id -1) before the messages
					List messageListForDateSort = new ArrayList<MessageItem>();
					// oldSection is the current section title. Messages keep their server order,
					// and a header is added when a message's day differs from the current section.
					// For [today, today, yesterday] the result is TODAY, today, today, YESTERDAY,
					// yesterday. Older days are titled with the message date in dd-MMMM-yyyy form,
					// with the full month name. Every header has id -1.
					String oldSection = "";
					for (int i = 0; i <  activity.messages.size(); i++) {
						boolean isTodayLabelSectionHeaderExists = false;

						MessageItem currentMessage = activity.messages.get(i);
						try {
							for (int j = 0; j < messageListForDateSort.size(); j++) {

								MessageItem section = (MessageItem) messageListForDateSort.get(j);
								if (isToday(currentMessage.date)) {

									if (oldSection.equals(section.sectionTitle)) {
										isTodayLabelSectionHeaderExists = true;
										break;
									}

								} else if (isYesterday(currentMessage.date)) {
									// For a yesterday message, a current section of TODAY never
									// counts as existing, so the first yesterday message after
									// today's gets its own header. Once the section is YESTERDAY,
									// any earlier entry whose sectionTitle is not YESTERDAY marks
									// the header as present.
									if (!oldSection.equals("TODAY") && !oldSection.equals(section.sectionTitle)) {
										isTodayLabelSectionHeaderExists = true;
										break;
									}
								} else {
									if(!oldSection.equals("TODAY") && !oldSection.equals("YESTERDAY")) {
										if (oldSection.equals(section.sectionTitle)) {
											// Formatting to dd-MM-yyyy and parsing back drops the
											// time of day, so two messages from the same day give
											// the same title.
											DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
											DateFormat outputFormat = new SimpleDateFormat("dd-MMMM-yyyy");
											String date = inputFormat.format(currentMessage.date);
											try {
												String formattedMessageDate = outputFormat.format(inputFormat.parse(date));
												if (oldSection.equals(formattedMessageDate)) {
													isTodayLabelSectionHeaderExists = true;
													break;
												}
											} catch (ParseException e) {
												e.printStackTrace();
											}

										}
									}
								}
							}
						} catch (IndexOutOfBoundsException e) {
							// An index error is printed, and the message is still placed below
							// using whatever header state was reached.
							e.printStackTrace();
						}


						// A new header is added when no section has started yet or the scan found
						// none for this message. Otherwise only oldSection is updated.
						if ((TextUtils.isEmpty(oldSection) || !isTodayLabelSectionHeaderExists) && isToday(currentMessage.date)) {
							MessageItem newSection = new MessageItem();
							newSection.id = -1L;
							newSection.sectionTitle = "TODAY";
							messageListForDateSort.add(newSection);
							oldSection = newSection.sectionTitle;
						} else if ((TextUtils.isEmpty(oldSection) || !isTodayLabelSectionHeaderExists) && isYesterday(currentMessage.date)) {
							MessageItem newSection = new MessageItem();
							newSection.id = -1L;
							newSection.sectionTitle = "YESTERDAY";
							messageListForDateSort.add(newSection);
							oldSection = newSection.sectionTitle;

						} else {
							if (TextUtils.isEmpty(oldSection) || !isTodayLabelSectionHeaderExists) {
								MessageItem newSection = new MessageItem();
								newSection.id = -1L;
								DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
								DateFormat outputFormat = new SimpleDateFormat("dd-MMMM-yyyy");
								String date = inputFormat.format(currentMessage.date);
								try {
									date = outputFormat.format(inputFormat.parse(date));
									newSection.sectionTitle = date;
									messageListForDateSort.add(newSection);
									oldSection = newSection.sectionTitle;
								} catch (ParseException e) {
									e.printStackTrace();
								}

							} else {
								if (isToday(currentMessage.date)) {
									oldSection = "TODAY";
								} else if (isYesterday(currentMessage.date)) {
									oldSection = "YESTERDAY";
								} else {
									DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
									DateFormat outputFormat = new SimpleDateFormat("dd-MMMM-yyyy");
									String date = inputFormat.format(currentMessage.date);
									try {
										date = outputFormat.format(inputFormat.parse(date));
										oldSection = date;
									} catch (ParseException e) {
										e.printStackTrace();
									}
								}
							}
						}

						// Each message is added after any header chosen for it, so the output
						// keeps the input order.
						messageListForDateSort.add(currentMessage);

					}

					// The same list object is refilled rather than replaced, so the adapter built
					// next shows the headers.
					activity.messages.clear();
					activity.messages.addAll(messageListForDateSort);

				}

				// A new adapter is built on each successful load because doInBackground assigns a
				// new messages list every time. The adapter gets the separate listener object and
				// this activity.
				activity.adapter = new MessageAdapter3(getApplicationContext(), activity.messages, activity.listener, activity);
				activity.recyclerView.setAdapter(activity.adapter);
				activity.adapter.notifyDataSetChanged();
				activity.emptyImage.setVisibility(View.GONE);
				activity.messageList.setVisibility(View.VISIBLE);

				// The delete button is hidden after every load, whether or not messages came back.
				if (deleteButton.getVisibility() == View.VISIBLE) {
					deleteButton.setVisibility(View.GONE);
				}
			} else {
				// Reached for an empty list, including after a null server response.
				activity.titleView.setVisibility(View.VISIBLE);
				activity.emptyImage.setVisibility(View.VISIBLE);
				activity.messageList.setVisibility(View.GONE);

				if (deleteButton.getVisibility() == View.VISIBLE) {
					deleteButton.setVisibility(View.GONE);
				}
			}
		}

		// matches the loaded messages against the stored read states
		private void syncMessages() {
			// Each record pairs a message id, compared as a decimal string (id 42 matches "42"),
			// with a readState in which any non-zero value means read.
			List<CountRecord> readMessages = Extensions.setMenu.getMessageRecords(activity.getApplicationContext());

			// When the counts match and every message has a record, read states are only copied
			// and no record is added or removed. Otherwise, records with no matching message are
			// removed and new messages get an unread record: 3 messages and 2 records save one
			// record with state 0.
			if (activity.messages.size() != readMessages.size() || hasMessageWithoutRecord(readMessages)) {
				// With no stored records at all, every message is marked unread and gets a record
				// with state 0.
				if (readMessages.size() == 0) {
					for (int i = 0; i < activity.messages.size(); i++) {
						activity.messages.get(i).isRead = false;
						long messageId = activity.messages.get(i).id.longValue();
						Extensions.setMenu.saveMessageRecord(activity.getApplicationContext(), String.valueOf(messageId), 0);
					}
				} else {
					// First pass: each record copies its read state to the matching message. A
					// record whose id matches no loaded message is removed from storage.
					for (int x = 0; x < readMessages.size(); x++) {
						boolean isReadMessageDeletedFromServer = true;

						for (int t = 0; t < activity.messages.size(); t++) {
							String serverMessageId = String.valueOf(activity.messages.get(t).id.longValue());
							String dbMessageId = readMessages.get(x).messageId;
							if (serverMessageId.equals(dbMessageId)) {
								isReadMessageDeletedFromServer = false;
								activity.messages.get(t).isRead = readMessages.get(x).readState != 0;
								break;
							}

						}
						if (isReadMessageDeletedFromServer) {
							Extensions.setMenu.removeMessageRecord(activity.getApplicationContext(), readMessages.get(x).messageId);
						}
					}

					// Second pass: messages with no record are marked unread and saved with state
					// 0. It still uses the list read before the removals, but the removed ids
					// match no loaded message, so the result is the same.
					for (int i = 0; i < activity.messages.size(); i++) {
						String serverMessageId = String.valueOf(activity.messages.get(i).id.longValue());
						boolean isNewMessage = true;

						for (int t = 0; t < readMessages.size(); t++) {
							if (serverMessageId.equals(readMessages.get(t).messageId)) {
								activity.messages.get(i).isRead = readMessages.get(t).readState != 0;
								isNewMessage = false;
								break;
							}
						}
						if (isNewMessage) {
							activity.messages.get(i).isRead = false;
							Extensions.setMenu.saveMessageRecord(activity.getApplicationContext(), serverMessageId, 0);
						}
					}
				}
			} else {
				// The counts match and every message has a record, so each message just takes its
				// stored read state.
				for (int i = 0; i < activity.messages.size(); i++) {
					long messageId = activity.messages.get(i).id.longValue();
					for (int j = 0; j < readMessages.size(); j++) {
						if (String.valueOf(messageId).equals(readMessages.get(j).messageId)) {
							activity.messages.get(i).isRead = readMessages.get(j).readState != 0;
							break;
						}
					}
				}
			}
		}

		/**
		 * Returns true at the first message whose id has no record, and false for an empty message
		 * list.
		 */
		private boolean hasMessageWithoutRecord(List<CountRecord> readMessages) {
			for (MessageItem message : activity.messages) {
				boolean found = false;
				for (CountRecord record : readMessages) {
					if (String.valueOf(message.id.longValue()).equals(record.messageId)) {
						found = true;
						break;
					}
				}
				if (!found) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Compares day, month and year in the default time zone, so the time of day is ignored.
		 */
		private boolean isToday(Date date) {
			Calendar now = Calendar.getInstance();
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			return now.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH) &&
					now.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
					now.get(Calendar.YEAR) == cal.get(Calendar.YEAR);
		}
		private boolean isYesterday(Date date) {
			Calendar now = Calendar.getInstance();
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			// Calendar.add rolls over month and year boundaries. On a month's first day, yesterday
			// is the previous month's last day, and on the year's first day it falls in the
			// previous year.
			now.add(Calendar.DATE, -1);
			return now.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
					now.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
					now.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH);
		}
	}

	/**
	 * Deletes the message whose id is in the static messageId and reloads the list on success. Its
	 * result is Boolean.TRUE on success, the JSON response when "result" is not "success", or an
	 * ApiException.
	 */
	final class DeleteMessagesTask extends AsyncTask<Void, Void, Object> {
		private PopdeemRewardsActivity activity;
		private ProgressDialog progressDialog;

		DeleteMessagesTask() {
			super();
			activity = PopdeemRewardsActivity.this;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Uses the same connection gate as the load task, but here the dialog is shown even
			// while the activity is finishing.
			boolean isConnected = Extensions.MediaBrowserCompat$ItemReceiver(activity);
			if (!isConnected) {
				String message = activity.getResources().getString(R.string.not_connected);
				Extensions.read(activity, message, true);
				cancel(true);
			} else {
				if (isDesign1Enabled && isTablet) {
					loadingDialog.show();
				} else {
					progressDialog = Extensions.IconCompatParcelizer(activity, R.string.loading_title_label, R.string.loading_title_label, DeleteMessagesTask.this);
					progressDialog.show();
					progressDialog.setCancelable(false);
				}

			}

		}
		private Object deleteMessages() {
			JSONObject jsonResponse = null;
			try {
				if (!isCancelled()) {
					// The id is read from the static field when the task runs, not when it was
					// started.
					jsonResponse = Extensions.setMenu.deleteMessage(activity, Extensions.setMenu.getSession().getAccessToken(), messageId);
					if (jsonResponse == null) {
						throw new ApiException("Null response returned", (String) null);
					}

					// Only a "result" value of exactly "success" counts. Any other value returns
					// the response object, which onPostExecute reports as an unknown error.
					String str = jsonResponse.getString("result");
					if (!str.equals("success")) {
						return jsonResponse;
					}
					return Boolean.TRUE;
				}
			} catch (ApiException apiException) {
				return apiException;
			} catch (JSONException jsonException) {
				return new ApiException(jsonException.getMessage(), jsonResponse.toString());
			} catch (Exception exception) {
				String msg = exception.getMessage();
				return new ApiException(msg, jsonResponse != null ? jsonResponse.toString() : null);
			}
			// Reached only when the task was cancelled. AsyncTask then calls onCancelled instead
			// of onPostExecute, so this value is never shown.
			return Boolean.FALSE;
		}

		@Override
		protected final Object doInBackground(final Void... params) {
			return deleteMessages();
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (isDesign1Enabled && isTablet) {
				loadingDialog.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			// Unlike the load task, dismissal of either dialog is skipped once the activity is
			// finishing or destroyed.
			if (!activity.isFinishing() && !activity.isDestroyed()) {
				if (isDesign1Enabled && isTablet) {
					loadingDialog.dismiss();
				} else {
					if (progressDialog != null) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
			}

			// null, an ApiException and a non-success JSON response all show an error. Any other
			// result, which here is Boolean.TRUE, means success.
			if (result == null) {
				Extensions.read(activity, "An unknown error occurred while deleting messages. Please try again.", true);
			} else if (result instanceof ApiException) {
				ApiException apiException = (ApiException) result;
				String errMsg = apiException.getMessage();
				Extensions.read(activity, errMsg, true);
			} else if (result instanceof JSONObject) {
				Extensions.read(activity, "An unknown error occurred while deleting messages. Please try again.", true);
			} else {
				// Success clears the shown list and drops the stored read record for the deleted
				// id. It then starts a new load that rebuilds the adapter with fresh headers and
				// read states.
				activity.messages.clear();
				Extensions.setMenu.removeMessageRecord(activity.getApplicationContext(), String.valueOf(messageId));
				activity.adapter.notifyDataSetChanged();
				//refresh data
				activity.new LoadMessagesTask().execute();

				deleteButton.setVisibility(View.GONE);
			}
		}
	}
}
