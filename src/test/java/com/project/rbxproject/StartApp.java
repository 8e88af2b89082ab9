package com.project.rbxproject;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Starts the program the way a launcher does, in Robolectric (the app's host here): the launcher
 * activity, then the activity it opens, printing the texts each screen shows. Run it with the
 * README's start command; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show(activity);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        System.out.println("WelcomeActivity opened: " + (next == null ? "nothing" : next.getComponent().getClassName()));
        if (next != null) {
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity main = Robolectric.buildActivity(type, next).setup().get();
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                show(main);
            } catch (ClassNotFoundException e) {
                System.out.println(next.getComponent().getClassName() + " is not in the build yet");
            } catch (IllegalArgumentException e) {
                // MainActivity.onCreate compares two different hidden strings and throws: hidden strings are not decoded.
                System.out.println(next.getComponent().getClassName() + " stops at its hidden-string check: " + e.getStackTrace()[0]);
            }
        }
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
