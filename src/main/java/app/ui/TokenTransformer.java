/*
 * Works as a Kotlin Function1. A null MessageSummary deletes the Firebase instance ID, and any
 * other value is ignored. invoke returns null rather than Unit.INSTANCE.
 */
package app.ui;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class TokenTransformer implements Function1
{
    private static Unit toToken(MessageSummary messageSummary) {
        if (messageSummary == null) {
            try {
                // An IOException is printed and swallowed, so invoke still returns null.
                FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other non-null type throws ClassCastException here.
        return toToken((MessageSummary) obj);
    }
}
