/*
 * Forwards each ellipsis change of an EllipsizingTextView to BaseActivity2.setProgressVisible,
 * passing the stored activity and the ellipsized flag.
 */
package app.ui;

final class ProgressToggleListener implements EllipsizingTextView.EllipsisListener
{
    private BaseActivity2 baseActivity;

    ProgressToggleListener(BaseActivity2 baseActivity)
    {
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onEllipsized(boolean z) {
        BaseActivity2.setProgressVisible(this.baseActivity, z);
    }
}
