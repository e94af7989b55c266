/*
 * Plays one video streamed from the link passed in the launching Intent, and lets the user
 * download, like or report it. onCreate reads the Intent extras into fields, starts the player,
 * and passes a q0 wrapping viewsCountListener to itemRef.a for the item at
 * database.b(parent).b(id). It then wires the download, like and report click handlers. The
 * download click either starts DownloadTask or asks for permissions, and
 * onRequestPermissionsResult starts DownloadTask once both are granted. DownloadTask and
 * ReportTask write through database in AsyncTask background work, and DownloadTask also sends a
 * local "download_event" broadcast.
 */
package com.lorreto.hdvideos.hdstatus.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import b.a.k.l;

import c.d.b.a.a.m.d_2;
import c.d.b.a.g.a.xx1;
import c.d.b.a.g.a.yx1;
import c.d.c.h.e_2;
import c.d.c.h.h;
import c.d.c.h.n;
import c.d.c.h.u.q0;
import c.d.c.h.u.w0.k;

import app.listeners.ViewsCountListener;
import app.download.model.DownloadInfo;

import com.lorreto.hdvideos.hdstatus.R;

import e.a.a.a.c0;

import tcking.github.com.giraffeplayer2.VideoView;

public class VideoPlayingActivity extends l {

    /**
     * Used as the request code for both permission requests in this class.
     */
    public int permissionRequestCode = 2;
    /**
     * Filled from Intent extras in onCreate, and any of them is null if its extra is missing.
     * downloads and likes go through Integer.parseInt, so they must hold decimal integers; parent
     * and id pick the item under database.
     */
    public String title,streamLink,downloadLink,downloads,views,id,parent,likes;
    /**
     * Starts false on every creation and is never saved, so the heart icon and this flag reset
     * when the activity is created again.
     */
    public boolean liked = false;

    public ImageView downloadButton,likeButton;
    public TextView reportButton,downloadsText,viewsText;

    public e_2 database;
    public d_2 interstitialAd;
    public SharedPreferences prefs;
    /**
     * Read once in onCreate, so a later change to the preference does not reach this instance.
     * While it is false, interstitialAd is created at the end of onCreate and used by the download
     * click handler.
     */
    public Boolean adRemoved;

