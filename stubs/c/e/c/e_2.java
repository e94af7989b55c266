// Stand-in for Paginate's WrapperSpanSizeLookup: the loading row's span, else the original lookup's.
package c.e.c;

import androidx.recyclerview.widget.GridLayoutManager;

public class e_2 extends GridLayoutManager.c_2 {

    /** The original lookup. */
    public final GridLayoutManager.c_2 c;
    private final d_2 wrapper;
    private final b_2 loadingListItemSpanLookup;

    public e_2(GridLayoutManager.c_2 lookup, d_2 wrapper, b_2 loadingListItemSpanLookup) {
        c = lookup;
        this.wrapper = wrapper;
        this.loadingListItemSpanLookup = loadingListItemSpanLookup;
    }

    @Override
    public int getSpanSize(int position) {
        return wrapper.isLoadingRow(position) ? loadingListItemSpanLookup.a() : c.getSpanSize(position);
    }
}
