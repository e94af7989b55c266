/*
 * Shows the stored downloads in a RecyclerView that follows DownloadViewModel. Users can delete
 * one entry after a confirmation dialog or clear them all from the menu. onCreate sets up the list
 * and toolbar, obtains the view model and registers an observer whose callback hands each new list
 * to the adapter together with this activity as its delete listener. A banner ad is requested only
 * while the ad-removal preference set by BillingActivity is false.
 */
package com.lorreto.hdvideos.hdstatus.activities;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.a.k.l;
import b.n.q;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorreto.hdvideos.hdstatus.R;
import com.lorreto.hdvideos.hdstatus.adapter.DownloadAdapter;
import app.listeners.CancelClickListener;
import app.listeners.DeleteClickListener;
import app.download.model.Download;
import app.viewmodel.DownloadViewModel;

import java.util.List;

public class DownloadList extends l implements DownloadAdapter.DeleteRequestListener{

    public Toolbar toolbar;
    /**
     * Static, so it holds whatever instance the latest onCreate stored; the clear menu item calls
     * deleteAll on it.
     */
    public static DownloadViewModel viewModel;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_list);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LinearLayout.VERTICAL, false);

        recyclerView.setLayoutManager(linearLayoutManager);

        // Tells the RecyclerView its own size doesn't depend on the adapter contents, so content
        // changes don't force a relayout of the view itself.
        recyclerView.setHasFixedSize(true);

        toolbar = findViewById(R.id.tb_downloads);
        a(toolbar);
        toolbar.setTitle("Downloads");
        toolbar.setTitleTextColor(getResources().getColor(R.color.rounded_back));
        this.j().c(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.rounded_back), PorterDuff.Mode.SRC_IN);

        final DownloadAdapter adapter = new DownloadAdapter();

        recyclerView.setAdapter(adapter);

        viewModel = a.a.a.a.a_2.a(this).a(DownloadViewModel.class);

        // Each new list fully replaces the adapter's data. Its context and delete listener are set
        // again every time, and notifyDataSetChanged redraws every row rather than only the
        // changed ones.
        viewModel.getVideos().a(this, new q() {
            @Override
            public void a(Object o) {
                // update UI
                List downloads = (List) o;
                adapter.videos = downloads;
                adapter.context = getApplicationContext();
                adapter.deleteRequestListener = DownloadList.this;
                adapter.notifyDataSetChanged();
            }
        });

        AdView bannerView = findViewById(R.id.dl_banner);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The preference defaults to false, so the banner shows until a purchase sets it; when it
        // is set, the banner is hidden and no ad request is made.
        if (preferences.getBoolean(getResources().getString(R.string.ad_remove_boolean_prefs), false)){
            bannerView.setVisibility(View.GONE);
        }

        else{
            AdRequest adRequest = new AdRequest.Builder().a();
            bannerView.a(adRequest);

        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_downloads, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Deletes everything with no confirmation, and the toast appears right after the request
        // is made.
        if (id == R.id.clear){
            viewModel.deleteAll();
            Toast.makeText(DownloadList.this, "All Downloads Cleared", Toast.LENGTH_SHORT).show();
            return true;
        }

        else if (id == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDeleteRequest(final Download download) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(getResources().getString(R.string.delete));

        alert.setPositiveButton("Yes", new DeleteClickListener(this, download));
        alert.setNegativeButton("Cancel", new CancelClickListener(this));

        // Show the alert
        alert.create().show();
    }

    @Override
    public void  onBackPressed(){
        super.onBackPressed();
        finish();
    }

}
