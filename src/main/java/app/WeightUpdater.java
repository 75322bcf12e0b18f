/*
 * Runnable that sets the holder's content weight from the label's position. The weight becomes 1
 * when the label is shown and its x position plus the adapter's offset reaches the container
 * width, and 0 when the label is shown but fits. A hidden label leaves the weight unchanged.
 */
package app;

import android.widget.LinearLayout;

final class WeightUpdater
        implements Runnable
{
 private OrderItemAdapter adapter;
 private OrderItemAdapter.ItemHolder holder;

 WeightUpdater(OrderItemAdapter adapter, OrderItemAdapter.ItemHolder holder)
 {
		 this.adapter = adapter;
		 this.holder = holder;
 }

 @Override
 public final void run()
 {
		 if (OrderItemAdapter.ItemHolder.label(this.holder).isShown()) {
				 // For example, x 300 plus offset 40 against width 320 gives 340 ≥ 320, so the
				 // content takes weight 1.
				 if (OrderItemAdapter.ItemHolder.label(this.holder).getX() + OrderItemAdapter.getOffset(this.adapter) >= this.holder.container.getWidth())
				 {
						 LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.holder.content.getLayoutParams();
						 localLayoutParams.weight = 1.0F;
						 this.holder.content.setLayoutParams(localLayoutParams);
						 return;
				 }
		 }
		 else {
				 return;
		 }
		 LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.holder.content.getLayoutParams();
		 localLayoutParams.weight = 0.0F;
		 this.holder.content.setLayoutParams(localLayoutParams);
 }
}
