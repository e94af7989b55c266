/*
 * Receives each loaded native ad for a VideoListFragment, queues it in pendingAds, and places the
 * queued ads into the list once the ad loader's a() check returns false.
 */
package app.fragments;

import c.d.b.a.a.n.j;

public class AdLoadListener implements j.b_2 {

    public final VideoListFragment fragment;

    public AdLoadListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j nativeAd) {
        fragment.pendingAds.add(nativeAd);
        if (!fragment.adLoader.a()) {
            VideoListFragment.appendPendingAds(fragment);
        }
    }
}
