/*
 * Click handler for one row of the adapter's list. On each click it reports the row's label
 * through a static method on a class resolved at runtime, then hands the chosen Store to whichever
 * screen owns the adapter. A NewOrderActivity gets the item plus a stored index, and the handler
 * returns. An IndexOutOfBoundsException routes the click to a MapFragment. Any other Exception
 * raised in that main path routes it to a CheckInController, whose connectivity, saved store
 * selections and hasStores, hasDelivery and online flags decide whether to select, refresh, switch
 * order mode or show a message.
 */
package app;

import android.app.Activity;
import app.ui.Store;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import org.json.JSONArray;

final class ItemClickListener
        implements View.OnClickListener
{
 /**
  * Adapter whose activity and items list are read on every click; position indexes items and is
  * set once by the constructor.
  */
 private OrderItemAdapter owner;
 private int position;

 ItemClickListener(OrderItemAdapter owner, int position)
 {
		 this.owner = owner;
		 this.position = position;
 }

 @Override
 public final void onClick(View view)
 {
		 try
		 {
				 // Nothing happens unless canAct accepts the adapter; every step below runs only
				 // after this gate.
				 if (OrderItemAdapter.canAct(this.owner))
				 {
						 try
						 {
								 // The resource is looked up first, so a missing resource throws
								 // before any event is reported and lands in the general Exception
								 // handler below.
								 java.lang.String localAction = this.owner.activity.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.location_list_item_action);
								 // items.get throws IndexOutOfBoundsException for a stale
								 // position, which sends the click to the MapFragment handler; the
								 // cast assumes each entry is a Store.
								 java.lang.String localLabel = ((Store)this.owner.items.get(this.position)).label;
								 Activity localActivity = this.owner.activity;
								 // A null action or label falls back to a fixed string, so the
								 // reported event never carries null.
								 java.lang.String localEventAction = localAction == null ? "clicked" : localAction;
								 // Methods below are looked up by name on classes resolved at runtime
								 try
								 {
										 java.lang.String localEventLabel = localLabel == null ? "label" : localLabel;
										 // Slots are filled last to first, but their order matches
										 // the parameter list given to getMethod: Activity, int,
										 // String, String. The literal 3 is boxed to Integer here
										 // and unboxed again by invoke.
										 java.lang.Object[] args = new java.lang.Object[4];
										 args[3] = localEventLabel;
										 args[2] = localEventAction;
										 args[1] = 3;
										 args[0] = localActivity;
										 ((java.lang.Class)ClassResolver.resolve(View.MeasureSpec.getMode(0) + 5, 47 - View.MeasureSpec.getSize(0), (char)TextUtils.indexOf("", "", 0))).getMethod("IconCompatParcelizer", Activity.class, int.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
								 }
								 catch (Throwable localThrowable)
								 {
										 // invoke wraps anything the target throws in an
										 // InvocationTargetException. Rethrowing its cause lets
										 // the handlers below see the callee's real exception, and
										 // a lookup failure with no cause is rethrown as is. This
										 // rethrow sits inside the surrounding try, so an
										 // Exception from the callee reaches the
										 // IndexOutOfBoundsException or general Exception handler.
										 Throwable localCause = localThrowable.getCause();
										 if (localCause != null) {
												 throw localCause;
										 }
										 throw localThrowable;
								 }
								 // Only a NewOrderActivity receives the selection directly; for
								 // any other owner the main path ends after the event call without
								 // selecting anything.
								 if ((this.owner.activity instanceof NewOrderActivity))
								 {
										 ((NewOrderActivity)this.owner.activity).setSelectedItem((Store)this.owner.items.get(this.position));
										 try
										 {
												 // Arguments match (Context, String, int): the
												 // activity, the key "storeindex" and the boxed
												 // position, passed to a static write method.
												 java.lang.Object[] args = new java.lang.Object[3];
												 args[2] = this.position;
												 args[1] = "storeindex";
												 args[0] = this.owner.activity;
												 ((java.lang.Class)ClassResolver.resolve(5 - (ViewConfiguration.getFadingEdgeLength() >> 16), 47 - View.resolveSize(0, 0), (char)(-1 - (byte)KeyEvent.getModifierMetaStateMask()))).getMethod("write", Context.class, java.lang.String.class, int.class).invoke(null, args);
												 // Returning here skips the handlers, which run only
												 // when something above threw.
												 return;
										 }
										 catch (Throwable localThrowable)
										 {
												 Throwable localCause = localThrowable.getCause();
												 if (localCause != null) {
														 throw localCause;
												 }
												 throw localThrowable;
										 }
								 }
						 }
						 catch (IndexOutOfBoundsException localIndexOutOfBoundsException)
						 {
								 // Only a MapFragment owner reacts to an out-of-range index; for
								 // any other owner this handler does nothing and the click ends.
								 if ((this.owner.activity instanceof MapFragment))
								 {
										 // Bounds are rechecked because the exception may have
										 // come from this same lookup. select runs only for a
										 // valid position, while the stack trace is printed either
										 // way.
										 if (this.position >= 0 && this.position < this.owner.items.size()) {
												 ((MapFragment)this.owner.activity).select((Store)this.owner.items.get(this.position));
										 }
										 localIndexOutOfBoundsException.printStackTrace();
										 return;
								 }
						 }
						 catch (Exception localException)
						 {
								 // The whole check-in flow lives in this handler, so it runs only
								 // when the main path threw an Exception other than
								 // IndexOutOfBoundsException, such as a ClassCastException at the
								 // Store cast or a resource or reflection failure. Exceptions
								 // thrown inside this handler skip the sibling handlers and reach
								 // the outer Throwable catch, which rethrows them.
								 if ((this.owner.activity instanceof CheckInController))
								 {
										 CheckInController localCheckInController = (CheckInController)this.owner.activity;
										 // This lookup has no IndexOutOfBounds guard of its own,
										 // so a bad position here propagates through the outer
										 // catch.
										 Store store = (Store)this.owner.items.get(this.position);
										 // When online is set, the store becomes currentAction and
										 // connectivity is probed. When it is not set, hasStores
										 // picks between a static call that takes the controller
										 // and a no-internet message.
										 if (localCheckInController.online)
										 {
												 localCheckInController.currentAction = store;
												 boolean connected;
												 try
												 {
														 java.lang.Object[] args = {localCheckInController};
														 int offset = TextUtils.getOffsetBefore("", 0) + 5;
														 int count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42;
														 float complexToFloat = TypedValue.complexToFloat(0);
														 // A static method taking a Context returns a Boolean
														 // that is unboxed into connected. A false result or
														 // a null store leaves the online branch with nothing
														 // further done.
														 connected = (Boolean)((java.lang.Class)ClassResolver.resolve(offset, count, (char)((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 38684))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
												 }
												 catch (Throwable localThrowable)
												 {
														 Throwable localCause = localThrowable.getCause();
														 if (localCause != null) {
																 throw localCause;
														 }
														 throw localThrowable;
												 }
												 if ((connected) && (store != null))
												 {
														 // Saved selections from NewOrderActivity are matched
														 // against the store; when there are none, the else
														 // branch below selects the store directly and then
														 // applies the same mode logic.
														 if ((NewOrderActivity.storeSelections != null) && (NewOrderActivity.storeSelections.size() > 0))
														 {
																 int foundIndex = -1;
																 boolean found = false;
																 // The loop has no break, so the last entry whose
																 // name equals store.id, ignoring case, wins. With
																 // matches at indexes 0 and 2, foundIndex ends as 2
																 // and selectedIndex takes entry 2's storeId.
																 for (int j = 0; j < NewOrderActivity.storeSelections.size(); j++)
																 {
																		 if (NewOrderActivity.storeSelections.get(j).name.equalsIgnoreCase(store.id))
																		 {
																				 localCheckInController.selectedIndex = NewOrderActivity.storeSelections.get(j).storeId;
																				 foundIndex = j;
																				 found = true;
																		 }
																 }
																 if (found)
																 {
																		 // A match restores the saved pending orders from the
																		 // entry's storeIndex before selecting the store and
																		 // refreshing.
																		 localCheckInController.pendingOrders = NewOrderActivity.storeSelections.get(foundIndex).storeIndex;
																		 localCheckInController.selectItem(store);
																		 localCheckInController.refresh();
																 }
																 else
																 {
																		 // With no match, the current selection is cleared
																		 // before any order mode is chosen.
																		 localCheckInController.resetSelection();
																		 localCheckInController.selectedIndex = true;
																		 if (localCheckInController.hasStores)
																		 {
																				 // pendingOrders restarts as an empty JSONArray
																				 // whenever the controller has stores.
																				 localCheckInController.pendingOrders = new JSONArray();
																				 // hasDelivery takes precedence over online: delivery
																				 // mode is set and the service gets store.id, while
																				 // the pickup branch uses store.text.
																				 if (localCheckInController.hasDelivery)
																				 {
																						 // A no-argument static method runs before the mode
																						 // is set; a null parameter-type array and a null
																						 // argument array both mean no arguments to getMethod
																						 // and invoke.
																						 try
																						 {
																								 ((java.lang.Class)ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 5, 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char)ExpandableListView.getPackedPositionType(0L))).getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
																						 }
																						 catch (Throwable localThrowable)
																						 {
																								 Throwable localCause = localThrowable.getCause();
																								 if (localCause != null) {
																										 throw localCause;
																								 }
																								 throw localThrowable;
																						 }
																						 // The mode goes to a static method taking
																						 // OrderType.Mode; the same call shape recurs in each
																						 // branch below with PICKUP or DELIVERY.
																						 OrderType.Mode localMode = OrderType.Mode.DELIVERY;
																						 try
																						 {
																								 java.lang.Object[] args = {localMode};
																								 int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
																								 long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
																								 ((java.lang.Class)ClassResolver.resolve(offset, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 16, (char)(ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", OrderType.Mode.class).invoke(null, args);
																						 }
																						 catch (Throwable localThrowable)
																						 {
																								 Throwable localCause = localThrowable.getCause();
																								 if (localCause != null) {
																										 throw localCause;
																								 }
																								 throw localThrowable;
																						 }
																						 // In this unmatched case, only the delivery branch
																						 // calls selectItem; the pickup branch below never
																						 // passes the store to selectItem.
																						 localCheckInController.selectItem(store);
																						 java.lang.Object localService = localCheckInController.service;
																						 // getField(...).get(null) reads a static field, and
																						 // its value is passed where the service method
																						 // expects its first String.
																						 java.lang.Object localFieldValue = ((java.lang.Class)ClassResolver.resolve(5 - TextUtils.getCapsMode("", 0, 0), View.getDefaultSize(0, 0) + 12, (char)ExpandableListView.getPackedPositionType(0L))).getField("MediaSessionCompat$ResultReceiverWrapper").get(null);
																						 java.lang.String localId = store.id;
																						 try
																						 {
																								 java.lang.Object[] args = new java.lang.Object[2];
																								 // Unlike the other calls, this one is invoked on the
																								 // controller's service instance rather than
																								 // statically; its Boolean result is unboxed and
																								 // discarded.
																								 args[1] = localId;
																								 args[0] = localFieldValue;
																								 ((Boolean)((java.lang.Class)ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0), 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char)(19485 - ExpandableListView.getPackedPositionGroup(0L)))).getMethod("MediaBrowserCompat$SearchResultReceiver", java.lang.String.class, java.lang.String.class).invoke(localService, args)).booleanValue();
																						 }
																						 catch (Throwable localThrowable)
																						 {
																								 Throwable localCause = localThrowable.getCause();
																								 if (localCause != null) {
																										 throw localCause;
																								 }
																								 throw localThrowable;
																						 }
																				 }
																				 else if (localCheckInController.online)
																				 {
																						 // Reached when there is no delivery but the
																						 // controller is online; the same no-argument call
																						 // runs, followed by PICKUP mode.
																						 try
																						 {
																								 int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
																								 long elapsedRealtime = SystemClock.elapsedRealtime();
																								 ((java.lang.Class)ClassResolver.resolve(offset, 18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char)Color.green(0))).getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
																						 }
																						 catch (Throwable localThrowable)
																						 {
																								 Throwable localCause = localThrowable.getCause();
																								 if (localCause != null) {
																										 throw localCause;
																								 }
																								 throw localThrowable;
																						 }
																						 OrderType.Mode localMode = OrderType.Mode.PICKUP;
																						 try
																						 {
																								 java.lang.Object[] args = {localMode};
																								 ((java.lang.Class)ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 5, Color.rgb(0, 0, 0) + 16777233, (char)(ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", OrderType.Mode.class).invoke(null, args);
																						 }
																						 catch (Throwable localThrowable)
																						 {
																								 Throwable localCause = localThrowable.getCause();
																								 if (localCause != null) {
																										 throw localCause;
																								 }
																								 throw localThrowable;
																						 }
																						 java.lang.Object localService = localCheckInController.service;
																						 int offset = 5 - Color.red(0);
																						 long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
																						 float complexToFloat = TypedValue.complexToFloat(0);
																						 java.lang.Object localFieldValue = ((java.lang.Class)ClassResolver.resolve(offset, 13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char)(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getField("MediaSessionCompat$ResultReceiverWrapper").get(null);
																						 // Pickup passes store.text where the delivery path
																						 // passes store.id.
																						 java.lang.String localText = store.text;
																						 try
																						 {
																								 java.lang.Object[] args = new java.lang.Object[2];
																								 args[1] = localText;
																								 args[0] = localFieldValue;
																								 ((Boolean)((java.lang.Class)ClassResolver.resolve(4 - ImageFormat.getBitsPerPixel(0), Color.alpha(0) + 22, (char)((ViewConfiguration.getScrollBarSize() >> 8) + 19485))).getMethod("MediaBrowserCompat$SearchResultReceiver", java.lang.String.class, java.lang.String.class).invoke(localService, args)).booleanValue();
																						 }
																						 catch (Throwable localThrowable)
																						 {
																								 Throwable localCause = localThrowable.getCause();
																								 if (localCause != null) {
																										 throw localCause;
																								 }
																								 throw localThrowable;
																						 }
																				 }
																				 else
																				 {
																						 // With neither delivery nor online, the store is
																						 // selected and showMessage receives an empty string.
																						 localCheckInController.selectItem(store);
																						 localCheckInController.showMessage("");
																				 }
																		 }
																		 else
																		 {
																				 // A controller without stores skips the mode logic
																				 // entirely.
																				 localCheckInController.selectItem(store);
																				 localCheckInController.showMessage("");
																		 }
																 }
														 }
														 else
														 {
																 // With no saved selections, the store is selected
																 // before any mode logic, and neither resetSelection
																 // nor the selectedIndex change happens.
																 localCheckInController.selectItem(store);
																 // From here the hasStores, hasDelivery and online
																 // cascade mirrors the unmatched case above.
																 if (localCheckInController.hasStores)
																 {
																		 localCheckInController.pendingOrders = new JSONArray();
																		 if (localCheckInController.hasDelivery)
																		 {
																				 try
																				 {
																						 ((java.lang.Class)ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 5, (ViewConfiguration.getPressedStateDuration() >> 16) + 17, (char)(-1 - MotionEvent.axisFromString("")))).getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
																				 }
																				 catch (Throwable localThrowable)
																				 {
																						 Throwable localCause = localThrowable.getCause();
																						 if (localCause != null) {
																								 throw localCause;
																						 }
																						 throw localThrowable;
																				 }
																				 OrderType.Mode localMode = OrderType.Mode.DELIVERY;
																				 try
																				 {
																						 java.lang.Object[] args = {localMode};
																						 ((java.lang.Class)ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0) + 5, 17 - TextUtils.getOffsetAfter("", 0), (char)(TextUtils.indexOf("", '0', 0) + 1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", OrderType.Mode.class).invoke(null, args);
																				 }
																				 catch (Throwable localThrowable)
																				 {
																						 Throwable localCause = localThrowable.getCause();
																						 if (localCause != null) {
																								 throw localCause;
																						 }
																						 throw localThrowable;
																				 }
																				 java.lang.Object localService = localCheckInController.service;
																				 float pointLength = PointF.length(0.0F, 0.0F);
																				 int offset = 5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
																				 int count = Color.alpha(0) + 12;
																				 long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
																				 java.lang.Object localFieldValue = ((java.lang.Class)ClassResolver.resolve(offset, count, (char)(1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))).getField("MediaSessionCompat$ResultReceiverWrapper").get(null);
																				 java.lang.String localId = store.id;
																				 try
																				 {
																						 java.lang.Object[] args = new java.lang.Object[2];
																						 args[1] = localId;
																						 args[0] = localFieldValue;
																						 ((Boolean)((java.lang.Class)ClassResolver.resolve(5 - View.getDefaultSize(0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 22, (char)(19484 - MotionEvent.axisFromString("")))).getMethod("MediaBrowserCompat$SearchResultReceiver", java.lang.String.class, java.lang.String.class).invoke(localService, args)).booleanValue();
																				 }
																				 catch (Throwable localThrowable)
																				 {
																						 Throwable localCause = localThrowable.getCause();
																						 if (localCause != null) {
																								 throw localCause;
																						 }
																						 throw localThrowable;
																				 }
																		 }
																		 else if (localCheckInController.online)
																		 {
																				 try
																				 {
																						 int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
																						 int count = 17 - Gravity.getAbsoluteGravity(0, 0);
																						 long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
																						 ((java.lang.Class)ClassResolver.resolve(offset, count, (char)((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))).getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
																				 }
																				 catch (Throwable localThrowable)
																				 {
																						 Throwable localCause = localThrowable.getCause();
																						 if (localCause != null) {
																								 throw localCause;
																						 }
																						 throw localThrowable;
																				 }
																				 OrderType.Mode localMode = OrderType.Mode.PICKUP;
																				 try
																				 {
																						 java.lang.Object[] args = {localMode};
																						 ((java.lang.Class)ClassResolver.resolve(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 17 - KeyEvent.keyCodeFromString(""), (char)(ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", OrderType.Mode.class).invoke(null, args);
																				 }
																				 catch (Throwable localThrowable)
																				 {
																						 Throwable localCause = localThrowable.getCause();
																						 if (localCause != null) {
																								 throw localCause;
																						 }
																						 throw localThrowable;
																				 }
																				 java.lang.Object localService = localCheckInController.service;
																				 int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
																				 long elapsedRealtime = SystemClock.elapsedRealtime();
																				 java.lang.Object localFieldValue = ((java.lang.Class)ClassResolver.resolve(offset, 13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char)(ViewConfiguration.getScrollDefaultDelay() >> 16))).getField("MediaSessionCompat$ResultReceiverWrapper").get(null);
																				 java.lang.String localText = store.text;
																				 try
																				 {
																						 java.lang.Object[] args = new java.lang.Object[2];
																						 args[1] = localText;
																						 args[0] = localFieldValue;
																						 ((Boolean)((java.lang.Class)ClassResolver.resolve(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 22 - Color.green(0), (char)(19485 - TextUtils.getCapsMode("", 0, 0)))).getMethod("MediaBrowserCompat$SearchResultReceiver", java.lang.String.class, java.lang.String.class).invoke(localService, args)).booleanValue();
																				 }
																				 catch (Throwable localThrowable)
																				 {
																						 Throwable localCause = localThrowable.getCause();
																						 if (localCause != null) {
																								 throw localCause;
																						 }
																						 throw localThrowable;
																				 }
																		 }
																		 else
																		 {
																				 // This fallback only shows an empty message; the
																				 // store was already selected at the top of this
																				 // branch.
																				 localCheckInController.showMessage("");
																		 }
																 }
														 }
												 }
												 else if (localCheckInController.hasStores)
												 {
														 try
														 {
																 // Offline with stores, a static method receives the
																 // controller as its Context.
																 java.lang.Object[] args = {localCheckInController};
																 ((java.lang.Class)ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 5, ExpandableListView.getPackedPositionType(0L) + 42, (char)(38684 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))).getMethod("MediaMetadataCompat", Context.class).invoke(null, args);
														 }
														 catch (Throwable localThrowable)
														 {
																 Throwable localCause = localThrowable.getCause();
																 if (localCause != null) {
																		 throw localCause;
																 }
																 throw localThrowable;
														 }
												 }
												 else
												 {
														 // Offline without stores, the no-internet text goes
														 // to a static read method together with the
														 // controller and a false flag.
														 java.lang.String localMessage = localCheckInController.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.no_internet_text);
														 try
														 {
																 java.lang.Object[] args = new java.lang.Object[3];
																 args[2] = false;
																 args[1] = localMessage;
																 args[0] = localCheckInController;
																 ((java.lang.Class)ClassResolver.resolve(4 - ExpandableListView.getPackedPositionChild(0L), 47 - (ViewConfiguration.getTapTimeout() >> 16), (char)Color.green(0))).getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, args);
														 }
														 catch (Throwable localThrowable)
														 {
																 Throwable localCause = localThrowable.getCause();
																 if (localCause != null) {
																		 throw localCause;
																 }
																 throw localThrowable;
														 }
												 }
										 }
										 // Every path through this handler that does not throw
										 // ends by printing the original exception's stack trace.
										 localException.printStackTrace();
										 return;
								 }
						 }
				 }
		 }
		 catch (Throwable thrown)
		 {
				 // rethrow never returns; the throw statement only satisfies the compiler, and the
				 // original throwable, checked or not, leaves onClick unchanged.
				 throw rethrow(thrown);
		 }
 }

 // Rethrows any throwable without declaring it.
 private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
 {
		 // The cast to T is unchecked and erased, so no ClassCastException occurs and the thrown
		 // object keeps its real type.
		 throw (T)thrown;
 }
}
