/*
 * Shows a list of saved favorites, each an Account with a favorite name and a store name, and
 * handles two taps per row: opening the favorite and deleting it. Both taps share the static
 * dialogOpen flag so only one action runs at a time. Each then asks a reflectively loaded helper
 * whether to proceed before calling the hosting FavoriteStoreActivity's presenter. Pixel sizes are
 * derived once in the constructor from the screen size, then applied by each row holder and by the
 * delete confirmation dialog. Every reflective call unwraps a wrapped exception to its cause
 * before rethrowing it, and listener bodies pass checked throwables out through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;
import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Declared on the raw adapter type, so onBindViewHolder has to cast the holder it receives.
 */
public final class FavoriteStoreAdapter extends RecyclerView.Adapter {
	/** Set while a row's store or basket request runs; the screen clears it when the request ends. */
	public static boolean isLoading;
	/**
	 * The host screen; the click handlers only reach the presenter when it is a
	 * FavoriteStoreActivity, and otherwise skip their request block.
	 */
	Activity activity;
	/**
	 * The same list object the caller passed in, so getItemCount follows the caller's changes; the
	 * click handlers read it at click time, which is why they catch IndexOutOfBoundsException.
	 */
	private ArrayList<Account> items;

	private int width = 0;
	private int height = 0;
	/**
	 * Every size field below is a pixel value truncated from a fraction of a screen dimension; on
	 * a 1080 by 1920 screen, horizontalMargin is (int) 39.96 = 39 and verticalMargin is (int) 4.8
	 * = 4.
	 */
	int verticalMargin;
	int horizontalMargin;
	/**
	 * Both icon sides come from screen width, so the delete icon is square: 0.0754 × 1080 = 81.43,
	 * giving 81 by 81.
	 */
	int deleteIconWidth;
	int deleteIconHeight;
	int deleteIconMargin;
	
	/**
	 * Button and title sizes, read only when the delete dialog is built.
	 */
	int buttonMarginSide;
	int buttonMarginTop;
	int buttonPaddingV;
	int buttonWidth;
	int titleMarginTop;
	
	/**
	 * The dialog paddings are doubled by a left shift when applied, so a dialogPaddingH of 16 on a
	 * 1080-wide screen becomes 32.
	 */
	int dialogMarginH;
	int dialogPaddingH;
	int dialogPaddingV;
	
	/**
	 * Static, so one flag guards every row of every adapter instance; while it is true, both tap
	 * handlers return at once. The constructor resets it so a new adapter starts unblocked.
	 */
	public static boolean dialogOpen = false;

	public FavoriteStoreAdapter(Activity activity, ArrayList<Account> favorites, int screen_width, int screen_height) {
		dialogOpen = false;
		this.activity = activity;
		this.items = favorites;
		this.height = screen_height;
		this.width = screen_width;
		new android.app.AlertDialog.Builder(new android.view.ContextThemeWrapper(this.activity, R.style.AlertDialogTheme));
		this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// The casts truncate toward zero, so small screens can give zero: with a height of 399,
		// 0.0025 × 399 = 0.9975 gives a verticalMargin of 0.
		verticalMargin = (int) (0.0025*screen_height);
		horizontalMargin = (int) (0.037*screen_width);
		deleteIconWidth = (int) (0.0754*screen_width);
		deleteIconHeight = (int) (0.0754*screen_width);
		deleteIconMargin = (int) (0.015*screen_height);
		
		buttonMarginSide = (int) (0.0597*screen_width);
		buttonMarginTop = (int) (0.0224*screen_height);
		buttonPaddingV = (int) (0.0109*screen_height);
		buttonWidth = (int) (0.2*screen_width);
		titleMarginTop = (int) (0.0224*screen_height);
		
		dialogMarginH = (int) (0.0788*screen_width);
		dialogPaddingH = (int) (0.0150*screen_width);
		dialogPaddingV = (int) (0.0120*screen_height);
	}
	
