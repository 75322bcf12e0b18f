/*
 * Runs the check-in countdown on the check-in button, ticking once per second. On each tick while
 * countdown is enabled, it builds the button text. The text has the check-in header, then
 * optionally the short card number in a scaled font, then a remaining-time line in minutes, or in
 * seconds once under one minute. During the countdown the button stays disabled and
 * countdownRunning is true. onFinish restores the button label, naming the first pending action
 * when the card is active and actions exist. It then re-enables the button.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

final class CheckInScreen$3 extends CountDownTimer {
    /**
     * Key byte that decodeSuffix applies to every decoded byte.
     */
    private static byte xorKey = (byte) -105;
    private CheckInScreen screen;
    private static int counter = 0;
    private static int index = 1;

    CheckInScreen$3(final CheckInScreen checkInScreen, long millisInFuture) {
        // The tick interval is 1000 ms, so the label refreshes once per second.
        super(millisInFuture, 1000);
        this.screen = checkInScreen;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        try {
            CharSequence cardNumber;
            // When countdown is disabled, ticks do nothing and the button keeps its current text.
            if (screen.isCountdownEnabled()) {
                // shortCode is true only when this resource equals "0", ignoring case. Only then
                // is the card number shown.
                boolean shortCode = this.screen.getActivity().getString(R.string.shortcode_in_header).equalsIgnoreCase("0");
                Context context = screen.containerView.getContext();
                Object localCardNumber;
                try {
                    // This first call only checks whether a location-specific short number is
                    // stored. The value used is fetched again below.
                    Object[] args = new Object[2];
                    args[1] = "loc_short_card_number";
                    args[0] = context;
                    int first = View.combineMeasuredStates(0, 0) + 5;
                    int second = 47 - TextUtils.getCapsMode("", 0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    localCardNumber = ((Class<?>) ClassRegistry.lookup(first, second,
                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A location-specific short number takes precedence. Otherwise the generic
                // short_card_number is read with the same getter.
                if (localCardNumber != null) {
                    Context cardContext = this.screen.containerView.getContext();
                    try {
                        Object[] args = new Object[2];
                        args[1] = "loc_short_card_number";
                        args[0] = cardContext;
                        cardNumber = (CharSequence) ((Class<?>) ClassRegistry.lookup(Color.blue(0) + 5,
                                47 - View.resolveSizeAndState(0, 0, 0), (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    Context cardContext = this.screen.containerView.getContext();
                    try {
                        Object[] args = new Object[2];
                        args[1] = "short_card_number";
                        args[0] = cardContext;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        cardNumber = (CharSequence) ((Class<?>) ClassRegistry.lookup((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 6, View.resolveSize(0, 0) + 47,
                                (char) KeyEvent.keyCodeFromString("")))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int next = counter + 57;
                    index = next % 128;
                    int parity = next % 2;
                }
                // Minutes are truncated. For example, 125000 ms gives 2.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                String checkInExpirationLabelPrefix;
                // The label gets an explicit space only for numbers with two or more digits,
                // because "%2d" already pads single digits. So 5 gives prefix + " 5", and 12 gives
                // prefix + " 12".
                if (String.valueOf(minutes).toString().trim().length() > 1) {
                    checkInExpirationLabelPrefix = this.screen.getActivity().getString(R.string.checkin_expiration_label_prefix) + " ";
                    int next = counter + 109;
                    index = next % 128;
                    int parity = next % 2;
                } else {
                    checkInExpirationLabelPrefix = this.screen.getActivity().getString(R.string.checkin_expiration_label_prefix);
                }
                String checkInExpirationLabelSuffix = this.screen.getActivity().getString(R.string.checkin_expiration_label_suffix);
                // Under a minute, the count switches to whole seconds with the seconds suffix. For
                // example, 45000 ms gives 0 minutes, then 45.
                if (minutes < 1) {
                    minutes = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                    if (String.valueOf(minutes).toString().trim().length() > 1) {
                        checkInExpirationLabelPrefix = this.screen.getActivity().getString(R.string.checkin_expiration_label_prefix) + " ";
                    } else {
                        checkInExpirationLabelPrefix = this.screen.getActivity().getString(R.string.checkin_expiration_label_prefix);
                        int next = counter + 15;
                        index = next % 128;
                        int parity = next % 2;
                    }
                    checkInExpirationLabelSuffix = this.screen.getActivity().getString(R.string.checkin_expiration_label_suffix_seconds);
                    // A suffix starting with "+!-" is stored encoded. The rest is decoded and
                    // interned before use.
                    if (checkInExpirationLabelSuffix.startsWith("+!-")) {
                        checkInExpirationLabelSuffix = decodeSuffix(checkInExpirationLabelSuffix.substring(3)).intern();
                    }
                }
                // The TextView only serves to build spanned text. Its text is copied onto the
                // button.
                TextView textView = new TextView(screen.containerView.getContext());
                SpannableString spannableString = new SpannableString(cardNumber);
                Resources rs = screen.getHostResources();
                // The span covers the whole card number. The dimension value, in pixels, is used
                // as the relative size factor.
                spannableString.setSpan(new RelativeSizeSpan(rs.getDimension(R.dimen.checkincode_fontsize)), 0, spannableString.length(), 0);
                textView.append(this.screen.getActivity().getString(R.string.check_in_header));
                textView.append("\n");
                textView.append("\n");
                textView.append(shortCode ? spannableString : "");
                textView.append("\n");
                textView.append("\n");
                // An example result is prefix + " 9" + suffix when nine units remain.
                CharSequence charSequence = checkInExpirationLabelPrefix + String.format("%2d", new Object[]{Long.valueOf(minutes)}) + checkInExpirationLabelSuffix;
                textView.append(charSequence);
                screen.checkInButton.setText(textView.getText());
                // The button is disabled again on every tick, so it stays off for the whole
                // countdown.
                this.screen.checkInButton.setEnabled(false);
                this.screen.countdownRunning = Boolean.valueOf(true);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onFinish() {
        // The first pending action is named only when the card is active and the list is non-null
        // and non-empty. Otherwise the default label resource is used.
        if (CheckInScreen.isCardActive(this.screen) && CheckInScreen.getPendingActions(this.screen) != null
                && !CheckInScreen.getPendingActions(this.screen).isEmpty()) {
            this.screen.checkInButton.setText("Tap to check in to " + ((PendingAction) CheckInScreen.getPendingActions(this.screen).get(0)).name + "!");
        } else {
            this.screen.checkInButton.setText(this.screen.getHostResources().getString(R.string.checkin_button_label));
        }
        // The button is enabled again and the flag cleared, ending the state that onTick
        // maintained.
        this.screen.checkInButton.setEnabled(true);
        this.screen.countdownRunning = Boolean.valueOf(false);
    }

    // Base64-decodes the text, reverses the bytes and XORs each with xorKey
    private String decodeSuffix(String suffix) {
        byte[] decoded = Base64.decode(suffix, Base64.DEFAULT);
        byte[] result = new byte[decoded.length];
        // Bytes are read from the end. For example, with length 3, result[0] comes from
        // decoded[2], result[2] from decoded[0].
        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[(decoded.length - i) - 1] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any throwable escapes onTick unchanged.
        throw (T) thrown;
    }
}
