/*
 * Handles the install-referrer broadcast. It first runs manifest and version checks on the
 * application context, either of which throws InvalidStateException on a mismatch. It then splits
 * the "referrer" extra into key=value pairs, saves each pair in the private "utm_campaign"
 * SharedPreferences, and finally passes the intent on to CampaignTrackingReceiver. Exceptions
 * during parsing, storage or the superclass call are printed and do not propagate.
 */
package com.jalvivio.client.android.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

import java.util.ArrayList;
import java.util.List;

import app.ui.CheckResult;
import app.ui.ConfigHolder;
import app.ui.InvalidStateException;
import app.ui.ManifestVerifier;
import app.ui.SlotCache;
import app.ui.VersionInfo;

public class UtmReceiver extends CampaignTrackingReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context skips both checks, and the parsing below still runs.
        Context ctx = context != null ? context.getApplicationContext() : null;
        if (ctx != null) {
            CheckResult outcome = SlotCache.verifyManifest(new ManifestVerifier(ctx), 0);
            int count = outcome.getExpected();
            if (outcome.getActual() != count) {
                List msgs = new ArrayList();
                msgs.add(outcome.describe());
                throw new InvalidStateException("-1581309667");
            }
        }
        Context ctx2 = context != null ? context.getApplicationContext() : null;
        if (ctx2 != null) {
            VersionInfo verify = SlotCache.verifyVersionRange(ctx2, 0, 0);
            int lo = verify.getExpected();
            int x1 = verify.getActual();
            if (x1 != lo) {
                ConfigHolder holder = new ConfigHolder(x1, lo, 2);
                throw new InvalidStateException("-1581309667");
            }
        }
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String referrer = extras.getString("referrer");
                if (referrer != null) {
                    // "utm_source=abc&utm_medium=cpc" stores two entries. "a=b=c" splits into
                    // three parts and "flag" into one, so both are dropped. "k=" also splits into
                    // a single part, because split removes the trailing empty string. Values are
                    // stored without URL decoding.
                    for (String param : referrer.substring(0, referrer.length()).split("&")) {
                        String[] pair = param.split("=");
                        if (pair.length == 2) {
                            String key = pair[0];
                            String value = pair[1];
                            if (key != null) {
                                // Every referrer parameter is stored under its own key.
                                try {
                                    // Each pair opens its own editor and applies on its own, so a
                                    // repeated key keeps the value that appears last in the
                                    // referrer. A failure on one pair is printed and the loop goes
                                    // on with the next.
                                    SharedPreferences.Editor editor = context.getSharedPreferences("utm_campaign", Context.MODE_PRIVATE).edit();
                                    editor.putString(key, value);
                                    editor.apply();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
            // Runs only after every pair has been handled. An exception thrown before this line,
            // such as from reading the extras or splitting, skips the superclass handling.
            super.onReceive(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
