/*
 * Robolectric tests of the DownloadList screen over two recorded downloads backed by real empty
 * files. They check that deleting asks first and, once confirmed, removes both the file and the
 * row and shows a toast. They also check that cancelling keeps both, and that the Clear menu item
 * empties the list. Finally, the banner must be hidden when ads are removed, and Up must finish
 * the screen.
 */
package com.lorreto.hdvideos.hdstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;

import app.download.model.Download;

import com.lorreto.hdvideos.hdstatus.activities.DownloadList;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The downloads screen. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListTest {

    File first;
    File second;

    @Before
    public void record() throws Exception {
        Sample.reset();
        first = new File(RuntimeEnvironment.getApplication().getFilesDir(), "first.mp4");
        second = new File(RuntimeEnvironment.getApplication().getFilesDir(), "second.mp4");
        // The files are fresh each time: createNewFile returns true only when the file did not
        // already exist.
        assertTrue(first.createNewFile() && second.createNewFile());
    }

    DownloadList open() {
        DownloadList list = Robolectric.buildActivity(DownloadList.class).setup().get();
        // The rows are added after the screen is set up and showing, so the list must update
        // through its observer.
        DownloadList.viewModel.insert(new Download("First", "https://cdn.example/1.mp4", first.getPath()));
        DownloadList.viewModel.insert(new Download("Second", "https://cdn.example/2.mp4", second.getPath()));
        Sample.settle();
        return list;
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndTheRow() {
        DownloadList list = open();
        View rows = list.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("First", "Second"), Sample.texts(rows, R.id.tv_download_title));
        assertEquals(View.VISIBLE, list.findViewById(R.id.dl_banner).getVisibility());

        // findViewById returns the first matching button, which belongs to First.
        rows.findViewById(R.id.btn_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The confirm dialog's message is the R.string.delete text.
        assertEquals(list.getString(R.string.delete), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Sample.settle();
        // The positive button deletes First's file from disk, and the row disappears once the
        // background work settles.
        assertFalse(first.exists());
        assertEquals(Arrays.asList("Second"), Sample.texts(rows, R.id.tv_download_title));
        assertEquals("Video Deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelKeepsTheDownload() {
        DownloadList list = open();
        View rows = list.findViewById(R.id.recycler_view);
        rows.findViewById(R.id.btn_delete).performClick();
        // The negative button touches neither the file nor the row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Sample.settle();
        assertTrue(first.exists());
        assertEquals(Arrays.asList("First", "Second"), Sample.texts(rows, R.id.tv_download_title));
    }

    @Test
    public void clearEmptiesTheList() {
        DownloadList list = open();
        shadowOf(list).clickMenuItem(R.id.clear);
        Sample.settle();
        // Both rows are gone after Clear, and a toast confirms it.
        assertEquals(Collections.emptyList(), Sample.texts(list.findViewById(R.id.recycler_view), R.id.tv_download_title));
        assertEquals("All Downloads Cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noBannerWhenAdsAreRemovedAndUpGoesBack() {
        // The flag is written before the activity is built, so it is what the screen reads when it
        // sets up the banner.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(RuntimeEnvironment.getApplication().getString(R.string.ad_remove_boolean_prefs), true).commit();
        ActivityController<DownloadList> controller = Robolectric.buildActivity(DownloadList.class).setup();
        assertEquals(View.GONE, controller.get().findViewById(R.id.dl_banner).getVisibility());
        shadowOf(controller.get()).clickMenuItem(android.R.id.home);
        // The home (Up) item finishes the activity.
        assertTrue(controller.get().isFinishing());
    }
}
