package app;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.ui.PendingAction;

/**
 * Opens the tapped row's phone number through ACTION_VIEW with a tel: URI.
 */
final class PhoneClickListener
        implements View.OnClickListener
{
 private OrderItemAdapter adapter;
 private int position;

 PhoneClickListener(OrderItemAdapter paramOrderItemAdapter, int paramInt)
 {
		 this.adapter = paramOrderItemAdapter;
		 this.position = paramInt;
 }

 @Override
 public final void onClick(View view)
 {
		 try
		 {
				 // A position outside items is caught below and only logged, so the click does
				 // nothing.
				 java.lang.String str = ((PendingAction)this.adapter.items.get(this.position)).contact.phone;
				 // Nothing happens unless the adapter has hasPhone set and the row's number is
				 // non-empty.
				 if ((this.adapter.hasPhone) && (!TextUtils.isEmpty(str)) && (str.length() > 0))
				 {
						 str = "tel:" + str;
						 Intent localIntent = new Intent("android.intent.action.VIEW");
						 localIntent.setData(Uri.parse(str));
						 this.adapter.activity.startActivity(localIntent);
				 }
		 }
		 catch (IndexOutOfBoundsException localIndexOutOfBoundsException)
		 {
				 localIndexOutOfBoundsException.printStackTrace();
		 }
 }
}
