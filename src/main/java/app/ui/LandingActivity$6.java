package app.ui;

final class LandingActivity$6
  implements Runnable
{
  @Override
  public final void run()
  {
    // logOut runs only when a current token exists.
    if (TokenStore.current() != null) {
      SessionManager.getInstance().logOut();
    }
  }
}
