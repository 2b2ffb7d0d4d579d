/*
 * Boots the app in Robolectric the way the launcher would, resolving the launcher activity through
 * the package manager. It then walks the view tree and prints every visible non-empty text. The
 * final assertion checks which labels are on screen after startup.
 */
package app.intra;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher would (`mvn -q test -Dtest=Start`) and prints the text of each
 * visible view, one per line.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Looking the class up by name ties the test to the manifest's launcher entry rather than
        // to a fixed activity class.
        Class<? extends Activity> main =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume, so its views are laid out as
        // they would be on a device.
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        List<String> lines = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lines);
        lines.forEach(System.out::println);
        // The main frame shows; the settings frame stays hidden.
        assertTrue(lines.contains("Settings") && !lines.contains("Try all servers"));
    }

    private static void collect(View view, List<String> lines) {
        // isShown is false when this view or any ancestor is hidden, so a hidden frame prunes its
        // whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }
}