    public VideoView videoView; /*VideoView object from giraffePlayer library*/
    public ViewsCountListener viewsCountListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_playing);

        /*Get default shared prefs and retrieve ad removed boolean*/
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to false when the key is absent, so the ad path runs unless the preference was
        // stored as true.
        adRemoved = prefs.getBoolean(getResources().getString(R.string.ad_remove_boolean_prefs),false);

        d.a.a.e_2.a(VideoPlayingActivity.this, "Streaming speed depends on your internet connection",Toast.LENGTH_SHORT).show();

        database = h.c().b();

        downloadButton = findViewById(R.id.iv_download);
        likeButton = findViewById(R.id.iv_like);
        reportButton = findViewById(R.id.tv_report);

        title = getIntent().getStringExtra("title");
        streamLink = getIntent().getStringExtra("streamLink");
        downloadLink = getIntent().getStringExtra("downLink");
        downloads = getIntent().getStringExtra("downloads");
        id = getIntent().getStringExtra("id");
        views = getIntent().getStringExtra("views");
        parent = getIntent().getStringExtra("parent");
        likes = getIntent().getStringExtra("likes");

        downloadsText = findViewById(R.id.tv_downloads);
        viewsText = findViewById(R.id.tv_views);

        viewsText.setText(views);
        downloadsText.setText(downloads);

        /*GET THE VIEW AND SET URL*/
        videoView = findViewById(R.id.video_view);
        /*configure the player for this stream*/
        c0 videoInfo = new c0(streamLink);
        // These settings are made on videoInfo before videoView.a receives it, and start() follows
        // at once, so playback begins while the screen is still being set up.
        videoInfo.i = 1;
        videoInfo.m = getResources().getColor(R.color.mintColorPrimary);
        videoInfo.l = 3000;
        videoInfo.d = false;
        videoInfo.g = true;
        videoView.a(videoInfo).getPlayer().start();

        // The like handler and DownloadTask rebuild this same path, database.b(parent).b(id), for
        // their own writes.
        final n itemRef = database.b(parent).b(id);

        /*listen for changes on this item*/
        viewsCountListener = new ViewsCountListener(this,itemRef);
        // viewsCountListener is kept in a field so that onDestroy can pass the same object to
        // viewsCountListener.request.a.
        itemRef.a(new q0(itemRef.a, viewsCountListener, itemRef.a()));

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the storage permission is checked here, but storage and wake lock are both
                // requested; the download then waits for onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(VideoPlayingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(VideoPlayingActivity.this, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.WAKE_LOCK}, permissionRequestCode);
                }
                else {
                    new DownloadTask().execute();
                }

                // Runs whether or not the download started. interstitialAd is assigned only when
                // adRemoved is false, and this guard checks exactly that before touching it.
                if (!adRemoved){
                    if (interstitialAd.a.b()){
                        interstitialAd.a.c();
                    }
                }
            }
        });

        /*Listener to like the video*/
        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Liking writes Integer.parseInt(likes)+1 as a string, so likes "10" stores "11".
                // The likes field itself is never changed, so unliking and liking again stores
                // "11" once more. Unliking only swaps the icon back. This parse is not wrapped in
                // try/catch, unlike the one in DownloadTask.
                if (!liked){
                    /*like it if not already liked*/
                    Animation anim = AnimationUtils.loadAnimation(VideoPlayingActivity.this,R.anim.pulse);
                    likeButton.startAnimation(anim);
                    likeButton.setImageResource(R.drawable.ic_heart_red);
                    /*update likes on database*/
                    database.b(parent).b(id).b("likes").a(String.valueOf(Integer.parseInt(likes)+1));
                    liked = true;
                }
                else {
                    likeButton.setImageResource(R.drawable.ic_heart_white);
                    liked = false;
                }
            }
        });

        /*Listener to report content*/
        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayingActivity.launchReportDialog(VideoPlayingActivity.this);
            }
        });

        /*If the user didnt remove ads, load and display the interstitial ad using this ad object*/
        if (!adRemoved){
            interstitialAd = new d_2(this);
            interstitialAd.a.a(getResources().getString(R.string.interstitial_id));
            interstitialAd.a.a(new yx1(new xx1()));
        }
    }

    /*Static method to launch report dialog*/
    public static void launchReportDialog(VideoPlayingActivity activity){
        // Forwards to the instance method on the given activity; activity must not be null.
        activity.showReportDialog();
    }

    /*Method to show a simple report dialog*/
    public final void showReportDialog(){
        // With setCancelable(false), the back key and outside taps leave the dialog open. Only the
        // cancel button or a submit that passes the check below calls dismiss.
        final Dialog dialog = new Dialog(VideoPlayingActivity.this);
        dialog.setTitle("Report");
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_report);

        final RadioGroup reasonGroup = dialog.findViewById(R.id.rg_report_reason);
        // Child 0 must be a RadioButton. Checking it means getCheckedRadioButtonId in submit
        // always has a selection, because the user can move the selection but cannot clear it.
        RadioButton firstReason = (RadioButton) reasonGroup.getChildAt(0);
        firstReason.setChecked(true);
        final EditText name,email,details;

        name = dialog.findViewById(R.id.et_report_name);
        email = dialog.findViewById(R.id.et_report_email);
        details = dialog.findViewById(R.id.et_report_details);

        Button submit = dialog.findViewById(R.id.bt_submit),
                cancel = dialog.findViewById(R.id.bt_cancel);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = reasonGroup.getCheckedRadioButtonId();
                View reason = reasonGroup.findViewById(selectedId);
                // findViewById, indexOfChild and getChildAt all land on the same checked view,
                // which is cast to RadioButton. This only works if the checked button is a direct
                // child of reasonGroup.
                RadioButton realReason = (RadioButton) reasonGroup.getChildAt(reasonGroup.indexOfChild(reason));
                // Name and email are required; details may be empty. On failure the method returns
                // before dismiss, so the dialog stays open with what was typed.
                if (TextUtils.isEmpty(name.getText()) || TextUtils.isEmpty(email.getText())){
                    d.a.a.e_2.a(VideoPlayingActivity.this,"Some required fields are empty.").show();
                    return;
                }
                // Arguments are, in order, reason text, video id, name, email and details;
                // ReportTask reads them back from params[0].
                DownloadInfo info = new DownloadInfo(realReason.getText().toString(),id,name.getText().toString(),email.getText().toString(),details.getText().toString());
                /*ReportTask uploads the report information to the database under Reports section*/
                new ReportTask().execute(info);
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /*AsyncTask to update download counts on the content and broadcast a download event*/
    /*for the download operation*/
    public class DownloadTask extends AsyncTask<Void,Void,Void>{

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            d.a.a.e_2.a(VideoPlayingActivity.this.getApplicationContext(),"Downloading",Toast.LENGTH_SHORT,true).show();
        }

        /**
         * The counter write and the broadcast both run in the background. onPostExecute above then
         * runs on the main thread to show the "Downloading" message.
         */
        @Override
        public Void doInBackground(Void... params) {

            try { /*increase download count*/
                // Writes the Intent count plus one, so "4" becomes "5". A null or non-numeric
                // downloads string makes parseInt throw; the catch prints the error and the
                // broadcast below is still sent.
                database.b(parent).b(id).b("downloads").a(String.valueOf(Integer.parseInt(downloads)+1));
            }
            catch (Exception e){
                e.printStackTrace();
            }

            // LocalBroadcastManager delivers only inside this app's process, to receivers
            // registered for the "download_event" action. They read the extras under the keys
            // "title" and "downLink".
            Intent intent = new Intent("download_event");
            intent.putExtra("title", title);
            intent.putExtra("downLink", downloadLink);

            LocalBroadcastManager.getInstance(VideoPlayingActivity.this).sendBroadcast(intent);

            return null;
        }
    }

    /**
     * Writes one report built by the submit handler. Only params[0] is read, so execute must be
     * given at least one DownloadInfo.
     */
    public class ReportTask extends AsyncTask<DownloadInfo,Void,Void>{

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            /*Report is sent. Notify the user*/
            d.a.a.e_2.a(VideoPlayingActivity.this,"Your report has been submitted.", Toast.LENGTH_LONG).show();
        }

        @Override
        public Void doInBackground(DownloadInfo... params) {
            n myRef = database.b("Reports");
            /*new child reference under Reports*/
            e_2 ref = new e_2(myRef.a,myRef.b_4.d(c.d.c.h.w.b_2.a(k.a(myRef.a.b.a()))));
            // The five child keys id, reason, name, email and details are each written as a
            // separate call under ref, one after another.
            ref.b("id").a(params[0].quality);
            ref.b("reason").a(params[0].title);
            ref.b("name").a(params[0].downlink);
            ref.b("email").a(params[0].path);
            ref.b("details").a(params[0].size);

            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the listener that onCreate stored back through its own request field. This relies
        // on onCreate having got past the line that assigns viewsCountListener.
        viewsCountListener.request.a(viewsCountListener);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /*Menu actions*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // This local id hides the field id that holds the video key, so inside this method id is
        // the menu item's id.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The home item is routed through onBackPressed so that it acts the same as the back
            // key.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // grantResults follows the request order, storage first and wake lock second. The download
        // starts only if both are granted. A denial asks again only while the system would still
        // show the request; an empty answer is a cancelled request.
        if (grantResults.length > 1 && grantResults[0]== PackageManager.PERMISSION_GRANTED && grantResults[1]== PackageManager.PERMISSION_GRANTED){
            new DownloadTask().execute();
        }
        else if (grantResults.length > 0 && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK}, permissionRequestCode);
        }
    }
}
