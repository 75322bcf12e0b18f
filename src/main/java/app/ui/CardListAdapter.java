/*
 * Shows a RecyclerView list of saved payment cards, one row per PersistedRecord, with holder name,
 * masked number, a brand icon and edit and delete buttons, and highlights the default card. The
 * constructor keeps the screen width and height, which each CardViewHolder uses to size its
 * margins and icons, starts LoadCardsTask to copy a preference flag into switchEnabled, and
 * fetches its helpers, a dialog and an ApiClient through reflection. Edit taps go to the activity
 * as an IndexedCallback. Delete taps show a confirmation picked from the card count, switchEnabled
 * and the default flag; YES stores the chosen masked number and token in fields that
 * DeleteCardTask reads, and a non-null delete result makes the activity refresh through
 * Completable.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;

/**
 * Rows get their own click listeners in onBindViewHolder; the adapter-level onClick below has an
 * empty body.
 */
public final class CardListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    // XOR key of resource strings stored encoded behind the "+!-" prefix
    private static final byte STRING_KEY = -105;

    /**
     * Used for resources, string lookups and as the Activity that hosts the alert dialogs.
     */
    private Context context;
    /**
     * Cast to IndexedCallback for edits and to Completable after a delete, so the hosting activity
     * must implement both.
     */
    private Activity activity;
    /**
     * Written by LoadCardsTask on its background thread and read back in its onPostExecute.
     */
    private Preference preference;

    /**
     * The caller's list is kept as given, and positions from the holders index straight into it.
     */
    List<PersistedRecord> cards;

    /**
     * Screen size in pixels that each new CardViewHolder scales its margins and icon sizes from.
     */
    private int width, height;

    /**
     * Set by a confirmed delete just before DeleteCardTask runs; a later delete overwrites it.
     */
    java.lang.String selectedCardNumber;

    /**
     * Sent to deleteCard together with selectedCardNumber.
     */
    java.lang.String selectedCardToken;

    /**
     * Stays false until LoadCardsTask finishes with a non-null preference; while false, the
     * default card cannot be deleted when more than one card exists.
     */
    boolean switchEnabled;

    private Typeface typeface;


    /**
     * Together with allowed, decides whether DeleteCardTask shows the reflected dialog or a
     * ProgressDialog.
     */
    private boolean design1Enabled;

    private boolean allowed;

    /**
     * Built once in the constructor and reused by every DeleteCardTask when design1Enabled and
     * allowed are both true.
     */
    private Dialog dialog;


    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to the base value, so every row has one view type, which matches the single
        // layout inflated below.
        return super.getItemViewType(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view =
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.activity_payment_card_items_design1, parent, false);
        return new CardViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates CardViewHolder instances.
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        cardViewHolder.cardHolderName.setTypeface(typeface);
        cardViewHolder.cardNumber.setTypeface(typeface);
        // Uses the holder's current adapter position rather than the position argument.
        PersistedRecord cardDetails = this.cards.get(cardViewHolder.getAdapterPosition());
        cardViewHolder.cardHolderName.setText(cardDetails.holderName);
        // The star prefix from resources is placed in front of the masked number.
        cardViewHolder.cardNumber.setText(context.getResources().getString(R.string.recharge_star) + cardDetails.maskedNumber);
        java.lang.String cardType = cardDetails.brand;
        // Brands match by exact string. None of these branches resets the icon, so any other brand
        // keeps the background from the layout or from an earlier binding of this recycled holder.
        if (cardType.equals("VISA")) {
            cardViewHolder.creditCardIcon.setBackgroundResource(R.drawable.visa_img);
        }

        if (cardType.equals("MASTERCARD")) {
            cardViewHolder.creditCardIcon.setBackgroundResource(R.drawable.master_card);
        }
        if (cardType.equals("AMEX")) {
            cardViewHolder.creditCardIcon.setBackgroundResource(R.drawable.american);
        }
        if (cardType.equals("DISCOVER")) {
            cardViewHolder.creditCardIcon.setBackgroundResource(R.drawable.discover_card);
        }
        if (cardType.equals("DINERS_CLUB")) {
            cardViewHolder.creditCardIcon.setBackgroundResource(R.drawable.diner_card);
        }
        if (cardType.equals("JCB")) {
            cardViewHolder.creditCardIcon.setBackgroundResource(R.drawable.jcb_card);
        }
        // The default card gets a tick, primary-color text and a primary-color shadow background.
        if (cardDetails.isDefault) {
            cardViewHolder.cardTickView.setVisibility(View.VISIBLE);
            cardViewHolder.cardHolderName.setTextColor(context.getResources().getColor(R.color.primary_color));
            cardViewHolder.cardNumber.setTextColor(context.getResources().getColor(R.color.primary_color));
            cardViewHolder.settingLayout.setBackground(context.getResources().getDrawable(R.drawable.shadow_primary_color));
        } else {
            // Recycled holders may still show default styling, so the values captured in the
            // holder's constructor are put back.
            cardViewHolder.cardTickView.setVisibility(cardViewHolder.defaultTickVisibility);
            cardViewHolder.cardHolderName.setTextColor(cardViewHolder.defaultHolderNameColors);
            cardViewHolder.cardNumber.setTextColor(cardViewHolder.defaultNumberColors);
            cardViewHolder.settingLayout.setBackground(cardViewHolder.defaultSettingBackground);
        }
        // The position is read when tapped, so it reflects any moves since binding.
        cardViewHolder.editCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((IndexedCallback) activity).onItemClicked(cardViewHolder.getAdapterPosition(), cards.get(cardViewHolder.getAdapterPosition()));
            }
        });

        cardViewHolder.deleteCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With exactly one card, deleting it only asks for confirmation, whatever
                // switchEnabled or the default flag says.
                if (cards.size() == 1)
                    AlertDialogFragment.show(
                            (Activity) context, "", deleteConfirmLabel(),
                            "YES", "NO", AlertDialogFragment.ModelType.ALERTDELETE,
                            new DialogActionListener() {
                                @Override
                                public void onDialogAction(int id, Dialog dialog) {
                                    if (id == R.id.confirm_yes_btn) {
                                        // The record is looked up again at confirmation time, and
                                        // both fields must be set before the task runs because its
                                        // doInBackground reads them.
                                        selectedCardNumber = cards.get(cardViewHolder.getAdapterPosition()).maskedNumber;
                                        selectedCardToken = cards.get(cardViewHolder.getAdapterPosition()).token;
                                        new DeleteCardTask().execute();
                                        dialog.dismiss();
                                    } else if (id == R.id.confirm_no_btn) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                else {
                    // With several cards and switchEnabled false, the default card cannot be
                    // deleted: an informational dialog with only OK is shown instead.
                    if (!switchEnabled) {
                        if (cards.get(cardViewHolder.getAdapterPosition()).isDefault) {
                            AlertDialogFragment.show(
                                    (Activity) context, context.getString(R.string.payment_card_setting_switch_dialog_title)
                                    , context.getString(R.string.payment_card_setting_switch_dialog_text), "OK", AlertDialogFragment.ModelType.ALERTTITLE,
                                    new DialogActionListener() {
                                        @Override
                                        public void onDialogAction(int id, Dialog dialog) {
                                            if (id == R.id.okButton) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                        } else {
                            // Any non-default card can still be deleted after confirmation.
                            AlertDialogFragment.show(
                                    (Activity) context, "", deleteConfirmLabel(),
                                    "YES", "NO", AlertDialogFragment.ModelType.ALERTDELETE,
                                    new DialogActionListener() {
                                        @Override
                                        public void onDialogAction(int id, Dialog dialog) {
                                            if (id == R.id.confirm_yes_btn) {
                                                selectedCardNumber = cards.get(cardViewHolder.getAdapterPosition()).maskedNumber;
                                                selectedCardToken = cards.get(cardViewHolder.getAdapterPosition()).token;
                                                new DeleteCardTask().execute();
                                                dialog.dismiss();
                                            } else if (id == R.id.confirm_no_btn) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                        }
                    } else {
                        // With switchEnabled true, any card can be deleted after the same YES/NO
                        // confirmation.
                        AlertDialogFragment.show(
                                (Activity) context, "", deleteConfirmLabel(),
                                "YES", "NO", AlertDialogFragment.ModelType.ALERTDELETE,
                                new DialogActionListener() {
                                    @Override
                                    public void onDialogAction(int id, Dialog dialog) {
                                        if (id == R.id.confirm_yes_btn) {
                                            selectedCardNumber = cards.get(cardViewHolder.getAdapterPosition()).maskedNumber;
                                            selectedCardToken = cards.get(cardViewHolder.getAdapterPosition()).token;
                                            new DeleteCardTask().execute();
                                            dialog.dismiss();
                                        } else if (id == R.id.confirm_no_btn) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                    }
                }

            }
        });
    }

    // The confirmation label may be stored encoded in the resources.
    private java.lang.String deleteConfirmLabel() {
        // Labels without the three-character prefix are returned unchanged.
        java.lang.String label = context.getString(R.string.delete_confirm_label);
        if (label.startsWith("+!-")) {
            // Only the text after the prefix is decoded, and the result is interned.
            label = decodeString(label.substring(3)).intern();
        }
        return label;
    }

    private static java.lang.String decodeString(java.lang.String encoded) {
        // Decoding runs Base64 first, then walks the bytes from last to first and XORs each with
        // STRING_KEY, so for three bytes decoded[0] is data[2] ^ STRING_KEY and decoded[2] is
        // data[0] ^ STRING_KEY.
        byte[] data = Base64.decode(encoded, Base64.DEFAULT);
        byte[] decoded = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            decoded[i] = (byte) (data[data.length - i - 1] ^ STRING_KEY);
        }
        // The decoded bytes are read as UTF-8.
        return new java.lang.String(decoded, StandardCharsets.UTF_8);
    }

    // The app's static helpers are only reachable by reflection.
    private static Class<?> utilityClass() {
        // Every reflective call below resolves its method or field on this class.
        return (Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0);
    }

    // Invokes a static helper and rethrows what it throws, unwrapped.
    private static Object invokeUtility(java.lang.String name, Class<?>[] parameterTypes, Object... args) {
        try {
            // A null receiver works because only static members are called; a method is chosen by
            // its name and its exact parameter types.
            return utilityClass().getMethod(name, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // An exception thrown inside the helper comes wrapped as its cause, so the cause is
            // rethrown; a failure with no cause, such as a lookup error, is rethrown as it is.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    private static ApiClient apiClient() {
        try {
            // Reads a static field of the helper class and casts it to ApiClient; each call reads
            // it again.
            return (ApiClient) utilityClass().getField("setMenu").get(null);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast is erased, so checked exceptions leave without being
        // declared; the RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler treats the call as ending the method.
        throw (T) thrown;
    }

    final class LoadCardsTask extends AsyncTask<Void, Void, Object> {
        /**
         * Keeps the enclosing adapter so its fields can be written from the task.
         */
        private CardListAdapter adapter = CardListAdapter.this;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // If this helper returns false, a not-connected message is shown and the task is
            // cancelled, so onCancelled runs instead of onPostExecute and switchEnabled stays
            // unchanged.
            if (!(Boolean) invokeUtility("MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class}, adapter.activity)) {
                invokeUtility("read", new Class<?>[]{Activity.class, java.lang.String.class, boolean.class},
                        adapter.activity, adapter.activity.getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            try {
                // On ErrorCodeException only the stack trace is printed and the earlier preference
                // value is returned; any other exception becomes the result.
                this.adapter.preference = apiClient().getPreference(context.getApplicationContext());
            } catch (ErrorCodeException exception) {
                exception.printStackTrace();
            } catch (Exception exception) {
                return exception;
            }
            return this.adapter.preference;
        }

        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            // Both exception results leave switchEnabled unchanged.
            if (obj instanceof ErrorCodeException) {
                return;
            } else if (obj instanceof Exception) {
                return;
            } else if (obj != null) {
                // For a non-null result this reads the same preference object that doInBackground
                // returned.
                this.adapter.switchEnabled = this.adapter.preference.enabled;
            }
        }

    }


    final class DeleteCardTask extends AsyncTask<Void, Void, Object> {
        private JSONObject result = null;
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Same connectivity check as LoadCardsTask, but it returns at once so no progress
            // dialog is opened for a cancelled task.
            if (!(Boolean) invokeUtility("MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class}, context)) {
                invokeUtility("read", new Class<?>[]{Activity.class, java.lang.String.class, boolean.class},
                        (Activity) context, context.getResources().getString(R.string.not_connected), true);
                this.cancel(true);
                return;
            }
            // design1Enabled and allowed are set once in the constructor, so onPostExecute takes
            // the same branch and closes the same dialog.
            if (design1Enabled && allowed) {
                dialog.show();
            } else {
                // The helper gets this task along with the context and the title resource used
                // twice.
                this.progressDialog = (ProgressDialog) invokeUtility("IconCompatParcelizer",
                        new Class<?>[]{Context.class, int.class, int.class, AsyncTask.class},
                        activity, R.string.loading_title_label, R.string.loading_title_label, this);
                // The dialog cannot be dismissed by the user while the request is running.
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            }
        }

        @Override
        protected Object doInBackground(Object[] params) {
            try {
                // Uses the masked number and token stored by the confirmed delete.
                this.result = apiClient().deleteCard(context, selectedCardNumber, selectedCardToken);
            } catch (ErrorCodeException mErrorCodeException) {
                mErrorCodeException.printStackTrace();
                final java.lang.String message = mErrorCodeException.getMessage();
                // doInBackground runs off the UI thread, so the error message is shown through
                // runOnUiThread; result stays null.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        invokeUtility("read", new Class<?>[]{Activity.class, java.lang.String.class, boolean.class},
                                activity, message, true);
                    }
                });
            }
            // A null result means the delete failed, and onPostExecute then skips the refresh.
            return this.result;
        }

        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            if (obj instanceof HeaderException) {
                ((HeaderException) obj).printStackTrace();

            } else if (obj instanceof ErrorCodeException) {
                ((ErrorCodeException) obj).getMessage();
                // Closes whichever dialog onPreExecute opened before returning.
                if (design1Enabled && allowed) {
                    dialog.dismiss();
                } else {
                    if (this.progressDialog != null) {
                        this.progressDialog.dismiss();
                        this.progressDialog = null;
                    }
                }
                return;
            } else if (obj instanceof NumberFormatException) {
                ((NumberFormatException) obj).getMessage();
                return;
            }

            // The dialog is closed on success and on null results alike.
            if (design1Enabled && allowed) {
                dialog.dismiss();
            } else {
                // Setting the field to null after dismissing keeps it from being dismissed twice.
                if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                }
            }

            // The activity refreshes its list only when deleteCard returned a result.
            if (obj != null) {
                ((Completable) activity).refresh();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Looks up the row's views once, records their starting styles, and scales sizes to the
     * screen.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        private TextView cardHolderName;
        private TextView cardNumber;
        private ImageView cardTickView;
        private ImageView editCardView;
        private ImageView deleteCardView;
        private ImageView creditCardIcon;
        private RelativeLayout cardItemsLayout;
        private LinearLayout settingLayout;
        private int defaultTickVisibility;
        private ColorStateList defaultHolderNameColors;
        private ColorStateList defaultNumberColors;
        private Drawable defaultSettingBackground;


        public CardViewHolder(View itemView) {
            super(itemView);
            this.cardHolderName = itemView.findViewById(R.id.tvCardHolderName);
            this.cardNumber = itemView.findViewById(R.id.tvCreditCardNumber);
            this.cardTickView = itemView.findViewById(R.id.imgCardTickView);
            this.editCardView = itemView.findViewById(R.id.imgPaymentEditCard);
            this.deleteCardView = itemView.findViewById(R.id.imgPaymentDeleteCard);
            this.creditCardIcon = itemView.findViewById(R.id.imgCreditCard);
            this.cardItemsLayout = itemView.findViewById(R.id.rlCardItems);
            this.settingLayout = itemView.findViewById(R.id.ll_payment_setting);
            // Captured before any binding changes these views; onBindViewHolder restores them for
            // non-default cards.
            this.defaultTickVisibility = this.cardTickView.getVisibility();
            this.defaultHolderNameColors = this.cardHolderName.getTextColors();
            this.defaultNumberColors = this.cardNumber.getTextColors();
            this.defaultSettingBackground = this.settingLayout.getBackground();

            // Two base units: with width 1080 and height 1920, layoutMargin15 is (int) 16.52 = 16
            // and layoutMargin9 is (int) 17.088 = 17, so the holder name gets a left margin of 48
            // and a top margin of 34.
            int layoutMargin15 = (int) (width * 0.0153);
            int layoutMargin9 = (int) (height * 0.0089);
            // Card Holder Name
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.cardHolderName.getLayoutParams();
            layoutParams.setMargins(layoutMargin15 * 3, layoutMargin9 * 2, 0, 0);
            this.cardHolderName.setLayoutParams(layoutParams);
            // Credit Card Number
            layoutParams = (LinearLayout.LayoutParams) this.cardNumber.getLayoutParams();
            layoutParams.setMargins(layoutMargin15 * 3, layoutMargin9 * 2, 0, layoutMargin9);
            this.cardNumber.setLayoutParams(layoutParams);
            // Setting Linear Layout
            layoutParams = (LinearLayout.LayoutParams) this.settingLayout.getLayoutParams();
            layoutParams.setMargins(layoutMargin15, 0, layoutMargin15, 0);
            // Row height comes from width alone: 16 * 17 = 272 pixels when width is 1080.
            layoutParams.height = layoutMargin15 * 17;
            this.settingLayout.setLayoutParams(layoutParams);
            // Card Items Relative Layout
            this.cardItemsLayout.setLayoutParams((LinearLayout.LayoutParams) this.cardItemsLayout.getLayoutParams());
            // Card Details
            int editIconSize = (int) (width * 0.055);
            // Both icon dimensions come from width: for 1080 that is (int) 50.76 = 50 times 3 =
            // 150 wide and (int) 59.4 = 59 times 2 = 118 high.
            int creditCardIconWidth = (int) (width * 0.047);
            int creditCardIconHeight = (int) (width * 0.055);
            // The tick is square, for example (int) 41.04 = 41 pixels when width is 1080.
            int tickImageViewSize = (int) (width * 0.038);

            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) this.creditCardIcon.getLayoutParams();
            relativeLayoutParams.setMargins(layoutMargin15 * 4, 0, 0, 0);
            relativeLayoutParams.width = creditCardIconWidth * 3;
            relativeLayoutParams.height = creditCardIconHeight * 2;
            this.creditCardIcon.setLayoutParams(relativeLayoutParams);

            relativeLayoutParams = (RelativeLayout.LayoutParams) this.cardTickView.getLayoutParams();
            relativeLayoutParams.setMargins(0, layoutMargin9, layoutMargin15, layoutMargin9);
            relativeLayoutParams.width = tickImageViewSize;
            relativeLayoutParams.height = tickImageViewSize;
            this.cardTickView.setLayoutParams(relativeLayoutParams);

            relativeLayoutParams = (RelativeLayout.LayoutParams) this.editCardView.getLayoutParams();
            relativeLayoutParams.width = editIconSize;
            relativeLayoutParams.height = editIconSize;
            this.editCardView.setLayoutParams(relativeLayoutParams);

            relativeLayoutParams = (RelativeLayout.LayoutParams) this.deleteCardView.getLayoutParams();
            // With width 1080 the right margin is 16 * 5 = 80, which sets the delete icon in from
            // the row's edge.
            relativeLayoutParams.setMargins(0, 0, layoutMargin15 * 5, 0);
            relativeLayoutParams.width = editIconSize;
            relativeLayoutParams.height = editIconSize;
            this.deleteCardView.setLayoutParams(relativeLayoutParams);

        }

    }

    /**
     * AsyncTask.execute must be called on the main thread, so the adapter must be created there.
     * LoadCardsTask starts before allowed, design1Enabled and dialog are set, but it does not use
     * them; a DeleteCardTask needs them, and none can start until a row is bound.
     */
    public CardListAdapter(final Activity activity, Context context, final List<PersistedRecord> cards, int width, int height, Typeface typeface) {
        this.context = context;
        this.activity = activity;
        this.cards = cards;
        this.width = width;
        this.height = height;
        this.typeface = typeface;
        //load payment card settings
        new LoadCardsTask().execute();

        // This is a one-parameter overload of the name that DeleteCardTask calls with four
        // parameters, and its Boolean result is stored in allowed.
        this.allowed = (Boolean) invokeUtility("IconCompatParcelizer", new Class<?>[]{Activity.class}, this.activity);
        this.design1Enabled = activity.getResources().getBoolean(R.bool.is_design1_enabled);
        // Made once here and reused for every delete while design1Enabled and allowed hold.
        this.dialog = (Dialog) invokeUtility("MediaSessionCompat$ResultReceiverWrapper", new Class<?>[]{Context.class}, activity);

    }


}
