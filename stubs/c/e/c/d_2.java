// Stand-in for Paginate's WrapperAdapter: the user's adapter plus a loading row after its items
// while not every item is loaded.
package c.e.c;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 extends RecyclerView.f<RecyclerView.ViewHolder> {

    static final int LOADING_VIEW_TYPE = Integer.MAX_VALUE - 50;

    /** The wrapped adapter. */
    public final RecyclerView.f c;
    private final a_2 loadingListItemCreator;
    private final c.e.a_2.a_3 callbacks;

    public d_2(RecyclerView.f adapter, a_2 loadingListItemCreator, c.e.a_2.a_3 callbacks) {
        c = adapter;
        this.loadingListItemCreator = loadingListItemCreator;
        this.callbacks = callbacks;
    }

    boolean isLoadingRow(int position) {
        return !callbacks.isEmpty() && position == c.getItemCount();
    }

    @Override
    public int getItemCount() {
        return c.getItemCount() + (callbacks.isEmpty() ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadingRow(position) ? LOADING_VIEW_TYPE : c.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == LOADING_VIEW_TYPE
                ? loadingListItemCreator.onCreateViewHolder(parent, viewType)
                : c.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row is left unbound here, whereas Paginate's wrapper hands it to the
        // creator's onBindViewHolder.
        if (!isLoadingRow(position)) {
            c.onBindViewHolder(holder, position);
        }
    }
}
