/*
 * Runnable run on the UI thread that shows or expires a check-in code taken from a CodeInfo
 * carried in a Message. Views change only when the code's token is the same object as the
 * tracker's current token, so results for any other token are ignored. An expired status hides the
 * two check-in texts, dims the footer, clears the code and re-enables the code button. Any other
 * status shows the code and its validity, disables the button and marks the code visible.
 */
package app.ui;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class CheckInTracker$5$2 implements Runnable
{

    private CheckInTracker$5 handler;
    private Message message;

    CheckInTracker$5$2(CheckInTracker$5 _handler, Message _message)
    {
        this.handler = _handler;
        this.message = _message;
    }

    @Override
    public final void run()
    {
        final TextView codeText =
                (TextView) handler.tracker
                        .findViewById(R.id.codevalidtext);
        final TextView codeBtn =
                (TextView) handler.tracker
                        .findViewById(R.id.checkincodetext);

        final TextView tv =
                (TextView) handler.tracker
                        .findViewById(R.id.checkintesttwo);
        final TextView tvs =
                (TextView) handler.tracker
                        .findViewById(R.id.checkintextone);

        // Returns before reading the message when the code-valid text view is not found in the
        // current layout.
        if (codeText == null)
        {
            return;
        }

        final CheckInTracker.CodeInfo codeInfo =
                (CheckInTracker.CodeInfo) message.obj;

        // The tokens are compared with ==, meaning reference identity, not equals(). A null
        // CodeInfo or a null current token also skips every update.
        if (codeInfo != null && CheckInTracker
                .getCurrentToken(handler.tracker) != null
                && CheckInTracker
                        .getCurrentToken(handler.tracker) == codeInfo.token)
        {
            // The status is matched case-insensitively against the codeexpired string resource.
            if (codeInfo.status.equalsIgnoreCase(handler.tracker
                    .getResources()
                    .getString(R.string.codeexpired)))
            {
                tv.setVisibility(View.INVISIBLE);
                tvs.setVisibility(View.INVISIBLE);
                handler.tracker.footerButton
                        .setBackgroundResource(R.drawable.activity_bottom_dull_curve);
                codeBtn.setText(handler.tracker.getResources()
                        .getString(R.string.codeexpired));
                handler.tracker.clearCode();
                // The button is re-enabled after expiry. The valid branch below disables it while
                // a code is shown.
                codeBtn.setEnabled(true);
            }
            else
            {
                tv.setVisibility(View.VISIBLE);
                tvs.setVisibility(View.VISIBLE);
                handler.tracker.footerButton
                        .setBackgroundResource(R.drawable.activity_bottom_curve);
                codeBtn.setText(handler.tracker.getResources()
                        .getString(R.string.checkincodetext)
                        + " " + codeInfo.code);
                // validUntil and status are joined with no separator between them.
                codeText.setText(handler.tracker.getResources()
                        .getString(R.string.codevalidtext)
                        + " " + codeInfo.validUntil + codeInfo.status);
                codeBtn.setEnabled(false);

                handler.tracker.codeVisible = true;
            }
        }
    }
}
