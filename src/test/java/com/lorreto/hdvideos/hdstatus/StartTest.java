/*
 * Checks the app's start on two categories, Funny and Love, which are seeded before every test
 * with one clip each. Splash tests build Splash and advance the main looper clock by two seconds.
 * Main-screen tests call startMain, which hands MainActivity the same fragments extra and then
 * settles. Offline cases set the active network info to null, and later to a connected Wi-Fi one,
 * through the ConnectivityManager shadow.
 */
package com.lorreto.hdvideos.hdstatus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorreto.hdvideos.hdstatus.activities.BillingActivity;
import com.lorreto.hdvideos.hdstatus.activities.DownloadList;
import com.lorreto.hdvideos.hdstatus.activities.MainActivity;
import com.lorreto.hdvideos.hdstatus.activities.Splash;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The start: the splash and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs before each test; resetting first keeps records and AsyncTasks from an earlier test out
     * of this one.
     */
    @Before
    public void seed() {
        c.d.c.h.e_2 root = Sample.reset();
        root.b("Categories").b("1").a((Object) "Funny");
        root.b("Categories").b("2").a((Object) "Love");
        Sample.clip("Funny", "f1", "Cat on a piano", "1", "1", "1");
        Sample.clip("Love", "l1", "Roses", "1", "1", "1");
    }

    @Test
    public void splashOpensMainWithTheCategoryNames() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The list must hold exactly the seeded category names, Funny before Love, as written
        // under keys 1 and 2.
        assertEquals(Arrays.asList("Funny", "Love"), next.getStringArrayListExtra("fragments"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOfflineRetriesUntilOnline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no active network info is how these tests make the device look offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        View retry = splash.offlineDialog.findViewById(R.id.btn_retry);
        assertTrue(splash.offlineDialog.isShowing());

        // While still offline, retry hides the dialog, and after the two-second wait it is shown
        // again with no activity started.
        retry.performClick();
        assertFalse(splash.offlineDialog.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.offlineDialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Arguments: detailed state, Wi-Fi type, subtype 0, available, connected state.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        retry.performClick();
        assertFalse(splash.offlineDialog.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainShowsOneListPerCategoryAndSwitches() {
        MainActivity main = startMain();
        RadioGroup tabs = main.findViewById(R.id.rg_tabs);
        // There is one page per name in the fragments extra, and only the first is visible at
        // start.
        assertEquals(2, main.pages.size());
        assertEquals(Arrays.asList("Cat on a piano"), Sample.texts(main.pages.get(0), R.id.tv_clip_title));
        assertEquals(View.GONE, main.pages.get(1).getVisibility());

        // Clicking tab child 1 must hide page 0 and show page 1; page 1 already holds its titles,
        // so no second settle is needed.
        tabs.getChildAt(1).performClick();
        assertEquals(View.GONE, main.pages.get(0).getVisibility());
        assertEquals(View.VISIBLE, main.pages.get(1).getVisibility());
        assertEquals(Arrays.asList("Roses"), Sample.texts(main.pages.get(1), R.id.tv_clip_title));
    }

    @Test
    public void mainMenuOpensDownloadsAndRemoveAds() {
        MainActivity main = startMain();
        // clickMenuItem passes the item id to the activity's option handling;
        // getNextStartedActivity pops each intent, so the second check sees only the billing
        // start.
        shadowOf(main).clickMenuItem(R.id.downloads);
        assertEquals(DownloadList.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.remove_ads);
        assertEquals(BillingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeExitWithAnAd() {
        MainActivity main = startMain();
        // Back must not finish at once; after settle, the newest dialog must show a non-empty ad
        // headline.
        main.onBackPressed();
        Sample.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString().isEmpty());

        // Cancel closes the dialog and keeps the activity running; a second back followed by exit
        // finishes it.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainOfflineShowsTheRetryDialog() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Going offline before startMain means MainActivity is already offline when it is created.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity main = startMain();
        assertTrue(main.offlineDialog.isShowing());
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        main.offlineDialog.findViewById(R.id.btn_retry).performClick();
        assertFalse(main.offlineDialog.isShowing());
    }

    /**
     * Builds the intent that Splash would send. The ArrayList copy is needed because
     * putStringArrayListExtra takes an ArrayList, and settle lets the pages fill before any
     * assert.
     */
    static MainActivity startMain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putStringArrayListExtra("fragments", new ArrayList<>(Arrays.asList("Funny", "Love")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Sample.settle();
        return main;
    }
}
