/*
 * RecyclerView adapter for Download rows, each showing its title and a delete button. Callers
 * assign the public videos list and the listener directly. The adapter keeps no copy of the list.
 */
package com.lorreto.hdvideos.hdstatus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.model.Download;

import com.lorreto.hdvideos.hdstatus.R;

import java.util.List;

/**
 * One row per download: its title and a delete button that goes to deleteRequestListener. Empty
 * until videos is set.
 */
public class DownloadAdapter extends RecyclerView.f<DownloadAdapter.Holder> {

    public List<Download> videos;
    public Context context;
    public DeleteRequestListener deleteRequestListener;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView can be bound before any data
        // arrives.
        return videos == null ? 0 : videos.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The Download is captured here, so the button reports the row it was bound with.
        final Download download = videos.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_download_title)).setText(download.title);
        holder.itemView.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deleteRequestListener must be set before any tap, because it is called without a
                // null check.
                deleteRequestListener.onDeleteRequest(download);
            }
        });
    }

    public interface DeleteRequestListener {
        void onDeleteRequest(Download download);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
