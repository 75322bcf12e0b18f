/*
 * Handles a tab tap by opening the screen that matches a saved tab preference. The preference is
 * read through a static method, reached by reflection, that takes the activity and the key
 * "tab_pref". With no saved value, resource flags choose between a login, sign-in or landing
 * screen. Each start brings an existing instance forward rather than stacking a new one. The host
 * activity is closed afterwards when the constructor asked for it, and any failure reaches the
 * caller unwrapped.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

public final class LaunchTabClickListener implements View.OnClickListener {

    private Activity activity;
    /**
     * When true, the host activity is finished after the branch below runs, whichever branch it
     * is.
     */
    private boolean finishAfterClick;


    public LaunchTabClickListener(Activity activity, boolean finishAfterClick) {
        this.activity = activity;
        this.finishAfterClick = finishAfterClick;
    }

    @Override
    public void onClick(View view) {
        try {
            Object tabPref;
            // This first call only tests whether a value exists; a null result sends control to
            // the default branch below.
            try {
                float minVolume = AudioTrack.getMinVolume();
                tabPref = ((Class<?>) ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5, 47 + KeyEvent.keyCodeFromString(""), (char) KeyEvent.keyCodeFromString(""))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, activity, "tab_pref");
            } catch (Throwable e) {
                // Rethrow what the invoked method threw, if anything.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(tabPref != null) {
                String tab;
                try {
                    // A second reflective call reads the value as a String, and it has its own
                    // unwrap handler.
                    tab = (String) ((Class<?>) ClassResolver.resolve(5 + (KeyEvent.normalizeMetaState(0)), 48 - Long.signum(SystemClock.elapsedRealtime()), (char) (View.MeasureSpec.makeMeasureSpec(0, 0)))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, activity, "tab_pref");
                } catch (Throwable e) {
                    // An InvocationTargetException carries the invoked method's exception as its
                    // cause. Lookup failures that have no cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The value must be decimal text, so "2", for example, opens DesignTwoActivity.
                // Non-numeric text throws NumberFormatException, which escapes before any screen
                // starts or the activity finishes.
                int tabIndex = Integer.parseInt(tab);
                // Tabs 0 and 1 pick the same screen. The first resource flag that is true decides
                // which one.
                if (tabIndex == 0) {
                    if (activity.getResources().getBoolean(R.bool.is_zipline_enabled)) {
                        // FLAG_ACTIVITY_REORDER_TO_FRONT moves an existing instance of the target
                        // to the top of the task instead of creating a second one.
                        activity.startActivity(new Intent(activity, FormActivity2.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    } else if (activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                        activity.startActivity(new Intent(activity, SigninActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    } else
                        activity.startActivity(new Intent(activity, LandingActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else if (tabIndex == 1) {
                    if (activity.getResources().getBoolean(R.bool.is_zipline_enabled)) {
                        activity.startActivity(new Intent(activity, FormActivity2.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    } else if (activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                        activity.startActivity(new Intent(activity, SigninActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    } else
                        activity.startActivity(new Intent(activity, LandingActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else if (tabIndex == 2) {
                    // Tabs 2, 3 and 4 each map to one fixed screen, with no flag check.
                    activity.startActivity(new Intent(activity, DesignTwoActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else if (tabIndex == 3) {
                    activity.startActivity(new Intent(activity, ThirdTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else if (tabIndex == 4) {
                    activity.startActivity(new Intent(activity, ThemeSettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            }
            else
            {
                // With no saved tab, the zipline flag opens LoginActivity2 rather than the form
                // screen used for tabs 0 and 1.
                if (activity.getResources().getBoolean(R.bool.is_zipline_enabled)) {
                    activity.startActivity(new Intent(activity, LoginActivity2.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else if (activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                    activity.startActivity(new Intent(activity, SigninActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else
                    activity.startActivity(new Intent(activity, LandingActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
            // An index outside 0 to 4 starts nothing, yet the activity is still finished when this
            // flag is set.
            if (finishAfterClick) {
                activity.finish();
            }
        } catch (Throwable t) {
            // Checked exceptions from reflection or the invoked method are rethrown unchanged, not
            // wrapped, so onClick keeps its no-throws signature.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, and no value is ever returned.
        throw (T) thrown;
    }
}
