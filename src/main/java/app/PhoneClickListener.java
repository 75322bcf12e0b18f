/*
 * Click handler that opens the phone dialer with the row contact's number, but only when the
 * adapter's hasPhone flag is set and the number is not empty.
 */
package app;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.ui.PendingAction;

final class PhoneClickListener
        implements View.OnClickListener
{
 private OrderItemAdapter adapter;
 private int position;

 PhoneClickListener(OrderItemAdapter adapter, int position)
 {
		 this.adapter = adapter;
		 this.position = position;
 }

 @Override
 public final void onClick(View view)
 {
		 try
		 {
				 java.lang.String phone = ((PendingAction)this.adapter.items.get(this.position)).contact.phone;
				 if ((this.adapter.hasPhone) && (!TextUtils.isEmpty(phone)) && (phone.length() > 0))
				 {
						 // A tel: URI with ACTION_VIEW opens the dialer prefilled rather than
						 // placing the call.
						 phone = "tel:" + phone;
						 Intent intent = new Intent(Intent.ACTION_VIEW);
						 intent.setData(Uri.parse(phone));
						 this.adapter.activity.startActivity(intent);
				 }
		 }
		 catch (IndexOutOfBoundsException e)
		 {
				 e.printStackTrace();
		 }
 }
}
