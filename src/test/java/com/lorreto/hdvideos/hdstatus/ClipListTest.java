/*
 * Robolectric tests of VideoListFragment inside MainActivity, over two seeded categories: Funny
 * with ten clips, one of them lacking likes, and Short with four. They check which clips are shown
 * and in what order, and where the ad cell sits. They also check which extras a tapped clip sends
 * to VideoPlayingActivity, that no ads load when the removal flag is set, and that a short
 * category asks for no further page. The shared MainActivity starts with an empty category list,
 * so each test adds just the fragment it needs.
 */
package com.lorreto.hdvideos.hdstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import app.download.model.Clip;
import app.fragments.VideoListFragment;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lorreto.hdvideos.hdstatus.activities.MainActivity;
import com.lorreto.hdvideos.hdstatus.activities.VideoPlayingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A category's clip list, paged, with ads, opening a clip. */
@RunWith(RobolectricTestRunner.class)
public class ClipListTest {

    MainActivity main;

    @Before
    public void seed() {
        Sample.reset();
        for (int index = 1; index <= 10; index++) {
            // Ids are padded (c01 to c10) so their string order matches 1 to 10. Unpadded, c10
            // would sort before c2.
            Sample.clip("Funny", "c" + (index < 10 ? "0" : "") + index, "Clip " + index, "5", "7", "3");
        }
        // Sets c03's likes to null. The tests then expect c03 to be left out, which leaves 9
        // clips.
        c.d.c.h.h.c().b().b("Funny").b("c03").b("likes").a((Object) null);
        for (int index = 1; index <= 4; index++) {
            Sample.clip("Short", "s" + index, "Short " + index, "1", "1", "1");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putStringArrayListExtra("fragments", new ArrayList<String>());
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    VideoListFragment show(String category) {
        VideoListFragment fragment = new VideoListFragment(category);
        main.addFragment(fragment, main.findViewById(R.id.fragment_container));
        Sample.settle();
        return fragment;
    }

    @Test
    public void pagesInEveryGoodClipOnceWithAnAdAtSix() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putStringArrayListExtra("fragments", new ArrayList<>(Arrays.asList("Funny")));
        MainActivity hosted = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Sample.settle();

        View list = hosted.pages.get(0);
        // Clip 3 is absent, and the other clips keep their key order.
        assertEquals(Arrays.asList("Clip 1", "Clip 2", "Clip 4", "Clip 5", "Clip 6", "Clip 7", "Clip 8", "Clip 9", "Clip 10"),
                Sample.texts(list, R.id.tv_clip_title));
        List<View> cells = cells(list);
        // 9 clips plus one ad make 10 cells. Index 6 is the ad, placed after the first six clips
        // (1, 2, 4, 5, 6, 7).
        assertEquals(10, cells.size());
        assertTrue(cells.get(6) instanceof UnifiedNativeAdView);

        // Cell 1 is Clip 2, id c02, whose extras are checked below.
        cells.get(1).performClick();
        Intent player = shadowOf(hosted).getNextStartedActivity();
        assertEquals(VideoPlayingActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("c02", player.getStringExtra("id"));
        assertEquals("Clip 2", player.getStringExtra("title"));
        assertEquals("Funny", player.getStringExtra("parent"));
        assertEquals("https://cdn.example/c02.mp4", player.getStringExtra("downLink"));
        assertEquals("https://cdn.example/c02.m3u8", player.getStringExtra("streamLink"));
        assertEquals("5", player.getStringExtra("views"));
        assertEquals("7", player.getStringExtra("downloads"));
        assertEquals("3", player.getStringExtra("likes"));

        cells.get(6).performClick();
        // Tapping the ad cell starts no activity.
        assertNull(shadowOf(hosted).getNextStartedActivity());
    }

    @Test
    public void aClipMissingAFieldIsSkippedAndNoAdsWhenRemoved() {
        PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean(main.getString(R.string.ad_remove_boolean_prefs), true).commit();
        VideoListFragment fragment = show("Funny");
        assertEquals(9, fragment.items.size());
        for (Object item : fragment.items) {
            assertNotEquals("c03", ((Clip) item).id);
        }
        // There are 9 cells, the same count as the items, because no ad is added.
        assertEquals(9, cells(fragment.recyclerView).size());
        assertNull(fragment.adLoader);
    }

    @Test
    public void aShortCategoryAsksForNothingMore() {
        VideoListFragment fragment = show("Short");
        // With only 4 clips, the fragment leaves pageOffset at "-2" and holds no pending request.
        assertEquals("-2", fragment.pageOffset);
        assertNull(fragment.clipsRequest);
        assertEquals(4, cells(fragment.recyclerView).size());
    }

    /** The list's cells, row by row. */
    static List<View> cells(View list) {
        // Each child of the list must be a ViewGroup, because each is cast in order to read its
        // cells.
        List<View> cells = new ArrayList<>();
        ViewGroup rows = (ViewGroup) list;
        for (int row = 0; row < rows.getChildCount(); row++) {
            ViewGroup cellsOfRow = (ViewGroup) rows.getChildAt(row);
            for (int index = 0; index < cellsOfRow.getChildCount(); index++) {
                cells.add(cellsOfRow.getChildAt(index));
            }
        }
        return cells;
    }
}
