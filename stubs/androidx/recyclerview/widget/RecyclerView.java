// Stand-in for AndroidX's RecyclerView: a vertical list that shows every item of its adapter, in rows
// of the layout manager's span count, rebuilt whenever the adapter notifies.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {

    private f<?> adapter;
    private LinearLayoutManager layoutManager;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Every item is laid out at once, so the size never depends on it. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(f<?> adapter) {
        if (this.adapter != null) {
            this.adapter.b(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        rebuild();
    }

    public f<?> getAdapter() {
        return adapter;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Removes a scroll listener. */
    public void b(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    /**
     * Makes and binds a view for every item, filling rows of span count cells; then tells the
     * scroll listeners, as a laid-out list does, with no movement.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebuild() {
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        f raw = adapter;
        int spans = layoutManager.spanCount();
        LinearLayout row = null;
        int used = 0;
        for (int position = 0; position < raw.getItemCount(); position++) {
            // Sizes are clamped to between 1 and the span count, so a size of 5 with 3 spans takes
            // 3; AndroidX's GridLayoutManager throws for such a size.
            int size = Math.max(1, Math.min(layoutManager.spanSize(position), spans));
            if (row == null || used + size > spans) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spans);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            ViewHolder holder = raw.onCreateViewHolder(row, raw.getItemViewType(position));
            raw.onBindViewHolder(holder, position);
            LayoutParams params = holder.itemView.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) holder.itemView.getLayoutParams()
                    : new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            // The width is always replaced by a weight share of the row, so a wrap_content item
            // fills its spans, unlike AndroidX, whose linear layout keeps the item's own width.
            params.width = 0;
            params.weight = size;
            row.addView(holder.itemView, params);
            used += size;
        }
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, 0, 0);
        }
    }

    /** The adapter: makes and binds a view holder per item. */
    public abstract static class f<VH extends ViewHolder> {
        public final AdapterDataObservable a_5 = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            a_5.registerObserver(observer);
        }

        /** Unregisters a data observer. */
        public void b(AdapterDataObserver observer) {
            a_5.unregisterObserver(observer);
        }

        public final void notifyDataSetChanged() {
            a_5.a();
        }
    }

    public static class AdapterDataObservable extends Observable<AdapterDataObserver> {
        /** Tells every observer that the data changed. */
        public void a() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            // A null itemView is accepted here; AndroidX's ViewHolder throws
            // IllegalArgumentException for it.
            this.itemView = itemView;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
