// Stand-in for Paginate's LoadingListItemSpanLookup: the loading row's span in a grid.
package c.e.c;

public interface b_2 {
    int a();
}
