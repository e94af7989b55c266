/*
 * Binds a mixed list to a RecyclerView and picks one of two view types from each item's class.
 * Items that are a j get the native_ad layout, with their headline filled in, and are handed to
 * the ad view. Every other item is cast to Clip and shows its title in item_clip. The list is held
 * by reference, not copied, so changes made through the caller's list show once the adapter is
 * notified.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.model.Clip;

import c.d.b.a.a.n.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lorreto.hdvideos.hdstatus.R;

import java.util.List;

/**
 * Shows a list of clips and native ads: a clip as its title, an ad in a native ad view. Tapping
 * any cell goes to itemClickListener with the cell's position.
 */
public class ClipsAdapter extends RecyclerView.f<ClipsAdapter.Holder> {

    static final int CLIP = 0;
    static final int AD = 1;

    private final Context context;
    /**
     * Only j and Clip items may appear here, because anything else fails the Clip cast in
     * onBindViewHolder.
     */
    private final List<Object> items;
    /**
     * If this is left null, taps are dropped. It can be set at any time, since the click handler
     * reads it only when a cell is tapped.
     */
    public OnItemClickListener itemClickListener;

    public ClipsAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof j ? AD : CLIP;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the native_ad layout must be a UnifiedNativeAdView, because onBindViewHolder
        // casts itemView to that type.
        int layout = viewType == AD ? R.layout.native_ad : R.layout.item_clip;
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        Object item = items.get(position);
        if (item instanceof j) {
            UnifiedNativeAdView adView = (UnifiedNativeAdView) holder.itemView;
            TextView headline = adView.findViewById(R.id.ad_headline);
            headline.setText(((j) item).getHeadline());
            adView.setHeadlineView(headline);
            adView.setNativeAd((j) item);
        } else {
            TextView title = holder.itemView.findViewById(R.id.tv_clip_title);
            title.setText(((Clip) item).title);
        }
        // The listener is set for both view types, so taps on ad cells also reach
        // itemClickListener. They carry the position captured when the cell was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
