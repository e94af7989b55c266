/*
 * Seeds data for the Robolectric tests and waits for the app's work. reset routes AsyncTasks to
 * the one-thread BACKGROUND executor and writes null at the root of h.c().b(), and clip then
 * writes records under that root. settle alternates between draining BACKGROUND and idling the
 * main looper, and read and texts rely on the settled state. reset must run before any activity
 * starts, or its tasks land on an executor that settle never waits for.
 */
package com.lorreto.hdvideos.hdstatus;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c.d.c.h.a_2;
import c.d.c.h.b_2;
import c.d.c.h.e_2;
import c.d.c.h.h;
import c.d.c.h.l;
import c.d.c.h.n;
import c.d.c.h.q;
import c.d.c.h.u.q0;

import com.lorreto.hdvideos.hdstatus.Database.DownloadDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Writes sample data through the database stand-in, and waits for the app's background work. */
public final class Sample {
    /**
     * One thread runs tasks in order, so an empty task submitted last finishes only after all
     * earlier ones, which settle relies on.
     */
    static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    /** Empties both databases and runs the app's AsyncTasks on one thread that settle() waits for. */
    public static e_2 reset() {
        ShadowPausedAsyncTask.overrideExecutor(BACKGROUND);
        DownloadDatabase.instance = null;
        e_2 root = h.c().b();
        root.a((Object) null);
        return root;
    }

    /**
     * The three links are the key with .mp4, .m3u8 or .jpg added to one fixed prefix, so key f1
     * gives f1.mp4; the counts are stored as the strings given.
     */
    public static void clip(String category, String key, String title, String views, String downloads, String likes) {
        e_2 clip = h.c().b().b(category).b(key);
        clip.b("id").a(key);
        clip.b("title").a(title);
        clip.b("downLink").a("https://cdn.example/" + key + ".mp4");
        clip.b("streamLink").a("https://cdn.example/" + key + ".m3u8");
        clip.b("thumbnail").a("https://cdn.example/" + key + ".jpg");
        clip.b("views").a(views);
        clip.b("downloads").a(downloads);
        clip.b("likes").a(likes);
    }

    /** Runs background tasks and main-thread messages until both are done. */
    public static void settle() {
        try {
            // A finished background task may post to the main thread, and that message may start
            // another task, so six rounds of drain then idle follow such chains; longer chains are
            // cut off.
            for (int round = 0; round < 6; round++) {
                BACKGROUND.submit(() -> { }).get();
                Thread.sleep(5);
                shadowOf(getMainLooper()).idle();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The value at a path, as a listener reads it. */
    public static Object read(String path) {
        // The anonymous listener can write only to an effectively final local, hence the one-slot
        // array; it stays null if no snapshot arrives or an error comes instead.
        final Object[] value = new Object[1];
        n ref = h.c().b().b(path);
        ref.a(new q0(ref.a, new l(ref, new q() {
            @Override
            public void a(a_2 snapshot) {
                value[0] = snapshot.b();
            }

            @Override
            public void a(b_2 error) {
            }
        }), ref.a()));
        settle();
        return value[0];
    }

    /** The texts of the views with the given id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) root).getChildCount(); index++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(index), id));
            }
        }
        return texts;
    }
}
