/*
 * A RecyclerView adapter that shows one row for each string in tips, labelled with two string
 * resources around the capitalized card type and the entry's trailing characters. The constructor
 * derives row margins and image size from the passed height and width and loads the secondary
 * font; TipViewHolder applies those sizes when onCreateViewHolder inflates tip_payment_list.
 * onBindViewHolder builds the label, hands the TextView to a reflectively resolved helper, sets
 * the typeface, tags the row with its position and attaches a TipItemClickListener that toggles
 * the row's payment image.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

public final class TipPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Activity activity;

  private java.lang.String cardType;
  private java.lang.String name;
  private int verticalMargin = 0;
  private int rightMargin = 0;
  private int width;
  private int height;
  private int itemWidth = 0;
  private int itemHeight = 0;
  private Typeface secondaryTypeface;
  ArrayList<java.lang.String> tips;

  public TipPaymentAdapter(Activity activity, ArrayList<java.lang.String> tips,
      java.lang.String cardType, int height, int width) {
    this.activity = activity;
    this.tips = tips;
    this.cardType = cardType;
    this.width = width;
    this.height = height;
    // Note the parameter order is height then width, and the vertical margin scales with width
    // while the rest scale with height. For width 1080 and height 1920: verticalMargin (int)7.56 =
    // 7, rightMargin (int)46.08 = 46, and itemWidth and itemHeight (int)118.464 = 118, making the
    // image square.
    this.verticalMargin = (int) (width * 0.007D);
    this.rightMargin = (int) (0.024D * height);
    this.itemWidth = ((int) (height * 0.0617D));
    this.itemHeight = this.itemWidth;
    java.lang.String fontPath = activity.getResources()
        .getString(R.string.secondary_font);
    // An empty path or a failed load leaves secondaryTypeface null; the return inside the try just
    // ends the constructor.
    if (!TextUtils.isEmpty(fontPath)) {
      try {
        this.secondaryTypeface = Typeface.createFromAsset(this.activity.getAssets(), fontPath);
        return;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public final int getItemCount() {
    return this.tips.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    try {
      TipViewHolder holder = (TipViewHolder) viewHolder;
      java.lang.String type = this.cardType;
      // For example "VISA" becomes "visa" and then "Visa". An empty cardType makes substring(0, 1)
      // throw, which the outer catch rethrows. When cardType is null, name keeps its earlier
      // value, which is null until first set, and StringBuilder then appends the text "null".
      if (type != null) {
        this.name = type.toLowerCase();
        this.name = new StringBuilder().append(this.name.substring(0, 1)
            .toUpperCase())
            .append(this.name.substring(1))
            .toString();
      }
      TextView nameView = holder.nameView;
      StringBuilder text = new StringBuilder().append(this.activity.getString(R.string.tip_card_text))
          .append(" ")
          .append(this.name)
          .append(" ")
          .append(this.activity.getString(R.string.tip_card_x_text));
      java.lang.String cardDigits = this.tips.get(position);
      // Three-character values are shown as they are, longer ones by their last four characters.
      if (cardDigits.length() != 3) {
        // For example "4111111111111111" becomes "1111" and "12345" becomes "2345".
        if (cardDigits.length() > 3) {
          cardDigits = cardDigits.substring(cardDigits.length() - 4);
        } else {
          cardDigits = this.tips.get(position);
        }
      }
      nameView.setText(text.append(cardDigits).toString());
      TextView label = holder.nameView;
      try {
        // Passes the label to a helper method resolved at runtime.
        java.lang.Object[] args = new java.lang.Object[4];
        // The slots follow the looked-up signature (TextView, EllipsizingTextView, Button, int):
        // the label first, null for the two view arguments, and the boxed int last.
        args[3] = Integer.valueOf(37);
        args[2] = null;
        args[1] = null;
        args[0] = label;
        ((java.lang.Class) ClassResolver.resolve(
            5 - (android.os.Process.myTid() >> 22),
            android.text.AndroidCharacter.getMirror('0') - 1,
            (char) (android.os.Process.myTid() >> 22)))
            .getMethod("IconCompatParcelizer", new java.lang.Class[]{
                TextView.class,
                EllipsizingTextView.class,
                Button.class,
                Integer.TYPE})
            .invoke(null, args);
      } catch (Throwable e) {
        // As with any Method.invoke, a failure inside the invoked method arrives wrapped, so its
        // cause is rethrown. No inner catch handles Exceptions here, so every failure reaches the
        // outer catch and propagates out of onBindViewHolder.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      holder.nameView.setTypeface(this.secondaryTypeface);
      holder.itemLayout.setTag(Integer.valueOf(position));
      // Rebound every time, since the holder may be reused for another position.
      holder.itemLayout.setOnClickListener(new TipItemClickListener(this, holder));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final class TipViewHolder extends RecyclerView.ViewHolder {
    private RelativeLayout itemLayout;
    private TextView nameView;
    ImageView paymentImage;

    public TipViewHolder(View view) {
      super(view);
      this.itemLayout = ((RelativeLayout) view.findViewById(R.id.contentLayout));
      this.nameView = ((TextView) view.findViewById(R.id.nameTextView));
      this.paymentImage = ((ImageView) view.findViewById(R.id.paymentImageView));
      // The casts require contentLayout to sit in a LinearLayout and paymentImage in a
      // RelativeLayout, or construction throws ClassCastException. The sizes come from the
      // enclosing adapter's constructor.
      ViewGroup.MarginLayoutParams marginParams = (LinearLayout.LayoutParams) this.itemLayout.getLayoutParams();
      marginParams.setMargins(0, TipPaymentAdapter.this.verticalMargin,
          TipPaymentAdapter.this.rightMargin, TipPaymentAdapter.this.verticalMargin);
      this.itemLayout.setLayoutParams(marginParams);
      ViewGroup.LayoutParams imageParams = (RelativeLayout.LayoutParams) this.paymentImage.getLayoutParams();
      imageParams.width = TipPaymentAdapter.this.itemWidth;
      imageParams.height = TipPaymentAdapter.this.itemHeight;
      this.paymentImage.setLayoutParams(imageParams);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new TipViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.tip_payment_list, parent, false));
  }

  /**
   * Because RecyclerView only reuses a holder for the same view type, giving each position its own
   * type means a row's holder is recycled only for that same position; onCreateViewHolder ignores
   * viewType and inflates the same layout for all.
   */
  @Override
  public final int getItemViewType(int position) {
    // Each row's view type is its position.
    return position;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
