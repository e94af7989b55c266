/*
 * Handles the whole-parent read that VideoListFragment starts next to its first six clips. It
 * stores the remaining clip count in pageOffset, undoes any pagination wrapper already on the
 * RecyclerView, and builds a new wrapper with the fragment as its callbacks.
 */
package app.fragments;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.d.c.h.n;
import c.d.c.h.q;

public class AdapterReadyListener implements q {

    public final VideoListFragment fragment;
    public final n request;

    public AdapterReadyListener(VideoListFragment fragment, n request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void a(c.d.c.h.a_2 snapshot) {

        // The 6 clips from the first query are subtracted. A count of 20 gives "14", and a count
        // of 6 or less gives 0 or below, which isEmpty treats as empty.
        fragment.pageOffset = String.valueOf(snapshot.a.c_4.f() - 6);

        c.e.a_2 adapter = fragment.pagerAdapter;
        if (adapter != null) {
            // Detach the previous pagination from the list before binding a new one
            c.e.c.c_2 wrapperAdapter = (c.e.c.c_2) adapter;

            wrapperAdapter.a.b(wrapperAdapter.f);

            // If the RecyclerView still holds the wrapping adapter, the wrapper's g is detached
            // from the inner adapter c, and c is put back as the RecyclerView's adapter.
            if (wrapperAdapter.a.getAdapter() instanceof c.e.c.d_2) {
                RecyclerView.f wrappedAdapter = ((c.e.c.d_2) wrapperAdapter.a.getAdapter()).c;
                wrappedAdapter.b(wrapperAdapter.g);
                wrapperAdapter.a.setAdapter(wrappedAdapter);
            }
            // For a grid, the span lookup saved in the wrapper's e is restored on the
            // GridLayoutManager.
            if (wrapperAdapter.a.getLayoutManager() instanceof GridLayoutManager) {
                c.e.c.e_2 spanInfo = wrapperAdapter.e;
                if (null != spanInfo) {
                    GridLayoutManager.c_2 spanSizeLookup = spanInfo.c;
                    ((GridLayoutManager) wrapperAdapter.a.getLayoutManager()).a(spanSizeLookup);
                }
            }

        }

        fragment.loading = false;
        RecyclerView recyclerView = fragment.recyclerView;
        GridSpanSizeLookup spanSizeLookup = new GridSpanSizeLookup(fragment);
        // The wrapper needs both an adapter and a layout manager. VideoListFragment sets both
        // before it starts the read that triggers this listener.
        if (recyclerView.getAdapter() == null) {
            throw new IllegalStateException("Adapter needs to be set!");
        } else if (recyclerView.getLayoutManager() == null) {
            throw new IllegalStateException("LayoutManager needs to be set on the RecyclerView");
        } else {
            c.e.c.a_2 loadingRow = c.e.c.a_2.a;
            fragment.pagerAdapter = new c.e.c.c_2(recyclerView, fragment, 0, true, loadingRow, spanSizeLookup);
            request.a(this);
        }

    }

    @Override
    public void a(c.d.c.h.b_2 error) {

    }
}
