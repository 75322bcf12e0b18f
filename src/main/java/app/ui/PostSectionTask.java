package app.ui;

import android.os.Message;

import java.util.List;

final class PostSectionTask
    implements Task
{
    private ComboOptionsActivity activity;
    private List items;

    PostSectionTask(ComboOptionsActivity comboOptionsActivity, List list)
    {
        activity = comboOptionsActivity;
        items = list;
    }

    @Override
    public void run()
    {
        // Posts code 263 with this list. ResultHandler treats 263 as replacing the activity's item
        // list.
        Message.obtain(activity.handler, 263, items).sendToTarget();
    }
}
