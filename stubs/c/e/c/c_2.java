// Stand-in for Paginate's RecyclerPaginate: wraps a list's adapter with a loading row and asks for
// more whenever the list's end shows (here always, since the list shows every item) and nothing loads.
package c.e.c;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class c_2 extends c.e.a_2 {

    public final RecyclerView a;
    /** The wrapper span lookup, set when the list is a grid. */
    public e_2 e;
    /** Checks the end after each layout of the list. */
    public final RecyclerView.OnScrollListener f = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!callbacks.isLoading() && !callbacks.isEmpty()) {
                callbacks.onLoadMore();
            }
        }
    };
    /** Refreshes the wrapper (so the list is laid out again) when the user's adapter changes. */
    public final RecyclerView.AdapterDataObserver g = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            wrapper.notifyDataSetChanged();
        }
    };

    private final c.e.a_2.a_3 callbacks;
    private d_2 wrapper;

    /** The threshold is not kept: the whole list is always on screen. */
    public c_2(RecyclerView recyclerView, c.e.a_2.a_3 callbacks, int loadingTriggerThreshold,
               boolean addLoadingListItem, a_2 loadingListItemCreator, b_2 loadingListItemSpanLookup) {
        a = recyclerView;
        this.callbacks = callbacks;
        recyclerView.addOnScrollListener(f);
        if (addLoadingListItem) {
            RecyclerView.f<?> adapter = recyclerView.getAdapter();
            adapter.registerAdapterDataObserver(g);
            wrapper = new d_2(adapter, loadingListItemCreator, callbacks);
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
                e = new e_2(grid.getSpanSizeLookup(), wrapper, loadingListItemSpanLookup);
                grid.a(e);
            }
            // Laying out the wrapper checks the end.
            recyclerView.setAdapter(wrapper);
        } else {
            f.onScrolled(recyclerView, 0, 0);
        }
    }
}
