/*
 * Hosts one page per category name passed in the "fragments" extra, adds a RadioGroup tab for
 * each, and keeps only the checked tab's page visible. It also receives local "download_event"
 * broadcasts. Each one becomes a DownloadManager request saved in the public Downloads folder and
 * is recorded through DownloadViewModel. The offline dialog is shown at start when there is no
 * connection. Back opens an exit dialog that loads a native ad unless the ad-removal preference is
 * set.
 */
package com.lorreto.hdvideos.hdstatus.activities;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import b.a.k.l;

import c.d.b.a.a.n.j;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lorreto.hdvideos.hdstatus.R;

import app.download.model.Download;
import app.fragments.VideoListFragment;
import app.listeners.DialogRetryClickListener;
import app.listeners.DismissClickListener;
import app.listeners.ExitClickListener;
import app.listeners.NativeAdBinder;
import app.viewmodel.DownloadViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One clip list per category name in "fragments", switched with the tabs; saves the downloads that
 * the player asks for.
 */
public class MainActivity extends l {

    /**
     * Replaced on every Back press while ads are on. It hands the loaded ad to a NativeAdBinder
     * for the exit dialog's ad view.
     */
    public c.d.b.a.a.c_2 adLoader;
    public Dialog offlineDialog;
    public DownloadViewModel viewModel;
    /**
     * Page views in the order of the names. The page at index i belongs to the tab whose id is i +
     * 1.
     */
    public List<View> pages = new ArrayList<>();

    /**
     * Registered in onCreate and unregistered in onDestroy, so broadcasts are handled only while
     * this activity exists.
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String title = intent.getStringExtra("title");
            String downLink = intent.getStringExtra("downLink");
            // The file name is the title plus ".mp4" inside the public Downloads directory; for
            // example, a title "Cat" gives Downloads/Cat.mp4.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), title + ".mp4");

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downLink));
            request.setTitle(title);
            request.setDestinationUri(Uri.fromFile(file));
            ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);

            // The row stores the same absolute path that the request writes to, so the row and the
            // file point at one place.
            viewModel.insert(new Download(title, downLink, file.getAbsolutePath()));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.tb_main);
        a(toolbar);
        toolbar.setTitle(R.string.app_name);
        toolbar.setTitleTextColor(getResources().getColor(R.color.rounded_back));

        // The dialog is not cancelable, so it stays until the retry listener acts. It is shown
        // only when the check finds no connection at creation.
        offlineDialog = new Dialog(this);
        offlineDialog.setCancelable(false);
        offlineDialog.setContentView(R.layout.dialog_offline);
        offlineDialog.findViewById(R.id.btn_retry).setOnClickListener(new DialogRetryClickListener(this));
        if (!checkNetwork(this)) {
            offlineDialog.show();
        }

        // The view model is set before the receiver is registered, because onReceive uses it
        // straight away.
        viewModel = a.a.a.a.a_2.a(this).a(DownloadViewModel.class);
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, new IntentFilter("download_event"));

        RadioGroup tabs = findViewById(R.id.rg_tabs);
        ViewGroup container = findViewById(R.id.fragment_container);
        // The extra must be present. Names are used in their given order, and an empty list leaves
        // no pages and no tabs.
        for (String name : getIntent().getStringArrayListExtra("fragments")) {
            pages.add(addFragment(new VideoListFragment(name), container));
            RadioButton tab = new RadioButton(this);
            // Ids start at 1 because the size is read after the add. The third name gets id 3,
            // which maps to page index 2.
            tab.setId(pages.size());
            tab.setText(name);
            tabs.addView(tab);
        }
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int index = 0; index < pages.size(); index++) {
                    // Shows only the page at checkedId - 1 and hides the rest with GONE, so they
                    // take no space.
                    pages.get(index).setVisibility(index == checkedId - 1 ? View.VISIBLE : View.GONE);
                }
            }
        });
        // Checking id 1 fires the listener above, so only the first page is visible at start.
        tabs.check(1);
    }

    /**
     * True only when an active network exists and reports itself connected. No active network
     * gives false.
     */
    public static boolean checkNetwork(MainActivity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.downloads) {
            startActivity(new Intent(this, DownloadList.class));
            return true;
        } else if (id == R.id.remove_ads) {
            startActivity(new Intent(this, BillingActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks before leaving, with a native ad in the dialog unless ads are removed.
     */
    @Override
    public void onBackPressed() {
        Dialog exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);
        UnifiedNativeAdView adView = exitDialog.findViewById(R.id.exit_ad);
        // The flag is read on every Back press and defaults to false, so ads stay on until the
        // preference is written as true.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.ad_remove_boolean_prefs), false)) {
            adView.setVisibility(View.GONE);
        } else {
            adLoader = new c.d.b.a.a.c_2(this, getString(R.string.native_ad_id), new NativeAdBinder(this, adView));
            // One ad is requested, and the binder fills adView when it arrives, while the dialog
            // is already showing.
            adLoader.loadAds(new AdRequest.Builder().a(), 1);
        }
        exitDialog.findViewById(R.id.btn_exit).setOnClickListener(new ExitClickListener(this, exitDialog));
        exitDialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(this, exitDialog));
        exitDialog.show();
    }

    /**
     * The ad view must already have its headline, body and call-to-action views set, since each is
     * fetched and cast before the ad is attached last.
     */
    public void populateAdView(j nativeAd, UnifiedNativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }
}
