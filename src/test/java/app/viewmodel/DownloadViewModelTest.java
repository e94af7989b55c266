/*
 * Checks under Robolectric that DownloadViewModel's insert, delete and deleteAll each reach an
 * observer of getVideos, and counts how many lists arrive. AsyncTasks run on a paused executor, so
 * their work happens only when settle() is called. The database singleton is cleared before each
 * test.
 */
package app.viewmodel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.download.model.Download;
import b.a.k.l;
import com.lorreto.hdvideos.hdstatus.Database.DownloadDatabase;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class DownloadViewModelTest {
    private final PausedExecutorService background = new PausedExecutorService();
    private List<Download> shown;
    private int deliveries;

    @Before
    public void setUp() {
        // Clearing instance makes getDatabase build a new database for this test instead of
        // reusing another test's.
        DownloadDatabase.instance = null;
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    /** Runs the queued AsyncTasks, then what they posted to the main thread. */
    private void settle() {
        // The background tasks run first, then the main looper, since the main-thread callbacks
        // are queued only once the tasks have run.
        background.runAll();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void eachWriteReachesTheObservedList() {
        l activity = Robolectric.buildActivity(l.class).setup().get();
        DownloadViewModel viewModel = a.a.a.a.a_2.a(activity).a(DownloadViewModel.class);
        viewModel.getVideos().a(activity, value -> {
            shown = (List<Download>) value;
            deliveries++;
        });
        // The first delivery is the empty table, so deliveries is 1.
        settle();
        assertTrue(shown.isEmpty());

        viewModel.insert(new Download("one", "http://host/1.mp4", "/sdcard/1.mp4"));
        viewModel.insert(new Download("two", "http://host/2.mp4", null));
        settle();
        assertEquals(2, shown.size());
        // The Downloads were built without ids, and the database gave each one a positive,
        // distinct id.
        assertTrue(shown.get(0).id > 0 && shown.get(1).id > 0);
        assertNotEquals(shown.get(0).id, shown.get(1).id);
        // There is one delivery per write: 1 at start plus 2 inserts makes 3.
        assertEquals(3, deliveries);

        viewModel.delete(shown.get(0));
        settle();
        assertEquals(1, shown.size());
        assertEquals("two", shown.get(0).title);

        viewModel.deleteAll();
        settle();
        assertTrue(shown.isEmpty());
        // Delete and deleteAll add one delivery each: 3 + 2 = 5.
        assertEquals(5, deliveries);
    }
}
