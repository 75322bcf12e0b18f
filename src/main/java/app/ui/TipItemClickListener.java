package app.ui;

import android.view.View;

final class TipItemClickListener implements View.OnClickListener {
  private TipPaymentAdapter adapter;
  private TipPaymentAdapter.TipViewHolder holder;

  TipItemClickListener(TipPaymentAdapter adapter, TipPaymentAdapter.TipViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    // With one tip or none, clicks do nothing. Otherwise each click flips the payment image
    // between VISIBLE and INVISIBLE.
    if (this.adapter.tips.size() > 1) {
      if (this.holder.paymentImage.getVisibility() == View.VISIBLE) {
        this.holder.paymentImage.setVisibility(View.INVISIBLE);
        return;
      }
      this.holder.paymentImage.setVisibility(View.VISIBLE);
    }
  }
}
