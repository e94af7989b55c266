/*
 * Runs the app as a user would, from Splash to each MainActivity tab, on five clips in two
 * categories, and prints what each screen shows without asserting anything.
 */
package com.lorreto.hdvideos.hdstatus;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioGroup;

import c.d.c.h.e_2;

import com.lorreto.hdvideos.hdstatus.activities.MainActivity;
import com.lorreto.hdvideos.hdstatus.activities.Splash;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start: runs the app from its launcher on a small sample (not part of the test run). */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        e_2 root = Sample.reset();
        root.b("Categories").b("1").a((Object) "Funny");
        root.b("Categories").b("2").a((Object) "Nature");
        Sample.clip("Funny", "f1", "Cat on a piano", "12", "3", "5");
        Sample.clip("Funny", "f2", "Dancing baby", "40", "9", "21");
        Sample.clip("Nature", "n1", "Sunset", "7", "1", "2");
        Sample.clip("Nature", "n2", "Waterfall", "15", "4", "6");
        Sample.clip("Nature", "n3", "Rain", "3", "0", "1");

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Advancing the main looper clock by two seconds runs main-thread messages that fall due
        // within that time, including delayed ones.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("Splash read the categories " + splash.fragmentNames);

        // The intent that Splash started is passed on unchanged, so MainActivity gets the same
        // extras it would get on a device.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Sample.settle();
        RadioGroup tabs = main.findViewById(R.id.rg_tabs);
        // Tab index and page index are taken to match the order of fragmentNames, so tab 0 prints
        // the titles under Funny.
        for (int index = 0; index < tabs.getChildCount(); index++) {
            tabs.getChildAt(index).performClick();
            System.out.println("MainActivity, tab " + splash.fragmentNames.get(index) + ": "
                    + Sample.texts(main.pages.get(index), R.id.tv_clip_title));
        }
    }
}
