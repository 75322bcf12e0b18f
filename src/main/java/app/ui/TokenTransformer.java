package app.ui;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import kotlin.Unit;

/**
 * Always yields null; only a null summary has a side effect.
 */
final class TokenTransformer implements Transformer
{
    private static Unit toToken(MessageSummary messageSummary) {
        if (messageSummary == null) {
            try {
                // An IOException is printed and swallowed, so transform still returns null.
                FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public final Object transform(Object obj) {
        return toToken((MessageSummary) obj);
    }
}
