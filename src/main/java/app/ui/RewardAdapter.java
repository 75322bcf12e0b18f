/*
 * Binds a list of Metric rewards to rows that each hold a label and a radio button, and keeps one
 * selection in the items' own selected flags. The label comes from the item's label, or its name
 * when the label is empty. A positive whole balance is put before the label. Any item whose wallet
 * code matches the point-balance wallet code resource stays bound but is hidden. A click on a
 * radio button goes through setSelectedId, which rewrites every flag and rebinds the list. When
 * the context is the rewards activity, the click also clears its point-balance field.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class RewardAdapter extends RecyclerView.Adapter {
    private Context context;

    private List<Metric> items;

    private int horizontalPadding, verticalPadding;
    private Typeface typeface;


    public RewardAdapter(Context context, List<Metric> items, Typeface typeface, int horizontalPadding, int verticalPadding) {
        this.items = items;
        this.context = context;
        this.typeface = typeface;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardViewHolder rewardHolder = (RewardViewHolder) holder;

        final Metric rewardItem = items.get(position);
        if (rewardItem != null) {
            String displayName = rewardItem.name;
            if (!TextUtils.isEmpty(rewardItem.label))
                displayName = rewardItem.label;

            // The long wallet code is narrowed to int so it can be compared with the integer
            // resource; the same long value is later stored as the radio button's tag.
            int code = (int) rewardItem.walletCode;
            int walletCode = context.getResources().getInteger(R.integer.pbm_pointbalance_wallet_code);

            if (code != walletCode) {
                rewardHolder.contentLayout.setVisibility(View.VISIBLE);

                // A wallet code of 0 never gets a balance prefix, whatever the balance.
                if (code != 0) {
                    double fCode = rewardItem.balance;
                    // Only the whole part of the balance is shown: a balance of 12.7 with the
                    // label "Cone" gives "12 Cone", while 0.5 floors to 0 and leaves the label
                    // unchanged.
                    if (Math.floor(fCode) > 0) {
                        displayName = (int) Math.floor(fCode) + " " + displayName;
                    }
                }

                rewardHolder.rewardItemTextView.setText(displayName);
                // The click listener reads this tag back as the id to select, so the tag has to be
                // set on every bind.
                rewardHolder.radioButton.setTag(rewardItem.walletCode);

                // Both branches set the state because rows are recycled; a reused radio button
                // would otherwise keep the checked state of another item.
                if (rewardItem.selected) {
                    rewardHolder.radioButton.setChecked(true);
                } else {
                    rewardHolder.radioButton.setChecked(false);
                }

            } else {
                rewardHolder.contentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Negative ids are ignored. When isSelected is true, each item whose wallet code equals the id
     * is selected and every other item is cleared, so items that share a code are all selected.
     * When it is false, all items are cleared. Either way the whole list is rebound.
     */
    public void setSelectedId(long rewardId, boolean isSelected) {
        if (rewardId < 0)
            return;

        boolean matchCheck;
        if (isSelected) {

            for (Metric reward : items) {
                matchCheck = (reward.walletCode == rewardId);
                reward.selected = matchCheck;
            }
        } else {
            for (Metric reward : items) {
                reward.selected = false;
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pbm_reward_items, parent, false);
        return new RewardViewHolder(view);
    }

    public final class RewardViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout contentLayout;
        private TextView rewardItemTextView;
        private RadioButton radioButton;

        public RewardViewHolder(View itemView) {
            super(itemView);
            contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
            rewardItemTextView = (TextView) itemView.findViewById(R.id.rewardItemTextView);
            radioButton = (RadioButton) itemView.findViewById(R.id.radioButton);

            double labelPaddingFactor = 0.0153;
            double radioButtonWidthFactor = 0.0089;

            // The holder is an inner class, so these values come from the adapter fields that the
            // constructor sets. With a horizontal padding of 1080, the label padding is 1080 ×
            // 0.0153 = 16.52, which truncates to 16. With a vertical padding of 1920, the product
            // 17.09 is truncated to 17 before doubling, which gives 34.
            int labelPadding = (int) (horizontalPadding * labelPaddingFactor);
            int radioButtonWidth = ((int) (verticalPadding * radioButtonWidthFactor)) * 2;

            // set padding for reward label
            rewardItemTextView.setPadding(labelPadding, radioButtonWidth, labelPadding, radioButtonWidth);

            // set margin for radio button
            RelativeLayout.LayoutParams radioButtonLayoutParams = (RelativeLayout.LayoutParams) radioButton.getLayoutParams();
            radioButtonLayoutParams.setMargins(0, 0, labelPadding, 0);
            radioButton.setLayoutParams(radioButtonLayoutParams);

            // apply text style through the class resolved at runtime
            try {
                // Three framework values are combined into the arguments that pick a class. Its
                // static IconCompatParcelizer method is then called with the label view, two nulls
                // and the integer 72.
                int classKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                int classOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class<?> styleClass = (Class<?>) ClassResolver.resolve(classKey, classOffset,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                styleClass.getMethod("IconCompatParcelizer", TextView.class, TextField.class, Button.class, int.class)
                        .invoke(null, rewardItemTextView, null, null, 72);
            } catch (Throwable e) {
                // When the invoked method throws, reflection wraps the exception, so its cause is
                // rethrown instead; a lookup failure, which has no cause, is rethrown as it is.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long rewardId = (long) v.getTag();
                    RadioButton radioButton = (RadioButton) v;

                    // A radio button is checked once it is clicked, so this normally selects the
                    // tapped reward and clears the rest.
                    setSelectedId(rewardId, radioButton.isChecked());

                    if (context instanceof RewardsActivity) {
                        RewardsActivity rewardsActivity = (RewardsActivity) context;
                        rewardsActivity.pointBalanceEditText.setText("");
                        rewardsActivity.hideKeyboard();
                    }
                }
            });

            // set font for reward list labels
            if (typeface != null)
                rewardItemTextView.setTypeface(typeface);
        }

        // rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to the type variable is erased, so the checked exception leaves the method
            // without a declaration; the return type only lets callers write throw.
            throw (T) thrown;
        }

    }
}
