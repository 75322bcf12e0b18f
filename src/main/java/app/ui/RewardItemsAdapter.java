/*
 * Binds a list of ImageRecord rewards into grid rows, each showing a label, a description, an
 * optional expiry, an image and a redeem view whose text and style depend on whether the price is
 * within maxQuantity. RewardItemHolder derives row sizes and margins from the parent width and
 * height passed to the constructor. Each bind attaches a new RewardItemClickListener, which reads
 * the adapter's context, items and maxQuantity when the redeem view is tapped.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class RewardItemsAdapter extends RecyclerView.Adapter {
    /**
     * Read by position here and in RewardItemClickListener; it may be null, and then getItemCount
     * reports no rows.
     */
    public List<ImageRecord> items;
    Context context;
    /**
     * The highest price, after truncation to int, that counts as redeemable; it is checked at bind
     * time and again on tap.
     */
    int maxQuantity;
    private Typeface regularTypeface;
    private Typeface boldTypeface;
    private String unitName;
    /**
     * Used only by RewardItemHolder to scale row sizes.
     */
    private int parentHeight, parentWidth;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RewardItemHolder holder = (RewardItemHolder) viewHolder;
        ImageRecord imageRecord = this.items.get(i);

        // pointsView shows the record's label, not its price.
        holder.pointsView.setText(this.items.get(i).label);
        holder.pointsView.setTypeface(this.regularTypeface);
        holder.descriptionView.setTypeface(this.boldTypeface);
        holder.expirationView.setTypeface(this.boldTypeface);
        holder.redeemView.setTypeface(this.regularTypeface);

        // The raw price string is kept as the redeem view's tag.
        holder.redeemView.setTag(imageRecord.price);
        // Expiry text appears only when expirationDays is set; for example, 30 gives "Expires
        // after 30 days".
        if (imageRecord.expirationDays != null) {
            holder.expirationView.setText("Expires after " + imageRecord.expirationDays + " days");
            // INVISIBLE hides the text but keeps its
            // space, so rows stay aligned.
            holder.expirationView.setVisibility(View.VISIBLE);
        } else {
            holder.expirationView.setVisibility(View.INVISIBLE);
        }
        holder.descriptionView.setText(imageRecord.description);
        if (imageRecord.image == null) {
            holder.imageView.setImageResource(R.drawable.rewards_no_products_design1);
        } else {
            holder.imageView.setImageDrawable(new RewardItemImageDrawable(imageRecord.image));
        }
        // This price text is replaced by the HTML label set at the end of the method, and that
        // label is empty when unitName is null.
        holder.redeemView.setText(imageRecord.price);
        String labelText = "";
        // price must be a numeric string; a null or non-numeric value makes parseDouble throw
        // before any check below.
        Double price = Double.parseDouble(imageRecord.price);

        final int color = ColorHelper.getColor(context, R.color.primary_color);
        // The comparison uses the truncated integer, so "10.9" counts as 10 and is redeemable when
        // maxQuantity is 10.
        if (price != null && price.intValue() <= maxQuantity) {
            holder.redeemView.setTextColor(ColorHelper.getColor(context, R.color.high_contrast_color));
            holder.redeemView.setBackgroundResource(R.drawable.rectangle_shape_active_button_design1);

            // unitName must be non-empty here, because substring(0, length - 1) throws
            // StringIndexOutOfBoundsException for an empty string.
            if (unitName != null) {
                // Unit name without its trailing character, used as the singular form
                String unitName1 = unitName.substring(0, unitName.length() - 1);
                if (imageRecord != null && imageRecord.price != null) {
                    // The raw price string is shown: "1" with "Points" gives Redeem 1 Point, "0.5"
                    // also truncates to 0 and takes the singular, and "2" keeps Points. A name not
                    // ending in s or S is used unchanged.
                    if (price.intValue() <= 1) {
                        if (!(unitName.endsWith("s") || unitName.endsWith("S"))) {
                            labelText = "Redeem " + "<b>" + imageRecord.price + "</b>" + " " + unitName;
                        } else {
                            labelText = "Redeem " + "<b>" + imageRecord.price + "</b>" + " " + unitName1;
                        }
                    } else {
                        labelText = "Redeem " + "<b>" + imageRecord.price + "</b>" + " " + unitName;
                    }
                } else {
                    labelText = "Redeem <b></b> " + unitName;
                }
            }

            // The resolved color int is turned into its decimal string and compared with "@0";
            // this choice decides the final styling and overrides the styling set at the start of
            // the branch.
            String colorString = String.valueOf(color);

            if (colorString.equals("@0")) {
                holder.redeemView.setBackgroundResource(R.drawable.rectangle_shape_passive_button_design1);
                holder.redeemView.setTextColor(ColorHelper.getColor(context, R.color.secondary_color));
            } else {
                holder.redeemView.setBackgroundResource(R.drawable.rectangle_shape_active_button_design1);
                holder.redeemView.setTextColor(ColorHelper.getColor(context, R.color.high_contrast_color));
            }
        } else {
            // Rows over budget get the passive style, and their label ends in Required, for
            // example 500 Points Required.
            holder.redeemView.setTextColor(ColorHelper.getColor(context, R.color.secondary_color));
            holder.redeemView.setBackgroundResource(R.drawable.rectangle_shape_passive_button_design1);

            if (unitName != null) {
                // Unit name without its trailing character, used as the singular form
                String unitName1 = unitName.substring(0, unitName.length() - 1);

                if (imageRecord != null && imageRecord.price != null) {
                    // Same singular rule as the redeemable branch: "1" with "Points" gives 1 Point
                    // Required.
                    if (price.intValue() <= 1) {
                        if (!(unitName.endsWith("s") || unitName.endsWith("S"))) {
                            labelText = "<b>" + imageRecord.price + "</b>" + " " + unitName + " Required";
                        } else {
                            labelText = "<b>" + imageRecord.price + "</b>" + " " + unitName1 + " Required";
                        }
                    } else {
                        labelText = "<b>" + imageRecord.price + "</b>" + " " + unitName + " Required";
                    }
                } else {
                    labelText = "<b> </b> " + unitName + " Required";
                }
            }

        }

        // Html.fromHtml turns the b tags into bold spans; an empty labelText leaves the redeem
        // view blank.
        holder.redeemView.setText(Html.fromHtml(labelText));

        // A fresh listener on every bind means a recycled holder carries the record and position
        // of its latest bind.
        holder.redeemView.setOnClickListener(new RewardItemClickListener(this, holder, imageRecord, i));
    }

    /**
     * context must be the hosting RewardsDetailActivity, since the click listener casts it; the
     * list is kept by reference.
     */
    public RewardItemsAdapter(Context context, List<ImageRecord> list, Typeface regularTypeface, Typeface boldTypeface, int parentWidth, int parentHeight, int maxQuantity, String unitName) {
        this.items = list;
        this.context = context;
        this.regularTypeface = regularTypeface;
        this.boldTypeface = boldTypeface;
        this.parentWidth  = parentWidth;
        this.parentHeight = parentHeight;
        this.maxQuantity = maxQuantity;
        this.unitName = unitName;
    }

    @Override
    public final int getItemCount() {
        List<ImageRecord> list = this.items;
        // A null list counts as zero rows.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the RecyclerView makes its layout manager build the row's layout
        // params, so the cast in RewardItemHolder needs a GridLayoutManager; attachToRoot is false
        // because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_reward_items_design1, viewGroup, false);
        return new RewardItemHolder(inflate);
    }

    /**
     * Declared as an inner class so it can read the adapter's parentWidth and parentHeight; it can
     * only be created through an adapter instance.
     */
    public final class RewardItemHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        private TextView descriptionView;
        private TextView expirationView;
        private LinearLayout descriptionLayout;

        private TextView pointsView;
        public TextView redeemView;

        public RewardItemHolder(View view) {
            super(view);
            this.pointsView = (TextView) view.findViewById(R.id.tvLinksPoints);
            this.descriptionView = (TextView) view.findViewById(R.id.tvDescription);
            this.expirationView = (TextView) view.findViewById(R.id.tvExpirationDate);
            this.redeemView = (TextView) view.findViewById(R.id.tvRedeemPoints);
            this.imageView = (ImageView) view.findViewById(R.id.imgReward);
            RelativeLayout relativeGrid = (RelativeLayout) view.findViewById(R.id.relativeGrid);
            this.descriptionLayout = (LinearLayout) view.findViewById(R.id.ll_descriptiontext);

            // Margins and sizes scale with the parent's dimensions
            int horizontalUnit = (int)(parentWidth * 0.0153);
            // For a 1080 × 1920 parent, horizontalUnit is (int) 16.524 = 16 and verticalUnit is
            // (int) 17.088 = 17, which gives a redeem height of 119 and a description height of
            // 289.
            int verticalUnit = (int)(parentHeight * 0.0089);

            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) relativeGrid.getLayoutParams();
            layoutParams.setMargins(horizontalUnit, verticalUnit, horizontalUnit, verticalUnit);
            relativeGrid.setLayoutParams(layoutParams);

            // These casts require the redeem view, the description layout and the image to sit
            // directly inside RelativeLayouts in the row layout.
            RelativeLayout.LayoutParams paramRedeem = (RelativeLayout.LayoutParams) redeemView.getLayoutParams();
            paramRedeem.height = verticalUnit*7;
            redeemView.setLayoutParams(paramRedeem);
            RelativeLayout.LayoutParams paramDescriptionLayout = (RelativeLayout.LayoutParams) descriptionLayout.getLayoutParams();
            paramDescriptionLayout.setMargins(horizontalUnit*3, 0, horizontalUnit*3, 0);
            paramDescriptionLayout.height = verticalUnit*17;
            descriptionLayout.setLayoutParams(paramDescriptionLayout);

            // The image takes 15% of each parent dimension, which is 162 × 288 for a 1080 × 1920
            // parent.
            int width = (int)(parentWidth * 0.15);
            int view_height = (int)(parentHeight * 0.15);
            RelativeLayout.LayoutParams paramImageView = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            paramImageView.setMargins(horizontalUnit*5, 0, horizontalUnit*5, 0);
            paramImageView.width = width;
            paramImageView.height = view_height;
            imageView.setLayoutParams(paramImageView);
        }
    }
}
