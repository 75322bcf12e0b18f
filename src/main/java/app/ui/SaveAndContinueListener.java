/*
 * Handles the Next click on the personalization screen. It copies the sender, recipient, email and
 * message text into the activity's eGiftCard, numbers the card from the list size and appends it
 * to selectedCards. It then serializes the whole list and passes it, under the key
 * EGiftCardSelectedItems, to a reflectively resolved method before opening the payment screen. The
 * fields it writes belong to the activity, so the views must be bound by onCreate first.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import app.ui.Gson;
import com.google.gson.JsonNull;

/**
 * When the continue button is pressed, this listener captures the information off the screen,
 * adds the card to the stored selection and moves on to the next screen.
 */
final class SaveAndContinueListener implements View.OnClickListener {
    private PersonalizeEGiftActivity activity;

    SaveAndContinueListener(PersonalizeEGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The text is copied untrimmed, although updateNextButton trimmed it when deciding to
            // enable the button.
            activity.eGiftCard.recipientName = activity.recipientName.getText().toString();
            activity.eGiftCard.recipientEmail = activity.recipientEmail.getText().toString();
            activity.eGiftCard.senderName = activity.sendersName.getText().toString();
            activity.eGiftCard.message = PersonalizeEGiftActivity.getMessageEdit(activity).getText().toString();
            // Ids are 1-based. With two cards already selected, this card gets id 3.
            activity.eGiftCard.id = activity.selectedCards.size() + 1;
            activity.selectedCards.add(activity.eGiftCard);

            Gson gson = new Gson();
            List<CardItem> cards = activity.selectedCards;
            // A null list would serialize as a JSON null; otherwise the list's runtime class
            // guides serialization.
            String json = cards == null ? gson.toJson(JsonNull.INSTANCE)
                    : gson.toJson(cards, cards.getClass());
            try {
                // Same key that onCreate and onResume read, so a later visit restores this list
                // and shows Skip.
                Object[] args = {activity, "EGiftCardSelectedItems", json};
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0),
                        View.combineMeasuredStates(0, 0) + 47,
                        (char) (1 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1))))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // An exception from the invoked method surfaces as its cause instead of as the
                // reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reached only if storing succeeded, since any throwable above leaves through rethrow.
            Intent intent = new Intent(activity, EgiftPaymentActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same erased-cast rethrow as in PersonalizeEGiftActivity.
        throw (T) thrown;
    }
}
