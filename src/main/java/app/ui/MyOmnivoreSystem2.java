package app.ui;

import android.content.Context;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/** The app's single sign-on set-up as a screen sees it. */
public final class MyOmnivoreSystem2 {
    private final Context context;

    public MyOmnivoreSystem2(Context context) {
        this.context = context;
    }

    /** True when the app is configured with single sign-on (is_sso_configured). */
    public boolean isSsoConfigured() {
        return context.getResources().getBoolean(R.bool.is_sso_configured);
    }
}
