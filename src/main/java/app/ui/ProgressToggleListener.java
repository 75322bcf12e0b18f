package app.ui;

final class ProgressToggleListener implements EllipsizingTextView.Listener
{
    private BaseActivity2 baseActivity;

    ProgressToggleListener(BaseActivity2 baseActivity)
    {
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onChanged(boolean z) {
        // Forwards the changed flag as the progress visibility.
        BaseActivity2.setProgressVisible(this.baseActivity, z);
    }
}
