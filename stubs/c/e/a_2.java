// Stand-in for Paginate's Paginate: paging bound to a list.
package c.e;

public abstract class a_2 {

    /** The paging callbacks. */
    public interface a_3 {
        void onLoadMore();

        boolean isLoading();

        /** Whether every item is loaded. */
        boolean isEmpty();
    }
}
