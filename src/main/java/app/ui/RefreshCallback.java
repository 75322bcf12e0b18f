/*
 * Every change the adapter reports makes OrderActivity refresh its adapter.
 */
package app.ui;

final class RefreshCallback
    implements CheckableGroupAdapter.OnChangeListener
{
    @Override
    public void onChanged()
    {
        OrderActivity.refreshAdapter();
    }

    RefreshCallback()
    {
    }
}
