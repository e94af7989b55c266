/*
 * Returns a fixed 2 to the pagination wrapper, the same as the two columns of the fragment's
 * GridLayoutManager.
 */
package app.fragments;

public class GridSpanSizeLookup implements c.e.c.b_2 {

    public GridSpanSizeLookup(VideoListFragment fragment) {}

    @Override
    public int a() {
        return 2;
    }
}
