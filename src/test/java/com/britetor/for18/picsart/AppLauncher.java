/*
 * Walks the app screen by screen under Robolectric: start builds each activity from the current
 * intent, settle polls that activity for the intent it launches next, and printTexts dumps what
 * the screen shows. Each loop pass feeds the intent returned by settle back in, so the walk ends
 * at the first screen that launches nothing within the settle window.
 */
package com.britetor.for18.picsart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


/**
 * Starts the app as a phone would (not one of the tests): opens the manifest's launcher activity,
 * idles the main looper, starts each activity the app asks for and prints each screen's activity and
 * visible texts, stopping at the first screen that waits for a tap. Run it with the README's start
 * command, with the backend stand-in running.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /** How long a screen may stay as it is before it counts as waiting for a tap. */
    private static final long SETTLE_MILLIS = 5000;

    @Test
    public void start() throws Exception {
        // With no launcher entry this is null, the loop never runs, and only the waiting line
        // prints.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            // The class comes from the intent's component, so only explicit intents can be
            // followed.
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives create, start, resume and makes the window visible, so isShown holds
            // for the views printed later.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Texts are printed after settling, so text filled in by background answers during the
            // window is included.
            intent = settle(activity);
            System.out.println("== " + screen.getSimpleName());
            printTexts(activity.getWindow().getDecorView());
        }
        System.out.println("(waits for a tap)");
    }

    /** Idles the main looper until the screen starts another activity, or null once it waits. */
    private static Intent settle(Activity activity) throws InterruptedException {
        // The window is wall-clock time; each pass idles the looper for 100 ms of scheduler time
        // and then sleeps 20 ms.
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The sleep gives real background threads, such as network callbacks, time to post
            // their results to the main looper.
            Thread.sleep(20);
        }
        return null;
    }

    private static void printTexts(View view) {
        // isShown is false if this view or any ancestor is hidden, so a whole hidden subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped so blank labels add no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited depth-first in child order, so texts print in layout order.
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
