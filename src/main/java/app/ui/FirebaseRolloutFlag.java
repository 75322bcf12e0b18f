package app.ui;

import app.ui.addKeyboardNavigationClusters;
import app.ui.getBinderDeathObjectCount;
import app.ui.getGidForName;
import app.ui.getThreadPriority;

/** Holds the Firebase feature rollout flag of the measurement client. */
public final class FirebaseRolloutFlag implements addKeyboardNavigationClusters {
  /**
   * Created once when the class loads and shared by all instances. It uses the true given here
   * when building the flag.
   */
  private static final getGidForName<Boolean> ROLLOUT_FLAG =
      new getThreadPriority(getBinderDeathObjectCount.IconCompatParcelizer("com.google.android.gms.measurement"))
          .IconCompatParcelizer("measurement.client.firebase_feature_rollout.v1.enable", true);

  /** Returns whether the feature is enabled. */
  @Override
  public final boolean RemoteActionCompatParcelizer() {
    return ROLLOUT_FLAG.IconCompatParcelizer().booleanValue();
  }

  @Override
  public final boolean IconCompatParcelizer() {
    // Always true, whatever the stored flag holds.
    return true;
  }
}
