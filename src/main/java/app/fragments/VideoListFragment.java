/*
 * Shows one parent's clips in a two-column grid and opens the player for a tapped clip. When the
 * view is created, two reads start: one for the first 6 clips, and one for the whole parent, whose
 * AdapterReadyListener sets pageOffset and wraps the list for pagination. onLoadMore then reads
 * the remaining clips through ClipsLoadListener. Unless ads are turned off in preferences, it also
 * loads native ads, which AdLoadListener queues and appendPendingAds splices into items. Because
 * items mixes Clip and ad objects, readers check the type.
 */
package app.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClipsAdapter;
import app.download.model.Clip;

import c.d.b.a.a.n.j;
import c.d.c.h.a_2;
import c.d.c.h.b_2;
import c.d.c.h.h;
import c.d.c.h.l;
import c.d.c.h.n;
import c.d.c.h.q;
import c.d.c.h.u.q0;

import com.google.android.gms.ads.AdRequest;
import com.lorreto.hdvideos.hdstatus.R;
import com.lorreto.hdvideos.hdstatus.activities.VideoPlayingActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends b.k.a.e_2 implements ClipsAdapter.OnItemClickListener, c.e.a_2.a_3 {

    public String parentId;
    /**
     * The number of clips still to load, held as a decimal string. AdapterReadyListener sets it
     * and onLoadMore resets it to "0". It is null until that listener runs, and parsing null
     * throws NumberFormatException in isEmpty and onLoadMore.
     */
    public String pageOffset;

    public GridLayoutManager gridLayoutManager;

    public c.d.b.a.a.c_2 adLoader;
    public c.e.a_2 pagerAdapter;
    public ClipsAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Native ads received from the loader, waiting for appendPendingAds to insert them into items.
     */
    public List<j> pendingAds = new ArrayList<>();
    /**
     * Shared with ClipsAdapter, so positions passed to onItemClick index this mixed list of clips
     * and ads.
     */
    public List<Object> items = new ArrayList<>();

    public SharedPreferences preferences;
    public n clipsRequest;
    public c.d.c.h.e_2 clipsApi;

    /**
     * onLoadMore sets this to true and AdapterReadyListener sets it to false; isLoading returns
     * it.
     */
    public boolean loading = false;
    public boolean hasMore = true;
    /**
     * Starts at 6 and moves 7 past each inserted ad, because the ad takes a slot itself: six
     * clips, then one ad.
     */
    public int nextAdPosition = 6;

    public VideoListFragment(String parentId) {
        this.parentId = parentId;
    }

    /**
     * A pageOffset of "0" or a negative count both count as empty.
     */
    public boolean isEmpty() {
        return Integer.parseInt(pageOffset) <= 0;
    }


    /**
     * If nextAdPosition is past the end of items, add throws IndexOutOfBoundsException. The
     * exception is logged and the index does not advance, so each later ad fails at the same
     * index. For example, with 10 items, 6 succeeds and then 13 fails for every remaining ad.
     */
    public static void appendPendingAds(VideoListFragment fragment) {
        if (fragment.pendingAds.size() > 0) {
            for (j nativeAd : fragment.pendingAds) {
                try {
                    fragment.items.add(fragment.nextAdPosition, nativeAd);
                    fragment.nextAdPosition += 7;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            fragment.adapter.a_5.a();
        }
    }

    @Override
    public void onItemClick(View view, int position) {

        Intent intent = new Intent(e(), VideoPlayingActivity.class);

        // items can hold ads, so only a Clip position builds the extras; tapping an ad does
        // nothing here.
        if (items.get(position) instanceof Clip) {

            Clip clip = (Clip) items.get(position);

            intent.putExtra("downLink", clip.downLink);
            intent.putExtra("streamLink", clip.streamLink);
            intent.putExtra("id", clip.id);
            intent.putExtra("views", clip.views);
            intent.putExtra("downloads", clip.downloads);
            intent.putExtra("likes", clip.likes);
            intent.putExtra("parent", parentId);
            intent.putExtra("title", clip.title);

            // If u is null, the intent is never handed to h() and IllegalStateException is thrown
            // instead.
            if (u == null) {
                throw new IllegalStateException("Fragment " + this + " not attached to Activity");
            }
            h().a(this, intent, -1, null);

        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Marks the fragment as having an options menu and refreshes it when visible
        if (!G) {
            G = true;
            if (s() && !t()) {
                h().h();
            }
        }
        return inflater.inflate(R.layout.fragment_layout, container, false);

    }

    @Override
    public void a(View view, Bundle savedInstanceState) {

        // Two columns, the same as the 2 that GridSpanSizeLookup returns.
        gridLayoutManager = new GridLayoutManager(e(), 2);
        adapter = new ClipsAdapter(h(), items);

        recyclerView = view.findViewById(R.id.rv_clips);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Both the layout manager and the adapter must be set before AdapterReadyListener runs, or
        // it throws.
        recyclerView.setAdapter(adapter);

        adapter.itemClickListener = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(e());

        clipsApi = h.c().b();

        try {

            final n query = clipsApi.b(parentId).b().b(6);

            q clipsCallback = new q() {
                @Override
                public void a(a_2 snapshot) {
                    for (a_2 child : snapshot.a()) {
                        try {

                            Clip clip = new Clip(
                                    child.a("id").b().toString(),
                                    child.a("title").b().toString(),
                                    child.a("downLink").b().toString(),
                                    child.a("streamLink").b().toString(),
                                    child.a("thumbnail").b().toString(),
                                    child.a("views").b().toString(),
                                    child.a("downloads").b().toString(),
                                    child.a("likes").b().toString()
                            );

                            items.add(clip);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    adapter.a_5.a();
                    query.a(this);
                    hasMore = false;
                }

                @Override
                public void a(b_2 error) {

                }
            };

            query.a(new q0(query.a, clipsCallback, query.a()));

            try {

                n positionRequest = clipsApi.b(parentId);
                // This second read is on the parent itself, without the first query's b().b(6), so
                // its snapshot count covers every clip.
                positionRequest.a(new q0(positionRequest.a, new l(positionRequest, new AdapterReadyListener(this, positionRequest)), positionRequest.a()));

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the rest of the parent: the pageOffset clips after the first 6.
     */
    @Override
    public void onLoadMore() {
        loading = true;
        // With pageOffset "14", the read asks for the last 14 clips, which for a parent of 20 are
        // the ones after the first 6.
        clipsRequest = clipsApi.b(parentId).b().limitToLast(Integer.parseInt(pageOffset));
        // After this reset, isEmpty returns true.
        pageOffset = "0";
        clipsRequest.a(new q0(clipsRequest.a, new ClipsLoadListener(this), clipsRequest.a()));

        // Ads arrive after the rest of the clips, so they land at 6, 13, 20 ... of the whole list.
        if (!preferences.getBoolean(e().getString(R.string.ad_remove_boolean_prefs), false)) {
            adLoader = new c.d.b.a.a.c_2(e(), e().getString(R.string.native_ad_id), new AdLoadListener(this));
            adLoader.loadAds(new AdRequest.Builder().a(), 5);
        }
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

}