	@Override
	public int getItemCount() {
		// Throws NullPointerException if the adapter was built with a null list.
		return items.size();
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with attachToRoot false because RecyclerView attaches rows itself; viewType is
		// ignored because all rows share one layout.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_store_list, parent, false);
		return new FavoriteViewHolder(view);
	}

	@Override
	public int getItemViewType(int position) {
		// Returning the position gives each row its own view type, so RecyclerView only reuses a
		// holder for the same position.
		return position;
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// The cast holds because onCreateViewHolder only ever returns a FavoriteViewHolder.
		FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
		final Account record = items.get(position);
		// A null entry leaves the row's views as inflated and sets no click listeners.
		if(record != null){
			final String favoriteName = record.name;
			final String storeName = record.vendorName;
			favoriteViewHolder.storeNameTextView.setText(storeName);
			favoriteViewHolder.favoriteNameTextView.setText(favoriteName);
			favoriteViewHolder.contentLayout.setTag(position);
			favoriteViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try{
						v.getTag();
						// Re-entry guard: a tap on any row while an earlier action still holds the
						// flag does nothing.
						if(dialogOpen) return;
						else{
							dialogOpen = true;
							Activity activity = FavoriteStoreAdapter.this.activity;
							Object[] args = {activity};
							Class helperClass;
							Method method;
							boolean successful;
							try{
								// The three loadClass arguments are computed from platform calls.
								// The returned object is used as a Class whose static method of
								// that name takes a Context and yields a Boolean that gates the
								// rest of the tap.
								long uptimeMillis = SystemClock.uptimeMillis();
								int first = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
								int second = (ViewConfiguration.getWindowTouchSlop() >> 8) + 42;
								long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
								helperClass = (Class<?>) AppController.loadClass(first, second, (char) (38685 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
								method = helperClass.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class);
								// A null result would fail here on unboxing with
								// NullPointerException, which the catch rethrows unchanged.
								successful = (Boolean) method.invoke(null, args);
							} catch(Throwable e){
								Throwable throwable = e.getCause();
								if(throwable != null){
									throw throwable;
								} else{
									throw e;
								}
							}
							
							// When the check says no, the flag is released, a second static helper
							// method is called with the activity, and the tap ends.
							if(!successful){
								dialogOpen = false;
								activity = FavoriteStoreAdapter.this.activity;
								args = new Object[]{activity};
								try{
									helperClass = (Class<?>) AppController.loadClass(5 - Drawable.resolveOpacity(0, 0), 42 - View.MeasureSpec.getSize(0), (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 38684));
									method = helperClass.getMethod("MediaMetadataCompat", Context.class);
									method.invoke(null, args);
								} catch(Throwable e){
									Throwable throwable = e.getCause();
									if(throwable != null){
										throw throwable;
									} else{
										throw e;
									}
								}
								
								return;
							}
							try {
								// Outside a FavoriteStoreActivity this whole block is skipped and
								// dialogOpen stays set.
								if(FavoriteStoreAdapter.this.activity instanceof FavoriteStoreActivity) {
									FavoriteStoreActivity favoriteStoreActivity = (FavoriteStoreActivity) FavoriteStoreAdapter.this.activity;
									// Read at click time; if the list has shrunk below the bound
									// position this throws IndexOutOfBoundsException, and the
									// handler below releases the flag.
									Account favorite = items.get(position);
									Context baseContext = favoriteStoreActivity.getBaseContext();
									Context applicationContext;
									// When getBaseContext returns null there is no application
									// context, and the check below is skipped.
									if(baseContext != null){
										applicationContext = baseContext.getApplicationContext();
									} else{
										applicationContext = null;
									}
									// Integrity check: aborts when the two reported values differ
									if(applicationContext != null){
										IntegrityResult integrityResult = IntegrityCheck.compute(applicationContext, -1110688141);
										int expected = integrityResult.expected();
										int actual = integrityResult.actual();
										if(actual != expected){
											new IntegrityReport(actual, expected, 512);
											throw new IntegrityException("-1110688141");
										}
									}
									
									// A second check through the same method name, now passed the
									// cast activity.
									boolean available;
									args = new Object[]{favoriteStoreActivity};
									try{
										helperClass = (Class<?>) AppController.loadClass(5 - View.resolveSize(0, 0), 41 - TextUtils.indexOf("", '0'), (char) (38683 - TextUtils.indexOf("", '0', 0, 0)));
										method = helperClass.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class);
										available = (Boolean) method.invoke(null, args);
									} catch(Throwable e){
										Throwable throwable = e.getCause();
										if(throwable != null){
											throw throwable;
										} else{
											throw e;
										}
									}
									
									// Only a true check and a non-null favorite lead to the
									// request; in every other case the block after this one
									// releases the flag.
									if(available && favorite != null) {
										favoriteStoreActivity.showLoading();
										JSONObject object = new JSONObject();
										try {
											// The key faveid carries the favorite's id. A
											// JSONException is only printed, and the request still
											// goes out with whatever the object holds.
											object.put("faveid", favorite.id);
										} catch (Exception e) {
											e.printStackTrace();
										}
										// presenter is the receiver of a reflective instance call
										// below, so it must be an instance of the class loadClass
										// returns there, or invoke throws
										// IllegalArgumentException.
										Object apiClient = favoriteStoreActivity.presenter;
										Object secureStore;
										try{
											args = new Object[]{favoriteStoreActivity};
											int first = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
											int second = 41 - TextUtils.lastIndexOf("", '0', 0, 0);
											long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
											helperClass = (Class<?>) AppController.loadClass(first, second, (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 38683));
											// The object this static write call returns is passed
											// next as the String parameter of read, so it must be
											// a String or null.
											method = helperClass.getMethod("write", Context.class);
											secureStore = method.invoke(null, args);
										} catch(Throwable e){
											Throwable throwable = e.getCause();
											if(throwable != null){
												throw throwable;
											} else{
												throw e;
											}
										}
										
										try{
											args = new Object[]{secureStore, object};
											long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
											float scrollFriction = ViewConfiguration.getScrollFriction();
											helperClass = (Class<?>) AppController.loadClass(5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) (44614 - (Process.myTid() >> 22)));
											// The Boolean result is unboxed and dropped. The
											// return leaves dialogOpen set, so later taps on any
											// row stay ignored until other code clears it.
											method = helperClass.getMethod("read", java.lang.String.class, JSONObject.class);
											((Boolean) method.invoke(apiClient, args)).booleanValue();
											return;
										} catch(Throwable e){
											Throwable throwable = e.getCause();
											if(throwable != null){
												throw throwable;
											} else{
												throw e;
											}
										}
									}
									
									try{
										args = new Object[]{favoriteStoreActivity};
										// Reached when the check failed or the favorite is null:
										// the flag is released before the static
										// MediaMetadataCompat helper is called with the activity.
										dialogOpen = false;
										long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
										helperClass = (Class<?>) AppController.loadClass(5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 42 - Drawable.resolveOpacity(0, 0), (char) (TextUtils.getOffsetAfter("", 0) + 38684));
										method = helperClass.getMethod("MediaMetadataCompat", Context.class);
										method.invoke(null, args);
										return;
									} catch(Throwable e){
										Throwable throwable = e.getCause();
										if(throwable != null){
											throw throwable;
										} else{
											throw e;
										}
									}
								}
							} catch (IndexOutOfBoundsException e) {
								dialogOpen = false;
								e.printStackTrace();
							} catch (Exception e) {
								dialogOpen = false;
								e.printStackTrace();
								return;
							}
						}
					} catch(Throwable t){
						// Any throwable not handled above, including unwrapped causes, leaves
						// onClick unchecked through sneakyThrow.
						throw sneakyThrow(t);
					}
				}
			});
			
			favoriteViewHolder.deleteImageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						// The same guard as the row tap, so the delete icon and the row body block
						// each other.
						if(dialogOpen) {
							return;
						} else {
							dialogOpen = true;
							Activity activity = FavoriteStoreAdapter.this.activity;
							Object[] args = {activity};
							Class helperClass;
							Method method;
							boolean successful;
							try{
								// The same gate as the row tap, reached with different loadClass
								// arguments.
								float minVolume = AudioTrack.getMinVolume();
								helperClass = (Class<?>) AppController.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5, 42 - (TextUtils.indexOf("", "", 0)), (char) (38684 - TextUtils.getOffsetBefore("", 0)));
								method = helperClass.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class);
								successful = (Boolean) method.invoke(null, args);
							} catch(Throwable e){
								Throwable throwable = e.getCause();
								if(throwable != null){
									throw throwable;
								} else{
									throw e;
								}
							}
							// Refused: the flag is released, the static MediaMetadataCompat helper
							// is called, and no dialog is shown.
							if(!successful) {
								dialogOpen = false;
								activity = FavoriteStoreAdapter.this.activity;
								args = new Object[]{activity};
								try{
									helperClass = (Class<?>) AppController.loadClass(5 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), 42 - Color.green(0), (char) (38683 - TextUtils.indexOf("", '0', 0, 0)));
									method = helperClass.getMethod("MediaMetadataCompat", Context.class);
									method.invoke(null, args);
								} catch(Throwable e){
									Throwable throwable = e.getCause();
									if(throwable != null){
										throw throwable;
									} else{
										throw e;
									}
								}
								return;
							}
							// The layout-param casts below need the outer layout to sit in a
							// LinearLayout and the title and buttons in a RelativeLayout;
							// otherwise they throw ClassCastException.
							final Dialog favoriteAlertDialog = new Dialog(FavoriteStoreAdapter.this.activity, R.style.AlertDialog);
							favoriteAlertDialog.setContentView(R.layout.favorite_alert_dialog);
							RelativeLayout favoriteAlertRelativeLayout = (RelativeLayout) favoriteAlertDialog.findViewById(R.id.favoriteAlertRelativeLayout);
							TextView favoriteAlertTitleTextView = (TextView) favoriteAlertDialog.findViewById(R.id.favoriteAlertTitleTextView);
							TextView favoriteYesButton = (TextView) favoriteAlertDialog.findViewById(R.id.favoriteYesButton);
							TextView favoriteNoButton = (TextView) favoriteAlertDialog.findViewById(R.id.favoriteNoButton);

							LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) favoriteAlertRelativeLayout.getLayoutParams();
							llParams.setMargins(FavoriteStoreAdapter.this.dialogMarginH, 0, FavoriteStoreAdapter.this.dialogMarginH, 0);
							favoriteAlertRelativeLayout.setLayoutParams(llParams);
							// Shifting left by one doubles each padding on all four sides.
							favoriteAlertRelativeLayout.setPadding(FavoriteStoreAdapter.this.dialogPaddingH << 1, FavoriteStoreAdapter.this.dialogPaddingV << 1, FavoriteStoreAdapter.this.dialogPaddingH << 1, FavoriteStoreAdapter.this.dialogPaddingV << 1);

							RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) favoriteAlertTitleTextView.getLayoutParams();
							rlParams.setMargins(FavoriteStoreAdapter.this.dialogMarginH, FavoriteStoreAdapter.this.titleMarginTop, FavoriteStoreAdapter.this.dialogMarginH,0);
							favoriteAlertTitleTextView.setLayoutParams(rlParams);

							rlParams = (RelativeLayout.LayoutParams) favoriteYesButton.getLayoutParams();
							// Yes takes the left side margin and No takes the right, and both are
							// buttonWidth wide.
							rlParams.setMargins(FavoriteStoreAdapter.this.buttonMarginSide, FavoriteStoreAdapter.this.buttonMarginTop, 0, FavoriteStoreAdapter.this.buttonMarginTop);
							rlParams.width = FavoriteStoreAdapter.this.buttonWidth;
							favoriteYesButton.setLayoutParams(rlParams);
							favoriteYesButton.setPadding(0, FavoriteStoreAdapter.this.buttonPaddingV, 0, FavoriteStoreAdapter.this.buttonPaddingV);

							rlParams = (RelativeLayout.LayoutParams) favoriteNoButton.getLayoutParams();
							rlParams.setMargins(0, FavoriteStoreAdapter.this.buttonMarginTop, FavoriteStoreAdapter.this.buttonMarginSide, FavoriteStoreAdapter.this.buttonMarginTop);
							rlParams.width = FavoriteStoreAdapter.this.buttonWidth;
							favoriteNoButton.setLayoutParams(rlParams);
							favoriteNoButton.setPadding(0, FavoriteStoreAdapter.this.buttonPaddingV, 0, FavoriteStoreAdapter.this.buttonPaddingV);
							favoriteNoButton.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									// No only closes the dialog; nothing is sent.
									dialogOpen = false;
									favoriteAlertDialog.dismiss();
								}
							});

							favoriteYesButton.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									try {
										// The flag is released first, so it is clear even if the
										// request below fails.
										dialogOpen = false;
										try {
											if(FavoriteStoreAdapter.this.activity instanceof FavoriteStoreActivity) {
												FavoriteStoreActivity favoriteStoreActivity = (FavoriteStoreActivity)FavoriteStoreAdapter.this.activity;
												// position was captured at bind time; if the list
												// has since shrunk, this throws
												// IndexOutOfBoundsException, which is printed and
												// skips the dismiss below.
												final Account favorite = items.get(position);
												Object[] args = {favoriteStoreActivity};
												boolean successful;
												Class helperClass;
												Method method;
												try{
													// The gate is checked again when Yes is pressed, not
													// only when the dialog opened.
													helperClass = (Class<?>) AppController.loadClass(4 - ImageFormat.getBitsPerPixel(0), 42 - Color.alpha(0), (char) (KeyEvent.normalizeMetaState(0) + 38684));
													method = helperClass.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class);
													successful = (Boolean) method.invoke(null, args);
												} catch(Throwable e){
													Throwable throwable = e.getCause();
													if(throwable != null){
														throw throwable;
													} else{
														throw e;
													}
												}
												
												if(successful && favorite != null) {
													favoriteStoreActivity.showLoading();
													Object apiClient = favoriteStoreActivity.presenter;
													Object secureStore;
													try{
														args = new Object[]{favoriteStoreActivity};
														helperClass = (Class<?>) AppController.loadClass(5 - ExpandableListView.getPackedPositionGroup(0L), KeyEvent.getDeadChar(0, 0) + 42, (char) (TextUtils.getOffsetBefore("", 0) + 38684));
														method = helperClass.getMethod("write", Context.class);
														secureStore = method.invoke(null, args);
													} catch(Throwable e){
														Throwable throwable = e.getCause();
														if(throwable != null){
															throw throwable;
														} else{
															throw e;
														}
													}
													
													// The id becomes text through StringBuilder.append,
													// which gives the same result as String.valueOf; an
													// object id that is null yields "null".
													String value = new StringBuilder()
													.append(favorite.id)
													.toString();
													try{
														args = new Object[]{secureStore, value};
														float maxVolume = AudioTrack.getMaxVolume();
														long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
														helperClass = (Class<?>) AppController.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 44614));
														// write(String, String), looked up on the loaded
														// class, is invoked on the presenter, so the same
														// receiver rule as the row tap applies; its Boolean
														// is unboxed and dropped.
														method = helperClass.getMethod("write", java.lang.String.class, java.lang.String.class);
														((Boolean) method.invoke(apiClient, args)).booleanValue();
													} catch(Throwable e){
														Throwable throwable = e.getCause();
														if(throwable != null){
															throw throwable;
														} else{
															throw e;
														}
													}
												} else {
													// The check refused or there is no favorite: the
													// static MediaMetadataCompat helper is called with
													// the activity and nothing is sent.
													try{
														args = new Object[]{favoriteStoreActivity};
														int first = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
														long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
														helperClass = (Class<?>) AppController.loadClass(first, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 43, (char) (Color.red(0) + 38684));
														method = helperClass.getMethod("MediaMetadataCompat", Context.class);
														method.invoke(null, args);
													} catch(Throwable e){
														Throwable throwable = e.getCause();
														if(throwable != null){
															throw throwable;
														} else{
															throw e;
														}
													}
												}
											}
											
											// Reached only when nothing above threw an Exception;
											// otherwise the dialog stays shown, and the No button
											// can still close it.
											favoriteAlertDialog.dismiss();
										} catch (IndexOutOfBoundsException e) {
											e.printStackTrace();
										} catch (Exception e) {
											e.printStackTrace();
										}
									} catch(Throwable t){
										throw sneakyThrow(t);
									}
								}
							});
							
							// The back key and touches outside do not close it; only the two
							// buttons do.
							favoriteAlertDialog.setCancelable(false);
							favoriteAlertDialog.show();
							// Registered after show, it still covers every later dismissal, and
							// each dismissal releases the flag.
							favoriteAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
								public void onDismiss(DialogInterface dialog) {
									dialogOpen = false;
								}
							});
							// A transparent window background means only the layout's own drawing
							// shows around its margins.
							favoriteAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

							float length = PointF.length(0.0F, 0.0F);
							// Reads a static field from a loaded class. Its value fills the String
							// parameter of the call below, so it must be a String or null.
							Object value = ((Class<?>) AppController.loadClass(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
																		   42 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
																		   (char) (38684 - TextUtils.indexOf("", "")))).
																		   getField("IconCompatParcelizer").
																		   get(null);
							
							args = new Object[]{FavoriteStoreAdapter.this.activity, value, new View[]{
							favoriteAlertTitleTextView}
							};
							try{
								helperClass = (Class<?>) AppController.loadClass(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
																		ExpandableListView.getPackedPositionType(0L) + 42,
																		(char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 38684));
								
								// A static call taking the activity, that value and an array of
								// views; here the array holds only the title.
								method = helperClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class, View[].class);
								method.invoke(null, args);
							} catch(Throwable e){
								Throwable throwable = e.getCause();
								if(throwable != null){
									throw throwable;
								} else{
									throw e;
								}
							}

							float minVolume = AudioTrack.getMinVolume();
							// The value of a second static field, applied the same way to both
							// buttons.
							value = ((Class<?>) AppController.loadClass(5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
																	View.getDefaultSize(0, 0) + 42,
																	(char) (Process.getGidForName("") + 38685))).
																	getField("RemoteActionCompatParcelizer").
																	get(null);
							
							args = new Object[] {FavoriteStoreAdapter.this.activity, value, new View[] {
																						  favoriteYesButton, favoriteNoButton
																						  }
													 };
							
							try{
								helperClass = (Class<?>) AppController.loadClass(TextUtils.indexOf("", "", 0) + 5,
								42 - (ViewConfiguration.getTapTimeout() >> 16),
								(char) (38684 - Drawable.resolveOpacity(0, 0)));

								method = helperClass.
								getMethod("MediaBrowserCompat$CustomActionResultReceiver",
									Context.class, java.lang.String.class,
									View[].class);
								method.invoke(null, args);
							} catch(Throwable e){
								Throwable throwable = e.getCause();
								if(throwable != null){
									throw throwable;
								} else{
									throw e;
								}
							}
						}
					} catch(Throwable t){
						throw sneakyThrow(t);
					}
				}
			});
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the throwable is thrown as it is; the
		// RuntimeException return type only lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}

	/**
	 * An inner class rather than a static one, so it reads the size fields the adapter's
	 * constructor computed.
	 */
	public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
		LinearLayout contentLayout;
		ImageView deleteImageView;
		TextView storeNameTextView;
		TextView favoriteNameTextView;
		/**
		 * Kept only so its margins can be set.
		 */
		private TextView dividerTextView;

		public FavoriteViewHolder(View itemView) {
			super(itemView);
			try {
				contentLayout = (LinearLayout) itemView.findViewById(R.id.contentLayout);
				favoriteNameTextView = (TextView) itemView.findViewById(R.id.favoritesNameTextView);
				storeNameTextView = (TextView) itemView.findViewById(R.id.storeNameTextView);
				dividerTextView = (TextView) itemView.findViewById(R.id.dividerTextView);
				deleteImageView = (ImageView) itemView.findViewById(R.id.favoriteDeleteImageView);

				// Each cast assumes a parent type in favorite_store_list: the name texts and the
				// divider in a LinearLayout, the delete icon in a RelativeLayout. A mismatch
				// throws ClassCastException from this constructor.
				LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) favoriteNameTextView.getLayoutParams();
				llParams.setMargins(FavoriteStoreAdapter.this.horizontalMargin, 0, 0,0);
				favoriteNameTextView.setLayoutParams(llParams);

				llParams = (LinearLayout.LayoutParams) storeNameTextView.getLayoutParams();
				llParams.setMargins(FavoriteStoreAdapter.this.horizontalMargin, 0, 0,0);
				storeNameTextView.setLayoutParams(llParams);

				llParams = (LinearLayout.LayoutParams) dividerTextView.getLayoutParams();
				// The divider is inset on both sides by horizontalMargin and spaced above and
				// below by verticalMargin.
				llParams.setMargins(FavoriteStoreAdapter.this.horizontalMargin, FavoriteStoreAdapter.this.verticalMargin, FavoriteStoreAdapter.this.horizontalMargin, FavoriteStoreAdapter.this.verticalMargin);
				dividerTextView.setLayoutParams(llParams);

				RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) deleteImageView.getLayoutParams();
				// The icon gets margins on all four sides plus the fixed square size set in the
				// adapter's constructor.
				rlParams.setMargins(FavoriteStoreAdapter.this.horizontalMargin, FavoriteStoreAdapter.this.deleteIconMargin, FavoriteStoreAdapter.this.horizontalMargin, FavoriteStoreAdapter.this.deleteIconMargin);
				rlParams.width = FavoriteStoreAdapter.this.deleteIconWidth;
				rlParams.height = FavoriteStoreAdapter.this.deleteIconHeight;
				deleteImageView.setLayoutParams(rlParams);

				Activity a = FavoriteStoreAdapter.this.activity;
				
				// The same static-field-and-call pattern as the delete dialog: the store name
				// receives one field's value.
				Object value = ((Class<?>) AppController.loadClass(4 - ImageFormat.getBitsPerPixel(0), 41 - ImageFormat.getBitsPerPixel(0), (char) (38683 - (TextUtils.lastIndexOf("", '0', 0, 0)))))
				  .getField("IconCompatParcelizer")
				  .get(null);
				
				Object[] args = new Object[] {a, value, new View[] {
																  storeNameTextView
																	}
													};
				
				Class helperClass;
				Method method;
				try {
					helperClass = (Class<?>) AppController.loadClass(5 - TextUtils.indexOf("", ""),
															  42 - View.MeasureSpec.getSize(0),
															  (char) (38684 - (ViewConfiguration.getEdgeSlop() >> 16)));
					
					method = helperClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class, View[].class);
					method.invoke(null, args);
				} catch(Throwable e){
					Throwable throwable = e.getCause();
					if(throwable != null){
						throw throwable;
					} else{
						throw e;
					}
				}
				
				a = FavoriteStoreAdapter.this.activity;
				
				// The favorite name receives the value of a differently named field through the
				// same static call.
				value = ((Class<?>) AppController.loadClass(-16777211 - Color.rgb(0, 0, 0),
											42 - Color.blue(0), (char) (View.combineMeasuredStates(0, 0) + 38684)))
				  .getField("MediaBrowserCompat$CustomActionResultReceiver")
				  .get(null);
				
				args = new Object[] {a, value, new View[] {
																 favoriteNameTextView
															}
					 };
				
				try {
					helperClass = (Class<?>) AppController.loadClass(ImageFormat.getBitsPerPixel(0) + 6,
														  42 - TextUtils.indexOf("", "", 0),
														  (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 38684));
					
					method = helperClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class, View[].class);
					method.invoke(null, args);
				} catch(Throwable e){
					Throwable throwable = e.getCause();
					if(throwable != null){
						throw throwable;
					} else{
						throw e;
					}
				}
			} catch(Throwable t){
				throw sneakyThrow(t);
			}
		}
	}
}
