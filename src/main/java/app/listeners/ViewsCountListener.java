/*
 * On a snapshot of one clip, copies its views and downloads counts into VideoPlayingActivity and
 * writes views plus one back under parent, then id, then views, as a string. For example, "41" is
 * written back as "42".
 */
package app.listeners;

import c.d.c.h.a_2;
import c.d.c.h.b_2;
import c.d.c.h.n;
import c.d.c.h.q;

import com.lorreto.hdvideos.hdstatus.activities.VideoPlayingActivity;

public class ViewsCountListener implements q {

    public final VideoPlayingActivity activity;
    public final n request;

    public ViewsCountListener(VideoPlayingActivity activity, n request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void a(a_2 snapshot) {
        try {

            activity.views = snapshot.a("views").b().toString();
            activity.downloads = snapshot.a("downloads").b().toString();

            activity.database
                    .b(activity.parent)
                    .b(activity.id)
                    .b("views")
                    .a(String.valueOf(Integer.parseInt(activity.views) + 1));

            // Missing or non-numeric views throws before the write and before this call, and the
            // exception is only logged.
            request.a(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void a(b_2 error) {

    }
}
