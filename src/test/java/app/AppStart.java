package app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The start command (README): Robolectric creates the manifest's Application, then this opens the
 * MAIN/LAUNCHER activity, or the one named by -Dstart.activity with -Dstart.extras
 * ("key=value;key=int:5;key=bool:true;key=long:7"), and prints what the screen shows or where and
 * why it stops. Surefire runs it only when -Dtest=AppStart names it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            name = found.get(0).activityInfo.name;
            intent = main;
        } else {
            intent = new Intent();
        }
        intent.setClassName(app, name);
        for (String pair : System.getProperty("start.extras", "").split(";")) {
            if (pair.isEmpty()) continue;
            String key = pair.substring(0, pair.indexOf('='));
            String value = pair.substring(pair.indexOf('=') + 1);
            if (value.startsWith("int:")) intent.putExtra(key, Integer.parseInt(value.substring(4)));
            else if (value.startsWith("long:")) intent.putExtra(key, Long.parseLong(value.substring(5)));
            else if (value.startsWith("bool:")) intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
            else intent.putExtra(key, value);
        }
        System.out.println("Activity: " + name + " " + intent.getExtras());
        ActivityController<? extends Activity> controller = null;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            controller = Robolectric.buildActivity(type, intent);
            controller.setup();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable stop) {
            System.out.println("Stopped: " + stop);
            for (Throwable t = stop.getCause(); t != null; t = t.getCause()) System.out.println("  caused by: " + t);
            Throwable root = stop;
            while (root.getCause() != null) root = root.getCause();
            for (StackTraceElement e : root.getStackTrace()) {
                if (!e.getClassName().startsWith("org.robolectric") && !e.getClassName().startsWith("org.junit") && !e.getClassName().startsWith("java.")
                        && !e.getClassName().startsWith("jdk.") && !e.getClassName().startsWith("sun.")) {
                    System.out.println("  at " + e);
                }
            }
        }
        if (controller == null) return;
        Activity activity = controller.get();
        System.out.println("Screen of " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : "") + ":");
        if (activity.getWindow() != null) print(activity.getWindow().getDecorView(), "  ");
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null) System.out.println("Started next: " + next.getComponent() + " " + next.getExtras());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println(indent + view.getClass().getSimpleName() + ": " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
