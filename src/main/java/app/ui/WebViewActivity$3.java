/*
 * Picker listener that, for the chosen position, shows that URL in the title view, passes the
 * picker view to a static read(View) method on a class from ClassResolver, and then starts a
 * LoadTask for the same URL, handing the running task to setLoadTask.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class WebViewActivity$3 implements ItemPicker.OnItemSelectedListener {
    private WebViewActivity webViewActivity;

    WebViewActivity$3(WebViewActivity webViewActivity2) {
        this.webViewActivity = webViewActivity2;
    }

    @Override
    public final void onItemSelected(int itemSelectedPosition) {
        try {
            // The position indexes urls directly, so it must be within the list's bounds; the same
            // index is read again below for the task.
            this.webViewActivity.titleView.setText(this.webViewActivity.urls.get(itemSelectedPosition));
            PickerView pickerView = this.webViewActivity.pickerView;
            // The helper class is resolved at runtime and its static read(View) is invoked reflectively
            try {
                java.lang.Object[] args = {pickerView};
                ((java.lang.Class) ClassResolver.resolve(5 - KeyEvent.getDeadChar(0, 0), 42 - View.resolveSize(0, 0),
                        (char) (38684 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                        .getMethod("read", View.class).invoke(null, args);
            } catch (Throwable e) {
                // The wrapped cause from invoke is rethrown so the original error surfaces; with
                // no cause, the lookup error itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            WebViewActivity activity = this.webViewActivity;
            // The URL is passed to the LoadTask constructor, and execute is given an empty String
            // array.
            WebViewActivity.setLoadTask(activity.new LoadTask(activity.urls.get(itemSelectedPosition))
                    .execute(new java.lang.String[0]));
        } catch (Throwable throwable) {
            // Checked exceptions cannot be declared here, so sneakyThrow rethrows them unchecked,
            // and this line never completes normally.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
