package com.galdara.business;

import android.app.Activity;

import com.galdara.business.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.List;

/**
 * The start runner (README, Start): boots the app under Robolectric as a phone would, with the
 * servers' stand-in started and saved as the server, launches the launcher activity and prints the
 * visible texts of the screen it shows. Left out of the test run; started by name.
 */
public class Start extends AppTestCase {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> true);
        Activity shown = activity;
        android.content.Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            shown = (Activity) Robolectric.buildActivity(forName(next.getComponent().getClassName()), next).setup().get();
            await(() -> true);
        }
        List<String> texts = screenTexts(shown);
        System.out.println("=== " + shown.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println(text);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> forName(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
