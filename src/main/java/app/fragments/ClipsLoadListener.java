/*
 * Handles the read started by VideoListFragment.onLoadMore. Each child of the snapshot becomes a
 * Clip appended to the fragment's items, then the adapter is refreshed and hasMore is cleared.
 */
package app.fragments;

import app.download.model.Clip;

import c.d.c.h.a_2;
import c.d.c.h.b_2;
import c.d.c.h.q;

public class ClipsLoadListener implements q {

    public final VideoListFragment fragment;

    public ClipsLoadListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(a_2 snapshot) {
        for (a_2 child : snapshot.a()) {
            try {

                // All eight fields are read as strings. Any exception while reading one child is
                // logged and that child is skipped, so the other children still load.
                Clip clip = new Clip(
                        child.a("id").b().toString(),
                        child.a("title").b().toString(),
                        child.a("downLink").b().toString(),
                        child.a("streamLink").b().toString(),
                        child.a("thumbnail").b().toString(),
                        child.a("views").b().toString(),
                        child.a("downloads").b().toString(),
                        child.a("likes").b().toString()
                );


                fragment.items.add(clip);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fragment.clipsRequest.a(this);
        fragment.adapter.a_5.a();
        // onLoadMore asks for all remaining clips in one read, so nothing is left after this
        // batch.
        fragment.hasMore = false;
    }

    @Override
    public void a(b_2 error) {

    }
}
