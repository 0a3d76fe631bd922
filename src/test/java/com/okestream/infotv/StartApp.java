/*
 * Builds and sets up the main activity under Robolectric, idles until MyApp.configStatus is 2 or
 * the activity's ad layout holds a child, runs what is still queued on the main looper, then
 * prints the status, the ad network and the screen's view tree. print walks that tree depth first
 * from the decor view, printing one line per visible view: its class name, any TextView text in
 * quotes, and two more spaces of indent per level.
 */
package com.okestream.infotv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command, not part of the test suite (its name matches no test pattern):
 * serves the sample document, launches the main screen under Robolectric and prints what it shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        MainActivityokestreamm activity = Robolectric.buildActivity(MainActivityokestreamm.class).setup().get();
        idleUntil(() -> MyApp.configStatus == 2 || activity.adLayout.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Config status " + MyApp.configStatus + ", ad network " + MyApp.networkAds + "; the screen:");
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is dropped together with all its children, even visible ones.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
