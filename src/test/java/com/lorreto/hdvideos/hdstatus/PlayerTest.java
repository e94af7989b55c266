/*
 * Robolectric tests of VideoPlayingActivity, opened on clip c1 of Funny, seeded with 5 views, 7
 * downloads and 3 likes and given the same values as extras. They check that opening streams the
 * clip and counts one view, and that a like adds only once. A download with permission must raise
 * the count, show an interstitial, and end as a DownloadManager request plus a row on the
 * downloads screen. The tests also cover how refused permissions are asked again, that a destroyed
 * player leaves the views alone, and that reports are written under Reports only when every field
 * is filled.
 */
package com.lorreto.hdvideos.hdstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.model.Download;

import c.d.c.h.h;

import com.lorreto.hdvideos.hdstatus.activities.DownloadList;
import com.lorreto.hdvideos.hdstatus.activities.MainActivity;
import com.lorreto.hdvideos.hdstatus.activities.VideoPlayingActivity;
import com.lorreto.hdvideos.hdstatus.adapter.DownloadAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

/** The player: watching, liking, downloading and reporting a clip. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Order matters here: the request is compared element by element with this array, and
     * PERMISSIONS[0] is the one whose rationale flag is set.
     */
    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};
    Application app = RuntimeEnvironment.getApplication();
    VideoPlayingActivity player;

    @Before
    public void open() {
        Sample.reset();
        Sample.clip("Funny", "c1", "Cat on a piano", "5", "7", "3");
        Intent intent = new Intent(app, VideoPlayingActivity.class)
                .putExtra("downLink", "https://cdn.example/c1.mp4").putExtra("streamLink", "https://cdn.example/c1.m3u8")
                .putExtra("id", "c1").putExtra("views", "5").putExtra("downloads", "7").putExtra("likes", "3")
                .putExtra("parent", "Funny").putExtra("title", "Cat on a piano");
        // The activity is fully set up and settled before each test, so the first view is already
        // counted and 5 becomes 6.
        player = Robolectric.buildActivity(VideoPlayingActivity.class, intent).setup().get();
        Sample.settle();
    }

    @Test
    public void playsCountsTheViewOnceAndLikes() {
        // Shows 5, the extra's value, while the stored count is already 6.
        assertEquals("5", ((TextView) player.findViewById(R.id.tv_views)).getText().toString());
        assertEquals("7", ((TextView) player.findViewById(R.id.tv_downloads)).getText().toString());
        ShadowVideoView video = shadowOf(player.videoView);
        // Playback uses streamLink, not downLink.
        assertEquals("https://cdn.example/c1.m3u8", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("6", Sample.read("Funny/c1/views"));

        ImageView like = player.findViewById(R.id.iv_like);
        like.performClick();
        Sample.settle();
        // One like turns 3 into 4 and turns the heart red.
        assertEquals("4", Sample.read("Funny/c1/likes"));
        assertEquals(R.drawable.ic_heart_red, shadowOf(like.getDrawable()).getCreatedFromResId());
        like.performClick();
        assertEquals(R.drawable.ic_heart_white, shadowOf(like.getDrawable()).getCreatedFromResId());
        // The second tap only turns the heart white again. Likes stays 4 and views stays 6, so
        // neither is counted twice.
        assertEquals("4", Sample.read("Funny/c1/likes"));
        assertEquals("6", Sample.read("Funny/c1/views"));
    }

    @Test
    public void downloadReachesTheDownloadsTable() {
        Intent mainIntent = new Intent(app, MainActivity.class).putStringArrayListExtra("fragments", new ArrayList<String>());
        // A MainActivity is created first so that its receiver for download broadcasts is
        // registered during the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        // Permissions are granted before the click, so the download goes ahead without a
        // permission request.
        shadowOf(app).grantPermissions(PERMISSIONS);

        player.findViewById(R.id.iv_download).performClick();
        Sample.settle();
        // Downloads goes from 7 to 8, one interstitial is shown, and the request targets downLink.
        assertEquals("8", Sample.read("Funny/c1/downloads"));
        assertEquals("Downloading", ShadowToast.getTextOfLatestToast());
        assertEquals(1, player.interstitialAd.a.shown);
        DownloadManager manager = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        assertEquals("https://cdn.example/c1.mp4", shadowOf(request).getUri().toString());

        DownloadList list = Robolectric.buildActivity(DownloadList.class).setup().get();
        Sample.settle();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Cat on a piano"), Sample.texts(rows, R.id.tv_download_title));
        Download row = ((DownloadAdapter) rows.getAdapter()).videos.get(0);
        assertEquals("https://cdn.example/c1.mp4", row.downlink);
        // The row's path equals the request's destination, because MainActivity's receiver takes
        // both from the same File.
        assertEquals(shadowOf(request).getDestination().getPath(), row.path);
    }

    @Test
    public void downloadWithoutPermissionAsksAgainOnlyWhileItMay() {
        player.findViewById(R.id.iv_download).performClick();
        // Without permission, the click asks for both permissions, in PERMISSIONS order.
        assertArrayEquals(PERMISSIONS, shadowOf(player).getLastRequestedPermission().requestedPermissions);

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[0], true);
        // Denied while a rationale may be shown, so the player asks again.
        assertTrue(answer(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED));
        // An empty result, as when the request is dismissed, asks for nothing.
        assertFalse(answer());
        // "don't ask again", or a policy, ends the requests
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[0], false);
        // With no rationale allowed, a denial ends the requests.
        assertFalse(answer(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED));
        Sample.settle();
        // No download happened, so the count stays 7.
        assertEquals("7", Sample.read("Funny/c1/downloads"));
    }

    /** Hands the answer over as the platform does; true if the player asked again. */
    boolean answer(int... results) {
        // Clears the flags that the platform and the shadow keep for a pending request, so a new
        // request can be detected afterwards.
        ReflectionHelpers.setField(player, "mHasCurrentPermissionsRequest", false);
        ReflectionHelpers.setField(shadowOf(player), "lastRequestedPermission", null);
        // Delivered with request code 2 and PERMISSIONS; the results may be empty.
        player.onRequestPermissionsResult(2, PERMISSIONS, results);
        return shadowOf(player).getLastRequestedPermission() != null;
    }

    @Test
    public void aClosedPlayerStopsListening() {
        // "1.2K" can't be counted, so the listener still waits for the views when the screen closes
        Sample.clip("Funny", "c2", "Dog on a bike", "1.2K", "0", "0");
        Intent intent = new Intent(app, VideoPlayingActivity.class).putExtra("streamLink", "https://cdn.example/c2.m3u8")
                .putExtra("id", "c2").putExtra("parent", "Funny").putExtra("views", "1.2K");
        // The activity is created, set up and destroyed in one chain.
        Robolectric.buildActivity(VideoPlayingActivity.class, intent).setup().destroy();
        h.c().b().b("Funny/c2/views").a("9");
        Sample.settle();
        // The 9 written after destruction is read back unchanged, so nothing from the closed
        // player still writes to views.
        assertEquals("9", Sample.read("Funny/c2/views"));
    }

    @Test
    public void reportIsWrittenUnderReports() {
        Dialog dialog = report("Ann", "ann@mail.example");
        assertEquals("Your report has been submitted.", ShadowToast.getTextOfLatestToast());
        report("Bob", "bob@mail.example");
        // Two submissions make two separate entries under Reports.
        Map<?, ?> reports = (Map<?, ?>) Sample.read("Reports");
        assertEquals(2, reports.size());
        Map<?, ?> first = (Map<?, ?>) reports.values().iterator().next();
        assertEquals("c1", first.get("id"));
        assertEquals("Copyright", first.get("reason"));
        assertEquals("Ann", first.get("name"));
        assertEquals("ann@mail.example", first.get("email"));
        assertEquals("too loud", first.get("details"));
        // A successful submit dismisses the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void reportWithAnEmptyFieldWritesNothing() {
        Dialog dialog = report("Ann", "");
        assertEquals("Some required fields are empty.", ShadowToast.getTextOfLatestToast());
        // The dialog stays open, and Reports is never created.
        assertTrue(dialog.isShowing());
        assertNull(Sample.read("Reports"));
    }

    Dialog report(String name, String email) {
        // Opens the report dialog from tv_report. The details field is always "too loud".
        player.findViewById(R.id.tv_report).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_report_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.et_report_email)).setText(email);
        ((EditText) dialog.findViewById(R.id.et_report_details)).setText("too loud");
        // Submitting and then settling lets the write and the toast happen before the caller
        // checks them.
        dialog.findViewById(R.id.bt_submit).performClick();
        Sample.settle();
        return dialog;
    }
}
