/*
 * Runnable that, when run, copies the measured height of the holder's row view into the adapter's
 * shared itemHeight field.
 */
package app;

final class HeightUpdater
        implements Runnable
{
 private OrderItemAdapter adapter;
 private OrderItemAdapter.ItemHolder holder;

 HeightUpdater(OrderItemAdapter adapter, OrderItemAdapter.ItemHolder holder)
 {
		 this.adapter = adapter;
		 this.holder = holder;
 }

 @Override
 public final void run()
 {
		 this.adapter.itemHeight = this.holder.row.getHeight();
 }
}
