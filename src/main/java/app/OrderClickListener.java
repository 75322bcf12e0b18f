/*
 * Click handler that opens the store map for a row when a runtime connectivity check passes.
 * Otherwise it shows the no-internet text, either as a toast or through a static method on a
 * runtime-resolved class. The adapter's canAct gate, items list, session preferences and offline
 * flag drive the decision, and an empty stored basket causes the saved store id to be cleared
 * before the map opens.
 */
package app;

import android.app.Activity;
import app.ui.Store;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

final class OrderClickListener
        implements View.OnClickListener
{
 /**
  * Adapter read on each click for its activity, items, session and offline flag; position is set
  * once by the constructor.
  */
 private OrderItemAdapter adapter;
 private int position;

 OrderClickListener(OrderItemAdapter adapter, int position)
 {
		 this.adapter = adapter;
		 this.position = position;
 }

 @Override
 public final void onClick(View view)
 {
		 try
		 {
				 if (OrderItemAdapter.canAct(this.adapter))
				 {
						 try
						 {
								 Activity localActivity = this.adapter.activity;
								 // Defaults to true and changes only when the owner is a
								 // NewOrderActivity, whose orderMode is passed through to the map.
								 boolean localOrderMode = true;
								 boolean connected;
								 // Connectivity check through a class resolved at runtime
								 try
								 {
										 java.lang.Object[] args = {localActivity};
										 int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
										 float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
										 // The static check receives the activity as its Context,
										 // and its Boolean result is unboxed into connected.
										 connected = (Boolean)((java.lang.Class)ClassResolver.resolve(offset, 42 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char)(38684 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
								 }
								 catch (Throwable localThrowable)
								 {
										 Throwable localCause = localThrowable.getCause();
										 if (localCause != null) {
												 throw localCause;
										 }
										 throw localThrowable;
								 }
								 if (connected)
								 {
										 if ((this.adapter.activity instanceof NewOrderActivity)) {
												 localOrderMode = ((NewOrderActivity)this.adapter.activity).orderMode;
										 }
										 // getString defaults to an empty string, so a missing
										 // BasketID also clears storeId; commit writes
										 // synchronously, so the cleared value is stored before
										 // the map opens.
										 if (TextUtils.isEmpty(this.adapter.session.preferences.getString("BasketID", ""))) {
												 this.adapter.session.preferences.edit().putString("storeId", "").commit();
										 }
										 // The cast assumes each item is a Store; an out-of-range
										 // position throws here and is caught below.
										 MapFragment.open(this.adapter.activity, (Store)this.adapter.items.get(this.position), false, localOrderMode);
										 return;
								 }
								 // With the offline flag set, the text appears as a short toast;
								 // without it, the same text goes to a static read call with a
								 // false flag.
								 if (this.adapter.offline)
								 {
										 Toast.makeText(this.adapter.activity, this.adapter.activity.getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.no_internet_text), Toast.LENGTH_SHORT).show();
										 return;
								 }
								 Activity localMessageActivity = this.adapter.activity;
								 java.lang.String localMessage = this.adapter.activity.getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.no_internet_text);
								 try
								 {
										 java.lang.Object[] args = new java.lang.Object[3];
										 args[2] = false;
										 args[1] = localMessage;
										 args[0] = localMessageActivity;
										 float minVolume = AudioTrack.getMinVolume();
										 ((java.lang.Class)ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5, 47 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char)Color.red(0))).getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, args);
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
						 catch (IndexOutOfBoundsException localIndexOutOfBoundsException)
						 {
								 localIndexOutOfBoundsException.printStackTrace();
								 return;
						 }
				 }
		 }
		 catch (Throwable thrown)
		 {
				 // Any escaping throwable, including checked ones from the reflective calls, is
				 // rethrown unchanged.
				 throw rethrow(thrown);
		 }
 }

 // Rethrows any throwable without declaring it.
 private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
 {
		 throw (T)thrown;
 }
}
