// Stand-in for AndroidX's GridLayoutManager: rows of a span count, each item taking its lookup's span.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    private final int spanCount;
    private c_2 spanSizeLookup = new c_2() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(Context context, int spanCount) {
        super(1, false);
        this.spanCount = spanCount;
    }

    /** Sets the span size lookup. */
    public void a(c_2 spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    public c_2 getSpanSizeLookup() {
        return spanSizeLookup;
    }

    @Override
    int spanCount() {
        return spanCount;
    }

    @Override
    int spanSize(int position) {
        return spanSizeLookup.getSpanSize(position);
    }

    /** The span size lookup. */
    public abstract static class c_2 {
        public abstract int getSpanSize(int position);
    }
}
