// Stand-in for AndroidX's LinearLayoutManager: one item per row of a RecyclerView.
package androidx.recyclerview.widget;

public class LinearLayoutManager {

    /** Rows always run top to bottom here; orientation and reverse order are not kept. */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }

    int spanCount() {
        return 1;
    }

    int spanSize(int position) {
        return 1;
    }
}
