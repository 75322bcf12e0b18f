/*
 * Handles a tap on a reward row's redeem view: when the item's price is within the adapter's
 * maximum, it reports the tap through AccessibilityUtils, runs an integrity check and builds a
 * confirmation bottom sheet on the hosting RewardsDetailActivity. The sheet's title, image and
 * description come from the tapped ImageRecord, and its sizes and margins come from the activity's
 * horizontalUnit, verticalUnit and modalHeight. The dialog is stored in the activity's
 * redeemDialog and confirmDialog fields. Its close, positive and negative controls get
 * RewardsDetailActivity listeners that receive the row holder, and the positive one also receives
 * the record and its adapter position.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * RewardItemsAdapter.onBindViewHolder creates one instance per bind, capturing the row's holder,
 * record and adapter position at that moment; the position is used later to look up the label in
 * adapter.items.
 */
final class RewardItemClickListener implements View.OnClickListener {
    private RewardItemsAdapter adapter;
    private int position;
    private RewardItemsAdapter.RewardItemHolder holder;
    private ImageRecord item;
    RewardItemClickListener(RewardItemsAdapter adapter, RewardItemsAdapter.RewardItemHolder holder,
                            ImageRecord item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Turned off before anything else, so repeat taps are ignored while the sheet is being
        // built; nothing in this method turns it back on, including when the price check below
        // fails.
        holder.redeemView.setClickable(false);
        if (item.price != null) {
            // price must hold a numeric string, or parseDouble throws NumberFormatException; the
            // value is truncated by intValue, so "4.9" compares as 4 against maxQuantity.
            Double price = Double.parseDouble(item.price);
            if (price != null && price.intValue() <= adapter.maxQuantity) {
                String label = adapter.context.getResources().getString(R.string.reward_item_action);
                int type = 5;
                String arrayLabel = adapter.items.get(position).label;
                // adapter.context must be the hosting activity: it is cast to Activity here and to
                // RewardsDetailActivity below, and either cast throws ClassCastException
                // otherwise.
                Activity mainActivity = (Activity) adapter.context;
                // The fallbacks keep the reporting call below from receiving null label strings.
                if (label == null) {
                    label = "clicked";
                }
                if (arrayLabel == null) {
                    arrayLabel = "label";
                }
                AccessibilityUtils.IconCompatParcelizer(mainActivity, type, label, arrayLabel);
                RewardsDetailActivity rewardsDetailActivity = (RewardsDetailActivity) adapter.context;
                View dialogView;
                BottomSheetBehavior mBottomSheetBehavior;

                ImageRecord imageRecord = item;
                // These local copies shadow the fields of the same names, and the rest of the
                // method works on them.
                int position = this.position;
                RewardItemsAdapter.RewardItemHolder holder = this.holder;
                Context applicationContext;
                // If getBaseContext returns null, the integrity check below is skipped and dialog
                // building goes ahead.
                Context context = rewardsDetailActivity.getBaseContext();
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = null;
                }
                // Integrity check of the application
                if (applicationContext != null) {
                    IntegrityResult integrityResult = IntegrityChecker.check(applicationContext, -440463339);
                    int key = integrityResult.expectedValue();
                    int value = integrityResult.actualValue();
                    // A mismatch between the expected and actual values aborts the flow with
                    // IntegrityException before any dialog is created.
                    if (value != key) {
                        new ErrorInfo(value, key, 512);
                        throw new IntegrityException("-440463339");
                    }
                }
                // Inflated with no parent; the root gets its layout params from the bottom sheet
                // container once setContentView attaches it.
                dialogView = ((LayoutInflater) rewardsDetailActivity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_confirm_redeem_reward_design1, null, false);
                // The same dialog instance is stored in both activity fields.
                rewardsDetailActivity.redeemDialog = rewardsDetailActivity.confirmDialog = new BottomSheetDialog(rewardsDetailActivity);
                rewardsDetailActivity.redeemDialog.setContentView(dialogView);
                // Not cancelable, so back presses and taps outside the sheet do not dismiss it.
                rewardsDetailActivity.redeemDialog.setCancelable(false);
                int modalHeight = rewardsDetailActivity.modalHeight;
                // Must come after setContentView: only then is dialogView inside the bottom sheet
                // container that carries the BottomSheetBehavior, and before that getParent
                // returns null.
                mBottomSheetBehavior = BottomSheetBehavior.from((View) (dialogView).getParent());
                // The peek height grows linearly with modalHeight at 360 × 90 = 32400 pixels per
                // unit, for example 64800 when modalHeight is 2.
                mBottomSheetBehavior.setPeekHeight(360*modalHeight*90);

                final ImageView imageView = (ImageView) dialogView.findViewById(R.id.img_popup);
                Button buttonNagative = dialogView.findViewById(R.id.but_nagative);
                Button buttonPositive = dialogView.findViewById(R.id.btn_positive);
                TextView tvTitle = dialogView.findViewById(R.id.tvConfirmRedemtionTitle);
                TextView descriptionTV = dialogView.findViewById(R.id.tvItemDescription);
                ImageView closeIcon = dialogView.findViewById(R.id.bottom_sheet_close_icon);

                tvTitle.setTypeface(rewardsDetailActivity.titleTypeface);
                descriptionTV.setTypeface(rewardsDetailActivity.bodyTypeface);
                buttonNagative.setTypeface(rewardsDetailActivity.titleTypeface);
                buttonPositive.setTypeface(rewardsDetailActivity.titleTypeface);

                int width = AccessibilityUtils.read(rewardsDetailActivity, "width");
                int height = AccessibilityUtils.read(rewardsDetailActivity, "height");

                // The popup image takes 35% of each dimension read above, truncated to int; a
                // width of 1080 gives 378.
                int popup_image_width = (int) (width * 0.35);
                int popup_image_height = (int) (height * 0.35);

                // These casts require the title, close icon, image and description to sit in
                // RelativeLayouts and the two buttons to sit in a LinearLayout; any other parent
                // type throws ClassCastException.
                RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
                params3.setMargins(rewardsDetailActivity.horizontalUnit * 5, rewardsDetailActivity.verticalUnit * 3 , rewardsDetailActivity.horizontalUnit * 5, 0);
                tvTitle.setPadding(rewardsDetailActivity.horizontalUnit * 5,0,rewardsDetailActivity.horizontalUnit * 5,0);
                tvTitle.setLayoutParams(params3);

                RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) closeIcon.getLayoutParams();
                params5.setMargins(rewardsDetailActivity.horizontalUnit * 10, rewardsDetailActivity.verticalUnit * 3 , rewardsDetailActivity.horizontalUnit * 2, rewardsDetailActivity.verticalUnit * 3);
                closeIcon.setLayoutParams(params5);

                RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                params6.setMargins(rewardsDetailActivity.horizontalUnit * 5, 0, rewardsDetailActivity.horizontalUnit * 5, 0);
                params6.width = popup_image_width;
                params6.height = popup_image_height;
                imageView.setLayoutParams(params6);

                RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) descriptionTV.getLayoutParams();
                params7.setMargins(rewardsDetailActivity.horizontalUnit * 5, 0, rewardsDetailActivity.horizontalUnit * 5, rewardsDetailActivity.verticalUnit);
                descriptionTV.setLayoutParams(params7);

                LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams) buttonNagative.getLayoutParams();
                params8.setMargins(rewardsDetailActivity.horizontalUnit * 10, rewardsDetailActivity.verticalUnit * 3 , rewardsDetailActivity.horizontalUnit * 2, rewardsDetailActivity.verticalUnit * 3);
                params8.width = rewardsDetailActivity.horizontalUnit;
                buttonNagative.setLayoutParams(params8);

                LinearLayout.LayoutParams params9 = (LinearLayout.LayoutParams) buttonPositive.getLayoutParams();
                params9.setMargins(rewardsDetailActivity.horizontalUnit * 2, rewardsDetailActivity.verticalUnit * 3 , rewardsDetailActivity.horizontalUnit * 10, rewardsDetailActivity.verticalUnit * 3);
                params9.width = rewardsDetailActivity.horizontalUnit;
                buttonPositive.setLayoutParams(params9);
                AccessibilityUtils.IconCompatParcelizer(
                        tvTitle, "", "",
                        true);
                AccessibilityUtils.IconCompatParcelizer(closeIcon, "Close", "button", true);
                // The close icon's listener gets only the row holder, like the negative button
                // below.
                closeIcon.setOnClickListener(new RewardsDetailActivity$23(rewardsDetailActivity, holder));
                // The placeholder is used when the record has no bitmap; otherwise the block below
                // wraps the bitmap with the activity's resources, so it is scaled for the screen
                // density.
                if (imageRecord.image == null) {
                    imageView.setImageResource(R.drawable.rewards_no_products_design1);
                }
                // The description is the localized alert text, a space, then the record's label; a
                // null label appends the text "null".
                descriptionTV.setText(new StringBuilder().append(rewardsDetailActivity.getResources().getString(R.string.rewards_description_alert)).append(" ").append(imageRecord.label).toString());
                if(imageRecord.image != null) {
                    Resources res = rewardsDetailActivity.getResources();
                    imageView.setImageDrawable(new BitmapDrawable(res, imageRecord.image));
                }

                // Parsed again from the record, and the title shows only the integer part, so
                // "2.5" appears as a bold 2.
                Double itemPrice = Double.parseDouble(imageRecord.price);
                String labelText = "";
                if(rewardsDetailActivity.unitName != null){
                    // The singular name is used only for amounts of 1 or less when unitName ends
                    // in s or S: price "1" with "Points" shows singularUnitName, while price "3"
                    // keeps "Points". A null unitName leaves the label empty.
                    if (itemPrice.intValue() <= 1 && (rewardsDetailActivity.unitName.endsWith("s") || rewardsDetailActivity.unitName.endsWith("S"))) {
                        labelText = rewardsDetailActivity.singularUnitName;
                    } else {
                        labelText = rewardsDetailActivity.unitName;
                    }
                }
                // The count is wrapped in b tags, which Html.fromHtml turns into bold text when
                // the title is set below.
                String wonItemText = new StringBuilder().append(rewardsDetailActivity.getResources().getString(R.string.redeem_confirmation_sheet_title)).append(" <b>").append(itemPrice.intValue()).append("</b> ").append(labelText).toString();

                // A value equal to the literal "@0" selects the low-contrast background; an empty
                // or any other value selects the primary-color background.
                if (!TextUtils.isEmpty(rewardsDetailActivity.primaryColorValue) && (rewardsDetailActivity.primaryColorValue).equals("@0")) {
                    buttonPositive.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                } else {
                    buttonPositive.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
                }
                tvTitle.setText(Html.fromHtml(wonItemText));

                // The positive listener receives the holder, the record and its position; the
                // negative one receives only the holder.
                buttonPositive.setOnClickListener(new RewardsDetailActivity$30(rewardsDetailActivity, holder, imageRecord, position));
                buttonNagative.setOnClickListener(new RewardsDetailActivity$27(rewardsDetailActivity, holder));
                // Shown only after every view is filled and every listener is set.
                rewardsDetailActivity.redeemDialog.show();
            }
        }
    }
}
