/*
 * Finds the launcher through the manifest's launch intent rather than a fixed class, so it follows
 * whichever activity the manifest names.
 */
package com.fs750.qiche;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, not a test: Robolectric, the host, creates the application from the manifest; this starts
 * the launcher activity, runs the main looper and prints what the native library logged and the
 * activity's content view. Run it with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This is null if the manifest declares no launcher activity, and the next line would then
        // throw.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs tasks posted to the main looper, such as the push registration answer, so their
        // native log lines exist before printing.
        shadowOf(Looper.getMainLooper()).idle();

        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BrireNex")) {
            System.out.println("BrireNex: " + item.msg);
        }
        // Android puts the view given to setContentView inside the content frame, so child 0 is
        // the view the activity set.
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("content view of " + launcher.getName() + ": " + content.getChildAt(0).getClass().getName());
    }
}
